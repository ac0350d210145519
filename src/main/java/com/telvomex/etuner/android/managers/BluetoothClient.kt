package com.telvomex.etuner.android.managers

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.telvomex.etuner.android.utils.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// BluetoothClient constructed with Hilt dependency injection
// Methods for connecting to and disconnecting from the ECU
// sendLiveDataRequestToEcu for requesting ECU live data
// sendWriteMemRequestToEcu / sendReadMemRequestToEcu for sending/receiving data from the ECU memory
class BluetoothClient @Inject constructor(
  @ApplicationContext private val mApplicationContext: Context
) {

  internal val TAG = "BluetoothClient <etuner>"
  private val bluetoothManager = mApplicationContext.getSystemService(BluetoothManager::class.java)
  /**
   * This is null on hardware without Bluetooth. Every use goes through ?., so calls become no-ops
   * there.
   */
  private val bluetoothAdapter = bluetoothManager?.adapter

  internal var mBluetoothSocket: BluetoothSocket? = null

  internal var mClientListener: IBluetoothClientListener? = null
  // Listeners that are set and not yet removed, the most recently set last
  private val mClientListeners = mutableListOf<IBluetoothClientListener>()

  internal var mConnectedBluetoothDevice: BluetoothDevice? = null
  /**
   * 0 matches BluetoothDevice.DEVICE_TYPE_UNKNOWN and is used while nothing is connected.
   */
  internal var mConnectedBluetoothDeviceType = 0
  internal var mConnectedECUName: String = ""
  internal var mMostRecentBluetoothDevice: BluetoothDevice? = null
  internal var mMostRecentBluetoothDeviceType = 0
  internal var mMostRecentECUName: String = ""

  private val mBluetoothMutex = Mutex()

  // Bluetooth Connection State
  enum class CONNECTION_STATUS_T {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
  }

  interface IBluetoothClientListener {
    fun didConnectECU()
    fun didConnectingECU()
    fun didDisconnectECU()

    fun didDiscoverECU(discoveredECU: BluetoothDevice, name: String, type: Int)
    fun didStartedECUDiscovery()
    fun didStoppedECUDiscovery()

    fun didReceivedLiveDataResponseECU(page: Byte, index: Byte, data: ByteArray)
    fun didTimeoutLiveDataRequestECU(page: Byte)
    fun didErrorLiveDataRequestECU(page: Byte)

    fun didReceivedResetAcknowledgeECU(address: UInt)
    fun didTimeoutResetRequestECU(address: UInt)
    fun didErrorResetRequestECU(address: UInt)

    fun didReceivedMemoryResponseECU(address: UInt, data: ByteArray)
    fun didReceivedMemoryAcknowledgeECU(address: UInt, data: ByteArray)
    fun didTimeoutWriteMemoryRequestECU(address: UInt)

    fun didErrorWriteMemoryRequestECU(address: UInt)
    fun didTimeoutReadMemoryRequestECU(address: UInt)
    fun didErrorReadMemoryRequestECU(address: UInt)
  }

  private var requestEnableBluetooth: ActivityResultLauncher<Intent>? = null
  private var requestBluetoothPermissions: ActivityResultLauncher<Array<String>>? = null

  private val mScanReceiver = object : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
      when (intent?.action) {
        BluetoothDevice.ACTION_FOUND -> {

          if (context == null) return

          // Discovery has found a device. Get the BluetoothDevice
          // object and its info from the Intent.
          if ((ContextCompat.checkSelfPermission(
              context,
              Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED) ||
            (Build.VERSION.SDK_INT < 31)
          ) {
            // The typed getParcelableExtra overload exists only from API 33. Older releases use
            // the deprecated untyped form.
            val discoveredDevice = if (Build.VERSION.SDK_INT > 33) {
              intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
            } else {
              @Suppress("DEPRECATION")
              intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            }

            val deviceName: String? = discoveredDevice?.name
            val deviceType: Int? = discoveredDevice?.type
            val deviceBond: Int? = discoveredDevice?.bondState
            val deviceHardwareAddress: String? = discoveredDevice?.address // MAC address

            val deviceTypeStr = when (deviceType) {
              BluetoothDevice.DEVICE_TYPE_CLASSIC -> {
                "Classic"
              }
              BluetoothDevice.DEVICE_TYPE_LE -> {
                "Low Energy"
              }
              BluetoothDevice.DEVICE_TYPE_DUAL -> {
                "Classic & Low Energy"
              }
              else -> {
                "Unknown Type"
              }
            }

            val deviceBondStr = when (deviceBond) {
              BluetoothDevice.BOND_BONDED -> {"Paired"}
              BluetoothDevice.BOND_BONDING -> {"Pairing"}
              else -> {"Unpaired"}
            }
            Log.d(TAG, "mScanReceiver - Found device: $deviceName ($deviceHardwareAddress) $deviceTypeStr - $deviceBondStr")

            // Only devices whose name starts with ETUNER_ECU_PREFIX are reported, and only if they
            // are Classic or Dual type. LE-only devices and unnamed devices are logged but not
            // reported.
            if (discoveredDevice != null && deviceName != null && deviceType != null &&
                deviceName.startsWith(ETUNER_ECU_PREFIX) &&
                (deviceType == BluetoothDevice.DEVICE_TYPE_CLASSIC ||
                deviceType == BluetoothDevice.DEVICE_TYPE_DUAL)) {
              mClientListener?.didDiscoverECU(discoveredDevice, deviceName, deviceType)
            }
          }
        }
        BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
          Log.d(TAG, "mScanReceiver - Classic Discovery Started")
          mClientListener?.didStartedECUDiscovery()
        }
        BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
          // Discovery has completed
          Log.d(TAG, "mScanReceiver - Classic Discovery Finished")
          mClientListener?.didStoppedECUDiscovery()
        }
      }
    }
  }


  init {
    Log.d(TAG, "BluetoothClient Init: $mApplicationContext")
  }

  fun registerActivity(activity: ComponentActivity) {

    Log.d(TAG, "registerActivity $activity" )


    // Setup permission request for Bluetooth  Connect / Scan
    requestBluetoothPermissions = activity.registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
      var nrOfGrantedPermissions = 0
      // Handle Permission granted/rejected
      permissions.entries.forEach {
        val permStatusStr = if (it.value) "GRANTED" else "DECLINED"
        Log.d(TAG, "requestBluetoothPermissions - ${it.key} - $permStatusStr")
        if (it.value) {
          nrOfGrantedPermissions ++
        }
      }
      // The pending action runs only when every requested permission came back granted. After a
      // decline it stays stored but is not run.
      if (permissions.isNotEmpty() && nrOfGrantedPermissions == permissions.size) {
        // Run the function to execute after the user grants all permissions
        funRequestBluetoothPermissions()
      }
    }

    // Setup intent to request for Bluetooth (on/off) on the device
    requestEnableBluetooth = activity.registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        Log.d(TAG, "requestEnableBluetooth - RESULT_OK")
        // Run the function to execute after the user enables Bluetooth, if needed.
        funRequestEnableBluetooth()
      } else {
        Log.d(TAG, "requestEnableBluetooth - Not Accepted")
      }
    }

    // Setup broadcast receiver for discovery of Bluetooth Devices
    // Register for broadcasts when a device is discovered.
    val filter = IntentFilter().apply{
      addAction(BluetoothDevice.ACTION_FOUND)
      addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
      addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    }

    // The receiver is tied to this activity. unregisterActivity must be called with the same
    // activity, because unregistering a receiver that is not registered throws.
    activity.registerReceiver(mScanReceiver, filter)
  }

  fun unregisterActivity(activity: ComponentActivity) {
    Log.d(TAG, "unregisterActivity $activity")
    activity.unregisterReceiver(mScanReceiver)
  }

  fun setBluetoothClientListener(listener: IBluetoothClientListener) {
    mClientListeners.remove(listener)
    mClientListeners.add(listener)
    mClientListener = listener
    Log.d(TAG, "setBluetoothClientListener: $mClientListener")
  }

  // Method for removing the listener; when it is the current listener, the one set before it (the
  // screen below) becomes current again
  fun removeBluetoothClientListener(listener: IBluetoothClientListener) {
    // A late removal from an old screen does not drop a newer listener.
    mClientListeners.remove(listener)
    if (mClientListener == listener) {
      mClientListener = mClientListeners.lastOrNull()
      Log.d(TAG, "removeBluetoothClientListener - Succesfully removed current listener " + listener + ", current listener " + mClientListener)
    } else {
      Log.d(TAG, "removeBluetoothClientListener - removed listener " + listener + ", current listener stays " + mClientListener)
    }
  }

  // Load the most recently connected ECU from its name, address and device type
  fun loadMostRecentConnectedEcu(newName: String?, newAddress: String?, newType: Int?) {
    Log.d(TAG, "loadMostRecentConnectedEcu name:" + (newName ?: "-") +
                                      ", address:" + (newAddress ?: "-") +
                                      ", type:" + (newType ?: "-"))
    // A null argument leaves the stored value unchanged. getRemoteDevice throws on an address that
    // is not a valid Bluetooth address.
    newName?.let{
      mMostRecentECUName = newName
    }
    newAddress?.let{
      mMostRecentBluetoothDevice = bluetoothAdapter?.getRemoteDevice(newAddress)
    }
    newType?.let{
      mMostRecentBluetoothDeviceType = newType
    }
  }

  fun isBluetoothAvailable(): Boolean {
    return bluetoothAdapter != null
  }

  fun startSearchForECUs() {

    // When the compile and target SDK version is 31 or higher, Bluetooth needs permission to CONNECT
    if ((ContextCompat.checkSelfPermission(
        mApplicationContext,
        Manifest.permission.BLUETOOTH_CONNECT
      ) != PackageManager.PERMISSION_GRANTED) &&
      (Build.VERSION.SDK_INT >= 31)
    ) {
      Log.d(TAG, "startSearchForECUs - no permission for BLUETOOTH_CONNECT, request it")
      // Run the function to execute after the user grants the permissions
      funRequestBluetoothPermissions = {
        startSearchForECUs()
      }
      // The launcher is null until registerActivity has run. Until then this call does nothing and
      // no permission dialog appears.
      requestBluetoothPermissions?.launch(
        arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT
        )
      )
    } else {
      Log.d(TAG, "startSearchForECUs - already got permission BLUETOOTH_CONNECT")

      // Make sure the Bluetooth is enabled, otherwise request to the user
      if (bluetoothAdapter?.isEnabled == false) {
        Log.d(TAG, "startSearchForECUs - Bluetooth is Off, Request ON")
        // Run the function to execute after the user enables Bluetooth, if needed.
        funRequestEnableBluetooth = {
          doECUSearchBluetoothEnabled()
        }
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        requestEnableBluetooth?.launch(enableBtIntent)
      } else {
        Log.d(TAG, "startSearchForECUs - Bluetooth is ON")
        doECUSearchBluetoothEnabled()
      }
    }
  }

  fun stopSearchForECUs() {
    // Cancel a running discovery
    if ((ContextCompat.checkSelfPermission(
      mApplicationContext,
      Manifest.permission.BLUETOOTH_SCAN
      ) == PackageManager.PERMISSION_GRANTED) ||
      (Build.VERSION.SDK_INT < 31)
    ) {
      // Without BLUETOOTH_SCAN on API 31 or later, a running discovery is left going.
      if (bluetoothAdapter?.isDiscovering == true){
        bluetoothAdapter?.cancelDiscovery()
      }
    }


  }

  fun connectToECU(scope: CoroutineScope, device: BluetoothDevice, name: String, type: Int) {
    val connectionStr = when (type) {
      BluetoothDevice.DEVICE_TYPE_CLASSIC -> {
        "Classic"
      }
      BluetoothDevice.DEVICE_TYPE_LE -> {
        "Low Energy"
      }
      BluetoothDevice.DEVICE_TYPE_DUAL -> {
        "Classic & Low Energy"
      }
      else -> {
        "Unknown Type"
      }
    }
    Log.d(TAG, "connectToECU - device: $name ($device), connection: $connectionStr")

    // Need permission to check for Bluetooth name, only when targeting and running on sdk version >= 31
    if ((ContextCompat.checkSelfPermission(
        mApplicationContext,
        Manifest.permission.BLUETOOTH_CONNECT
      ) != PackageManager.PERMISSION_GRANTED) &&
      (Build.VERSION.SDK_INT >= 31)
    ) {
      Log.d(TAG, "connectToECU - no permission for BLUETOOTH_CONNECT, request it")
      // Run the function to execute after the user grants the permissions
      funRequestBluetoothPermissions = {
        connectToECU(scope, device, name, type)
      }
      requestBluetoothPermissions?.launch(
        arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT
        )
      )
    } else {
      Log.d(TAG, "connectToECU - already got permission BLUETOOTH_CONNECT")

      // Make sure the Bluetooth is enabled, otherwise request to the user
      if (bluetoothAdapter?.isEnabled == false) {
        Log.d(TAG, "connectToECU - Bluetooth is Off, Request ON")
        // Run the function to execute after the user enables Bluetooth, if needed.
        funRequestEnableBluetooth = {
          doECUConnectBluetoothEnabled(scope, device, name, type)
        }
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        requestEnableBluetooth?.launch(enableBtIntent)
      } else {
        Log.d(TAG, "connectToECU - Bluetooth is ON")
        doECUConnectBluetoothEnabled(scope, device, name, type)
      }
    }
  }

  fun disconnectFromECU() {
    Log.d(TAG, "disconnectFromECU - device: $mConnectedECUName (${mConnectedBluetoothDevice ?: "<no device>"})")
    mBluetoothSocket?.close()
    mBluetoothSocket = null
    mConnectedBluetoothDevice = null
    mConnectedECUName = ""
    mConnectedBluetoothDeviceType = 0
    // The listener is told only on a change of state, so repeated calls notify it once.
    if (connectionState != CONNECTION_STATUS_T.DISCONNECTED) {
      connectionState = CONNECTION_STATUS_T.DISCONNECTED
      mClientListener?.didDisconnectECU()
    }
  }

  fun resetConnectionToECU(scope: CoroutineScope){
    Log.d(TAG, "resetConnectionToECU - device: $mConnectedECUName (${mConnectedBluetoothDevice ?: "<no device>"})")
    mBluetoothSocket?.close()
    mBluetoothSocket = null
    mConnectedBluetoothDevice = null
    mConnectedECUName = ""
    mConnectedBluetoothDeviceType = 0

    // connectionState is left as it is and no disconnect is reported here. A reconnect happens
    // only if a most recent device was loaded.
    if (mMostRecentBluetoothDevice != null){
      connectToECU(scope, mMostRecentBluetoothDevice!!, mMostRecentECUName, mMostRecentBluetoothDeviceType)
    }
  }

  fun unpairMostRecentECU() {
    mMostRecentBluetoothDevice?.let {
      // A failure while invoking removeBond is only logged. The bond stays and the caller is not
      // told.
      it::class.java.getMethod("removeBond")
        .let { fn ->
          try {
            fn.invoke(it)
          }
          catch (e: Exception){
            Log.d(TAG, "FAILED to remove bond")
          }
        }
    }
  }

  fun getBluetoothStatus(): CONNECTION_STATUS_T {
    return connectionState
  }

  fun getECUName(): String {
    return mConnectedECUName
  }

  fun getECUType(): Int {
    return mConnectedBluetoothDeviceType
  }

  fun getMostRecentECU(): Triple<BluetoothDevice?, String, Int> {
    return Triple(mMostRecentBluetoothDevice, mMostRecentECUName, mMostRecentBluetoothDeviceType)
  }

  // The request and its reply hold the mutex, so one request is on the wire at a time. Listener
  // callbacks run in the caller's scope context.
  suspend fun sendLiveDataRequestToEcu(scope: CoroutineScope, page: Byte) =

    mBluetoothMutex.withLock {
      withContext(Dispatchers.IO) {
        requestLiveDataPage(page, scope.coroutineContext, scope)
      }
    }

  suspend fun sendResetRequestToEcu(scope: CoroutineScope, ResetAddress: UInt) {

    Log.d(TAG, String.format("sendResetRequestToEcu - ResetAddress: 0x%08x", ResetAddress.toInt()))

    mBluetoothMutex.withLock {
      withContext(Dispatchers.IO) {
        sendResetRequestToEcuLoop(ResetAddress.toInt(), scope.coroutineContext, scope)
      }
    }
  }
  suspend fun sendWriteMemRequestToEcu(scope: CoroutineScope, MemoryAddress: UInt, data: ByteArray) {

    Log.d(TAG, String.format("sendWriteMemRequestToEcu - MemoryAddress: 0x%08x", MemoryAddress.toInt()))

    mBluetoothMutex.withLock {
      withContext(Dispatchers.IO) {
        sendWriteMemRequestToEcu(MemoryAddress.toInt(), data, scope.coroutineContext, scope)
      }
    }
  }

  suspend fun sendReadMemRequestToEcu(scope: CoroutineScope, MemoryAddress: UInt, DataLength: Byte) {

    Log.d(TAG, String.format("sendReadMemRequestToEcu - MemoryAddress: 0x%08x", MemoryAddress.toInt()))

    mBluetoothMutex.withLock {
      withContext(Dispatchers.IO) {
        sendReadMemRequestLoop(MemoryAddress.toInt(), DataLength, scope.coroutineContext, scope)
      }
    }
  }

  /*
  // checkResponsePacket from Flow
  // Check the correctness of the response packet
  // Inputs:
  //     msg - received byteArray from the ECU
  //     expectedNrOfBytes - number of bytes expected in the response
  // Outputs:
  //    hasError - true when a NACK, ERR, incorrect checksum or incorrect length was received
  //    ecuResponse - data field of the response packet, or null
  */
  internal fun checkResponsePacket(msg: ByteArray, expectedNrOfBytes: Int): Pair<Boolean, ByteArray?> {

    var hasError = false
    var ecuResponse: ByteArray? = null

    var state = ProtocollState.ACKNOWLEDGE

    var bodyLength = 0
    var startOfPacket = 0
    var endOfPacket = 0

    var i = 0
    while (i < msg.size) {
      when (state) {
        // The accepted layout is ACK, STX, length, data..., checksum, where the length counts
        // itself plus the data bytes.
        ProtocollState.ACKNOWLEDGE -> {
          // Check first character for correct acknowledge state
          if (msg[i] == ACK) {
            i++
            state = ProtocollState.START
          }
          // Check if final response was NACK
          else if (msg[i] == NACK && i + 1 == msg.size) {
            Log.d(TAG, "checkResponsePacket - ERROR: NACK received")
            hasError = true
            break
          }
          // Check if final response was ERR
          else if (msg[i] == ERR && i + 1 == msg.size) {
            Log.d(TAG, "checkResponsePacket - ERROR: ERR received")
            hasError = true
            break
          } else {
            // Bytes before the first ACK are skipped. NACK or ERR counts only when it is the last
            // byte received, so a NACK followed by more bytes is passed over.
            i++
          }
        }
        // check for STX
        ProtocollState.START -> {
          if (msg[i] == STX) {
            i++
            state = ProtocollState.LENGTH
          } else {
            // Not the correct acknowledgement, check the same byte again from the beginning
            state = ProtocollState.ACKNOWLEDGE
          }
        }
        // Read length of body, the length byte itself is part of the body
        ProtocollState.LENGTH -> {
          // The length byte is unsigned, so replies of up to 254 data bytes are accepted.
          bodyLength = msg[i].toInt() and 0xff
          if (bodyLength < LEN_LEN) {
            // The body always contains at least the length byte itself
            Log.d(TAG, String.format("checkResponsePacket - ERROR: invalid length %d", bodyLength))
            hasError = true
            break
          } else if (bodyLength <= (msg.size - LEN_CHKSUM - i)) {
            state = ProtocollState.CHECKSUM
          } else {
            // No full packet received yet, wait for more packets
            break
          }
        }
        ProtocollState.CHECKSUM -> {
          // Here i still points at the length byte, so the checksum covers the length byte and the
          // data but not ACK or STX. For example, msg = [ACK, STX, 3, d1, d2, chk] gives i = 2,
          // endOfPacket = 5, and a sum over indexes 2..4.
          endOfPacket = i + bodyLength
          // Calculate checksum over the body
          val msgWithoutChecksum = msg.copyOfRange(i, endOfPacket)
          var checkSum: Byte = 0
          // The sum wraps modulo 256 through the Byte conversion, the same way as in addChecksum.
          for (b in msgWithoutChecksum) {
            checkSum = checkSum.plus(b).toByte()
          }
          // Check check-sum of message
          if (checkSum == msg[endOfPacket]) {
            // Set next position start in case there are still bytes remaining
            startOfPacket = endOfPacket + LEN_CHKSUM
            // Check if the answer is completed
            if (startOfPacket < msg.size) {
              Log.d(TAG, "checkResponsePacket - WARNING: second response found, ignoring first response")
              // Check for next acknowledgement
              state = ProtocollState.ACKNOWLEDGE
              // Parsing restarts at the byte after this packet, so when several complete packets
              // arrive, only the last one is returned.
              i = startOfPacket
            } else {
              // Check the length of the received packet
              if (bodyLength.toInt() == (expectedNrOfBytes + 1)) {
                // This copies only the data bytes. In the example it is range 3 until 5: d1 and
                // d2.
                ecuResponse = msg.copyOfRange(startOfPacket - LEN_CHKSUM - bodyLength + 1, startOfPacket - LEN_CHKSUM)
              } else {
                // On a length mismatch the data is still returned alongside hasError = true, so
                // callers must check the flag before using it.
                hasError = true
                Log.d(TAG, String.format("checkResponsePacket - ERROR: length incorrect %d, requested length %d", bodyLength - 1, expectedNrOfBytes))
                ecuResponse = msg.copyOfRange(startOfPacket - LEN_CHKSUM - bodyLength + 1, startOfPacket - LEN_CHKSUM)
              }
              break
            }
          } else {
            // Checksum incorrect
            hasError = true
            Log.d(TAG, String.format("checkResponsePacket - ERROR: checksum incorrect %02x, message %02x", checkSum, msg[msg.size - LEN_CHKSUM]))
            // Check if body is still correct in length
            if (bodyLength.toInt() != (expectedNrOfBytes + 1)) {
              Log.d(TAG, String.format("checkResponsePacket - ERROR: length incorrect %d, requested length %d", bodyLength - 1, expectedNrOfBytes))
              ecuResponse = msg.copyOfRange(endOfPacket - bodyLength + 1, endOfPacket)
            }
            break
          }
        }
      }
    }
    return Pair<Boolean, ByteArray?>(hasError, ecuResponse)
  }

  /*
  // checkResponseAck
  // Check the response for ACK (true), NACK or ERR (false), or none of them (null)
  */
  internal fun checkResponseAck(msg: ByteArray): Boolean? {
    // The first ACK, NACK or ERR found decides the result. An empty message, or one holding none
    // of them, gives null.
    for (i in msg.indices) {
      if (msg[i] == ACK) {
        return true
      }
      else if (msg[i] == NACK) {
        // NACK was received
        return false
      }
      else if (msg[i] == ERR) {
        // Error was received
        return false
      }
    }
    return null
  }

  /*
  // addChecksum from Flow
  // Add the checksum to the data message
  // Inputs:
  //     dataRequest - bytearray request to the ECU
  // Outputs:
  //    dataRequest - bytearray request with the checksum at the end
  */
  internal fun addChecksum(dataRequest: ByteArray): ByteArray {
    // The sum wraps at 8 bits and covers every byte given. Callers put STX (or the reset command)
    // in front afterwards, so it is not summed. For example, [0x05, 0x2D] gets 0x32 appended.
    var checksum: Byte = 0
    for (i in dataRequest.indices){
      checksum = checksum.plus(dataRequest[i]).toByte()
    }
    return dataRequest + checksum
  }

  internal val STX = 0x3A.toByte()
  private val ACK = 0x21.toByte()
  private val NACK = 0x15.toByte()
  private val ERR = 0x2A.toByte()
  internal val RESETCMD = 0x2D.toByte()


  // Bluetooth connection
  internal val TRANSPARENT_UART_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")


  // Length of individual message parts in bytes
  private val LEN_ACK = 1
  private val LEN_STX = 1
  internal val LEN_LEN = 1
  private val LEN_CHKSUM = 1

  // Pre-determined data lengths
  internal val LEN_LIVEDATAPAGE = 64 // 0x40
  internal val ADDR_READ_ECU = 0xFFFFF798.toInt()

  // Timeout and resend properties
  internal val MAX_RESENDS = 3
  internal val responseTimeOut = 2500.toLong()
  internal val connectionTimeOut = 20000.toLong()



  // Variable function for requesting enabling Bluetooth
  private var funRequestEnableBluetooth: () -> Unit = {}

  // Variable function for requesting permission Bluetooth
  private var funRequestBluetoothPermissions: () -> Unit = {}

  // Bluetooth Connection Status
  internal var connectionState = CONNECTION_STATUS_T.DISCONNECTED


  internal var mInStream: InputStream? = null
  internal var mOutStream: OutputStream? = null


  internal var PAD: Byte = 0

  private val ETUNER_ECU_PREFIX = "PF4 "

  private fun doECUSearchBluetoothEnabled() {
    Log.d(TAG, "doECUSearchBluetoothEnabled")

    // Permission check based on SDK version
    if (Build.VERSION.SDK_INT >= 31) {
      if (ContextCompat.checkSelfPermission(
          this@BluetoothClient.mApplicationContext,
          Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED) {
        Log.d(TAG, "doECUSearchBluetoothEnabled - already got permissions BLUETOOTH_SCAN")
        doECUSearchPermissionsGranted()
      } else {
        Log.d(TAG, "doECUSearchBluetoothEnabled - no permissions for BLUETOOTH_SCAN, request them")
        // Run the function to execute after the user grants the permissions
        this@BluetoothClient.funRequestBluetoothPermissions = {
          this@BluetoothClient.doECUSearchPermissionsGranted()
        }
        this@BluetoothClient.requestBluetoothPermissions?.launch(
          arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
          ))
      }
    } else if (Build.VERSION.SDK_INT >= 29) {
      if (ContextCompat.checkSelfPermission(
        this@BluetoothClient.mApplicationContext,
        Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) {
        Log.d(TAG, "doECUSearchBluetoothEnabled - already got permission ACCESS_FINE_LOCATION")
        doECUSearchPermissionsGranted()
      } else {
        Log.d(TAG, "doECUSearchBluetoothEnabled - no permission for ACCESS_FINE_LOCATION, request it")
        // Run the function to execute after the user grants the permission
        this@BluetoothClient.funRequestBluetoothPermissions = {
          this@BluetoothClient.doECUSearchPermissionsGranted()
        }
        this@BluetoothClient.requestBluetoothPermissions?.launch(
          arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
          ))
      }
    } else {
      if (ContextCompat.checkSelfPermission(
          this@BluetoothClient.mApplicationContext,
          Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) {
        Log.d(TAG, "doECUSearchBluetoothEnabled - already got permission ACCESS_COARSE_LOCATION")
        doECUSearchPermissionsGranted()
      } else {
        Log.d(TAG, "doECUSearchBluetoothEnabled - no permission for ACCESS_COARSE_LOCATION, request it")
        // Run the function to execute after the user grants the permission
        this@BluetoothClient.funRequestBluetoothPermissions = {
          this@BluetoothClient.doECUSearchPermissionsGranted()
        }
        this@BluetoothClient.requestBluetoothPermissions?.launch(
          arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
          ))
      }
    }

  }

  private fun doECUConnectBluetoothEnabled(scope: CoroutineScope, device: BluetoothDevice, name: String, type: Int) {
    Log.d(TAG, "doECUConnectBluetoothEnabled")

    // Permission check based on SDK version
    if (Build.VERSION.SDK_INT >= 31) {
      if (ContextCompat.checkSelfPermission(
          this@BluetoothClient.mApplicationContext,
          Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED) {
        Log.d(TAG, "doECUConnectBluetoothEnabled - already got permissions BLUETOOTH_CONNECT")
        doECUConnectPermissionsGranted(scope, device, name, type)
      } else {
        Log.d(TAG, "doECUConnectBluetoothEnabled - no permissions for BLUETOOTH_CONNECT, request them")
        // Run the function to execute after the user grants the permissions
        this@BluetoothClient.funRequestBluetoothPermissions = {
          this@BluetoothClient.doECUConnectPermissionsGranted(scope, device, name, type)
        }
        this@BluetoothClient.requestBluetoothPermissions?.launch(
          arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
          ))
      }
    } else {
      Log.d(TAG, "doECUConnectBluetoothEnabled - no permission needed")
      doECUConnectPermissionsGranted(scope, device, name, type)
    }
  }

  private fun doECUSearchPermissionsGranted() {
    // Begin discovery
    if (bluetoothAdapter?.isDiscovering == false) {
      if (bluetoothAdapter?.startDiscovery() == true) {
        Log.d(TAG, "Discovery started succesfully!")
      } else {
        Log.d(TAG, "Error starting Discovery")
      }
    }

  }

  private fun doECUConnectPermissionsGranted(scope: CoroutineScope, device: BluetoothDevice, name: String, type: Int) {
    // The connect work holds the same mutex as the request senders, so a connect does not
    // interleave with a request and its reply.
    scope.launch {
      mBluetoothMutex.withLock {
        withContext(Dispatchers.IO) {
          connectToEcu(device, name, type, scope)
        }
      }
    }
  }

  // States of the response packet parser
  private enum class ProtocollState {
    ACKNOWLEDGE,
    START,
    LENGTH,
    CHECKSUM,
  }
}
