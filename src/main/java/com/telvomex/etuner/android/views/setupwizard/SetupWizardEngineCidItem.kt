package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText

/**
 * The label is a fixed English literal, not a string resource. Reading cid.value here makes this
 * block recompose whenever that State changes.
 */
internal class SetupWizardEngineCidItem(private val screensize: DpSize, private val textSize: Float, private val cid: State<String>) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        TelvomexText(value = "Engine CID:", size = (screensize.width * textSize))
        DisplayText(value = cid.value, size = (screensize.width * textSize))
    }
}
