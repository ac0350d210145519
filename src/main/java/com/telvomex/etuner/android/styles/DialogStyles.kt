package com.telvomex.etuner.android.styles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvomex.etuner.android.R

// A titled dialog with a scrollable message, a scrollbar for that message, and no and yes buttons.
@Composable
fun YesNoDialog( title: String, message: String, yesaction: () -> Unit, noaction: () -> Unit, dismiss: () -> Unit, size: DpSize)
{
    // Message area height: dialog height (83% of size.height) minus the button row (6.5% of width)
    // and 1.5× the title text size (3% of width). For 1000x600 dp: 600 - 102 - 65 - 45 = 388 dp.
    val msgHeight = size.height - (size.height * .17f) - (size.width * .065f) - (size.width * .03f) * 1.5f

    val msgScrollState = rememberScrollState()

    // Turning off the platform default width lets the explicit size below apply instead of the
    // platform's width limit.
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The dialog is 49% of size.width wide and 83% of size.height tall, so 490x498 dp for
        // 1000x600 dp.
        Column(modifier = Modifier
            .size(size.width - ((size.width * 3) * .17f), size.height - (size.height * .17f))
            .clip(RoundedCornerShape(CornerSize(size.width * .025f)))
            .background(Color.Gray)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                DialogText( title, size.width * .03f )
            }
            HorizontalDivider()
            Row(
                modifier = Modifier.height(msgHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight gives the text all width the scrollbar leaves, so the bar stays a
                // fixed strip at the right edge.
                Column(modifier = Modifier.weight(1.0f).fillMaxHeight().padding(size.width * .01f, 0.dp).verticalScroll(
                    msgScrollState)) {
                    DialogText(message, size.width * .025f)
                }
                // The bar shows only when the text overflows; this also keeps maxValue from being
                // zero in the divisions below.
                if (msgScrollState.maxValue > 0) {
                    Box( modifier = Modifier.width(size.width * .015f))
                    {
                        // Track covering the whole message height.
                        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(CornerSize(size.width * .0075f))).alpha(.3f).background(Color.Black))
                        Column(modifier = Modifier.fillMaxWidth())
                        {
                            // Offset of the scrollbar thumb, proportional to the scroll position
                            val spacerHeightRat = (1.0f - (msgScrollState.viewportSize.toFloat() ) / ((msgScrollState.maxValue + msgScrollState.viewportSize).toFloat())) * msgHeight * ((msgScrollState.value.toFloat()) / (msgScrollState.maxValue).toFloat())

                            Spacer(Modifier.height(spacerHeightRat))

                            // Thumb length is msgHeight times the visible share of the content.
                            // With viewport 400 and maxValue 600 it is 0.4 × msgHeight, and at
                            // value 300 the offset above is 0.3 × msgHeight. At value 600 the
                            // thumb ends exactly at the bottom.
                            val msgClipRec = msgHeight * ((msgScrollState.viewportSize.toFloat() ) / ((msgScrollState.maxValue + msgScrollState.viewportSize).toFloat()))
                            Box(modifier = Modifier.fillMaxWidth().height(msgClipRec).clip(RoundedCornerShape(CornerSize(size.width * .0075f))).alpha(.6f).background(Color.White))
                        }

                    }
                }

            }
            HorizontalDivider()
            Row(
                modifier = Modifier.padding(size.width * .01f, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MenuButton(
                    action = noaction,
                    button = R.drawable.ic_no,
                    pressed = R.drawable.ic_no_pressed,
                    disabled = R.drawable.ic_no,
                    enabled = true,
                    width = size.width * .065f,
                    height = size.width * .065f
                )
                // Pushes the yes button to the right edge, opposite no.
                Spacer(Modifier.weight(1f))
                MenuButton(
                    action = yesaction,
                    button = R.drawable.ic_yes,
                    pressed = R.drawable.ic_yes_pressed,
                    disabled = R.drawable.ic_yes,
                    enabled = true,
                    width = size.width * .065f,
                    height = size.width * .065f
                )
            }
        }
    }
}
/**
 * Column of an InsSpecWidget over a MenuButton, both calling action. A zero resource id leaves a
 * blank slot of the same size.
 */
@Composable
@Suppress("unused")
fun DialogButton(resins: Int,
                 resinscolor: Color,
                 currentins: Int,
                 currentinscolor: Color,
                 button: Int,
                 pressed: Int,
                 disabled: Int,
                 enabled: Boolean,
                 action: () -> Unit,
                 size: DpSize) {

    Column {
        when (resins) {
            0 -> Spacer(Modifier.minimumInteractiveComponentSize().width(size.width * .08f).height(size.height * .08f).weight(1.0f))
            else -> InsSpecWidget(
                ins = resins,
                insscolor = resinscolor,
                currentins = currentins,
                currentinscolor = currentinscolor,
                action = action,
                width = size.width * .08f,
                height = size.height * .08f)
        }
        Spacer(modifier = Modifier.width(size.width * .04f).weight(1.0f))
        when (button) {
            0 -> Spacer(Modifier.minimumInteractiveComponentSize().width(size.width * .08f).height(size.height * .08f).weight(1.0f))
            else -> MenuButton(
                button = button,
                pressed = pressed,
                disabled = disabled,
                action = action,
                width = size.width * .08f,
                height = size.height * .08f,
                enabled = enabled
            )
        }
    }
}
