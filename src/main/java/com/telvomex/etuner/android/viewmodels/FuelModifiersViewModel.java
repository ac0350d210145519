/*
 * Backs a fuel-trim screen with five steppers: four mirror the idle, cruise, acceleration and
 * boost trims held in cMapFile, and a fifth nudges all four at once. The constructor builds the
 * steppers from the trim values already in cMapFile, turns gauge reading off and starts a
 * background read of the enlearn flag and the four trims. Each trim stepper's listener writes its
 * value back to cMapFile and sends it on a background thread. The isBeingUpdated flag stops
 * didRetrieveValues from overwriting a stepper between a global nudge and that stepper's own send.
 * Two view methods toggle and clear self-learning.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.fragments.PopupWindowFragment;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class FuelModifiersViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    private static final String TAG = "FuelModifiersViewModel";
    /**
     * Bounds shared by all five steppers. Cruise, acceleration and boost also clamp their starting
     * value to them through limit, so a read trim of 42 starts those steppers at 30.
     */
    private static final int FUEL_MODIFIER_MIN = -30;
    private static final int FUEL_MODIFIER_MAX = 30;

    /**
     * Stepper allowing forced increments
     */
    public Stepper global;

    /**
     * Stepper for increasing/decreasing fuel modifiers.
     */
    public Stepper idle;
    public Stepper cruise;
    public Stepper acceleration;
    /**
     * Enabled only when cMapFile.getInductionType() returns 1; see setUpReadings.
     */
    public Stepper boost;
    public BaseToolbarActivity mActivity;


    //Constructors
    @Inject
    FuelModifiersViewModel(BaseToolbarActivity activity){
        super(activity);
        mActivity = activity;

        // setUpReadings reads cMapFile synchronously, so the steppers start from whatever values
        // cMapFile already holds; the fresh read is started only afterwards.
        setUpReadings();
        mEcuManager.enableGaugeReading(false);

        // retrieveValues is handed to AsyncTask's shared executor, so its five retrieve calls do
        // not run on the constructing thread.
        AsyncTask.execute(this::retrieveValues);
    }

    /**
     * Each trim stepper follows the same pattern: range -30 to 30, whole-number format, and a
     * listener that hands the write to AsyncTask. Only the trim index differs between them.
     */
    private void setUpReadings(){

        idle = new Stepper(mActivity.getString(R.string.idle), "", modifierScale(cMapFile.getTrim1Translated()));
        idle.setMaxValue(FUEL_MODIFIER_MAX);
        idle.setMinValue(FUEL_MODIFIER_MIN);
        idle.setFormat(Utils.FloatFormat.ZERO);
        // The listener only schedules the write and returns. The stepper value is read inside the
        // task, so the task sends whatever the stepper holds when it runs.
        idle.setListener(() -> {
            AsyncTask.execute(() -> {
                Log.d(TAG, "get idle modifier: " + String.valueOf(idle.getValue().get()));
                // The write path runs the stepper value through rawModifierScale and then
                // CMapFile.rt_GlobalFuel, while the read path uses getTrim1Translated and then
                // modifierScale.
                cMapFile.setTrim1(CMapFile.rt_GlobalFuel(rawModifierScale(idle.getValue().get())));
                // The datalog timer is paused for the send and resumed after it, the same bracket
                // retrieveValues puts around its reads.
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendTrim1();
                mEcuManager.resumeDatalogTimer();
                // Clearing the flag only after the send lets the next didRetrieveValues refresh
                // this stepper again. The flag was set by globalIncrement or globalDecrement.
                idle.setBeingUpdated(false);
            });
        });

        cruise = new Stepper(mActivity.getString(R.string.cruise), "",
                limit(modifierScale(cMapFile.getTrim2Translated()), FUEL_MODIFIER_MIN, FUEL_MODIFIER_MAX));
        cruise.setMaxValue(FUEL_MODIFIER_MAX);
        cruise.setMinValue(FUEL_MODIFIER_MIN);
        cruise.setFormat(Utils.FloatFormat.ZERO);
        cruise.setListener(() -> {
            AsyncTask.execute(() -> {
                Log.d(TAG, "get cruise modifier: " + String.valueOf(cruise.getValue().get()));
                cMapFile.setTrim2(CMapFile.rt_GlobalFuel(rawModifierScale(cruise.getValue().get())));
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendTrim2();
                mEcuManager.resumeDatalogTimer();
                cruise.setBeingUpdated(false);
            });

        });

        acceleration = new Stepper(mActivity.getString(R.string.acceleration), "",
                limit(modifierScale(cMapFile.getTrim3Translated()), FUEL_MODIFIER_MIN, FUEL_MODIFIER_MAX));
        acceleration.setMaxValue(FUEL_MODIFIER_MAX);
        acceleration.setMinValue(FUEL_MODIFIER_MIN);
        acceleration.setFormat(Utils.FloatFormat.ZERO);
        acceleration.setListener(() -> {
            AsyncTask.execute(() -> {
                Log.d(TAG, "get accel modifier: " + String.valueOf(acceleration.getValue().
                        get()));
                cMapFile.setTrim3(CMapFile.rt_GlobalFuel(rawModifierScale(acceleration.
                        getValue().get())));
                mEcuManager.cancelDatalogTimer();
                cMapFile.sendTrim3();
                mEcuManager.resumeDatalogTimer();
                acceleration.setBeingUpdated(false);
            });

        });

        boost = new Stepper(mActivity.getString(R.string.boost), "",
                limit(modifierScale(cMapFile.getTrim4Translated()), FUEL_MODIFIER_MIN, FUEL_MODIFIER_MAX));
        boost.setMaxValue(FUEL_MODIFIER_MAX);
        boost.setMinValue(FUEL_MODIFIER_MIN);
        boost.setFormat(Utils.FloatFormat.ZERO);
        boost.setListener(() -> {
            AsyncTask.execute(() -> {
                Log.d(TAG, "get boost modifier: " + String.valueOf(boost.getValue().get()));
                cMapFile.setTrim4(CMapFile.rt_GlobalFuel(rawModifierScale(boost.getValue().
                        get())));

                mEcuManager.cancelDatalogTimer();
                cMapFile.sendTrim4();
                mEcuManager.resumeDatalogTimer();
                boost.setBeingUpdated(false);
            });

        });

        // Boost keeps its listener and value but stays disabled unless the induction type read
        // from cMapFile is 1.
        boost.setEnabled(cMapFile.getInductionType() == 1);

        global = new Stepper(mActivity.getString(R.string.fuel_modifier_global), "", 0);
        global.setMaxValue(FUEL_MODIFIER_MAX);
        global.setMinValue(FUEL_MODIFIER_MIN);
        global.setFormat(Utils.FloatFormat.ZERO);
        global.setDirectResponse(true);
        global.setDynamicSteppingSpeed(Stepper.DynamicSteppingSpeed.SLOW);

        //Call necessary changes directly
        global.setListener(() -> {
            // Acts as a one-shot signal. Any value above 0 posts one increment of all four trims,
            // and any other value, including 0, posts a decrement. Example: 1 posts
            // globalIncrement and -1 posts globalDecrement; either way the stepper is then set
            // back to 0.
            if(global.getValue().get() > 0)
                mHandler.post(globalIncrement);
            else
                mHandler.post(globalDecrement);

            global.setValue(0);
        });
    }

    /**
     * Clamps value into [min, max]. For example, limit(42, -30, 30) gives 30, limit(-35, -30, 30)
     * gives -30, and limit(12, -30, 30) returns 12 unchanged.
     */
    private float limit(float value, float min, float max){
        if(value < min)
            value = min;
        else if(value > max)
            value = max;

        return value;
    }

    /**
     * new Handler() binds to the Looper of the thread that builds this view model. The batch
     * runnables therefore run from that thread's queue rather than inside the global listener.
     */
    private Handler mHandler = new Handler();
    private Runnable globalIncrement = new Runnable() {
        @Override
        public void run() {
            // All four flags are set before any stepper moves, so a didRetrieveValues arriving
            // mid-batch leaves every stepper alone. Each flag is cleared by that stepper's own
            // listener after its send.
            idle.setBeingUpdated(true);
            cruise.setBeingUpdated(true);
            acceleration.setBeingUpdated(true);
            boost.setBeingUpdated(true);

            // Boost is stepped as well, with no check of whether it is enabled.
            idle.increment(true);
            cruise.increment(true);
            acceleration.increment(true);
            boost.increment(true);
        }
    };

    private Runnable globalDecrement = new Runnable() {
        @Override
        public void run() {
            // Mirrors globalIncrement, flagging all four steppers first and then stepping each one
            // down.
            idle.setBeingUpdated(true);
            cruise.setBeingUpdated(true);
            acceleration.setBeingUpdated(true);
            boost.setBeingUpdated(true);

            idle.decrement(true);
            cruise.decrement(true);
            acceleration.decrement(true);
            boost.decrement(true);
        }
    };

    //View methods
    @Override
    protected void retrieveValues(){
        //pause datalogging
        mEcuManager.cancelDatalogTimer();
        // Reads enlearn and the four trims while the datalog timer is paused. didRetrieveValues
        // and toggleSelfLearnEnabled read these same values back through cMapFile's getters.
        cMapFile.retrieveEnlearn();
        cMapFile.retrieveTrim1();
        cMapFile.retrieveTrim2();
        cMapFile.retrieveTrim3();
        cMapFile.retrieveTrim4();
        mEcuManager.resumeDatalogTimer();
    }

    @Override
    protected void didRetrieveValues(){
        // A stepper whose isBeingUpdated flag is set keeps its pending value until its listener
        // has sent it and cleared the flag; every other stepper takes the freshly read trim.
        super.didRetrieveValues();

        //Set appropriate value if not busy
        if(!idle.isBeingUpdated()) {
            idle.setValue(modifierScale(cMapFile.getTrim1Translated()));
            Log.d(TAG, "set idle modifier to: " + String.valueOf(modifierScale(cMapFile.getTrim1Translated())));
        }else{
            Log.d(TAG, "unable to set idle modifier (being updated)");
        }
        if(!cruise.isBeingUpdated()) {
            cruise.setValue(modifierScale(cMapFile.getTrim2Translated()));
            Log.d(TAG, "set cruise modifier to: " + String.valueOf(modifierScale(cMapFile.getTrim2Translated())));
        }else{
            Log.d(TAG, "unable to set cruise modifier (being updated)");
        }
        if(!acceleration.isBeingUpdated()) {
            acceleration.setValue(modifierScale(cMapFile.getTrim3Translated()));
            Log.d(TAG, "set acceleration modifier to: " + String.valueOf(modifierScale(cMapFile.getTrim3Translated())));
        }else{
            Log.d(TAG, "unable to acceleration idle modifier (being updated)");
        }
        if(!boost.isBeingUpdated()) {
            boost.setValue(modifierScale(cMapFile.getTrim4Translated()));
            Log.d(TAG, "set boost modifier to: " + String.valueOf(modifierScale(cMapFile.getTrim4Translated())));
        }else{
            Log.d(TAG, "unable to set boost modifier (being updated)");
        }
    }

    /**
     * Reads the current flag on the calling thread and writes the opposite in the background. A
     * getEnlearn() of 1 sends 0, and 0 sends 1; any value not above 0 counts as off.
     */
    public void toggleSelfLearnEnabled(View view){
        boolean isOn = cMapFile.getEnlearn() > 0 ? true : false;
        AsyncTask.execute(() -> {
            cMapFile.setEnlearn(isOn ? (byte) 0 : (byte) 1);
            cMapFile.sendEnlearn();
        });
    }

    /**
     * Asks for confirmation in a yes/no popup; only the positive button makes the ECU call.
     */
    public void clearSelfLearn(View view){
        new PopupWindowFragment.PopupBuilder()
                .buttonGroup(PopupWindowFragment.ButtonGroup.YES_NO)
                .title(mActivity.getString(R.string.fuel_modifier_reset))
                .textBody(mActivity.getString(R.string.fuel_modifier_reset_warning))
                .listener(new PopupWindowFragment.PopupWindowListener() {
                    @Override
                    public void onDialogPositiveClick(PopupWindowFragment popupWindowFragment) {
                        AsyncTask.execute(() ->
                        {
                            // Runs off the main thread. The success message is shown only when
                            // the result is true; otherwise the popup is dismissed without it.
                            boolean result = mEcuManager.setSelfLearn();
                            Log.v(TAG, "didSelfLearn Result: " + result);
                            mActivity.runOnUiThread(() -> {
                                // The popup may have been closed during the wait.
                                if (!popupWindowFragment.isAdded())
                                    return;
                                if (result)
                                    popupWindowFragment.dismissWithMessage(mActivity.getString(R.string.fuel_modifier_reset_success));
                                else
                                    popupWindowFragment.dismiss();
                            });
                        });
                    }

                    @Override
                    public void onDialogNegativeClick(PopupWindowFragment popupWindowFragment) {
                        // Closes the popup without touching the ECU or cMapFile.
                        popupWindowFragment.dismiss();
                    }
                })
                .build()
                .show(mActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void destroy() {
        super.destroy();
    }


}
