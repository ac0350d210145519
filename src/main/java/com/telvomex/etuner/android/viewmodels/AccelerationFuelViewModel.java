/*
 * Backs an acceleration-fuel tuning screen with Stepper controls whose values are read from and
 * written to the ECU through cMapFile. The constructor builds the steppers from the values
 * cMapFile already holds, then calls retrieveValues on a background task to read dfco, trank,
 * decyk and the seven afbkp entries. didRetrieveValues copies those values into each stepper not
 * flagged as being updated. Edits flow the other way: a listener converts the stepper value,
 * stores it in cMapFile and sends it, and every ECU read or send sits between cancelDatalogTimer
 * and resumeDatalogTimer. The pumpShot stepper also moves all seven temperature-range steppers and
 * defers their combined send through a 250 ms debounce.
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

public class AccelerationFuelViewModel extends AdvancedTuningBaseViewModel implements ViewModel {
    private static final String TAG = AccelerationFuelViewModel.class.getSimpleName();

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * this view model; globalUpdate runs there and hands the ECU work to AsyncTask.
     */
    private Handler mHandler = new Handler();
    /**
     * Debounced push run by the pumpShot listener. It writes the seven temperature-range values as
     * afbkp1 to afbkp7 and the pumpShot value as trank, each passed through rawModifierScale and
     * then CMapFile.rt_GlobalFuel. Both runnables go to AsyncTask.execute, whose default executor
     * runs them one after the other in the order they were submitted.
     */
    private Runnable globalUpdate = new Runnable() {
        @Override
        public void run() {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // All seven slots are set before sendAfbkp is called once, so the send sees
                    // the complete set rather than a mix of old and new values.
                    cMapFile.setAfbkp1(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange0_25.getValue().get())), true);
                    cMapFile.setAfbkp2(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange25_50.getValue().get())), true);
                    cMapFile.setAfbkp3(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange51_75.getValue().get())), true);
                    cMapFile.setAfbkp4(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange76_100.getValue().get())), true);
                    cMapFile.setAfbkp5(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange101_125.getValue().get())), true);
                    cMapFile.setAfbkp6(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange126_150.getValue().get())), true);
                    cMapFile.setAfbkp7(CMapFile.rt_GlobalFuel(rawModifierScale(tempRange151_170.getValue().get())), true);
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendAfbkp();
                    mEcuManager.resumeDatalogTimer();
                    // The flags are cleared only after the send, so a didRetrieveValues that runs
                    // during the send still skips these steppers and leaves the user's values on
                    // screen.
                    tempRange0_25.setBeingUpdated(false);
                    tempRange25_50.setBeingUpdated(false);
                    tempRange51_75.setBeingUpdated(false);
                    tempRange76_100.setBeingUpdated(false);
                    tempRange101_125.setBeingUpdated(false);
                    tempRange126_150.setBeingUpdated(false);
                    tempRange151_170.setBeingUpdated(false);
                }
            });
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // pumpShot is scaled the same way as the afbkp values but goes out on its own
                    // through sendTrank.
                    cMapFile.setTrank(CMapFile.rt_GlobalFuel(rawModifierScale(pumpShot.getValue().get())), true);
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendTrank();
                    mEcuManager.resumeDatalogTimer();
                    pumpShot.setBeingUpdated(false);
                }
            });
        }
    };
    /**
     * Offset stepper from -100 to 100 in steps of 1; each change moves all seven temperature-range
     * steppers one step in the same direction.
     */
    public Stepper pumpShot;
    /**
     * Value pumpShot showed before its latest change. The listener compares against it to tell an
     * increase from a decrease, and didRetrieveValues resyncs it with the read-back value.
     */
    private float lastPumpShot;
    /**
     * Stepper from -50 to 50 in steps of 10; its listener maps each position to one of eleven
     * fixed decyk bytes.
     */
    public Stepper shotDuration;
    /**
     * Stepper from 1000 to 6000 in steps of 50, written to the ECU as the dfco short.
     */
    public Stepper decelFuelCut;

    /**
     * Per-range steppers, each -100 to 100 in steps of 1, mirrored in order to afbkp1 through
     * afbkp7; globalUpdate, triggered by pumpShot clicks, sends them to the ECU.
     */
    private Stepper tempRange0_25;
    private Stepper tempRange25_50;
    private Stepper tempRange51_75;
    private Stepper tempRange76_100;
    private Stepper tempRange101_125;
    private Stepper tempRange126_150;
    private Stepper tempRange151_170;

    public BaseToolbarActivity mActivity;

    @Inject
    AccelerationFuelViewModel(final BaseToolbarActivity activity){
        super(activity);
        this.mActivity = activity;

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
    protected void retrieveValues(){
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveDfco();
        cMapFile.retrieveTrank();
        cMapFile.retrieveDecyk();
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
    protected void didRetrieveValues(){
        super.didRetrieveValues();
        if (!decelFuelCut.isBeingUpdated()) {
            decelFuelCut.setValue(cMapFile.getDfco());
            Log.d(TAG, "set decelFuelCut modifier to: " + cMapFile.getDfco());
        } else {
            Log.d(TAG, "unable to set decelFuelCut modifier (being updated)");
        }

        if (!pumpShot.isBeingUpdated()) {
            // lastPumpShot is resynced so that the direction of the next pumpShot click is
            // measured from the read-back value and not from an older one.
            lastPumpShot = modifierScale(cMapFile.getTrankTranslated());
            pumpShot.setValue(modifierScale(cMapFile.getTrankTranslated()));
            Log.d(TAG, "set pumpShot modifier to: " + modifierScale(cMapFile.getTrankTranslated()));
        } else {
            Log.d(TAG, "unable to set pumpShot modifier (being updated)");
        }

        if (!shotDuration.isBeingUpdated()) {
            // Dividing by -10 and then multiplying by 10 negates the scaled decyk, so a scaled -20
            // becomes 20; setUpStepper uses the same expression for the initial value.
            shotDuration.setValue(((modifierScale(cMapFile.getDecykTranslated()) / -10) * 10));
            Log.d(TAG, "set shotDuration modifier to: " + ((modifierScale(cMapFile.getDecykTranslated()) / -10) * 10));
        } else {
            Log.d(TAG, "unable to set shotDuration modifier (being updated)");
        }

        if (!tempRange0_25.isBeingUpdated()) {
            tempRange0_25.setValue(modifierScale(cMapFile.getAfbkp1Translated()));
            Log.d(TAG, "set Afbkp1 modifier to: " + modifierScale(cMapFile.getAfbkp1Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp1 modifier (being updated)");
        }

        if (!tempRange25_50.isBeingUpdated()) {
            tempRange25_50.setValue(modifierScale(cMapFile.getAfbkp2Translated()));
            Log.d(TAG, "set Afbkp2 modifier to: " + modifierScale(cMapFile.getAfbkp2Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp2 modifier (being updated)");
        }

        if (!tempRange51_75.isBeingUpdated()) {
            tempRange51_75.setValue(modifierScale(cMapFile.getAfbkp3Translated()));
            Log.d(TAG, "set Afbkp3 modifier to: " + modifierScale(cMapFile.getAfbkp3Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp3 modifier (being updated)");
        }

        if (!tempRange76_100.isBeingUpdated()) {
            tempRange76_100.setValue(modifierScale(cMapFile.getAfbkp4Translated()));
            Log.d(TAG, "set Afbkp4 modifier to: " + modifierScale(cMapFile.getAfbkp4Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp4 modifier (being updated)");
        }

        if (!tempRange101_125.isBeingUpdated()) {
            tempRange101_125.setValue(modifierScale(cMapFile.getAfbkp5Translated()));
            Log.d(TAG, "set Afbkp5 modifier to: " + modifierScale(cMapFile.getAfbkp5Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp5 modifier (being updated)");
        }

        if (!tempRange126_150.isBeingUpdated()) {
            tempRange126_150.setValue(modifierScale(cMapFile.getAfbkp6Translated()));
            Log.d(TAG, "set Afbkp6 modifier to: " + modifierScale(cMapFile.getAfbkp6Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp6 modifier (being updated)");
        }

        if (!tempRange151_170.isBeingUpdated()) {
            tempRange151_170.setValue(modifierScale(cMapFile.getAfbkp7Translated()));
            Log.d(TAG, "set Afbkp7 modifier to: " + modifierScale(cMapFile.getAfbkp7Translated()));
        } else {
            Log.d(TAG, "unable to set Afbkp7 modifier (being updated)");
        }

    }

    /**
     * Reapplies the values already cached in cMapFile to the steppers without reading the ECU
     * again; steppers flagged as being updated stay as they are.
     */
    public void reInitialiseSteppers() {
        didRetrieveValues();
    }

    /**
     * Builds all ten steppers from cMapFile's cached values and attaches listeners to pumpShot,
     * shotDuration and decelFuelCut; here the seven temperature-range steppers get no listener of
     * their own.
     */
    private void setUpStepper(){
        Log.d(TAG, "set-up stepper fired");
        pumpShot = new Stepper(mActivity.getString(R.string.acceleration_fuel_pump_shot), "",
                modifierScale(cMapFile.getTrankTranslated()));
        // Seeds the direction baseline with the initial value, so the first click is compared
        // against what was first shown.
        lastPumpShot = pumpShot.getValue().get();
        pumpShot.setMaxValue(100);
        pumpShot.setMinValue(-100);
        pumpShot.setIncrementValue(1f);
        pumpShot.setFormat(Utils.FloatFormat.ZERO);
        pumpShot.setDirectResponse(true);
        // The listener reads the tempRange fields when it runs, not when it is attached, so those
        // steppers can be created further down. Each change steps every temperature range once in
        // the same direction as pumpShot. An unchanged value moves nothing but still restarts the
        // debounce.
        pumpShot.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                // Direction is judged against the previous pumpShot value, so every click is
                // compared with the value shown before it.
                float previous = lastPumpShot;
                lastPumpShot = pumpShot.getValue().get();
                if (previous < lastPumpShot) {
                    tempRange0_25.increment(false);
                    tempRange25_50.increment(false);
                    tempRange51_75.increment(false);
                    tempRange76_100.increment(false);
                    tempRange101_125.increment(false);
                    tempRange126_150.increment(false);
                    tempRange151_170.increment(false);
                } else if (previous > lastPumpShot) {
                    tempRange0_25.decrement(false);
                    tempRange25_50.decrement(false);
                    tempRange51_75.decrement(false);
                    tempRange76_100.decrement(false);
                    tempRange101_125.decrement(false);
                    tempRange126_150.decrement(false);
                    tempRange151_170.decrement(false);
                }

                // debounce: push all values to the ECU once changes settle
                mHandler.removeCallbacks(globalUpdate);
                // Removing the callback first means a burst of clicks less than 250 ms apart
                // produces a single globalUpdate, 250 ms after the last click.
                mHandler.postDelayed(globalUpdate, 250);
            }
        });

        // Scaled with modifierScale, as in didRetrieveValues, so each range stepper starts at the
        // same value a read-back would give it.
        float afbkp1 = modifierScale(cMapFile.getAfbkp1Translated());
        float afbkp2 = modifierScale(cMapFile.getAfbkp2Translated());
        float afbkp3 = modifierScale(cMapFile.getAfbkp3Translated());
        float afbkp4 = modifierScale(cMapFile.getAfbkp4Translated());
        float afbkp5 = modifierScale(cMapFile.getAfbkp5Translated());
        float afbkp6 = modifierScale(cMapFile.getAfbkp6Translated());
        float afbkp7 = modifierScale(cMapFile.getAfbkp7Translated());

        tempRange0_25 = new Stepper(mActivity.getString(R.string.text_temp_range_0_25),"", afbkp1);
        tempRange25_50 = new Stepper(mActivity.getString(R.string.text_temp_range_26_50),"", afbkp2);
        tempRange51_75 = new Stepper(mActivity.getString(R.string.text_temp_range_51_75),"", afbkp3);
        tempRange76_100 = new Stepper(mActivity.getString(R.string.text_temp_range_76_100),"", afbkp4);
        tempRange101_125 = new Stepper(mActivity.getString(R.string.text_temp_range_101_125),"", afbkp5);
        tempRange126_150 = new Stepper(mActivity.getString(R.string.text_temp_range_126_150),"", afbkp6);
        tempRange151_170 = new Stepper(mActivity.getString(R.string.text_temp_range_151_170),"", afbkp7);

        tempRange0_25.setFormat(Utils.FloatFormat.ZERO);
        tempRange25_50.setFormat(Utils.FloatFormat.ZERO);
        tempRange51_75.setFormat(Utils.FloatFormat.ZERO);
        tempRange76_100.setFormat(Utils.FloatFormat.ZERO);
        tempRange101_125.setFormat(Utils.FloatFormat.ZERO);
        tempRange126_150.setFormat(Utils.FloatFormat.ZERO);
        tempRange151_170.setFormat(Utils.FloatFormat.ZERO);

        tempRange0_25.setMaxValue(100);
        tempRange0_25.setMinValue(-100);
        tempRange0_25.setIncrementValue(1f);

        tempRange25_50.setMaxValue(100);
        tempRange25_50.setMinValue(-100);
        tempRange25_50.setIncrementValue(1f);

        tempRange51_75.setMaxValue(100);
        tempRange51_75.setMinValue(-100);
        tempRange51_75.setIncrementValue(1f);

        tempRange76_100.setMaxValue(100);
        tempRange76_100.setMinValue(-100);
        tempRange76_100.setIncrementValue(1f);

        tempRange101_125.setMaxValue(100);
        tempRange101_125.setMinValue(-100);
        tempRange101_125.setIncrementValue(1f);

        tempRange126_150.setMaxValue(100);
        tempRange126_150.setMinValue(-100);
        tempRange126_150.setIncrementValue(1f);

        tempRange151_170.setMaxValue(100);
        tempRange151_170.setMinValue(-100);
        tempRange151_170.setIncrementValue(1f);

        // Initial value is the scaled decyk negated, as in didRetrieveValues. For example, a
        // scaled 30 gives -30.
        shotDuration = new Stepper(mActivity.getString(R.string.acceleration_fuel_shot_duration), "", ((modifierScale(cMapFile.getDecykTranslated()) / -10) * 10));
        // The bounds and step allow eleven positions, -50 to 50 in tens, one for each numbered
        // case of the listener's switch.
        shotDuration.setMaxValue(50);
        shotDuration.setMinValue(-50);
        shotDuration.setIncrementValue(10f);
        shotDuration.setFormat(Utils.FloatFormat.ZERO);
        shotDuration.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The value is truncated to int, then divided by 10 and rounded, so -30
                        // selects case -3. Any result outside -5 to 5 falls to the default, which
                        // writes the same byte as case 0.
                        float choice = (int)shotDuration.getValue().get();
                        Log.d(TAG, "selected shot duration choice " + choice);
                        switch (Math.round(choice/10)) {
                            case -1: cMapFile.setDecyk((byte) 0x8F);
                                break;
                            case -2: cMapFile.setDecyk((byte) 0x9C);
                                break;
                            case -3: cMapFile.setDecyk((byte) 0xA9);
                                break;
                            case -4: cMapFile.setDecyk((byte) 0xB5);
                                break;
                            case -5: cMapFile.setDecyk((byte) 0xC0);
                                break;
                            case 0: cMapFile.setDecyk((byte) 0x80);
                                break;
                            case 1: cMapFile.setDecyk((byte) 0x73);
                                break;
                            case 2: cMapFile.setDecyk((byte) 0x64);
                                break;
                            case 3: cMapFile.setDecyk((byte) 0x55);
                                break;
                            case 4: cMapFile.setDecyk((byte) 0x49);
                                break;
                            case 5: cMapFile.setDecyk((byte) 0x40);
                                break;
                            default: cMapFile.setDecyk((byte) 0x80);
                                break;
                        }

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendDecyk();
                        mEcuManager.resumeDatalogTimer();

                        // Cleared after the send, so later read-backs in didRetrieveValues show
                        // the ECU's value again.
                        shotDuration.setBeingUpdated(false);
                    }
                });
            }
        });

        // Taken from getDfco directly without modifierScale, unlike the other steppers, so it
        // shows the stored number as it is.
        decelFuelCut = new Stepper(mActivity.getString(R.string.acceleration_fuel_decel_fuel_cut), "", cMapFile.getDfco());
        decelFuelCut.setMaxValue(6000);
        decelFuelCut.setMinValue(1000);
        decelFuelCut.setIncrementValue(50f);
        decelFuelCut.setFormat(Utils.FloatFormat.ZERO);
        decelFuelCut.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The value goes through round(value, 0) and is narrowed to short; the
                        // 1000 to 6000 bounds set above lie inside the range of short.
                        cMapFile.setDfco((short) round(decelFuelCut.getValue().get(), 0));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendDfco();
                        mEcuManager.resumeDatalogTimer();
                        // Cleared after the send, so later read-backs in didRetrieveValues show
                        // the ECU's value again.
                        decelFuelCut.setBeingUpdated(false);
                    }
                });
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
