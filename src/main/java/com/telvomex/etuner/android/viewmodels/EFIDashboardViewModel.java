/*
 * Backs the EFI dashboard. Building it switches on gauge reading through the ECU manager, and
 * tapping the status area shows an OK alert.
 */
package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class EFIDashboardViewModel extends LegacyBaseViewModel implements ViewModel {
    public BaseToolbarActivity mActivity;

    @Inject
    public EFIDashboardViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        mEcuManager.enableGaugeReading(true);
    }

    /**
     * The view argument is unused; the alert is shown on mActivity.
     */
    public void onStatusClicked(View view) {
        Utils.showOkAlert(mActivity.getString(R.string.text_bluetooth_top_toolbar_gauge), mActivity);
    }

    @Override
    public void destroy() {

    }
}
