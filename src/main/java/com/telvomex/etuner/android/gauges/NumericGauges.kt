/*
 * Draws a square numeric gauge by stacking a dark background image and three full-size columns in
 * one Box; each column uses weighted spacers to place one text: the title near the top, the value
 * or error text near the middle, and the unit near the bottom. NumericDarkClassicView formats the
 * number itself unless a non-empty error message is given, in which case the message replaces it,
 * is centered, drops the digital font and takes its own size factor.
 */
package com.telvomex.etuner.android.gauges

import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * The size sets both the width and height of the gauge, and every text size, padding and shadow
 * radius is scaled from it.
 */
@Composable
fun NumericDarkClassicView(modifier: Modifier = Modifier,
                    value : Float, size : Dp ,
                    title : String, unit : String ,
                    decimals : Int, errormsg : String? = null, errortxtsize : Float = 0.3f , digitalfont : Boolean = false) {
    // Formats the value with the given decimals; values that round to zero are shown as an unsigned zero
    fun updateValue(): String {
        // Formatting this positive zero gives "0" or "0.0" rather than a signed "-0" for small
        // negative values.
        val zero = 0.0f
        if (decimals == 0) {
            if (value > -0.5f && value < 0.5f) {
                return String.format("%.0f", zero)
            }
            return String.format("%.0f", value)
        }
        // With decimals = 1, the scale is 10 and the window is (-0.05, 0.05), so -0.04 prints as
        // "0.0". String.format uses the default locale, so the decimal separator may be a comma.
        val scale = Math.pow(10.0, decimals.toDouble()).toFloat()
        if (value > -0.5f / scale && value < 0.5f / scale) {
            // The escaped pattern builds a format such as "%.1f" for one decimal.
            val format = String.format("%%.%df", decimals)
            return String.format(format, zero)
        }
        val format = String.format("%%.%df", decimals)
        return String.format(format, value)
    }

    // At 180.dp this gives 30.6.dp. The same value is also the end padding of the value column
    // and, times 0.7, the unit size.
    var titleTextFontSize = size * 0.17f
    // Without an error the value text is 30% of size; errortxtsize only applies when a message is
    // shown.
    var errorTextSize = if(errormsg.isNullOrEmpty()) size * 0.3f else size * errortxtsize
    var gaugeval : String = if (!errormsg.isNullOrEmpty()) errormsg else updateValue()
    val errorTextAlignment = if(!errormsg.isNullOrEmpty()) TextAlign.Center else TextAlign.Right
    // The digital font is used only for numbers, never for error messages.
    val errorTextModifier = if(!errormsg.isNullOrEmpty()) false else digitalfont
    // The blur radius is 3% of the size, which is 5.4 at 180.dp.
    val errorTextStyle = Shadow(color = Color.Red, offset = Offset.Zero, blurRadius = size.value * 0.03f)
    Box(modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image( painter = painterResource(id = R.drawable.gauge_numeric_dark),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight,
        )

        Column(modifier = Modifier.size(size, size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Spacers split the free height 2.7 : 10, so the title sits about 21% of the way down
            // it.
            Spacer(Modifier.weight(2.7f))
            TelvomexText(title,titleTextFontSize, Modifier)
            Spacer(Modifier.weight(10f))

        }

        Column(
            modifier = Modifier
                .size(size, size)
                .padding(end = titleTextFontSize),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // A 13 : 10 split places the value about 57% down.
            Spacer(Modifier.weight(13f))
             GraphText(gaugeval, errorTextSize, Color.telvomexOrange, digital = errorTextModifier,   shadow =  errorTextStyle, alignment =  errorTextAlignment)
            Spacer(Modifier.weight(10f))
        }

        Column(modifier = Modifier.size(size, size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // A 60 : 10 split pushes the unit about 86% down, near the bottom edge.
            Spacer(Modifier.weight(60f))
            DisplayText(unit, titleTextFontSize * 0.7f, Modifier)
            Spacer(Modifier.weight(10f))

        }
    }
}

@Preview(name = "Numeric Gauges Preview",   widthDp = 640, heightDp = 360,
    uiMode = UI_MODE_TYPE_NORMAL,
    showBackground = true,
    device = Devices.AUTOMOTIVE_1024p,)
@Composable
fun NumericGaugesPreview() {
    BaseViewFullScreen() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.SpaceEvenly
            , horizontalAlignment = Alignment.CenterHorizontally) {
            NumericDarkClassicView(value = 3.0f,  size = 180.dp,   title = "MAP", unit = "kPa",  decimals = 1, )
            NumericDarkClassicView(value = 3.0f,  size = 180.dp,   title = "MAP", unit = "kPa",  decimals = 1, digitalfont = true )
            // The third preview shows the error state, where the error text replaces the value
            // even though digitalfont is true.
            NumericDarkClassicView(value = 0f,  size = 180.dp,   title = "NERF LAUNCH SPEED", unit = "", errormsg = "TORCH", decimals = 1, digitalfont = true)
        }

    }

}
