/*
 * Renders one row of a file list as a full-width rounded column that shows a name, in two
 * overloads: one takes a File and shows its name, the other takes a bare name string. Both derive
 * the corner radius and the text's start padding from the row height, fill the row red when
 * selected, dim it when disabled, and pass taps to the callback only while enabled.
 */
package com.telvomex.etuner.android.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.telvomex.etuner.android.styles.TelvomexText
import java.io.File

@Composable
fun FileListItemView(file: File, enabled: Boolean, selected: Boolean, height: Dp, onClick: (File) -> Unit) {
    // When disabled, a selected row's red fill drops to half opacity, so it still differs from
    // unselected rows, which stay transparent.
    val containerColor = if (selected) {
        Color.Red.copy(alpha = if (enabled) 1f else 0.5f)
    } else {
        Color.Transparent
    }
    // The corner radius is 40% of the height, so a 50.dp row gets 20.dp corners and the same 20.dp
    // start padding. Because the clip comes before clickable, the press ripple stays inside the
    // rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                containerColor,
                shape = RoundedCornerShape(CornerSize(height * 0.4f))
            )
            .clip(
                shape = RoundedCornerShape(CornerSize(height * 0.4f))
            )
            .alpha(if (!enabled) 0.6f else 1f)
            .clickable {
                // The row stays clickable while disabled, so taps still register but are dropped
                // here.
                if (enabled) {
                    onClick(file)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TelvomexText(text = file.name, textsize = height, modifier = Modifier.padding(start = height * 0.4f))
    }
}

/**
 * Same row as the File overload, but the string goes back to onClick unchanged.
 */
@Composable
fun FileListItemView(filename: String, enabled: Boolean, selected: Boolean, height: Dp, onClick: (String) -> Unit) {
    val containerColor = if (selected) {
        Color.Red.copy(alpha = if (enabled) 1f else 0.5f)
    } else {
        Color.Transparent
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                containerColor,
                shape = RoundedCornerShape(CornerSize(height * 0.4f))
            )
            .clip(
                shape = RoundedCornerShape(CornerSize(height * 0.4f))
            )
            .alpha(if (!enabled) 0.6f else 1f)
            .clickable {
                if (enabled) {
                    onClick(filename)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TelvomexText(text = filename, textsize = height, modifier = Modifier.padding(start = height * 0.4f))
    }
}
