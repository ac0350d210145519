/*
 * Shows the advanced crank fuel screen, reached from CrankFuelActivity's advance action. onCreate
 * injects and binds the view model, onStop destroys it, and the help action shows the advanced
 * crank fuel help text tagged with the class name.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityCrankFuelAdvanceBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel;

import javax.inject.Inject;

public class CrankFuelAdvanceActivity extends BaseToolbarActivity {
    private static final String TAG = CrankFuelAdvanceActivity.class.getSimpleName();

    @Inject
    CrankFuelAdvanceViewModel mCrankFuelAdvanceViewModel;

    private ActivityCrankFuelAdvanceBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the binding calls below, because the view model field is null until
        // it does.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_crank_fuel_advance);
        mBinding.setViewModel(mCrankFuelAdvanceViewModel);
        mCrankFuelAdvanceViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs on every stop, not only when the activity finishes, and onCreate does not
        // rerun if the screen comes back.
        mCrankFuelAdvanceViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_crank_fuel_advanced), TAG, this);
    }
}
