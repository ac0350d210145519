/*
 * Holds one air temperature gauge setup and, when invoked on a MutablePreferences, writes its five
 * values under the AIRTEMP keys.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

class AirtempGaugeConfigStore(
    private val style: ByteArray,
    private val bezel: ByteArray,
    private val font: ByteArray,
    private val limitLow: Float,
    private val limitHigh: Float
) {
    /**
     * The low and high limits are written as given, and nothing here checks that the low limit is
     * below the high one.
     */
    operator fun MutablePreferences.invoke() {
        set(DataStoreManager.USERDATA_AIRTEMP_GAUGE_STYLE, style)
        set(DataStoreManager.USERDATA_AIRTEMP_BEZEL_STYLE, bezel)
        set(DataStoreManager.USERDATA_AIRTEMP_GAUGE_FONT, font)
        set(DataStoreManager.USERDATA_AIRTEMP_GAUGE_LIMITLOW, limitLow)
        set(DataStoreManager.USERDATA_AIRTEMP_GAUGE_LIMITHIGH, limitHigh)
    }
}
