/*
 * Draws labelled level bars with Compose, one laid out horizontally and one vertically. Each bar
 * stacks, inside Boxes, a translucent black rounded background, its text, a gradient fill whose
 * length is the value's share of the min..max range, and a red overlay that shows at half alpha
 * only when overlay is true. Every border, radius, gap and font size is a fraction of one input
 * dimension, so the whole widget scales from it. The preview renders two horizontal bars sharing a
 * Column.
 */
package com.telvomex.etuner.android.progressbars

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText

/**
 * Lays out three cells in a Row: the name cell absorbs the leftover width, the text cell is 2.1
 * units wide, and the bar track is exactly width wide.
 */
@Composable
fun ColoredBarView(
    modifier: Modifier = Modifier,
    name: String,
    text: String,
    value: Float,
    min: Float,
    max: Float,
    color: Color,
    enable: Boolean,
    overlay: Boolean,
    width: Dp,
    height: Dp
) {

    // All spacing, borders, corner radii and font sizes are multiples of this 5% of height; with
    // height 375dp, unit is 18.75dp, text is 13.125dp and corner radius is 3.75dp.
    val unit = height * 0.05f

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(unit * 0.1f),
        verticalAlignment = Alignment.Top) {

        // weight(1f) gives the name cell whatever width the fixed text and track cells leave.
        Box(modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
            contentAlignment = Alignment.Center) {

            // Box paints its children in order, so this background goes under the label and the
            // overlay; alpha follows border in the chain, so it dims the black fill but not the
            // gray border.
            Box(       // Background
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = unit*0.05f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(CornerSize(unit*0.20f))
                    )
                    .clip(RoundedCornerShape(CornerSize(unit * 0.20f)))   // Round the bar corners
                    .alpha(0.55f)                                          // 0.55f for partial transparent
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) {

            }

            // The Row only fills height, so the Box's Center alignment centres the label
            // horizontally within the cell.
            Row(modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                TelvomexText(name, unit * 0.7f)
            }

            // Drawn last, so it tints the label too; alpha 0 keeps the Box in layout but
            // invisible, so toggling overlay never changes the layout.
            Box(                    // Overlay
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(CornerSize(unit*0.20f)))      // Round the bar corners
                    .alpha( if (overlay) 0.5f else 0.0f)                   // half transparent when overlay is set
                    .background(Color.Red),
                contentAlignment = Alignment.TopStart
            ) {

            }
        }


        // Fixed width of 2.1 units, which is 39.375dp when height is 375dp.
        Box(modifier = Modifier.fillMaxHeight().width(unit*2.1f),
            contentAlignment = Alignment.TopStart) {

            Box(       // Background
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = unit * 0.05f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(CornerSize(unit*0.20f))
                    )
                    .clip(RoundedCornerShape(CornerSize(unit * 0.20f)))   // Round the bar corners
                    .alpha(0.55f)                                         // 0.55f for partial transparent
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) {

            }


            Row (modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically){
                // The value text uses the same 0.7-unit size as the name label.
                DisplayText(text, unit * 0.7f)
            }

            // Like the name cell, this overlay covers the value text when overlay is true.
            Box(                    // Overlay
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(CornerSize(unit*0.20f)))      // Round the bar corners
                    .alpha(if (overlay) 0.5f else 0.0f)                   // half transparent when overlay is set
                    .background(Color.Red),
                contentAlignment = Alignment.TopStart
            ) {

            }
        }


        // The track width matches the width used in the barWidth scaling, so a value at max fills
        // the track exactly.
        Box(modifier = Modifier.fillMaxHeight().width(width),
            contentAlignment = Alignment.TopStart) {

            Box(       // Background
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = unit * 0.05f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(CornerSize(unit*0.20f))
                    )
                    .clip(RoundedCornerShape(CornerSize(unit * 0.20f)))   // Round the bar corners
                    .alpha(0.55f)                                         // 0.55f for partial transparent
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) {

            }

            // Maps value linearly from min..max onto 0..width, pinning to full width above max, to
            // zero below min, and to zero when disabled; with the preview's value 3000, min -1000,
            // max 8000 and width 600.3dp, the span is 9000 and the fill is 4000 * 600.3 / 9000 =
            // 266.8dp.
            val barWidth = if (enable) {
                if (value > max) {
                    width
                } else if (value < min) {
                    0.dp
                } else {
                    val si = max - min
                    // Equal min and max would divide by zero, so a zero span draws no fill.
                    if (si == 0f) {
                        0.dp
                    } else {
                        (value - min) * width / si
                    }
                }
            } else {
                0.dp
            }

            // The fill is opaque and anchored at the track's start by TopStart; black at the first
            // and last of the five gradient stops darkens its top and bottom edges. This segment
            // has no red overlay.
            Box(                        // Colored bar
                modifier = Modifier
                    .fillMaxHeight()
                    .width(barWidth)
                    .clip(RoundedCornerShape(CornerSize(unit*0.20f)))      // Round the bar corners
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Black,
                                color,
                                color,
                                color,
                                Color.Black
                            )
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {

            }
        }
    }

}

