/*
 * Shows the advanced cold-start enrichment screen. onCreate injects the view model, inflates the
 * data-bound layout and links the binding and the view model in both directions. onStop destroys
 * the view model. The help action shows this screen's help text, tagged with the class name.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityColdStartEnrichmentAdvanceBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentAdvanceViewModel;

import javax.inject.Inject;

public class ColdStartEnrichmentAdvanceActivity extends BaseToolbarActivity {
    private static final String TAG = ColdStartEnrichmentAdvanceActivity.class.getSimpleName();
    private ActivityColdStartEnrichmentAdvanceBinding mBinding;

    @Inject
    ColdStartEnrichmentAdvanceViewModel mColdStartEnrichmentAdvanceViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the binding calls below. Without it the view model field is
        // still null when it is passed to setViewModel and setCurrentBinding.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cold_start_enrichment_advance);
        mBinding.setViewModel(mColdStartEnrichmentAdvanceViewModel);
        mColdStartEnrichmentAdvanceViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs each time the activity leaves the screen, not only when it finishes. onCreate
        // does not run again when the activity comes back, so nothing in this class links the view
        // model again after that.
        mColdStartEnrichmentAdvanceViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_cold_enrich_advanced), TAG, this);
    }
}
