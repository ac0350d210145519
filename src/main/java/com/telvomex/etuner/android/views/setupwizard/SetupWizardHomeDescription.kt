package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.DisplayText

/**
 * Both the text size and the horizontal padding are fractions of the screen width. A 360.dp width
 * with headerTextSize 0.05 gives 18.dp text.
 */
internal class SetupWizardHomeDescription(private val screensize: DpSize, private val paddingSize: Float, private val headerTextSize: Float) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        // Vertical padding is zero, so any vertical spacing comes from the enclosing layout.
        DisplayText(
            value = stringResource(R.string.setupwizardhomeview_description),
            size = (screensize.width * headerTextSize),
            modifier = Modifier.padding(horizontal = (screensize.width * paddingSize), vertical = 0.dp))
    }
}
