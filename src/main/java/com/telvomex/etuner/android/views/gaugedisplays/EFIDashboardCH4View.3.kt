package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * The five empty lambdas fill the function parameters with no-ops, so anything the view invokes
 * through them does nothing in the preview.
 */
@Composable
@Preview
fun EFIDashboardCH4PreViewBiggest() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

@Composable
@Preview
fun EFIDashboardCH4PreViewBig() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

@Composable
@Preview
fun EFIDashboardCH4PreViewSmall() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

@Composable
@Preview
fun EFIDashboardCH4PreViewSmallest() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

// --- State Helper Functions ---
private fun EFIDashboardCH4View_rpmViewScale(state: State<Float>): Float {
    // This and every helper below return the state's value at the moment of the call and keep no
    // copy. When called during composition, the .value read is recorded by the Compose snapshot
    // system, so the calling composable recomposes whenever that state changes. A value read once
    // outside composition gets no such update.
    return state.value
}

private fun EFIDashboardCH4View_rpmViewGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_rpmViewBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_rpmValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_rpmFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapViewHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapViewLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapViewGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapViewBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapViewFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapViewEnabled(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

private fun EFIDashboardCH4View_batteryViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_batteryBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_batteryLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

private fun EFIDashboardCH4View_afrViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_totalAfrTarget(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_afrLastValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_afrGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_afrBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_afrFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

private fun EFIDashboardCH4View_tpsViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_tpsBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_ttBezelFont(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * The result may be null, so callers must handle a missing value and not assume diagnostic data is
 * always present.
 */
private fun EFIDashboardCH4View_diagnosticData(state: State<EFIDashboardCH4ViewModel.diagvalues_t?>): EFIDashboardCH4ViewModel.diagvalues_t? {
    return state.value
}

/**
 * Same nullable type as diagnosticData but reads its own State, so the two can differ, and either
 * can be null while the other is not.
 */
private fun EFIDashboardCH4View_diagnosticData1(state: State<EFIDashboardCH4ViewModel.diagvalues_t?>): EFIDashboardCH4ViewModel.diagvalues_t? {
    return state.value
}

/**
 * Plain pass-through of the flag. Any decision based on it belongs to the caller.
 */
private fun EFIDashboardCH4View_sdk31Converted(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_connectionStatus(state: State<BluetoothClient.CONNECTION_STATUS_T>): BluetoothClient.CONNECTION_STATUS_T {
    return state.value
}

private fun EFIDashboardCH4View_recordingStatus(state: State<MapConstants.RECORDING_STATUS>): MapConstants.RECORDING_STATUS {
    return state.value
}

private fun EFIDashboardCH4View_showCounter(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showTripInfo(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showSdCard(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showiatClt(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showDiagnosticLogged(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_diagnosticLogged(state: State<String>): String {
    return state.value
}

private fun EFIDashboardCH4View_showTemperature(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_rpmAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_afrAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsAnimatedValue(state: State<Float>): Float {
    return state.value
}
