/*
 * Shows the vacuum advance screen bound to an injected view model, which is released in onStop.
 * The toolbar's right button reports RESULT_OK and finishes, and SparkControlActivity takes that
 * result as a signal to close as well.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityVacuumAdvanceBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel;

import javax.inject.Inject;

public class VacuumAdvanceActivity extends BaseToolbarActivity {

	private static final String TAG = "VacuumAdvanceActivity";

	@Inject
	VacuumAdvanceViewModel mVacuumAdvanceViewModel;
	ActivityVacuumAdvanceBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the binding lines, which hand the injected view model to the layout.
		getComponent().inject(this);

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vacuum_advance);
		mBinding.setViewModel(mVacuumAdvanceViewModel);
		mVacuumAdvanceViewModel.setCurrentBinding(mBinding);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mVacuumAdvanceViewModel.destroy();
	}

	@Override
	public void onHelpClicked(View view) {
		Utils.showHelp(getText(R.string.help_vacuum_advance), TAG, this);
	}

	@Override
	protected void onRightClicked() {
		// The result must be set before finish so the calling screen receives RESULT_OK rather
		// than the default canceled result.
		setResult(RESULT_OK);
		finish();
	}
}
