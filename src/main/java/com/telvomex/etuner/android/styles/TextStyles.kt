/*
 * Defines the app's shared text look: two bundled font families, three brand colours and a set of
 * Composable wrappers around Material3 Text. Each wrapper converts a Dp size to sp through the
 * current density, so text keeps its dp size whatever the system font scale. Each also applies the
 * same line-height styling. TelvomexText, DialogText, DisplayText, ImportantText, ErrorText and
 * SubtileText differ only in their fixed colour, while GraphText adds a caller-chosen colour,
 * font, decoration, shadow and alignment.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import com.telvomex.etuner.android.R

/**
 * Declares a Normal and a Bold face only, so other weights passed to the wrappers are resolved by
 * Compose's font matching against these two files.
 */
val myriad_font = FontFamily(
    Font(R.font.myriad_pro_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.myriad_pro_bold, FontWeight.Bold, FontStyle.Normal)
)

/**
 * Only a Normal face exists, so GraphText with digital = true always draws from this one file
 * whatever weight is requested.
 */
val sevenseg_font = FontFamily(
    Font(R.font.sevenseg_regular, FontWeight.Normal, FontStyle.Normal)
)

/**
 * The Int overload takes 0–255 channels with alpha defaulting to 255, so the colour is fully
 * opaque; the getter builds the value on each read.
 */
val Color.Companion.telvomexOrange: Color
    get() {
        return Color(255, 165, 0)
    }

val Color.Companion.telvomexBlue: Color
    get() {
        return Color(32, 70, 250)
    }

/**
 * A lighter blue than telvomexBlue, with higher red and green channels.
 */
val Color.Companion.telvomexBlueShadow: Color
    get() {
        return Color(64, 118, 250)
    }

@Composable
fun TelvomexText(text: String, textsize: Dp, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Normal) {
    // Reading LocalDensity during composition makes this recompose when density or font scale
    // changes, so the conversion below stays current.
    val density = LocalDensity.current
    // Size is given in dp, so the text ignores the system font scale
    val fontSizeValue = with(density) { textsize.toSp() }
    // lineHeight 1.em makes each line exactly as tall as the font size; Center with Trim.None
    // centres glyphs in that box and keeps the space above the first and below the last line.
    Text(
        text = text,
        modifier = modifier,

        color = Color.White,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = myriad_font,
        style = TextStyle(
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

@Composable
fun DialogText(text: String, textsize: Dp, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Normal) {
    val density = LocalDensity.current
    val fontSizeValue = with(density) { textsize.toSp() }
    Text(
        text = text,
        modifier = modifier,
        color = Color.Black,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = myriad_font,
        style = TextStyle(
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

@Composable
fun DisplayText(text: String, textsize: Dp, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Normal) {
    val density = LocalDensity.current
    val fontSizeValue = with(density) { textsize.toSp() }
    // Same body as the other wrappers, drawn in the telvomexOrange extension colour.
    Text(
        text = text,
        modifier = modifier,
        color = Color.telvomexOrange,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = myriad_font,
        style = TextStyle(
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

@Composable
fun ImportantText(text: String, textsize: Dp, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Normal) {
    val density = LocalDensity.current
    val fontSizeValue = with(density) { textsize.toSp() }
    // Same body as the other wrappers, drawn in Color.Green.
    Text(
        text = text,
        modifier = modifier,
        color = Color.Green,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = myriad_font,
        style = TextStyle(
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

@Composable
fun ErrorText(text: String, textsize: Dp, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Normal) {
    val density = LocalDensity.current
    val fontSizeValue = with(density) { textsize.toSp() }
    // Same body as the other wrappers, drawn in Color.Red.
    Text(
        text = text,
        modifier = modifier,
        color = Color.Red,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = myriad_font,
        style = TextStyle(
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

@Composable
fun SubtileText(text: String, textsize: Dp, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Normal) {
    val density = LocalDensity.current
    val fontSizeValue = with(density) { textsize.toSp() }
    // Same body as the other wrappers, drawn in Color.Gray.
    Text(
        text = text,
        modifier = modifier,
        color = Color.Gray,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = myriad_font,
        style = TextStyle(
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

/**
 * Unlike the fixed-colour wrappers, the colour is required; shadow and alignment default to null,
 * which leave them unset so Text's defaults apply.
 */
@Composable
fun GraphText(text: String, textsize: Dp, color: Color, modifier: Modifier = Modifier, strikethrough: Boolean = false, digital: Boolean = false, shadow: Shadow? = null, weight: FontWeight = FontWeight.Normal, alignment: TextAlign? = null) {
    val density = LocalDensity.current
    val fontSizeValue = with(density) { textsize.toSp() }
    // digital switches to the seven-segment family; otherwise the shared Myriad family is used.
    val font = if (digital) sevenseg_font else myriad_font
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSizeValue,
        fontStyle = FontStyle.Normal,
        fontWeight = weight,
        fontFamily = font,
        textAlign = alignment,
        style = TextStyle(
            textDecoration = if (strikethrough) {
                // Draws a line through the text only when strikethrough is true.
                TextDecoration.LineThrough
            } else {
                // Null leaves the decoration unspecified, so no line is drawn unless inherited.
                null
            },
            shadow = shadow,
            lineHeight = 1.em,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}
