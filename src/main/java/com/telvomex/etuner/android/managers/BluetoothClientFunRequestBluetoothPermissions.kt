package com.telvomex.etuner.android.managers

/**
 * Default no-op callback for the Bluetooth permission request.
 */
private object RequestBluetoothPermissionsAction : () -> Unit {
    /**
     * Empty body, so invoking this default callback never has any effect.
     */
    override fun invoke() {
    }
}
