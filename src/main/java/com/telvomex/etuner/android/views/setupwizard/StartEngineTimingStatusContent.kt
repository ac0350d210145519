package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ImportantText

//Base timing status content of the status view
internal class StartEngineTimingStatusContent(
    private val screenSize: DpSize,
    private val textSize: Float,
    private val timingAvailable: State<Boolean>,
    private val timingLocked: State<Boolean>,
) : @Composable ColumnScope.() -> Unit{
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The unavailable state takes precedence: when timingAvailable is false, "---" shows
        // whatever timingLocked holds. Reading each State's value here makes the content recompose
        // when it changes.
        if (this@StartEngineTimingStatusContent.timingAvailable.value) {
            // Locked uses ImportantText and unlocked uses DisplayText; each message names the
            // button that moves to the other state.
            if (this@StartEngineTimingStatusContent.timingLocked.value) {
                ImportantText(
                    text = "Ignition Timing is Locked. Press the \"Unlock Timing\" button to unlock the timing.",
                    width = this@StartEngineTimingStatusContent.screenSize.width * this@StartEngineTimingStatusContent.textSize
                )
            } else {
                DisplayText(
                    text = "Ignition Timing is Unlocked. Press the \"Set Base Timing\" button to lock the timing.",
                    width = this@StartEngineTimingStatusContent.screenSize.width * this@StartEngineTimingStatusContent.textSize,
                )
            }
        }else{
            TelvomexText(
                text = "---",
                width = this@StartEngineTimingStatusContent.screenSize.width * this@StartEngineTimingStatusContent.textSize
            )
        }
    }
}
