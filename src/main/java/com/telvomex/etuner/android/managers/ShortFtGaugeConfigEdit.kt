package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

/**
 * This edit step writes the short-term fuel trim gauge's style, bezel and font bytes, plus its low
 * and high limits, into the given MutablePreferences. It has the suspend transform shape that
 * DataStore's edit accepts.
 */
internal class ShortFtGaugeConfigEdit(
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray,
    private val limitLow: Float,
    private val limitHigh: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManager.USERDATA_SHORTFT_GAUGE_STYLE] = style
        preferences[DataStoreManager.USERDATA_SHORTFT_BEZEL_STYLE] = bezel
        preferences[DataStoreManager.USERDATA_SHORTFT_GAUGE_FONT] = font

        // Both limits replace any stored values under their keys. Unrelated keys are untouched.
        preferences[DataStoreManager.USERDATA_SHORTFT_GAUGE_LIMITLOW] = limitLow
        preferences[DataStoreManager.USERDATA_SHORTFT_GAUGE_LIMITHIGH] = limitHigh
    }
}
