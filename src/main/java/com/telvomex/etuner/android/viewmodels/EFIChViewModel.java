package com.telvomex.etuner.android.viewmodels;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

/**
 * Has no state or behaviour beyond LegacyBaseViewModel, so destroy has nothing to release.
 */
public class EFIChViewModel extends LegacyBaseViewModel implements ViewModel {

    @Inject
    public EFIChViewModel(BaseToolbarActivity activity) {
        super(activity);
    }

    @Override
    public void destroy() {

    }
}
