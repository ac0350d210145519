/*
 * Shows the on/off options screen. onCreate injects dependencies and binds the layout to the
 * injected view model. It also hands that view model both this activity, as a listener, and the
 * binding. The toolbar's right and back actions both close the screen. An OK from the fuel pump
 * PWM dialog is forwarded to the view model, while cancel does nothing.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityOnOffOptionsBinding;
import com.telvomex.etuner.android.fragments.FuelPumpPWMDialog;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel;

import javax.inject.Inject;

public class OnOffOptionsActivity extends BaseToolbarActivity implements FuelPumpPWMDialog.FuelPumpPWMDialogListener {
    private static final String TAG = "OnOffOptionsActivity";
    private ActivityOnOffOptionsBinding mBinding;

    @Inject
    OnOffOptionsViewModel mOnOffOptionsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the view model is used on the following lines, otherwise the
        // field is still null.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_off_options);

        // The listener and binding are passed before anything else can call into the view model
        // from the layout.
        mOnOffOptionsViewModel.setListenerActivity(this);

        mBinding.setViewModel(mOnOffOptionsViewModel);
        mOnOffOptionsViewModel.setCurrentBinding(mBinding);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is released every time the activity stops, not only when it is destroyed.
        mOnOffOptionsViewModel.destroy();
    }

    @Override
    protected void onRightClicked() {
        finish();
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onHelpClicked(View v) {
        Utils.showHelp(getText(R.string.help_text_setup_on_off_menu), TAG, this);
    }

    @Override
    public void onFuelPumpPWMOK() {
        mOnOffOptionsViewModel.enableFuelPumpPWM();
    }

    @Override
    public void onFuelPumpPWMCancel() {
    }
}
