/*
 * Runs a step-by-step engine setup wizard. An int position from 1 to 13 chooses the fragment,
 * title, right-button label and help text that setFragmentText shows. The right button runs
 * navigateNextFragment and the back button runs onBackClicked; each moves position by one,
 * skipping the trigger step by the ECU settings' engine type and the MAP sensor step by the
 * induction type. The base-map and start-engine steps rely on callbacks from their fragments to
 * re-enable buttons or to change the two-press flow. A connection callback registered in onResume
 * returns the wizard to a home screen when the ECU link drops, except during those two steps.
 */
package com.telvomex.etuner.android.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableFloat;
import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivitySetupWizardBinding;
import com.telvomex.etuner.android.fragments.CamshaftProfileFragment;
import com.telvomex.etuner.android.fragments.EngineDisplacementFragment;
import com.telvomex.etuner.android.fragments.FiringOrderFragment;
import com.telvomex.etuner.android.fragments.FuelInjectorsFragment;
import com.telvomex.etuner.android.fragments.FuelSystemFragment;
import com.telvomex.etuner.android.fragments.InductionTypeFragment;
import com.telvomex.etuner.android.fragments.LoadBaseMapWizardFragment;
import com.telvomex.etuner.android.fragments.MAPSensorTypeFragment;
import com.telvomex.etuner.android.fragments.SetIdleSpeedTargetFragment;
import com.telvomex.etuner.android.fragments.SetupCompleteFragment;
import com.telvomex.etuner.android.fragments.SetupWizardAlternativeHomeFragment;
import com.telvomex.etuner.android.fragments.SetupWizardHomeFragment;
import com.telvomex.etuner.android.fragments.StartEngineFragment;
import com.telvomex.etuner.android.fragments.TriggerOptionsFragment;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.SetupWizardViewModel;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;

import javax.inject.Inject;

/**
 * Acts as the listener for the firing-order fragment, the base-map loader and the start-engine
 * fragment; setFragmentText registers this activity on each of them right after showing the new
 * instance.
 */
