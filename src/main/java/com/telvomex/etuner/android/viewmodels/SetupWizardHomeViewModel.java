/*
 * View model for the setup wizard home screen that passes its activity to LegacyBaseViewModel and
 * also keeps it in its own mActivity field; destroy releases nothing.
 */
package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class SetupWizardHomeViewModel extends LegacyBaseViewModel implements ViewModel{
    private BaseToolbarActivity mActivity;
    @Inject
    public SetupWizardHomeViewModel(BaseToolbarActivity mActivity){
        super(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    public void destroy() {

    }
}
