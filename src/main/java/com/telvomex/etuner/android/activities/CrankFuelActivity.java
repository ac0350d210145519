/*
 * Shows the crank fuel screen. onCreate injects the view model, binds the layout and links the
 * view model to the binding. Each resume asks the view model to reinitialise its steppers on a
 * background thread. onStop destroys the view model, and the advance action opens
 * CrankFuelAdvanceActivity.
 */
package com.telvomex.etuner.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityCrankFuelBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.CrankFuelViewModel;

import java.util.concurrent.Executors;

import javax.inject.Inject;

public class CrankFuelActivity extends BaseToolbarActivity {
    private static final String TAG = CrankFuelActivity.class.getSimpleName();

    @Inject
    CrankFuelViewModel mCrankFuelViewModel;

    ActivityCrankFuelBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the binding calls below, or a null view model is handed to the
        // layout and to setCurrentBinding.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_crank_fuel);
        mBinding.setViewModel(mCrankFuelViewModel);
        mCrankFuelViewModel.setCurrentBinding(mBinding);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task runs off the main thread, so onResume returns without waiting for it. A new
        // cached thread pool is created on every resume to submit the task.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                mCrankFuelViewModel.reInitialiseSteppers();
            }
        };
        Executors.newCachedThreadPool().submit(task);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This also runs when CrankFuelAdvanceActivity covers this screen, because opening the
        // advance screen stops this one.
        mCrankFuelViewModel.destroy();
    }

    @Override
    protected void onAdvanceClicked() {
        Intent intent = new Intent(this, CrankFuelAdvanceActivity.class);
        startActivity(intent);
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_crank_fuel), TAG, this);
    }
}
