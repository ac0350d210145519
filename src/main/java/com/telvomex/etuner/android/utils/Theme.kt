/*
 * Wraps content in a MaterialTheme with its default colors, typography and shapes.
 */
package com.telvomex.etuner.android.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun TelvomexTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        content = content,
    )
}
