/*
 * Keeps the activity and a bindable calibration name for a map-loading screen; nothing in this
 * class sets the name, and destroy releases nothing.
 */
package com.telvomex.etuner.android.viewmodels;

import androidx.databinding.ObservableField;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;

import javax.inject.Inject;

public class LoadMapViewModel extends LegacyBaseViewModel implements ViewModel {

    public BaseToolbarActivity mActivity;

    public ObservableField<String> calibrationName = new ObservableField<>();

    @Inject
    public LoadMapViewModel(BaseToolbarActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public void destroy() {

    }
}
