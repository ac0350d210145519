/*
 * Builds two Compose pieces for the display: a rounded, translucent panel that hosts caller
 * content, and a thin vertical gradient divider. Each one derives its stroke sizes from a single
 * Dp argument, so they scale with what the caller passes. The divider's colors come from the
 * theme's color scheme.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.telvomex.etuner.android.utils.dividerColorEnd
import com.telvomex.etuner.android.utils.dividerColorStart

@Composable
fun RoundedContainerView(
    modifier: Modifier = Modifier,
    cornersize: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // Box stacks its children in order, so the backdrop Box is drawn first and the Column is laid
    // over it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center // This centers the content inside the Box
    ) {
        // Border width is an eighth of the corner radius
        val computedBorderWidth = cornersize * 0.125f
        // The alpha comes after border and clip in the chain, so it dims the black fill into a
        // translucent backdrop clipped to the border's rounded shape.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = computedBorderWidth,
                    color = Color.Gray,
                    shape = RoundedCornerShape(CornerSize(cornersize))
                )
                .clip(RoundedCornerShape(CornerSize(cornersize))) // Ensure the background respects rounded corners
                .alpha(0.55f)
                .background(Color.Black)
        ) {
        }

        // Padding by the border width keeps content off the stroke; a 16.dp corner gives 2.dp.
        Column(
            modifier = Modifier.padding(computedBorderWidth),
            horizontalAlignment = Alignment.CenterHorizontally // Align the content horizontally
        ) {
            content()
        }
    }
}

@Composable
fun DividerVerticalView(width: Dp) {
    // Thickness scales with the width: 400.dp gives 2.4.dp, a 0.96.dp corner radius and a 0.72.dp
    // border.
    val dividerWidth = width * 0.006f
    // The gradient runs end, start, end, so the start color peaks at mid-height and fades toward
    // both ends.
    Box(
        modifier = Modifier
            .width(dividerWidth)
            .fillMaxHeight()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        MaterialTheme.colorScheme.dividerColorEnd,
                        MaterialTheme.colorScheme.dividerColorStart,
                        MaterialTheme.colorScheme.dividerColorEnd
                    )
                ),
                shape = RoundedCornerShape(CornerSize(dividerWidth * 0.4f))
            )
            .border(
                width = dividerWidth * 0.3f,
                color = Color.Gray
            )
            .padding(dividerWidth * 0.5f * 0.3f)
    )
}
