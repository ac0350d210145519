/*
 * Draws one air temperature gauge as layered images: a face chosen by the gauge style, an optional
 * warning overlay, and a bezel frame on top. The bezel drawable is picked first, and then all
 * layers are stacked in one centered Box. The enable flag does two things: it swaps the reading
 * for a "---" error message and it suppresses the warning overlay. A preview composable shows both
 * face types side by side.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.views.BaseViewFullScreen

@Composable
fun AirTempMultiGaugeView(
    modifier : Modifier = Modifier,
    value : Float,
    enable : Boolean,
    size : Dp,
    style: MapConstants.gauge_style_t,
    bezel: MapConstants.bezel_style_t,
    warningHigh : Float,
    warningLow : Float,
    digitalfont: Boolean=false){


  // chrome and dark_classic have their own drawables. Every other bezel style, such as
  // light_classic in the preview, falls through to the light bezel.
  val outerGaugeBezel = when(bezel) {
    MapConstants.bezel_style_t.chrome -> R.drawable.bezel_chrome
    MapConstants.bezel_style_t.dark_classic -> R.drawable.bezel_dark
    else -> R.drawable.bezel_light
  }

    // Box draws its children in declaration order, so the face is drawn first, the overlay over
    // it, and the bezel last on top of both.
    Box(
      modifier = modifier,
      contentAlignment = Alignment.Center
    ) {

      when (style) {
        // Only the legacy face gets the fixed 25 to 200 scale and the warning bounds. Any other
        // style, including numeric_round, uses the numeric face.
        MapConstants.gauge_style_t.legacy -> {
          // The face is scaled to 83% so it sits inside the bezel: 126.dp becomes about 104.6.dp.
          SmallLegacyGaugeView(
            warningLow = warningLow,
            warningHigh = warningHigh,
            size = size.times(.83f),
            value = value,min = 25f, max = 200f,
            range = R.drawable.range_airtemp_legacy,
            title = "Air Temp",
            unit = "\u00b0F",
            decimals = 0,
            errormsg = if (enable) null else "---",
            digitalfont = digitalfont
          )
        }

        else -> {
          NumericDarkClassicView(
            size = size.times(.83f),
            value = value,
            title = "Air Temp",
            unit = "\u00b0F",
            decimals = 0,
            errormsg = if (enable) null else "---",
            digitalfont = digitalfont
          )
        }

      }

      // Both bounds are inclusive. With low 40 and high 140, values of 40 or 140 show the overlay,
      // while 124 does not.
      if ((value <= warningLow || value >= warningHigh) && enable)
        Image(
          painter = painterResource(id = R.drawable.warningoverlay),
          modifier = Modifier.size(size,size),
          contentDescription = "",
          contentScale = ContentScale.FillHeight
        )
      // The bezel is drawn at the full size, so it frames the smaller face.
      Image(
        painter = painterResource(id = outerGaugeBezel),
        modifier = Modifier.size(size,size),
        contentDescription = "",
        contentScale = ContentScale.FillHeight
      )
    }

}
@Composable
fun AirTempMultiGaugePreview() {
  BaseViewFullScreen {
    Column(
      Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.transparent_background)),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Row(modifier = Modifier) {
        // numeric_round takes the else branch, so this shows the numeric face.
        AirTempMultiGaugeView(
          size = 126.dp,
          style = MapConstants.gauge_style_t.numeric_round,
          warningLow = 40f,
          warningHigh = 140f,
          bezel = MapConstants.bezel_style_t.light_classic,
          enable = true,
          digitalfont = false,
          value = 124f)
        AirTempMultiGaugeView(
          size = 126.dp,
          style = MapConstants.gauge_style_t.legacy,
          warningLow = 40f,
          warningHigh = 140f,
          bezel = MapConstants.bezel_style_t.light_classic,
          enable = true,
          digitalfont = false,
          value = 52f)
      }
    }
  }
}
