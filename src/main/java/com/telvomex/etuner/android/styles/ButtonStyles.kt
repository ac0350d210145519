/*
 * Defines image-based Compose buttons for the tuner's screens, plus a preview that lays four of
 * them out. Every button wraps its content in a transparent, flat Surface that draws nothing of
 * its own. All but TwoWayButton take clicks through a clickable modifier with indication = null,
 * so no ripple is drawn and any press feedback is what the button draws itself: a swapped image, a
 * 97% shrink or a dimmed alpha, driven by a press state read from a MutableInteractionSource.
 * TwoWayButton handles raw presses with pointerInput and pushes Press and Release into that source
 * by hand, so the same press state still drives its images. The two radio variants pick a coloured
 * LED image from a radio_state_t value instead of from press state.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R

/**
 * Draws an image whose height follows size, with an optional title to its right, and calls action
 * on click while enable is true. The image is chosen on each recomposition in the order disabled,
 * pressed, normal, so the disabled image wins even if a shared interactionSource reports a press.
 * A caller can pass its own interactionSource to observe or share the press state; the default is
 * remembered, so it survives recomposition.
 */
@Composable
fun MenuButton(

    modifier: Modifier = Modifier,
    title: String? = null,
    action: () -> Unit,
    imageNormal: Int,
    imagePressed: Int,
    imageDisabled: Int,
    enable: Boolean,
    size: Dp,
    textsize: Dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },)
{

    // Becomes true while the clickable below, or anything else emitting into the same source,
    // holds an unreleased press, and each change recomposes the button.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Eases between 1 and 0.97 instead of jumping, so the image shrinks while held and grows back
    // on release; with size 50.dp the pressed image is about 48.5.dp tall.
    val scaled: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f
    )

    // when disabled, show the disabled image
    // when pressed, shrink to 97%
    // when pressed, show pressed image
    // when released, show normal image

    // when title, show it

    Surface(

        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
            ) {
                    // A disabled clickable delivers no clicks, so action runs only while enable is
                    // true.
                    action()
            },

        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    )
    {

        Row (
            verticalAlignment = Alignment.CenterVertically,
        )
        {

            // Fixes the image area's height at size and leaves the width to the image, which
            // FillHeight scales to that height while keeping its aspect ratio.
            Box (
                modifier = Modifier
                    .height(size),
            )
            {

                when {

                    !enable -> {
                        Image(
                            painter = painterResource(id = imageDisabled),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(scaled),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                    isPressed -> {
                        Image(
                            painter = painterResource(id = imagePressed),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(scaled),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                    else -> {
                        Image(
                            painter = painterResource(id = imageNormal),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(scaled),
                            contentScale = ContentScale.FillHeight,

                        )
                    }
                }
            }

            // A null title leaves out the text, so the button is just its image; textsize goes
            // straight through to TelvomexText.
            if (title != null) {

                TelvomexText(
                    text= title,
                    textsize = textsize
                )
            }
        }
    }
}

/**
 * Draws a rounded, bordered rectangle of height size with an optional icon and a required title
 * centred in it, and calls action on click while enable is true. Unlike MenuButton it has no
 * per-state images: pressing shrinks the icon and dims the whole button, and enable only gates the
 * click, not the look.
 */
@Composable
fun ModifierButton(

    modifier: Modifier = Modifier,
    title: String,
    action: () -> Unit,
    image: Int?,
    enable: Boolean,
    size: Dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },)
{

    val isPressed by interactionSource.collectIsPressedAsState()

    val scaled: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f
    )

    // Alpha for the whole button face: 0.6 while held and 1 otherwise, animated like scaled.
    val pressed: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.6f else 1f
    )

    // when pressed, shrink the image to 97%
    // when pressed, dim the button

    Surface(

        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
            ) {
                    action()
            },

        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    )
    {

        Row (
            verticalAlignment = Alignment.CenterVertically,
        )
        {

            // Stacks the background rectangle and the content Row in one area of height size; the
            // alpha here dims the rectangle, icon and title together. The rectangle's border width
            // and corner radius scale with size: 1.5.dp and 7.dp at 50.dp. The clip comes after
            // the border, so it shapes only the fill that follows it.
            Box(

                modifier = Modifier
                    .height(size)
                    .alpha(pressed),

            ) {

                // draw rect like image
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(size * 0.03f, Color.Gray, RoundedCornerShape(CornerSize(size * 0.14f)))
                        .clip(RoundedCornerShape(CornerSize(size * 0.14f)))
                        .background(Color.Red)
                )
                {}

                // Centres the optional icon and the title over the rectangle on both axes; when
                // image is null only the title is shown.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxSize()
                )
                {

                    image?.let {

                        // The icon area is a square 20.dp shorter than the button, for example
                        // 30.dp by 30.dp when size is 50.dp; the image is fitted into it and
                        // shrinks to 97% of it while pressed.
                        Box (
                            modifier = Modifier
                                .height(size-20.dp)
                                .aspectRatio(1f)
                        )
                        {
                            Image(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(scaled),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }

                    // The title's text size is 40% of the button height, 20.dp for a 50.dp button.
                    TelvomexText(title, size * 0.4f)
                }
            }
        }
    }
}

