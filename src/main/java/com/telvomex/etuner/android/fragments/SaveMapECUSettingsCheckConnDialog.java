/*
 * showDialog only records the listener; the caller still shows the fragment, and onAttach uses the
 * context as listener only when nothing was recorded. Continue is the only way to reach
 * onSaveMapECUSettingsCheckConnContinue; Return, back press and outside touch all report
 * onSaveMapECUSettingsCheckConnReturn, so any outcome besides Continue reads as Return. The
 * listener is kept only in a field, so after recreation it comes back only through the context
 * fallback.
 */
package com.telvomex.etuner.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.telvomex.etuner.android.R;

/**
 * Shown when a map or the ECU settings are to be saved before they were read from the ECU.
 * Continue and Return go to the listener: the one given to showDialog, else the activity the
 * dialog is shown in.
 */
public class SaveMapECUSettingsCheckConnDialog extends AppCompatDialogFragment {

    public interface SaveMapECUSettingsCheckConnListener {
        void onSaveMapECUSettingsCheckConnContinue();
        void onSaveMapECUSettingsCheckConnReturn();
    }

    private SaveMapECUSettingsCheckConnListener mListener;

    public void showDialog(SaveMapECUSettingsCheckConnListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Checking for null first keeps a listener from showDialog in place after the fragment
        // attaches.
        if (mListener == null && context instanceof SaveMapECUSettingsCheckConnListener) {
            mListener = (SaveMapECUSettingsCheckConnListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreateDialog runs after onAttach, so requireContext has a context here.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_check_conn_title)
                .setMessage(R.string.dialog_check_conn_text)
                .setPositiveButton(R.string.dialog_check_conn_continue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A missing listener means the button only closes the dialog.
                        if (mListener != null) mListener.onSaveMapECUSettingsCheckConnContinue();
                    }
                })
                .setNegativeButton(R.string.dialog_check_conn_return, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) mListener.onSaveMapECUSettingsCheckConnReturn();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // onCancel fires for back press or outside touch, not for the Return button, which
        // dismisses, so Return is not reported twice.
        if (mListener != null) mListener.onSaveMapECUSettingsCheckConnReturn();
    }
}
