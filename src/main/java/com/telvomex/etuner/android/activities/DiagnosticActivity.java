/*
 * Shows the diagnostic screen. After the base toolbar setup it fills its injected view model,
 * binds that model to the layout and hands it the binding. It then asks the model to connect each
 * time the screen resumes.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityDiagnosticBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.DiagnosticViewModel;

import javax.inject.Inject;

public class DiagnosticActivity extends BaseToolbarActivity {

    private static final String TAG = DiagnosticActivity.class.getSimpleName();

    @Inject
    DiagnosticViewModel mDiagnosticViewModel;

    ActivityDiagnosticBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the binding steps, since mDiagnosticViewModel is null until
        // this call fills it.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_diagnostic);
        mBinding.setViewModel(mDiagnosticViewModel);
        // Gives the view model the binding itself, not just the data link set one line above.
        mDiagnosticViewModel.setCurrentBinding(mBinding);
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so the connection attempt
        // repeats whenever this screen comes back to the front.
        mDiagnosticViewModel.attemptToConnect();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_diagnostic), TAG, this);
    }
}
