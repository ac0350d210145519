package com.telvomex.etuner.android.views.gaugedisplays

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

/**
 * Unlike the other size previews, this uses the pixel_c profile in minimal UI mode, not desktop
 * car mode.
 */
@Suppress("UnusedPrivateMember")
@Preview(device = "id:pixel_c", apiLevel = 11, name = "Smallest Dashboard", uiMode = Configuration.UI_MODE_TYPE_MINIMAL)
@Composable
private fun EFIDashboardCH1PreViewSmallest(
) {
    EFIDashBoardVDispSmallest(LocalContext.current, {}, {}, {}, {}, {})
}
