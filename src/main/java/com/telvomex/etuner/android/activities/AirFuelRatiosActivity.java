/*
 * Shows a data-bound air/fuel ratio screen whose help button shows the O2 setpoint setup text.
 * onCreate must inject before binding, because the view model field stays null until
 * getComponent().inject fills it. The binding is set on the view model, and the view model is also
 * given the binding, so each refers to the other.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel;

import javax.inject.Inject;

public class AirFuelRatiosActivity extends BaseToolbarActivity {

    private static final String TAG = AirFuelRatiosActivity.class.getSimpleName();

    @Inject
    AirFuelRatiosViewModel mAirFuelRatiosViewModel;

    private ActivityAirFuelRatiosBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the binding lines below, which read the injected view model.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_air_fuel_ratios);
        mBinding.setViewModel(mAirFuelRatiosViewModel);
        // This link is made only here in onCreate.
        mAirFuelRatiosViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onAdvanceClicked() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is destroyed at every stop, but onCreate, which links it to the binding,
        // does not run again when a stopped activity is restarted.
        mAirFuelRatiosViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_setup_o2_setpoints), TAG, this);
    }
}
