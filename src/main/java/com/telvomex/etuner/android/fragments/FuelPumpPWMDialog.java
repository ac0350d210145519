/*
 * showDialog only stores the listener and shows nothing; the caller still has to show the
 * fragment, and onAttach falls back to the context only when no listener was stored. Cancel and a
 * cancel by back press or outside touch both report onFuelPumpPWMCancel, so the caller handles
 * every non-OK outcome in one place. The listener lives only in a field, so a recreated fragment
 * can get one back only through the context fallback.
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
 * Asks before the fuel pump is switched to PWM control. OK and Cancel go to the listener: the one
 * given to showDialog, else the activity the dialog is shown in.
 */
public class FuelPumpPWMDialog extends AppCompatDialogFragment {

    public interface FuelPumpPWMDialogListener {
        void onFuelPumpPWMOK();
        void onFuelPumpPWMCancel();
    }

    private FuelPumpPWMDialogListener mListener;

    public void showDialog(FuelPumpPWMDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The null check keeps a listener passed to showDialog before attachment from being
        // replaced by the context.
        if (mListener == null && context instanceof FuelPumpPWMDialogListener) {
            mListener = (FuelPumpPWMDialogListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_fuel_pump_pwm_title)
                .setMessage(R.string.dialog_fuel_pump_pwm_text)
                .setPositiveButton(R.string.dialog_fuel_pump_pwm_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // With no listener, a click just closes the dialog.
                        if (mListener != null) mListener.onFuelPumpPWMOK();
                    }
                })
                .setNegativeButton(R.string.dialog_fuel_pump_pwm_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) mListener.onFuelPumpPWMCancel();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // The negative button dismisses rather than cancels the dialog, so pressing Cancel reports
        // once, not twice.
        if (mListener != null) mListener.onFuelPumpPWMCancel();
    }
}
