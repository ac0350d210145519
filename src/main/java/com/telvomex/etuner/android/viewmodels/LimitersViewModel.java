/*
 * Backs the rev and boost limiter steppers. At construction it builds both from the map's current
 * values, turns gauge reading off and reads the limiter values on a background thread. Each
 * stepper change is converted to the map's units, stored and sent on an AsyncTask worker with the
 * datalog timer paused. The stepper's being-updated flag is cleared afterwards. didRetrieveValues
 * writes freshly read values into a stepper only while that flag is clear, so a read cannot
 * overwrite a change still being sent.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class LimitersViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    public BaseToolbarActivity mActivity;
    private static final String TAG = AirFuelRatiosViewModel.class.getSimpleName();

    public Stepper revlimiter;
    public Stepper boostlimiter;

    @Inject
    LimitersViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        // Both steppers are built before the background read is started, so they exist before any
        // value can be read back into them.
        setUpStepper();
        mEcuManager.enableGaugeReading(false);
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    @Override
    protected void retrieveValues() {
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveRelVk();
        cMapFile.retrieveThrBoost();
        mEcuManager.resumeDatalogTimer();
    }

    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();
        // Skipped while the stepper reports a pending change; its listener clears that flag after
        // the send.
        if (!revlimiter.isBeingUpdated()){
            revlimiter.setValue(cMapFile.getRevLk());
            Log.d(TAG,"set revlimiter modifier to: " + String.valueOf(cMapFile.getRevLk()));
        } else {
            Log.d(TAG, "unable to set revlimiter modifier (being updated)");

        }
        if (!boostlimiter.isBeingUpdated()){
            // Raw to displayed: a raw 1378 shows as about 19.99.
            boostlimiter.setValue((float) cMapFile.getThrBoost() * 0.01451F);
            Log.d(TAG,"set boostlimiter modifier to: " + String.valueOf((float) cMapFile.getThrBoost() * 0.01451F));
        } else {
            Log.d(TAG, "unable to set boostlimiter modifier (being updated)");

        }
    }

    private void setUpStepper() {
        revlimiter = new Stepper(mActivity.getString(R.string.rev_limiter_stepper_title), "", cMapFile.getRevLk());
        // Range 3000..8000 in steps of 50, all well within short.
        revlimiter.setMaxValue(8000);
        revlimiter.setMinValue(3000);
        revlimiter.setIncrementValue(50);
        revlimiter.setFormat(Utils.FloatFormat.ZERO);
        revlimiter.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Truncated to int, then narrowed to short: 6550.0 becomes 6550.
                        cMapFile.setRevLk((short) (int) revlimiter.getValue().get());
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendRelVk();
                        mEcuManager.resumeDatalogTimer();
                        // Cleared only after the send, so didRetrieveValues leaves the stepper
                        // alone until then.
                        revlimiter.setBeingUpdated(false);
                        Log.v(TAG,"revLimiter changed" + revlimiter.getValue().get() + " setting value to " + revlimiter.getValue().get() );

                    }
                });
            }
        });


        // Boost limiter is shown in psi; the map stores it in raw units
        boostlimiter = new Stepper(mActivity.getString(R.string.boost_limiter_stepper_title), "", (float) cMapFile.getThrBoost() * 0.01451F);
        // Range 5..20 in steps of 1; the top value converts to 20 × 68.91156 ≈ 1378 raw, within
        // short.
        boostlimiter.setMaxValue(20);
        boostlimiter.setMinValue(5);
        boostlimiter.setIncrementValue(1);
        boostlimiter.setFormat(Utils.FloatFormat.ZERO);
        boostlimiter.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 10 becomes 689.1156, truncated to 689, which reads back through
                        // 0.01451 as about 9.997.
                        cMapFile.setThrBoost((short) (int) (boostlimiter.getValue().get() * 68.91156F));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendThrBoost();
                        mEcuManager.resumeDatalogTimer();
                        // Cleared only after the send completes, as for the rev limiter.
                        boostlimiter.setBeingUpdated(false);
                        Log.v(TAG,"boostLimiter changed" + boostlimiter.getValue().get() + " setting value to " + boostlimiter.getValue().get() );
                    }
                });
            }
        });
        // Only enabled for forced induction
        boostlimiter.setEnabled(cMapFile.getInductionType() == 1);

    }

    /////////////Lifecycle//////////
    public void destroy() {
        // Adds nothing to the base cleanup; no handler or loop exists here to stop.
        super.destroy();
    }
}
