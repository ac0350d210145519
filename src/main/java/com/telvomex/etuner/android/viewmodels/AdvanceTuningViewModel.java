/*
 * Serves a menu of tuning screens. Each public ...Pressed handler builds an explicit Intent for
 * one activity and starts it from the clicked view's context. Building the model registers it as
 * the map file's listener. If the ECU manager reports no connection, the model also asks it to
 * connect, so opening the menu can start a connection attempt. Retrieval callbacks and destroy do
 * nothing here, and the model keeps no state besides the activity it was built with.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Intent;
import android.view.View;

import com.telvomex.etuner.android.activities.AccelerationFuelActivity;
import com.telvomex.etuner.android.activities.AirFuelRatiosActivity;
import com.telvomex.etuner.android.activities.AirFuelRatiosAdvanceActivity;
import com.telvomex.etuner.android.activities.BaseTimingActivity;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentActivity;
import com.telvomex.etuner.android.activities.CrankFuelActivity;
import com.telvomex.etuner.android.activities.FanControlActivity;
import com.telvomex.etuner.android.activities.FuelModifiersActivity;
import com.telvomex.etuner.android.activities.IdleTuningActivity;
import com.telvomex.etuner.android.activities.LimitersActivity;
import com.telvomex.etuner.android.activities.OnOffOptionsActivity;
import com.telvomex.etuner.android.activities.SparkControlActivity;
import com.telvomex.etuner.android.model.CMapFile;

import javax.inject.Inject;

public class AdvanceTuningViewModel extends LegacyBaseViewModel implements ViewModel, CMapFile.CMapFileListener
{
    private static final String TAG = AdvanceTuningViewModel.class.getSimpleName();
    /**
     * Set once in the constructor to the same activity that is handed to the superclass.
     */
    public BaseToolbarActivity mActivity;

    /**
     * Takes the hosting activity from injection. attemptConnect runs only when isConnectedToEcu
     * returns false, so building the model while connected triggers no connection call.
     */
    @Inject
    public AdvanceTuningViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        cMapFile.setListener(this);

        if (!mEcuManager.isConnectedToEcu())
        {
            mEcuManager.attemptConnect();
        }
    }

    /**
     * Uses the clicked view's context rather than mActivity, so the new screen starts from
     * whatever context the view belongs to. Every handler below follows this same pattern.
     */
    public void onOffPressed(View v){
        Intent intent = new Intent(v.getContext(), OnOffOptionsActivity.class);
        v.getContext().startActivity(intent);
    }

    public void airFuelPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), AirFuelRatiosActivity.class);
        v.getContext().startActivity(intent);
    }

    public void idleTuningPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), IdleTuningActivity.class);
        v.getContext().startActivity(intent);
    }

    public void accelerationFuelPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), AccelerationFuelActivity.class);
        v.getContext().startActivity(intent);
    }

    public void coldStartPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), ColdStartEnrichmentActivity.class);
        v.getContext().startActivity(intent);
    }

    /**
     * Opens LimitersActivity, so the handler name and the activity name differ.
     */
    public void revLimiterPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), LimitersActivity.class);
        v.getContext().startActivity(intent);
    }

    public void fanControlsPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), FanControlActivity.class);
        v.getContext().startActivity(intent);
    }

    public void baseTimingPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), BaseTimingActivity.class);
        v.getContext().startActivity(intent);
    }

    public void fuelModifiersPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), FuelModifiersActivity.class);
        v.getContext().startActivity(intent);
    }

    public void crankFuelPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), CrankFuelActivity.class);
        v.getContext().startActivity(intent);
    }

    public void sparkControlPressed (View v)
    {
        Intent intent = new Intent(v.getContext(), SparkControlActivity.class);
        v.getContext().startActivity(intent);
    }

    /**
     * Opens AirFuelRatiosAdvanceActivity; no activity of its own is named for self-learn settings.
     */
    public void selfLearnSettingsPressed(View v)
    {
        Intent intent = new Intent(v.getContext(), AirFuelRatiosAdvanceActivity.class);
        v.getContext().startActivity(intent);
    }

    /**
     * The model holds nothing to release, so this does nothing.
     */
    @Override
    public void destroy() {

    }

    /**
     * Finished reads are ignored because this model holds no map values to refresh.
     */
    @Override
    public void onDataRetrieveFinished()
    {

    }

}
