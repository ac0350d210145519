/*
 * Backs the cold start enrichment advanced tuning page with six steppers, each bound to one of the
 * Csbkp1 to Csbkp6 values held in the inherited cMapFile. Construction builds the steppers from
 * whatever values cMapFile already holds, turns gauge reading off, and queues a background read of
 * all six values. didRetrieveValues then copies the fresh values into any stepper the user is not
 * editing. Each stepper's listener converts its own value with rawModifierScale and
 * CMapFile.rt_GlobalFuel and sends only that one value. Every exchange with the ECU sits between
 * cancelDatalogTimer and resumeDatalogTimer.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * View model for the cold start enrichment advanced tuning page
 */
public class ColdStartEnrichmentAdvanceViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    private static final String TAG = ColdStartEnrichmentAdvanceViewModel.class.getSimpleName();

    // steppers
    public List stepperList;
    /**
     * One stepper per temperature band, where band n drives Csbkpn, so tempRange0_25 maps to
     * Csbkp1 and tempRange126_150 maps to Csbkp6.
     */
    private Stepper tempRange0_25;
    private Stepper tempRange25_50;
    private Stepper tempRange51_75;
    private Stepper tempRange76_100;
    private Stepper tempRange101_125;
    private Stepper tempRange126_150;

    /**
     * Kept so setUpStepper can resolve the label string resources for each band.
     */
    public BaseToolbarActivity mActivity;

    @Inject
    public ColdStartEnrichmentAdvanceViewModel(BaseToolbarActivity activity) {
        super(activity);

        mActivity = activity;

        // Must run before the read is queued, because didRetrieveValues dereferences the stepper
        // fields; at this point the steppers start from the values cMapFile held before any read.
        setUpStepper();

        mEcuManager.enableGaugeReading(false);
        // The static AsyncTask.execute hands the runnable to the default serial executor, so the
        // blocking ECU reads run off the UI thread and one at a time with the stepper sends queued
        // below.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    /////// Retrieve data

    @Override
    protected void retrieveValues() {

        // Datalog polling is held off for the six reads and restarted afterwards, so the reads do
        // not interleave with datalog traffic.
        mEcuManager.cancelDatalogTimer();

        cMapFile.retrieveCsbkp1();
        cMapFile.retrieveCsbkp2();
        cMapFile.retrieveCsbkp3();
        cMapFile.retrieveCsbkp4();
        cMapFile.retrieveCsbkp5();
        cMapFile.retrieveCsbkp6();

        mEcuManager.resumeDatalogTimer();
    }

    /** @inheritDoc */
    @Override
    protected void didRetrieveValues() {
        // The base class hook runs first. Each band is then refreshed on its own, so one stepper
        // being edited does not block updates to the other five.
        super.didRetrieveValues();

        // A stepper with a pending edit is skipped, so a refresh cannot overwrite the value the
        // user just picked before its listener has sent it and cleared the flag.
        if (!tempRange0_25.isBeingUpdated()) {
            tempRange0_25.setValue(modifierScale(cMapFile.getCsbkp1Translated()));
            Log.d(TAG, "set Csbkp1 modifier to: " + (modifierScale(cMapFile.getCsbkp1Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp1 modifier (being updated)");
        }

        if (!tempRange25_50.isBeingUpdated()) {
            tempRange25_50.setValue(modifierScale(cMapFile.getCsbkp2Translated()));
            Log.d(TAG, "set Csbkp2 modifier to: " + (modifierScale(cMapFile.getCsbkp2Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp2 modifier (being updated)");
        }

        if (!tempRange51_75.isBeingUpdated()) {
            tempRange51_75.setValue(modifierScale(cMapFile.getCsbkp3Translated()));
            Log.d(TAG, "set Csbkp3 modifier to: " + (modifierScale(cMapFile.getCsbkp3Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp3 modifier (being updated)");
        }

        if (!tempRange76_100.isBeingUpdated()) {
            tempRange76_100.setValue(modifierScale(cMapFile.getCsbkp4Translated()));
            Log.d(TAG, "set Csbkp4 modifier to: " + (modifierScale(cMapFile.getCsbkp4Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp4 modifier (being updated)");
        }

        if (!tempRange101_125.isBeingUpdated()) {
            tempRange101_125.setValue(modifierScale(cMapFile.getCsbkp5Translated()));
            Log.d(TAG, "set Csbkp5 modifier to: " + (modifierScale(cMapFile.getCsbkp5Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp5 modifier (being updated)");
        }

        if (!tempRange126_150.isBeingUpdated()) {
            tempRange126_150.setValue(modifierScale(cMapFile.getCsbkp6Translated()));
            Log.d(TAG, "set Csbkp6 modifier to: " + (modifierScale(cMapFile.getCsbkp6Translated())));
        } else {
            Log.d(TAG, "unable to set Csbkp6 modifier (being updated)");
        }
    }

    ////// Stepper

    private void setUpStepper() {

        // modifierScale turns each translated Csbkp value into the units the steppers show, and
        // these become the starting values until a read completes.
        float csbkp1Value = modifierScale(cMapFile.getCsbkp1Translated());
        float csbkp2Value = modifierScale(cMapFile.getCsbkp2Translated());
        float csbkp3Value = modifierScale(cMapFile.getCsbkp3Translated());
        float csbkp4Value = modifierScale(cMapFile.getCsbkp4Translated());
        float csbkp5Value = modifierScale(cMapFile.getCsbkp5Translated());
        float csbkp6Value = modifierScale(cMapFile.getCsbkp6Translated());

        // The label resource, the stepper field and the Csbkp index move together in each row;
        // keep all three in step when editing a band.
        tempRange0_25 = new Stepper(mActivity.getString(R.string.text_temp_range_0_25), "", csbkp1Value);
        tempRange25_50 = new Stepper(mActivity.getString(R.string.text_temp_range_26_50), "", csbkp2Value);
        tempRange51_75 = new Stepper(mActivity.getString(R.string.text_temp_range_51_75), "", csbkp3Value);
        tempRange76_100 = new Stepper(mActivity.getString(R.string.text_temp_range_76_100), "", csbkp4Value);
        tempRange101_125 = new Stepper(mActivity.getString(R.string.text_temp_range_101_125), "", csbkp5Value);
        tempRange126_150 = new Stepper(mActivity.getString(R.string.text_temp_range_126_150), "", csbkp6Value);

        // All six bands share one display format, matching the whole-number increment set below.
        tempRange0_25.setFormat(Utils.FloatFormat.ZERO);
        tempRange25_50.setFormat(Utils.FloatFormat.ZERO);
        tempRange51_75.setFormat(Utils.FloatFormat.ZERO);
        tempRange76_100.setFormat(Utils.FloatFormat.ZERO);
        tempRange101_125.setFormat(Utils.FloatFormat.ZERO);
        tempRange126_150.setFormat(Utils.FloatFormat.ZERO);

        // On each change the send runs on the serial executor. It reads the stepper's current
        // value, converts it with rawModifierScale and then CMapFile.rt_GlobalFuel, stores it as
        // Csbkp1 and sends only that value.
        tempRange0_25.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float rawModifierValue = rawModifierScale(tempRange0_25.getValue().get());
                        cMapFile.setCsbkp1(CMapFile.rt_GlobalFuel(rawModifierValue));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendCsbkp1();
                        mEcuManager.resumeDatalogTimer();
                        // The flag is cleared only after the send, so a refresh that arrives
                        // mid-send still skips this stepper and cannot show an older ECU value
                        // over the user's choice.
                        tempRange0_25.setBeingUpdated(false);
                    }
                });
            }
        });

        // The same pattern as the first band, writing and sending Csbkp2.
        tempRange25_50.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float rawModifierValue = rawModifierScale(tempRange25_50.getValue().get());
                        cMapFile.setCsbkp2(CMapFile.rt_GlobalFuel(rawModifierValue));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendCsbkp2();
                        mEcuManager.resumeDatalogTimer();
                        tempRange25_50.setBeingUpdated(false);
                    }
                });
            }
        });

        // The same pattern, writing and sending Csbkp3.
        tempRange51_75.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float rawModifierValue = rawModifierScale(tempRange51_75.getValue().get());
                        cMapFile.setCsbkp3(CMapFile.rt_GlobalFuel(rawModifierValue));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendCsbkp3();
                        mEcuManager.resumeDatalogTimer();
                        tempRange51_75.setBeingUpdated(false);
                    }
                });
            }
        });

        // The same pattern, writing and sending Csbkp4.
        tempRange76_100.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float rawModifierValue = rawModifierScale(tempRange76_100.getValue().get());
                        cMapFile.setCsbkp4(CMapFile.rt_GlobalFuel(rawModifierValue));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendCsbkp4();
                        mEcuManager.resumeDatalogTimer();
                        tempRange76_100.setBeingUpdated(false);
                    }
                });
            }
        });

        // The same pattern, writing and sending Csbkp5.
        tempRange101_125.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float rawModifierValue = rawModifierScale(tempRange101_125.getValue().get());
                        cMapFile.setCsbkp5(CMapFile.rt_GlobalFuel(rawModifierValue));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendCsbkp5();
                        mEcuManager.resumeDatalogTimer();
                        tempRange101_125.setBeingUpdated(false);
                    }
                });
            }
        });

        // The same pattern, writing and sending Csbkp6.
        tempRange126_150.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float rawModifierValue = rawModifierScale(tempRange126_150.getValue().get());
                        cMapFile.setCsbkp6(CMapFile.rt_GlobalFuel(rawModifierValue));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendCsbkp6();
                        mEcuManager.resumeDatalogTimer();
                        tempRange126_150.setBeingUpdated(false);
                    }
                });
            }
        });

        // Each band runs from -20 to 20 in steps of 1, which gives 41 positions; starting from 0,
        // twenty presses up reach the maximum.
        float maxValue = 20;
        float minValue = -20;
        float stepper_increment = 1;

        tempRange0_25.setMaxValue(maxValue);
        tempRange0_25.setMinValue(minValue);
        tempRange0_25.setIncrementValue(stepper_increment);

        tempRange25_50.setMaxValue(maxValue);
        tempRange25_50.setMinValue(minValue);
        tempRange25_50.setIncrementValue(stepper_increment);

        tempRange51_75.setMaxValue(maxValue);
        tempRange51_75.setMinValue(minValue);
        tempRange51_75.setIncrementValue(stepper_increment);

        tempRange76_100.setMaxValue(maxValue);
        tempRange76_100.setMinValue(minValue);
        tempRange76_100.setIncrementValue(stepper_increment);

        tempRange101_125.setMaxValue(maxValue);
        tempRange101_125.setMinValue(minValue);
        tempRange101_125.setIncrementValue(stepper_increment);

        tempRange126_150.setMaxValue(maxValue);
        tempRange126_150.setMinValue(minValue);
        tempRange126_150.setIncrementValue(stepper_increment);

        // Arrays.asList returns a fixed-size list backed by an array, so adding or removing
        // steppers throws UnsupportedOperationException. Its order runs from the lowest band to
        // the highest.
        stepperList = Arrays.asList(
                tempRange0_25,
                tempRange25_50,
                tempRange51_75,
                tempRange76_100,
                tempRange101_125,
                tempRange126_150
        );
    }

    // destroy
    public void destroy(){
        // Only delegates to the base class; the steppers and their listeners get no extra teardown
        // here.
        super.destroy();
    }
}
