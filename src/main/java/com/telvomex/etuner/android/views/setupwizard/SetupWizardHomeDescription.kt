/*
 * Shows the home description string resource in the caller's column, scaling both its text size
 * and its horizontal padding by screen width.
 */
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

@Composable
internal fun ColumnScope.topLeftContent(screensize: DpSize, paddingSize: Float, headerTextSize: Float) {
    // With a 360dp width and paddingSize 0.04, each side gets 14.4dp of padding, and vertical
    // padding is zero.
    DisplayText(
        text = stringResource(R.string.setupwizardhomeview_description),
        textsize = (screensize.width * headerTextSize),
        modifier = Modifier.padding(horizontal = (screensize.width * paddingSize), vertical = 0.dp))
}
