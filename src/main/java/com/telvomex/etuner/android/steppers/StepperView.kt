/*
 * Draws a value stepper bound to a StepperViewModel in three layouts: a stacked card, a narrow
 * vertical column and a one-line horizontal strip. Each composable reads the view model's state
 * flows with collectAsStateWithLifecycle, so it recomposes whenever title, suggestion or value
 * changes. The press and release handlers go straight to TwoWayButton, and enable is passed
 * through to those buttons. Every size, border and corner is a fraction of the single size
 * argument, and available=false dims the whole block to 40% opacity. The preview stacks three
 * horizontal strips.
 */
package com.telvomex.etuner.android.steppers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.TwoWayButton

/**
 * Stacked layout: a title panel, an optional suggestion line, a value panel, then a row with the
 * minus button on the left and the plus button on the right. With size 100.dp the title panel is
 * 100 by 18 dp, the value panel is 100 by 24 dp, the border is 1.5 dp and the corner radius is 5
 * dp.
 */
@Composable
fun StepperView(
    modifier: Modifier = Modifier,
    viewmodel: StepperViewModel,
    enable: Boolean,
    available: Boolean,
    size: Dp
) {
    val title by viewmodel.title.collectAsStateWithLifecycle()
    val suggestion by viewmodel.suggestion.collectAsStateWithLifecycle()
    val value by viewmodel.value.collectAsStateWithLifecycle()
    // The panel heights are fractions of twice the size, so 0.09 and 0.12 give 18% and 24% of
    // size; the text sizes use the undoubled 9% and 12%.
    val doubleSize = size * 2
    val borderWidth = size * 0.015f
    val cornerSize = size * 0.05f
    // Two buttons of (size - 20.dp)/2 leave exactly 20 dp for the weighted spacer between them, so
    // with size 100.dp each button is 40 dp wide. A size below 20.dp would make this width
    // negative.
    val buttonWidth = (size - 20.dp) / 2f

    // Alpha on the outer column fades panels, text and buttons together, so an unavailable stepper
    // still keeps its layout.
    Column(modifier = modifier
        .alpha(if (available) 1f else 0.4f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        Box(modifier = Modifier
            .size(size, doubleSize * 0.09f)) {
            // Listed first, this box is drawn under the Row that follows. Because alpha(0.55f)
            // comes after border, only the black fill is translucent and the grey outline stays
            // opaque; clip keeps the fill inside the rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = borderWidth,        // Border width
                        color = Color.Gray,           // Border color
                        shape = RoundedCornerShape(cornerSize) // Rounded corner size
                    )
                    .clip(RoundedCornerShape(cornerSize))
                    .alpha(0.55f)
                    .background(Color.Black)
            )

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TelvomexText(title, size * 0.09f)
            }
        }

        // With no suggestion, the Spacer reserves a row whose height equals the suggestion's text
        // size, so the value panel stays in roughly the same place whether or not a hint is shown.
        suggestion?.let { suggestion ->
            Row(
                modifier = Modifier
                    .width(size),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TelvomexText(suggestion, size * 0.08f)
            }
        } ?: run {
            Spacer(Modifier.width(size).height(size * 0.08f))
        }

        Box(modifier = Modifier
        .size(size, doubleSize * 0.12f)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = borderWidth,        // Border width
                        color = Color.Gray,           // Border color
                        shape = RoundedCornerShape(cornerSize) // Rounded corner size
                    )
                    .clip(RoundedCornerShape(cornerSize))
                    .alpha(0.55f)
                    .background(Color.Black)
            )

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The value is shown as a plain string from the view model, with no formatting
                // done here.
                TelvomexText(value, size * 0.12f)
            }
        }

        Row(
            modifier = Modifier.width(size),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            TwoWayButton(null, viewmodel::pressedDecBtn, viewmodel::releasedDecBtn, R.drawable.btn_minus, R.drawable.btn_minus_pressed, R.drawable.btn_minus_disabled, enable, buttonWidth)
            // The weight makes this spacer take whatever width the two fixed-width buttons leave
            // in the row.
            Spacer(Modifier.weight(1f))
            TwoWayButton(null, viewmodel::pressedIncBtn, viewmodel::releasedIncBtn, R.drawable.btn_plus, R.drawable.btn_plus_pressed, R.drawable.btn_plus_disabled, enable, buttonWidth)
        }
    }
}


