/*
 * Wraps one BluetoothDevice and a Context in an observable object for data binding and builds the
 * text shown for that device; the setters let a holder swap either value after construction.
 */
package com.telvomex.etuner.android.viewmodels;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.databinding.BaseObservable;

public class BluetoothDeviceItemViewModel extends BaseObservable {
    private BluetoothDevice mBluetoothDevice;
    private Context mContext;

    public void setBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public BluetoothDeviceItemViewModel(BluetoothDevice bluetoothDevice, Context context) {
        mContext = context;
        mBluetoothDevice = bluetoothDevice;
    }

    /**
     * Joins the device name and hardware address with a newline, so the text spans two lines; a
     * null name appears as the text "null" through string concatenation.
     */
    public String getName() {
        return mBluetoothDevice.getName() + "\n" + mBluetoothDevice.getAddress();
    }
}
