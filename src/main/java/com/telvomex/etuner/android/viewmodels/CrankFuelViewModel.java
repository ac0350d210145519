/*
 * Edits crank fuel values held in the shared cMapFile through Stepper controls. There is one crank
 * modifier and seven temperature-band modifiers, stored as Cfbkp1 to Cfbkp7. At construction the
 * steppers are filled from the map's current translated values, gauge reading is turned off, and a
 * background read from the ECU starts; didRetrieveValues then copies fresh values into any stepper
 * not being edited. Moving the crank stepper shifts all seven band steppers one step in the same
 * direction and schedules a debounced write. That write runs on background threads, turns each
 * stepper value back into raw form and sends it while the datalog timer is paused.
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

public class CrankFuelViewModel extends AdvancedTuningBaseViewModel implements ViewModel {
    private static final String TAG = "CrankFuelViewModel";

    public BaseToolbarActivity mActivity;

    /**
     * One stepper per temperature band, each tied to a single Cfbkp value: tempRange0_25 to Cfbkp1
     * and so on through tempRange151_170 to Cfbkp7, all limited to -25 to 25 in steps of 1.
     */
    private Stepper tempRange0_25;
    private Stepper tempRange25_50;
    private Stepper tempRange51_75;
    private Stepper tempRange76_100;
    private Stepper tempRange101_125;
    private Stepper tempRange126_150;
    private Stepper tempRange151_170;

    /*Crank Steppers*/
    public Stepper crankFuel;
    /**
     * Crank stepper value seen at the last load or listener call; the listener compares against it
     * to tell whether the crank went up or down.
     */
    private float lastCrankValue;

    /**
     * Bound to the looper of the thread that constructs the view model; it runs globalUpdate once
     * the debounce delay has passed.
     */
    private Handler mHandler = new Handler();
    /**
     * Writes every stepper back to the ECU, handing the sends to two background tasks so the
     * handler's thread never waits on them.
     */
    private Runnable globalUpdate = new Runnable() {
        @Override
        public void run() {
            final CrankFuelViewModel self = CrankFuelViewModel.this;

            // AsyncTask.execute queues on the default serial executor, so this band write runs
            // before the crank write below.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Values travel in the write direction through rawModifierScale and
                    // rt_GlobalFuel, while loading goes the other way through the Translated
                    // getters and modifierScale.
                    cMapFile.setCfbkp1(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange0_25.getValue().get())), true);
                    cMapFile.setCfbkp2(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange25_50.getValue().get())), true);
                    cMapFile.setCfbkp3(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange51_75.getValue().get())), true);
                    cMapFile.setCfbkp4(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange76_100.getValue().get())), true);
                    cMapFile.setCfbkp5(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange101_125.getValue().get())), true);
                    cMapFile.setCfbkp6(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange126_150.getValue().get())), true);
                    cMapFile.setCfbkp7(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            tempRange151_170.getValue().get())), true);
                    // All seven Cfbkp values go out in one sendCfbkp call, with the datalog timer
                    // paused in the same way retrieveValues pauses it around its reads.
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendCfbkp();
                    mEcuManager.resumeDatalogTimer();
                    // The flags are cleared only after the send, and while a flag is set
                    // didRetrieveValues leaves that stepper alone, so a read cannot overwrite an
                    // edit that has not yet been sent.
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
                    // The crank value goes through the same conversion and is sent on its own with
                    // sendCrank.
                    cMapFile.setCrank(CMapFile.rt_GlobalFuel(self.rawModifierScale(
                            crankFuel.getValue().get())), true);
                    mEcuManager.cancelDatalogTimer();
                    cMapFile.sendCrank();
                    mEcuManager.resumeDatalogTimer();

                    crankFuel.setBeingUpdated(false);
                }
            });
        }
    };

    /**
     * The steppers are built from whatever cMapFile holds at construction, before any ECU read;
     * the read then runs on a background thread so the constructor returns without waiting for it.
     */
    @Inject
    CrankFuelViewModel(BaseToolbarActivity activity) {
        super(activity);

        this.mActivity = activity;
        setUpStepper();

        mEcuManager.enableGaugeReading(false);

        AsyncTask.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        retrieveValues();
                    }
                }
        );
    }

    /**
     * Reads the crank value and Cfbkp1 to Cfbkp7 into cMapFile as one batch, with the datalog
     * timer paused for all eight reads.
     */
    @Override
    protected void retrieveValues() {
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveCrank();
        cMapFile.retrieveCfbkp1();
        cMapFile.retrieveCfbkp2();
        cMapFile.retrieveCfbkp3();
        cMapFile.retrieveCfbkp4();
        cMapFile.retrieveCfbkp5();
        cMapFile.retrieveCfbkp6();
        cMapFile.retrieveCfbkp7();
        mEcuManager.resumeDatalogTimer();
    }

    /**
     * Copies each cached map value, passed through modifierScale, into its stepper. Any stepper
     * whose being-updated flag is set keeps the user's value until globalUpdate has sent it and
     * cleared the flag.
     */
    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();

        if (!crankFuel.isBeingUpdated()) {
            // lastCrankValue is set before setValue, so a listener call caused by this setValue
            // would find old and new equal and shift no band stepper.
            lastCrankValue = modifierScale(cMapFile.getCrankTranslated());
            crankFuel.setValue(modifierScale(cMapFile.getCrankTranslated()));
            Log.d(TAG, "set crank modifier to: " + modifierScale(cMapFile.getCrankTranslated()));
        } else Log.d(TAG, "unable to set crank modifier (being updated)");

        if (!tempRange0_25.isBeingUpdated()) {
            tempRange0_25.setValue(modifierScale(cMapFile.getCfbkp1Translated()));
            Log.d(TAG, "set Cfbkp1 modifier to: " + modifierScale(cMapFile.getCfbkp1Translated()));
        } else Log.d(TAG, "unable to set Cfbkp1 modifier (being updated)");

        if (!tempRange25_50.isBeingUpdated()) {
            tempRange25_50.setValue(modifierScale(cMapFile.getCfbkp2Translated()));
            Log.d(TAG, "set Cfbkp2 modifier to: " + modifierScale(cMapFile.getCfbkp2Translated()));
        } else Log.d(TAG, "unable to set Cfbkp2 modifier (being updated)");

        if (!tempRange51_75.isBeingUpdated()) {
            tempRange51_75.setValue(modifierScale(cMapFile.getCfbkp3Translated()));
            Log.d(TAG, "set Cfbkp3 modifier to: " + modifierScale(cMapFile.getCfbkp3Translated()));
        } else Log.d(TAG, "unable to set Cfbkp3 modifier (being updated)");

        if (!tempRange76_100.isBeingUpdated()) {
            tempRange76_100.setValue(modifierScale(cMapFile.getCfbkp4Translated()));
            Log.d(TAG, "set Cfbkp4 modifier to: " + modifierScale(cMapFile.getCfbkp4Translated()));
        } else Log.d(TAG, "unable to set Cfbkp4 modifier (being updated)");

        if (!tempRange101_125.isBeingUpdated()) {
            tempRange101_125.setValue(modifierScale(cMapFile.getCfbkp5Translated()));
            Log.d(TAG, "set Cfbkp5 modifier to: " + modifierScale(cMapFile.getCfbkp5Translated()));
        } else Log.d(TAG, "unable to set Cfbkp5 modifier (being updated)");

        if (!tempRange126_150.isBeingUpdated()) {
            tempRange126_150.setValue(modifierScale(cMapFile.getCfbkp6Translated()));
            Log.d(TAG, "set Cfbkp6 modifier to: " + modifierScale(cMapFile.getCfbkp6Translated()));
        } else Log.d(TAG, "unable to set Cfbkp6 modifier (being updated)");

        if (!tempRange151_170.isBeingUpdated()) {
            tempRange151_170.setValue(modifierScale(cMapFile.getCfbkp7Translated()));
            Log.d(TAG, "set Cfbkp7 modifier to: " + modifierScale(cMapFile.getCfbkp7Translated()));
        } else Log.d(TAG, "unable to set Cfbkp7 modifier (being updated)");
    }

    /**
     * Refills the steppers from values already cached in cMapFile, without a new ECU read.
     */
    public void reInitialiseSteppers() {
        didRetrieveValues();
    }

    /**
     * The crank listener reads the band fields, which are only assigned further down, so a change
     * must not fire before this method has finished.
     */
    private void setUpStepper() {
        crankFuel = new Stepper(
                mActivity.getString(R.string.text_crank_fuel_stepper_title),
                "", modifierScale(cMapFile.getCrankTranslated()));

        // Seeding from the stepper's loaded value makes the first tap compare against the value
        // shown, not against zero.
        lastCrankValue = crankFuel.getValue().get();
        crankFuel.setMaxValue(25.0f);
        crankFuel.setMinValue(-25.0f);
        crankFuel.setIncrementValue(1.0f);
        crankFuel.setFormat(Utils.FloatFormat.ZERO);
        crankFuel.setDirectResponse(true);
        crankFuel.setListener(
                new Stepper.StepperListener() {
                    @Override
                    public void onValueChanged() {
                        // Compares the new crank value with the previous stepper value. For
                        // example, if the crank is tapped from 0 to 1, every temperature stepper
                        // steps up by one. If the values are equal, nothing shifts.
                        float newCrankValue = crankFuel.getValue().get();
                        // The bands shift once per listener call, whatever the size of the crank
                        // change.
                        if (lastCrankValue < newCrankValue) {
                            tempRange0_25.increment(false);
                            tempRange25_50.increment(false);
                            tempRange51_75.increment(false);
                            tempRange76_100.increment(false);
                            tempRange101_125.increment(false);
                            tempRange126_150.increment(false);
                            tempRange151_170.increment(false);
                        } else if (lastCrankValue > newCrankValue) {
                            tempRange0_25.decrement(false);
                            tempRange25_50.decrement(false);
                            tempRange51_75.decrement(false);
                            tempRange76_100.decrement(false);
                            tempRange101_125.decrement(false);
                            tempRange126_150.decrement(false);
                            tempRange151_170.decrement(false);
                        }
                        lastCrankValue = newCrankValue;

                        // Removing the pending update before reposting collapses a burst of taps
                        // into one write 250 ms after the last; taps at 0, 100 and 200 ms give a
                        // single write at 450 ms.
                        mHandler.removeCallbacks(globalUpdate);
                        mHandler.postDelayed(globalUpdate, 250);
                    }
                }
        );

        //Temp range Steppers
        tempRange0_25 = new Stepper(
                mActivity.getString(R.string.text_temp_range_0_25),
                "",modifierScale(cMapFile.getCfbkp1Translated()));

        tempRange25_50 = new Stepper(
                mActivity.getString(R.string.text_temp_range_26_50),
                "", modifierScale(cMapFile.getCfbkp2Translated()));

        tempRange51_75 = new Stepper(
                mActivity.getString(R.string.text_temp_range_51_75),
                "", modifierScale(cMapFile.getCfbkp3Translated()));

        tempRange76_100 = new Stepper(
                mActivity.getString(R.string.text_temp_range_76_100),
                "", modifierScale(cMapFile.getCfbkp4Translated()));

        tempRange101_125 = new Stepper(
                mActivity.getString(R.string.text_temp_range_101_125),
                "", modifierScale(cMapFile.getCfbkp5Translated()));

        tempRange126_150 = new Stepper(
                mActivity.getString(R.string.text_temp_range_126_150),
                "", modifierScale(cMapFile.getCfbkp6Translated()));

        tempRange151_170 = new Stepper(
                mActivity.getString(R.string.text_temp_range_151_170),
                "", modifierScale(cMapFile.getCfbkp7Translated()));

        // The band steppers share the crank stepper's whole-number format, limits of -25 to 25 and
        // step of 1.
        tempRange0_25.setFormat(Utils.FloatFormat.ZERO);
        tempRange25_50.setFormat(Utils.FloatFormat.ZERO);
        tempRange51_75.setFormat(Utils.FloatFormat.ZERO);
        tempRange76_100.setFormat(Utils.FloatFormat.ZERO);
        tempRange101_125.setFormat(Utils.FloatFormat.ZERO);
        tempRange126_150.setFormat(Utils.FloatFormat.ZERO);
        tempRange151_170.setFormat(Utils.FloatFormat.ZERO);

        tempRange0_25.setMaxValue(25.0f);
        tempRange0_25.setMinValue(-25.0f);
        tempRange0_25.setIncrementValue(1.0f);

        tempRange25_50.setMaxValue(25.0f);
        tempRange25_50.setMinValue(-25.0f);
        tempRange25_50.setIncrementValue(1.0f);

        tempRange51_75.setMaxValue(25.0f);
        tempRange51_75.setMinValue(-25.0f);
        tempRange51_75.setIncrementValue(1.0f);

        tempRange76_100.setMaxValue(25.0f);
        tempRange76_100.setMinValue(-25.0f);
        tempRange76_100.setIncrementValue(1.0f);

        tempRange101_125.setMaxValue(25.0f);
        tempRange101_125.setMinValue(-25.0f);
        tempRange101_125.setIncrementValue(1.0f);

        tempRange126_150.setMaxValue(25.0f);
        tempRange126_150.setMinValue(-25.0f);
        tempRange126_150.setIncrementValue(1.0f);

        tempRange151_170.setMaxValue(25.0f);
        tempRange151_170.setMinValue(-25.0f);
        tempRange151_170.setIncrementValue(1.0f);
    }

    /**
     * Only the base class cleanup runs here.
     */
    @Override
    public void destroy() {
        super.destroy();
    }
}
