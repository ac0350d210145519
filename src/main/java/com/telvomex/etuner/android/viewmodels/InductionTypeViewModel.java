/*
 * Records the user's induction choice in the settings, storing normally aspirated as 0 and forced
 * induction as 1.
 */
package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class InductionTypeViewModel extends LegacyBaseViewModel implements ViewModel {

    private BaseToolbarActivity mActivity;

    @Inject
    public InductionTypeViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Leaves mActivity null and does not pass an activity to the base constructor.
     */
    public InductionTypeViewModel() {
    }

    public void selectNormallyAspirated(View v) {
        mEdevSettings.setInductionType(0);
    }

    public void selectForcedInduction(View v) {
        mEdevSettings.setInductionType(1);
    }

    @Override
    public void destroy() {

    }
}
