/*
 * Turns ECU, toolbar and GPS callbacks into shared device state, a three-way recording status and
 * an MDF datalog, and gives the UI flows for an alert and a help dialog. Each live data page is
 * parsed into mEcuDevice, and then logDataRecord appends one timed record while a log is open; it
 * stops the log itself after 15 minutes. A log press on the toolbar starts or stops logging.
 * startDatalogging opens the file and stores the MDFManager in mEcuConfig, and a non-null
 * mdfManager is what the other methods test to decide that a log is running. The status is
 * Recording with an open log, Standby when page1_available and a map name are present outside demo
 * mode, and Unavailable otherwise. Changes go through didRecordingStatusChanged so subclasses can
 * react to them.
 */
package com.telvomex.etuner.android.viewmodels

import android.bluetooth.BluetoothDevice
import android.os.Build
import androidx.lifecycle.ViewModel
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.EcuManagerDelegate
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.managers.MDFManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the default handling for every ECU, toolbar and GPS callback it implements, and subclasses
 * override what they need. The EcuDevice and EcuConfig given here are kept as references and
 * changed in place. Any other holder of the same objects therefore sees the parsed live values,
 * the datalog handle and the recording state that this class writes.
 */
open class BaseViewModel(
    ecuDevice: EcuDevice, ecuConfig: EcuConfig,
    fileManager: FileManager, gpsManager: GpsManager):
    ViewModel(), EcuManagerDelegate, TopToolbarDelegate, GpsManager.IGpsManagerListener {

    /**
     * Private, so subclasses cannot use it. Every Log.d call in this class uses it, which puts all
     * of its messages under one tag.
     */
    private final val TAG = "BaseViewModel <etuner>"

    //UI State for alerts
    val _showAlertDialog = MutableStateFlow<String?>(null)
    /**
     * True while the help dialog should be shown. onPressedTopToolbarHelpIcon sets it, and only
     * cancelHelpDialog clears it. The alert flow above it holds the message to show, or null when
     * no alert is pending.
     */
    protected val _showHelpDialog = MutableStateFlow(false)
    /**
     * Read-only views for the UI. A StateFlow keeps only its latest value, so a new alert replaces
     * an unread one instead of queueing behind it. Setting the same text twice in a row does not
     * emit again.
     */
    val showAlertDialog: StateFlow<String?> = _showAlertDialog.asStateFlow()
    val showHelpDialog: StateFlow<Boolean> = _showHelpDialog.asStateFlow()

    // Navigation flags made by goToFlag(); a view that has navigated on one calls navigated(),
    // which clears them all, so coming back to the view doesn't navigate again.
    private val goToFlags = ArrayList<MutableStateFlow<Boolean>>()
    /**
     * Each call creates a new flag that starts false and keeps it in goToFlags for the life of
     * this view model. Whoever holds the flag sets it true to ask the view to navigate.
     */
    protected fun goToFlag() = MutableStateFlow(false).also { goToFlags.add(it) }
    fun navigated() = goToFlags.forEach { it.value = false }

    /**
     * Channel table for logs made while GPS is on. It has 37 entries and holds SPEED at index 1.
     * Its order is the order of values in the with-speed record of logDataRecord and in both
     * min/max arrays there. Adding, removing or moving an entry here needs the same change in
     * those three arrays, or values land under the wrong channel.
     */
    private val datalogconfig_all = arrayOf(
            // Inputs
            MDFManager.datachannelconfig_t("RPM","rpm",
                "1/min",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,10000.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"engine speed in rpm", ""),
            MDFManager.datachannelconfig_t("SPEED","speed",
                "mph",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,140.0,MDFManager.conversiontype_t.linear,
                0.1,0.0, 0.0,0.0,"vehicle speed in mph", ""),
            MDFManager.datachannelconfig_t("LAMBDA","A/F LSU",
                "AFR",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,40.0,MDFManager.conversiontype_t.linear,
                0.05,10.0,0.0,0.0,"Lambda in Air to Fuel Ratio", ""),
            MDFManager.datachannelconfig_t("CLC","Short FT",
                "%", MDFManager.datatype_t.signedtype,MDFManager.datasize_t.shortsize,
                -300.0,300.0,MDFManager.conversiontype_t.linear,
                MapConstants.CORRPERCENTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"short term fuel correction", ""),
            MDFManager.datachannelconfig_t("PFUEL","fuelPress",
                "psi", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,90.0,MDFManager.conversiontype_t.linear,
                10.0*MapConstants.MBAR_TO_PSI_CONVERSION,0.0,0.0,0.0,"fuel pressure in psi", ""),
            MDFManager.datachannelconfig_t("TPS","throttle",
                "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,105.0,MDFManager.conversiontype_t.linear,
                0.39215686274509803,0.0,0.0,0.0,"throttle position percentage", ""),
            MDFManager.datachannelconfig_t("MANIFOLD","Manifold",
                "InHg(psi)", MDFManager.datatype_t.signedtype,MDFManager.datasize_t.shortsize,
                -30.0,20.0,MDFManager.conversiontype_t.linear,
                MapConstants.MBAR_TO_PSI_CONVERSION.toDouble(),0.0,0.0,0.0,"manifold pressure in InHg(vacuum) and psi(boost)", ""),
            MDFManager.datachannelconfig_t("TH2O","waterTemp",
                "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                -50.0,300.0,MDFManager.conversiontype_t.linear,
                1.8,-68.8,0.0,0.0,"engine water temperature in Fahrenheit", ""),
            MDFManager.datachannelconfig_t("TAIR","airTemp",
                "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                -50.0,300.0,MDFManager.conversiontype_t.linear,
                1.8,-68.8,0.0,0.0,"air temperature in Fahrenheit", ""),
            MDFManager.datachannelconfig_t("TECU","ecuTemp",
                "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                -50.0,300.0,MDFManager.conversiontype_t.linear,
                1.8,-68.8,0.0,0.0,"ECU temperature in Fahrenheit", ""),
            MDFManager.datachannelconfig_t("VBATT","batt",
                "V", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,30.0,MDFManager.conversiontype_t.linear,
                MapConstants.VOLTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"battery voltage", ""),
            MDFManager.datachannelconfig_t("IGNSW","ignSw",
                "V", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,30.0,MDFManager.conversiontype_t.linear,
                MapConstants.VOLTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"ignition switch voltage", ""),
            MDFManager.datachannelconfig_t("LAMBDA_TEMP","Temp LSU",
                "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,500.0,MDFManager.conversiontype_t.linear,
                1.8,32.0,0.0,0.0,"Lambda Temperature in Fahrenheit", ""),
            MDFManager.datachannelconfig_t("KFUELLEARN","Long FT",
                "%",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                -200.0,200.0,MDFManager.conversiontype_t.linear,
                1.0,-100.0,0.0,0.0,"long term fuel correction", ""),
            MDFManager.datachannelconfig_t("AFRTARGET","A/F SP",
                "AFR",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,40.0,MDFManager.conversiontype_t.linear,
                MapConstants.AFR_CONVERSION.toDouble(),0.0,0.0,0.0,"AFR Target", ""),
            MDFManager.datachannelconfig_t("TEROG","injTime",
                "msec", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,250.0,MDFManager.conversiontype_t.linear,
                MapConstants.MSEC_CONVERSION.toDouble(),0.0,0.0,0.0,"Injection time in milliseconds", ""),
            MDFManager.datachannelconfig_t("INJDUTY","injDuty",
                "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,105.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Injection duty cycle", ""),
            MDFManager.datachannelconfig_t("PHASE","injPhase", "deg",
                MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,720.0,MDFManager.conversiontype_t.linear,
                2.8125,0.0,0.0,0.0,"Injection Phase in degrees", ""),
            MDFManager.datachannelconfig_t("AE","AccelEnrich",
                "msec", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,250.0,MDFManager.conversiontype_t.linear,
                MapConstants.MSEC_CONVERSION.toDouble(),0.0,0.0,0.0,"acceleration enrichment in milliseconds", ""),
            MDFManager.datachannelconfig_t("RPMTARGETIDLE","idleTarget",
                "rpm", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
                0.0,3000.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Idle target in rpm", ""),
            MDFManager.datachannelconfig_t("IDLEOUT","iac",
                "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,105.0,MDFManager.conversiontype_t.linear,
                MapConstants.PERCENTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"Intake Air Correction in percentage", ""),
            MDFManager.datachannelconfig_t("SA","SparkAdv",
                "deg", MDFManager.datatype_t.signedtype,MDFManager.datasize_t.shortsize,
                0.0,100.0,MDFManager.conversiontype_t.linear,
                MapConstants.DEGREES_CONVERSION.toDouble(),0.0,0.0,0.0,"Spark Advance in degrees", ""),
            MDFManager.datachannelconfig_t("ZONEFLAGS","zoneFlags",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,10.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"zone flags indicating drive mode", ""),
            MDFManager.datachannelconfig_t("LEARNNEARBREAK","O2 Learn",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Lambda Learn Status", ""),
            MDFManager.datachannelconfig_t("CLCFLAG","Closed Loop",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
                0.0,3.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Lambda Closed Loop Status", ""),
            MDFManager.datachannelconfig_t("ERRINJ1","inj1 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 1 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ2","inj2 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 2 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ3","inj3 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 3 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ4","inj4 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 4 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ5","inj5 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 5 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ6","inj6 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 6 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ7","inj7 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 7 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRINJ8","inj8 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Injector 8 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRIGN1","coil1 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Coil 1 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRIGN2","coil2 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Coil 2 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRIGN3","coil3 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Coil 3 (1=ERROR, 0=OK)", ""),
            MDFManager.datachannelconfig_t("ERRIGN4","coil4 status",
                "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
                0.0,2.0,MDFManager.conversiontype_t.onetoone,
                0.0,0.0,0.0,0.0,"Diagnostics Coil 4 (1=ERROR, 0=OK)", "")
        )
    /**
     * The same channels as datalogconfig_all without SPEED, 36 entries against 37, all in the same
     * order. startDatalogging picks this table when GPS is not on, and logDataRecord then writes
     * the speed-less record layout. The two tables must stay identical apart from SPEED.
     */
    private val datalogconfig_nospeed = arrayOf(
        // Inputs
        MDFManager.datachannelconfig_t("RPM","rpm",
            "1/min", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
            0.0,10000.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"engine speed in rpm", ""),
        MDFManager.datachannelconfig_t("LAMBDA","A/F LSU",
            "AFR",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,40.0,MDFManager.conversiontype_t.linear,
            0.05,10.0,0.0,0.0,"Lambda in Air to Fuel Ratio", ""),
        MDFManager.datachannelconfig_t("CLC","Short FT",
            "%", MDFManager.datatype_t.signedtype,MDFManager.datasize_t.shortsize,
            -300.0,300.0,MDFManager.conversiontype_t.linear,
            MapConstants.CORRPERCENTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"short term fuel correction", ""),
        MDFManager.datachannelconfig_t("PFUEL","fuelPress",
            "psi", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
            0.0,90.0,MDFManager.conversiontype_t.linear,
            10.0*MapConstants.MBAR_TO_PSI_CONVERSION,0.0,0.0,0.0,"fuel pressure in psi", ""),
        MDFManager.datachannelconfig_t("TPS","throttle",
            "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,105.0,MDFManager.conversiontype_t.linear,
            0.39215686274509803,0.0,0.0,0.0,"throttle position percentage", ""),
        MDFManager.datachannelconfig_t("MANIFOLD","Manifold",
            "InHg(psi)", MDFManager.datatype_t.signedtype,MDFManager.datasize_t.shortsize,
            -30.0,20.0,MDFManager.conversiontype_t.linear,
            MapConstants.MBAR_TO_PSI_CONVERSION.toDouble(),0.0,0.0,0.0,"manifold pressure in InHg(vacuum) and psi(boost)", ""),
        MDFManager.datachannelconfig_t("TH2O","waterTemp",
            "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            -50.0,300.0,MDFManager.conversiontype_t.linear,
            1.8,-68.8,0.0,0.0,"engine water temperature in Fahrenheit", ""),
        MDFManager.datachannelconfig_t("TAIR","airTemp",
            "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            -50.0,300.0,MDFManager.conversiontype_t.linear,
            1.8,-68.8,0.0,0.0,"air temperature in Fahrenheit", ""),
        MDFManager.datachannelconfig_t("TECU","ecuTemp",
            "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            -50.0,300.0,MDFManager.conversiontype_t.linear,
            1.8,-68.8,0.0,0.0,"ECU temperature in Fahrenheit", ""),
        MDFManager.datachannelconfig_t("VBATT","batt",
            "V",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,30.0,MDFManager.conversiontype_t.linear,
            MapConstants.VOLTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"battery voltage", ""),
        MDFManager.datachannelconfig_t("IGNSW","ignSw",
            "V",MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,30.0,MDFManager.conversiontype_t.linear,
            MapConstants.VOLTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"ignition switch voltage", ""),
        MDFManager.datachannelconfig_t("LAMBDA_TEMP","Temp LSU",
            "deg F", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
            0.0,500.0,MDFManager.conversiontype_t.linear,
            1.8,32.0,0.0,0.0,"Lambda Temperature in Fahrenheit", ""),
        MDFManager.datachannelconfig_t("KFUELLEARN","Long FT",
            "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            -200.0,200.0,MDFManager.conversiontype_t.linear,
            1.0,-100.0,0.0,0.0,"long term fuel correction", ""),
        MDFManager.datachannelconfig_t("AFRTARGET","A/F SP",
            "AFR", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,40.0,MDFManager.conversiontype_t.linear,
            MapConstants.AFR_CONVERSION.toDouble(),0.0,0.0,0.0,"AFR Target", ""),
        MDFManager.datachannelconfig_t("TEROG","injTime",
            "msec", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
            0.0,250.0,MDFManager.conversiontype_t.linear,
            MapConstants.MSEC_CONVERSION.toDouble(),0.0,0.0,0.0,"Injection time in milliseconds", ""),
        MDFManager.datachannelconfig_t("INJDUTY","injDuty",
            "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,105.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Injection duty cycle", ""),
        MDFManager.datachannelconfig_t("PHASE","injPhase",
            "deg", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,720.0,MDFManager.conversiontype_t.linear,
            2.8125,0.0,0.0,0.0,"Injection Phase in degrees", ""),
        MDFManager.datachannelconfig_t("AE","AccelEnrich",
            "msec", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
            0.0,250.0,MDFManager.conversiontype_t.linear,
            MapConstants.MSEC_CONVERSION.toDouble(),0.0,0.0,0.0,"acceleration enrichment in milliseconds", ""),
        MDFManager.datachannelconfig_t("RPMTARGETIDLE","idleTarget",
            "rpm", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.shortsize,
            0.0,3000.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Idle target in rpm", ""),
        MDFManager.datachannelconfig_t("IDLEOUT","iac",
            "%", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,105.0,MDFManager.conversiontype_t.linear,
            MapConstants.PERCENTAGE_CONVERSION.toDouble(),0.0,0.0,0.0,"Intake Air Correction in percentage", ""),
        MDFManager.datachannelconfig_t("SA","SparkAdv",
            "deg", MDFManager.datatype_t.signedtype,MDFManager.datasize_t.shortsize,
            0.0,100.0,MDFManager.conversiontype_t.linear,
            MapConstants.DEGREES_CONVERSION.toDouble(),0.0,0.0,0.0,"Spark Advance in degrees", ""),
        MDFManager.datachannelconfig_t("ZONEFLAGS","zoneFlags",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,10.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"zone flags indicating drive mode", ""),
        MDFManager.datachannelconfig_t("LEARNNEARBREAK","O2 Learn",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Lambda Learn Status", ""),
        MDFManager.datachannelconfig_t("CLCFLAG","Closed Loop",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.bytesize,
            0.0,3.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Lambda Closed Loop Status", ""),
        MDFManager.datachannelconfig_t("ERRINJ1","inj1 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 1 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ2","inj2 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 2 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ3","inj3 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 3 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ4","inj4 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 4 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ5","inj5 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 5 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ6","inj6 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 6 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ7","inj7 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 7 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRINJ8","inj8 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Injector 8 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRIGN1","coil1 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Coil 1 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRIGN2","coil2 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Coil 2 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRIGN3","coil3 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Coil 3 (1=ERROR, 0=OK)", ""),
        MDFManager.datachannelconfig_t("ERRIGN4","coil4 status",
            "-", MDFManager.datatype_t.unsignedtype,MDFManager.datasize_t.onebitsize,
            0.0,2.0,MDFManager.conversiontype_t.onetoone,
            0.0,0.0,0.0,0.0,"Diagnostics Coil 4 (1=ERROR, 0=OK)", "")
    )

    /**
     * Shared device state. The ECU and GPS callbacks below write into it. logDataRecord reads its
     * raw values, min/max trackers and error flags, and the recording-state rules read
     * page1_available, mapname and demomode.
     */
    protected val mEcuDevice: EcuDevice = ecuDevice
    /**
     * Holds the datalog session: mdfManager (non-null while a log started here is open),
     * startTimeDatalog, activeDatalog, selectedDatalog, markersDatalog and recordingState. Because
     * it is shared, a log opened here stays visible to any other holder of the same config.
     */
    protected val mEcuConfig: EcuConfig = ecuConfig
    /**
     * Public, unlike the other three. startDatalogging opens the log file through it, and
     * stopDatalogging and the failure path close it.
     */
    val mFileManager: FileManager = fileManager
    /**
     * Read only when a log starts, to decide whether GPS is on and therefore which channel table
     * to use.
     */
    protected val mGpsManager: GpsManager = gpsManager

    /**
     * Only logs. An open datalog lives in mEcuConfig, not here, so clearing this view model does
     * not stop it.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "BaseViewModel onCleared")
    }

    init {
        Log.d(TAG, "BaseViewModel init")
    }

    /**
     * Demo mode takes priority over the connection. Otherwise the method asks ecuManager for the
     * status, up to twice, and maps CONNECTED and CONNECTING to their toolbar states and anything
     * else to Disconnected. Unlike updateTopToolbar, it only returns the state and changes
     * nothing.
     */
    fun getToolbarState(ecuManager: EcuManager) : TopToolbarViewModel.TOOLBAR_STATUS {
        return if (mEcuDevice.demomode) {
            TopToolbarViewModel.TOOLBAR_STATUS.Demo
        } else if (ecuManager.getConnectionStatus() == BluetoothClient.CONNECTION_STATUS_T.CONNECTED) {
            TopToolbarViewModel.TOOLBAR_STATUS.Connected
        } else if (ecuManager.getConnectionStatus() == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
            TopToolbarViewModel.TOOLBAR_STATUS.Connecting
        } else {
            TopToolbarViewModel.TOOLBAR_STATUS.Disconnected
        }
    }

    /**
     * Applies the three-way rule in order. An open log means Recording. With no log,
     * page1_available, a known map name and no demo mode mean Standby; for example, the same case
     * with demomode true gives Unavailable. It assigns recordingState directly instead of calling
     * didRecordingStatusChanged, so overrides of that hook are not told about the change.
     */
    fun updateRecordingState() : MapConstants.RECORDING_STATUS {
        // update record button state
        if (mEcuConfig.mdfManager != null) {
            mEcuConfig.recordingState = MapConstants.RECORDING_STATUS.Recording
        } else if (mEcuDevice.page1_available && (mEcuDevice.mapname != null) && (!mEcuDevice.demomode)) {
            mEcuConfig.recordingState = MapConstants.RECORDING_STATUS.Standby
        } else {
            mEcuConfig.recordingState = MapConstants.RECORDING_STATUS.Unavailable
        }
        return mEcuConfig.recordingState
    }

    /**
     * Sets the toolbar from the demo flag or from the connection status passed in, with demo
     * first. A status other than the four compared leaves the toolbar state as it is. The
     * connection status is taken as an argument here, while getToolbarState asks an EcuManager for
     * it.
     */
    fun updateTopToolbar(toptoolbar : TopToolbarViewModel, ecuConnection: BluetoothClient.CONNECTION_STATUS_T) {
        if (mEcuDevice.demomode) {
            // update logo and image
            toptoolbar.setToolbarState(TopToolbarViewModel.TOOLBAR_STATUS.Demo)
        } else if (ecuConnection == BluetoothClient.CONNECTION_STATUS_T.CONNECTED) {
            // update logo and image
            toptoolbar.setToolbarState(TopToolbarViewModel.TOOLBAR_STATUS.Connected)
        } else if (ecuConnection == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
            // update logo and image
            toptoolbar.setToolbarState(TopToolbarViewModel.TOOLBAR_STATUS.Connecting)
        } else if (ecuConnection == BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
            // update logo and image
            toptoolbar.setToolbarState(TopToolbarViewModel.TOOLBAR_STATUS.Disconnected)
        }
        // Same rule as updateRecordingState. Here the change goes through
        // didRecordingStatusChanged, and only when the new state differs from the stored one, so
        // subclasses hear each change once and not on every toolbar refresh.
        if (mEcuConfig.mdfManager != null) {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Recording) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Recording)
            }
        } else if (mEcuDevice.page1_available && (mEcuDevice.mapname != null) && (!mEcuDevice.demomode)) {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Standby) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Standby)
            }
        } else {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Unavailable)
            }
        }
    }

    /**
     * Setting null hides the alert. It also lets the same message appear again later, because a
     * StateFlow ignores a value equal to the one it holds.
     */
    fun cancelAlertDialog() {
        Log.d(TAG, "cancelAlertDialog")
        _showAlertDialog.value = null
    }

    /**
     * Closes the help dialog opened by onPressedTopToolbarHelpIcon.
     */
    fun cancelHelpDialog() {
        Log.d(TAG, "cancelHelpDialog")
        _showHelpDialog.value = false
    }

    /**
     * Appends one sample to the open datalog. It does nothing when mdfManager is null. The first
     * call after startDatalogging writes at offset 0 ms, and later calls write the milliseconds
     * elapsed since then. An IOException from the writer is logged and rethrown as a plain
     * Exception carrying the same text.
     */
    protected fun logDataRecord() {
        try {
            mEcuConfig.mdfManager?.let {
                var timeOffset = 0
                // A startTimeDatalog of 0 marks a log with no record yet, and startDatalogging
                // resets it to 0. The first record fixes the start time and resets the min/max
                // trackers, so the extremes written to the log cover only this session.
                if (mEcuConfig.startTimeDatalog == 0L) {
                    mEcuConfig.startTimeDatalog = System.currentTimeMillis()
                    mEcuDevice.resetMinMaxValues()
                } else {
                    // Milliseconds since the first record, narrowed to Int. For example, a sample
                    // 2.5 s after the first one gets 2500.
                    timeOffset = (System.currentTimeMillis() - mEcuConfig.startTimeDatalog).toInt()
                }
                // The limit is 900000 ms. A sample arriving later is not written, and the log is
                // stopped instead. mdfManager is then null, so later calls return at once until a
                // new log is started.
                if (timeOffset <= 15*60*1000) // datalog max duration is 15 minutes
                {
                    // Chooses the record layout from the channel count the writer reports. The
                    // speed-less table has 36 channels and the full one 37. Each record below
                    // carries one more int, the time offset, so the speed-less record has 37
                    // values and the full one 38.
                    if (it.GetChannelCount() < 38) {
                        // no Speed data available
                        val record = intArrayOf(
                            timeOffset,
                            // Inputs
                            (mEcuDevice.rpm_raw.toUShort().toInt()),
                            (mEcuDevice.afr_raw.toUByte().toInt()),
                            (mEcuDevice.shortft_raw.toShort().toInt()),
                            (mEcuDevice.fuelpress_raw.toUShort().toInt()),
                            (mEcuDevice.pedal_raw.toUByte().toInt()),
                            (mEcuDevice.vacboost_raw.toShort().toInt()),
                            (mEcuDevice.coolant_raw.toUByte().toInt()),
                            (mEcuDevice.airtemp_raw.toUByte().toInt()),
                            (mEcuDevice.ecutemp_raw.toUByte().toInt()),
                            (mEcuDevice.vbatt_raw.toUByte().toInt()),
                            (mEcuDevice.vign_raw.toUByte().toInt()),
                            (mEcuDevice.o2temp_raw.toUShort().toInt()),
                            (mEcuDevice.longft_raw.toUByte().toInt()),
                            (mEcuDevice.afrtarget_raw.toUByte().toInt()),
                            (mEcuDevice.inj_raw.toUShort().toInt()),
                            (mEcuDevice.injduty_raw.toUByte().toInt()),
                            (mEcuDevice.injphase_raw.toUByte().toInt()),
                            (mEcuDevice.accelenrich_raw.toUShort().toInt()),
                            (mEcuDevice.idletarget_raw.toUShort().toInt()),
                            (mEcuDevice.iac_raw.toUByte().toInt()),
                            (mEcuDevice.sparkadv_raw.toShort().toInt()),
                            (mEcuDevice.zoneflags_raw.toInt()),
                            (mEcuDevice.o2learn_raw.toUByte().toInt()),
                            (mEcuDevice.closedloop1_raw.toUByte().toInt()),
                            (mEcuDevice.errorinj1_global.compareTo(false)),
                            (mEcuDevice.errorinj2_global.compareTo(false)),
                            (mEcuDevice.errorinj3_global.compareTo(false)),
                            (mEcuDevice.errorinj4_global.compareTo(false)),
                            (mEcuDevice.errorinj5_global.compareTo(false)),
                            (mEcuDevice.errorinj6_global.compareTo(false)),
                            (mEcuDevice.errorinj7_global.compareTo(false)),
                            (mEcuDevice.errorinj8_global.compareTo(false)),
                            (mEcuDevice.errorign1_global.compareTo(false)),
                            (mEcuDevice.errorign2_global.compareTo(false)),
                            (mEcuDevice.errorign3_global.compareTo(false)),
                            (mEcuDevice.errorign4_global.compareTo(false))
                        )
                        // Values follow the table order, one per channel after the time offset.
                        // Unsigned channels go through toUShort or toUByte, so an integer raw
                        // value of -1 is written as 65535 or 255. The signed short channels CLC,
                        // MANIFOLD and SA go through toShort and keep their sign, so 65535 becomes
                        // -1. Each error flag becomes 1 when true and 0 when false through
                        // Boolean.compareTo(false).
                        it.LogRecord(*record)
                        // update Minimum Values
                        var minvalues = floatArrayOf(
                            // time  Inputs
                            0.0f,(mEcuDevice.rpm_minmax.min),
                            (mEcuDevice.afr_minmax.min),
                            (mEcuDevice.shortft_minmax.min),
                            (mEcuDevice.fuelpress_minmax.min),
                            (mEcuDevice.pedal_minmax.min),
                            (mEcuDevice.vacboost_minmax.min),
                            (mEcuDevice.coolant_minmax.min),
                            (mEcuDevice.airtemp_minmax.min),
                            (mEcuDevice.ecutemp_minmax.min),
                            (mEcuDevice.vbatt_minmax.min),
                            (mEcuDevice.vign_minmax.min),
                            (mEcuDevice.o2temp_minmax.min),
                            (mEcuDevice.longft_minmax.min),
                            (mEcuDevice.afrtarget_minmax.min),
                            (mEcuDevice.inj_minmax.min),
                            (mEcuDevice.injduty_minmax.min),
                            (mEcuDevice.injphase_minmax.min),
                            (mEcuDevice.accelenrich_minmax.min),
                            (mEcuDevice.idletarget_minmax.min),
                            (mEcuDevice.iac_minmax.min),
                            (mEcuDevice.sparkadv_minmax.min),
                            0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f, 0.0f,0.0f,0.0f
                        )
                        // 37 entries, one per value in the record. The time slot and the last 15
                        // status and diagnostic channels get a fixed minimum of 0. Only the 21
                        // measured channels from rpm to sparkadv carry tracked minima.
                        it.UpdateMinValues(*minvalues)
                        // update Maximum Values
                        var maxvalues = floatArrayOf(
                            // Time  Inputs
                            0.0f,(mEcuDevice.rpm_minmax.max),
                            (mEcuDevice.afr_minmax.max),
                            (mEcuDevice.shortft_minmax.max),
                            (mEcuDevice.fuelpress_minmax.max),
                            (mEcuDevice.pedal_minmax.max),
                            (mEcuDevice.vacboost_minmax.max),
                            (mEcuDevice.coolant_minmax.max),
                            (mEcuDevice.airtemp_minmax.max),
                            (mEcuDevice.ecutemp_minmax.max),
                            (mEcuDevice.vbatt_minmax.max),
                            (mEcuDevice.vign_minmax.max),
                            (mEcuDevice.o2temp_minmax.max),
                            (mEcuDevice.longft_minmax.max),
                            (mEcuDevice.afrtarget_minmax.max),
                            (mEcuDevice.inj_minmax.max),
                            (mEcuDevice.injduty_minmax.max),
                            (mEcuDevice.injphase_minmax.max),
                            (mEcuDevice.accelenrich_minmax.max),
                            (mEcuDevice.idletarget_minmax.max),
                            (mEcuDevice.iac_minmax.max),
                            (mEcuDevice.sparkadv_minmax.max),
                            10.0f, 2.0f, 3.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
                            2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
                        )
                        // The fixed maxima after sparkadv match the range tops in the table: 10
                        // for ZONEFLAGS, 2 for LEARNNEARBREAK, 3 for CLCFLAG and 2 for each of the
                        // 12 injector and coil flags.
                        it.UpdateMaxValues(*maxvalues)
                    } else {
                        // with Speed data available
                        val record = intArrayOf(
                            timeOffset,
                            // Inputs
                            (mEcuDevice.rpm_raw.toUShort().toInt()),
                            (mEcuDevice.speed_raw.toUShort().toInt()),
                            (mEcuDevice.afr_raw.toUByte().toInt()),
                            (mEcuDevice.shortft_raw.toShort().toInt()),
                            (mEcuDevice.fuelpress_raw.toUShort().toInt()),
                            (mEcuDevice.pedal_raw.toUByte().toInt()),
                            (mEcuDevice.vacboost_raw.toShort().toInt()),
                            (mEcuDevice.coolant_raw.toUByte().toInt()),
                            (mEcuDevice.airtemp_raw.toUByte().toInt()),
                            (mEcuDevice.ecutemp_raw.toUByte().toInt()),
                            (mEcuDevice.vbatt_raw.toUByte().toInt()),
                            (mEcuDevice.vign_raw.toUByte().toInt()),
                            (mEcuDevice.o2temp_raw.toUShort().toInt()),
                            (mEcuDevice.longft_raw.toUByte().toInt()),
                            (mEcuDevice.afrtarget_raw.toUByte().toInt()),
                            (mEcuDevice.inj_raw.toUShort().toInt()),
                            (mEcuDevice.injduty_raw.toUByte().toInt()),
                            (mEcuDevice.injphase_raw.toUByte().toInt()),
                            (mEcuDevice.accelenrich_raw.toUShort().toInt()),
                            (mEcuDevice.idletarget_raw.toUShort().toInt()),
                            (mEcuDevice.iac_raw.toUByte().toInt()),
                            (mEcuDevice.sparkadv_raw.toShort().toInt()),
                            (mEcuDevice.zoneflags_raw.toInt()),
                            (mEcuDevice.o2learn_raw.toUByte().toInt()),
                            (mEcuDevice.closedloop1_raw.toUByte().toInt()),
                            (mEcuDevice.errorinj1_global.compareTo(false)),
                            (mEcuDevice.errorinj2_global.compareTo(false)),
                            (mEcuDevice.errorinj3_global.compareTo(false)),
                            (mEcuDevice.errorinj4_global.compareTo(false)),
                            (mEcuDevice.errorinj5_global.compareTo(false)),
                            (mEcuDevice.errorinj6_global.compareTo(false)),
                            (mEcuDevice.errorinj7_global.compareTo(false)),
                            (mEcuDevice.errorinj8_global.compareTo(false)),
                            (mEcuDevice.errorign1_global.compareTo(false)),
                            (mEcuDevice.errorign2_global.compareTo(false)),
                            (mEcuDevice.errorign3_global.compareTo(false)),
                            (mEcuDevice.errorign4_global.compareTo(false))
                        )
                        // Same layout as the speed-less record, with speed_raw as the second value
                        // to match SPEED at index 1 of datalogconfig_all, making 38 values in all.
                        it.LogRecord(*record)
                        // update Minimum Values
                        var minvalues = floatArrayOf(
                            // time  Inputs
                            0.0f,(mEcuDevice.rpm_minmax.min),
                            (mEcuDevice.speed_minmax.min),
                            (mEcuDevice.afr_minmax.min),
                            (mEcuDevice.shortft_minmax.min),
                            (mEcuDevice.fuelpress_minmax.min),
                            (mEcuDevice.pedal_minmax.min),
                            (mEcuDevice.vacboost_minmax.min),
                            (mEcuDevice.coolant_minmax.min),
                            (mEcuDevice.airtemp_minmax.min),
                            (mEcuDevice.ecutemp_minmax.min),
                            (mEcuDevice.vbatt_minmax.min),
                            (mEcuDevice.vign_minmax.min),
                            (mEcuDevice.o2temp_minmax.min),
                            (mEcuDevice.longft_minmax.min),
                            (mEcuDevice.afrtarget_minmax.min),
                            (mEcuDevice.inj_minmax.min),
                            (mEcuDevice.injduty_minmax.min),
                            (mEcuDevice.injphase_minmax.min),
                            (mEcuDevice.accelenrich_minmax.min),
                            (mEcuDevice.idletarget_minmax.min),
                            (mEcuDevice.iac_minmax.min),
                            (mEcuDevice.sparkadv_minmax.min),
                            0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f, 0.0f,0.0f,0.0f
                        )
                        // 38 entries: the time slot, 22 tracked minima including speed, then the
                        // same 15 zeros as the speed-less branch.
                        it.UpdateMinValues(*minvalues)
                        // update Maximum Values
                        var maxvalues = floatArrayOf(
                            // time  Inputs
                            0.0f,(mEcuDevice.rpm_minmax.max),
                            (mEcuDevice.speed_minmax.max),
                            (mEcuDevice.afr_minmax.max),
                            (mEcuDevice.shortft_minmax.max),
                            (mEcuDevice.fuelpress_minmax.max),
                            (mEcuDevice.pedal_minmax.max),
                            (mEcuDevice.vacboost_minmax.max),
                            (mEcuDevice.coolant_minmax.max),
                            (mEcuDevice.airtemp_minmax.max),
                            (mEcuDevice.ecutemp_minmax.max),
                            (mEcuDevice.vbatt_minmax.max),
                            (mEcuDevice.vign_minmax.max),
                            (mEcuDevice.o2temp_minmax.max),
                            (mEcuDevice.longft_minmax.max),
                            (mEcuDevice.afrtarget_minmax.max),
                            (mEcuDevice.inj_minmax.max),
                            (mEcuDevice.injduty_minmax.max),
                            (mEcuDevice.injphase_minmax.max),
                            (mEcuDevice.accelenrich_minmax.max),
                            (mEcuDevice.idletarget_minmax.max),
                            (mEcuDevice.iac_minmax.max),
                            (mEcuDevice.sparkadv_minmax.max),
                            10.0f, 2.0f, 3.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
                            2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
                        )
                        // Speed's maximum comes from speed_minmax like the other measured
                        // channels. The 15 fixed tops after sparkadv are the same as in the
                        // speed-less branch.
                        it.UpdateMaxValues(*maxvalues)
                    }
                } else {
                    // stopDatalogging rethrows failures as a plain Exception, so the IOException
                    // handler below would not catch them. This handler turns a close failure after
                    // the time limit into an alert message instead of letting it leave the method.
                    try {
                        stopDatalogging()
                    } catch (e: Exception) {
                        _showAlertDialog.value = e.message
                    }
                }
            }
        } catch (e: IOException) {
            // Reached when LogRecord or a min/max update throws an IOException. The Exception
            // thrown here propagates out of didReceivedLiveDataPage1, which does not catch it, and
            // mdfManager stays set.
            Log.d(TAG, "ERROR writing data record to datalog file: ${e.message}")
            throw Exception("ERROR writing data record to datalog file: ${e.message}")
        }
    }

    /**
     * Creates a datalog file named after the local time and opens an MDFManager on its stream. The
     * header is built from device, app and ECU details, and the channel table is chosen by hasGPS.
     * The method then marks the session Recording and returns the file. An IOException leads to
     * the cleanup at the end, which closes the file, clears the datalog fields of mEcuConfig and
     * throws an Exception with the message; the toolbar handler shows that message as an alert.
     */
    @Throws(Exception::class)
    protected fun startDatalogging(firmware: String, calibration: String, serialnr: String, hasGPS: Boolean) : File {
        // get date, time, timezone
        val currentDate: Calendar = Calendar.getInstance()
        // All parts of the time come from one Calendar snapshot, so the file name and the header
        // show the same instant.
        val hourOfDay: Int = currentDate.get(Calendar.HOUR_OF_DAY)
        val minute: Int = currentDate.get(Calendar.MINUTE)
        val seconds: Int = currentDate.get(Calendar.SECOND)
        val dayofMonth: Int = currentDate.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month used in the name
        // and header.
        val month: Int = currentDate.get(Calendar.MONTH)+1
        val year: Int = currentDate.get(Calendar.YEAR)
        // Whole hours of the zone's standard offset. getRawOffset leaves out daylight saving, and
        // integer division drops partial hours, so an offset of 5 h 30 min gives 5.
        val timeInZone: Int = currentDate.timeZone.getRawOffset()/(1000*3600)

        // generate name of file
        val timeStamp = "${year}_${month}_${dayofMonth}_${hourOfDay}h${minute}m${seconds}s"
        // The stamp is not zero-padded, so hour 9, minute 5, second 3 gives 9h5m3s. Two logs
        // started within the same second get the same name.
        val myDatalogFileName = "PF4Log_${timeStamp}"

        var errormessage = ""
        try {
            // Yields the new file and the stream the MDFManager writes to. The file is stored in
            // the config at once; the failure path clears it again.
            val (mdfFile, mdfOutputStream) = mFileManager.OpenProFlo4MyDatalogFile(myDatalogFileName)
            mEcuConfig.selectedDatalog = mdfFile
            // create and start Data Logging
            val channelTime = MDFManager.timechannelconfig_t("t","time",
                "sec",0.1)

            // Set the strings with the Recording Info to be stored in Log File
            val recordingDate = "${String.format("%02d", dayofMonth)}:${String.format("%02d", month)}:${String.format("%04d", year)}" // dd:mm:yyyy
            // Zero-padded, unlike the file name, so hour 9, minute 5, second 3 gives 09:05:03. The
            // date above is in day:month:year order.
            val recordingTime = "${String.format("%02d", hourOfDay)}:${String.format("%02d", minute)}:${String.format("%02d", seconds)}" // hh:mm:ss
            // Short zone name followed by a signed count of whole hours. A zero offset takes the
            // else branch and reads as "- 0".
            val timeZone = "${currentDate.timeZone.getDisplayName(false, TimeZone.SHORT)} " +
                    (if (timeInZone > 0) "+ ${timeInZone}" else "- ${-timeInZone}")
            // device, app and ECU info
            val phone_name = "device make and model: ${Build.MANUFACTURER} - ${Build.DEVICE}"
            val phone_version = "device model version: ${Build.MODEL}"
            val android_version = "android version: ${Build.VERSION.RELEASE}"
            val android_sdk = "android sdk: ${Build.VERSION.SDK_INT}"
            val etuner_version = "E-Tuner 4 version: 4.0.23"
            val ecu_vin = "ECU serial nr: ${serialnr}"
            val ecu_firmware = "ECU firmware version: ${firmware}"
            // Starts as the calibration line and is rebuilt below with that line placed last.
            var ecu_info = "calibration map: ${calibration}"
            var user_comment = ""

            // Eight newline-separated lines: make and device, model, Android release, SDK level,
            // app version, ECU serial, firmware and calibration map.
            ecu_info = "$phone_name\n$phone_version\n$android_version\n$android_sdk\n$etuner_version\n$ecu_vin\n$ecu_firmware\n$ecu_info"
            // The table passed here fixes the channel layout for the whole log. logDataRecord
            // reads it back through GetChannelCount, so turning GPS on or off after this point
            // does not change the record shape. user_comment stays empty.
            val mdfmanager = MDFManager(mdfOutputStream, "E-Tuner 4 v4.0.23",
                "Acme Performance", "Datalog", calibration, recordingDate, recordingTime, timeZone,
                ecu_info, user_comment, channelTime, if (hasGPS) datalogconfig_all else datalogconfig_nospeed)
            // StartDataLogging runs before the manager is stored in mEcuConfig. If it throws an
            // IOException, the config never points at this manager.
            mdfmanager.StartDataLogging()
            // Zero tells logDataRecord that the next record is the first, so that call sets the
            // real start time and writes offset 0. onPressedTopToolbarLogo also refuses markers
            // until then.
            mEcuConfig.startTimeDatalog = 0L
            mEcuConfig.mdfManager = mdfmanager
            mEcuConfig.activeDatalog = myDatalogFileName
            // The marker count restarts with each log.
            mEcuConfig.markersDatalog = 0
            // The status is announced only when it changes, using the same guard as the other
            // status updates.
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Recording) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Recording)
            }
            return mdfFile
        } catch (e: IOException) {
            errormessage = "ERROR creating datalog file: ${e.message}"
            Log.d(TAG, errormessage)
        }
        // Reached only after an IOException. Every datalog field set above is cleared so the
        // config shows no open log, and the message is then thrown to the caller.
        mFileManager.CloseProFlo4MyDatalogFile()
        mEcuConfig.mdfManager = null
        mEcuConfig.activeDatalog = ""
        mEcuConfig.selectedDatalog = null
        mEcuConfig.markersDatalog = 0
        throw Exception(errormessage)
    }

    /**
     * Does nothing when no log is open. Otherwise it stops the writer, drops mdfManager and closes
     * the file. It then sets Standby if page1_available, a map name and no demo mode still hold,
     * and Unavailable if not. activeDatalog and selectedDatalog keep their values. If
     * StopDataLogging throws an IOException, mdfManager is not cleared and the message is
     * rethrown.
     */
    @Throws(Exception::class)
    protected fun stopDatalogging()
    {
        mEcuConfig.mdfManager?.let {
            try {
                // stop Datalogging and close the Datalog file
                it.StopDataLogging()
                // Cleared before closing the file, so a failure in the close still leaves no
                // manager in the config.
                mEcuConfig.mdfManager = null
                mFileManager.CloseProFlo4MyDatalogFile()
                if (mEcuDevice.page1_available && (mEcuDevice.mapname != null) && (!mEcuDevice.demomode)) {
                    if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Standby) {
                        didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Standby)
                    }
                } else {
                    if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable) {
                        didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Unavailable)
                    }
                }
            } catch (e: IOException) {
                Log.d(TAG, "ERROR closing datalog file: ${e.message}")
                throw Exception("ERROR closing datalog file: ${e.message}")
            }
        }
    }

    // TopToolbarDelegate Methods
    override fun onPressedTopToolbarMotorIcon() {
        // Only logs. This handler and the other toolbar handlers that only log are overrides, so
        // subclasses may replace them.
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
    }

    override fun onPressedTopToolbarDemoIcon() {
        Log.d(TAG, "onPressedTopToolbarDemoIcon")
    }
    override fun onPressedTopToolbarDocsIcon() {
        Log.d(TAG, "onPressedTopToolbarDocsIcon")
    }

    override fun onPressedTopToolbarInfoIcon() {
        Log.d(TAG, "onPressedTopToolbarInfoIcon")
    }

    override fun onPressedTopToolbarHelpIcon() {
        Log.d(TAG, "onPressedTopToolbarHelpIcon")
        // Opens the help dialog; cancelHelpDialog closes it.
        _showHelpDialog.value = true
    }

    override fun onPressedTopToolbarHomeIcon() {
        Log.d(TAG, "onPressedTopToolbarHomeIcon")
    }

    override fun onPressedTopToolbarExitIcon() {
        Log.d(TAG, "onPressedTopToolbarExitIcon")
    }

    override fun onPressedTopToolbarLogIcon() {
        // The log text names the branch that follows: an open log is stopped, and otherwise a new
        // one is started.
        Log.d(TAG, "onPressedTopToolbarLogIcon: ${if(mEcuConfig.mdfManager != null) "Stop Logging" else "Start Logging"}")
        // mdfManager alone decides the toggle. Any failure, from either stop or start, ends up as
        // the alert message, not as an exception out of this handler.
        if (mEcuConfig.mdfManager != null) {
            try {
                stopDatalogging()
            } catch (e: Exception) {
                // show Alert message
                _showAlertDialog.value = e.message
            }
        } else {
            try {
                // The calibration is the map name, or an empty string when none is known. GPS
                // counts as present only when its state is LOCATIONON, which selects the table
                // that includes SPEED.
                val myDatalog = startDatalogging(
                    mEcuDevice.firmware.toString(),
                    mEcuDevice.mapname ?: "",
                    mEcuDevice.serial.toString(),
                    mGpsManager.getGpsState() == GpsManager.locenable_t.LOCATIONON
                )
                // startDatalogging has already stored this file in the config. This assignment
                // stores the same returned value again.
                mEcuConfig.selectedDatalog = myDatalog
            } catch (e: Exception) {
                // show Alert message
                _showAlertDialog.value = e.message
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        // A marker needs an open log that has written its first record, because startTimeDatalog
        // stays 0 until then. A press on the logo before that only logs.
        if ((mEcuConfig.mdfManager != null) && (mEcuConfig.startTimeDatalog != 0L)) {
            Log.d(TAG, "onPressedTopToolbarLogo - adding marker to datalog")
            // add marker to datalog
            val currentTime = System.currentTimeMillis()
            // Seconds since the first record, as a Double: 2500 ms gives 2.5.
            val offsetTime = (currentTime - mEcuConfig.startTimeDatalog)/1000.0
            mEcuConfig.mdfManager?.addMarker(offsetTime)
            // startDatalogging sets the count to 0, so the first marker in each log is number 1.
            mEcuConfig.markersDatalog += 1
            // Uses the alert flow to confirm the marker. The third marker, for example, shows
            // "marker 3" on one line and "added to datalog" on the next.
            _showAlertDialog.value = "marker ${mEcuConfig.markersDatalog}\n" + "added to datalog"
        } else {
            Log.d(TAG, "onPressedTopToolbarLogo - no active datalog yet")
        }
    }

    // EcuManagerListener Methods
    open fun didRecordingStatusChanged(recordingStatus : MapConstants.RECORDING_STATUS) {
        // Stores the new state. Callers check for a change before calling, so an override that
        // does not call this base version leaves recordingState unchanged, and the same status is
        // then announced again on every update.
        Log.d(TAG, "didRecordingStatusChanged: ${recordingStatus}")
        mEcuConfig.recordingState = recordingStatus
    }

    /**
     * Only logs. The BluetoothDevice type constant becomes a readable label, and any other value
     * becomes "Unknown Type".
     */
    override fun didFoundECU(foundECU: BluetoothDevice, ECUname: String, connection : Int) {
        var connectionString : String = ""
        when (connection) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC -> {connectionString = "Classic"}
            BluetoothDevice.DEVICE_TYPE_DUAL -> {connectionString = "Classic & Low Energy"}
            BluetoothDevice.DEVICE_TYPE_LE -> {connectionString = "Low Energy"}
            else -> {connectionString = "Unknown Type"}
        }
        Log.d(TAG, "didFoundECU ${ECUname} (${foundECU.address}), connection: ${connectionString}")
    }

    override fun didStartedECUSearch() {
        // Start and stop of the ECU search are only logged here.
        Log.d(TAG, "didStartedECUSearch")
    }

    override fun didStoppedECUSearch() {
        Log.d(TAG, "didStoppedECUSearch")
    }

    /**
     * On DISCONNECTED, mEcuDevice is reset. An open log keeps running and its Recording state is
     * left alone. With no log, the state falls to Unavailable unless it already is. Other statuses
     * are only logged.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        Log.d(TAG, "didConnectionStatusChanged")
        if (connectionStatus == BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
            // reset connection data
            mEcuDevice.reset()
            // leave datalogging status and centermsg as is
            if ((mEcuConfig.mdfManager == null) &&
                (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable)) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Unavailable)
            }
        }
    }

    /**
     * Only logs; the new mode and connection status are not applied here.
     */
    override fun didDemoModeChanged(mode : Boolean, connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        Log.d(TAG, "didDemoModeChanged")
    }

    /**
     * Parses the page into mEcuDevice first, so the record that logDataRecord writes holds the new
     * values. The recording state is updated after that. An Exception from logDataRecord skips the
     * status update.
     */
    override fun didReceivedLiveDataPage1(LiveData : ByteArray)
    {
        // process Live Data Page1
        mEcuDevice.processLiveDataPage1(LiveData)
        // write data record to the active datalog, then update recording status
        logDataRecord()
        // Standby here needs a map name and no demo mode. page1_available is not tested, unlike in
        // updateRecordingState.
        if (mEcuConfig.mdfManager != null) {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Recording) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Recording)
            }
        } else if ((mEcuDevice.mapname != null) && (!mEcuDevice.demomode)) {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Standby) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Standby)
            }
        } else {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Unavailable)
            }
        }
    }

    /**
     * decodeToString reads the bytes as UTF-8 for the log message only. mEcuDevice.setMapName
     * receives the raw bytes.
     */
    override fun didReceivedMapName(MapName: ByteArray) {
        var messagestring = "didReceivedMapName [ ${MapName.decodeToString()}]"
        Log.d(TAG, messagestring)
        // update mapname
        mEcuDevice.setMapName(MapName)
        // update recording status
        if (mEcuConfig.mdfManager != null) {
            // With a log open the state stays Recording. Otherwise Standby needs page1_available
            // and no demo mode; the map name is not tested here after setMapName.
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Recording) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Recording)
            }
        } else if (mEcuDevice.page1_available && (!mEcuDevice.demomode)) {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Standby) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Standby)
            }
        } else {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Unavailable)
            }
        }
    }

    /**
     * Builds a log line with the address and each byte as two hex digits. %02x on a Byte prints
     * negative values as unsigned, so the bytes 10 and -1 give "0a ff ". Nothing else happens with
     * the block here.
     */
    override fun didReceivedReadMapBlockData(address: UInt, DataBlock: ByteArray) {
        var messagestring = "didReceivedReadMapBlockData addr[${address}] [ "
        DataBlock.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    /**
     * Same hex dump as the read handlers, for a confirmed map block write; nothing else.
     */
    override fun didReceivedWriteMapBlockSuccess(address: UInt, DataBlock: ByteArray) {
        var messagestring = "didReceivedWriteMapBlockSuccess addr[${address}] [ "
        DataBlock.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    /**
     * Learn blocks get the same hex dump and nothing else.
     */
    override fun didReceivedReadLrnBlockData(address: UInt, DataBlock: ByteArray) {
        var messagestring = "didReceivedReadLrnBlockData addr[${address}] [ "
        DataBlock.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    override fun didReceivedWriteLrnBlockSuccess(address: UInt, DataBlock: ByteArray) {
        var messagestring = "didReceivedWriteLrnBlockSuccess addr[${address}] [ "
        DataBlock.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    /**
     * Besides the hex dump, the modifier bytes are passed with their address to
     * mEcuDevice.processModifier, unlike the other block reads here.
     */
    override fun didReceivedReadModifierData(address: UInt, Value: ByteArray) {
        var messagestring = "didReceivedReadModifierData addr[${address}] [ "
        Value.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
        // process Modifier Data
        mEcuDevice.processModifier(address,Value)
    }

    /**
     * A confirmed modifier write is only logged; mEcuDevice is not updated from these bytes.
     */
    override fun didReceivedWriteModifierSuccess(address: UInt, Value: ByteArray) {
        var messagestring = "didReceivedWriteModifierSuccess addr[${address}] [ "
        Value.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    /**
     * Only logs. The same holds for the reset, boot and firmware success handlers below: none of
     * them changes device or recording state.
     */
    override fun didReceivedResetEcuSuccess() {
        Log.d(TAG, "didReceivedResetEcuSuccess")
    }

    override fun didReceivedResetSelfLearnSuccess() {
        Log.d(TAG, "didReceivedResetSelfLearnSuccess")
    }

    override fun didReceivedResetModifiersSuccess() {
        Log.d(TAG, "didReceivedResetModifiersSuccess")
    }

    override fun didReceivedResetBTConfigSuccess() {
        Log.d(TAG, "didReceivedResetBTConfigSuccess")
    }

    override fun didReceivedBootModeSuccess() {
        Log.d(TAG, "didReceivedBootModeSuccess")
    }

    /**
     * Firmware blocks get the same hex dump and nothing else.
     */
    override fun didReceivedReadFirmwareBlockData(address: UInt, DataBlock: ByteArray) {
        var messagestring = "didReceivedReadFirmwareBlockData addr[${address}] [ "
        DataBlock.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    override fun didReceivedWriteFirmwareBlockSuccess(address: UInt, DataBlock: ByteArray) {
        var messagestring = "didReceivedWriteFirmwareBlockSuccess addr[${address}] [ "
        DataBlock.forEach { messagestring += "${String.format("%02x ",it)}" }
        messagestring += "]"
        Log.d(TAG, messagestring)
    }

    /**
     * A failed live data read only logs. No record is written, and the recording state and the
     * open log are left as they are.
     */
    override fun didFailedLiveDataPage1() {
        Log.d(TAG, "didFailedLiveDataPage1")
    }

    /**
     * Clears the map name, which rules out Standby. An open log stays Recording, and otherwise the
     * state falls to Unavailable.
     */
    override fun didFailedMapName() {
        Log.d(TAG, "didFailedMapName")
        // reset mapname
        mEcuDevice.mapname = null
        // update recording status
        if (mEcuConfig.mdfManager != null) {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Recording) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Recording)
            }
        } else {
            if (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable) {
                didRecordingStatusChanged(MapConstants.RECORDING_STATUS.Unavailable)
            }
        }
    }

    /**
     * Failed map block reads, like the other failed transfers below, are logged with their address
     * and not retried here.
     */
    override fun didFailedReadMapBlock(address: UInt) {
        Log.d(TAG, "didFailedReadMapBlock addr[${address}]")
    }

    override fun didFailedWriteMapBlock(address: UInt) {
        Log.d(TAG, "didFailedWriteMapBlock addr[${address}]")
    }

    override fun didFailedReadLrnBlock(address: UInt) {
        Log.d(TAG, "didFailedReadLrnBlock addr[${address}]")
    }

    override fun didFailedWriteLrnBlock(address: UInt) {
        Log.d(TAG, "didFailedWriteLrnBlock addr[${address}]")
    }

    /**
     * A failed modifier read leaves mEcuDevice without the update that processModifier would have
     * made.
     */
    override fun didFailedReadModifier(address: UInt) {
        Log.d(TAG, "didFailedReadModifier addr[${address}]")
    }

    override fun didFailedWriteModifier(address: UInt) {
        Log.d(TAG, "didFailedWriteModifier addr[${address}]")
    }

    override fun didFailedResetEcu() {
        Log.d(TAG, "didFailedResetEcu")
    }

    override fun didFailedResetSelfLearn() {
        Log.d(TAG, "didFailedResetSelfLearn")
    }

    override fun didFailedResetModifiers() {
        Log.d(TAG, "didFailedResetModifiers")
    }

    override fun didFailedResetBTConfig() {
        Log.d(TAG, "didFailedResetBTConfig")
    }

    /**
     * Boot mode failure is only logged, like the reset failures above it.
     */
    override fun didFailedBootMode() {
        Log.d(TAG, "didFailedBootMode")
    }

    override fun didFailedReadFirmwareBlock(address: UInt) {
        Log.d(TAG, "didFailedReadFirmwareBlock addr[${address}]")
    }

    override fun didFailedWriteFirmwareBlock(address: UInt) {
        Log.d(TAG, "didFailedWriteFirmwareBlock addr[${address}]")
    }

    // GpsManagerListener methods
    override fun didUpdateSpeed(gpsdata : Float) {
        // Readings below 0 are dropped, and in demo mode every reading is dropped. Others go to
        // processGpsData unchanged, in the mph the log message names.
        Log.d(TAG, "didUpdateSpeed measurement: ${gpsdata} mph")
        if ((gpsdata >= 0f) && (!mEcuDevice.demomode)) {
            mEcuDevice.processGpsData(gpsdata)
        }
    }

    /**
     * The log text names three cases: LOCATIONON, LOCATIONDENIED, and any other value as disabled.
     */
    override fun didEnableSpeed(enabled : GpsManager.locenable_t) {
        Log.d(TAG, "didEnableSpeed ${if(enabled == GpsManager.locenable_t.LOCATIONON) "location services enabled" else
            if (enabled == GpsManager.locenable_t.LOCATIONDENIED) "location services DENIED" else "location services disabled"}")
        // When location is not on, outside demo mode, speed is fed as 0 through processGpsData. A
        // log that was started with GPS keeps its SPEED channel and records that value.
        if ((enabled != GpsManager.locenable_t.LOCATIONON) && (!mEcuDevice.demomode)) {
            mEcuDevice.processGpsData(0.0f)
        }
    }
}
