/*
 * Shows the ECU settings screen and explains its three actions. onCreate injects and binds the
 * view model and passes it the binding. It then gives the reset, backup and restore labels click
 * listeners that each open help text under a caption of their own. The toolbar help button shows
 * the screen-wide help, and each resume asks the view model to connect again.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityEcuSettingsBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel;

import javax.inject.Inject;

public class ECUSettingsActivity extends BaseToolbarActivity {

    private static final String TAG = ECUSettingsActivity.class.getSimpleName();

    @Inject
    ECUSettingsViewModel mECUSettingsViewModel;

    /**
     * Looked up with findViewById after setContentView. Before that call these lookups would
     * return null.
     */
    TextView _reset, _backup, _restore;

    ActivityEcuSettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setViewModel so the model handed to the binding is not null.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ecu_settings);
        mBinding.setViewModel(mECUSettingsViewModel);
        mECUSettingsViewModel.setCurrentBinding(mBinding);

        _reset = findViewById(R.id.reset);
        _backup = findViewById(R.id.backup);
        _restore = findViewById(R.id.restore);

        _reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CharSequence text = getText(R.string.help_ecu_settings_reset);
                final String label = "RESET";
                // Uses the showHelp overload that takes a caption, which the toolbar help in
                // onHelpClicked does not pass.
                Utils.showHelp(text, label, TAG, ECUSettingsActivity.this);
            }
        });

        _backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CharSequence text = getText(R.string.help_ecu_settings_backup);
                final String label = "BACKUP";
                Utils.showHelp(text, label, TAG, ECUSettingsActivity.this);
            }
        });

        _restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CharSequence text = getText(R.string.help_ecu_settings_restore);
                final String label = "RESTORE";
                Utils.showHelp(text, label, TAG, ECUSettingsActivity.this);
            }
        });
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats on every resume, so the connection is tried again whenever the screen returns to
        // the front.
        mECUSettingsViewModel.attemptToConnect();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_ecu_settings), TAG, this);
    }
}
