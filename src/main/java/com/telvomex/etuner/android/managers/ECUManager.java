/*
 * Manages the Bluetooth link to an engine control unit and serializes every request sent over it.
 * Commands go into a queue whose head is the one in flight: only the head is written to
 * DatalogService, and the next one is sent only after the head is popped. EcuHandler receives the
 * service's messages, sets the ack and packet flags, and pops the queue. The blocking methods
 * (updateData, readMap, writeMap, the reset commands) clear those flags, queue a packet, and spin
 * until a flag changes or a timeout passes. A timer runs updateData on a background thread, and
 * connection state changes drive handleConnection, which resets state, starts logging or schedules
 * a reconnect.
 */
package com.telvomex.etuner.android.managers;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvomex.etuner.android.ECUCommandQueue;
import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.dagger.ApplicationScope;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.DataLog;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.model.ECUFactory;
import com.telvomex.etuner.android.model.EdevSettings;
import com.telvomex.etuner.android.model.Packet;
import com.telvomex.etuner.android.model.PacketHeader;
import com.telvomex.etuner.android.model.v10.ProFlo4Factory;
import com.telvomex.etuner.android.services.DatalogService;
import com.telvomex.etuner.android.utils.Log;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single shared instance owns the connection state, the command queue, the flags and the timers,
 * so every screen works through the same link.
 */
@Singleton
public class ECUManager implements BluetoothManager.BluetoothManagerListener {

    /**
     * Action of the broadcast that reconnectRunnable sends when a connection attempt gives up
     * after ECU_RECONNECT_TIMER_INTERVAL.
     */
    public static final String UNABLE_TO_CONNECT_BROADCAST_RECEIVER = "UNABLE_TO_CONNECT_BROADCAST_RECEIVER";
    /**
     * Timer delays in milliseconds: the slow datalog rate when gauges are off, the fast rate when
     * they are on, the retry delay while an update is still running, the pause in cycleConnect,
     * and the time limit for a connection attempt.
     */
    private static final int ECU_CONNECTION_TIMER_INTERVAL = 500;
    private static final int ECU_DATALOG_TIMER_INTERVAL = 100;
    private static final int ECU_DATALOG_TIMER_INTERVAL_MIN = 50;
    private static final int ECU_CONNECTCYCLE_TIMER_INTERVAL = 1250;
    private static final int ECU_RECONNECT_TIMER_INTERVAL = 30000;
    /**
     * Maximum waits in milliseconds for a packet, the boot mode ack, a command ack and a read
     * reply, used by the busy-wait loops in ackWait and packetWait.
     */
    private static final short PACKET_WAIT = 750;
    private static final short BOOT_MODE_WAIT = 1500;
    public static final short ECU_IDLE_WAIT = 1000;
    private static final short ACK_WAIT = 2000;
    private static final short READ_WAIT = 1500;
    /**
     * Extra attempts allowed per chunk in writeMap: the post-decrement test lets values 3, 2, 1
     * and 0 pass, so each chunk gets four tries.
     */
    private static final int MAX_WRITE_RETRIES = 3;
    /**
     * The read limit also sets the sync-loss threshold in updateData, which halves it to 4 when
     * gauge reading is off.
     */
    public static final int MAX_ECU_READ_ERRORS = 8;
    public static final int MAX_ECU_WRITE_ERRORS = 8;
    /**
     * Page value that writeDataPacket and readDataPacket pass to the factory's packet header.
     */
    public static final int PKT_PGM_BLK = 15;

    /**
     * Connection states shown to the UI; each carries an id and the drawable resource for its
     * status icon.
     */
    public enum MotorConnection {
        DISCONNECTED(0, R.drawable.ic_motor_disconnected),
        CONNECTING(1, R.drawable.ic_motor_connecting),
        CONNECTED(2, R.drawable.ic_motor_connected),
        ERROR(3, R.drawable.ic_motor_disconnected),
        DEMOMODE(4,R.drawable.ic_motor_connected);

        /**
         * Numeric id given with each constant; the code here only reads src.
         */
        int id;

        /**
         * Returns the drawable resource to show for this state.
         */
        public int getSrc() {
            return src;
        }

        int src;

        /**
         * Stores the id and the icon resource given to each constant.
         */
        MotorConnection(int id, int src) {
            this.id = id;
            this.src = src;
        }
    }

    /**
     * Sizes in bytes. ECU_PACKET_SIZE is both the largest chunk readMap asks for and the length of
     * eDevDataPacketRead, and ECU_MAP_PACKET_SIZE is the length updateData reads from the
     * calibration map address.
     */
    public static final int ECU_VALUE_SIZE = 1800;
    public static final int ECU_MAP_SIZE = 10630;
    public static final int ECU_PACKET_SIZE = 128;
    public static final int ECU_MAP_PACKET_SIZE = 32;
    public static final int ECU_MAP_NAME_SIZE = 32;

    // Private Globals
    private static final String TAG = "ECUManager";
    /**
     * Application context, used for the datalog service and for broadcasts.
     */
    private Context mContext;
    private BluetoothManager mBluetoothManager;
    /**
     * Device to connect to, set by connect, by onTargetDeviceDiscovered, or in attemptConnect from
     * the saved address.
     */
    private BluetoothDevice mSelectedBluetoothDevice;
    private Gson mGson;
    /**
     * Steps of the Bluetooth chip reconfiguration: handleConnection moves RECONFIGURE_BTCHIP to
     * UPDATE_BTCHIP_CONFIG, and onDiscoveryFinished sets DONE.
     */
    public enum BTCONFIGURE_PROCES_T {NONE, VERIFY_BTCHIP_CONFIG, UPDATE_BTCHIP_CONFIG, RECONFIGURE_BTCHIP, DONE};
    public BTCONFIGURE_PROCES_T mBTChipReconfigureState = BTCONFIGURE_PROCES_T.NONE;
    /**
     * Retry counter that setFirmwareReflashed resets to 0; it is public so other classes can read
     * and change it.
     */
    public int mBTChipRetryCount = 0;
    /**
     * Settings saved as JSON in shared preferences; loadSettings fills this field from the
     * constructor.
     */
    private EdevSettings edevSettings;
    /**
     * Datalog model from the factory. It holds the most recent packet received, which is read by
     * both the live data update and readDataPacket.
     */
    private DataLog ebDataLog;
    /**
     * FIFO of commands whose head is the command on the wire; an empty queue means the link is
     * idle.
     */
    private ECUCommandQueue commandQueue;
    private DatalogService mDatalogService = null;

