/*
 * Advanced tuning screen bound to an injected AdvanceTuningViewModel. onCreate injects, inflates
 * the binding and passes it to the view model. Each resume turns off gauge reading through the
 * inherited ECU manager, and the back button finishes the screen after the base handling runs.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityAdvancedTuningBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel;

import javax.inject.Inject;

public class AdvancedTuningActivity extends BaseToolbarActivity {
	private static final String TAG = AdvancedTuningActivity.class.getSimpleName();
	@Inject AdvanceTuningViewModel mAdvanceTuningViewModel;

	ActivityAdvancedTuningBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_tuning);
		mBinding.setViewModel(mAdvanceTuningViewModel);
		mAdvanceTuningViewModel.setCurrentBinding(mBinding);
	}

	@Override
	public void onResume() {
		super.onResume();
		// mEcuManager comes from the base class and is set during injection, so this relies on
		// onCreate having injected first.
		mEcuManager.enableGaugeReading(false);
	}

	@Override
	public void onBackClicked() {
		super.onBackClicked();
		// finish() runs after the base class handling, so the base back logic completes before the
		// screen closes.
		finish();
	}

	@Override
	protected void onGaugeClicked() {
		super.onGaugeClicked();
	}

	@Override
	public void onHelpClicked(View view) {
		Utils.showHelp(getText(R.string.help_text_advanced_setup), TAG, this);
	}
}
