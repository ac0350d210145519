package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

/**
 * This edit step writes the injection-time gauge's style, bezel and font bytes into the given
 * MutablePreferences. It is shaped as the suspend transform that DataStore's edit accepts, and it
 * stores no limits.
 */
internal class InjtimeGaugeConfigEdit(
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManager.USERDATA_INJTIME_GAUGE_STYLE] = style
        preferences[DataStoreManager.USERDATA_INJTIME_BEZEL_STYLE] = bezel
        preferences[DataStoreManager.USERDATA_INJTIME_GAUGE_FONT] = font
    }
}