    /**
     * Model of the connected unit; it is filled on connect and reset on disconnect or when demo
     * mode is turned off.
     */
    private ECUDevice ecuDevice;
    /**
     * Set only by setDemoMode. While true, the send and wait methods return success without
     * touching the link.
     */
    private boolean didEnableDemoMode = false;
    /**
     * Observable connection state that the UI binds to. Every branch of handleConnection and the
     * checks in attemptConnect and disconnect depend on it.
     */
    private ObservableField<MotorConnection> mMotorConnectionStatus = new ObservableField<>(MotorConnection.DISCONNECTED);
    private CMapFile cMapFile;
    /**
     * Current datalog timer period, set by startDatalogTimer to 500 or 100 ms.
     */
    private int mDatalogInterval = ECU_CONNECTION_TIMER_INTERVAL;
    // connection vars
    private static String mConnectedDeviceName;
    /**
     * Name and address from the service's device-name message; they are static because the static
     * EcuHandler writes them directly.
     */
    private static String mConnectedDeviceAddr;
    /**
     * Shared preference keys for the settings JSON and for the last connected device's name and
     * address.
     */
    private final static String EDEV_SETTINGS = "EDEV_SETTINGS";
    private final static String BLUETOOTH_NAME_SETTINGS = "BLUETOOTH_NAME_SETTINGS";
    private final static String BLUETOOTH_ADDRESS_SETTINGS = "BLUETOOTH_ADDRESS_SETTINGS";

    // connection vars
    private final Handler mDatalogHandler = new Handler();
    /**
     * Posts reconnectRunnable as a timeout for a connection attempt; handleConnection removes it
     * once the link is up.
     */
    private final Handler mReconnectHandler = new Handler();
    /**
     * Posts connectCycleRunnable after the pause in cycleConnect.
     */
    private final Handler mConnectCycleHandler = new Handler();

    /**
     * Optional UI binding that updateDataCallback flushes after each live data packet.
     */
    private ViewDataBinding mBinding = null;
    private SharedPreferences mSharedPreferences;

    /**
     * Statistics counters. Only mPacketCount and mPacketError are changed here (in
     * readDataPacket). The sync-loss counter is compared against the limit in updateData and then
     * set to zero.
     */
    private int mPacketSyncCount = 0, mPacketSyncErr = 0, mPacketSyncLost = 0;
    private int mPacketCount = 0, mPacketError = 0;
    /**
     * Static, so it is shared by every instance of the class. updateData reads it to skip polling
     * while firmware is being flashed.
     */
    private static boolean mFirmwareFlashMode = false;
    /**
     * Flags written by EcuHandler and polled by the busy-wait loops on other threads; volatile
     * makes each write visible to those loops.
     */
    private volatile boolean ackReceived = false;
    private volatile boolean nakReceived = false;
    private volatile boolean packetReceived = false;
    /**
     * In boot mode, writes go straight to the service and skip the queue, and wait timeouts leave
     * the queue alone.
     */
    private boolean mBootModeEnabled = false;
    /**
     * Set by disconnect and cleared by attemptConnect. It stops handleConnection from reconnecting
     * on its own and makes a later connecting state end in disconnect.
     */
    private boolean mManualDisconnect = false;
    private boolean mGaugeReadingEnabled = false;
    /**
     * Holds the data part of the last read reply, copied in by readDataPacket from index 2 of the
     * current packet.
     */
    private byte[] eDevDataPacketRead = new byte[ECU_PACKET_SIZE];
    /**
     * Set when a connection error or loss of sync is seen; together with mManualDisconnect it
     * decides whether handleConnection schedules a reconnect.
     */
    private boolean connectionLost;
    /**
     * Factory that supplies the protocol details: headers, addresses, command codes and the
     * datalog model.
     */
    private ECUFactory ecuFactory = new ProFlo4Factory();

    /**
     * The model objects are wired together before loadSettings and before the queue is created,
     * and the datalog service gets an EcuHandler that holds this manager only weakly.
     */
    @Inject
    public ECUManager(@ApplicationScope Context context,
                      BluetoothManager bluetoothManager,
                      SharedPreferences sharedPreferences,
                      Gson gson) {
        mContext = context;
        mBluetoothManager = bluetoothManager;
        mGson = gson;
        mSharedPreferences = sharedPreferences;
        mDatalogService = new DatalogService(mContext);
        // Gives the service the handler that turns its messages into flag changes, queue pops and
        // state changes.
        mDatalogService.setContext(new EcuHandler(this));
        ecuDevice = new ECUDevice();
        ecuDevice.setConnected(false);
        cMapFile = new CMapFile();
        cMapFile.setEcuManager(this);
        // The datalog shares the same device and map objects, so it sees each packet that
        // EcuHandler stores.
        ebDataLog = ecuFactory.getEbDatalog();
        ebDataLog.setCurrentEcuDevice(ecuDevice);
        ebDataLog.setCurrentCmapFile(cMapFile);
        loadSettings();

        commandQueue = new ECUCommandQueue();
    }

    public EdevSettings getEdevSettings() {
        return edevSettings;
    }

    // Runnable to read data from ECU
    private Runnable datalogRunnable = new Runnable() {
        // updateData_time acts as a busy marker. The task sets it to 0 while updateData runs and
        // to the elapsed milliseconds when it ends. While it is 0, this runnable only reschedules
        // itself every 50 ms, so updates never overlap.
        public void run() {
            if (updateData_time != 0L) {
                updateData_time = 0L;
                // updateData busy-waits on flags that only EcuHandler sets. That handler and
                // mDatalogHandler are both created on the constructing thread, so the wait must
                // run on a background thread or it would block the messages it waits for.
                AsyncTask.execute(new Runnable() {
                    public void run() {
                        datalogRunnable_TS = System.currentTimeMillis();
                        updateData(false);
                        updateData_time = (System.currentTimeMillis() - datalogRunnable_TS);
                    }
                });
                // The next tick is scheduled at the current interval while this update still runs
                // in the background.
                mDatalogHandler.postDelayed(this, mDatalogInterval);
            } else {
                mDatalogHandler.postDelayed(this, ECU_DATALOG_TIMER_INTERVAL_MIN);
            }
        }
    };
    /**
     * Start time of the running update, used to measure updateData_time.
     */
    static long datalogRunnable_TS;
    /**
     * Starts nonzero, so the first tick after startup runs an update right away;
     * cancelDatalogTimer sets it nonzero again.
     */
    static long updateData_time = 0xFFFFFF;

    // Runnable to give up if not connected within timer interval
    private Runnable reconnectRunnable = new Runnable() {
        // Runs when a connection attempt has not reached CONNECTED within 30 s. It tears the
        // attempt down and tells listeners that the connection failed, except in demo mode.
        public void run() {
            if (!isDemoMode()) {
                Log.e(TAG,"Reconnect runnable - disconnect");
                disconnect();
                final Intent intent = new Intent(UNABLE_TO_CONNECT_BROADCAST_RECEIVER);
                mContext.sendBroadcast(intent);
            }
        }
    };

    /**
     * Second half of cycleConnect: it tries to connect again after the pause.
     */
    private Runnable connectCycleRunnable = new Runnable() {
        public void run() {
            Log.e(TAG,"Connect Cycle runnable - attempt connect");
            attemptConnect();
        }
    };

    /**
     * Returns the settings and the map to defaults and saves them. notifyChange refreshes bound
     * views even though the status value itself is unchanged.
     */
    public void loadDefaultSettings() {
        // reset the edev settings
        edevSettings.reset();
        // reset the cmap file
        cMapFile.reset();

        // save defaults
        saveSettings();

        // Update observables
        mMotorConnectionStatus.notifyChange();
    }

