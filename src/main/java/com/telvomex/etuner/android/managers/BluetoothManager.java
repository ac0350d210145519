/*
 * Wraps the default Bluetooth adapter to run classic discovery and pass matching devices to
 * registered listeners. startScan or startScanForTargetDevice sets mTargetDevice and starts
 * discovery, and a Handler timeout cancels it after SCAN_PERIOD unless stopScan does so first. The
 * broadcast receiver turns the system's found, started and finished broadcasts into listener
 * calls. addListener registers it and removeListener unregisters it once the list is empty. The
 * adapter, target device and listener list are shared between the scan methods and the receiver.
 */
package com.telvomex.etuner.android.managers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.widget.Toast;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.dagger.ApplicationScope;
import com.telvomex.etuner.android.utils.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BluetoothManager {

    private static final String TAG = BluetoothManager.class.getSimpleName();

    /**
     * Only devices whose reported name begins with this prefix, trailing space included, reach the
     * listeners; the rest are only logged.
     */
    private final String validBluetoothNamePrefix = "PF4 ";

    private BluetoothAdapter mBluetoothAdapter = null;
    private Context mContext;
    /**
     * Null during a plain scan; when set, a found device with the same address also triggers
     * onTargetDeviceDiscovered.
     */
    private BluetoothDevice mTargetDevice = null;
    private boolean mScanning = false;
    // A listener may remove itself while the scan receiver walks this list (ECUManager does when
    // discovery finishes), so each walk goes over a snapshot.
    private List<BluetoothManagerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Built without a Looper argument, so the timeout runs on the looper of the thread that
     * created this manager.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted only after startDiscovery succeeds; it checks isDiscovering because discovery may
     * already have ended on its own.
     */
    Runnable mStopScanningBRRunnable = new Runnable() {
        @Override
        public void run()
        {
            if (mBluetoothAdapter.isDiscovering())
            {
                Log.d(TAG, "Cancelling Classic Discovery by timeout");
                mBluetoothAdapter.cancelDiscovery();
            }
            else
            {
                Log.d(TAG, "Classic Discovery was already finished");
            }
        }
    };
    /**
     * In milliseconds, so a scan is cut off 30 seconds after it starts.
     */
    private static final long SCAN_PERIOD = 30000;

    public interface BluetoothManagerListener {
        void onDeviceDiscovered(BluetoothDevice device);

        void onTargetDeviceDiscovered(BluetoothDevice device);

        void onDiscoveryStarted();

        void onDiscoveryFinished();
    }

    /**
     * The adapter is looked up once; on a device without Bluetooth it stays null, a long toast
     * informs the user, and the start and stop scan helpers then return without acting.
     */
    @Inject
    public BluetoothManager(@ApplicationScope Context context) {
        this.mContext = context;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this.mContext, this.mContext.getString(R.string.text_bluetooth_not_available), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call adds the listener and registers the one shared receiver for the three discovery
     * actions, so broadcasts flow as soon as any listener is added.
     */
    public void addListener(BluetoothManagerListener listener) {
        listeners.add(listener);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mContext.registerReceiver(mScanReceiver, filter);

        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        mContext.registerReceiver(mScanReceiver, filter);

        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.registerReceiver(mScanReceiver, filter);
    }

    /**
     * A listener that is not in the list is ignored, so a repeated removal does not reach the
     * unregister step.
     */
    public void removeListener(BluetoothManagerListener listener) {
        if (listeners.indexOf(listener) > -1) {
            listeners.remove(listener);

            // Runs only once the last listener has been removed.
            if (listeners.isEmpty()) {
                mContext.unregisterReceiver(mScanReceiver);
            }
        }
    }

    public BluetoothAdapter getCurrentBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public boolean isBluetoothEnabled()
    {
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                Log.d(TAG, "bluetooth not enabled");
                return false;
            }
        }

        return true;
    }

    /**
     * Calls removeBond through reflection; any exception, including the method being unavailable,
     * is printed and the result is false.
     */
    public boolean unpairDevice(BluetoothDevice device)
    {
        try
        {
            Method m = BluetoothDevice.class.getMethod("removeBond");
            return (Boolean) m.invoke(device);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public void stopScan()
    {
        stopClassicScan();
    }

    /**
     * Clearing the target means a device from an earlier targeted scan cannot raise
     * onTargetDeviceDiscovered during this one.
     */
    public void startScan() {
        this.mTargetDevice = null;

        StartClassicScan();
    }

    public void startScanForTargetDevice(BluetoothDevice device)
    {
        this.mTargetDevice = device;

        StartClassicScan();
    }

    /**
     * Returns early when there is no adapter or it is off. If discovery is already running,
     * nothing new starts and no second timeout is posted, so the earlier timeout still applies; a
     * failed startDiscovery posts none.
     */
    private void StartClassicScan()
    {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled())
        {
            Log.e(TAG, "error, cannot start classic scan, Bluetooth is not enabled!");
            return;
        }

        if (!mBluetoothAdapter.isDiscovering())
        {
            if (!mBluetoothAdapter.startDiscovery())
            {
                Log.e(TAG, "error starting discovery");
                return;
            }
            // Post a delayed handler event to cancel discovery at the end of scan period
            mHandler.postDelayed(mStopScanningBRRunnable, SCAN_PERIOD);
        }
        else
        {
            Log.d(TAG, "Discovery already in Process");
        }
    }

    /**
     * Removing the pending timeout keeps it from cancelling a later scan that starts within the
     * old 30-second window; it is removed only when discovery was still running.
     */
    private void stopClassicScan()
    {
        if((mBluetoothAdapter != null) && (mBluetoothAdapter.isEnabled()))
        {
            if (mBluetoothAdapter.isDiscovering())
            {
                Log.d(TAG, "Cancelling Classic Discovery");
                mBluetoothAdapter.cancelDiscovery();
                mHandler.removeCallbacks(mStopScanningBRRunnable);
            }
            else
            {
                Log.d(TAG, "Classic Discovery was already finished");
            }
        }
    }

    /**
     * getRemoteDevice throws IllegalArgumentException for a string that is not a valid Bluetooth
     * hardware address.
     */
    public BluetoothDevice getBluetoothDeviceByAddress(String address)
    {
        BluetoothDevice dev = mBluetoothAdapter.getRemoteDevice(address);

        return dev;
    }

    /*
     * Receives updates on Classic Bluetooth Device search
     */
    private final BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action))
            {
                // Get the bluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A missing RSSI extra reads as 0; the value is narrowed to a byte and used only
                // in the log line.
                byte rssi = (byte) intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 0);

                StringBuilder deviceinfo = new StringBuilder();

                // Device type and bond state become labels only for the debug log below and do not
                // affect which listeners are called.
                if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC)
                {
                    deviceinfo.append("CLASSIC");
                }
                else if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE)
                {
                    deviceinfo.append("LE");
                }
                else if (device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL)
                {
                    deviceinfo.append("DUAL");
                }
                else
                {
                    deviceinfo.append("UNKOWN");
                }

                StringBuilder bondinfo = new StringBuilder();

                if (device.getBondState() == BluetoothDevice.BOND_BONDED)
                {
                    bondinfo.append("BONDED");
                }
                else if (device.getBondState() == BluetoothDevice.BOND_BONDING)
                {
                    bondinfo.append("BONDING");
                }
                else
                {
                    bondinfo.append("NONE");
                }

                Log.d(TAG, "BR/EDR device found, addr:" + device.getAddress() + ", rssi:" + rssi + ", bond:" + bondinfo.toString() + ", devicetype:" + deviceinfo.toString() + ", name: " + device.getName());

                // Devices that report no name are dropped before the prefix test.
                if (device.getName() != null &&
                        device.getName().startsWith(validBluetoothNamePrefix)) {

                    for (BluetoothManagerListener listener : listeners) {
                        listener.onDeviceDiscovered(device);
                    }

                    // On a match, every listener has already had onDeviceDiscovered for this
                    // device before onTargetDeviceDiscovered; matching compares addresses only.
                    if (mTargetDevice != null && mTargetDevice.getAddress().equals(device.getAddress())) {
                        // If a target device is set, raise the target event out
                        for (BluetoothManagerListener listener : listeners) {
                            listener.onTargetDeviceDiscovered(device);
                        }
                    }
                }
            }

            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.d(TAG, "Classic Discovery Started");

                for (BluetoothManagerListener listener : listeners) {
                    listener.onDiscoveryStarted();
                }
            }

            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.d(TAG, "Classic Discovery Finished");

                for (BluetoothManagerListener listener : listeners) {
                    listener.onDiscoveryFinished();
                }
            }
        }
    };

}
