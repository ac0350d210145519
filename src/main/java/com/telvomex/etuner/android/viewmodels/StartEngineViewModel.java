/*
 * Handles the setup-wizard step for engine start and ignition timing. On construction it refreshes
 * the ECU data or starts a connection, works out from the engine type and the Btim value whether
 * timing is unlocked, and enables or blocks the wizard's navigation to match. It then reads Btim
 * again on a background thread and repeats that decision with the fresh value. The two timing
 * buttons write Btim as 1 (base timing, locked) or 0 (unlocked) and update navigation straight
 * away. The host activity must be a SetupWizardActivity, and it must register itself as a
 * StartEngineListener before Continue is pressed.
 */
package com.telvomex.etuner.android.viewmodels;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.SetupWizardActivity;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class StartEngineViewModel extends LegacyBaseViewModel implements ViewModel {
    private static final String TAG = StartEngineViewModel.class.getSimpleName();

    private static final int WARM = 160;
    /**
     * Cast to SetupWizardActivity whenever navigation changes, so any other activity type throws
     * ClassCastException.
     */
    private BaseToolbarActivity mActivity = null;

    /**
     * Stays null until setStartEngineListener runs.
     */
    private StartEngineListener mCallback = null;

    /**
     * Set to true once the user presses Continue; it is never reset here.
     */
    public ObservableBoolean toContinue = new ObservableBoolean(false);
    /**
     * True only when the engine type is nonzero and Btim is 0 or less. For example, engine type 2
     * with Btim 1 gives false.
     */
    public ObservableBoolean timingUnlocked = new ObservableBoolean(false);

    /**
     * The first timing decision below uses the cached cMapFile Btim value; the background task
     * corrects it once the fresh read completes.
     */
    @Inject
    public StartEngineViewModel(BaseToolbarActivity activity) {
        super(activity);

        mActivity = activity;

        // When connected, it refreshes the data and turns gauge reading on; otherwise it only
        // starts a connection attempt.
        if (mEcuManager.isConnectedToEcu()) {
            mEcuManager.updateData(true);
            mEcuManager.enableGaugeReading(true);
        } else {
            mEcuManager.attemptConnect();
        }

        timingUnlocked.set(mEdevSettings.getEngineType() != 0 && cMapFile.getBtim() <= 0);

        mEdevSettings.getEngineType();

        // In demo mode, or when the engine type is 0, navigation is enabled whatever the timing
        // state; otherwise it follows timingUnlocked.
        if (((ECUManager.MotorConnection) mEcuManager.getMotorConnectionStatus().get()).equals(ECUManager.MotorConnection.DEMOMODE)) {
            toggleNavigation(true);
        } else if (mEdevSettings.getEngineType() != 0) {
            toggleNavigation(timingUnlocked.get());
        } else {
            toggleNavigation(true);
        }

        // doInBackground reads Btim off the UI thread, and onPostExecute runs on the UI thread, so
        // it can change the observable and the activity's buttons there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                cMapFile.retrieveBtim();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                timingUnlocked.set(mEdevSettings.getEngineType() != 0 && cMapFile.getBtim() <= 0);

                // Only the nonzero-engine, non-demo case is recomputed here, because the other
                // cases always enable navigation and do not depend on Btim.
                if (!((ECUManager.MotorConnection) mEcuManager.getMotorConnectionStatus().get()).equals(ECUManager.MotorConnection.DEMOMODE)
                        && mEdevSettings.getEngineType() != 0) {
                    toggleNavigation(timingUnlocked.get());
                }
            }
        }.execute();
    }

    /**
     * Gauge reading is turned off only while isScreenOn() returns true.
     */
    @Override
    public void destroy() {
        if (isScreenOn()) {
            mEcuManager.enableGaugeReading(false);
        }
    }

    /**
     * The activity must implement StartEngineListener; otherwise the cast throws
     * ClassCastException.
     */
    public void setStartEngineListener(Activity activity) {
        mCallback = (StartEngineListener)activity;
    }

    /**
     * Requires setStartEngineListener to have been called first, because mCallback starts as null.
     */
    public void enableNavigation(View view) {
        toContinue.set(true);

        mCallback.onStartEngineContinuePressed();
    }

    /**
     * Enabling also disables the back button; disabling only blocks the right button and leaves
     * the back button as it is.
     */
    private void toggleNavigation(boolean enable) {
        if (enable) {
            ((SetupWizardActivity)mActivity).enableNavigation();
            ((SetupWizardActivity)mActivity).disableBackButton();
        } else {
            ((SetupWizardActivity)mActivity).disableRightButton();
        }
    }

    /**
     * Demo mode shows an alert and changes nothing. Otherwise it locks timing, marks ignition
     * control DISABLED on the activity, blocks forward navigation, and then writes Btim = 1 in the
     * background.
     */
    public void setBaseTiming(View view) {
        if (((ECUManager.MotorConnection) mEcuManager.getMotorConnectionStatus().get()).equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(view.getContext().getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            // The UI state changes at once, before the ECU write that runs later on the background
            // thread.
            timingUnlocked.set(false);

            ((SetupWizardActivity)mActivity).ignitionControl = "DISABLED";

            toggleNavigation(timingUnlocked.get());

            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // By the rule at construction, 1 is greater than 0, so this value counts as
                    // locked.
                    cMapFile.setBtim((byte) 1);

                    mEcuManager.cancelDatalogTimer();

                    cMapFile.sendBtim();

                    mEcuManager.resumeDatalogTimer();
                }
            });
        }
    }

    /**
     * Mirrors setBaseTiming: it unlocks timing, marks ignition control ENABLED, enables navigation
     * and writes Btim = 0, which the constructor's rule counts as unlocked.
     */
    public void setUnlockedTiming(View view) {
        if (((ECUManager.MotorConnection) mEcuManager.getMotorConnectionStatus().get()).equals(ECUManager.MotorConnection.DEMOMODE)) {
            Utils.showOkAlert(view.getContext().getString(R.string.demo_mode_feature_not_available), view.getContext());
        } else {
            timingUnlocked.set(true);

            ((SetupWizardActivity)mActivity).ignitionControl = "ENABLED";

            toggleNavigation(timingUnlocked.get());

            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    cMapFile.setBtim((byte) 0);

                    mEcuManager.cancelDatalogTimer();

                    cMapFile.sendBtim();

                    mEcuManager.resumeDatalogTimer();
                }
            });
        }
    }

    /**
     * Implemented by the hosting activity and called when Continue is pressed.
     */
    public interface StartEngineListener {
        void onStartEngineContinuePressed();
    }
}
