package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText

/**
 * The label is a fixed English literal, not a string resource. Reading mapName.value here makes
 * this block recompose whenever that State changes.
 */
internal class SetupWizardBaseMapItem(private val screensize: DpSize, private val textSize: Float, private val mapName: State<String>) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        TelvomexText(value = "Base Map:", size = (screensize.width * textSize))
        DisplayText(value = mapName.value, size = (screensize.width * textSize))
    }
}
