/*
 * Setup screen for cold start enrichment, built on BaseToolbarActivity. It binds its layout to an
 * injected ColdStartEnrichmentViewModel, reinitialises the view model's steppers off the main
 * thread on every resume, and destroys the view model on stop. Help shows the cold-start help
 * text, and the Advance button opens the advanced screen.
 */
package com.telvomex.etuner.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityColdStartEnrichmentBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentViewModel;

import java.util.concurrent.Executors;

import javax.inject.Inject;

public class ColdStartEnrichmentActivity extends BaseToolbarActivity {

    private final static String TAG = ColdStartEnrichmentActivity.class.getSimpleName();

    @Inject ColdStartEnrichmentViewModel mColdStartEnrichmentViewModel;

    ActivityColdStartEnrichmentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cold_start_enrichment);
        // The base onCreate has already injected the shared managers. This call adds the view
        // model, which must exist before the next line binds it.
        getComponent().inject(this);

        mBinding.setViewModel(mColdStartEnrichmentViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume submits the work to a newly created cached thread pool. The UI thread is
        // not blocked and does not wait for the work to finish.
        Runnable reinitTask = new Runnable() {
            public void run() {
                mColdStartEnrichmentViewModel.reInitialiseSteppers();
            }
        };
        // Submits a task for execution and returns a Future representing that task.
        Executors.newCachedThreadPool().submit(reinitTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the reinitialisation in onResume, which runs again if the activity comes back
        // after being stopped.
        mColdStartEnrichmentViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        // Shows the cold-start help text.
        Utils.showHelp(getText(R.string.help_text_setup_cold_start), TAG, ColdStartEnrichmentActivity.this);
    }

    @Override
    protected void onAdvanceClicked(){
        Intent intent = new Intent(this, ColdStartEnrichmentAdvanceActivity.class);
            startActivity(intent);
    }

}
