/*
 * Base activity for the app's screens. It injects the shared managers, puts the layout's toolbar
 * in the action bar and reacts to ECU connection events. The screen is kept on at creation if an
 * ECU is already connected, and later "SCREEN_ON" local broadcasts turn that on or off. While the
 * activity is resumed, a retry dialog answers "UNABLE_TO_CONNECT_BROADCAST_RECEIVER" broadcasts,
 * and a property callback on the ECU device shows a one-time firmware warning and advances the
 * Bluetooth chip reconfiguration state held in ECUManager. Click handlers route the motor icon,
 * the top buttons and the bottom toolbar to protected hooks that subclasses override.
 */
package com.telvomex.etuner.android.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvomex.etuner.android.EtunerApplication;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.dagger.ActivityComponent;
import com.telvomex.etuner.android.dagger.ActivityModule;
import com.telvomex.etuner.android.dagger.DaggerActivityComponent;
import com.telvomex.etuner.android.fragments.PopupWindowFragment;
import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Request code sent by requestBluetoothTurnOn and matched in onActivityResult, so the
     * enable-Bluetooth answer is told apart from other results.
     */
    public static final int REQUEST_ENABLE_BT = 101;

    private final static String TAG = BaseToolbarActivity.class.getSimpleName();
    private ActivityComponent activityComponent;
    /**
     * Static, so every instance of this class and its subclasses shares it for the life of the
     * process. Once the firmware popup sets it, no later activity shows that popup again.
     */
    private static boolean firmware_popup = false;
    /**
     * Window in milliseconds during which a second back press exits. After it, didPressBackOnce is
     * cleared.
     */
    private static final int BACK_BUTTON_PRESS_DURATION = 2000;
    private boolean didPressBackOnce = false;
    /**
     * Limit on mBTChipRetryCount, checked when a reconfiguration reports DONE but is still needed.
     */
    private static final short BTCHIP_RECONFIGURE_RETRIES = 4;

    /**
     * Bottom toolbar buttons, each with a fixed int code from 0 to 11. onBottomToolbarClicked maps
     * every value to its own hook.
     */
    public enum ToolbarBottomBtnType{
        HOME(0), BACK(1),GAUGE(2),RIGHT(3), CH1(4),
        CH2(5),CH3(6),CH4(7), ADVANCE(8),READ(9),
        SAVE(10),LOAD(11);


        private final int value;
        private ToolbarBottomBtnType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Set by the member injector through direct field access, which is why these injected fields
     * are not private.
     */
    @Inject
    public FileManager mFileManager;

    @Inject
    BluetoothManager mBluetoothManager;

    /**
     * Connection status object taken from ECUManager in onCreate. onMotorClicked reads it to pick
     * its action, so it is null until onCreate has run.
     */
    public ObservableField<ECUManager.MotorConnection> motorConnection;

    /**
     * Kept in a field so onDestroy can unregister this exact receiver from LocalBroadcastManager.
     */
    private BroadcastReceiver screenOnReceiver;

    @Inject
    ECUManager mEcuManager;

    @Inject
    SharedPreferences mSharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the next lines use mEcuManager.
        injectModule();
        motorConnection = mEcuManager.getMotorConnectionStatus();

        if(mEcuManager.isConnectedToEcu()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Stays registered from onCreate until onDestroy, unlike the receiver and callback that
        // are tied to onResume and onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                screenOnReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Extract data included in the Intent
                        int screenState = intent.getIntExtra("Awake", -22);
                        // An Awake extra of 1 keeps the screen on and 0 lets it sleep. Any other
                        // value, including a missing extra that yields the default -22, only shows
                        // an error toast and leaves the flag as it was.
                        if(screenState == 1){
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                        else if(screenState == 0){
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                        else{
                            Toast.makeText(context, "Error unknown value for AWAKE!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new IntentFilter("SCREEN_ON")
        );
    }

    /**
     * Registered only while resumed. It shows a non-cancelable dialog: Retry calls attemptConnect
     * again, and Cancel just closes the dialog.
     */
    private BroadcastReceiver unableToConnect = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BaseToolbarActivity.this);
            dialogBuilder.setMessage(getString(R.string.text_retry_connect))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.text_retry), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mEcuManager.attemptConnect();
                        }
                    })
                    .setNegativeButton(getString(R.string.text_cancel), null)
                    .show();
        }

    };

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after the layout is inflated. If the id is absent, findViewById returns null,
        // the instanceof check fails, and no support action bar is set.
        View toolbar = findViewById(R.id.toolbar);
          // Verify that the view is of the correct type
        if (toolbar instanceof Toolbar) {
            Toolbar actionBarToolbar = (Toolbar) toolbar;
            setSupportActionBar(actionBarToolbar);
            // Hide the title of the toolbar
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register for unable-to-connect broadcasts
        registerReceiver(unableToConnect, new IntentFilter("UNABLE_TO_CONNECT_BROADCAST_RECEIVER"));

        // Removed again in onPause, so the firmware and Bluetooth chip checks run only for the
        // activity in the foreground.
        mEcuManager.getEcuDevice().addOnPropertyChangedCallback(dataChannelUpdate);

        // The font scale is clamped on every resume, so a change to the system font size is
        // applied when the user returns.
        Configuration configuration = getResources().getConfiguration();

        // Do the adjustment
        adjustFontScale(configuration);

    }

    /**
     * Runs on every property change of the ECU device and moves ECUManager's reconfigure state
     * along. VERIFY_BTCHIP_CONFIG becomes RECONFIGURE_BTCHIP when the chip still needs it,
     * otherwise NONE. DONE either retries, gives up at the retry limit, or reports success and
     * becomes NONE. Every move to RECONFIGURE_BTCHIP is followed by resetEcuBTConfig and
     * disconnect.
     */
    private Observable.OnPropertyChangedCallback dataChannelUpdate = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable o, int arg) {

            // Show firmware update popup once when ever any activity opens
            if (!firmware_popup && mEcuManager.getEcuDevice().getEcuVersion() < 65) {

                // Shown only for ECU versions below 65. Yes opens the firmware update document,
                // and No only dismisses the popup.
                new PopupWindowFragment.PopupBuilder()
                        .buttonGroup(PopupWindowFragment.ButtonGroup.YES_NO)
                        .title(getString(R.string.firmware_update_v65_warning_title))
                        .textBody(getString(R.string.firmware_update_v65_warning_message))
                        .listener(new PopupWindowFragment.PopupWindowListener() {
                            @Override
                            public void onDialogPositiveClick(PopupWindowFragment dialog) {
                                // Open firmware update
                                DocumentActivity.openFirmwareUpdateWarningDocument(BaseToolbarActivity.this);
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogNegativeClick(PopupWindowFragment dialog) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), TAG);

                // Set right after showing, so the next property change, here or in any other
                // activity, skips the popup.
                firmware_popup = true;
            }


            // A version of exactly 65 passes neither the > 65 test below nor the < 65 test above.
            // It therefore ends in NONE with no popup.
            if(mEcuManager.mBTChipReconfigureState == ECUManager.BTCONFIGURE_PROCES_T.VERIFY_BTCHIP_CONFIG)
            {
                // need to reconfigure BT only if version is above 65 and we're in CLASSIC bluetooth mode
                if((mEcuManager.getEcuDevice().getEcuVersion() > 65) && mEcuManager.isSelectedDeviceInClassicMode()) {
                    Log.d(TAG, "handleMessage(...) - BTCONFIG verify Bluetooth Chip Config");
                    mEcuManager.mBTChipReconfigureState = ECUManager.BTCONFIGURE_PROCES_T.RECONFIGURE_BTCHIP;

                    // reset and disconnect
                    mEcuManager.resetEcuBTConfig();
                    mEcuManager.disconnect();

                }
                else{

                    Log.d(TAG, "handleMessage(...) - BTCONFIG Bluetooth Chip Config already OK");
                    mEcuManager.mBTChipReconfigureState = ECUManager.BTCONFIGURE_PROCES_T.NONE;
                }
            }
            else if(mEcuManager.mBTChipReconfigureState == ECUManager.BTCONFIGURE_PROCES_T.DONE) {

                // test if successful
                // reconfiguration still needed if version is above 65 and we're in CLASSIC bluetooth mode
                if((mEcuManager.getEcuDevice().getEcuVersion() > 65) && mEcuManager.isSelectedDeviceInClassicMode()) {

                    // Example with the limit of 4: a count of 3 is logged, becomes 4 and a retry
                    // starts. If the next DONE still needs reconfiguring, 4 >= 4 holds, so the
                    // state becomes NONE and the failure alert appears. The count is not reset in
                    // this method.
                    if (mEcuManager.mBTChipRetryCount >= BTCHIP_RECONFIGURE_RETRIES) {
                        // failed, no more retries, set to none and PROMPT user that something failed here

                        Log.d(TAG, "handleMessage(...) - BTCONFIG FAILED, max retries reached: " + mEcuManager.mBTChipRetryCount);
                        mEcuManager.mBTChipReconfigureState = ECUManager.BTCONFIGURE_PROCES_T.NONE;

                        // prompt user okay alert box with instructions here
                        Utils.showOkAlert(getString(R.string.btchip_reconfig_failure_message), BaseToolbarActivity.this);
                    } else {

                        // failed, but retries left, retry
                        Log.d(TAG, "handleMessage(...) - BTCONFIG FAILED, retry count: " + mEcuManager.mBTChipRetryCount);
                        mEcuManager.mBTChipRetryCount++;

                        // retry BTChip config
                        mEcuManager.mBTChipReconfigureState = ECUManager.BTCONFIGURE_PROCES_T.RECONFIGURE_BTCHIP;

                        // reset and disconnect
                        mEcuManager.resetEcuBTConfig();
                        mEcuManager.disconnect();
                    }
                }
                else{
                    // everything OK, BT config OK or not needed

                    Log.d(TAG, "handleMessage(...) - BTCONFIG SUCCEEDED, retry count: " + mEcuManager.mBTChipRetryCount);
                    // Reached after DONE when the version is 65 or lower, or when the selected
                    // device is not in classic mode.
                    mEcuManager.mBTChipReconfigureState = ECUManager.BTCONFIGURE_PROCES_T.NONE;

                    // prompt user okay alert box with instructions here
                    Utils.showOkAlert(getString(R.string.btchip_reconfig_success_message), BaseToolbarActivity.this);
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();

        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered.
        // The exception is logged and ignored so the rest of onPause still runs.
        try {
            unregisterReceiver(unableToConnect);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "UnableToConnect broadcast receiver Not registered");
        }

        mEcuManager.getEcuDevice().removeOnPropertyChangedCallback(dataChannelUpdate);
    }

    /**
     * Exiting takes two presses within BACK_BUTTON_PRESS_DURATION. The first press sets the flag
     * and shows a toast, and a second press while the flag is set does the normal back action.
     * Example: presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the
     * toast twice.
     */
    @Override public void onBackPressed(){
        if (didPressBackOnce) {
            super.onBackPressed();
            return;
        }
        this.didPressBackOnce = true;
        Toast.makeText(this, "Please tap BACK again to exit", Toast.LENGTH_SHORT).show();

        // A Handler created with no arguments posts to the looper of the current thread, so the
        // flag is reset on that thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                didPressBackOnce = false;
            }
        }, BACK_BUTTON_PRESS_DURATION);
    }

    @Override
    protected void onDestroy() {

        // Removed here as well as in onPause, so the callback does not outlive the activity.
        mEcuManager.getEcuDevice().removeOnPropertyChangedCallback(dataChannelUpdate);
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenOnReceiver);
        super.onDestroy();
    }


    /**
     * Builds the activity component from the application component and an ActivityModule for this
     * activity, then fills the four injected base fields.
     */
    private void injectModule() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((EtunerApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();

        activityComponent.inject(this);
    }

    /**
     * Subclasses call this to inject their own fields. The component is built on first use if
     * injectModule has not yet run.
     */
    public ActivityComponent getComponent() {
        if (activityComponent == null) {
            injectModule();
        }
        return activityComponent;
    }

    /**
     * Acts on the current motorConnection state. Demo mode shows an info alert, connected
     * disconnects, disconnected connects or asks to turn on Bluetooth, connecting shows connection
     * help, and any other state opens connection settings.
     */
    public void onMotorClicked(View view) {

            if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
                // Show popup that we are in demo mode
                Utils.showOkAlert(getString(R.string.text_bluetooth_top_toolbar_gauge), BaseToolbarActivity.this);

            } else if (motorConnection.get().equals(ECUManager.MotorConnection.CONNECTED)) {
                    // Disconnect
                    mEcuManager.disconnect();
            } else if (motorConnection.get().equals(ECUManager.MotorConnection.DISCONNECTED)) {
                // When attemptConnect returns false, the connection settings screen opens so a
                // device can be chosen there.
                if (mBluetoothManager.isBluetoothEnabled()) {

                    // might have to go to connection page if multiple devices
                    if (! mEcuManager.attemptConnect()) {
                        // Need to pop up connection settings
                        Intent intent = new Intent(view.getContext(), ConnectionSettingsActivity.class);
                        startActivity(intent);
                    }
                } else {
                    requestBluetoothTurnOn();
                }
            } else if (motorConnection.get().equals(ECUManager.MotorConnection.CONNECTING)) {
                // Show connection help while connecting
                Utils.showPairingSettingsHelp(getText(R.string.help_connection_help), getString(R.string.help_popup_title_connection), TAG, BaseToolbarActivity.this);

            }else {
                Intent intent = new Intent(view.getContext(), ConnectionSettingsActivity.class);
                startActivity(intent);
            }
    }

    /*
     *  enables bluetooth of phone
     */
    public void requestBluetoothTurnOn(){
        // The system shows its own enable prompt, and the user's answer returns through
        // onActivityResult with REQUEST_ENABLE_BT.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Bluetooth request is handled. RESULT_OK counts as turned on, and any other
        // result counts as off.
        switch (requestCode) {

            case REQUEST_ENABLE_BT:
                if (resultCode == Activity.RESULT_OK) {
                    onBluetoothTurnedOn();
                } else {
                    onBluetoothTurnedOff();
                }
                break;
        }
    }

    public void  onBluetoothTurnedOn(){
        //bluetooth is on - attempt device connect
        mEcuManager.attemptConnect();
    }

    public void onBluetoothTurnedOff(){
        //bluetooth is off
        Toast.makeText(getApplicationContext(), getString(R.string.text_pairing_settings_bluetooth_not_enabled), Toast.LENGTH_SHORT).show();
    }

    /**
     * View overload for layout click handlers. It forwards to the protected hook, so subclasses
     * override a single method.
     */
    public void onHomeClicked(View view){
        onHomeClicked();

    }

    public void onInfoClicked(View view) {
        ArrayList<CharSequence> list = new ArrayList<CharSequence>();

        list.add(view.getContext().getResources().getText(R.string.help_text_important_warnings_1));
        list.add(view.getContext().getResources().getText(R.string.help_text_important_warnings_2));

        Utils.showWarnings(list,TAG,BaseToolbarActivity.this);

    }

    public void onDocumentsClicked(View view) {
        Intent intent = new Intent(this, DocumentActivity.class);
        startActivity(intent);
    }

    /**
     * Kills this app's own process and then exits the VM, ending every activity rather than just
     * this one.
     */
    public void onExitClicked(View view) {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


    /**
     * Empty defaults for subclasses to override, as ColdStartEnrichmentActivity does for help.
     */
    public void onHelpClicked(View v) {}
    public void onLoggerClicked(View v) {}


    /**
     * Each of the twelve button types goes to its own hook. HOME, BACK, GAUGE and RIGHT act here;
     * the others do nothing until a subclass overrides them.
     */
    public void onBottomToolbarClicked(ToolbarBottomBtnType buttonType) {

        switch (buttonType) {

            case HOME:
                onHomeClicked();
                break;

            case BACK:
                onBackClicked();
                break;
            case ADVANCE:
                onAdvanceClicked();
                break;
            case GAUGE:
                onGaugeClicked();
                break;
            case RIGHT:
                onRightClicked();
                break;
            case CH1:
                onCh1Clicked();
                break;
            case CH2:
                onCh2Clicked();
                break;
            case CH3:
                onCh3Clicked();
                break;
            case CH4:
                onCh4Clicked();
                break;
            case LOAD:
                onLoadClicked();
                break;
            case READ:
                onReadClicked();
                break;
            case SAVE:
                onSaveClicked();
                break;
        }
    }

    /**
     * Gauge reading is switched off before the home screen is started.
     */
    protected void onHomeClicked() {
        mEcuManager.enableGaugeReading(false);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    public void onBackClicked() {
        finish();
    }


    protected void onGaugeClicked() {
        Intent intent = new Intent(this, GaugeDisplaysActivity.class);
        startActivity(intent);
    }

    /**
     * RIGHT finishes the activity just like BACK. The remaining hooks are empty defaults.
     */
    protected void onRightClicked() { finish(); }
    protected void onCh1Clicked() {}
    protected void onCh2Clicked() {}
    protected void onCh3Clicked() {}
    protected void onCh4Clicked() {}
    protected void onAdvanceClicked() {}
    protected void onLoadClicked() {}
    protected void onReadClicked() {}
    protected void onSaveClicked() {}

    //Used by child activities to access Shared preferences
    public SharedPreferences getSharedPreferences() {
        return this.mSharedPreferences;
    }

    /**
     * Adjusts the activity font scale to compensate for font size settings.
     */
    public void adjustFontScale(Configuration configuration) {

        // The font scale is kept within 0.88 to 1.08, and scales inside that range leave the
        // configuration untouched. Example: a system scale of 1.3 becomes 1.08, and with a density
        // of 2.0 the scaled density becomes 2.16.
        final float MAX_SCALE = 1.08f;
        final float MIN_SCALE = .88f;

        if (configuration.fontScale > MAX_SCALE) {
            configuration.fontScale = MAX_SCALE;
            // sp text sizes use scaledDensity, so it is recomputed from the clamped scale before
            // the configuration is pushed to the base context's resources.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
        else if (configuration.fontScale < MIN_SCALE){
            // Same steps as the branch above, using the lower bound. For example, 0.8 becomes
            // 0.88.
            configuration.fontScale = MIN_SCALE;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

    }
}
