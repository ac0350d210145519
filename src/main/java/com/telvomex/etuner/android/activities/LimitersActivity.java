/*
 * Shows the limiter settings screen. onCreate asks the component to fill the injected view model,
 * inflates the layout through data binding and hands the view model to the binding. onStop
 * destroys the view model, and the help button shows the limiter help text.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityLimitersBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.LimitersViewModel;

import javax.inject.Inject;

/**
 * Displays the limiter settings.
 */
public class LimitersActivity extends BaseToolbarActivity {

    private static final String TAG = LimitersActivity.class.getSimpleName();

    @Inject
    LimitersViewModel mLimitersViewModel;

    ActivityLimitersBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection has to run before the binding is built, or setViewModel below would receive a
        // null mLimitersViewModel.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_limiters);
        mBinding.setViewModel(mLimitersViewModel);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mLimitersViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View v) {
        Utils.showHelp(this.getText(R.string.help_text_setup_limiters), TAG, LimitersActivity.this);
    }
}
