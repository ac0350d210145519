package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText

//Base timing content of the status view
internal class StartEngineSparkAdvanceContent(
    private val screenSize: DpSize,
    private val displayTextSize: Float,
    private val textSize: Float,
    private val sparkAdvance: State<String>,
) : @Composable ColumnScope.() -> Unit{
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The value is shown as given, with no formatting. The number is sized by displayTextSize
        // and its "Degrees" label by textSize, both as fractions of screen width.
        DisplayText(
            text = this@StartEngineSparkAdvanceContent.sparkAdvance.value,
            width = this@StartEngineSparkAdvanceContent.screenSize.width * displayTextSize
        )

        TelvomexText(
            text = "Degrees",
            width = this@StartEngineSparkAdvanceContent.screenSize.width * textSize
        )
    }
}
