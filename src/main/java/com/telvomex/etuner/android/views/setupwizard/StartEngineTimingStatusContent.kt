/*
 * Picks one of three status messages for base ignition timing from two flags and emits it into the
 * caller's Column. Every message uses the same size, screen width times textSize. The locked and
 * unlocked messages differ in style as well as wording: ImportantText for locked, DisplayText for
 * unlocked.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ImportantText

//Base timing status content of the status view
@Composable
internal fun ColumnScope.firingOrderBaseContent(
    screenSize: DpSize,
    textSize: Float,
    timingAvailable: Boolean,
    timingLocked: Boolean,
) {
    // The unavailable state takes precedence: when timingAvailable is false, "---" shows
    // whatever timingLocked holds.
    if (timingAvailable) {
        // The locked message names the "Unlock Timing" button, and the unlocked one below names
        // "Set Base Timing", so each points to the action that flips the current state.
        if (timingLocked) {
            ImportantText(
                text = "Ignition Timing is Locked. Press the \"Unlock Timing\" button to unlock the timing.",
                textsize = screenSize.width * textSize
            )
        } else {
            DisplayText(
                text = "Ignition Timing is Unlocked. Press the \"Set Base Timing\" button to lock the timing.",
                textsize = screenSize.width * textSize,
            )
        }
    }else{
        // The placeholder uses the plain TelvomexText style, which sets it apart from both timing
        // states.
        TelvomexText(
            text = "---",
            textsize = screenSize.width * textSize
        )
    }
}
