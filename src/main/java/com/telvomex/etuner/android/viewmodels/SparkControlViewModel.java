/*
 * Shows four spark settings as steppers and writes each user change to the ECU. The constructor
 * builds the steppers from the current cMapFile values, turns gauge reading off, then queues
 * retrieveValues on a background thread. didRetrieveValues copies the values read back into each
 * stepper, but only into steppers the user is not editing. Each stepper listener does the reverse
 * on a background thread: it stores the new value in cMapFile, sends it with the datalog timer
 * paused, then clears the stepper's being-updated flag so later reads can refresh it again.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class SparkControlViewModel extends AdvancedTuningBaseViewModel implements ViewModel {
    private static final String TAG = SparkControlViewModel.class.getSimpleName();

    /**
     * Used by setUpStepper to resolve the stepper labels and unit strings from resources.
     */
    public BaseToolbarActivity mActivity = null;
    /**
     * Each stepper is tied to one cMapFile value: idleSpark to idle spark, advanceStart to idle
     * RPM, totalSpark to total spark, and totalSparkRPM to total RPM.
     */
    public Stepper idleSpark;
    public Stepper advanceStart;
    public Stepper totalSpark;
    public Stepper totalSparkRPM;

    /**
     * Order matters: the steppers must exist before retrieveValues is queued, because
     * didRetrieveValues dereferences all four.
     */
    @Inject
    SparkControlViewModel(BaseToolbarActivity activity) {
        super(activity);

        mActivity = activity;

        // The starting values are whatever cMapFile holds now; the values read from the ECU
        // replace them later, in didRetrieveValues.
        setUpStepper();

        mEcuManager.enableGaugeReading(false);

        // The static AsyncTask.execute(Runnable) queues the read on AsyncTask's default serial
        // executor, so the ECU reads run off the UI thread, one task at a time.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    /**
     * Pauses the datalog timer, issues the four reads in a fixed order (idle spark, idle RPM,
     * total spark, total RPM), then resumes the timer.
     */
    @Override
    protected void retrieveValues() {
        mEcuManager.cancelDatalogTimer();

        cMapFile.retrieveIdleSpk();
        cMapFile.retrieveIdleRpm();
        cMapFile.retrieveTotSpk();
        cMapFile.retrieveTotRpm();

        mEcuManager.resumeDatalogTimer();
    }

    /**
     * Each of the four blocks skips its stepper while isBeingUpdated() is true, so a value the
     * user has just chosen is not overwritten by an older ECU value before the listener has sent
     * it.
     */
    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();

        if (!idleSpark.isBeingUpdated()) {
            // Spark values go in through the translated getters, and the listeners convert back
            // with CMapFile.rt_SPK; RPM values are used as they are.
            idleSpark.setValue(cMapFile.getIdlSpkTranslated());
            Log.d(TAG, "set idleSpark modifier to: " + String.valueOf(cMapFile.getIdlSpkTranslated()));
        } else {
            Log.d(TAG, "unable to set idleSpark modifier (being updated)");
        }

        if (!advanceStart.isBeingUpdated()) {
            // advanceStart shows the idle RPM value, not a spark value.
            advanceStart.setValue(cMapFile.getIdlRpm());
            Log.d(TAG, "set advanceStart modifier to: " + String.valueOf(cMapFile.getIdlRpm()));
        } else {
            Log.d(TAG, "unable to set advanceStart modifier (being updated)");
        }

        if (!totalSpark.isBeingUpdated()) {
            totalSpark.setValue(cMapFile.getTotSpkTranslated());
            Log.d(TAG, "set totalSpark modifier to: " + String.valueOf(cMapFile.getTotSpkTranslated()));
        } else {
            Log.d(TAG, "unable to set totalSpark modifier (being updated)");
        }

        if (!totalSparkRPM.isBeingUpdated()) {
            totalSparkRPM.setValue(cMapFile.getTotRpm());
            Log.d(TAG, "set totalSparkRPM modifier to: " + String.valueOf(cMapFile.getTotRpm()));
        } else {
            Log.d(TAG, "unable to set totalSparkRPM modifier (being updated)");
        }
    }

    /**
     * Both spark steppers use 0 to 100 in 0.25 steps, shown with the DOUBLE format. Both RPM
     * steppers use 0 to 6000 in 50 steps, shown with ZERO.
     */
    private void setUpStepper() {
        idleSpark = new Stepper(mActivity.getString(R.string.spark_control_idle_spark), mActivity.getString(R.string.units_degrees), cMapFile.getIdlSpkTranslated());
        idleSpark.setMaxValue(100f);
        idleSpark.setMinValue(0f);
        idleSpark.setIncrementValue(0.25f);
        idleSpark.setFormat(Utils.FloatFormat.DOUBLE);
        // Every listener follows the same order: store in cMapFile, pause the timer, send, resume
        // the timer, clear the flag. The flag is cleared only after the send, so didRetrieveValues
        // cannot refresh the stepper while the write is still pending.
        idleSpark.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The value is rounded to two decimals before rt_SPK converts it; 0.25
                        // steps such as 12.75 already have two decimals and keep that value.
                        cMapFile.setIdleSpk(CMapFile.rt_SPK(round(idleSpark.getValue().get(), 2)));

                        // The timer is paused only around the send, not around the cMapFile
                        // setter.
                        mEcuManager.cancelDatalogTimer();

                        cMapFile.sendIdleSpk();

                        mEcuManager.resumeDatalogTimer();

                        // set to false so modifier can be refreshed
                        idleSpark.setBeingUpdated(false);

                        // The second number logged is the rt_SPK result cast to int. It is not the
                        // value that was sent.
                        Log.v(TAG, "idleSpark changed" + idleSpark.getValue().get() + " setting value to " + (int) CMapFile.rt_SPK(idleSpark.getValue().get()));
                    }
                });
            }
        });

        // advanceStart reads and writes the idle RPM fields (getIdlRpm, setIdleRpm, sendIdleRpm).
        advanceStart = new Stepper(mActivity.getString(R.string.spark_control_advance_start), mActivity.getString(R.string.units_rpm), cMapFile.getIdlRpm());
        advanceStart.setMaxValue(6000f);
        advanceStart.setMinValue(0f);
        advanceStart.setIncrementValue(50f);
        advanceStart.setFormat(Utils.FloatFormat.ZERO);
        advanceStart.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The cast drops any fraction. With 50-step values, for example 1250.0
                        // becomes 1250.
                        cMapFile.setIdleRpm((short)advanceStart.getValue().get());

                        mEcuManager.cancelDatalogTimer();

                        cMapFile.sendIdleRpm();

                        mEcuManager.resumeDatalogTimer();

                        // set to false so modifier can be refreshed
                        advanceStart.setBeingUpdated(false);

                        // Both numbers in this message are the stepper value.
                        Log.v(TAG, "advanceStart changed" + advanceStart.getValue().get() + " setting value to " + advanceStart.getValue().get());
                    }
                });
            }
        });

        // Same range, step and conversion as idleSpark, but applied to total spark
        // (retrieveTotSpk, setTotSpk, sendTotSpk).
        totalSpark = new Stepper(mActivity.getString(R.string.spark_control_total_spark), mActivity.getString(R.string.units_degrees), cMapFile.getTotSpkTranslated());
        totalSpark.setMaxValue(100f);
        totalSpark.setMinValue(0f);
        totalSpark.setIncrementValue(0.25f);
        totalSpark.setFormat(Utils.FloatFormat.DOUBLE);
        totalSpark.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Same two-decimal rounding and rt_SPK conversion as idleSpark.
                        cMapFile.setTotSpk(CMapFile.rt_SPK(round(totalSpark.getValue().get(), 2)));

                        mEcuManager.cancelDatalogTimer();

                        cMapFile.sendTotSpk();

                        mEcuManager.resumeDatalogTimer();

                        // set to false so modifier can be refreshed
                        totalSpark.setBeingUpdated(false);

                        Log.v(TAG, "totalSpark changed" + totalSpark.getValue().get() + " setting value to " + totalSpark.getValue().get());
                    }
                });
            }
        });

        // Same range and step as advanceStart, but applied to the total RPM value.
        totalSparkRPM = new Stepper(mActivity.getString(R.string.spark_control_total_spark_rpm), mActivity.getString(R.string.units_rpm), cMapFile.getTotRpm());
        totalSparkRPM.setMaxValue(6000f);
        totalSparkRPM.setMinValue(0f);
        totalSparkRPM.setIncrementValue(50f);
        totalSparkRPM.setFormat(Utils.FloatFormat.ZERO);
        totalSparkRPM.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The stepper maximum of 6000 fits within short's 32767 limit, so the cast
                        // cannot wrap for any value the stepper allows.
                        cMapFile.setTotRpm((short)totalSparkRPM.getValue().get());

                        mEcuManager.cancelDatalogTimer();

                        cMapFile.sendTotRpm();

                        mEcuManager.resumeDatalogTimer();

                        // set to false so modifier can be refreshed
                        totalSparkRPM.setBeingUpdated(false);

                        Log.v(TAG, "totalSparkRPM changed" + totalSparkRPM.getValue().get() + " setting value to " + totalSparkRPM.getValue().get());
                    }
                });
            }
        });
    }

    /**
     * Adds nothing beyond the superclass cleanup. Gauge reading, which the constructor turned off,
     * is not changed here.
     */
    @Override
    public void destroy() {
        super.destroy();
    }
}
