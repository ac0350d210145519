/*
 * Backs a screen of four air-fuel ratio steppers (idle, cruise, acceleration, boost), each tied to
 * one of the afr1 to afr4 values of cMapFile. The constructor builds the steppers from the values
 * cMapFile already holds and turns off gauge reading. It then queues retrieveValues on a
 * background task to fetch all four again. didRetrieveValues copies the fetched values into any
 * stepper not flagged as being updated. Each stepper listener stores an edited value in cMapFile,
 * sends it and then clears that flag, and both reads and sends pause the datalog timer around
 * their traffic.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;

import javax.inject.Inject;

public class AirFuelRatiosViewModel extends AdvancedTuningBaseViewModel implements ViewModel {
    private static final String TAG = "AirFuelRatiosViewModel";
    /**
     * Idle, cruise and acceleration share the 12.0 to 15.0 range, which at the 0.1 increment gives
     * 31 positions; boost uses 11.0 to 13.0, which gives 21 positions.
     */
    private static final float MAX_AFR_NO_BOOST = 15.0f;
    private static final float MIN_AFR_NO_BOOST = 12.0f;
    private static final float MAX_AFR_BOOST = 13.0f;
    private static final float MIN_AFR_BOOST = 11.0f;

    public Stepper idleAFR;
    public Stepper cruiseAFR;
    public Stepper accelerationAFR;
    public Stepper boostAFR;

    public BaseToolbarActivity mActivity;

    @Inject
    AirFuelRatiosViewModel(BaseToolbarActivity activity) {
        super(activity);

        mActivity = activity;
        // Steppers are built before the background retrieval is queued, so didRetrieveValues finds
        // all four fields already set.
        setUpStepper();

        // Nothing in this class switches gauge reading back on, including destroy.
        mEcuManager.enableGaugeReading(false);

        // AsyncTask.execute(Runnable) uses AsyncTask's default serial executor, so this first read
        // and every later stepper send run one at a time, in the order they were queued.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    @Override
    protected void retrieveValues() {
        // The four reads share one cancelDatalogTimer and resumeDatalogTimer pair, so datalogging
        // stays paused across the whole batch rather than restarting between values.
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveAfr1();
        cMapFile.retrieveAfr2();
        cMapFile.retrieveAfr3();
        cMapFile.retrieveAfr4();
        mEcuManager.resumeDatalogTimer();
    }

    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();

        // A stepper flagged as being updated keeps its current value and the skip is only logged;
        // its listener clears the flag after its send, and from then on refreshes overwrite it
        // again.
        if (!idleAFR.isBeingUpdated()) {
            idleAFR.setValue(cMapFile.getAfr1Translated());
            Log.d(TAG, "set idleAFR modifier to: " + String.valueOf(cMapFile.getAfr1Translated()));
        } else {
            Log.d(TAG, "unable to set idleAFR modifier (being updated)");
        }

        if (!cruiseAFR.isBeingUpdated()) {
            cruiseAFR.setValue(cMapFile.getAfr2Translated());
            Log.d(TAG, "set cruiseAFR modifier to: " + String.valueOf(cMapFile.getAfr2Translated()));
        } else {
            Log.d(TAG, "unable to set cruiseAFR modifier (being updated)");
        }

        if (!accelerationAFR.isBeingUpdated()) {
            accelerationAFR.setValue(cMapFile.getAfr3Translated());
            Log.d(TAG, "set accelerationAFR modifier to: " + String.valueOf(cMapFile.getAfr3Translated()));
        } else {
            Log.d(TAG, "unable to set accelerationAFR modifier (being updated)");
        }

        // Boost is refreshed even when its stepper is disabled because of the induction type.
        if (!boostAFR.isBeingUpdated()) {
            boostAFR.setValue(cMapFile.getAfr4Translated());
            Log.d(TAG, "set boostAFR modifier to: " + String.valueOf(cMapFile.getAfr4Translated()));
        } else {
            Log.d(TAG, "unable to set boostAFR modifier (being updated)");
        }
    }

    /**
     * Each stepper starts from the value cMapFile holds at construction, and that value stands
     * until didRetrieveValues replaces it with the fetched one.
     */
    private void setUpStepper() {
        String idleTitle = mActivity.getString(R.string.text_idle_afr_stepper_title);
        // The two strings only fill the format arguments of text_suggested for display; the
        // stepper's actual limits come from setMinValue and setMaxValue.
        String idleSuggested = mActivity.getString(R.string.text_suggested, "12.8", "13.8");
        float idlePresentValue = cMapFile.getAfr1Translated();

        idleAFR = new Stepper(idleTitle, idleSuggested, idlePresentValue);
        idleAFR.setMaxValue(MAX_AFR_NO_BOOST);
        idleAFR.setMinValue(MIN_AFR_NO_BOOST);
        idleAFR.setIncrementValue(0.1f);
        idleAFR.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "idleAFR changed" + idleAFR.getValue().get() + " setting value to " + (int)CMapFile.rt_AFR(round(idleAFR.getValue().get(), 1)) + " rounding " + round(idleAFR.getValue().get(), 1));
                        // The value goes through round(…, 1) before CMapFile.rt_AFR converts it,
                        // because a float reached in 0.1 steps is rarely exact; it is stored with
                        // setAfr1 before sendAfr1 runs.
                        cMapFile.setAfr1(CMapFile.rt_AFR(round(idleAFR.getValue().get(), 1)));

                        // The send is wrapped in the same datalog pause that retrieveValues uses.
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfr1();
                        mEcuManager.resumeDatalogTimer();

                        // Clearing the flag comes last, so a refresh can overwrite this stepper
                        // only after its value has been sent.
                        idleAFR.setBeingUpdated(false);
                    }
                });
            }
        });

        String cruiseTitle = mActivity.getString(R.string.text_cruise_afr_stepper_title);
        String cruiseSuggested = mActivity.getString(R.string.text_suggested, "13.0", "14.7");
        float cruisePresentValue = cMapFile.getAfr2Translated();

        cruiseAFR = new Stepper(cruiseTitle, cruiseSuggested, cruisePresentValue);
        cruiseAFR.setMaxValue(MAX_AFR_NO_BOOST);
        cruiseAFR.setMinValue(MIN_AFR_NO_BOOST);
        cruiseAFR.setIncrementValue(0.1f);
        cruiseAFR.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "cruiseAFR changed" + cruiseAFR.getValue().get() + " setting value to " + (int)CMapFile.rt_AFR(cruiseAFR.getValue().get()));
                        cMapFile.setAfr2(CMapFile.rt_AFR(round(cruiseAFR.getValue().get(), 1)));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfr2();
                        mEcuManager.resumeDatalogTimer();

                        cruiseAFR.setBeingUpdated(false);
                    }
                });
            }
        });

        String accelerationTitle = mActivity.getString(R.string.text_acceleration_afr_stepper_title);
        String accelerationSuggested = mActivity.getString(R.string.text_suggested, "12.0", "12.9");
        float accelerationPresentValue = cMapFile.getAfr3Translated();

        accelerationAFR = new Stepper(accelerationTitle, accelerationSuggested, accelerationPresentValue);
        accelerationAFR.setMaxValue(MAX_AFR_NO_BOOST);
        accelerationAFR.setMinValue(MIN_AFR_NO_BOOST);
        accelerationAFR.setIncrementValue(0.1f);
        accelerationAFR.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "accelerationAFR changed" + accelerationAFR.getValue().get() + " setting value to " + (int)CMapFile.rt_AFR(accelerationAFR.getValue().get()));
                        cMapFile.setAfr3(CMapFile.rt_AFR(round(accelerationAFR.getValue().get(), 1)));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfr3();
                        mEcuManager.resumeDatalogTimer();

                        accelerationAFR.setBeingUpdated(false);
                    }
                });
            }
        });

        String boostTitle = mActivity.getString(R.string.text_boost_afr_stepper_title);
        String boostSuggested = mActivity.getString(R.string.text_suggested, "11.0", "11.9");
        float boostPresentValue = cMapFile.getAfr4Translated();

        boostAFR = new Stepper(boostTitle, boostSuggested, boostPresentValue);
        // Boost gets its own narrower bounds instead of the range the other three share.
        boostAFR.setMaxValue(MAX_AFR_BOOST);
        boostAFR.setMinValue(MIN_AFR_BOOST);
        boostAFR.setIncrementValue(0.1f);
        boostAFR.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "boostAFR changed" + boostAFR.getValue().get() + " setting value to " + (int)CMapFile.rt_AFR(boostAFR.getValue().get()));
                        cMapFile.setAfr4(CMapFile.rt_AFR(round(boostAFR.getValue().get(), 1)));

                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendAfr4();
                        mEcuManager.resumeDatalogTimer();

                        boostAFR.setBeingUpdated(false);
                    }
                });
            }
        });
        // Boost AFR only applies to induction type 1
        boostAFR.setEnabled(cMapFile.getInductionType() == 1 ? true : false);
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
