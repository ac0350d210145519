/*
 * Backs a screen of seven steppers, one per temperature range, each tied to one of the map file's
 * Afbkp1 to Afbkp7 values. The constructor seeds every stepper through modifierScale, and
 * didRetrieveValues refreshes them after retrieveValues has had the map file retrieve all seven
 * values. A user change runs on a background thread: the stepper value goes through
 * rawModifierScale and CMapFile.rt_GlobalFuel, is stored and sent, and the stepper's being-updated
 * flag is cleared. Map-file retrieves and sends both happen with the datalog timer paused.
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

public class AccelerationFuelAdvanceViewModel extends AdvancedTuningBaseViewModel
        implements ViewModel {

    private static final String TAG = AccelerationFuelAdvanceViewModel.class.getSimpleName();

    //UI stuff
    public BaseToolbarActivity mActivity;


    //Datamembers - handle data
    public List stepperList;


    /**
     * Each stepper maps to one value by position, tempRange0_25 to Afbkp1 up to tempRange151_170
     * to Afbkp7, for reads, writes and sends alike.
     */
    private Stepper tempRange0_25;
    private Stepper tempRange25_50;
    private Stepper tempRange51_75;
    private Stepper tempRange76_100;
    private Stepper tempRange101_125;
    private Stepper tempRange126_150;
    private Stepper tempRange151_170;


    @Inject
    public AccelerationFuelAdvanceViewModel(BaseToolbarActivity activity) {
        super(activity);
        this.mActivity = activity;


        // setUpStepper reads cMapFile, so it must follow super(activity); the steppers start from
        // whatever the map file holds at this moment.
        setUpStepper();


        // Gauge reading is switched off once the steppers exist.
        mEcuManager.enableGaugeReading(false);

    }


    //-----------------   Update methods  -------------------- D
    @Override
    protected void retrieveValues() {

        // The timer is paused around all seven retrieve calls and resumed after them, so any value
        // added here belongs between the two calls.
        mEcuManager.cancelDatalogTimer();

        cMapFile.retrieveAfbkp1();
        cMapFile.retrieveAfbkp2();
        cMapFile.retrieveAfbkp3();
        cMapFile.retrieveAfbkp4();
        cMapFile.retrieveAfbkp5();
        cMapFile.retrieveAfbkp6();
        cMapFile.retrieveAfbkp7();

        mEcuManager.resumeDatalogTimer();
    }


    @Override
    protected void didRetrieveValues() {
        // The base class runs first, then each of the seven steppers is refreshed in turn.
        super.didRetrieveValues();

        // A stepper that is being updated is skipped so a newly retrieved value does not overwrite
        // a change still being sent; its listener clears the flag when the send ends, and the next
        // retrieval refreshes it. The same check repeats for all seven ranges.
        if (!tempRange0_25.isBeingUpdated()) {
            tempRange0_25.setValue(modifierScale(cMapFile.getAfbkp1Translated()));
            // The logged number is computed again from the map file, not read back from the
            // stepper.
            Log.d(TAG, "set Afbkp1 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp1Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp1 modifier (being updated)");
        }

        if (!tempRange25_50.isBeingUpdated()) {
            tempRange25_50.setValue(modifierScale(cMapFile.getAfbkp2Translated()));
            Log.d(TAG, "set Afbkp2 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp2Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp2 modifier (being updated)");
        }

        if (!tempRange51_75.isBeingUpdated()) {
            tempRange51_75.setValue(modifierScale(cMapFile.getAfbkp3Translated()));
            Log.d(TAG, "set Afbkp3 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp3Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp3 modifier (being updated)");
        }

        if (!tempRange76_100.isBeingUpdated()) {
            tempRange76_100.setValue(modifierScale(cMapFile.getAfbkp4Translated()));
            Log.d(TAG, "set Afbkp4 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp4Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp4 modifier (being updated)");
        }

        if (!tempRange101_125.isBeingUpdated()) {
            tempRange101_125.setValue(modifierScale(cMapFile.getAfbkp5Translated()));
            Log.d(TAG, "set Afbkp5 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp5Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp5 modifier (being updated)");
        }

        if (!tempRange126_150.isBeingUpdated()) {
            tempRange126_150.setValue(modifierScale(cMapFile.getAfbkp6Translated()));
            Log.d(TAG, "set Afbkp6 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp6Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp6 modifier (being updated)");
        }

        if (!tempRange151_170.isBeingUpdated()) {
            tempRange151_170.setValue(modifierScale(cMapFile.getAfbkp7Translated()));
            Log.d(TAG, "set Afbkp7 modifier to: " + String.valueOf(modifierScale(cMapFile.getAfbkp7Translated())));
        } else {
            Log.d(TAG, "unable to set Afbkp7 modifier (being updated)");
        }
    }

    //----------------- Lifecycle/UI methods -----------------------

    private void setUpStepper() {
        // All seven start values are read and scaled before any stepper is built.
        float start0_25 = modifierScale(cMapFile.getAfbkp1Translated());
        float start25_50 = modifierScale(cMapFile.getAfbkp2Translated());
        float start51_75 = modifierScale(cMapFile.getAfbkp3Translated());
        float start76_100 = modifierScale(cMapFile.getAfbkp4Translated());
        float start101_125 = modifierScale(cMapFile.getAfbkp5Translated());
        float start126_150 = modifierScale(cMapFile.getAfbkp6Translated());
        float start151_170 = modifierScale(cMapFile.getAfbkp7Translated());


        tempRange0_25 = new Stepper(mActivity.getString(R.string.text_temp_range_0_25), "", start0_25);
        tempRange25_50 = new Stepper(mActivity.getString(R.string.text_temp_range_26_50), "", start25_50);
        tempRange51_75 = new Stepper(mActivity.getString(R.string.text_temp_range_51_75), "", start51_75);
        tempRange76_100 = new Stepper(mActivity.getString(R.string.text_temp_range_76_100), "", start76_100);
        tempRange101_125 = new Stepper(mActivity.getString(R.string.text_temp_range_101_125), "", start101_125);
        tempRange126_150 = new Stepper(mActivity.getString(R.string.text_temp_range_126_150), "", start126_150);
        tempRange151_170 = new Stepper(mActivity.getString(R.string.text_temp_range_151_170), "", start151_170);

        // Work runs on AsyncTask's shared background executor, keeping the map write and send off
        // the UI thread. The stepper value is read when the task runs, not when it was queued, so
        // several quick changes each send whatever the stepper holds at run time.
        tempRange0_25.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange0_25.getValue().get());
                        // rt_GlobalFuel converts the raw-scaled float into the form setAfbkp1
                        // stores.
                        cMapFile.setAfbkp1(CMapFile.rt_GlobalFuel(value));

                        // The map file is updated before the timer is paused; only the send itself
                        // runs with the timer stopped.
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp1();
                        mEcuManager.resumeDatalogTimer();
                        // Clearing the flag last lets didRetrieveValues refresh this stepper
                        // again; if sendAfbkp1 throws, the flag is never cleared and later
                        // refreshes keep skipping this stepper.
                        tempRange0_25.setBeingUpdated(false);

                    }
                });
            }
        });

        // Same pattern for Afbkp2; the next five listeners repeat it for Afbkp3 to Afbkp7.
        tempRange25_50.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange25_50.getValue().get());
                        cMapFile.setAfbkp2(CMapFile.rt_GlobalFuel(value));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp2();
                        mEcuManager.resumeDatalogTimer();
                        tempRange25_50.setBeingUpdated(false);
                    }
                });
            }
        });

        tempRange51_75.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange51_75.getValue().get());
                        cMapFile.setAfbkp3(CMapFile.rt_GlobalFuel(value));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp3();
                        mEcuManager.resumeDatalogTimer();
                        tempRange51_75.setBeingUpdated(false);
                    }
                });
            }
        });

        tempRange76_100.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange76_100.getValue().get());
                        cMapFile.setAfbkp4(CMapFile.rt_GlobalFuel(value));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp4();
                        mEcuManager.resumeDatalogTimer();
                        tempRange76_100.setBeingUpdated(false);
                    }
                });
            }
        });


        tempRange101_125.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange101_125.getValue().get());
                        cMapFile.setAfbkp5(CMapFile.rt_GlobalFuel(value));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp5();
                        mEcuManager.resumeDatalogTimer();
                        tempRange101_125.setBeingUpdated(false);
                    }
                });
            }
        });

        tempRange126_150.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange126_150.getValue().get());
                        cMapFile.setAfbkp6(CMapFile.rt_GlobalFuel(value));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp6();
                        mEcuManager.resumeDatalogTimer();
                        tempRange126_150.setBeingUpdated(false);
                    }
                });
            }
        });

        tempRange151_170.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        //convert value back to maps before sending to map file
                        float value = rawModifierScale(tempRange151_170.getValue().get());
                        cMapFile.setAfbkp7(CMapFile.rt_GlobalFuel(value));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfbkp7();
                        mEcuManager.resumeDatalogTimer();
                        tempRange151_170.setBeingUpdated(false);
                    }
                });
            }
        });


        // Every stepper uses the ZERO format from Utils.FloatFormat.
        tempRange0_25.setFormat(Utils.FloatFormat.ZERO);
        tempRange25_50.setFormat(Utils.FloatFormat.ZERO);
        tempRange51_75.setFormat(Utils.FloatFormat.ZERO);
        tempRange76_100.setFormat(Utils.FloatFormat.ZERO);
        tempRange101_125.setFormat(Utils.FloatFormat.ZERO);
        tempRange126_150.setFormat(Utils.FloatFormat.ZERO);
        tempRange151_170.setFormat(Utils.FloatFormat.ZERO);

        // Each stepper spans -100 to 100 in steps of 1, which is 201 positions from end to end.
        tempRange0_25.setMaxValue(100f);
        tempRange0_25.setMinValue(-100f);
        tempRange0_25.setIncrementValue(1f);

        tempRange25_50.setMaxValue(100f);
        tempRange25_50.setMinValue(-100f);
        tempRange25_50.setIncrementValue(1f);

        tempRange51_75.setMaxValue(100f);
        tempRange51_75.setMinValue(-100f);
        tempRange51_75.setIncrementValue(1f);

        tempRange76_100.setMaxValue(100f);
        tempRange76_100.setMinValue(-100f);
        tempRange76_100.setIncrementValue(1f);

        tempRange101_125.setMaxValue(100f);
        tempRange101_125.setMinValue(-100f);
        tempRange101_125.setIncrementValue(1f);

        tempRange126_150.setMaxValue(100f);
        tempRange126_150.setMinValue(-100f);
        tempRange126_150.setIncrementValue(1f);

        tempRange151_170.setMaxValue(100f);
        tempRange151_170.setMinValue(-100f);
        tempRange151_170.setIncrementValue(1f);

        // Built last, so every stepper in the list already has its listener, format and limits.
        stepperList = Arrays.asList(tempRange0_25, tempRange25_50, tempRange51_75
                , tempRange76_100, tempRange101_125, tempRange126_150, tempRange151_170);
    }


    //----------------- Destructor -----------------------

    @Override
    public void destroy() {
        // Only the base-class teardown runs; the steppers and their listeners are left as they
        // are.
        super.destroy();
    }

}
