/*
 * Screen model for the alternative setup wizard home that opens the connection settings screen
 * when its click handler fires; destroy has nothing to release.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Intent;
import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.ConnectionSettingsActivity;

import javax.inject.Inject;

public class SetupWizardAlternativeHomeViewModel extends LegacyBaseViewModel implements ViewModel{
    @Inject
    public SetupWizardAlternativeHomeViewModel(BaseToolbarActivity activity){
        super(activity);
    }
    /**
     * Uses the clicked view's context both to build the explicit intent and to start it, so no
     * stored activity is needed here.
     */
    public void connectionSettingsPressed(View view){
        view.getContext().startActivity(new Intent(view.getContext(), ConnectionSettingsActivity.class));
    }
    @Override
    public void destroy() {

    }
}
