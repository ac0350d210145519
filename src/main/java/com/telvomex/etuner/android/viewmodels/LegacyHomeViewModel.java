/*
 * Home screen view model of the older screens: each button handler starts one top-level activity
 * from the activity kept by the constructor, and demoModePressed flips the ECU manager's demo
 * flag. The constructor has to call super first, because the base constructor has the activity's
 * component inject the managers and reads the shared ECU state from them; mEcuManager is usable
 * only after that.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Intent;
import android.view.View;

import com.telvomex.etuner.android.activities.AdvancedTuningActivity;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.ConnectionSettingsActivity;
import com.telvomex.etuner.android.activities.DiagnosticActivity;
import com.telvomex.etuner.android.activities.ECUSettingsActivity;
import com.telvomex.etuner.android.activities.GaugeDisplaysActivity;
import com.telvomex.etuner.android.activities.SetupWizardActivity;

import javax.inject.Inject;

/**
 * Home screen of the older screens (HomeViewModel.kt is the Compose home's): its buttons open the
 * top-level screens, and the toolbar's home button turns demo mode on or off.
 */
public class LegacyHomeViewModel extends LegacyBaseViewModel implements ViewModel {

    /**
     * Kept here as well because the base class's activity field is private, and every button
     * handler starts its screen from it.
     */
    private BaseToolbarActivity mActivity;

    @Inject
    public LegacyHomeViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
    }

    public void demoModePressed(View view) {
        // Reads the flag from the manager, not the isDemoMode copy taken at construction, so each
        // press flips whatever the manager holds at that moment.
        mEcuManager.setDemoMode(!mEcuManager.isDemoMode());
    }

    public void connectionSettingsPressed(View view) {
        mActivity.startActivity(new Intent(mActivity, ConnectionSettingsActivity.class));
    }

    public void gaugeDisplayPressed(View view) {
        mActivity.startActivity(new Intent(mActivity, GaugeDisplaysActivity.class));
    }

    public void setupWizardPressed(View view) {
        mActivity.startActivity(new Intent(mActivity, SetupWizardActivity.class));
    }

    public void diagnosticModePressed(View view) {
        mActivity.startActivity(new Intent(mActivity, DiagnosticActivity.class));
    }

    public void ecuSettingsPressed(View view) {
        mActivity.startActivity(new Intent(mActivity, ECUSettingsActivity.class));
    }

    public void advancedTuningPressed(View view) {
        mActivity.startActivity(new Intent(mActivity, AdvancedTuningActivity.class));
    }

    @Override
    public void destroy() {

    }
}
