/*
 * This edit step writes one fuel-pressure gauge's style, bezel and font bytes, plus its low and
 * high limits, into the given MutablePreferences. Its suspend (MutablePreferences) -> Unit shape
 * fits the transform that DataStore's edit takes.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

internal class FuelPressGaugeConfigEdit(
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray,
    private val limitLow: Float,
    private val limitHigh: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManager.USERDATA_FUELPRESS_GAUGE_STYLE] = style
        preferences[DataStoreManager.USERDATA_FUELPRESS_BEZEL_STYLE] = bezel
        preferences[DataStoreManager.USERDATA_FUELPRESS_GAUGE_FONT] = font

        // Setting these keys replaces any values already stored under them. Keys not named here
        // keep their current values.
        preferences[DataStoreManager.USERDATA_FUELPRESS_GAUGE_LIMITLOW] = limitLow
        preferences[DataStoreManager.USERDATA_FUELPRESS_GAUGE_LIMITHIGH] = limitHigh
    }
}
