/*
 * Edits two RPM thresholds and a speed setting in the map file. The constructor builds one Stepper
 * per threshold, seeded from the map file's current values, and then reads all three values on a
 * background thread. When the read finishes, the base class calls didRetrieveValues on the UI
 * thread, which copies the values into the steppers. A stepper change writes its value to the map
 * file and sends it off the UI thread, and the three toggle handlers do the same for the speed
 * byte. Every read and send is wrapped in cancelling and then resuming the datalog timer.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;
import android.view.View;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class AirFuelRatiosAdvanceViewModel extends AdvancedTuningBaseViewModel implements ViewModel
{
    private static final String TAG = AirFuelRatiosAdvanceViewModel.class.getSimpleName();
    public Stepper selfLearn;
    public Stepper closedLoop;
    /**
     * Hides the base class's mActivity; both fields are set to the same activity.
     */
    public BaseToolbarActivity mActivity;

    @Inject
    public AirFuelRatiosAdvanceViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        // This must run before the read is queued, because didRetrieveValues dereferences both
        // steppers. The steppers start from whatever the map file holds before that read.
        setUpStepper();
        mEcuManager.enableGaugeReading(false);
        // AsyncTask.execute uses the shared serial executor, so this read and later sends run one
        // at a time in the order they were submitted.
        AsyncTask.execute(new Runnable(){
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }
    @Override
    protected void retrieveValues() {
        // Brackets the three reads with cancelDatalogTimer and resumeDatalogTimer, the same
        // pairing every send in this class uses.
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveSlrpm();
        cMapFile.retrieveClrpm();
        cMapFile.retrieveSlspd();
        mEcuManager.resumeDatalogTimer();
    }

    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();

        // A stepper flagged as being updated is skipped, so a finished read does not overwrite a
        // value being changed. The listener clears the flag once its send has run.
        if (!selfLearn.isBeingUpdated()) {
            selfLearn.setValue(cMapFile.getSlrpm());
            Log.d(TAG, "set selfLearn modifier to: " + String.valueOf(cMapFile.getSlrpm()));
        } else {
            Log.d(TAG, "unable to set selfLearn modifier (being updated)");
        }

        if (!closedLoop.isBeingUpdated()) {
            closedLoop.setValue(cMapFile.getClrpm());
            Log.d(TAG, "set closedLoop modifier to: " + String.valueOf(cMapFile.getClrpm()));
        } else {
            Log.d(TAG, "unable to set closedLoop modifier (being updated)");
        }
    }

    private void setUpStepper(){
        selfLearn = new Stepper(mActivity.getString(R.string.text_self_learn_advance_stepper), "", cMapFile.getSlrpm());
        // Range is 0 to 8000 in steps of 50, formatted with no decimals.
        selfLearn.setMaxValue(8000f);
        selfLearn.setMinValue(0f);
        selfLearn.setIncrementValue(50f);
        selfLearn.setFormat(Utils.FloatFormat.ZERO);
        selfLearn.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                // The write and send run off the UI thread in the same serial queue as the reads.
                // The value is taken from the stepper when the task runs, not when the change
                // fired.
                AsyncTask.execute(new Runnable(){
                    @Override
                    public void run() {
                        // The cast drops any fraction. 8000 fits in a short, so any value in the
                        // stepper's range keeps its size and sign.
                        cMapFile.setSlrpm((short)(selfLearn.getValue().get()));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendSlrpm();
                        mEcuManager.resumeDatalogTimer();
                        // Cleared only after the send, so a read that finishes in the meantime
                        // leaves the stepper alone.
                        selfLearn.setBeingUpdated(false);
                        Log.v(TAG, "selfLearn changed" + selfLearn.getValue().get() +
                                " setting value to " + selfLearn.getValue().get());
                    }
                });

            }
        });
        // Built the same way as selfLearn, with the same range, step and format.
        closedLoop = new Stepper(mActivity.getString(R.string.text_closed_loop_advance_stepper), "", cMapFile.getClrpm());
        closedLoop.setMaxValue(8000f);
        closedLoop.setMinValue(0f);
        closedLoop.setIncrementValue(50f);
        closedLoop.setFormat(Utils.FloatFormat.ZERO);
        closedLoop.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable(){
                    @Override
                    public void run() {
                        // Same truncating short cast as the self-learn send.
                        cMapFile.setClrpm((short)(closedLoop.getValue().get()));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendClrpm();
                        mEcuManager.resumeDatalogTimer();
                        closedLoop.setBeingUpdated(false);
                        // rt_TransDecay is applied only to the logged text; the value sent is the
                        // raw stepper value.
                        Log.v(TAG, "closedLoop changed" +
                                closedLoop.getValue().get() +
                                " setting value to " +
                                (int) (CMapFile.rt_TransDecay(closedLoop.getValue().get()))
                        );
                    }
                });

            }
        });
    }

    /**
     * The View argument is not read. Slow writes 2, medium 1 and fast 0 into the speed byte, which
     * is then sent through the serial background queue.
     */
    public void toggleSlow(View v)
    {
        AsyncTask.execute(new Runnable(){
            @Override
            public void run() {
                cMapFile.setSlspd((byte)2);
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendSlspd();
                mEcuManager.resumeDatalogTimer();
            }
        });
    }

    public void toggleMedium(View v)
    {
        AsyncTask.execute(new Runnable(){
            @Override
            public void run() {
                cMapFile.setSlspd((byte)1);
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendSlspd();
                mEcuManager.resumeDatalogTimer();
            }
        });
    }

    public void toggleFast(View v)
    {
        AsyncTask.execute(new Runnable(){
            @Override
            public void run() {
                cMapFile.setSlspd((byte) 0);
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendSlspd();
                mEcuManager.resumeDatalogTimer();
            }
        });
    }

    /**
     * Adds nothing to the base destroy, which is empty.
     */
    @Override
    public void destroy() {
        super.destroy();
    }
}
