/*
 * Guides loading a base calibration map onto a connected ECU as a sequence of steps held in
 * position. onRightClicked and onBackClicked move position, and setFragmentText then swaps the
 * fragment, title, toolbar buttons and help text for that step. setInitialFragment resets to the
 * first step or, without an ECU connection, shows an alternative home fragment. The step fragments
 * report back through the three listener interfaces, which enable the right and home buttons and
 * set the view model's calibrationName status text. From CHOOSE_MAP the right button goes straight
 * to LOADING_MAP, and the next click reaches DONE, which finishes the activity.
 */
package com.telvomex.etuner.android.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityLoadMapBinding;
import com.telvomex.etuner.android.fragments.ChooseBaseMapFragment;
import com.telvomex.etuner.android.fragments.FiringOrderFragment;
import com.telvomex.etuner.android.fragments.LoadMapFragment;
import com.telvomex.etuner.android.fragments.MAPSensorTypeFragment;
import com.telvomex.etuner.android.fragments.SetupWizardAlternativeHomeFragment;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel;

import javax.inject.Inject;

/**
 * The three listener interfaces let the step fragments report selection and map-loading progress
 * straight to this activity.
 */
public class LoadMapActivity extends BaseToolbarActivity implements
        FiringOrderViewModel.SelectionChangedListener,
        LoadBaseMapViewModel.MapLoadingStatusListener,
        ChooseBaseMapViewModel.MapChoosingStatusListener {

    private static final String TAG = LoadMapActivity.class.getSimpleName();
    /**
     * The fragment most recently passed to showFragment; callers cast it right after showing it to
     * register themselves as its listener, so the cast type must match the fragment just shown.
     */
    private Fragment mCurrentFragment;
    /**
     * Help text for the step on screen, read by onHelpClicked and replaced each time
     * setInitialFragment or setFragmentText shows a step.
     */
    private CharSequence message;
    /**
     * Built only in onMapLoadingDone, holding the success message for the loaded map.
     */
    private StringBuilder popUp;

    /**
     * DONE has no screen of its own: onRightClicked finishes the activity on reaching it, and
     * setFragmentText would fall to its default case for it.
     */
    private enum map_loading_t {
        CHOOSE_MAP,
        FIRING_ORDER,
        MAP_SENSOR,
        LOADING_MAP,
        DONE
    }

    ActivityLoadMapBinding mBinding;
    /**
     * Current step, read by the button handlers, statusChanged and onChosenMapFileListLoaded;
     * setInitialFragment resets it to CHOOSE_MAP.
     */
    private map_loading_t position = map_loading_t.CHOOSE_MAP;

    /**
     * When fired, it ignores which property changed and rereads the ECU connection, but only
     * outside LOADING_MAP. A lost connection disables the right button, warns only if the user had
     * moved past CHOOSE_MAP, and falls back to setInitialFragment. A live connection re-enables
     * the right button.
     */
    Observable.OnPropertyChangedCallback statusChanged = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (position != map_loading_t.LOADING_MAP) {
                if (!mEcuManager.isConnectedToEcu()) {
                    mBinding.setRightButtonEnabled(false);
                    if (position != map_loading_t.CHOOSE_MAP) {
                        Utils.showOkAlert(getString(R.string.text_connection_lost_loading_map), LoadMapActivity.this);
                    }
                    setInitialFragment();
                } else {
                    mBinding.setRightButtonEnabled(true);
                }
            }
        }
    };

    @Inject
    LoadMapViewModel mLoadMapViewModel;

    @Inject
    DefaultMapsManager defaultMapsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because mLoadMapViewModel and the inherited mEcuManager are used
        // in the lines below.
        getComponent().inject(LoadMapActivity.this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_load_map);
        mBinding.setViewModel(mLoadMapViewModel);

        mLoadMapViewModel.setCurrentBinding(mBinding);

        // Runs on every create, before any step is shown.
        mEcuManager.loadDefaultSettings();

        Utils.showHelp(this.getText(R.string.load_maps_map_pop_up), getString(R.string.warning), TAG, LoadMapActivity.this);

        mBinding.setBackButtonEnabled(true);
        mBinding.setRightButtonEnabled(true);
        mBinding.setHomeBtnEnabled(true);

        // This right-button text only survives when there is no connection, since
        // setInitialFragment and setFragmentText overwrite it otherwise. Disconnected, the
        // alternative home fragment shows with this text and a disabled right button. Connected,
        // the text ends as the CHOOSE_MAP label from setFragmentText.
        mBinding.setShowHomeButton(true);
        mBinding.setRightButtonText(getString(R.string.text_setup_wizard_start_wizard));

        // setInitialFragment always leaves position at CHOOSE_MAP, so when connected the next call
        // shows a fresh ChooseBaseMapFragment in place of the one setInitialFragment just showed.
        setInitialFragment();
        if (this.mEcuManager.isConnectedToEcu()) {
            setFragmentText(position);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mLoadMapViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        // Shows whatever help text the current step last stored in message.
        Utils.showHelp(message,
                getString(R.string.help_popup_title_manual_map_loading), TAG, LoadMapActivity.this);
    }

    /**
     * Connected: shows ChooseBaseMapFragment with the firing-order label and registers this
     * activity for its file-list callback, leaving the right button's enabled state to that
     * callback. Disconnected: shows the alternative home fragment and disables the right button so
     * the user cannot advance. Both paths set position to CHOOSE_MAP.
     */
    protected void setInitialFragment() {

        if (this.mEcuManager.isConnectedToEcu()) {
            mBinding.setShowHomeButton(true); //home button on top
            mBinding.setShowBackButton(false); //back button on top
            mBinding.setTitleText(getString(R.string.load_maps_title));
            mBinding.setRightButtonText(getString(R.string.load_maps_next_firing_order));
            this.showFragment(ChooseBaseMapFragment.newInstance());
            ((ChooseBaseMapFragment) mCurrentFragment).setMapChoosingStatusListener(this);
            message = this.getText(R.string.help_text_restore_cal);
        } else {
            mBinding.setShowHomeButton(true);
            mBinding.setRightButtonEnabled(false);

            this.showFragment(SetupWizardAlternativeHomeFragment.newInstance());
            message = this.getText(R.string.help_text_setup_install_wiz0);
        }
        position = map_loading_t.CHOOSE_MAP;
    }

    /**
     * The fragment is recorded before the transaction so callers can cast mCurrentFragment at
     * once. commit only schedules the replace, so the fragment is not yet attached when a caller
     * sets its listener.
     */
    public void showFragment(Fragment f) {
       this.mCurrentFragment = f;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout_activity_load_map, f)
                .commit();
    }


    /**
     * Applies the toolbar state, fragment and help text for step p without touching position, so
     * callers update position first. ChooseBaseMapFragment, FiringOrderFragment and
     * LoadMapFragment receive this activity as their listener; MAPSensorTypeFragment is shown
     * without one.
     */
    protected void setFragmentText(map_loading_t p) {


        switch (p) {
            case CHOOSE_MAP:
                mBinding.setShowHomeButton(true);
                mBinding.setShowBackButton(false);
                mBinding.setTitleText(getString(R.string.load_maps_title));
                // This label matches onRightClicked, which jumps from CHOOSE_MAP to LOADING_MAP;
                // setInitialFragment gives the same step the firing-order label instead.
                mBinding.setRightButtonText(getString(R.string.load_maps_next_load_map));
                this.showFragment(ChooseBaseMapFragment.newInstance());
                ((ChooseBaseMapFragment) mCurrentFragment).setMapChoosingStatusListener(this);
                message = this.getText(R.string.help_text_restore_cal);
                break;
            case FIRING_ORDER:
                mBinding.setShowHomeButton(false);
                mBinding.setShowBackButton(true);
                mBinding.setTitleText(getString(R.string.text_setup_wizard_firing_order_title));

                if (mEcuManager.getEdevSettings().getInductionType() == 0) {
                    // 0 at induction type is N/A which means the user does not what to change map sensor type,
                // so we skip the MAPSensorTypeFragment screen
                    mBinding.setRightButtonText(getString(R.string.load_maps_next_load_map));
                } else {
                    // Keep this label in step with the FIRING_ORDER branch of onRightClicked,
                    // which uses the same induction-type test to choose the next step.
                    mBinding.setRightButtonText(getString(R.string.load_maps_next_map_sensor));
                }
                this.showFragment(FiringOrderFragment.newInstance());
                ((FiringOrderFragment) mCurrentFragment).setSelectionChangeListener(this);
                message = this.getText(R.string.text_setup_wizard_firing_order_help);
                break;
            case MAP_SENSOR:
                mBinding.setShowHomeButton(false);
                mBinding.setShowBackButton(true);
                mBinding.setTitleText(getString(R.string.text_setup_wizard_mapsensor_type_title));
                mBinding.setRightButtonText(getString(R.string.load_maps_next_load_map));
                this.showFragment(MAPSensorTypeFragment.newInstance());
                message = this.getText(R.string.text_setup_wizard_mapsensor_type_help);
                break;
            case LOADING_MAP:
                mBinding.setShowHomeButton(true);
                mBinding.setShowBackButton(false);
                mBinding.setShowHomeIcon(false);
                // Right and home buttons stay disabled while the map loads. onMapLoadingDone turns
                // both back on, while the retry in onMapLoadingError's first case re-enables only
                // home.
                mBinding.setRightButtonEnabled(false);
                mBinding.setHomeBtnEnabled(false);
                mBinding.setTitleText(getString(R.string.text_setup_wizard_next_base_map_title));
                mBinding.setRightButtonText(getString(R.string.load_maps_finished));
                mBinding.setRightButton(ContextCompat.getDrawable(this, R.drawable.selector_btn_next));
                this.showFragment(LoadMapFragment.newInstance());
                ((LoadMapFragment) mCurrentFragment).setMapLoadingStatusListener(this);
                message = this.getText(R.string.help_text_setup_install_wiz7);
                break;
            // Reached only for DONE, the one value without a case of its own.
            default:
                mBinding.setShowHomeButton(true);
                mBinding.setShowBackButton(false);
                mBinding.setTitleText(getString(R.string.load_maps_title));
                mBinding.setRightButtonText(getString(R.string.load_maps_next_induction_type));
                this.showFragment(ChooseBaseMapFragment.newInstance());
                message = this.getText(R.string.help_text_restore_cal);
                break;
        }
    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public void onMapLoadingStarted(String mapName) {
        // The status reads as the uploading string, a space, then the map name, until
        // onMapLoadingDone clears it to null.
        mLoadMapViewModel.calibrationName.set(getString(R.string.text_setup_wizard_uploading_calibration) + " " + mapName);
    }

    @Override
    public void onMapLoadingError(int errorCode) {
        //enable UI when loading map fails
        final int NOT_IN_INSTALL_WIZARD = 1;
        final int CONNECTION_ERROR = 2;

        // Only codes 1 and 2 are handled; any other code shows no dialog and leaves the buttons as
        // LOADING_MAP set them.
        switch (errorCode) {
            case NOT_IN_INSTALL_WIZARD:
                // Not cancelable, so the user must choose: retry disables the right button and
                // enables home, while abort finishes the activity.
                new AlertDialog.Builder(LoadMapActivity.this)
                        .setMessage(getString(R.string.load_maps_loading_failed))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.text_retry), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mBinding.setRightButtonEnabled(false);
                                mBinding.setHomeBtnEnabled(true);
                            }
                        }).setNegativeButton(getString(R.string.text_abort), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                }).show();
                break;
            case CONNECTION_ERROR:
                // Retry disables both buttons and starts a reconnect only if the ECU is still
                // disconnected; abort finishes the activity.
                new AlertDialog.Builder(LoadMapActivity.this)
                        .setMessage(getString(R.string.text_retry_connect))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.text_retry), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mBinding.setRightButtonEnabled(false);
                                mBinding.setHomeBtnEnabled(false);
                                if (!mEcuManager.isConnectedToEcu()) {
                                    mEcuManager.attemptConnect();
                                }
                            }
                        }).setNegativeButton(getString(R.string.text_abort), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onMapLoadingDone(String mapName) {
        // The title resource is a format string filled with the map name, and the message resource
        // is appended right after it with no separator.
        popUp = new StringBuilder(String.format(getString(R.string.text_setup_wizard_loading_map_dialog_title),mapName ));
        popUp.append(getString(R.string.text_setup_wizard_loading_map_dialog_message));
        //enable  the done button only after the map was loaded
        mBinding.setRightButtonEnabled(true);
        mBinding.setHomeBtnEnabled(true);

        // Clears the uploading status that onMapLoadingStarted set.
        mLoadMapViewModel.calibrationName.set(null);

        //show success dialog
        Utils.showOkAlert(popUp.toString(), this);
    }

    @Override
    public void onMapNotFoundError(String fileName) {
        // Unlike onMapLoadingStarted, no space is inserted: the failure text is joined straight to
        // fileName.
        mLoadMapViewModel.calibrationName.set(getString(R.string.text_calibration_failed) + fileName);
    }

    @Override
    public void onChosenMapFileListLoaded(boolean isEmpty) {
        // Acts only at CHOOSE_MAP, so a late file-list result cannot change the right button on
        // another step. An empty list disables advancing and a non-empty one enables it.
        if (position == map_loading_t.CHOOSE_MAP) {
            if (isEmpty) {
                mBinding.setRightButtonEnabled(false);
            } else {
                mBinding.setRightButtonEnabled(true);
            }
        }
    }

    @Override
    public void onMapFileListLoaded(boolean isEmpty) {

    }

    @Override
    public void onBackClicked() {
        // Back moves FIRING_ORDER to CHOOSE_MAP and MAP_SENSOR to FIRING_ORDER. Every other step
        // keeps its position, yet setFragmentText still runs and replaces the current fragment
        // with a new instance of the same step.
        switch (position) {
            case CHOOSE_MAP:
                break;
            case FIRING_ORDER:
                position = map_loading_t.CHOOSE_MAP;
                break;
            case MAP_SENSOR:
                position = map_loading_t.FIRING_ORDER;
                break;
            case LOADING_MAP:
                break;
            case DONE:
                break;
        }

        setFragmentText(position);
    }

    @Override
    protected void onRightClicked() {
        // Forward moves: CHOOSE_MAP and MAP_SENSOR go to LOADING_MAP, FIRING_ORDER goes to
        // MAP_SENSOR or LOADING_MAP by induction type, and LOADING_MAP goes to DONE. For example,
        // once onMapLoadingDone has enabled the button, a click on the loading step sets DONE and
        // the check below finishes the activity.
        switch (position) {
            case CHOOSE_MAP:
                position = map_loading_t.LOADING_MAP;
                break;
            case FIRING_ORDER:
                // 0 at induction type is N/A which means the user does not what to change map sensor type,
                // so we skip the MAPSensorTypeFragment screen
                if (mEcuManager.getEdevSettings().getInductionType() == 0) {
                    position = map_loading_t.LOADING_MAP;
                } else {
                    position = map_loading_t.MAP_SENSOR;
                }
                break;
            case MAP_SENSOR:
                position = map_loading_t.LOADING_MAP;
                break;
            case LOADING_MAP:
                position = map_loading_t.DONE;
                break;
            case DONE:
                break;
        }

        // DONE is handled here rather than in setFragmentText, so the final click closes the
        // screen instead of showing another step.
        if (position == map_loading_t.DONE) {
            finish();
        } else {
            setFragmentText(position);
        }
    }

}