    /**
     * Saves the settings as JSON under EDEV_SETTINGS; commit writes synchronously before the
     * method returns.
     */
    public void saveSettings() {
        // get json string
        String settings = mGson.toJson(edevSettings);
        // save json
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The whole settings object is written as one string, so each save replaces the previous
        // one in full.
        editor.putString(EDEV_SETTINGS, settings);
        editor.commit();
    }

    /**
     * Restores the settings from JSON. On first run nothing is stored, so defaults are created and
     * saved at once, which gives later loads something to read.
     */
    private void loadSettings() {
        String settings = mSharedPreferences.getString(EDEV_SETTINGS, null);
        if (settings != null) {
            edevSettings = mGson.fromJson(settings, EdevSettings.class);
        } else {
            edevSettings = new EdevSettings();
            saveSettings();
        }
    }

    /**
     * Changes only the static flag; updateData checks it on every tick and skips polling while it
     * is set.
     */
    public void setFirmwareFlashMode(boolean firmwareFlashMode) {
        if (firmwareFlashMode) {
            Log.d(TAG,"setFirmwareFlashMode(...) - in firmware reflash mode");
        } else {
            Log.d(TAG,"setFirmwareFlashMode(...) - out of firmware reflash mode");
        }
        mFirmwareFlashMode = firmwareFlashMode;
    }

    /**
     * Called after firmware is flashed: it restarts the chip configuration check at the verify
     * step with a retry count of 0.
     */
    public void setFirmwareReflashed() {
        // set to verify
        mBTChipReconfigureState = BTCONFIGURE_PROCES_T.VERIFY_BTCHIP_CONFIG;
        // reset retry counter
        mBTChipRetryCount = 0;
    }

