/*
 * Shows a data-bound base timing screen whose help button shows the base timing help text.
 * onCreate injects the view model before binding it, and the binding and view model are linked
 * both ways. The view model is released in onDestroy rather than at stop, so it stays in use while
 * the screen is stopped and restarted.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityBaseTimingBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.BaseTimingViewModel;

import javax.inject.Inject;

public class BaseTimingActivity extends BaseToolbarActivity {

    private static final String TAG = BaseTimingActivity.class.getSimpleName();

    @Inject
    BaseTimingViewModel mBaseTimingViewModel;

    /**
     * Public, so code outside this class can reach the binding.
     */
    public ActivityBaseTimingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before binding, because the binding lines read the injected view model.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_timing);
        mBinding.setViewModel(mBaseTimingViewModel);
        // The view model keeps this binding, and it is set only once per created activity.
        mBaseTimingViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs once when the screen is destroyed, after the base class has been destroyed.
        mBaseTimingViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_base_timing), TAG, this);
    }
}
