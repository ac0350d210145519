/*
 * Backs a cold start enrichment screen with one master stepper for the coldk value and six
 * steppers for the Csbkp1 to Csbkp6 temperature range values, all read from and written to
 * cMapFile. Construction builds the steppers from the map's current values, then reads fresh
 * values on a background thread, and didRetrieveValues copies them into any stepper not flagged as
 * being updated. A change on the master stepper moves all six ranges one step in the same
 * direction and schedules globalUpdate. After a 250 ms pause, globalUpdate writes the seven values
 * back and sends them with the datalog timer paused.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;
import android.os.Handler;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class ColdStartEnrichmentViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    private static final String TAG = "ColdStartEnrichmentViewModel";
    /**
     * In this class it supplies the string resources for the stepper titles.
     */
    public BaseToolbarActivity mActivity;

    //coldk
    public Stepper stepper;

    // Last value shown by the master stepper, used to tell the direction of each change.
    private float mLastColdkModifier;

    //coldk modifiers
    private Stepper tempRange0_25;
    private Stepper tempRange25_50;
    private Stepper tempRange51_75;
    private Stepper tempRange76_100;
    private Stepper tempRange101_125;
    private Stepper tempRange126_150;

    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that constructs the
     * view model; here it only delays and debounces globalUpdate.
     */
    private Handler mHandler = new Handler();

    /**
     * setUpStepper runs before the background read is queued, so all seven steppers exist before
     * any refresh reaches didRetrieveValues, which uses them without null checks.
     */
    @Inject
    ColdStartEnrichmentViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        setUpStepper();
        mEcuManager.enableGaugeReading(false);
        // The ECU reads run off the calling thread; until they finish, the steppers show the
        // values cMapFile held at construction.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    /**
     * Write-back posted by the master stepper's listener. The first task converts each range value
     * with rawModifierScale and CMapFile.rt_GlobalFuel into Csbkp1 to Csbkp6, sends them in one
     * sendCsbkp call and then clears each range's being-updated flag. The second task does the
     * same for coldk alone. Flags are cleared only after the send, so a refresh that arrives
     * before then still leaves those steppers alone.
     */
    private Runnable globalUpdate = new Runnable() {
        @Override
        public void run() {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    cMapFile.setCsbkp1(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange0_25.getValue().get())), true);
                    cMapFile.setCsbkp2(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange25_50.getValue().get())), true);
                    cMapFile.setCsbkp3(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange51_75.getValue().get())), true);
                    cMapFile.setCsbkp4(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange76_100.getValue().get())), true);
                    cMapFile.setCsbkp5(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange101_125.getValue().get())), true);
                    cMapFile.setCsbkp6(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange126_150.getValue().get())), true);
                    // The datalog timer is paused around the send and resumed afterward, the same
                    // bracket retrieveValues puts around its reads.
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendCsbkp();
                    mEcuManager.resumeDatalogTimer();
                    tempRange0_25.setBeingUpdated(false);
                    tempRange25_50.setBeingUpdated(false);
                    tempRange51_75.setBeingUpdated(false);
                    tempRange76_100.setBeingUpdated(false);
                    tempRange101_125.setBeingUpdated(false);
                    tempRange126_150.setBeingUpdated(false);
                }
            });
            // Queued as its own task after the Csbkp task, so the coldk send and the Csbkp send
            // are separate transfers.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    cMapFile.setColdk(CMapFile.rt_GlobalFuel(rawModifierScale(stepper.getValue().get())), true);
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendColdk();
                    mEcuManager.resumeDatalogTimer();
                    stepper.setBeingUpdated(false);
                }
            });
        }
    };

    @Override
    protected void retrieveValues() {
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveColdk();
        cMapFile.retrieveCsbkp1();
        cMapFile.retrieveCsbkp2();
        cMapFile.retrieveCsbkp3();
        cMapFile.retrieveCsbkp4();
        cMapFile.retrieveCsbkp5();
        cMapFile.retrieveCsbkp6();
        mEcuManager.resumeDatalogTimer();
    }

    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();
        // A stepper flagged as being updated keeps its shown value, so a refresh that lands
        // between a change and its write-back doesn't overwrite the pending edit.
        if (!stepper.isBeingUpdated()) {
            // The direction baseline is reset together with the master value. For example, if the
            // map now gives 5, a step to 6 raises every range by 1 instead of comparing against
            // the value held before the refresh.
            mLastColdkModifier = modifierScale(cMapFile.getColdkTranslated());
            stepper.setValue(modifierScale(cMapFile.getColdkTranslated()));
            Log.d(TAG, "set coldk modifier to: " + String.valueOf(modifierScale(cMapFile.getColdkTranslated())));
        } else {
            Log.d(TAG, "unable to set coldk modifier (being updated)");
        }

        // Temperature Range modifiers
        if (!tempRange0_25.isBeingUpdated()) {
            tempRange0_25.setValue(modifierScale(cMapFile.getCsbkp1Translated()));
            Log.d(TAG, "set Csbkp1 modifier to: " + String.valueOf(modifierScale(cMapFile.getCsbkp1Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp1 modifier (being updated)");
        }
        if (!tempRange25_50.isBeingUpdated()) {
            tempRange25_50.setValue(modifierScale(cMapFile.getCsbkp2Translated()));
            Log.d(TAG, "set Csbkp2 modifier to: " + String.valueOf(modifierScale(cMapFile.getCsbkp2Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp2 modifier (being updated)");
        }
        if (!tempRange51_75.isBeingUpdated()) {
            tempRange51_75.setValue(modifierScale(cMapFile.getCsbkp3Translated()));
            Log.d(TAG, "set Csbkp3 modifier to: " + String.valueOf(modifierScale(cMapFile.getCsbkp3Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp3 modifier (being updated)");
        }
        if (!tempRange76_100.isBeingUpdated()) {
            tempRange76_100.setValue(modifierScale(cMapFile.getCsbkp4Translated()));
            Log.d(TAG, "set Csbkp4 modifier to: " + String.valueOf(modifierScale(cMapFile.getCsbkp4Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp4 modifier (being updated)");
        }
        if (!tempRange101_125.isBeingUpdated()) {
            tempRange101_125.setValue(modifierScale(cMapFile.getCsbkp5Translated()));
            Log.d(TAG, "set Csbkp5 modifier to: " + String.valueOf(modifierScale(cMapFile.getCsbkp5Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp5 modifier (being updated)");
        }
        if (!tempRange126_150.isBeingUpdated()) {
            tempRange126_150.setValue(modifierScale(cMapFile.getCsbkp6Translated()));
            Log.d(TAG, "set Csbkp6 modifier to: " + String.valueOf(modifierScale(cMapFile.getCsbkp6Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp6 modifier (being updated)");
        }
    }

    /**
     * Pushes whatever cMapFile currently holds into the steppers again without reading from the
     * ECU, with the same skips for steppers flagged as being updated.
     */
    public void reInitialiseSteppers() {
        didRetrieveValues();
    }

    /**
     * Builds all seven steppers from the map's current translated values through modifierScale;
     * each one gets bounds of -20 to 20, a step of 1 and a format with no decimals.
     */
    private void setUpStepper() {

        // Coldk
        float currentValue = modifierScale(cMapFile.getColdkTranslated());
        mLastColdkModifier = currentValue;
        stepper = new Stepper(
                mActivity.getString(R.string.cold_start_stepper_title),
                "",
                currentValue);
        stepper.setMaxValue(20.0f);
        stepper.setMinValue(-20.0f);
        stepper.setIncrementValue(1.0f);
        stepper.setFormat(Utils.FloatFormat.ZERO);
        stepper.setDirectResponse(true);
        stepper.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                // The new master value is compared with the stepper's previous value. Each
                // change moves all six ranges by one increment in the same direction. For
                // example, previous 3 and stepped to 4 means every range goes up by 1. If the
                // two values are equal, the ranges are left as they are.
                float newValue = stepper.getValue().get();
                if (mLastColdkModifier < newValue) {
                    tempRange0_25.increment(false);
                    tempRange25_50.increment(false);
                    tempRange51_75.increment(false);
                    tempRange76_100.increment(false);
                    tempRange101_125.increment(false);
                    tempRange126_150.increment(false);
                } else if (mLastColdkModifier > newValue) {
                    tempRange0_25.decrement(false);
                    tempRange25_50.decrement(false);
                    tempRange51_75.decrement(false);
                    tempRange76_100.decrement(false);
                    tempRange101_125.decrement(false);
                    tempRange126_150.decrement(false);
                }
                // Stored after the ranges move, so the next change is measured from this value.
                mLastColdkModifier = newValue;
                // Removing the pending run before reposting makes this a debounce: taps 100 ms
                // apart collapse into one globalUpdate run 250 ms after the last tap.
                mHandler.removeCallbacks(globalUpdate);
                mHandler.postDelayed(globalUpdate, 250);
            }
        });

        // Temperature range modifiers, one stepper each
        float csbkp1 = modifierScale(cMapFile.getCsbkp1Translated());
        float csbkp2 = modifierScale(cMapFile.getCsbkp2Translated());
        float csbkp3 = modifierScale(cMapFile.getCsbkp3Translated());
        float csbkp4 = modifierScale(cMapFile.getCsbkp4Translated());
        float csbkp5 = modifierScale(cMapFile.getCsbkp5Translated());
        float csbkp6 = modifierScale(cMapFile.getCsbkp6Translated());

        tempRange0_25 = new Stepper(mActivity.getString(R.string.text_temp_range_0_25), "", csbkp1);
        tempRange25_50 = new Stepper(mActivity.getString(R.string.text_temp_range_26_50), "", csbkp2);
        tempRange51_75 = new Stepper(mActivity.getString(R.string.text_temp_range_51_75), "", csbkp3);
        tempRange76_100 = new Stepper(mActivity.getString(R.string.text_temp_range_76_100), "", csbkp4);
        tempRange101_125 = new Stepper(mActivity.getString(R.string.text_temp_range_101_125), "", csbkp5);
        tempRange126_150 = new Stepper(mActivity.getString(R.string.text_temp_range_126_150), "", csbkp6);

        tempRange0_25.setFormat(Utils.FloatFormat.ZERO);
        tempRange25_50.setFormat(Utils.FloatFormat.ZERO);
        tempRange51_75.setFormat(Utils.FloatFormat.ZERO);
        tempRange76_100.setFormat(Utils.FloatFormat.ZERO);
        tempRange101_125.setFormat(Utils.FloatFormat.ZERO);
        tempRange126_150.setFormat(Utils.FloatFormat.ZERO);

        // Each range gets the same bounds and step as the master stepper.
        tempRange0_25.setMaxValue(20.0f);
        tempRange0_25.setMinValue(-20.0f);
        tempRange0_25.setIncrementValue(1.0f);

        tempRange25_50.setMaxValue(20.0f);
        tempRange25_50.setMinValue(-20.0f);
        tempRange25_50.setIncrementValue(1.0f);

        tempRange51_75.setMaxValue(20.0f);
        tempRange51_75.setMinValue(-20.0f);
        tempRange51_75.setIncrementValue(1.0f);

        tempRange76_100.setMaxValue(20.0f);
        tempRange76_100.setMinValue(-20.0f);
        tempRange76_100.setIncrementValue(1.0f);

        tempRange101_125.setMaxValue(20.0f);
        tempRange101_125.setMinValue(-20.0f);
        tempRange101_125.setIncrementValue(1.0f);

        tempRange126_150.setMaxValue(20.0f);
        tempRange126_150.setMinValue(-20.0f);
        tempRange126_150.setIncrementValue(1.0f);
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
