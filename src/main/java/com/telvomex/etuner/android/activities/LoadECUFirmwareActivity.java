/*
 * Runs the ECU firmware-update screen. After injection it binds the layout to
 * LoadECUFirmwareViewModel, hands the view model the binding as well, and shows a warning pop-up
 * straight away. The load button delegates to the view model's startFirmwareUpdateWithFile, and
 * onDestroy tears the view model down.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityLoadEcuFirmwareBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel;

import javax.inject.Inject;

public class LoadECUFirmwareActivity extends BaseToolbarActivity {

    private static final String TAG = LoadECUFirmwareActivity.class.getSimpleName();

    @Inject
    LoadECUFirmwareViewModel mLoadECUFirmwareViewModel;

    ActivityLoadEcuFirmwareBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the binding is built, since the view model is passed to it on the next
        // lines.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_load_ecu_firmware);
        mBinding.setViewModel(mLoadECUFirmwareViewModel);

        // Passed only after setViewModel, so the binding already refers to this view model when
        // the view model receives it.
        mLoadECUFirmwareViewModel.setCurrentBinding(mBinding);

        // Shown on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is never checked.
        Utils.showHelp(getText(R.string.load_ecu_firmware_pop_up_2), getString(R.string.warning), TAG, LoadECUFirmwareActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the view model once, matching onCreate, the only place it is bound.
        this.mLoadECUFirmwareViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View v) {
        Utils.showHelp(this.getText(R.string.help_text_update_ecu), TAG, LoadECUFirmwareActivity.this);
    }

    @Override
    protected void onLoadClicked() {
        this.mLoadECUFirmwareViewModel.startFirmwareUpdateWithFile();
    }

}
