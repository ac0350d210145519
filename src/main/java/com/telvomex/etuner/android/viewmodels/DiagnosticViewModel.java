package com.telvomex.etuner.android.viewmodels;

import android.view.View;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Log;

import javax.inject.Inject;

/**
 * Screen model for injector diagnostics. Each raw register holds two injectors, four bits each.
 */
public class DiagnosticViewModel extends LegacyBaseViewModel implements ViewModel {
    private static final String TAG = "DiagnosticViewModel";

    public BaseToolbarActivity mActivity;


    /**
     * A connection attempt starts as soon as the model is built.
     */
    @Inject
    public DiagnosticViewModel(BaseToolbarActivity activity)
    {
        super(activity);
        this.mActivity = activity;
        attemptToConnect();
    }



    public void attemptToConnect()
    {
        // The connection is attempted only when there is none yet, so building the model again
        // does not reconnect a live link.
        if(!mEcuManager.isConnectedToEcu())
        {
            mEcuManager.attemptConnect();
        }
    }
    /**
     * This method gets the 8 bit value, makes it into the binary format, and then returns the first half or the second part of it depending on the injector number
     * @param diagnostic_value raw diagnostic value holding two injectors
     * @param injector_num injector number; odd numbers read the first four bits, even numbers the last four
     * @return the four-bit diagnostic value of the injector
     */
    public int readDiagnostic(float diagnostic_value, int injector_num)
    {
        // The value is truncated to an int and left-padded to eight binary digits. For example, 90
        // becomes 01011010, so an odd injector reads 0101 = 5 and an even injector reads 1010 =
        // 10. Values over 255 give more than eight digits, and the substrings then read the
        // highest bits.
        String diagnostic_value_BinaryFormat = String.format("%8s", Integer.toBinaryString((int)diagnostic_value)).replace(' ', '0');
        int result = 0;
        // A negative odd injector number gives -1 here and is handled as even.
        if(injector_num % 2 == 1) {
            String temp = diagnostic_value_BinaryFormat.substring(0, 4); //Odd part of diag value (e.g. first four bits). Will return an int value between 0-15
            result = Integer.valueOf(temp, 2);
        }
        else {
            String temp = diagnostic_value_BinaryFormat.substring(4, 8); // Even part of diag value (e.g. last four bits). Will return an int value between 0-15
            result = Integer.valueOf(temp, 2);
        }
        return result;
    }


    /**
     * Injectors 1/2, 3/4 and 5/6 share one register each. Any other number does nothing, and the
     * result is only logged.
     */
    public void pop_up_info(View view, int injector_num) {
        switch(injector_num) {
            case 1:
                int diagnosticBit = readDiagnostic(connectedEcuDevice.getDiaginj12(),1);
                Log.v(TAG, "Injector 1 reads " + diagnosticBit);
                break;
            case 2:
                int diagnosticBit2 = readDiagnostic(connectedEcuDevice.getDiaginj12(),2);
                Log.v(TAG, "Injector 2 reads " + diagnosticBit2);
                break;
            case 3:
                int diagnosticBit3 = readDiagnostic(connectedEcuDevice.getDiaginj34(),3);
                Log.v(TAG, "Injector 3 reads " + diagnosticBit3);
                break;
            case 4:
                int diagnosticBit4 = readDiagnostic(connectedEcuDevice.getDiaginj34(),4);
                Log.v(TAG, "Injector 4 reads " + diagnosticBit4);
                break;
            case 5:
                int diagnosticBit5 = readDiagnostic(connectedEcuDevice.getDiaginj56(),5);
                Log.v(TAG, "Injector 5 reads " + diagnosticBit5);
                break;
            case 6:
                int diagnosticBit6 = readDiagnostic(connectedEcuDevice.getDiaginj56(),6);
                Log.v(TAG, "Injector 6 reads " + diagnosticBit6);
                break;
        }
    }



    @Override
    public void destroy() {

    }

}
