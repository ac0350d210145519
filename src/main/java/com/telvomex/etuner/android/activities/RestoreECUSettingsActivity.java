/*
 * Runs the restore-ECU-settings screen around a LoadBaseMapViewModel, which loads a map and
 * reports progress back through MapLoadingStatusListener. The screen starts with the load button
 * shown but disabled and the right button hidden. The file-list callback enables load and the
 * loading-started callback disables it again. On completion, load is swapped for an enabled right
 * button that closes the activity. Error codes 1 and 2 open non-cancelable retry-or-abort dialogs,
 * and a warning pop-up appears on each creation.
 */
package com.telvomex.etuner.android.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityRestoreEcuSettingsBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

import javax.inject.Inject;

public class RestoreECUSettingsActivity extends BaseToolbarActivity implements LoadBaseMapViewModel.MapLoadingStatusListener {
    private static final String TAG = "RestoreECUSettingsActivity";

    @Inject
    LoadBaseMapViewModel mRestoreECUSettingsViewModel;

    ActivityRestoreEcuSettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model field is null until this injection runs, so it must come before the
        // view-model calls below.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore_ecu_settings);

        // Load stays disabled until onMapFileListLoaded(false) reports that the file list is
        // ready.
        mBinding.setShowloadButton(true);
        mBinding.setLoadButtonEnabled(false);
        mBinding.setShowrightButton(false);
        mBinding.setRightButtonEnabled(false);

        // The saving flag and listener are set before the view model is bound to the layout.
        mRestoreECUSettingsViewModel.setSavingMap(false);
        mRestoreECUSettingsViewModel.setMapLoadingStatusListener(this);
        mBinding.setViewModel(mRestoreECUSettingsViewModel);

        // The warning is shown in every onCreate, so it reappears whenever the activity is
        // recreated.
        Utils.showHelp(getText(R.string.restore_ecu_settings_pop_up), getString(R.string.warning), TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike the other setup screens, this view model is released only on destroy, not on
        // stop.
        mRestoreECUSettingsViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View v) {
        Utils.showHelp(getText(R.string.help_text_restore_kval), TAG, this);
    }

    @Override
    protected void onLoadClicked() {
        // Progress and results return through the listener callbacks below.
        mRestoreECUSettingsViewModel.startLoadingMap();
    }

    @Override
    protected void onRightClicked() {
        finish();
    }

    @Override
    public void onMapLoadingStarted(String fileName) {
        mBinding.setLoadButtonEnabled(false);
    }

    @Override
    public void onMapNotFoundError(String fileName) {

    }

    @Override
    public void onMapLoadingError(int errorCode) {
        // Code 1 shows the loading-failed message. Code 2 shows the reconnect message, and its
        // retry tries to connect. Any other code shows no dialog and changes no button.
        if (errorCode == 1) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.load_maps_loading_failed))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.text_retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry only disables the right button and makes no call to the view
                            // model.
                            mBinding.setRightButtonEnabled(false);
                        }
                    })
                    .setNegativeButton(getString(R.string.text_abort), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        } else if (errorCode == 2) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.text_retry_connect))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.text_retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mBinding.setRightButtonEnabled(false);
                            // attemptConnect is called only when the ECU manager reports no
                            // connection. A retry while still connected therefore only disables
                            // the button.
                            if (!mEcuManager.isConnectedToEcu()) {
                                mEcuManager.attemptConnect();
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.text_abort), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onMapLoadingDone(String fileName) {
        // The load button is hidden and disabled, and the right button is shown and enabled so the
        // user can leave the screen.
        mBinding.setShowloadButton(false);
        mBinding.setLoadButtonEnabled(false);
        mBinding.setShowrightButton(true);
        mBinding.setRightButtonEnabled(true);
    }

    @Override
    public void onMapFileListLoaded(boolean loading) {
        // true means the list is still loading, so load stays disabled. false enables it.
        if (loading) {
            mBinding.setLoadButtonEnabled(false);
        } else {
            mBinding.setLoadButtonEnabled(true);
        }
    }
}
