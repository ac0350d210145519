/*
 * Shows the idle tuning screen. onCreate inflates the data-bound layout, injects the view model
 * and binds it to the layout, and onDestroy releases it. The help button shows the idle tuning
 * help text, and the right toolbar button acts as back.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityIdleTuningBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

import javax.inject.Inject;

public class IdleTuningActivity extends BaseToolbarActivity {
    
    private static final String TAG = "IdleTuningActivity";
    @Inject
    IdleTuningViewModel mIdleTuningViewModel;
    public ActivityIdleTuningBinding mBinding;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_idle_tuning);
        // Injection follows setContentView here. The view model is read only after this line, so
        // setViewModel receives the injected instance.
        getComponent().inject(this);
        mBinding.setViewModel(mIdleTuningViewModel);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Torn down once, matching the setup that happens only in onCreate.
        mIdleTuningViewModel.destroy();
    }

    @Override
    public void onHelpClicked (View view) {
        Utils.showHelp(getText(R.string.help_idle_tuning), TAG, this);
    }

    @Override
    protected void onRightClicked() {
        // Delegates to the inherited onBackClicked, which this class does not override.
        onBackClicked();
    }
}
