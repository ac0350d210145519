/*
 * Shows the fan control screen. onCreate fills the injected fields, inflates the data-bound layout
 * and hands both the view model and the binding over, so the view model drives the screen from
 * then on. The view model is released in onDestroy, and the help button shows the fan control help
 * text.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityFanControlBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.FanControlViewModel;

import javax.inject.Inject;

public class FanControlActivity extends BaseToolbarActivity {

    private static final String TAG = "FanControlActivity";
    
    @Inject
    FanControlViewModel mFanControlViewModel;
    
    ActivityFanControlBinding mBinding;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the binding lines below, which read mFanControlViewModel; the field is
        // null until injection sets it.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fan_control);
        mBinding.setViewModel(mFanControlViewModel);
        mFanControlViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // The view model is torn down when the activity is destroyed, matching its setup in onCreate.
        mFanControlViewModel.destroy();
    }

    @Override
    public void onHelpClicked (View view) {
        Utils.showHelp(getText(R.string.help_text_setup_fan_control), TAG, this);
    }
}
