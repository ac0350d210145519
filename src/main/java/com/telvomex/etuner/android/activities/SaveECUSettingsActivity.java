package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivitySaveEcuSettingsBinding;
import com.telvomex.etuner.android.fragments.SaveMapECUSettingsCheckConnDialog;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;

import javax.inject.Inject;

/**
 * Screen that saves ECU settings under a user-entered name. It listens both to the view model's
 * save result and to the connection-check dialog's buttons.
 */
public class SaveECUSettingsActivity extends BaseToolbarActivity
                                    implements SaveECUSettingsAndMapViewModel.SaveECUSettingsAndMapViewModelListener,
        SaveMapECUSettingsCheckConnDialog.SaveMapECUSettingsCheckConnListener {

    private static final String TAG = SaveCurrentMapActivity.class.getSimpleName();

    @Inject
    SaveECUSettingsAndMapViewModel mSaveECUSettingsViewModel;

    public ActivitySaveEcuSettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before the binding is set up, because mSaveECUSettingsViewModel is
        // null until then. The binding is handed to the view model before setSavingMap(false),
        // which relies on it.
        super.onCreate(savedInstanceState);

        // Perform dependency injection
        getComponent().inject(this);

        // Use data binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_ecu_settings);

        // bind layout with viewModel class
        mBinding.setViewModel(mSaveECUSettingsViewModel);

        // set current binding to view model
        mSaveECUSettingsViewModel.setCurrentBinding(mBinding);

        // setup methods that needs to be run only when the current binding is available
        mSaveECUSettingsViewModel.setSavingMap(false);

        // listen to the view model returns
        mSaveECUSettingsViewModel.setSaveCurrentMapViewModelListener(this);

    }

    @Override
    public void onHelpClicked(View v) {
        CharSequence helpTxt = getText(R.string.help_text_save_kval);

        Utils.showHelp(helpTxt, TAG, this);

    }

    @Override
    protected void onStop() {
        // This runs on every stop, not only when the screen finishes, so the view model is torn
        // down whenever the screen leaves the foreground.
        super.onStop();

        // call all necessary destroy methods in the view model
        mSaveECUSettingsViewModel.destroy();
    }

    /**
     * Saving only proceeds once readyToSave is true. Otherwise the connection dialog is shown and
     * nothing is saved.
     */
    @Override
    protected void onRightClicked() {
        // create an instance of check connection dialog
        SaveMapECUSettingsCheckConnDialog checkConnectionDialog = new SaveMapECUSettingsCheckConnDialog();

        // check connection
        boolean isConnected = mSaveECUSettingsViewModel.readyToSave.get();

        // if not connected show connection dialog
        if (!isConnected) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(null);

            new SaveMapECUSettingsCheckConnDialog().show(ft, "SaveMapECUSettingsCheckConnDialog");

            checkConnectionDialog.showDialog(SaveECUSettingsActivity.this);
        } else {
            // A name of only whitespace counts as empty: "   " trims to length 0. A non-empty name
            // is passed on untrimmed.
            if (mBinding.ecuName.getText().toString().trim().length() == 0) {
                Toast.makeText(this.getApplicationContext(),
                        this.getString(R.string.text_save_current_map_no_name),
                        Toast.LENGTH_SHORT).show();

            } else {
                // save the current map data if connected
                mSaveECUSettingsViewModel.saveMapByteArrayToFile(mBinding.ecuName.getText().toString());
            }
        }
    }

    // use to notify when the file has been successfully been saved
    @Override
    public void onSaveFinish() {

        // close this screen
        finish();

    }

    /**
     * Returning from the connection dialog needs no action on this screen.
     */
    @Override
    public void onSaveMapECUSettingsCheckConnReturn() {
    }

    @Override
    public void onSaveMapECUSettingsCheckConnContinue() {
        // connection confirmed, read the values from the ECU
        mSaveECUSettingsViewModel.readValueFromEcu();

    }
}