    /**
     * Requires a selected device, because it reads the type from mSelectedBluetoothDevice; only
     * DEVICE_TYPE_CLASSIC returns true.
     */
    public boolean isSelectedDeviceInClassicMode() {
        // get selected device type
        int type = mSelectedBluetoothDevice.getType();
        if (type == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Idle means no command is queued or waiting for a reply.
     */
    public boolean isEcuConnectionIdle() {
        return commandQueue.peek() == null;
    }

    public boolean isFirmwareFlashMode() {
        return mFirmwareFlashMode;
    }
    /**
     * Counters for display. The last three read the service's packet start, received and error
     * counts.
     */
    public int getmPacketCount() {return mPacketCount;}
    public int getmPacketSyncCount() {return mPacketSyncCount;}
    public int getmPacketSyncErr() {return mPacketSyncErr;}
    public int getmPacketSyncLost() {return mPacketSyncLost;}
    public int getmPacketError() {return mPacketError;}
    public int getmPacketStart() {return mDatalogService.m_PktStart;}
    public int getmPacketRcvd() {return mDatalogService.m_PktRcvd;}
    public int getmPktError() {return mDatalogService.m_PktErr;}
    public ObservableField<MotorConnection> getMotorConnectionStatus() {return mMotorConnectionStatus;}

    /**
     * Removes the head command once it is answered or timed out, then writes the next one. The
     * queue only sends when a command is added to an empty queue, so this call keeps a backlog
     * moving.
     */
    private void popQueue(){
        commandQueue.poll();
        if(commandQueue.size() != 0){
            sendNextCommand();
        }
    }

    /**
     * Acts on the status that EcuHandler or disconnect has just set. Each block below tests the
     * status again, and one call may run several blocks, for example the ERROR block and then the
     * reconnect step.
     */
    private void handleConnection(){
        if(isDemoMode()){
            mMotorConnectionStatus.set(MotorConnection.DEMOMODE);
            return;
        }

        // Any state other than CONNECTED marks the map as stale, so the next updateData after
        // reconnecting reads it again.
        if(!mMotorConnectionStatus.get().equals(MotorConnection.CONNECTED)){
            cMapFile.setMapValid(false);
        }

        if(mMotorConnectionStatus.get().equals(MotorConnection.CONNECTED)){
            Log.d(TAG,"handleConnection() - connected");
            // Cancels the connection timeout, saves this device so attemptConnect can find it by
            // address later, and drops commands left over from before the connection.
            mReconnectHandler.removeCallbacks(reconnectRunnable);
            ecuDevice.setName(mConnectedDeviceName);
            ecuDevice.setAddress(mConnectedDeviceAddr);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(BLUETOOTH_NAME_SETTINGS,mConnectedDeviceName);
            editor.putString(BLUETOOTH_ADDRESS_SETTINGS,mConnectedDeviceAddr);
            editor.commit();
            ecuDevice.setConnected(true);
            Log.d(TAG,"handleConnection() - clear command queue");
            // Clearing the queue makes the next queued command start with a fresh write, because
            // the queue only sends when its size becomes 1.
            commandQueue.clear();
            Log.d(TAG,"handleConnection() - datalog resumed");
            // start datalogging
            resumeDatalogTimer();
            // set display to NOT dim/sleep
            keepDisplayAwake();
            // request ecu induction type, firing order, map sensor
            Log.d(TAG,"handleConnection() - retrieve ecu settings");
            // These calls run on a background thread, not on the thread that delivers service
            // messages, which this method runs on when called from EcuHandler.
            AsyncTask.execute(new Runnable() {
                public void run() {
                    cMapFile.retrieveInductionType();
                    cMapFile.retrieveFirOrd();
                    cMapFile.retrieveMapSensor();
                }
            });
        }

        // The error only sets connectionLost; the reconnect at the end of this method acts on it.
        if(mMotorConnectionStatus.get().equals(MotorConnection.ERROR)){
            Log.d(TAG,"handleConnection() - connection error");
            connectionLost = true;
        }

        // Clears the device, the map and any pending commands, so nothing from the old session is
        // sent on a new link.
        if(mMotorConnectionStatus.get().equals(MotorConnection.DISCONNECTED)){
            ecuDevice.reset();
            ecuDevice.setConnected(false);
            cMapFile.reset();
            Log.d(TAG,"handleConnection() - disconnected, clear command queue");
            commandQueue.clear();
            // set display back to default dim/sleep behaior
            setDisplayDefault();

            // Reconfiguration step: it removes the pairing and scans for the same device. Setting
            // CONNECTING makes attemptConnect refuse to start until onDiscoveryFinished sets
            // DISCONNECTED again.
            if (mBTChipReconfigureState == BTCONFIGURE_PROCES_T.RECONFIGURE_BTCHIP) {
                Log.d(TAG, "handleConnection() - verify bluetooth chip configuration");
                // unpair the selected device
                mBluetoothManager.unpairDevice(mSelectedBluetoothDevice);
                // Logs the name of the device that was unpaired.
                Log.d(TAG, "handleConnection() - deleted paired device: " + mSelectedBluetoothDevice.getName());
                // update state
                mBTChipReconfigureState = BTCONFIGURE_PROCES_T.UPDATE_BTCHIP_CONFIG;
                // search for device
                mBluetoothManager.addListener(this);
                // The scan results come back through onTargetDeviceDiscovered and
                // onDiscoveryFinished, because this manager is now a listener.
                mBluetoothManager.startScanForTargetDevice(mSelectedBluetoothDevice);
                // set application in searching state
                mMotorConnectionStatus.set(MotorConnection.CONNECTING);
            } else if (mBTChipReconfigureState == BTCONFIGURE_PROCES_T.UPDATE_BTCHIP_CONFIG) {
                // A disconnect during the update step keeps the status at CONNECTING, which blocks
                // attemptConnect until discovery ends.
                Log.d(TAG, "handleConnection() - verify bluetooth chip configuration 2");
                mMotorConnectionStatus.set(MotorConnection.CONNECTING);
            }
        }

        // Reconnects after 500 ms only when the link was lost and not closed by the user.
        // disconnect sets mManualDisconnect, so a loss of sync detected in updateData does not
        // reach this point.
        if(connectionLost && !mManualDisconnect){
            Log.d(TAG,"handleConnection() - disconnected(not manual), attemptConnect()");
            // Posted to the main looper, so the retry runs on the main thread no matter which
            // thread called handleConnection.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // reconnect
                    attemptConnect();
                }
            }, ECU_CONNECTION_TIMER_INTERVAL);
        }
    }

    /**
     * Returns the shared device model that handleConnection, disconnect and setDemoMode update.
     */
    public ECUDevice getEcuDevice() {
        return ecuDevice;
    }

    public CMapFile getCmapFile() {
        return cMapFile;
    }

    /**
     * Returns the live buffer that each readDataPacket overwrites, not a copy.
     */
    public byte[] geteDevDataPacketRead() {
        return eDevDataPacketRead;
    }

    /**
     * Returns the last packet stored by EcuHandler, whether live data or a read reply.
     */
    public byte[] getCurrentDataPacket() {
        return ebDataLog.getCurrentPacket();
    }

    /**
     * Sends the whole array to the given address on page PKT_PGM_BLK and blocks until the ack
     * arrives or ACK_WAIT passes.
     */
    public boolean writeDataPacket(final int address, final byte[] array) {
        return writeDataPacket(address, PKT_PGM_BLK, array, array.length);
    }

    /**
     * Sends a local "SCREEN_ON" broadcast with Awake set to 1; setDisplayDefault sends the same
     * broadcast with 0.
     */
    public void keepDisplayAwake(){
        Intent newIntent = new Intent("SCREEN_ON");
        newIntent.putExtra("Awake",1);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(newIntent);
    }

    public void setDisplayDefault(){
        Intent newIntent = new Intent("SCREEN_ON");
        newIntent.putExtra("Awake", 0);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(newIntent);
    }

    /**
     * One polling cycle, which blocks its thread. It returns false only when not connected or in
     * flash mode. If the map is stale, it reads the map instead of live data. Otherwise it
     * requests live data with command 35 and waits for the ack and then the packet. run_flag makes
     * the datalog update and the binding refresh happen here as well.
     */
    public boolean updateData(boolean run_flag) {
        boolean status;
        boolean readingCMAP = false;
        // Demo mode counts as connected, so only a real disconnect or flash mode stops the poll.
        if (!isConnectedToEcu() || isFirmwareFlashMode()) {
            Log.d(TAG,"updateData(" + Boolean.toString(run_flag) + ") - cancel data request, lost connection or is in firmware flash mode");
            status = false;
        } else  {
            status = true;
            // A stale map is read before any live data; only a 32-byte read from the factory's
            // calibration map address is done in this cycle.
            if (!cMapFile.isMapValid()) {
                Log.d(TAG,"updateData(" + Boolean.toString(run_flag) + ") - map not valid, readMap(...)");
                readMap(ecuFactory.getEcuCalMapAddress(), (short) ECU_MAP_PACKET_SIZE);
                readingCMAP = true;
            }

            // Limit: more than 4 lost syncs with gauge reading off (8 >> 1) or more than 8 with it
            // on. Setting DISCONNECTED first makes disconnect run handleConnection, which resets
            // state.
            if (mPacketSyncLost > (mGaugeReadingEnabled != true ? MAX_ECU_READ_ERRORS >> 1 : MAX_ECU_READ_ERRORS)) {
                mMotorConnectionStatus.set(MotorConnection.DISCONNECTED);
                connectionLost = true;
                Log.e(TAG,"updateData(" + Boolean.toString(run_flag) + ") - connection lost, disconnect()");
                disconnect();
            }

            // The counter is set to zero on every cycle, so the limit applies to one cycle's
            // count.
            mPacketSyncLost = 0;

            // Live data is skipped in a cycle that read the map, so map replies and live packets
            // never share a cycle.
            if (readingCMAP != true) {
                // request live data
                ackWait((byte) 35, ACK_WAIT);
                // packetWait depends on ackWait having cleared packetReceived, so the packet seen
                // here is the live reply and not an older one.
                packetWait(PACKET_WAIT);

                // call a changed binding only if not updating cmap
                if(run_flag){
                    // EcuHandler also runs this callback when a command 35 packet arrives;
                    // run_flag lets callers ask for it again on this thread.
                    updateDataCallback();
                }
            }

        }
        // True means the cycle ran; it does not mean the ack or packet arrived.
        return status;
    }

    /**
     * Decodes the current packet into the datalog values, then flushes pending data bindings so
     * bound views show them right away.
     */
    private void updateDataCallback(){
        ebDataLog.convertPkt(ebDataLog.getCurrentPacket());

        if(mBinding != null){
            mBinding.executePendingBindings();
        }
    }

    /**
     * Spins until EcuHandler sets ackReceived or pause milliseconds pass, and returns the flag. On
     * timeout outside boot mode, the head command is popped so the queue can move on. Example:
     * pause 2000 with no ack returns false after about 2000 ms, and the next queued command is
     * written.
     */
    private boolean ackWait(final byte command, short pause) {
        long timer_start;
        long datalog_timer = 0;

        if(isDemoMode()){
            return true;
        }

        // Both flags are cleared before the command is queued, so an ack or packet from an earlier
        // exchange is not taken for this one. packetWait relies on this clearing.
        // A command of 0 means the caller has already cleared the flags and queued its own packet,
        // and only wants to wait for the ack.
        if(command != 0){
            ackReceived = false;
            packetReceived = false;
            queueCommand(command,command);
        }
        timer_start = System.currentTimeMillis();
        // A busy loop with no sleep. It ends as soon as the volatile flag is set from the
        // handler's thread.
        while (datalog_timer < pause && ackReceived  == false) {
            datalog_timer = System.currentTimeMillis() - timer_start;
        }
        if (ackReceived  == true) {
            Log.d(TAG,"ackWait(...) - ack received within: " + String.valueOf(datalog_timer) + "ms");
        } else {
            Log.e(TAG,"ackWait(...) - ack time out: " + String.valueOf(datalog_timer) + "ms");
            // In boot mode writes skip the queue, so a timeout there must not pop a queued
            // command.
            if(!mBootModeEnabled){
                popQueue();
            }
        }
        return ackReceived;
    }

    /**
     * Same busy-wait as ackWait, but on packetReceived, which EcuHandler sets after it handles a
     * read or packet message. It never clears the flag, so callers must clear it before they send.
     */
    private boolean packetWait(short pause) {
        long timer_start;
        long datalog_timer = 0;

        if(isDemoMode()){
            return true;
        }

        // The time limit is counted from the start of this call, not from when the request was
        // sent.
        timer_start = System.currentTimeMillis();
        while (datalog_timer < pause && packetReceived  == false) {
            datalog_timer = System.currentTimeMillis() - timer_start;
        }
        if (packetReceived  == true) {
            Log.d(TAG,"packetWait(...) - packet received within: " + String.valueOf(datalog_timer) + "ms");
        } else {
            Log.e(TAG,"packetWait(...) - packet time out: " + String.valueOf(datalog_timer) + "ms");
            // Outside boot mode, a timeout pops the head command so that one missing reply cannot
            // block the queue.
            if(!mBootModeEnabled){
                popQueue();
            }
        }
        return packetReceived;
    }

    /**
     * Sends one data packet and waits for the ack only. The header length field is payload length
     * plus 5; for example, 4 header bytes from readDataPacket give a length of 9.
     */
    private boolean writeDataPacket(int address, int page, byte[] byte_array, int len) {
        if(isDemoMode()) return true; //Demo check

        PacketHeader writeHeader = ecuFactory.createPacketHeader((byte) (len + 5), address, (short) page);
        Packet packet = new Packet(writeHeader.getByteArray(), byte_array);

        // The flags are cleared before sending, because ackWait with command 0 does not clear them
        // itself.
        ackReceived = false;
        packetReceived = false;
        // In boot mode the packet is written directly and the queue is bypassed, so no command is
        // queued there for EcuHandler to pop.
        if(mBootModeEnabled){
            Log.d(TAG,"writeDataPacket(...) - mDatalogService.write(...)");
            mDatalogService.write(packet.getPacketByteArrayWithBytes());
        }else {
            Log.d(TAG,"writeDataPacket(...) - queueCommand(...)");
            // Queued under the target address as its command code. EcuHandler uses that code to
            // decide whether the ack ends the command or a packet must follow.
            queueCommand(address, packet.getPacketByteArrayWithBytes(), byte_array);
        }
        Log.d(TAG,"writeDataPacket(...) - ackWait((byte)0, ACK_WAIT)");
        // Command 0 tells ackWait to wait only, without queueing again.
        return ackWait((byte)0, ACK_WAIT);
    }

    /**
     * Records the chosen device so later reconnects and the reconfiguration step use it.
     */
    public void connect(BluetoothDevice device) {
        mSelectedBluetoothDevice = device;
        Log.d(TAG,"connect() - attemptConnect()");
        attemptConnect();
    }

    /**
     * Removes any pending tick first, so only one timer chain runs; the first tick fires after one
     * interval.
     */
    private void startDatalogTimer(int interval) {
        cancelDatalogTimer();
        mDatalogInterval = interval;
        Log.d(TAG,"startDatalogTimer(...) - start datalog timer at interval: " + Integer.toString(mDatalogInterval));
        mDatalogHandler.postDelayed(datalogRunnable, mDatalogInterval);
    }

    /**
     * Stops the timer and sets the busy marker nonzero, so the next start runs an update on its
     * first tick and does not wait on the 50 ms retry path.
     */
    public void cancelDatalogTimer() {
        Log.d(TAG,"cancelDatalogTimer() - stop datalog timer");
        mDatalogHandler.removeCallbacks(datalogRunnable);
        updateData_time = 0xFFFF;
    }

    /**
     * Restarts the timer at the rate for the current gauge setting: 100 ms when on and 500 ms when
     * off.
     */
    public void resumeDatalogTimer(){
        Log.d(TAG,"resumeDatalogTimer() - resume datalog timer");
        enableGaugeReading(mGaugeReadingEnabled);
    }

    /**
     * Saves the choice and restarts the timer at that rate. The choice also sets the sync-loss
     * limit in updateData.
     */
    public void enableGaugeReading(boolean enable) {
        mGaugeReadingEnabled = enable;
        if (mGaugeReadingEnabled) {
            Log.d(TAG,"enableGaugeReading(" + Boolean.toString(enable) + ") - startDatalogTimer(ECU_DATALOG_TIMER_INTERVAL)");
            startDatalogTimer(ECU_DATALOG_TIMER_INTERVAL);
        } else {
            Log.d(TAG,"enableGaugeReading(" + Boolean.toString(enable) + ") - startDatalogTimer(ECU_CONNECTION_TIMER_INTERVAL)");
            startDatalogTimer(ECU_CONNECTION_TIMER_INTERVAL);
        }
    }

    /**
     * Starts a connection and returns true if one was started. It returns false in demo mode, when
     * not DISCONNECTED or ERROR, when Bluetooth is off, or when no device is selected or saved. A
     * true result still needs a CONNECTED state message within 30 s, or reconnectRunnable gives
     * up.
     */
    public boolean attemptConnect() {
        // Both flags are cleared, so a link lost after this attempt triggers the automatic
        // reconnect again.
        connectionLost = false;
        mManualDisconnect = false;

        //Demo mode check
        if(isDemoMode()){
            // In demo mode, disconnect only sets mManualDisconnect and returns, so no connection
            // is ever made.
            disconnect();
            return false;
        }

        // Error checks
        if (!mMotorConnectionStatus.get().equals(MotorConnection.DISCONNECTED)
                && !mMotorConnectionStatus.get().equals(MotorConnection.ERROR)){
            // Returning early here also covers the CONNECTING state set during the chip
            // reconfiguration scan.
            Log.e(TAG,"attemptConnect() - failed, not disconnected");
            return false;
        }
        if (!mBluetoothManager.isBluetoothEnabled()) {
            Log.e(TAG,"attemptConnect() - failed, bluetooth not enabled");
            return false;
        }
        // Without a selected device, it falls back to the address saved on the last successful
        // connection.
        if (mSelectedBluetoothDevice == null) {
            // The empty default means no device has ever been saved, so the attempt fails.
            String address = mSharedPreferences.getString(BLUETOOTH_ADDRESS_SETTINGS, "");
            if (!address.isEmpty() && mBluetoothManager.getBluetoothDeviceByAddress(address) != null) {
                mSelectedBluetoothDevice = mBluetoothManager.getBluetoothDeviceByAddress(address);
            } else {
                Log.e(TAG,"attemptConnect() - failed, no device selected");
                return false;
            }
        }

        // mConnectedDeviceAddr may still be null or hold an older value at this point.
        Log.d(TAG,"attemptConnect() - connect to device addr:" + mConnectedDeviceAddr + " device:" + mSelectedBluetoothDevice);

        // Attempt to connect
        mDatalogService.connect(mSelectedBluetoothDevice);
        // The timeout is armed after the connect call; handleConnection removes it when CONNECTED
        // arrives.
        mReconnectHandler.postDelayed(reconnectRunnable, ECU_RECONNECT_TIMER_INTERVAL);
        return true;
    }

    /**
     * Closes the link as a user choice, so handleConnection will not reconnect. It also cancels
     * the connection timeout and the datalog timer and leaves boot mode.
     */
    public void disconnect(){
        Log.d(TAG,"disconnect() - disconnecting from ecu");

        // The flag is set before the demo mode check, so it also blocks automatic reconnects in
        // demo mode.
        mManualDisconnect = true;
        if(isDemoMode()){
            return;
        }
        mBootModeEnabled = false;
        mReconnectHandler.removeCallbacks(reconnectRunnable);
        mDatalogHandler.removeCallbacks(datalogRunnable);

        // If already DISCONNECTED or ERROR, handleConnection runs now to reset the device, the map
        // and the queue.
        if (mMotorConnectionStatus.get().equals(MotorConnection.DISCONNECTED)
                || mMotorConnectionStatus.get().equals(MotorConnection.ERROR)){
            handleConnection();
        } else {
            // stop the service unless it is idle
            if (mDatalogService.getState() != 0) {
                // State 0 is treated as idle, so stop is called only when the service is in
                // another state.
                mDatalogService.stop();
            }
            // Only CONNECTING is set to DISCONNECTED here; a CONNECTED status is not changed.
            if (mMotorConnectionStatus.get().equals(MotorConnection.CONNECTING)) {
                mMotorConnectionStatus.set(MotorConnection.DISCONNECTED);
            }
            // The map is marked stale so it is read again after the next connection.
            cMapFile.setMapValid(false);
            ecuDevice.reset();
        }
    }

    /**
     * Disconnects and then reconnects 1250 ms later. disconnect sets mManualDisconnect, and
     * attemptConnect clears it again.
     */
    public void cycleConnect(){
        disconnect();
        // The reconnect happens only if the status is DISCONNECTED or ERROR by then, because
        // attemptConnect checks it.
        mConnectCycleHandler.postDelayed(connectCycleRunnable, ECU_CONNECTCYCLE_TIMER_INTERVAL);
    }

    /**
     * Demo mode always counts as connected, so polling and map reads keep working without
     * hardware.
     */
    public boolean isConnectedToEcu(){
        return isDemoMode() || mMotorConnectionStatus.get().equals(MotorConnection.CONNECTED);
    }

    /**
     * Turning demo mode on drops any real connection first and fills the models with demo data.
     * Turning it off clears them and shows DISCONNECTED.
     */
    public void setDemoMode(boolean demoMode) {
        didEnableDemoMode = demoMode;
        if(didEnableDemoMode){
            // disconnect is called while didEnableDemoMode is already true, so it returns right
            // after setting mManualDisconnect and does not stop the service.
            if (mMotorConnectionStatus.get().equals(MotorConnection.CONNECTED) || mMotorConnectionStatus.get().equals(MotorConnection.CONNECTING)) {
                disconnect();
            }
            ecuDevice.setDemoMode();
            cMapFile.setDemoMode(true);
            mMotorConnectionStatus.set(MotorConnection.DEMOMODE);
        }else{
            ecuDevice.reset();
            cMapFile.setDemoMode(false);
            mMotorConnectionStatus.set(MotorConnection.DISCONNECTED);
        }
    }

    /**
     * Reads dl_len bytes from dl_address in chunks of at most 128 bytes and returns the number of
     * bytes read. It stops at the first failed chunk. Example: 300 bytes are read as 128, 128 and
     * 44; if the third fails, 256 is returned.
     */
    public int readMap(int dl_address, short dl_len) {
        int dl_len_left = dl_len;
        int addr = dl_address;
        while (dl_len_left > 0) {
            // The last chunk is the remainder, cast to short to match the read length parameter.
            short dl_len_curr = (dl_len_left > ECU_PACKET_SIZE ? ECU_PACKET_SIZE : (short)dl_len_left);
            // Program flag 0 is passed to the read header.
            if (readDataPacket(addr, (short)0, dl_len_curr) == false) {
                Log.e(TAG,"readMap(...) - readDataPacket(...) unsuccesful");
                break;
            }
            Log.d(TAG,"readMap(...) - readDataPacket(...) succes");
            // Only a successful chunk moves the address forward, so the return value counts whole
            // successful chunks.
            addr += dl_len_curr;
            dl_len_left -= dl_len_curr;
        }
        // Each read overwrites eDevDataPacketRead, so after a multi-chunk read that buffer holds
        // only the last chunk.
        return (dl_len - dl_len_left);
    }

    /**
     * A read is a write of a read header to the factory's read address, followed by a wait for the
     * reply packet. The ack does not pop this command; EcuHandler pops it when the reply arrives.
     */
    public boolean readDataPacket(int dl_address, short program_flag, short dl_len) {
        boolean retVal = false;

        if(isDemoMode()) return true; //Demo check

        // The header carries the source address, the length, a zero byte and the program flag.
        PacketHeader dl_packet_hdr = ecuFactory.createReadHeader(dl_address, dl_len, (byte) 0, (byte) program_flag);
        // A failed send (no ack) counts as a packet error and returns false without waiting for
        // the packet.
        if (writeDataPacket(ecuFactory.getPacketReadAddress(), PKT_PGM_BLK, dl_packet_hdr.getByteArray(), dl_packet_hdr.getByteArray().length)) {
            // read waits for the packet
            mDatalogService.set_read_len(dl_len);
            // Tells the service how many bytes the reply holds before the wait starts.
            Log.d(TAG,"readDataPacket(...) - writeDataPacket(...) success, packetWait(READ_WAIT)");
            retVal = packetWait(READ_WAIT);
            // Counted even if the packet wait timed out.
            mPacketCount++;
            // The current packet is copied even after a timeout, so on failure the buffer may hold
            // an older packet's data. It copies dl_len bytes from index 2, so dl_len must be at
            // most 128 and the packet at least dl_len + 2 bytes long.
            if (ebDataLog.getCurrentPacket() != null)
                System.arraycopy(ebDataLog.getCurrentPacket(), 2, eDevDataPacketRead, 0, dl_len);
        } else {
            mPacketError++;
            Log.e(TAG,"readDataPacket(...) - writeDataPacket(...) failed, mPacketError: " + Integer.toString(mPacketError));
        }

        return retVal;
    }

    /**
     * Sends the factory's reset self-learn command and waits for its ack. The command code is
     * neither 35 nor the read address, so EcuHandler pops it on ack.
     */
    public boolean setSelfLearn(){
        // The Packet is built from length 7 and the command; only its reset command array is sent.
        Packet packet = new Packet(7, ecuFactory.getResetSelfLearnCommand());
        ackReceived = false;
        packetReceived = false;
        // The flags are cleared before queueing, so the ack that follows is this command's own.
        queueCommand(ecuFactory.getResetSelfLearnCommand(), packet.getResetCommandArray());
        return ackWait((byte)0, ACK_WAIT);
    }

    /**
     * Same pattern as setSelfLearn, using the factory's reset modifiers command.
     */
    public boolean resetEcuModifiers() {
        Packet packet = new Packet(7, ecuFactory.getResetModifiersCommand());
        ackReceived = false;
        packetReceived = false;
        queueCommand(ecuFactory.getResetModifiersCommand(), packet.getResetCommandArray());
        return ackWait((byte)0, ACK_WAIT);
    }

    /**
     * Same pattern, using the factory's reset Bluetooth configuration command.
     */
    public boolean resetEcuBTConfig() {
        Packet packet = new Packet(7, ecuFactory.getResetBTConfigCommand());
        ackReceived = false;
        packetReceived = false;
        queueCommand(ecuFactory.getResetBTConfigCommand(), packet.getResetCommandArray());
        return ackWait((byte)0, ACK_WAIT);
    }

    /**
     * Same pattern, using the factory's reset command.
     */
    public boolean sendResetMapCommand(){
        Packet packet = new Packet(7, ecuFactory.getResetCommand());
        ackReceived = false;
        packetReceived = false;
        queueCommand(ecuFactory.getResetCommand(), packet.getResetCommandArray());
        return ackWait((byte)0, ACK_WAIT);
    }

    /**
     * Writes a 4-byte value to the factory's boot enable address through the queue and waits up to
     * 1500 ms for the ack. Boot mode is set only when enabling and the ack arrives; a failed or
     * disabling call always clears it.
     */
    public boolean enableBootMode(boolean enable){
        // Header length 9 is the 4-byte content plus 5, the same rule writeDataPacket uses.
        PacketHeader rst_packet_hdr = ecuFactory.createPacketHeader((byte) 9, ecuFactory.getBootEnableAddress(), (short) PKT_PGM_BLK);
        Packet packet = new Packet(11, rst_packet_hdr.getByteArray(), 0);
        // Only enabling puts the fixed word into the content; disabling sends the value the packet
        // was built with.
        if(enable){
            packet.setContentInt(0xA0FF55AA);
        }
        Log.d(TAG,"enableBootMode(" + Boolean.toString(enable) + ") - queueCommand(...)");
        ackReceived = false;
        packetReceived = false;
        queueCommand(ecuFactory.getBootEnableAddress(), packet.getPacketByteArrayWithInt());
        Log.d(TAG,"enableBootMode(" + Boolean.toString(enable) + ") - ackWait(0, BOOT_MODE_WAIT)");
        // The local variable hides the field; it holds this call's result, and the volatile field
        // is still the one set by EcuHandler.
        boolean ackReceived = ackWait((byte)0, BOOT_MODE_WAIT);
        mBootModeEnabled = enable && ackReceived;
        Log.d(TAG,"enableBootMode(" + Boolean.toString(enable) + ") - boot mode is enable: " + Boolean.toString(mBootModeEnabled));
        return ackReceived;
    }

    /**
     * Queues a command together with its header bytes, which EcuHandler passes on to cMapFile with
     * the reply. It writes at once only if the queue was empty; otherwise popQueue sends it later.
     */
    private void queueCommand(final int cmd, final byte[] array, final byte[] hdrArray){
        if (commandQueue!=null) {
            commandQueue.queueCommand(ECUCommandQueue.ECUCommandPriority.MEDIUM, cmd, array, hdrArray);
            // A size of 1 means this command is now the head, so no earlier command is waiting for
            // a reply.
            if(commandQueue.size() == 1){
                sendNextCommand();
            }
        } else {
            Log.e(TAG,"queueCommand(cmd,array,hdr) - commandQueue is null");
        }
    }

    /**
     * Same as above, but with no header.
     */
    private void queueCommand(final int cmd, final byte[] array){
        if (commandQueue!=null) {
            commandQueue.queueCommand(ECUCommandQueue.ECUCommandPriority.MEDIUM, cmd, array);

            if(commandQueue.size() == 1){
                sendNextCommand();
            }
        } else {
            Log.e(TAG,"queueCommand(cmd,array) - commandQueue is null");
        }
    }

    /**
     * Used by ackWait with a one-byte command such as 35, where the command code and the single
     * data byte are the same value.
     */
    private void queueCommand(int command, byte data){
        if (commandQueue!=null) {
            commandQueue.queueCommand(command,new byte[] {data});
            Log.d(TAG,"queueCommand() - queueCommand(command, dataArray)");
            if(commandQueue.size() == 1){
                sendNextCommand();
            }
        } else {
            Log.e(TAG,"queueCommand(cmd,byte) - commandQueue is null");
        }
    }

    /**
     * Writes the head command's bytes; the command stays at the head until EcuHandler or a timeout
     * pops it.
     */
    private void sendNextCommand(){
        ECUCommandQueue.ECUCommand nextCommand = commandQueue.peek();
        if (nextCommand != null) {
            Log.d(TAG,"sendNextCommand() - write(nextCommand.getData())");
            mDatalogService.write(nextCommand.getData());
        } else {
            Log.e(TAG,"sendNextCommand() - nextCommand is null");
        }
    }

    /**
     * nakReceived is set by EcuHandler and never cleared in this class, so once a nak arrives this
     * returns true from then on.
     */
    public boolean getDidReceiveNak(){
        return nakReceived;
    }

    /**
     * Writes dl_len bytes from the start of newMap to dl_address in chunks of at most max_size and
     * returns the number written. Example: 100 bytes with max_size 32 go as 32, 32, 32 and 4. A
     * chunk is retried up to four times; it stops early on disconnect or when a chunk runs out of
     * retries.
     */
    public int writeMap(byte[] newMap, int dl_address, int dl_len, int max_size) {
        // Demo mode reports every byte as written without sending anything.
        if(isDemoMode()) return dl_len; //Demo check

        int start_len = dl_len;
        int dl_len_left = dl_len;
        int addr = dl_address;
        int writeRetries = MAX_WRITE_RETRIES;

        while (dl_len_left > 0) {
            // The post-decrement gives tries at 3, 2, 1 and 0; the fifth check sees -1 and ends
            // the loop.
            if (isConnectedToEcu() && writeRetries-- >= 0) {
                int dl_max_len = (dl_len_left > max_size) ? max_size : dl_len_left;
                // The offset into newMap is the number of bytes already written, so newMap is
                // always read from its start.
                int dl_offset = start_len - dl_len_left;
                if (writeDataPacket(addr, 0, Arrays.copyOfRange(newMap, dl_offset, dl_offset + dl_max_len), dl_max_len) == false) {
                    Log.d(TAG,"writeMap(...) - writeDataPacket(...) unsuccesful");
                    // On failure the same chunk is tried again at the same address with one fewer
                    // retry.
                    continue;
                }
                addr += dl_max_len;
                dl_len_left -= dl_max_len;
                // Each successful chunk resets the retry budget for the next one.
                writeRetries = MAX_WRITE_RETRIES;
            } else {
                Log.d(TAG,"writeMap(...) - disconnected / no retries left");
                break;
            }
        }
        // The difference is the number of bytes acknowledged, which may be less than dl_len.
        return (start_len - dl_len_left);
    }

    /**
     * Gives other classes the same factory used here for addresses and command codes.
     */
    public ECUFactory getEcuFactory() {
        return ecuFactory;
    }

    public boolean isDemoMode(){
        return didEnableDemoMode;
    }

    /**
     * The binding is flushed after each live data update; pass null to stop.
     */
    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    /**
     * Big-endian: b[0] is the high byte and b[1] the low byte. The mask on b[1] stops sign
     * extension; for example {0x12, 0xFF} gives 0x12FF, not 0x11FF.
     */
    private short bytesToShort(byte[] b){
        return (short)(((short)b[0] << 8) + ((short)b[1] & 0xFF));
    }

    /**
     * End of the reconfiguration scan: it stops listening, marks the step DONE, sets DISCONNECTED
     * so attemptConnect passes its state check, and reconnects using the device stored by
     * onTargetDeviceDiscovered if one was found.
     */
    @Override
    public void onDiscoveryFinished() {
        Log.d(TAG,"EcuManager::onDiscoveryFinished");
        // remove listener
        mBluetoothManager.removeListener(this);
        mBTChipReconfigureState = BTCONFIGURE_PROCES_T.DONE;
        // reset state to disconnected
        mMotorConnectionStatus.set(MotorConnection.DISCONNECTED);
        // reconnect
        attemptConnect();
    }

    /**
     * Only logged; the scan needs no action when it starts.
     */
    @Override
    public void onDiscoveryStarted() {
        Log.d(TAG,"EcuManager::onDiscoveryStarted");
    }

    /**
     * Only logged; only the target device matters here.
     */
    @Override
    public void onDeviceDiscovered(BluetoothDevice device) {
        Log.d(TAG,"EcuManager::onDeviceDiscovered");
    }

    /**
     * The rediscovered device replaces the selected one, so the reconnect uses the device object
     * found by this scan.
     */
    @Override
    public void onTargetDeviceDiscovered(BluetoothDevice device) {
        Log.d(TAG,"EcuManager::onTargetDeviceDiscovered, device config updated");
        mSelectedBluetoothDevice = device;
        // stop scanning for the device as soon as posible
        mBluetoothManager.stopScan();
    }

    /**
     * Handles messages from DatalogService: replies, acks, naks, device identity and connection
     * state. It sets the flags the wait loops poll and pops the command queue.
     */
    private static class EcuHandler extends Handler {
        /**
         * A weak reference, so the handler does not keep the manager alive on its own. get()
         * returning null is not checked below.
         */
        private final WeakReference<ECUManager> mEcuManagerRef;
        /**
         * Time of the last packet, used only to log the gap between packets.
         */
        static long livedata_refresh;

        public EcuHandler(ECUManager manager) {
            mEcuManagerRef = new WeakReference<>(manager);
        }

        /**
         * msg.what picks the event and, for state changes, msg.arg1 picks the new state.
         */
        @Override
        public void handleMessage(Message msg) {
            ECUManager ecuManager = mEcuManagerRef.get();
            switch (msg.what) {
                case 2: // read
                case 4: // packet
                     // The message object must be a byte array holding the whole reply.
                     final byte[] readBuf = (byte[]) msg.obj;
                    // Every answer becomes the current packet: live data for the datalog, and the
                    // reply that readDataPacket copies a read's data from.
                    ecuManager.ebDataLog.setCurrentPacket(readBuf);

                    // The head command tells what the packet answers: command 35 is live data, and
                    // any other code, including reads, goes to cMapFile with its header.
                    if (ecuManager.commandQueue.peek() != null) {
                        Log.d(TAG, "handleMessage(...) - packet interval is: " + Long.toString(System.currentTimeMillis() - livedata_refresh) + "ms");
                        livedata_refresh = System.currentTimeMillis();

                        if (ecuManager.commandQueue.peek().getCommand() == 35) {
                            ecuManager.updateDataCallback();
                        } else {
                            ecuManager.cMapFile.onPacketReceived(ecuManager.commandQueue.peek().getCommand(), readBuf, ecuManager.commandQueue.peek().getHeader());
                        }
                    } else if(!ecuManager.mBootModeEnabled){
                        Log.e(TAG,"DatalogService - read msg/packet, commandQueue empty!");
                    }
                    // Pops before setting packetReceived, so a waiting packetWait sees the queue
                    // already moved on.
                    ecuManager.popQueue();
                    // This lets packetWait in updateData or readDataPacket return true.
                    ecuManager.packetReceived = true;
                    break;
                // Write confirmations need no action; the command stays queued until its ack or
                // reply.
                case 3: // write
                    Log.d(TAG,"DatalogService - write msg, do nothing");
                    break;
                // These values are stored in the static fields that handleConnection saves to
                // preferences once the link is up.
                case 6: // device name
                    // save the connected device's name
                    mConnectedDeviceName = msg.getData().getString("device_name");
                    // save the connected device's address
                    mConnectedDeviceAddr = msg.getData().getString("device_addr");
                    // Logs the stored name and address.
                    Log.d(TAG,"DatalogService - device name:" + mConnectedDeviceName + " addr:" + mConnectedDeviceAddr);
                    break;
                // Sets the flag for ackWait. Live data and read commands stay at the head because
                // a packet must follow, and case 2/4 pops them. Every other command is complete
                // once acked and is popped here.
                case 8: // ack
                    ecuManager.ackReceived = true;
                    if(ecuManager.commandQueue.peek() != null) {
                        if (!(ecuManager.commandQueue.peek().getCommand() == 35 ||
                                ecuManager.commandQueue.peek().getCommand() == ecuManager.ecuFactory.getPacketReadAddress())) {
                            ecuManager.popQueue();
                        }
                    }else if(!ecuManager.mBootModeEnabled){
                        Log.e(TAG,"DatalogService - ack msg, no cmd in queue");
                    }
                    break;
                // Only sets the flag, which getDidReceiveNak reports. The head command is not
                // popped and the ack flag is not set.
                case 13: // nak
                    Log.e(TAG,"DatalogService - Nak Received!");
                    ecuManager.nakReceived = true;
                    break;
                // The service's connection state. Each case sets the status first, because
                // handleConnection acts on it.
                case 1: // state change
                    switch (msg.arg1) {
                        case 2: // connected
                            ecuManager.mMotorConnectionStatus.set(MotorConnection.CONNECTED);
                            Log.d(TAG,"DatalogService - connection status connected");
                            ecuManager.handleConnection();
                            break;
                        // A connecting state after a manual disconnect is cancelled at once, so a
                        // user disconnect is not undone by an attempt already in progress.
                        case 1: // connecting
                            if(ecuManager.mManualDisconnect){
                                Log.d(TAG,"DatalogService - connection status connecting, manual disconnect");
                                ecuManager.disconnect();
                            }else {
                                Log.d(TAG,"DatalogService - connection status connecting");
                                ecuManager.mMotorConnectionStatus.set(MotorConnection.CONNECTING);
                                ecuManager.handleConnection();
                            }
                            break;
                        // Listen or no state means the link is down; handleConnection reconnects
                        // only if connectionLost is set and the disconnect was not manual.
                        case 0: // listen / none
                            Log.d(TAG,"DatalogService - connection status listning / none, set disconnected");
                            ecuManager.mMotorConnectionStatus.set(MotorConnection.DISCONNECTED);
                            ecuManager.handleConnection();
                            break;
                        // ERROR makes handleConnection set connectionLost and schedule a reconnect
                        // unless the disconnect was manual.
                        case 3: // error
                            ecuManager.mMotorConnectionStatus.set(MotorConnection.ERROR);
                            Log.e(TAG,"DatalogService - connection status error");
                            ecuManager.handleConnection();
                            break;
                        default:
                            break;
                    }
                    break;
                // These events are only logged.
                case 9: // pair device
                    Log.d(TAG,"DatalogService - pair msg, not implemented");
                    break;
                case 10: // discover devices
                    Log.d(TAG,"DatalogService - discover msg, not implemented");
                    break;
                case 11: // discover done
                    Log.d(TAG,"DatalogService - discover done msg, not implemented");
                    break;
                case 12: // focus changed
                    Log.d(TAG,"DatalogService - focus changed msg, not implemented");
                    break;
            }
        }
    }

}
