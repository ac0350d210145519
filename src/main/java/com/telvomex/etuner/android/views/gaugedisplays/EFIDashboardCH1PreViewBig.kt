package com.telvomex.etuner.android.views.gaugedisplays

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Suppressed because nothing in code calls this private function; the preview tool renders it.
 */
@Suppress("UnusedPrivateMember")
@Preview(device = Devices.DESKTOP, apiLevel = 11, name = "Big Dashboard", uiMode = Configuration.UI_MODE_TYPE_CAR)
@Composable
private fun EFIDashboardCH1PreViewBig(
) {
    // Five no-op callbacks, so taps in this preview have no effect.
    EFIDashBoardVDispBig(LocalContext.current, {}, {}, {}, {}, {})
}
