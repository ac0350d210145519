/*
 * Advanced acceleration fuel screen that binds its layout to an injected
 * AccelerationFuelAdvanceViewModel. onCreate injects first, then inflates the binding, sets the
 * view model and passes the binding back to the view model so it can reach the views directly.
 * onStop destroys the view model, and the help button shows this screen's help text.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityAccelerationFuelAdvanceBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel;

import javax.inject.Inject;

public class AccelerationFuelAdvanceActivity extends BaseToolbarActivity {
	private static final String TAG = AccelerationFuelAdvanceActivity.class.getSimpleName();

	@Inject AccelerationFuelAdvanceViewModel mAccelerationFuelAdvanceViewModel;

	private ActivityAccelerationFuelAdvanceBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_acceleration_fuel_advance);
		mBinding.setViewModel(mAccelerationFuelAdvanceViewModel);
		// Must follow setViewModel so that the view model receives a binding that is already wired
		// to it.
		mAccelerationFuelAdvanceViewModel.setCurrentBinding(mBinding);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mAccelerationFuelAdvanceViewModel.destroy();
	}

	@Override
	public void onHelpClicked(View view) {
		Utils.showHelp(getText(R.string.help_text_accel_fuel_advanced), TAG, this);
	}
}
