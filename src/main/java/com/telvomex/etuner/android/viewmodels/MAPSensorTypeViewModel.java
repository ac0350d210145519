package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class MAPSensorTypeViewModel extends LegacyBaseViewModel implements ViewModel {

    private BaseToolbarActivity mActivity;

    @Inject
    public MAPSensorTypeViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        // Any stored type other than 1 or 2 is replaced with 2, so the screen always starts on one
        // of its two choices.
        if ((mEdevSettings.getMapSensorType() != 2) &&
                (mEdevSettings.getMapSensorType() != 1)) {
            // defaulting sensor type to GM 2.0 bar sensor
            mEdevSettings.setMapSensorType(2);
        }
    }

    public void selectGM2Bar(View view) {
        // setup for GM 2.0 bar MAP sensor
        mEdevSettings.setMapSensorType(2);
    }

    public void selectBosch2Bar5(View view) {
        // setup for Bosch 2.5 bar MAP sensor
        mEdevSettings.setMapSensorType(1);
    }

    @Override
    public void destroy() {

    }
}