/**
 * Stacks a fixed width-by-height value box over a name box that takes the remaining height, with
 * every size derived from width.
 */
@Composable
fun ColoredBarVerticalView(
    modifier: Modifier = Modifier,
    name: String,
    text: String,
    value: Float,
    min: Float,
    max: Float,
    color: Color,
    enable: Boolean,
    overlay: Boolean,
    width: Dp,
    height: Dp
) {

    // The Column itself gets a plain Modifier; the caller's modifier is applied to each of the two
    // inner Boxes instead.
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(0.07f*width),
        horizontalAlignment = Alignment.Start) {

        // BottomCenter anchors the fill at the bottom, so a larger value makes it grow upward.
        Box(modifier = modifier.size(width, height),
            contentAlignment = Alignment.BottomCenter) {

            // The radius is 17% of width, for example 10.2dp at width 60dp, and this background is
            // 40% opaque against 55% in the name cell.
            Box(       // Background
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = width * 0.02f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(CornerSize(width*0.17f))
                    )
                    .clip(RoundedCornerShape(CornerSize(width * 0.17f)))   // Round the bar corners
                    .alpha(0.40f)                                         // 0.40f for partial transparent
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) {

            }

            // Same clamped linear mapping as the horizontal bar, but onto height; value 2000 with
            // min 0, max 8000 and height 200dp gives 2000 * 200 / 8000 = 50dp.
            val barHeight = if (enable) {
                if (value > max) {
                    height
                } else if (value < min) {
                    0.dp
                } else {
                    val si = max - min
                    if (si == 0f) {
                        0.dp
                    } else {
                        (value - min) * height / si
                    }
                }
            } else {
                0.dp
            }

            // A horizontal gradient darkens the left and right edges of the vertical fill.
            Box(                        // Colored bar
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight)
                    .clip(RoundedCornerShape(CornerSize(width*0.17f)))      // Round the bar corners
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color.Black,
                                color,
                                color,
                                color,
                                Color.Black
                            )
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {

            }

            // The value text is drawn after the fill, so it sits over it, pushed down from the top
            // by 4 × 2% = 8% of width.
            Column(modifier = Modifier.fillMaxSize().padding(top = 4*width*0.02f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                DisplayText(text, width * 0.25f)
            }

            // Covers both the fill and the value text when overlay is true.
            Box(                    // Overlay
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(CornerSize(width*0.17f)))      // Round the bar corners
                    .alpha(if (overlay) 0.5f else 0.0f)                   // half transparent when overlay is set
                    .background(Color.Red),
                contentAlignment = Alignment.TopStart
            ) {

            }
        }

        // weight(1f) lets the name box take the Column's remaining height below the value box and
        // its 7%-of-width gap.
        Box(modifier = modifier.width(width).weight(1f),
            contentAlignment = Alignment.Center) {

            Box(       // Background
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = width * 0.02f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(CornerSize(width*0.17f))
                    )
                    .clip(RoundedCornerShape(CornerSize(width * 0.17f)))   // Round the bar corners
                    .alpha(0.55f)                                          // 0.55f for partial transparent
                    .background(Color.Black),
                contentAlignment = Alignment.TopStart
            ) {

            }

            Row(modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // The name font is a quarter of width, the same as the value text.
                TelvomexText(name, width * 0.25f)
            }

            Box(                    // Overlay
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(CornerSize(width*0.17f)))      // Round the bar corners
                    .alpha( if (overlay) 0.5f else 0.0f)                   // half transparent when overlay is set
                    .background(Color.Red),
                contentAlignment = Alignment.TopStart
            ) {

            }
        }
    }
}


/**
 * Shows two horizontal bars, each with weight(1f) in the Column, so they split its height evenly.
 */
@Preview
@Composable
fun ColoredBarPreview(){

    Column(modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {

        // Calls the same ColoredBarView as below; the range starts below zero, so the fill begins
        // at value minus min.
        com.telvomex.etuner.android.progressbars.ColoredBarView(
            modifier = Modifier.weight(1f),
            name = "AFR",
            text = "15.0%",
            value = 3000f,
            min = -1000f,
            max = 8000f,
            enable = true,
            overlay = false,
            width = 600.3f.dp,
            height = 375f.dp,
            color = Color.Blue
        )


        // With min 0, the fill is 2000 * 133.40001 / 8000 ≈ 33.35dp of the 133.4dp track.
        ColoredBarView(
            modifier = Modifier.weight(1f),
            name = "AFR",
            text = "12.0%",
            value = 2000f,
            min = 0f,
            max = 8000f,
            enable = true,
            overlay = false,
            width = 133.40001f.dp,
            height = 375f.dp,
            color = Color.Blue
        )
    }
}
