/*
 * Stacks three setup wizard home strings in a nested column inside the caller's column, in the
 * order necessities, info, then instruction, each in a different text style. The gaps between them
 * scale with screen height, while text size and horizontal padding scale with screen width, all by
 * fractions the caller passes in.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ImportantText

@Composable
internal fun ColumnScope.topRightContent(screensize: DpSize, paddingSize: Float, headerTextSize: Float) {
    // The same paddingSize fraction is applied to height here, so an 800dp-tall screen with 0.02
    // gives 16dp between items.
    Column(verticalArrangement = Arrangement.spacedBy(space = (screensize.height * paddingSize))) {
        // Each item has zero vertical padding, so the spacing between items comes only from
        // spacedBy.
        TelvomexText(
            text = stringResource(R.string.setupwizardhomeview_necessities),
            textsize = (screensize.width * headerTextSize),
            modifier = Modifier.padding(horizontal = (screensize.width * paddingSize), vertical = 0.dp))
        DisplayText(
            text = stringResource(R.string.setupwizardhomeview_info),
            textsize = (screensize.width * headerTextSize),
            modifier = Modifier.padding(horizontal = (screensize.width * paddingSize), vertical = 0.dp))
        ImportantText(
            text = stringResource(R.string.setupwizardhomeview_instruction),
            textsize = (screensize.width * headerTextSize),
            modifier = Modifier.padding(horizontal = (screensize.width * paddingSize), vertical = 0.dp))
    }
}
