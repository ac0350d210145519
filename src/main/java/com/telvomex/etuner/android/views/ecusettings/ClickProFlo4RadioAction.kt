/*
 * Wraps clickedProFlo4Radio as a no-argument function that can be passed wherever a click handler
 * is expected.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel

internal class ClickProFlo4RadioAction(val viewmodel: LoadFirmwareViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedProFlo4Radio()
    }
}
