/*
 * Lets the user scan for Bluetooth devices, pick one from a list and connect the ECU manager to
 * it. Opening the screen drops any existing ECU connection. The activity registers as a Bluetooth
 * listener from onPostResume until onPause, so discovery callbacks fill mDevices, update the
 * adapter and toggle the connect button only while it is in the foreground. The search action
 * starts or stops a scan after checking demo mode, Bluetooth state, location providers on API 29
 * and above, and the fine location permission on API 23 and above. The right toolbar action stops
 * scanning, connects to the selected device and closes the screen.
 */
package com.telvomex.etuner.android.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.adapters.ConnectionSettingsAdapter;
import com.telvomex.etuner.android.databinding.ActivityConnectionSettingsBinding;
import com.telvomex.etuner.android.managers.BluetoothManager;
import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConnectionSettingsActivity extends BaseToolbarActivity implements
        ConnectionSettingsAdapter.ConnectionSettingsAdapterListener,
        BluetoothManager.BluetoothManagerListener {
    private static final String TAG = ConnectionSettingsActivity.class.getSimpleName();
    ActivityConnectionSettingsBinding mBinding;
    /**
     * This is true between onDiscoveryStarted and onDiscoveryFinished. searchPressed reads it to
     * decide whether a press stops the running scan or starts a new one.
     */
    public ObservableBoolean isSearching=new ObservableBoolean(false);
    /**
     * Request code matched in onRequestPermissionsResult. Only a result carrying this code can
     * start a scan from there.
     */
    private static final int REQUEST_ACCESS_FINE_LOCATION=102;
    private ConnectionSettingsAdapter connectionSettingsAdapter;
    /**
     * Index into mDevices that is passed to connectToEcu. The adapter callback sets it, and each
     * setUpList resets it to 0, so if the user taps nothing the first device found is used.
     */
    private int selectedBluetoothDevicePosition=0;
    /**
     * This stays null until setUpList first runs. setUpList is called from onBluetoothTurnedOn,
     * from onActivityResult after Bluetooth is enabled, and from onDiscoveryStarted.
     */
    private List<BluetoothDevice> mDevices;
    private ImageView spinner;
    RotateAnimation rotate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connection_settings);
        mBinding.setActivity(this);
        connectionSettingsAdapter = new ConnectionSettingsAdapter(this);
        mBinding.rvECUDevices.setAdapter(connectionSettingsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvECUDevices.setLayoutManager(layoutManager);
        spinner = mBinding.progressBar;
        // Rotates one full turn around the view's centre, taking 800 ms per turn, and repeats
        // until onDiscoveryFinished clears it from the spinner.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        // Any current ECU connection is dropped as soon as the screen opens. The only new
        // connection is made in onRightClicked.
        mEcuManager.disconnect();
        mBinding.setSearchButtonEnabled(true);
        // The connect action stays disabled until onDeviceDiscovered adds at least one device.
        mBinding.setConnectButtonEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so turning Bluetooth off while away triggers the enable
        // request again on return.
        if(!mBluetoothManager.isBluetoothEnabled()){
            requestBluetoothTurnOn();
        }
    }

    @Override
    public void onBluetoothTurnedOn() {
        setUpList();
    }

    @Override
    public void onBluetoothTurnedOff() {
        Toast.makeText(getApplicationContext(), getString(R.string.text_pairing_settings_bluetooth_not_enabled), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Registered here and removed in onPause, so each foreground period adds the listener once
        // and removes it once. Bluetooth events that happen while paused do not reach this
        // activity.
        mBluetoothManager.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBluetoothManager.removeListener(this);
    }

    /**
     * Replaces the device list with a new empty list and resets the selection. The list is always
     * empty right after this, so the connect button ends up disabled; only onDeviceDiscovered
     * enables it again.
     */
    public void setUpList() {
        mDevices = new ArrayList<>();
        selectedBluetoothDevicePosition=0;
        // The cast holds because mDevices is always assigned an ArrayList in this class.
        connectionSettingsAdapter.setBluetoothDevices((ArrayList<BluetoothDevice>) mDevices);
        if (mDevices.isEmpty()) {
            mBinding.setConnectButtonEnabled(false);
        } else {
            mBinding.setConnectButtonEnabled(true);
        }
    }

    public void searchPressed(View view){
        // A press does nothing while the search button is disabled. In demo mode it only shows an
        // alert and never scans.
        if(mBinding.getSearchButtonEnabled()) {
            if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
                Utils.showOkAlert(getString(R.string.demo_mode_feature_not_available), this);
            } else {
                // On API 29 and above, a scan also needs at least one of the GPS or network
                // location providers to be enabled. If both are off, the user sees the location
                // popup and no scan starts.
                if (Build.VERSION.SDK_INT >= 29) {
                    LocationManager locationManager = (LocationManager) getSystemService(
                            Context.LOCATION_SERVICE);
                    boolean gps_enabled = false;
                    boolean network_enabled = false;

                    // An exception from isProviderEnabled is swallowed and leaves the flag false.
                    // If both lookups fail, the code acts as if location services were off.
                    try {
                        gps_enabled = locationManager.isProviderEnabled(
                                LocationManager.GPS_PROVIDER);
                    } catch (Exception ex) {
                    }

                    try {
                        network_enabled = locationManager.isProviderEnabled(
                                LocationManager.NETWORK_PROVIDER);
                    } catch (Exception ex) {
                    }

                    if (mBluetoothManager.isBluetoothEnabled() == false) {
                        requestBluetoothTurnOn();
                    } else {
                        if (!gps_enabled && !network_enabled) {
                            Utils.showLocationRequestPopup(getString(R.string.request_bluetooth_locationservices), this);
                        } else {
                            // The same button acts as a toggle. Pressing it during a scan stops
                            // the scan, and pressing it otherwise starts discovery.
                            if (isSearching.get()) {
                                mBluetoothManager.stopScan();
                            } else {
                                discoverDevices();
                            }
                        }
                    }
                }else {
                    // Below API 29 the location-provider check is skipped, and only Bluetooth
                    // state decides the path.
                    if(mBluetoothManager.isBluetoothEnabled()==false){
                        requestBluetoothTurnOn();
                    }else {
                        if (isSearching.get()) {
                            mBluetoothManager.stopScan();
                        } else {
                            discoverDevices();
                        }
                    }
                }
            }
        }
    }

    private void connectToEcu(BluetoothDevice device) {
        mEcuManager.connect(device);
    }

    /**
     * On API 23 and above the fine location permission is checked. -1 and 0 are
     * PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED. When the permission is denied, the
     * scan is deferred to onRequestPermissionsResult. Below API 23 scanning starts at once.
     */
    private void discoverDevices(){
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionCheck == -1) {
                ActivityCompat.requestPermissions(this,
                        new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                        REQUEST_ACCESS_FINE_LOCATION);
            }else if (permissionCheck == 0){
                mBluetoothManager.startScan();
            }
        }else {
            mBluetoothManager.startScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACCESS_FINE_LOCATION:
                // A scan starts only if the first result is granted. For example, grantResults {0}
                // starts a scan, while {-1} or an empty array from a cancelled request leaves the
                // screen idle with no message.
                if((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) mBluetoothManager.startScan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is the enable-Bluetooth request sent from onRightClicked. If the user agrees,
        // the list is reset and search is enabled again. Any other result shows a toast and closes
        // the screen.
        if(requestCode == 101) {
            if(resultCode == RESULT_OK){
                setUpList();
                mBinding.setSearchButtonEnabled(true);
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.text_pairing_settings_bluetooth_not_enabled), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        // The scan is stopped before finishing so discovery does not keep running after the screen
        // is gone. onHomeClicked below does the same.
        mBluetoothManager.stopScan();
        finish();
    }

    @Override
    protected void onHomeClicked()
    {
        super.onHomeClicked();
        mBluetoothManager.stopScan();
        finish();
    }

    /**
     * Connect action. In demo mode it shows an alert and closes the screen when the alert is
     * dismissed. If Bluetooth is off, it asks to enable it with request code 101. Otherwise it
     * stops the scan, connects to the selected device and finishes. For example, with mDevices [A,
     * B] and B tapped, the position is 1 and B is connected; if nothing was tapped, the position
     * is 0 and A is connected.
     */
    @Override
    protected void onRightClicked() {
        if (mBinding.getConnectButtonEnabled()) {
            if (motorConnection.get().equals(ECUManager.MotorConnection.DEMOMODE)) {
                Utils.showOkAlert(getString(R.string.demo_mode_feature_not_available), this, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            } else if (mBluetoothManager.isBluetoothEnabled() == false) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 101);
            } else {
                mBluetoothManager.stopScan();
                // With an empty list the screen still finishes, but connectToEcu is never called.
                if(mDevices.size()>0){
                    connectToEcu(mDevices.get(selectedBluetoothDevicePosition));
                }
                finish();
            }
        }
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_connection_settings), getString(R.string.help_popup_title_pairing_settings), TAG, this);
    }

    /**
     * Left empty, so this callback has no effect on this screen.
     */
    @Override
    public void onTargetDeviceDiscovered(BluetoothDevice device) {
    }

    @Override
    public void onBluetoothDeviceSelected(View view, int position, BluetoothDevice bluetoothDevice)
    {
        selectedBluetoothDevicePosition=position;
    }

    @Override
    public void onDiscoveryFinished()
    {
        isSearching.set(false);
        spinner.clearAnimation();
    }

    /**
     * Each new scan first clears earlier results through setUpList. The list then shows only the
     * devices from this scan, and the selection goes back to 0.
     */
    @Override
    public void onDiscoveryStarted()
    {
        isSearching.set(true);
        spinner.startAnimation(rotate);
        setUpList();
    }

    @Override
    public void onDeviceDiscovered(BluetoothDevice device)
    {
        // Devices are deduplicated by Bluetooth address. Once a match sets found, it stays true
        // for the rest of the loop. For example, with [AA, BB] in the list, a repeat of BB is
        // ignored, while CC is appended and pushed to the adapter.
        boolean found=false;
        for(BluetoothDevice dev:mDevices){
            if(found||dev.getAddress().equals(device.getAddress())){
                found=true;
            }
        }
        if(!found){
            mDevices.add(device);
            connectionSettingsAdapter.setBluetoothDevices((ArrayList<BluetoothDevice>) mDevices);
        }
        // After the first device is added the list is non-empty, so the connect action becomes
        // enabled.
        if (mDevices.isEmpty()) {
            mBinding.setConnectButtonEnabled(false);
        } else {
            mBinding.setConnectButtonEnabled(true);
        }
    }
}
