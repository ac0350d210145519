/*
 * Runs the app's single screen host. onCreate installs the splash screen, lets the base class
 * inject the managers, hands the activity to the managers that need one, and starts a coroutine
 * that loads the stored ECU and gauge settings. It then sets a Compose navigation graph in which
 * every screen receives plain navigation callbacks rather than the controller itself. onDestroy
 * undoes the Bluetooth registration and shuts down the GPS manager before the base teardown.
 */
package com.telvomex.etuner.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.DataStoreManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.utils.TelvomexTheme
import com.telvomex.etuner.android.views.*
import com.telvomex.etuner.android.views.advancedtuning.*
import com.telvomex.etuner.android.views.datalogging.*
import com.telvomex.etuner.android.views.ecusettings.*
import com.telvomex.etuner.android.views.gaugedisplays.*
import com.telvomex.etuner.android.views.setupwizard.*
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The one activity: registers the managers that need an activity, loads the stored ECU and
 * gauge settings and hosts every screen in one navigation graph that starts at Home.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Tag passed to the app's own Log wrapper for this activity's lifecycle messages.
     */
    private val TAG = "MainActivity <etuner>"

    /**
     * These fields are filled by Hilt_MainActivity's inject, which runs from the context-available
     * callback inside super.onCreate. Reading them before that call would throw an uninitialized
     * lateinit error.
     */
    @Inject lateinit var mBluetoothClient: BluetoothClient
    @Inject lateinit var mFileManager: FileManager
    @Inject lateinit var mDataStoreManager: DataStoreManager
    @Inject lateinit var mEcuConfig: EcuConfig
    @Inject lateinit var mGpsManager: GpsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate so that it can take
        // over the launch theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")

        // Their activity result launchers must be registered before the activity is STARTED.
        mBluetoothClient.registerActivity(this)
        mFileManager.registerActivity(this)
        mGpsManager.registerActivity(this)

        // The loads run one after another in lifecycleScope, so they are cancelled if the activity
        // is destroyed first. The connected ECU is restored before the ECU config and the twelve
        // gauge configs, which all write into the same injected EcuConfig. setContent below does
        // not wait for this coroutine, so the first frames can show values from before the load.
        lifecycleScope.launch {
            mDataStoreManager.loadConnectedEcu(mBluetoothClient)
            mDataStoreManager.loadEcuConfig(mEcuConfig)
            mDataStoreManager.loadRpmGaugeConfig(mEcuConfig)
            mDataStoreManager.loadSpeedGaugeConfig(mEcuConfig)
            mDataStoreManager.loadAfrGaugeConfig(mEcuConfig)
            mDataStoreManager.loadAfrSpGaugeConfig(mEcuConfig)
            mDataStoreManager.loadBatteryGaugeConfig(mEcuConfig)
            mDataStoreManager.loadManifoldGaugeConfig(mEcuConfig)
            mDataStoreManager.loadCoolantGaugeConfig(mEcuConfig)
            mDataStoreManager.loadAirtempGaugeConfig(mEcuConfig)
            mDataStoreManager.loadFuelPressGaugeConfig(mEcuConfig)
            mDataStoreManager.loadShortFtGaugeConfig(mEcuConfig)
            mDataStoreManager.loadInjtimeGaugeConfig(mEcuConfig)
            mDataStoreManager.loadThrottleGaugeConfig(mEcuConfig)
        }

        // The theme wraps the whole graph, so every screen shares one TelvomexTheme.
        setContent {
            TelvomexTheme {
                val nav = rememberNavController()
                // Shared by the leaf screens as their back action. It pops one entry and returns
                // to whichever screen pushed them, and the Boolean that popBackStack returns is
                // discarded.
                val back: () -> Unit = { nav.popBackStack() }
                // Home is the start destination, and MainViewGraphRoute names the graph as a
                // whole. Each call below adds one screen and wires its buttons to navigate
                // functions bound to the same controller.
                NavHost(nav, startDestination = HomeViewGraphRoute, route = MainViewGraphRoute) {
                    // Home fans out to every top-level section. Its exit action finishes the
                    // activity instead of navigating.
                    homeView(nav::navigateToSetupWizardHomeView, nav::navigateToConnectionSettingsView,
                        nav::navigateToGaugeDisplayView, nav::navigateToAdvancedTuningView, nav::navigateToEcuSettingsView,
                        nav::navigateToDiagnosticModeView, nav::navigateToDataloggingView, nav::navigateToDocumentView,
                        onNavigateToExit = this@MainActivity::finish)
                    // These three screens offer only a way back to Home.
                    connectionSettingsView(nav::navigateToHomeView)
                    diagnosticModeView(nav::navigateToHomeView)
                    documentView(nav::navigateToHomeView)

                    // The gauge display menu opens the digital display, the eTuner display and
                    // channel 1 of the EFI dashboard. The other channels are reached from a
                    // dashboard screen.
                    gaugeDisplayView(nav::navigateToHomeView, nav::navigateToDigitalDisplayView,
                        nav::navigateToETunerDisplayView, nav::navigateToEFIDashboardCH1View)
                    digitalDisplayView(nav::navigateToHomeView, back)
                    eTunerDisplayView(nav::navigateToHomeView, back)
                    // Each EFI dashboard channel receives the navigate functions for the other
                    // three channels, so any channel can switch straight to any other without
                    // going back.
                    efiDashboardCH1View(nav::navigateToHomeView, back, nav::navigateToEFIDashboardCH2View,
                        nav::navigateToEFIDashboardCH3View, nav::navigateToEFIDashboardCH4View)
                    efiDashboardCH2View(nav::navigateToHomeView, back, nav::navigateToEFIDashboardCH1View,
                        nav::navigateToEFIDashboardCH3View, nav::navigateToEFIDashboardCH4View)
                    efiDashboardCH3View(nav::navigateToHomeView, back, nav::navigateToEFIDashboardCH1View,
                        nav::navigateToEFIDashboardCH2View, nav::navigateToEFIDashboardCH4View)
                    efiDashboardCH4View(nav::navigateToHomeView, back, nav::navigateToEFIDashboardCH1View,
                        nav::navigateToEFIDashboardCH2View, nav::navigateToEFIDashboardCH3View)

                    // The advanced tuning menu opens each tuning screen. Spark control and base
                    // timing are entered through navigate functions that are separate from the
                    // ones those two screens use to reach each other.
                    advancedTuningView(nav::navigateToHomeView, nav::navigateToFanControlView, nav::navigateToLimitersView,
                        nav::navigateToAirFuelRatiosView, nav::navigateToSparkControlViewFromAdvancedTuning,
                        nav::navigateToBaseTimingViewFromAdvancedTuning, nav::navigateToSelfLearnSettingsView,
                        nav::navigateToFuelModifiersView, nav::navigateToOnOffOptionsView, nav::navigateToAccelerationFuelView,
                        nav::navigateToCrankFuelView, nav::navigateToColdStartView, nav::navigateToIdleTuningView)
                    // Each plain tuning screen can return either to Home or to the advanced tuning
                    // menu.
                    fanControlView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    limitersView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    airFuelRatiosView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    selfLearnSettingsView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    fuelModifiersView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    onOffOptionsView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    idleTuningView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView)
                    // Acceleration fuel, crank fuel and cold start each come as a pair of basic
                    // and advanced screens, and each screen of a pair gets the function that opens
                    // the other.
                    accelerationFuelView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToAccelerationFuelAdvancedView)
                    accelerationFuelAdvancedView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToAccelerationFuelView)
                    crankFuelView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToCrankFuelAdvancedView)
                    crankFuelAdvancedView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToCrankFuelView)
                    coldStartView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToColdStartAdvancedView)
                    coldStartAdvancedView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToColdStartView)
                    baseTimingView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToSparkControlViewFromBaseTiming)
                    // Spark control can reach its advanced screen by two different navigate
                    // functions, one per origin. The advanced screen in turn gets both ways back
                    // to spark control.
                    sparkControlView(nav::navigateToHomeView, nav::navigateToAdvancedTuningView, nav::navigateToBaseTimingViewFromSparkControl,
                        nav::navigateToSparkControlAdvancedViewFromAdvancedTuning, nav::navigateToSparkControlAdvancedViewFromBaseTiming)
                    sparkControlAdvancedView(nav::navigateToHomeView, nav::navigateToSparkControlViewFromAdvancedTuning,
                        nav::navigateToSparkControlViewFromBaseTiming, nav::navigateToBaseTimingViewFromSparkControl,
                        nav::navigateToAdvancedTuningView)

                    // ECU settings opens the save and load screens, which return with back, except
                    // for the two loading screens below.
                    ecuSettingsView(nav::navigateToHomeView, nav::navigateToSaveMapView, nav::navigateToSaveLearnView,
                        nav::navigateToLoadLearnView, nav::navigateToLoadMapView, nav::navigateToLoadFirmwareView)
                    saveMapView(nav::navigateToHomeView, back)
                    saveLearnView(nav::navigateToHomeView, back)
                    loadLearnView(nav::navigateToHomeView, back)
                    loadFirmwareView(nav::navigateToHomeView, back)
                    // Loading a map leads on to the manual map loading screen, which can only go
                    // to Home.
                    loadMapView(nav::navigateToHomeView, back, nav::navigateToLoadingManualMapView)
                    loadingManualMapView(nav::navigateToHomeView)
                    // This screen is reached from the fuel injectors step of the setup wizard and
                    // continues to the start engine step.
                    loadingSetupWizardMapView(nav::navigateToHomeView, nav::navigateToStartEngineView)

                    dataloggingView(nav::navigateToHomeView, nav::navigateToDataViewerView)
                    dataviewerView(nav::navigateToHomeView, back)

                    // The setup wizard is a chain in which each step gets the previous step and
                    // the next one. Firing order can go to trigger options or straight to engine
                    // displacement, and fuel pressure can go to the MAP sensor step or straight to
                    // fuel injectors.
                    setupWizardHomeView(nav::navigateToHomeView, nav::navigateToInductionTypeView)
                    inductionTypeView(nav::navigateToSetupWizardHomeView, nav::navigateToFiringOrderView)
                    firingOrderView(nav::navigateToInductionTypeView, nav::navigateToTriggerOptionsView, nav::navigateToEngineDisplacementView)
                    triggerOptionsView(nav::navigateToFiringOrderView, nav::navigateToEngineDisplacementView)
                    engineDisplacementView(nav::navigateToFiringOrderView, nav::navigateToTriggerOptionsView, nav::navigateToCamshaftView)
                    camshaftView(nav::navigateToEngineDisplacementView, nav::navigateToFuelPressureView)
                    fuelPressureView(nav::navigateToCamshaftView, nav::navigateToMAPSensorView, nav::navigateToFuelInjectorsView)
                    mapSensorView(nav::navigateToFuelPressureView, nav::navigateToFuelInjectorsView)
                    fuelInjectorsView(nav::navigateToMAPSensorView, nav::navigateToFuelPressureView, nav::navigateToLoadingSetupWizardMapView)
                    // After the map is loaded, the wizard goes on to start engine, then set idle
                    // target, then done, which returns to Home.
                    startEngineView(nav::navigateToHomeView, nav::navigateToSetIdleTargetView)
                    setIdleTargetView(nav::navigateToStartEngineView, nav::navigateToSetupWizardDoneView)
                    setupWizardDoneView(nav::navigateToHomeView)
                }
            }
        }
    }

    /**
     * The Bluetooth client is unregistered and the GPS manager destroyed before super.onDestroy,
     * while the activity is still valid.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        mBluetoothClient.unregisterActivity(this)
        mGpsManager.destroy()
        super.onDestroy()
    }
}
