/*
 * Backs an ECU settings screen whose click handlers either open another activity or send ECU
 * commands. Map, settings and firmware handlers show an alert instead when motorConnection is
 * DEMOMODE. The two reset handlers ask for YES/NO confirmation in a PopupWindowFragment and act
 * only while the ECU manager reports a connection. Their ECU work runs on a background thread
 * through AsyncTask.execute.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.LoadECUFirmwareActivity;
import com.telvomex.etuner.android.activities.LoadMapActivity;
import com.telvomex.etuner.android.activities.RestoreECUSettingsActivity;
import com.telvomex.etuner.android.activities.SaveCurrentMapActivity;
import com.telvomex.etuner.android.activities.SaveECUSettingsActivity;
import com.telvomex.etuner.android.fragments.PopupWindowFragment;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class ECUSettingsViewModel extends LegacyBaseViewModel implements ViewModel {

    /**
     * Tag for the Log.v call that records the self-learn result.
     */
    private static final String TAG = "ECUSettingsViewModel";
    public BaseToolbarActivity mActivity;

    @Inject
    public ECUSettingsViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        // A connection is requested as soon as the view model is built, before any handler can be
        // used.
        attemptToConnect();
    }

    /**
     * Asks for a connection only when isConnectedToEcu reports none, so an existing connection is
     * left alone.
     */
    public void attemptToConnect() {
        if (!mEcuManager.isConnectedToEcu()) {
            mEcuManager.attemptConnect();
        }
    }

    /**
     * On yes with no ECU connection nothing is sent, and the popup stays open because it is not
     * dismissed on that path.
     */
    public void resetSelfLearnPressed(View view) {

        new PopupWindowFragment.PopupBuilder()
                .title(mActivity.getString(R.string.ecu_map_settings_self_learn_reset_title))
                .textBody(mActivity.getString(R.string.ecu_map_settings_reset_self_learn))
                .buttonGroup(PopupWindowFragment.ButtonGroup.YES_NO)
                .listener(new PopupWindowFragment.PopupWindowListener() {
                    @Override
                    public void onDialogPositiveClick(PopupWindowFragment fragment) {
                        if (mEcuManager.isConnectedToEcu()) {

                            resetSelfLearn(fragment);
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(PopupWindowFragment fragment) {
                        fragment.dismiss();
                    }
                })
                .build()
                .show(mActivity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Runs off the main thread through AsyncTask's shared serial executor. The success message is
     * shown only when the ECU confirms the reset; otherwise the popup is dismissed without it.
     */
    private void resetSelfLearn(final PopupWindowFragment fragment) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                final boolean didSelfLearn = mEcuManager.setSelfLearn();
                Log.v(TAG, "didSelfLearn Result: " + didSelfLearn);
                // The result is taken back to the main thread before it touches the fragment.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The popup may have been closed during the wait.
                        if (!fragment.isAdded())
                            return;
                        if (didSelfLearn)
                            fragment.dismissWithMessage(mActivity.getString(R.string.ecu_map_settings_self_learn_reset_success));
                        else
                            fragment.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs the whole reset sequence on a background thread. The datalog timer is cancelled around
     * each group of cMapFile sends and resumed after them.
     */
    private void resetEcuModifiers() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                // Read before resetEcuModifiers so the values that were set before the reset can
                // be written back afterwards.
                byte firOrd = cMapFile.getFirOrd();
                byte inductionType = cMapFile.getInductionType();
                byte mapSensor = cMapFile.getMapSensor();

                mEcuManager.updateData(true);
                mEcuManager.resetEcuModifiers();

                // Only engine types above 2 take this branch. For example, type 3 gets totRpm set
                // to 4500 and sent, while type 2 skips it.
                if (connectedEcuDevice.getEngineType() > 2) {
                    cMapFile.setTotRpm((short) 4500);

                    mEcuManager.updateData(true);
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendTotRpm();
                    mEcuManager.resumeDatalogTimer();
                }

                // ECUs below version 68 get the saved firing order, induction type and MAP sensor sent back
                if (mEcuManager.getEcuDevice().getEcuVersion() < 68) {
                    cMapFile.setFirOrd(firOrd);
                    cMapFile.setInductionType(inductionType);
                    cMapFile.setMapSensor(mapSensor);

                    // The sends below run while the timer is stopped, and it is resumed only after
                    // the last one.
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendFirOrd();
                    cMapFile.sendInductionType();
                    cMapFile.sendMapSensor();
                    mEcuManager.resumeDatalogTimer();
                }
            }
        });
    }

    public void saveCurrentMapPressed(View view) {
        // This demo-mode check recurs in the other launch handlers. Any other connection state
        // starts the target activity.
        if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(mActivity.getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), SaveCurrentMapActivity.class));
        }
    }

    public void loadMapPressed(View view) {
        if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(mActivity.getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), LoadMapActivity.class));
        }
    }

    /**
     * This class registers no listeners, so there is nothing to remove here.
     */
    @Override
    public void destroy() {
    }

    public void resetECUModifiersPressed(View view) {
        new PopupWindowFragment.PopupBuilder()
                .title(mActivity.getString(R.string.ecu_map_settings_reset_modifiers_title))
                .textBody(mActivity.getText(R.string.ecu_map_settings_reset_advanced_tuning))
                .buttonGroup(PopupWindowFragment.ButtonGroup.YES_NO)
                .listener(new PopupWindowFragment.PopupWindowListener() {
                    @Override
                    public void onDialogPositiveClick(PopupWindowFragment fragment) {
                        if (mEcuManager.isConnectedToEcu()) {

                            // dismissWithMessage runs right after the task is queued and does not
                            // wait for the reset to finish.
                            resetEcuModifiers();
                            fragment.dismissWithMessage(mActivity.getString(R.string.ecu_map_settings_reset_modifiers_success));
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(PopupWindowFragment fragment) {
                        fragment.dismiss();
                    }
                })
                .build()
                .show(mActivity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void saveECUSettingsPressed(View view) {
        if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(mActivity.getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), SaveECUSettingsActivity.class));
        }
    }

    public void restoreECUSettingsPressed(View view) {
        if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(mActivity.getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            view.getContext().startActivity(new Intent(view.getContext(), RestoreECUSettingsActivity.class));
        }
    }

    /**
     * Outside demo mode, a caution popup must be accepted before the firmware screen opens.
     */
    public void loadECUFirmware(View view) {
        if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(mActivity.getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            new PopupWindowFragment.PopupBuilder()
                    .title(view.getContext().getString(R.string.caution))
                    .textBody(view.getContext().getText(R.string.load_ecu_firmware_pop_up_1))
                    .buttonGroup(PopupWindowFragment.ButtonGroup.YES_NO)
                    .listener(new PopupWindowFragment.PopupWindowListener() {
                        @Override
                        public void onDialogPositiveClick(PopupWindowFragment fragment) {
                            // The popup is dismissed before LoadECUFirmwareActivity is started.
                            fragment.dismiss();
                            mActivity.startActivity(new Intent(mActivity, LoadECUFirmwareActivity.class));
                        }

                        @Override
                        public void onDialogNegativeClick(PopupWindowFragment fragment) {
                            fragment.dismiss();
                        }
                    })
                    .build()
                    .show(mActivity.getSupportFragmentManager(), getClass().getSimpleName());
        }
    }
}
