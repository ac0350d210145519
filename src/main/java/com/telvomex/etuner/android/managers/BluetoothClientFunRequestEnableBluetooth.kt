package com.telvomex.etuner.android.managers

/**
 * Default no-op callback for the enable-Bluetooth request.
 */
private object RequestEnableBluetoothAction : () -> Unit {
    /**
     * Empty body, so invoking this default callback never has any effect.
     */
    override fun invoke() {
    }
}
