/*
 * Shows two steppers, vacuum advance in degrees and boost retard in degrees per psi, that mirror
 * values held in cMapFile, and writes each user change back through cMapFile on a background
 * thread. The constructor builds both steppers, turns gauge reading off, and then starts a
 * background read of both values. When didRetrieveValues runs, it copies the freshly read values
 * into each stepper that is not waiting on a send of its own. Every read and every send is wrapped
 * by cancelDatalogTimer before it and resumeDatalogTimer after it on mEcuManager.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

// View model for vacuum advance and boost retard steppers

public class VacuumAdvanceViewModel extends AdvancedTuningBaseViewModel implements ViewModel {
    // View
    public BaseToolbarActivity mActivity;

    // Tag for logging
    private static final String TAG = VacuumAdvanceViewModel.class.getSimpleName();

    // Stepper view models
    public Stepper vacuumAdvance, boostRetard;

    // Injector constructor
    @Inject
    public VacuumAdvanceViewModel(BaseToolbarActivity activity) {
        super(activity);

        // Set up the steppers
        mActivity = activity;
        // The steppers must exist before the background read starts, because didRetrieveValues
        // dereferences vacuumAdvance and boostRetard.
        setUpStepper();

        // Read values
        mEcuManager.enableGaugeReading(false);
        // The ECU read runs on AsyncTask's shared executor, so the constructor returns without
        // waiting for it.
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
        // Both values are fetched in a single pause of the datalog timer rather than in two
        // separate pauses.
        cMapFile.retrieveVacuum();
        cMapFile.retrieveBoost();
        mEcuManager.resumeDatalogTimer();
    }


    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();

        // Set value
        if (!vacuumAdvance.isBeingUpdated()) {
            vacuumAdvance.setValue(cMapFile.getVacuumTranslated());
            Log.d(TAG, "set vacuumAdvance modifier to: " + cMapFile.getVacuumTranslated());
        } else {
            Log.d(TAG, "unable to set vacuumAdvance modifier (being updated)");

        }

        // Set value
        if (!boostRetard.isBeingUpdated()) {
            boostRetard.setValue(cMapFile.getBoostTranslated());
            Log.d(TAG, "set boostRetard modifier to: " + cMapFile.getBoostTranslated());
        } else {
            Log.d(TAG, "unable to set boostRetard modifier (being updated)");
        }
    }

    private void setUpStepper() {
        // Instantiate vacuum advance stepper VM
        vacuumAdvance = new Stepper(
                mActivity.getString(R.string.vacuum_advance_stepper),
                mActivity.getString(R.string.units_degrees),
                cMapFile.getVacuumTranslated()
        );

        // Set up vacuum advance listener
        vacuumAdvance.setMaxValue(15.0f);
        // The range of 0 to 15 in steps of 0.25 gives 61 selectable positions.
        vacuumAdvance.setMinValue(0.0f);
        vacuumAdvance.setIncrementValue(0.25f);
        vacuumAdvance.setFormat(Utils.FloatFormat.DOUBLE);
        vacuumAdvance.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The stepper value is rounded to two decimals and then converted with
                        // CMapFile.rt_SPK before it is stored and sent; setBeingUpdated(false) is
                        // reached only after sendVacuum returns.
                        cMapFile.setVacuum(CMapFile.rt_SPK(round(vacuumAdvance.getValue().get(), 2)));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendVacuum();
                        mEcuManager.resumeDatalogTimer();
                        vacuumAdvance.setBeingUpdated(false);
                        // The logged figure converts the unrounded stepper value and truncates it
                        // to an int.
                        Log.v(TAG, "vacuumAdvance changed" + vacuumAdvance.getValue().get() + " setting value to " + (int) CMapFile.rt_SPK(vacuumAdvance.getValue().get()));
                    }
                });
            }
        });

        // Instantiate boost retard stepper VM
        boostRetard = new Stepper(
                mActivity.getString(R.string.boost_retard_stepper),
                mActivity.getString(R.string.units_degrees_per_psi),
                cMapFile.getBoostTranslated()
        );

        // Set up boost retard listener
        boostRetard.setMaxValue(3.0f);
        // The range of 0 to 3 in steps of 0.25 gives 13 selectable positions.
        boostRetard.setMinValue(0.0f);
        boostRetard.setIncrementValue(0.25f);
        boostRetard.setFormat(Utils.FloatFormat.DOUBLE);
        boostRetard.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // This mirrors the vacuum path: round, convert with rt_SPK, store, send
                        // with the timer paused, then clear the busy flag.
                        cMapFile.setBoost(CMapFile.rt_SPK(round(boostRetard.getValue().get(), 2)));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendBoost();
                        mEcuManager.resumeDatalogTimer();
                        boostRetard.setBeingUpdated(false);
                        Log.v(TAG, "vacuumAdvance changed" + boostRetard.getValue().get() + " setting value to " + (int) CMapFile.rt_SPK(boostRetard.getValue().get()));
                    }
                });
            }
        });

        // Disable stepper if necesary
        boostRetard.setEnabled(cMapFile.getInductionType() == 1);
    }

    @Override
    public void destroy() {
        // Adds no cleanup of its own beyond the base class.
        super.destroy();
    }
}
