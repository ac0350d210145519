/*
 * Extension colors on ColorScheme for the toolbar gradients, their lines and the divider. The
 * receiver scheme is never read, so each value is the same in every theme.
 */
package com.telvomex.etuner.android.utils

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Compose Color takes 0–255 channel values with alpha last, so 204 is 80% opacity, 128 about 50%
 * and 102 40%.
 */
val ColorScheme.toolbarYellowStart: Color @Composable get() = Color(255, 245, 49, 204)
val ColorScheme.toolbarYellowEnd: Color @Composable get() = Color(255, 248, 105, 102)
val ColorScheme.toolbarYellowLine: Color @Composable get() = Color(255, 245, 49, 128)

val ColorScheme.toolbarRedStart: Color @Composable get() = Color(239, 0, 17, 204)
val ColorScheme.toolbarRedEnd: Color @Composable get() = Color(160, 19, 29, 102)
val ColorScheme.toolbarRedLine: Color @Composable get() = Color(191, 2, 16, 128)

val ColorScheme.toolbarBlueStart: Color @Composable get() = Color(49, 168, 255, 204)
val ColorScheme.toolbarBlueEnd: Color @Composable get() = Color(49, 168, 255, 102)
val ColorScheme.toolbarBlueLine: Color @Composable get() = Color(49, 168, 255, 128)

val ColorScheme.dividerColorEnd: Color @Composable get() = Color(0, 0, 0, 204)
val ColorScheme.dividerColorStart: Color @Composable get() = Color(191, 191, 191, 204)
