package com.telvomex.etuner.android.styles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Alert dialog with a single centered OK button; tapping it or dismissing the dialog calls [dismiss].
 */
@Composable
fun OKAlertDialog(message: String, dismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            Row(
                verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The row fills the dialog width so Arrangement.Center can center the button
                // across the dialog.
                TextButton(
                    onClick = dismiss,
                    content = { OKButtonLabel() }
                )
            }
        },
        text = {
            Text(message)
        }
    )
}

/**
 * Alert dialog with Cancel on the left and OK on the right; dismissing the dialog counts as Cancel.
 */
@Composable
fun OKCancelAlertDialog(message: String, ok: () -> Unit, cancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = cancel,
        confirmButton = {
            Row(
                verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons share the confirm slot so their order and spacing are set by this
                // row.
                TextButton(
                    onClick = cancel,
                    content = { CancelButtonLabel() }
                )
                // The weighted spacer takes all width left in the row, pushing Cancel to the left
                // edge and OK to the right; without it, Arrangement.Start would keep both buttons
                // side by side.
                Spacer(modifier = Modifier.weight(1f))
                TextButton(
                    onClick = ok,
                    content = { OKButtonLabel() }
                )
            }
        },
        text = {
            Text(message)
        }
    )
}