/**
 * Works like MenuButton but takes no size. The image area is a square as tall as the height the
 * caller's modifier or the parent allows, and each image is fitted into that square instead of
 * filled by height. The Surface uses RectangleShape, and textsize sets the optional title's size.
 */
@Composable
fun ToolbarButton(

    modifier: Modifier = Modifier,
    title: String? = null,
    action: () -> Unit,
    imageNormal: Int,
    imagePressed: Int,
    imageDisabled: Int,
    enable: Boolean,
    textsize: Dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
)
{

    val isPressed by interactionSource.collectIsPressedAsState()

    val scaled: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f
    )

    // when disabled, show the disabled image
    // when pressed, shrink to 97%
    // when pressed, show pressed image
    // when released, show normal image

    // when title, show it

    Surface(

        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
            ) {
                    action()
            },

        shape = RectangleShape,
        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    )
    {

        Row (
            verticalAlignment = Alignment.CenterVertically,
        )
        {

            // fillMaxHeight followed by aspectRatio(1f) makes the area square at the available
            // height, so a 40.dp tall slot gives a 40.dp wide image area.
            Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
            )
            {

                // Same order as in MenuButton: disabled, then pressed, then normal.
                // fillMaxSize(scaled) shrinks both sides to 97% of the square while the button is
                // held.
                when {

                    !enable -> {
                        Image(
                            painter = painterResource(id = imageDisabled),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(scaled),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    isPressed -> {
                        Image(
                            painter = painterResource(id = imagePressed),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(scaled),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    else -> {
                        Image(
                            painter = painterResource(id = imageNormal),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(scaled),
                            contentScale = ContentScale.Fit,

                        )
                    }
                }
            }

            // Shown only for a non-null title.
            if (title != null) {

                TelvomexText(
                    text= title,
                    textsize = textsize
                )
            }
        }
    }
}

/**
 * Shows an LED image picked from state, followed by an optional title, and calls action on click
 * while enable is true. It gives no press feedback: the interaction source is local and only feeds
 * the clickable, and enable does not change the image. Here size is the title's text size, not the
 * LED's size.
 */
@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    title: String? = null,
    action: () -> Unit,
    state: radio_state_t,
    enable: Boolean,
    size: Dp)
{

    // Remembered so the clickable keeps the same source across recompositions; callers cannot
    // reach it.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(

        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
            ) {
                    action()
            },
        shape = RectangleShape,
        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    )
    {
        Row (
            verticalAlignment = Alignment.CenterVertically,
        )
        {

            // The LED area takes the full height the parent allows, and FillHeight keeps each
            // image's aspect ratio at that height.
            Box (
                modifier = Modifier
                    .fillMaxHeight(),
            )
            {

                // draw the led for the current state
                when (state) {
                    // Each state maps to one LED colour: ok to green, warning to orange, error to
                    // red and off to grey.
                    radio_state_t.ok -> {

                        Image(
                            painter = painterResource(id = R.drawable.btn_radio_green),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                    radio_state_t.warning -> {
                        Image(
                            painter = painterResource(id = R.drawable.btn_radio_orange),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                    radio_state_t.error -> {
                        Image(
                            painter = painterResource(id = R.drawable.btn_radio_red),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                    radio_state_t.off -> {
                        Image(
                            painter = painterResource(id = R.drawable.btn_radio_grey),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(),
                            contentScale = ContentScale.FillHeight
                            )
                    }
                }
            }

            // Left out when title is null, leaving just the LED.
            if (title != null) {
                TelvomexText(title, size)
            }
        }
    }
}

/**
 * Draws a bar of height size with a translucent dark background, an LED for state on the left and
 * a bordered label box holding the required title, and calls action on click while enable is true.
 * Every measurement is a fraction of size, so that one value scales the whole control. Like
 * RadioButton it gives no press feedback, and enable only gates the click.
 */
@Composable
fun RadioButtonLong(
    modifier: Modifier = Modifier,
    title: String,
    action: () -> Unit,
    state: radio_state_t,
    enable: Boolean,
    size: Dp)
{

    val interactionSource = remember { MutableInteractionSource() }

    Surface(

        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
            ) {
                    action()
            },
        shape = RectangleShape,
        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    )
    {
        Box (
            modifier = Modifier.height(size)
        ) {


            // Background layer that fills the outer Box. The alpha comes after the border in the
            // chain, so only the black fill is drawn at 55% opacity. The grey border, 3% of size
            // wide with corners at 14% of size, stays opaque.
            Box(modifier = Modifier
                .fillMaxSize()
                .border(size * 0.03f, Color.Gray, RoundedCornerShape(CornerSize(size * 0.14f)))
                .clip(RoundedCornerShape(CornerSize(size * 0.14f)))
                .alpha(0.55f)
                .background(Color.Black)
            ) {}

            // Padding and spacing both equal size × 0.5 × 0.3, which is 0.15 × size: 7.5.dp for a
            // 50.dp control. The gap from the edge to the LED therefore matches the gap from the
            // LED to the label.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = (size * 0.5f) * (1f - 0.7f)),
                horizontalArrangement = Arrangement.spacedBy((size * 0.5f) * (1f - 0.7f)),

                verticalAlignment = Alignment.CenterVertically
            )
            {
                // The LED is a square at 70% of size, 35.dp for a 50.dp control, and each image is
                // fitted inside it.
                Box(modifier = Modifier
                    .height(size * 0.7f)
                    .aspectRatio(1f)) {

                    // Same state-to-colour mapping as RadioButton.
                    when (state) {
                        radio_state_t.ok -> {

                            Image(
                                painter = painterResource(id = R.drawable.btn_radio_green),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        radio_state_t.warning -> {
                            Image(
                                painter = painterResource(id = R.drawable.btn_radio_orange),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        radio_state_t.error -> {
                            Image(
                                painter = painterResource(id = R.drawable.btn_radio_red),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        radio_state_t.off -> {
                            Image(
                                painter = painterResource(id = R.drawable.btn_radio_grey),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }



                // The label box is 65% of size tall, 32.5.dp at 50.dp, and uses the same border
                // and corner proportions as the background. Its 3% inner padding comes after the
                // border, so the centred text sits inside the border line.
                Box(
                    modifier = Modifier
                        .height(size * 0.65f)
                        .border(size * 0.03f, Color.Gray, RoundedCornerShape(CornerSize(size * 0.14f)))
                        .clip(RoundedCornerShape(CornerSize(size * 0.14f)))
                        .background(Color.Transparent)
                        .padding(size * 0.03f),
                    contentAlignment = Alignment.Center,

                ) {

                    // The text size is 40% of size, 20.dp at 50.dp.
                    TelvomexText(title, size * 0.4f)
                }
            }
        }
    }
}

/**
 * A hold-style button: actionPressed runs when a finger goes down and actionReleased when it lifts
 * or the gesture is cancelled, instead of one action per click. The images and the 97% shrink
 * follow the same disabled, pressed, normal order as MenuButton, in a square image area with sides
 * equal to size. There is no modifier parameter, so the Surface's modifier is built entirely here.
 */
@Composable
fun TwoWayButton(
    title: String? = null,
    actionPressed: () -> Unit,
    actionReleased: () -> Unit,
    imageNormal: Int,
    imagePressed: Int,
    imageDisabled: Int,
    enable: Boolean,
    size: Dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },)
{

    // Reflects presses only because onPress below emits Press and Release into this same source;
    // pointerInput does not report presses to it by itself.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The label only names the animation for tooling; the scale behaves as in the other buttons.
    val scaled: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        label = "TwoWayButtonScaleAnimation"
    )

    // when disabled, show the disabled image
    // when pressed, shrink to 97%
    // when pressed, show pressed image
    // when released, show normal image

    // when title, show it


    Surface(

        // actionPressed runs on press, actionReleased once the press ends or is cancelled
        modifier = if(enable) Modifier
            .pointerInput(Unit) {
                // Only onPress is handled, so taps and long presses add no callbacks of their own.
                // With the key Unit, the gesture coroutine starts once and is kept across
                // recompositions while enable stays true. When enable is false the modifier is
                // plain Modifier, which removes gesture handling entirely.
                detectTapGestures(
                    onPress = { offset ->
                        // The press goes into interactionSource, so isPressed shows it.
                        val press = PressInteraction.Press(offset)
                        interactionSource.tryEmit(press)
                        actionPressed()

                        try {

                            // awaitRelease throws when the gesture is cancelled rather than
                            // released. The finally block therefore ends the press and runs
                            // actionReleased in both cases, so every actionPressed call gets
                            // exactly one actionReleased.
                            awaitRelease()

                        } finally {

                            // The Release carries the same Press object, which is how
                            // collectIsPressedAsState matches the press and clears it.
                            interactionSource.tryEmit(PressInteraction.Release(press))
                            actionReleased()
                        }
                    })
            }
            else Modifier,

        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    )
    {

        Row (
            verticalAlignment = Alignment.CenterVertically,
        )
        {

            // A square image area with sides equal to size; a title, if present, follows at 20% of
            // size, 10.dp for a 50.dp button.
            Box (
                modifier = Modifier
                    .height(size)
                    .aspectRatio(1f),
            )
            {

                when {

                    !enable -> {
                        Image(
                            painter = painterResource(id = imageDisabled),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(scaled),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    isPressed -> {
                        Image(
                            painter = painterResource(id = imagePressed),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(scaled),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    else -> {
                        Image(
                            painter = painterResource(id = imageNormal),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(scaled),
                            contentScale = ContentScale.Fit,

                        )
                    }
                }
            }

            if (title != null) {

                TelvomexText(
                    text= title,
                    textsize = size * 0.2f
                )
            }
        }
    }
}

/**
 * Design-time preview only: a black full-screen column on a 1920 by 1080 dp device, split into two
 * rows of equal height. Each row holds two enabled MenuButtons with the same import images, 50.dp
 * tall with 10.dp titles, and the empty actions do nothing on click.
 */
@Preview(showBackground = true, device = "spec:width=1920.dp,height=1080.dp,dpi=480")
@Composable
fun ButtonStylesPreview() {

    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        ){

        // With weight(1f) on both rows, each gets half the column's height, and Alignment.Top
        // keeps the buttons at the top of their half.
        Row (
            modifier = Modifier
                .weight(1f),
                verticalAlignment = Alignment.Top,
            ){

            MenuButton(
                title = "one",
                action = {},
                imageNormal = R.drawable.btn_import,
                imagePressed = R.drawable.btn_import_pressed,
                imageDisabled = R.drawable.btn_import_disabled,
                enable = true,
                size = 50.dp,
                textsize = 10.dp)

            MenuButton(
                title = "two",
                action = {},
                imageNormal = R.drawable.btn_import,
                imagePressed = R.drawable.btn_import_pressed,
                imageDisabled = R.drawable.btn_import_disabled,
                enable = true,
                size = 50.dp,
                textsize = 10.dp)

        }

        Row (
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.Top,
        ){
            MenuButton(
                title = "three",
                action = {},
                imageNormal = R.drawable.btn_import,
                imagePressed = R.drawable.btn_import_pressed,
                imageDisabled = R.drawable.btn_import_disabled,
                enable = true,
                size = 50.dp,
                textsize = 10.dp)

            MenuButton(
                title = "four",
                action = {},
                imageNormal = R.drawable.btn_import,
                imagePressed = R.drawable.btn_import_pressed,
                imageDisabled = R.drawable.btn_import_disabled,
                enable = true,
                size = 50.dp,
                textsize = 10.dp)
        }
    }
}
