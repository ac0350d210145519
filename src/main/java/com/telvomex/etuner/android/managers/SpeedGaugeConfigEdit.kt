package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

/**
 * This edit step writes the speed gauge's style, bezel and font bytes, plus one limit value, into
 * the given MutablePreferences. Its suspend (MutablePreferences) -> Unit shape fits the transform
 * DataStore's edit takes.
 */
internal class SpeedGaugeConfigEdit(
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray,
    private val limit: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManager.USERDATA_SPEED_GAUGE_STYLE] = style
        preferences[DataStoreManager.USERDATA_SPEED_BEZEL_STYLE] = bezel
        preferences[DataStoreManager.USERDATA_SPEED_GAUGE_FONT] = font
        // Only a single limit is kept for this gauge, not a low and high pair.
        preferences[DataStoreManager.USERDATA_SPEED_GAUGE_LIMIT] = limit
    }
}
