/*
 * Screen for acceleration fuel settings, bound through data binding to an injected
 * AccelerationFuelViewModel. onCreate injects before inflating the layout, because the binding
 * reads the view model field. onResume re-initialises the steppers off the main thread, and onStop
 * destroys the view model. The toolbar opens help text or the advanced screen.
 */
package com.telvomex.etuner.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityAccelerationFuelBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel;

import java.util.concurrent.Executors;

import javax.inject.Inject;

public class AccelerationFuelActivity extends BaseToolbarActivity {
	private static final String TAG = AccelerationFuelActivity.class.getSimpleName();

	@Inject AccelerationFuelViewModel mAccelerationFuelViewModel;

	private ActivityAccelerationFuelBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_acceleration_fuel);
		mBinding.setViewModel(mAccelerationFuelViewModel);
	}

	@Override
	public void onResume() {
		super.onResume();
		Runnable onResume = new Runnable() {
			@Override
			public void run() {
				mAccelerationFuelViewModel.reInitialiseSteppers();
			}
		};
		// Each resume creates a new cached thread pool and submits one task, so the
		// re-initialisation may finish after the screen is already visible.
		Executors.newCachedThreadPool().submit(onResume);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mAccelerationFuelViewModel.destroy();
	}

	@Override
	public void onHelpClicked(View view) {
		Utils.showHelp(getText(R.string.help_text_setup_accel_fuel2), TAG, this);
	}

	@Override
	protected void onAdvanceClicked() {
		startActivity(new Intent(AccelerationFuelActivity.this, AccelerationFuelAdvanceActivity.class));
	}
}
