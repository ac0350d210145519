/*
 * Draws a horizontal progress bar by stacking three layers in one fixed-size Box: a translucent
 * dark track with a white rounded border, a gradient fill that starts at the left edge, and a
 * centered percentage label on top. The fill width and the label follow the same branch order:
 * disabled first, then value above max, then zero max, then the proportional case. Border
 * thickness, corner radius and text size all scale with height.
 */
package com.telvomex.etuner.android.progressbars

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.telvomex.etuner.android.styles.TelvomexText

@Composable
fun LoadingBarView(modifier: Modifier = Modifier, value: Float, max: Float, enable: Boolean, width: Dp, height: Dp) {
    Box(
        modifier = modifier
            .size(width, height)
    ) {
        // Border comes before alpha in the modifier chain, so only the black background is drawn
        // at 40% opacity while the border stays opaque.
        Box(
            modifier=Modifier
                .fillMaxSize()
                .border(height.times(0.1f), color = Color.White, RoundedCornerShape(CornerSize(height.times(0.2f))))
                .clip(RoundedCornerShape(CornerSize(height.times(0.2f))))
                .alpha(0.4f)
                .background(Color.Black)
        ){}
        // Drawn after the track, so it covers it, and it uses the same corner radius.
        Box(
            modifier=Modifier
                .fillMaxHeight()
                // filled part: proportional to value/max, capped at full width
                .width(width = if (!enable) {
                    // A disabled bar shows no fill, whatever the value.
                    0.dp
                } else if (value.toFloat() > max.toFloat()) {
                    width
                }
                    else if (max.toFloat() == 0.0f){
                        // Guards the division below against a zero max.
                        0.dp
                    } else {
                       // For value 25, max 100 and width 200.dp this gives 50.dp.
                       width.times(value).div(max)
                    })
                .clip(RoundedCornerShape(CornerSize(height.times(0.2f))))
                .background(
                    Brush.verticalGradient(listOf(Color.White, Color.Blue, Color.White))
                )

        ){}
        Row (
            modifier=Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ){
          // toUInt drops the fraction, so 33.3 percent reads "33%", while a disabled bar shows
          // "---" instead of a number.
          TelvomexText(
              text =  if (enable) {
                  "${(    if (value.toFloat() > max.toFloat()) {
                      100u
                  } else if (max.toFloat() == 0.0f){
                0u
                  } else {
                      (100.0f * value / max).toUInt()
                  })}%"
              } else {
                  "---"
              },
              textsize = height * 0.8f
              )
        }

    }
}


/**
 * Renders a quarter-filled bar, 200 by 25 dp, labelled "25%".
 */
@Preview(showBackground = true)
@Composable
fun LoadingBarPreview() {
    LoadingBarView (
        value = 25f,
        max = 100f,
        enable = true,
        width = 200.dp,
        height = 25.dp
    )
}
