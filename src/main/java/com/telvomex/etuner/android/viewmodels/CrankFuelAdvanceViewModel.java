/*
 * Backs a screen of seven steppers, each tied to one of the values cfbkp1 through cfbkp7 held in
 * the shared cMapFile. The constructor builds the steppers from the current translated values,
 * then fetches all seven from the map file on a background thread; didRetrieveValues copies the
 * results back into any stepper the user is not editing. A stepper change takes the reverse path
 * on a background thread: its value passes through rawModifierScale and CMapFile.rt_GlobalFuel, is
 * stored with the matching setter and sent, and then the stepper's being-updated flag is cleared.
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

public class CrankFuelAdvanceViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    private static final String TAG = "CrankFuelAdvanceViewModel";
    /**
     * Kept for the resource string lookups that label the steppers in setUpStepper.
     */
    public BaseToolbarActivity mActivity;

    /**
     * One stepper per temperature band, bound by position: tempRange0_25 to cfbkp1, tempRange25_50
     * to cfbkp2, and so on up to tempRange151_170 to cfbkp7.
     */
    private Stepper tempRange0_25;

    /**
     * Holds the seven steppers in band order, cfbkp1 first. It is null until setUpStepper runs,
     * and it is a fixed-size list because it comes from Arrays.asList.
     */
    public List stepperList;

    private Stepper tempRange25_50;

    private Stepper tempRange51_75;

    private Stepper tempRange76_100;

    private Stepper tempRange101_125;

    private Stepper tempRange126_150;

    private Stepper tempRange151_170;

    /**
     * Receives the hosting activity, which goes to the base class and is also kept here for its
     * strings.
     */
    @Inject
    public CrankFuelAdvanceViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;

        // The steppers must exist before retrieval starts, because didRetrieveValues dereferences
        // every one of them without a null check.
        setUpStepper();

        // Gauge reading is switched off before the map values are fetched.
        mEcuManager.enableGaugeReading(false);

        // AsyncTask.execute queues work on the default serial executor. This retrieval and every
        // later stepper send therefore run one at a time, in the order they were submitted, and
        // the constructor does not wait for them.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    /**
     * Issues the seven retrievals in order, 1 to 7. The results are read back through the
     * translated getters in didRetrieveValues.
     */
    @Override
    protected void retrieveValues() {
        cMapFile.retrieveCfbkp1();
        cMapFile.retrieveCfbkp2();
        cMapFile.retrieveCfbkp3();
        cMapFile.retrieveCfbkp4();
        cMapFile.retrieveCfbkp5();
        cMapFile.retrieveCfbkp6();
        cMapFile.retrieveCfbkp7();
    }

    /**
     * Refreshes each stepper from the map file unless that stepper is mid-update, so a value the
     * user just stepped is not replaced by a read taken before its send finished. Each band is
     * checked on its own, so one busy stepper does not stop the other six from refreshing.
     */
    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();
        if (!tempRange0_25.isBeingUpdated()) {
            tempRange0_25.setValue(modifierScale(cMapFile.getCfbkp1Translated()));
            // modifierScale is computed a second time here only to build the log message.
            Log.d(TAG, "set Cfbkp1 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp1Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp1 modifier (being updated)");
        }
        if (!tempRange25_50.isBeingUpdated()) {
            tempRange25_50.setValue(modifierScale(cMapFile.getCfbkp2Translated()));
            Log.d(TAG, "set Cfbkp2 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp2Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp2 modifier (being updated)");
        }
        if (!tempRange51_75.isBeingUpdated()) {
            tempRange51_75.setValue(modifierScale(cMapFile.getCfbkp3Translated()));
            Log.d(TAG, "set Cfbkp3 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp3Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp3 modifier (being updated)");
        }
        if (!tempRange76_100.isBeingUpdated()) {
            tempRange76_100.setValue(modifierScale(cMapFile.getCfbkp4Translated()));
            Log.d(TAG, "set Cfbkp4 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp4Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp4 modifier (being updated)");
        }
        if (!tempRange101_125.isBeingUpdated()) {
            tempRange101_125.setValue(modifierScale(cMapFile.getCfbkp5Translated()));
            Log.d(TAG, "set Cfbkp5 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp5Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp5 modifier (being updated)");
        }
        if (!tempRange126_150.isBeingUpdated()) {
            tempRange126_150.setValue(modifierScale(cMapFile.getCfbkp6Translated()));
            Log.d(TAG, "set Cfbkp6 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp6Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp6 modifier (being updated)");
        }
        if (!tempRange151_170.isBeingUpdated()) {
            tempRange151_170.setValue(modifierScale(cMapFile.getCfbkp7Translated()));
            Log.d(TAG, "set Cfbkp7 modifier to: " + String.valueOf(modifierScale(cMapFile.getCfbkp7Translated())));
        } else {
            Log.d(TAG, "unable to set Cfbkp7 modifier (being updated)");
        }
    }

    /**
     * Creates the seven steppers with localized labels, an empty second text argument and the
     * current translated map values as starting values. It then attaches a listener to each,
     * applies the shared limits and format, and finally fills stepperList.
     */
    private void setUpStepper() {
        tempRange0_25 = new Stepper(mActivity.getString(R.string.text_temp_range_0_25), "", modifierScale(cMapFile.getCfbkp1Translated()));
        tempRange25_50 = new Stepper(mActivity.getString(R.string.text_temp_range_26_50), "", modifierScale(cMapFile.getCfbkp2Translated()));
        tempRange51_75 = new Stepper(mActivity.getString(R.string.text_temp_range_51_75), "", modifierScale(cMapFile.getCfbkp3Translated()));
        tempRange76_100 = new Stepper(mActivity.getString(R.string.text_temp_range_76_100), "", modifierScale(cMapFile.getCfbkp4Translated()));
        tempRange101_125 = new Stepper(mActivity.getString(R.string.text_temp_range_101_125), "", modifierScale(cMapFile.getCfbkp5Translated()));
        tempRange126_150 = new Stepper(mActivity.getString(R.string.text_temp_range_126_150), "", modifierScale(cMapFile.getCfbkp6Translated()));
        tempRange151_170 = new Stepper(mActivity.getString(R.string.text_temp_range_151_170), "", modifierScale(cMapFile.getCfbkp7Translated()));

        // Each listener pushes its stepper's value to the map file off the UI thread. The same
        // pattern repeats for the other six bands, each using the setter and send method numbered
        // like its cfbkp value.
        tempRange0_25.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The value is read inside the task, so what gets sent is whatever the
                        // stepper holds when the task runs, not necessarily the value that fired
                        // the event. rawModifierScale is applied on this write path, where
                        // modifierScale is applied on the read path.
                        float value = rawModifierScale(tempRange0_25.getValue().get());
                        cMapFile.setCfbkp1(CMapFile.rt_GlobalFuel(value));
                        // The value is stored before it is sent; sendCfbkp1 takes no value of its
                        // own.
                        cMapFile.sendCfbkp1();

                        // Clearing the flag only after the send returns lets didRetrieveValues
                        // overwrite this stepper again. If the set or the send throws, this line
                        // is skipped and the flag stays set.
                        tempRange0_25.setBeingUpdated(false);
                    }
                });
            }
        });
        tempRange25_50.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        float value = rawModifierScale(tempRange25_50.getValue().get());
                        cMapFile.setCfbkp2(CMapFile.rt_GlobalFuel(value));
                        cMapFile.sendCfbkp2();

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
                        float value = rawModifierScale(tempRange51_75.getValue().get());
                        cMapFile.setCfbkp3(CMapFile.rt_GlobalFuel(value));
                        cMapFile.sendCfbkp3();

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
                        float value = rawModifierScale(tempRange76_100.getValue().get());
                        cMapFile.setCfbkp4(CMapFile.rt_GlobalFuel(value));
                        cMapFile.sendCfbkp4();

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
                        float value = rawModifierScale(tempRange101_125.getValue().get());
                        cMapFile.setCfbkp5(CMapFile.rt_GlobalFuel(value));
                        cMapFile.sendCfbkp5();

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
                        float value = rawModifierScale(tempRange126_150.getValue().get());
                        cMapFile.setCfbkp6(CMapFile.rt_GlobalFuel(value));
                        cMapFile.sendCfbkp6();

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
                        float value = rawModifierScale(tempRange151_170.getValue().get());
                        cMapFile.setCfbkp7(CMapFile.rt_GlobalFuel(value));
                        cMapFile.sendCfbkp7();

                        tempRange151_170.setBeingUpdated(false);
                    }
                });
            }
        });

        // Every band gets the same limits, -25 to 25 in steps of 1, which gives (25 - (-25)) / 1 +
        // 1 = 51 positions. Values are shown with the ZERO float format.
        tempRange0_25.setMaxValue(25f);
        tempRange0_25.setMinValue(-25f);
        tempRange0_25.setIncrementValue(1f);
        tempRange0_25.setFormat(Utils.FloatFormat.ZERO);
        tempRange25_50.setMaxValue(25f);
        tempRange25_50.setMinValue(-25f);
        tempRange25_50.setIncrementValue(1f);
        tempRange25_50.setFormat(Utils.FloatFormat.ZERO);
        tempRange51_75.setMaxValue(25f);
        tempRange51_75.setMinValue(-25f);
        tempRange51_75.setIncrementValue(1f);
        tempRange51_75.setFormat(Utils.FloatFormat.ZERO);
        tempRange76_100.setMaxValue(25f);
        tempRange76_100.setMinValue(-25f);
        tempRange76_100.setIncrementValue(1f);
        tempRange76_100.setFormat(Utils.FloatFormat.ZERO);
        tempRange101_125.setMaxValue(25f);
        tempRange101_125.setMinValue(-25f);
        tempRange101_125.setIncrementValue(1f);
        tempRange101_125.setFormat(Utils.FloatFormat.ZERO);
        tempRange126_150.setMaxValue(25f);
        tempRange126_150.setMinValue(-25f);
        tempRange126_150.setIncrementValue(1f);
        tempRange126_150.setFormat(Utils.FloatFormat.ZERO);
        tempRange151_170.setMaxValue(25f);
        tempRange151_170.setMinValue(-25f);
        tempRange151_170.setIncrementValue(1f);
        tempRange151_170.setFormat(Utils.FloatFormat.ZERO);

        stepperList = Arrays.asList(tempRange0_25,
                tempRange25_50,
                tempRange51_75,
                tempRange76_100,
                tempRange101_125,
                tempRange126_150,
                tempRange151_170);
    }

    /**
     * Adds nothing to the base cleanup. Stepper listeners and background tasks that are already
     * queued are not cancelled here.
     */
    @Override
    public void destroy() {
        super.destroy();
    }
}
