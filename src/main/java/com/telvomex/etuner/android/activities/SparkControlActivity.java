/*
 * Shows the spark control screen bound to an injected view model, and the toolbar's right button
 * opens the vacuum advance screen. When that screen comes back with RESULT_OK, this one finishes
 * too, so confirming there closes both. Any other result, such as the default canceled result
 * after a back press, leaves this screen open.
 */
package com.telvomex.etuner.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivitySparkControlBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.SparkControlViewModel;

import javax.inject.Inject;

public class SparkControlActivity extends BaseToolbarActivity {

	private static final String TAG = "SparkControlActivity";
	private static final int VACUUM_ADVANCE_REQUEST = 202;

	@Inject
	SparkControlViewModel mSparkControlViewModel;
	ActivitySparkControlBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before the binding setup below; otherwise mSparkControlViewModel
		// would still be null when handed to the layout.
		getComponent().inject(this);

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_spark_control);
		mBinding.setViewModel(mSparkControlViewModel);
		// The view model keeps its own reference to the binding so it can reach the views
		// directly.
		mSparkControlViewModel.setCurrentBinding(mBinding);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// destroy runs only when this screen is destroyed, not while VacuumAdvanceActivity covers it.
		// onCreate does not run again on return.
		mSparkControlViewModel.destroy();
	}

	@Override
	public void onHelpClicked(View view) {
		Utils.showHelp(getText(R.string.help_text_spark_control), TAG, this);
	}

	@Override
	protected void onRightClicked() {
		Intent i = new Intent(this, VacuumAdvanceActivity.class);
		// The request code lets onActivityResult tell this reply apart from any other.
		startActivityForResult(i, VACUUM_ADVANCE_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks are needed: a canceled return must not close this screen.
		if (requestCode == VACUUM_ADVANCE_REQUEST && resultCode == RESULT_OK) {
			finish();
		}
	}
}
