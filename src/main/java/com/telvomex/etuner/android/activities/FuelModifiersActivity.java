/*
 * Shows the fuel modifiers screen. onCreate injects the view model, inflates the data-bound layout
 * and gives the view model the binding, and onDestroy releases it. Both the back and right toolbar
 * buttons close the screen, and the help button shows the fuel modifier help text.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityFuelModifiersBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel;

import javax.inject.Inject;

public class FuelModifiersActivity extends BaseToolbarActivity {
    
    private static final String TAG = "FuelModifiersActivity";
    
    @Inject FuelModifiersViewModel mFuelModifiersViewModel;
    ActivityFuelModifiersBinding mBinding;
    
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the next two lines use mFuelModifiersViewModel.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fuel_modifiers);
        mBinding.setViewModel(mFuelModifiersViewModel);
        mFuelModifiersViewModel.setCurrentBinding(mBinding);
    }
    
    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Called once, matching the setup that happens only in onCreate.
        mFuelModifiersViewModel.destroy();
    }
    
    /**
     * Back closes the activity outright. Android then runs onDestroy, which releases the view
     * model.
     */
    @Override
    public void onBackClicked () {
        finish();
    }
    
    /**
     * The right toolbar button does the same as back: it finishes the activity.
     */
    @Override
    protected void onRightClicked () {
        finish();
    }
    
    @Override
    public void onHelpClicked (View view) {
        Utils.showHelp(getText(R.string.help_text_fuel_modifier), TAG, this);
    }
}
