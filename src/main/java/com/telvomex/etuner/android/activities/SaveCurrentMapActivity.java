/*
 * Lets the user name the current map and save it. The view model receives this activity as its
 * listener, along with the binding. Pressing the right toolbar button saves under the typed name
 * when the view model's readyToSave flag is set. Otherwise it opens a connection-check dialog
 * whose continue action asks the view model to read values from the ECU. The view model's
 * onSaveFinish callback closes the screen.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivitySaveCurrentMapBinding;
import com.telvomex.etuner.android.fragments.SaveMapECUSettingsCheckConnDialog;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;

import javax.inject.Inject;

public class SaveCurrentMapActivity extends BaseToolbarActivity implements SaveECUSettingsAndMapViewModel.SaveECUSettingsAndMapViewModelListener, SaveMapECUSettingsCheckConnDialog.SaveMapECUSettingsCheckConnListener {
    private static final String TAG = "SaveCurrentMapActivity";
    public ActivitySaveCurrentMapBinding mBinding;

    @Inject
    SaveECUSettingsAndMapViewModel mSaveCurrentMapViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the binding calls, since the view model field is null before injection.
        getComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_current_map);
        mBinding.setViewModel(mSaveCurrentMapViewModel);

        mSaveCurrentMapViewModel.setSaveCurrentMapViewModelListener(this);

        mSaveCurrentMapViewModel.setCurrentBinding(mBinding);
    }

    @Override
    public void onHelpClicked(View v) {
        Utils.showHelp(getText(R.string.help_text_save_cal), TAG, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is released on every stop, not only when the activity is destroyed.
        mSaveCurrentMapViewModel.destroy();
    }

    @Override
    protected void onRightClicked() {
        SaveMapECUSettingsCheckConnDialog mSaveMapECUSettingsCheckConnDialog = new SaveMapECUSettingsCheckConnDialog();

        // readyToSave is an observable flag held by the view model. Its state decides between
        // saving now and checking the connection first.
        if (mSaveCurrentMapViewModel.readyToSave.get()) {
            // An empty or whitespace-only name, for example "   ", trims to length 0. It shows a
            // toast and saves nothing. The untrimmed text is what gets passed on, so leading and
            // trailing spaces are kept in the saved name.
            if (mBinding.mapName.getText().toString().trim().length() == 0) {
                Toast.makeText(getApplicationContext(),getString(R.string.text_save_current_map_no_name), Toast.LENGTH_SHORT).show();
            } else {
                mSaveCurrentMapViewModel.saveMapByteArrayToFile(mBinding.mapName.getText().toString());
            }
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Adding the transaction to the back stack means pressing back dismisses the dialog
            // before leaving the activity.
            fragmentTransaction.addToBackStack(null);
            new SaveMapECUSettingsCheckConnDialog().show(fragmentTransaction, "SaveMapECUSettingsCheckConnDialog");
            mSaveMapECUSettingsCheckConnDialog.showDialog(this);
        }
    }

    @Override
    public void onSaveFinish() {
        finish();
    }

    @Override
    public void onSaveMapECUSettingsCheckConnContinue() {
        // Continuing from the connection-check dialog starts the ECU read in the view model.
        mSaveCurrentMapViewModel.readValueFromEcu();
    }

    @Override
    public void onSaveMapECUSettingsCheckConnReturn() {

    }
}
