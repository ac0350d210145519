package com.telvomex.etuner.android.styles

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

// Runs `actionPressed` when the press starts and `actionReleased` once it is released or cancelled.
internal suspend fun PressGestureScope.twoWayButtonPressGesture(
    actionPressed: () -> Unit,
    actionReleased: () -> Unit,
    offset: Offset
) {
    actionPressed()
    try {
        // Throws GestureCancellationException when the press is cancelled.
        awaitRelease()
    } catch (e: GestureCancellationException) {
        // A cancelled press is treated as a release.
    }
    // Reached after release or gesture cancellation, pairing each actionPressed with one
    // actionReleased.
    actionReleased()
}
