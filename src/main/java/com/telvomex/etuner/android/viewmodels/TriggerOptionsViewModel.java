/*
 * Stores the trigger type the user picks: the top option saves 1 and the bottom option saves 2.
 */
package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class TriggerOptionsViewModel extends LegacyBaseViewModel implements ViewModel {
    @Inject
    public TriggerOptionsViewModel(BaseToolbarActivity activity) {
        super(activity);
    }

    @Override
    public void destroy() {

    }

    /**
     * Only the setting changes; nothing is sent to the ECU here.
     */
    public void selectTopOption(View view) {
        mEdevSettings.setTriggerType(1);
    }

    public void selectBottomOption(View view) {
        mEdevSettings.setTriggerType(2);
    }
}
