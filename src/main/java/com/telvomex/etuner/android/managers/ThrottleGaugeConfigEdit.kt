package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

/**
 * This edit step writes the throttle gauge's style, bezel and font bytes into the given
 * MutablePreferences, overwriting earlier values under those keys. It has the suspend transform
 * shape DataStore's edit accepts and stores no limits.
 */
internal class ThrottleGaugeConfigEdit (
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray
    ) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManager.USERDATA_THROTTLE_GAUGE_STYLE] = style
        preferences[DataStoreManager.USERDATA_THROTTLE_BEZEL_STYLE] = bezel
        preferences[DataStoreManager.USERDATA_THROTTLE_GAUGE_FONT] = font
    }
}