public class SetupWizardActivity extends BaseToolbarActivity implements FiringOrderViewModel.SelectionChangedListener,
        LoadBaseMapViewModel.MapLoadingStatusListener, StartEngineViewModel.StartEngineListener {

    private static final String TAG = SetupWizardActivity.class.getSimpleName();

    public String engineType;
    public String injectorSize;
    public String fuelSystem;
    public String ignitionControl;
    public String camShaft;
    public ObservableFloat cid;

    /**
     * Step numbers in wizard order. Navigation adds or subtracts one, so the numeric order is the
     * order the steps appear. Position 0 marks the disconnected home screen, which has no
     * constant.
     */
    private static final int SETUP_WIZARD = 1;
    private static final int INDUCTION_TYPE = 2;
    private static final int FIRING_ORDER = 3;
    private static final int TRIGGER_OPTIONS = 4;
    private static final int ENGINE_DISPLACEMENT = 5;
    private static final int CAMSHAFT_PROFILE = 6;
    private static final int FUEL_SYSTEM = 7;
    private static final int MAPSENSOR_TYPE = 8;
    private static final int FUEL_INJECTORS = 9;
    private static final int LOADING_BASE_MAP = 10;
    private static final int START_ENGINE = 11;
    private static final int SET_IDLE_SPEED_TARGET = 12;
    private static final int SETUP_COMPLETE = 13;

    /**
     * Current step. It starts at the home step, is set to 0 while no ECU is connected, and can
     * drop below 0 through repeated back presses.
     */
    private int position = SETUP_WIZARD;
    /**
     * Highest step number. Once position passes it, navigateNextFragment opens HomeActivity; for
     * example, a press on step 13 makes position 14.
     */
    private int NUM_FRAGMENTS = SETUP_COMPLETE;
    /**
     * Makes the start-engine step take two right presses: the first accepts the warning and the
     * second moves on. It is reset each time that step is shown.
     */
    private boolean mStartEngineContinuePressed = false;


    private ActivitySetupWizardBinding mBinding;
    private Fragment mCurrentFragment;
    /**
     * Set the first time setInitialFragment finds the ECU connected and never cleared in this
     * class. From then on setInitialFragment returns at once, so resumes and connection changes
     * keep the current step.
     */
    private boolean isCalibrating = false;

    @Inject
    public SetupWizardViewModel mSetupWizardViewModel;
    private StringBuilder popUp;

    public String mapName;

    @Inject
    DefaultMapsManager defaultMapsManager;

    /**
     * Help text for the current step, read by onHelpClicked. The default branch of setFragmentText
     * and the no-map case leave it unchanged.
     */
    private CharSequence message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields. The view model is bound on the following lines, so this call
        // has to come first.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setup_wizard);
        mBinding.setViewModel(mSetupWizardViewModel);
        mBinding.setBackButtonEnabled(true);
        mBinding.setRightButtonEnabled(true);
        mBinding.setHomeBtnEnabled(true);
        mBinding.setShowHomeButton(true);
        mBinding.setRightButtonText(getString(R.string.text_setup_wizard_start_wizard));
        // onResume calls this again. If the ECU was connected here, isCalibrating is already true
        // and that second call does nothing.
        setInitialFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        setInitialFragment();
        // Added on every resume, so connection changes are seen while the wizard is visible.
        motorConnection.addOnPropertyChangedCallback(statusChanged);
    }

    @Override
    public void onStop() {
        super.onStop();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // The callback is removed only while the device is interactive. A stop caused by the
        // screen turning off leaves it registered.
        if (pm.isInteractive()) {
            motorConnection.removeOnPropertyChangedCallback(statusChanged);
        }
    }

    Observable.OnPropertyChangedCallback statusChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Changes during the base-map and start-engine steps are ignored, so this callback
            // never replaces those steps with the home screen.
            if (position != LOADING_BASE_MAP && position != START_ENGINE) {
                if (!mEcuManager.isConnectedToEcu()) {
                    mBinding.setRightButtonEnabled(false);

                    // Position 0 is the disconnected home screen, so the alert appears only when a
                    // real step was showing.
                    if (position != 0) {
                        Utils.showOkAlert(getString(R.string.text_connection_lost_setup_wizard),
                                SetupWizardActivity.this);
                    }
                    // After the first connected start, isCalibrating is true and this returns
                    // without changing the screen. The current step stays, with its right button
                    // disabled until the link returns.
                    setInitialFragment();
                } else {
                    mBinding.setRightButtonEnabled(true);
                }
            }
        }
    };

    /**
     * Chooses between the connected home step and the disconnected home screen. It is called from
     * onCreate, onResume and the connection callback.
     */
    protected void setInitialFragment() {
        if (isCalibrating) {
            return;
        }
        if (mEcuManager.isConnectedToEcu()) {
            mBinding.setRightButtonEnabled(true);
            showFragment(SetupWizardHomeFragment.newInstance());
            message = getText(R.string.help_text_setup_install_wiz1);
            position = SETUP_WIZARD;
            isCalibrating = true;
        } else {
            mBinding.setRightButtonEnabled(false);
            showFragment(SetupWizardAlternativeHomeFragment.newInstance());
            message = getText(R.string.help_text_setup_install_wiz0);
            // The connected branch sets position to the home step.
            position = 0;
        }
    }

    /**
     * mCurrentFragment is set before the transaction commits. The casts after a showFragment call
     * therefore reach the new instance, even though commit only schedules the replacement.
     */
    public void showFragment(Fragment fragment) {
        mCurrentFragment = fragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout_activity_setup_wizard, fragment)
                .commit();
    }

    /**
     * Sets up the screen for one step: toolbar buttons, title, right-button label, fragment and
     * help text. The parameter shadows the position field, and callers pass the field after
     * updating it. The steps from camshaft through fuel injectors keep whatever home or back
     * button state the previous step left.
     */
    protected void setFragmentText (int position) {
        switch (position) {
            case SETUP_WIZARD:
                showHomeButton();
                mBinding.setTitleText(getString(R.string.text_setup_wizard_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_start_wizard));
                showFragment(SetupWizardHomeFragment.newInstance());
                message = getText(R.string.help_text_setup_install_wiz1);
                break;
            case INDUCTION_TYPE:
                showBackButton();
                mBinding.setTitleText(getString(R.string.text_setup_wizard_induction_type_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_firingorder));
                showFragment(InductionTypeFragment.newInstance());
                message = getText(R.string.text_setup_wizard_induction_type_help);
                break;
            case FIRING_ORDER:
                showBackButton();
                mBinding.setTitleText(getString(R.string.text_setup_wizard_firing_order_title));
                // The label names the next step. Engine type 0 leads to trigger options, and any
                // other type skips to displacement, as in navigateNextFragment. onSelectionChanged
                // repeats this check when the choice changes.
                if (mEcuManager.getEdevSettings().getEngineType() == 0)
                    mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_trigger_options));
                else
                    mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_displacement));
                FiringOrderFragment firingOrderFragment = FiringOrderFragment.newInstance();
                showFragment(firingOrderFragment);
                firingOrderFragment.setSelectionChangeListener(this);
                message = getText(R.string.text_setup_wizard_firing_order_help);
                break;
            case TRIGGER_OPTIONS:
                showBackButton();
                mBinding.setTitleText(getString(R.string.text_setup_wizard_trigger_options_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_displacement));
                showFragment(TriggerOptionsFragment.newInstance());
                message = getText(R.string.text_setup_wizard_trigger_options_help);
                break;
            case ENGINE_DISPLACEMENT:
                showBackButton();
                mBinding.setTitleText(getString(R.string.text_setup_wizard_engine_displacement_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_camshaft));
                showFragment(EngineDisplacementFragment.newInstance());
                message = getText(R.string.help_text_setup_install_wiz2);
                break;
            case CAMSHAFT_PROFILE:
                mBinding.setTitleText(getString(R.string.text_setup_wizard_camshaft_profile_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_fuel_system));
                showFragment(CamshaftProfileFragment.newInstance());
                message = getText(R.string.help_text_setup_install_wiz3);
                break;
            case FUEL_SYSTEM:
                mBinding.setTitleText(getString(R.string.text_setup_wizard_fuel_system_title));
                // Only induction type 1 makes the label name the MAP sensor step.
                // navigateNextFragment skips that step only for type 0, and onBackClicked skips it
                // for any type other than 1.
                if (mEcuManager.getEdevSettings().getInductionType() == 1)
                    mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_mapsensor_type));
                else
                    mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_fuel_injectors));
                showFragment(FuelSystemFragment.newInstance());
                message = getText(R.string.help_text_setup_install_wiz4);
                break;
            case MAPSENSOR_TYPE:
                mBinding.setTitleText(getString(R.string.text_setup_wizard_mapsensor_type_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_fuel_injectors));
                showFragment(MAPSensorTypeFragment.newInstance());
                message = getText(R.string.text_setup_wizard_mapsensor_type_help);
                break;
            case FUEL_INJECTORS:
                mBinding.setTitleText(getString(R.string.text_setup_wizard_fuel_injectors_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_load_base));
                showFragment(FuelInjectorsFragment.newInstance());
                message = getText(R.string.help_text_setup_install_wiz5);
                break;
            case LOADING_BASE_MAP:
                showHomeButton();
                mBinding.setShowGaugeList(false);
                mBinding.setShowHomeIcon(false);
                mBinding.setShowOverlay(false);
                // The right and home buttons stay disabled until onMapLoadingDone enables both;
                // the retry choices in onMapLoadingError also set them.
                mBinding.setRightButtonEnabled(false);
                mBinding.setHomeBtnEnabled(false);
                mBinding.setTitleText(getString(R.string.text_setup_wizard_next_base_map_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_base_next_start_engine));
                mBinding.setRightButton(ContextCompat.getDrawable(this, R.drawable.selector_btn_next));

                // Picks a default map name prefix from induction, trigger, displacement (cast to
                // int, so 350.7 becomes 350), camshaft, fuel pressure and injectors. A null prefix
                // is treated as no match.
                String defaultUlsMapPrefix = defaultMapsManager.selectDefaultMap(
                        mEcuManager.getEdevSettings().getInduction(),
                        mEcuManager.getEdevSettings().getTrigger(),
                        (int) mEcuManager.getEdevSettings().getnCid(),
                        mEcuManager.getEdevSettings().getCamshaft(),
                        mEcuManager.getEdevSettings().getFuelPressure(),
                        mEcuManager.getEdevSettings().getFuelInjectors());
                // The first default map whose name starts with the selected prefix.
                String defaultUlsMap = null;
                if (defaultUlsMapPrefix != null) {
                    // The loop variable shadows the mapName field, which this search leaves
                    // unchanged. When several names match, the file manager's list order decides
                    // which one wins.
                    for (String mapName : mFileManager.GetProFlo4DefaultMapNames()) {
                        if (mapName.startsWith(defaultUlsMapPrefix)) {
                            defaultUlsMap = mapName;
                            break;
                        }
                    }
                }

                // With no compatible default map a toast appears and home is enabled again. The
                // previous fragment and help text remain, and the right button stays disabled.
                if (defaultUlsMap == null) {
                    Toast.makeText(this, getString(R.string.text_setup_wizard_no_compatible_default_map), Toast.LENGTH_LONG).show();
                    mBinding.setHomeBtnEnabled(true);
                } else {
                    // The chosen map file is stored in the ECU settings before the loading
                    // fragment is shown.
                    mEcuManager.getEdevSettings().setMapFile(mFileManager.GetProFlo4MapFile(defaultUlsMap));
                    // The listener is attached through mCurrentFragment, which showFragment has
                    // just set to this new instance.
                    showFragment(LoadBaseMapWizardFragment.newInstance());
                    ((LoadBaseMapWizardFragment)mCurrentFragment).setMapLoadingStatusListener(this);
                    message = getText(R.string.help_text_setup_install_wiz7);
                }
                break;
            case START_ENGINE:
                showBackButton();
                mBinding.setShowHomeIcon(true);
                mBinding.setShowOverlay(false);
                mBinding.setShowGaugeList(true);
                mBinding.setShowStartEngineGauge(true);
                mBinding.setRightButtonEnabled(true);
                mBinding.setTitleText(getString(R.string.text_setup_wizard_start_engine_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_start_engine));
                // Entering this step, including by pressing back from the idle speed step,
                // restarts the two-press sequence. The back button stays disabled until
                // enableNavigation runs.
                mStartEngineContinuePressed = false;
                mBinding.setBackButtonEnabled(false);
                StartEngineFragment startEngineFragment = StartEngineFragment.newInstance();
                showFragment(startEngineFragment);
                startEngineFragment.setStartEngineListener(this);
                message = getText(R.string.text_setup_wizard_start_engine_warning);
                break;
            case SET_IDLE_SPEED_TARGET:
                // showGaugeList also clears the right-button drawable that the base-map step set.
                showGaugeList();
                mBinding.setBackButtonEnabled(true);
                mBinding.setShowStartEngineGauge(false);
                mBinding.setShowHomeIcon(false);
                mBinding.setShowOverlay(false);
                mBinding.setTitleText(getString(R.string.text_setup_wizard_idle_speed_target_title));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_almost_complete));
                showFragment(SetIdleSpeedTargetFragment.newInstance());
                message = getText(R.string.help_text_setup_idle_adjust2_wiz);
                break;
            case SETUP_COMPLETE:
                // showRightButtonOnly hides home and back and disables the right button, so the
                // finish press waits for enableRightButton or enableNavigation.
                showRightButtonOnly();
                mBinding.setTitleText(getString(R.string.text_setup_wizard_setup_complete_title));
                mBinding.setRightButton(getDrawable(R.drawable.selector_btn_finish));
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_setup_complete));
                showFragment(SetupCompleteFragment.newInstance());
                message = getText(R.string.help_text_setup_install_wiz_complete);
                break;
            // Reached for position 0 or below, for example when next is pressed after back has
            // made position -1. The help text is left as it was.
            default:
                mBinding.setTitleText(getString(R.string.text_setup_wizard_title));
                showFragment(SetupWizardHomeFragment.newInstance());
                break;
        }
    }

    /**
     * Turns the back and right buttons on together. On the start-engine step it also hides the
     * overlay.
     */
    public void enableNavigation() {
        mBinding.setBackButtonEnabled(true);
        mBinding.setRightButtonEnabled(true);
        if(position == START_ENGINE)
            mBinding.setShowOverlay(false);
    }

    protected void showGaugeList() {
        mBinding.setRightButton(null);
        mBinding.setShowGaugeList(true);
    }

    protected void showRightButtonOnly() {
        mBinding.setShowGaugeList(false);
        mBinding.setShowHomeButton(false);
        mBinding.setBackButtonEnabled(false);
        mBinding.setShowBackButton(false);
        mBinding.setRightButtonEnabled(false);
    }

    protected void showHomeButton() {
        mBinding.setShowHomeButton(true);
        mBinding.setShowBackButton(false);
    }

    protected void showBackButton() {
        mBinding.setShowHomeButton(false);
        mBinding.setShowBackButton(true);
    }

    public void enableRightButton() {
        mBinding.setRightButtonEnabled(true);
    }

    public void enableHomeButton() {
        mBinding.setHomeBtnEnabled(true);
    }

    public void disableRightButton() {
        mBinding.setRightButtonEnabled(false);
    }

    public void disableBackButton() {
        mBinding.setBackButtonEnabled(false);
    }

    public void disableHomeButton() {
        mBinding.setHomeBtnEnabled(false);
    }

    /**
     * Stores one string preference. apply updates the in-memory preferences at once and writes to
     * disk asynchronously.
     */
    public void setupWizardsDemoSettings(String setting , String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(setting, value);
        editor.apply();
    }

    /**
     * Asks for confirmation before leaving the home step. Yes loads the default ECU settings and
     * advances from step 1 to induction type (2); No keeps the home step. The dialog cannot be
     * cancelled, so one button must be chosen.
     */
    protected void resetDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.text_reset_wizard))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mEcuManager.loadDefaultSettings();
                        setFragmentText(++position);
                    }
                })
                .setNegativeButton(getString(R.string.text_no), null)
                .show();
        // Called after show() because AlertDialog creates its buttons only when shown; before
        // that, getButton returns null and no color would be applied.
        blackButtons(dialog , SetupWizardActivity.this);
    }

    /**
     * Colors the buttons only when both exist, so a dialog with a single button keeps its default
     * colors.
     */
    protected static void blackButtons(AlertDialog dialog, Context context) {
        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button c = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (b != null && c != null) {
            b.setTextColor(ContextCompat.getColor(context , R.color.et_black));
            c.setTextColor(ContextCompat.getColor(context , R.color.et_black));
        }
    }

    @Override
    public void onBackClicked() {
        // Steps back one, then past a skipped step. For example, from displacement (5) with engine
        // type 2, position 4 is trigger options, so it becomes 3, firing order. Back from the home
        // step leaves position at 0 with nothing redrawn, and back from 0 makes it negative.
        position--;

        if (position == TRIGGER_OPTIONS && mEcuManager.getEdevSettings().getEngineType() != 0) {
            position--;
        } else if (position == MAPSENSOR_TYPE && mEcuManager.getEdevSettings().getInductionType() != 1) {
            position--;
        }

        // only decrease to SetupWizard
        if (position >= SETUP_WIZARD) {
            setFragmentText(position);
        }
    }

    @Override
    protected void onRightClicked() {
        navigateNextFragment();
    }

    public void navigateNextFragment() {
        // The home step advances only through the Yes button of the reset dialog.
        if (position == SETUP_WIZARD) {
            resetDialog();
        } else if (position == START_ENGINE && !mStartEngineContinuePressed) {
            mStartEngineContinuePressed = true;
            mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_start_engine_continue));
            ((StartEngineFragment) mCurrentFragment).AcceptWarningText();
        } else {
            // Leaving the base-map step starts a reconnect if the link has dropped, then advances
            // without waiting for the reconnect.
            if (position == LOADING_BASE_MAP && !mEcuManager.isConnectedToEcu()) {
                mEcuManager.attemptConnect();
            }
            position++;

            // Applies the same skips as the labels. From firing order (3) with engine type 1,
            // position 4 becomes 5. From fuel system (7) with induction type 0, position 8 becomes
            // 9.
            if (position == TRIGGER_OPTIONS && mEcuManager.getEdevSettings().getEngineType() != 0) {
                position++;
            } else if (position == MAPSENSOR_TYPE && mEcuManager.getEdevSettings().getInductionType() == 0) {
                position++;
            }

            if (NUM_FRAGMENTS >= position) {
                setFragmentText(position);
            } else {
                // Past step 13 the wizard starts HomeActivity; this method does not call finish on
                // the wizard.
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onHelpClicked(View view) {
        // Shows the help text stored by the latest call to setFragmentText or setInitialFragment.
        Utils.showHelp(message , getString(R.string.help_popup_title_setup_wizard_help) , TAG , this);
    }

    @Override
    public void onHomeClicked(View view) {
        super.onHomeClicked();
    }

    @Override
    public void onSelectionChanged() {
        // Ignored outside the firing-order step, so other steps keep their own labels.
        if(position == FIRING_ORDER) {
            if (mEcuManager.getEdevSettings().getEngineType() == 0)
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_trigger_options));
            else
                mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_displacement));
        }
    }

    @Override
    public void onMapLoadingStarted(String mapName) {
        // Shows the uploading text, a space and the map name. onMapLoadingDone sets it back to
        // null.
        mSetupWizardViewModel.calibrationName.set(getString(R.string.text_setup_wizard_uploading_calibration) + " " + mapName);
    }

    @Override
    public void onMapLoadingError(int error) {

        // Error 1 offers a retry that only sets the buttons (right off, home on) and an abort that
        // finishes the activity. Error 2 offers a connection retry. Any other code shows nothing.
        if (error == 1) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.load_maps_loading_failed))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.text_retry) , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mBinding.setRightButtonEnabled(false);
                            mBinding.setHomeBtnEnabled(true);
                        }
                    })
                    .setNegativeButton(getString(R.string.text_abort) , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SetupWizardActivity.this.finish();
                        }
                    })
                    .show();
        } else if (error == 2) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.text_retry_connect))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.text_retry) , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons stay off during the reconnect attempt until a later
                            // loading callback changes them.
                            mBinding.setRightButtonEnabled(false);
                            mBinding.setHomeBtnEnabled(false);
                            if (!mEcuManager.isConnectedToEcu())
                                mEcuManager.attemptConnect();
                        }
                    })
                    .setNegativeButton(getString(R.string.text_abort), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SetupWizardActivity.this.finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onMapLoadingDone(String mapName) {
        // The dialog title format takes the map name as its argument, and the fixed message is
        // appended after it.
        popUp = new StringBuilder(String.format(getString(R.string.text_setup_wizard_loading_map_dialog_title) , mapName));
        popUp.append(getString(R.string.text_setup_wizard_loading_map_dialog_message));
        // Re-enables what the base-map step disabled, so the user can go on to start engine.
        mBinding.setRightButtonEnabled(true);
        mBinding.setHomeBtnEnabled(true);
        // Clearing the name ends the upload status set by onMapLoadingStarted.
        mSetupWizardViewModel.calibrationName.set(null);
        Utils.showOkAlert(popUp.toString() , this);
    }

    @Override
    public void onMapFileListLoaded(boolean wasLoaded) {
        //Not needed
    }

    @Override
    public void onMapNotFoundError(String msg) {
        // The message follows the failure text directly, with no separator, and the buttons are
        // left as they are.
        mSetupWizardViewModel.calibrationName.set(getString(R.string.text_calibration_failed) + msg);
    }

    @Override
    public void onStartEngineContinuePressed() {
        // Acts only on the start-engine step. Afterwards the next right press advances instead of
        // calling AcceptWarningText again.
        if (position == START_ENGINE) {
            mStartEngineContinuePressed = true;
            mBinding.setRightButtonText(getString(R.string.text_setup_wizard_next_start_engine_continue));
        }
    }

}
