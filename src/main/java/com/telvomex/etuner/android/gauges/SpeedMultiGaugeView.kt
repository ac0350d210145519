/*
 * Draws a speed gauge in one of several styles, framed by a bezel image and, when speeding, a
 * warning overlay. The composable first turns the location state and speed value into an optional
 * status message and a matching text scale. It then passes the value, message and scale to the
 * gauge view for the chosen style, drawn at 83% of the given size. Location off or denied outranks
 * the signal checks: a NaN value means no signal, and a negative value means bad signal.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.views.BaseViewFullScreen

@Composable
fun SpeedMultiGaugeView (modifier: Modifier = Modifier, value: Float, enable: GpsManager.locenable_t, size: Dp, style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, warning: Float, digitalfont: Boolean = false){
    // Any bezel other than chrome or dark_classic falls back to the light bezel image.
    val Shape1 = if (bezel == MapConstants.bezel_style_t.chrome){
        R.drawable.bezel_chrome
    } else {
        if (bezel == MapConstants.bezel_style_t.dark_classic){
            R.drawable.bezel_dark
        } else {
            R.drawable.bezel_light
        }
    }
    
    // Determine message based on location state
    // Priority: location disabled/denied messages first, then GPS signal messages
    val message: String? = when {
        // Location has been disabled
        enable == GpsManager.locenable_t.LOCATIONOFF -> {
            // In each branch, numeric_round keeps the text on one line; every other style breaks
            // it onto two lines.
            if (style == MapConstants.gauge_style_t.numeric_round) "Location OFF" else "Location\nOFF"
        }
        // Location permission denied
        enable == GpsManager.locenable_t.LOCATIONDENIED -> {
            if (style == MapConstants.gauge_style_t.numeric_round) "Location Denied" else "Location\nDenied"
        }
        // GPS signal issues
        value.isNaN() -> {
            if (style == MapConstants.gauge_style_t.numeric_round) "No Signal" else "No\nSignal"
        }
        value < 0.0f -> {
            if (style == MapConstants.gauge_style_t.numeric_round) "Bad Signal" else "Bad\nSignal"
        }
        else -> null
    }
    
    // The branches follow the same order as the message checks, so the scale always matches the
    // text shown. For example, LOCATIONDENIED with numeric_round gives "Location Denied" at 0.10f.
    val fontscale = when {
        // Location disabled/denied messages
        enable == GpsManager.locenable_t.LOCATIONOFF -> {
            if (style == MapConstants.gauge_style_t.numeric_round) 0.12f else 0.09f
        }
        enable == GpsManager.locenable_t.LOCATIONDENIED -> {
            if (style == MapConstants.gauge_style_t.numeric_round) 0.10f else 0.09f
        }
        // No Signal messages
        value.isNaN() -> {
            if (style == MapConstants.gauge_style_t.numeric_round) 0.17f else 0.09f
        }
        // Bad Signal messages
        value < 0.0f -> {
            if (style == MapConstants.gauge_style_t.numeric_round) 0.16f else 0.09f
        }
        // Normal signal - no message
        else -> 0.09f
    }

    // Children are centered and stacked in order, so later ones draw over earlier ones.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (style){
            MapConstants.gauge_style_t.dark_classic -> SpeedGaugeDarkClassicView (
                value = value,
                size = size * 0.83f,
                warning = warning,
                message = message,
                fontscale = fontscale,
                digitalfont = digitalfont)
            MapConstants.gauge_style_t.light_classic -> SpeedGaugeLightClassicView(
                value = value,
                size = size * 0.83f,
                warning = warning,
                message = message,
                fontscale = fontscale,
                digitalfont = digitalfont)
            // The legacy gauge uses a fixed scale of 0 to 120 and shows its own "MPH" title.
            MapConstants.gauge_style_t.legacy -> BigLegacyGaugeView(
                value = value,
                min = 0.0f,
                max = 120.0f,
                range = R.drawable.range_speed_legacy,
                warning = warning,
                size = size * 0.83f,
                title = "MPH",
                errormsg = message,
                errortxtsize = fontscale,
                digitalfont = digitalfont)
            else -> NumericDarkClassicView(
                value = value
                , unit = "MPH"
                , title = "SPEED"
                , decimals = 0
                , size = size * 0.83f
                , errormsg = message
                , errortxtsize = fontscale
                , digitalfont = digitalfont)
        }
        // The overlay is shown only when there is no message and the speed is at or above the
        // warning. NaN and negative values always produce a message, so they never show it. With
        // value 100 and warning 13, the overlay appears.
        if ((message == null || message.isEmpty()) && value >= warning){
            Image(painter = painterResource(R.drawable.warningoverlay)
                , contentDescription = ""
                , modifier = Modifier.size(size)
                , contentScale = ContentScale.FillHeight)
        }
        // The bezel is drawn last and at full size, so it frames the gauge, which is drawn at 0.83
        // of that size.
        Image(painter = painterResource(Shape1)
            , contentDescription = ""
            , modifier = Modifier.size(size)
            , contentScale = ContentScale.FillHeight)
    }
}

/**
 * Preview only, with showBackground set and the system UI hidden.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
fun SpeedMultiGaugePreview(){
    BaseViewFullScreen {
        // LOCATIONON with a value that is not NaN gives a null message. Since 100 is at least 13,
        // this preview shows the dark classic gauge with the warning overlay and the chrome bezel.
        SpeedMultiGaugeView(
            modifier = Modifier
            , value = 100f
            , enable = GpsManager.locenable_t.LOCATIONON
            , size = 200.dp
            , style = MapConstants.gauge_style_t.dark_classic
            , bezel = MapConstants.bezel_style_t.chrome
            , warning = 13f
            , digitalfont = true)
    }
}
