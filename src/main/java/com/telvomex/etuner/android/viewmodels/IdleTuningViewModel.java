/*
 * Drives the idle-target stepper. At construction it loads the map's idle values on a background
 * thread. Outside demo mode it also re-reads the ECU's live idle target every two seconds and
 * moves the stepper's allowed range with it. When the user changes the value, a background thread
 * suspends that two-second loop and sets isUpdating. It then writes the new value to the map,
 * sends it, and re-arms the loop on the handler's thread. mIdleTarget and isUpdating are shared
 * between those two threads, and destroy ends the loop.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;
import android.os.Handler;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class IdleTuningViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    /**
     * Created by setUpReadings during the constructor; both the periodic range update and the
     * change listener read it.
     */
    public Stepper idleTarget;
    public BaseToolbarActivity mActivity;
    /**
     * Last bounds pushed to the stepper, kept so updateRpm calls the stepper setters only when a
     * bound really changes; they start at the same 500 and 2000 that setUpReadings applies.
     */
    private float mIdleTargetMin = 500;
    private float mIdleTargetMax = 2000;
    /**
     * Last known target, taken from the ECU by updateRpm or from the stepper after a user change.
     */
    private float mIdleTarget = 0;
    private static final float IDLE_TARGET_INCREMENT_VALUE = 25;
    private static final String TAG = IdleTuningViewModel.class.getSimpleName();
    /**
     * Stays null in demo mode, so every later use checks for null first.
     */
    private Handler mUpdateRpmHandler;
    private Runnable updateRpmRunnable;
    /**
     * Volatile because the listener's worker thread writes it while updateRpm reads it on the
     * handler's thread.
     */
    private volatile boolean isUpdating = false;
    private static final int UPDATE_RPM_INTERVAL = 2 * 1000;

    @Inject
    IdleTuningViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        if(!mEcuManager.isDemoMode()){
            // Handler() binds to this thread's Looper, so each tick runs on the constructing
            // thread and cannot run before the constructor has finished and idleTarget exists.
            mUpdateRpmHandler = new Handler();
            updateRpmRunnable = new Runnable() {
                @Override
                public void run() {
                    updateRpm();
                    // Reposts itself after every run, giving a fixed two-second period until its
                    // callbacks are removed.
                    mUpdateRpmHandler.postDelayed(this, UPDATE_RPM_INTERVAL);
                }
            };

            mUpdateRpmHandler.postDelayed(updateRpmRunnable, UPDATE_RPM_INTERVAL);

        }
        setUpReadings();
        mEcuManager.enableGaugeReading(true);
        // The initial read runs on an AsyncTask worker; until it lands, the stepper shows the
        // idle1 value the map already held.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    @Override
    protected void retrieveValues(){
        // Every map read and send in this class is bracketed by cancel and resume of the datalog
        // timer; keep each cancel paired with a resume.
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveIdle1();
        cMapFile.retrieveRelVk();
        mEcuManager.resumeDatalogTimer();
    }

    protected void didRetrieveValues(){
        super.didRetrieveValues();
        // Unlike the limiter screen, this overwrite is not skipped while a user change is still
        // being sent.
        idleTarget.setValue(cMapFile.getIdle1());
        Log.d(TAG, "set idle target modifier to: " + String.valueOf( cMapFile.getIdle1()));

    }

    /**
     * Copies min and max TPS from settings into the map and sends both on a worker thread; the
     * settings values are cast to short, so anything outside -32768..32767 wraps.
     */
    public void setTps(){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                cMapFile.setMinTps((short)mEdevSettings.getMinTps());
                cMapFile.setMaxTps((short)mEdevSettings.getMaxTps());
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendMinTps();
                cMapFile.sendMaxTps();
                mEcuManager.resumeDatalogTimer();
            }
        });
    }

    private void updateRpm() {
        // Does nothing when not connected, or while the listener's write is in flight.
        if (mEcuManager.isConnectedToEcu() && !isUpdating) {
            mIdleTarget = connectedEcuDevice.getIdleTarget();
            float idle_1 = cMapFile.getIdle1();
            // The stepper range follows the live idle target, within +/-1500 of it and clamped to 500..2000
            float tempMax = min(connectedEcuDevice.getIdleTarget() - idle_1 + 1500, 2000);
            // Example: live target 1200 and idle_1 900 give tempMax = min(1800, 2000) = 1800 and
            // tempMin = max(-1200, 500) = 500; if the two are equal, the range becomes 500..1500.
            float tempMin = max(connectedEcuDevice.getIdleTarget() - idle_1 - 1500, 500);
            if(tempMin != mIdleTargetMin)
            {
                mIdleTargetMin = tempMin;
                idleTarget.setMinValue(mIdleTargetMin);
            }
            if(tempMax != mIdleTargetMax)
            {
                mIdleTargetMax = tempMax;
                idleTarget.setMaxValue(mIdleTargetMax);
            }
            Log.d(TAG, "Idle Target = " + connectedEcuDevice.getIdleTarget() + " Min = " + mIdleTargetMin + " Max = " + mIdleTargetMax + " idle " + idle_1);
        }
    }

    ///////Method Binding Functions//
    private void setUpReadings() {
        //Idle Target
        idleTarget = new Stepper(mActivity.getString(R.string.idle_target), mActivity.getString(R.string.idle_tuning_target_range), cMapFile.getIdle1());
        idleTarget.setMinValue(500);
        idleTarget.setMaxValue(2000);
        idleTarget.setIncrementValue(IDLE_TARGET_INCREMENT_VALUE);
        idleTarget.setFormat(Utils.FloatFormat.ZERO);
        idleTarget.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(mUpdateRpmHandler != null){
                            // Drops the pending tick so no range update runs while idle1 is being
                            // rewritten.
                            mUpdateRpmHandler.removeCallbacks(updateRpmRunnable);
                        }
                        // Until this is cleared below, any tick that still runs leaves the range
                        // untouched.
                        isUpdating = true;
                        float idle1 = cMapFile.getIdle1();
                        float tempValue = idleTarget.getValue().get() + idle1 - mIdleTarget;
                        tempValue = bound(-1.5f * 1000, tempValue, 1.5f * 1000);
                        Log.d(TAG, "Idle Target = " + mIdleTarget + " Changed to: " + idleTarget.getValue().get() + " idle 1 =" + idle1 + "tempValue " + tempValue);
                        // Recorded as the current target; the next tick replaces it with the ECU's
                        // own reading.
                        mIdleTarget = idleTarget.getValue().get();
                        // Truncated to int, then narrowed to short: 925.0 becomes 925, and the
                        // stepper's 500..2000 range keeps it within short.
                        cMapFile.setIdle1((short) (int) idleTarget.getValue().get());
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendIdle1();
                        mEcuManager.resumeDatalogTimer();
                        if(mUpdateRpmHandler != null){
                            // Runs on the handler's thread, where removing before reposting leaves
                            // exactly one pending tick, due two seconds after the send.
                            mUpdateRpmHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mUpdateRpmHandler.removeCallbacks(updateRpmRunnable);
                                    mUpdateRpmHandler.postDelayed(updateRpmRunnable, UPDATE_RPM_INTERVAL);
                                }
                            });
                        }
                        // From here on, ticks may update the stepper range again.
                        isUpdating = false;
                    }
                });
            }
        });
    }
    /////////////Lifecycle//////////
    public void destroy() {
        super.destroy();
        if (mUpdateRpmHandler != null) {
            // A null token removes every pending callback and message, including a re-arm the
            // listener may have posted, which ends the two-second loop.
            mUpdateRpmHandler.removeCallbacksAndMessages(null);
        }
    }


}