/**
 * Column layout for a tall, narrow slot: a title panel with the plus button above the minus
 * button. It fills the parent's height, and with size 100.dp the panel is 80 by 88 dp, the border
 * 3 dp, the corners 14 dp and the buttons 90 dp.
 */
@Composable
fun StepperVerticalView(
    modifier: Modifier = Modifier,
    viewmodel: StepperViewModel,
    enable: Boolean,
    available: Boolean,
    size: Dp
) {
    val title by viewmodel.title.collectAsStateWithLifecycle()

    val borderWidth = size * 0.03f
    val cornerSize = size * 0.14f
    val buttonWidth = size * 0.9f

    Column(modifier = modifier
        .alpha(if (available) 1f else 0.4f)
        .width(size).fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {

        // Zero-size spacers at both ends count as items for SpaceEvenly, so the free height is
        // split into gaps above the panel, between all items and below the last button.
        Spacer(Modifier)

        Box(modifier = Modifier
            .size(size * 0.8f, size * 4 * 0.22f)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = borderWidth,        // Border width
                        color = Color.Gray,           // Border color
                        shape = RoundedCornerShape(cornerSize) // Rounded corner size
                    )
                    .clip(RoundedCornerShape(cornerSize))
                    .alpha(0.55f)
                    .background(Color.Black)
            )

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TelvomexText(title, size * 0.22f)
            }

        }

        // Here plus sits above minus, the reverse of the left-to-right order in the other two
        // layouts.
        TwoWayButton(null, viewmodel::pressedIncBtn, viewmodel::releasedIncBtn, R.drawable.btn_plus, R.drawable.btn_plus_pressed, R.drawable.btn_plus_disabled, enable, buttonWidth)
        TwoWayButton(null, viewmodel::pressedDecBtn, viewmodel::releasedDecBtn, R.drawable.btn_minus, R.drawable.btn_minus_pressed, R.drawable.btn_minus_disabled, enable, buttonWidth)
        Spacer(Modifier)
    }
}


/**
 * Single-row layout: an optional status lamp, a title field, a value field, then the minus and
 * plus buttons, all inside one rounded translucent panel size tall. With size 100.dp the inner
 * gaps are 15 dp, the fields are 65 dp tall, the buttons 70 dp and the value field 155 dp wide.
 */
