package com.telvomex.etuner.android.views.ecusettings

/**
 * A stateless no-argument callback that does nothing when invoked.
 */
internal object LoadFirmwarePreviewCallback1 : () -> Unit {
    override fun invoke() {}
}
