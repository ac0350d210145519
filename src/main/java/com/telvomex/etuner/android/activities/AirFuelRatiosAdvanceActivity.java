/*
 * Shows a data-bound screen for the advanced air/fuel settings, whose help button shows the
 * self-learn settings text. onCreate injects the view model, inflates the layout through data
 * binding, and links the binding and the view model both ways. The view model is released each
 * time the screen stops.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel;

import javax.inject.Inject;

public class AirFuelRatiosAdvanceActivity extends BaseToolbarActivity {

    private static final String TAG = AirFuelRatiosAdvanceActivity.class.getSimpleName();

    @Inject
    AirFuelRatiosAdvanceViewModel mAirFuelRatiosAdvanceViewModel;

    private ActivityAirFuelRatiosAdvanceBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the next two lines pass the injected view model to
        // the binding and call it.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_air_fuel_ratios_advance);
        mBinding.setViewModel(mAirFuelRatiosAdvanceViewModel);
        // The view model keeps this binding, and it is set only here.
        mAirFuelRatiosAdvanceViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs at every stop, while onCreate does not run again when a stopped activity is
        // restarted.
        mAirFuelRatiosAdvanceViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_setup_self_learn_settings), TAG, this);
    }
}