@Composable
fun StepperHorizontalView(
    modifier: Modifier = Modifier,
    viewmodel: StepperViewModel,
    enable: Boolean,
    available: Boolean,
    size: Dp,
    led: led_state_t? = null
) {
    val title by viewmodel.title.collectAsStateWithLifecycle()
    val value by viewmodel.value.collectAsStateWithLifecycle()

    val borderWidth = size * 0.03f
    val cornerSize = size * 0.14f
    val spacing = size * 0.5f
    val valueHeight = size * 0.65f
    val buttonWidth = size * 0.7f

    Row(
        modifier = modifier.alpha(if (available) 1f else 0.4f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The panel takes the full width the parent gives; the title field below gets whatever
        // width is left over.
        Box(
            modifier = Modifier
                .height(size)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = borderWidth,        // Border width
                        color = Color.Gray,         // Border color
                        shape = RoundedCornerShape(cornerSize)  // Rounded corner size
                    )
                    .clip(RoundedCornerShape(cornerSize))
                    .alpha(0.55f)
                    .background(Color.Black)
            )

            // Padding by the border width keeps the contents off the outline, and the extra
            // horizontal padding of 30% of spacing matches the gaps between items.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(borderWidth)
                    .padding(horizontal = spacing * 0.3f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Without a led argument no lamp box is placed, and the title field widens to take
                // its space.
                led?.let {
                    Box(
                        modifier = Modifier
                            .height(size * 0.7f)
                            .aspectRatio(1f)
                    ) {
                        // Each listed state picks a green, orange, red or grey image. Any other
                        // state leaves the lamp box empty but still sized, so the layout does not
                        // shift.
                        when (led) {
                            led_state_t.ok -> {
                                Image(
                                    painter = painterResource(id = R.drawable.btn_radio_green),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            led_state_t.warning -> {
                                Image(
                                    painter = painterResource(id = R.drawable.btn_radio_orange),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            led_state_t.error -> {
                                Image(
                                    painter = painterResource(id = R.drawable.btn_radio_red),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            led_state_t.off -> {
                                Image(
                                    painter = painterResource(id = R.drawable.btn_radio_grey),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            else -> {}
                        }
                    }
                }

                Spacer(Modifier.width(spacing * 0.3f))

                // weight(1f) gives this field all the width left after the lamp, the fixed-width
                // value field, the buttons and the spacers, so long titles shrink here first.
                Row(
                    modifier = Modifier
                        .height(valueHeight)
                        .weight(1f)
                        .border(
                            width = borderWidth,        // Border width
                            color = Color.Gray,         // Border color
                            shape = RoundedCornerShape(cornerSize)  // Rounded corner size
                        )
                        .clip(RoundedCornerShape(cornerSize))
                        .padding(borderWidth),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TelvomexText(title, size * 0.4f, Modifier.padding(horizontal = spacing * 0.3f))
                }

                Spacer(Modifier.width(spacing * 0.3f))

                // The fixed width of 3.1 × 0.5 × size keeps the value field constant whatever the
                // title length. Its padding is on the start side only, so the text is offset
                // slightly toward the end.
                Row(
                    modifier = Modifier
                        .size(size * 3.1f * 0.5f, valueHeight)
                        .border(
                            width = borderWidth,        // Border width
                            color = Color.Gray,         // Border color
                            shape = RoundedCornerShape(cornerSize)  // Rounded corner size
                        )
                        .clip(RoundedCornerShape(cornerSize))
                        .padding(start = spacing * 0.3f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When the stepper is unavailable, the value is replaced by three dashes so a
                    // stale reading is not shown.
                    DisplayText(if (available) value else "---", size * 0.4f)
                }

                Spacer(Modifier.width(spacing * 0.3f))

                TwoWayButton(null, viewmodel::pressedDecBtn, viewmodel::releasedDecBtn, R.drawable.btn_minus, R.drawable.btn_minus_pressed, R.drawable.btn_minus_disabled, enable, buttonWidth)

                Spacer(Modifier.width(spacing * 0.3f))

                TwoWayButton(null, viewmodel::pressedIncBtn, viewmodel::releasedIncBtn, R.drawable.btn_plus, R.drawable.btn_plus_pressed, R.drawable.btn_plus_disabled, enable, buttonWidth)

                Spacer(Modifier.width(spacing * 0.3f))
            }
        }
    }
}



/**
 * The preview shows three strips sharing the column height equally through weight. The first is
 * unavailable and disabled with no lamp, so it shows dashes; the other two are enabled with a grey
 * lamp in the off state.
 */
@Preview
@Composable
fun StepperPreview() {
    val size = 100.dp
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        StepperHorizontalView(Modifier.weight(1f), StepperViewModel("Upper Warning Limit (1/min)", null, "23.4"), false, false, size, null)

        StepperHorizontalView(Modifier.weight(1f), StepperViewModel("Boost 2", null), true, true, size, led_state_t.off)

        StepperHorizontalView(Modifier.weight(1f), StepperViewModel("Fuel Mod", null), true, true, size, led_state_t.off)
    }
}
