package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

/**
 * This edit step writes the manifold gauge's style, bezel and font bytes, plus its low and high
 * limits, into the given MutablePreferences. Its suspend (MutablePreferences) -> Unit shape fits
 * DataStore's edit transform.
 */
internal class ManifoldGaugeConfigEdit(
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray,
    private val limitLow: Float,
    private val limitHigh: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManager.USERDATA_MANIFOLD_GAUGE_STYLE] = style
        preferences[DataStoreManager.USERDATA_MANIFOLD_BEZEL_STYLE] = bezel
        preferences[DataStoreManager.USERDATA_MANIFOLD_GAUGE_FONT] = font

        // Existing values under these limit keys are overwritten. Other preference keys stay as
        // they were.
        preferences[DataStoreManager.USERDATA_MANIFOLD_GAUGE_LIMITLOW] = limitLow
        preferences[DataStoreManager.USERDATA_MANIFOLD_GAUGE_LIMITHIGH] = limitHigh
    }
}
