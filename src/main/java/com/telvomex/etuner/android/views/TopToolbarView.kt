/*
 * Draws a top bar whose background, divider, motor icon and buttons follow the state of a
 * TopToolbarViewModel. The view model's toolbarState and recordState flows are collected as
 * Compose state, so each new value redraws the bar, and every tap goes back to the view model
 * through its onPressed handlers. While the status is Connecting, one infinite transition fades
 * the gradient and divider in and out, and an animated GIF loaded through Coil replaces the motor
 * icon. All sizes are derived from toolbarSize, so callers must pass the bar's real dimensions.
 */
package com.telvomex.etuner.android.views

import android.os.Build
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.utils.toolbarBlueEnd
import com.telvomex.etuner.android.utils.toolbarBlueLine
import com.telvomex.etuner.android.utils.toolbarBlueStart
import com.telvomex.etuner.android.utils.toolbarRedEnd
import com.telvomex.etuner.android.utils.toolbarRedLine
import com.telvomex.etuner.android.utils.toolbarRedStart
import com.telvomex.etuner.android.utils.toolbarYellowEnd
import com.telvomex.etuner.android.utils.toolbarYellowLine
import com.telvomex.etuner.android.utils.toolbarYellowStart
import com.telvomex.etuner.android.viewmodels.TopToolbarDelegate
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel

/**
 * The caller's modifier is applied only to the inner row of text and buttons, not to the outer
 * Box, so the bar's size, black base and gradient ignore it. The title text size is 3.4% of the
 * width (891 dp gives about 30.3 dp), and the title takes weight 1f, so everything after it is
 * pushed to the right end.
 */
@Composable
fun TopToolbarView(modifier:Modifier = Modifier, toolbarSize: DpSize, viewmodel: TopToolbarViewModel) {

    // Collection runs only while the lifecycle is at least STARTED. Each .value read below
    // subscribes this composable to recomposition when the status changes.
    val toolbarState = viewmodel.toolbarState.collectAsStateWithLifecycle()
    val recordingState = viewmodel.recordState.collectAsStateWithLifecycle()

    // Remembered so the same instance survives recompositions; the motor source is shared by all
    // three motor branches, so the icon keeps its interaction state when the status switches.
    val motorInteractionSource = remember {
        MutableInteractionSource()
    }
    val logoInteractionSource = remember {
        MutableInteractionSource()
    }

    // Animation when connecting
    val infiniteTransition = rememberInfiniteTransition(label = "connectingAnimation")
    // Alpha goes from 1 down to 0.2 over 1000 ms with ease-in-out, then reverses, so one full
    // fade-out-and-back takes 2000 ms. The transition exists in every state, but only the
    // Connecting branches read its value.
    val yellowGradientAnimation by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = EaseInOut
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "yellowGradientAnimation"
    )

    // Used both to build the image loader and the connecting animation request.
    val context = LocalContext.current

    // Create an ImageLoader for connecting animation
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // API 28 and newer decode animated GIFs through the platform ImageDecoder; older
            // versions need Coil's own GifDecoder, otherwise the connecting drawable would not
            // animate.
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // Body
    Box(modifier = Modifier
        .size(toolbarSize)
        .background(Color.Black)
    ) {
       // Toolbar gradient
       Box(modifier = Modifier
           .fillMaxSize()
           .background(
               brush = Brush.verticalGradient(
                   colors = when(toolbarState.value) {
                       // Connected and Disconnected share the red palette, Connecting uses yellow,
                       // and every other status, Demo for example, falls to blue. The five colors
                       // are spaced evenly at 0, 0.25, 0.5, 0.75 and 1, so the top quarter is
                       // solid End color, then it blends to Start, back to End and to Start at the
                       // bottom.
                       TopToolbarViewModel.TOOLBAR_STATUS.Connected,
                       TopToolbarViewModel.TOOLBAR_STATUS.Disconnected ->
                           listOf(
                               MaterialTheme.colorScheme.toolbarRedEnd,
                               MaterialTheme.colorScheme.toolbarRedEnd,
                               MaterialTheme.colorScheme.toolbarRedStart,
                               MaterialTheme.colorScheme.toolbarRedEnd,
                               MaterialTheme.colorScheme.toolbarRedStart
                           )
                       TopToolbarViewModel.TOOLBAR_STATUS.Connecting ->
                           listOf(
                               MaterialTheme.colorScheme.toolbarYellowEnd,
                               MaterialTheme.colorScheme.toolbarYellowEnd,
                               MaterialTheme.colorScheme.toolbarYellowStart,
                               MaterialTheme.colorScheme.toolbarYellowEnd,
                               MaterialTheme.colorScheme.toolbarYellowStart
                           )
                       else -> listOf(
                               MaterialTheme.colorScheme.toolbarBlueEnd,
                               MaterialTheme.colorScheme.toolbarBlueEnd,
                               MaterialTheme.colorScheme.toolbarBlueStart,
                               MaterialTheme.colorScheme.toolbarBlueEnd,
                               MaterialTheme.colorScheme.toolbarBlueStart
                            )
                   }),
               // Add alpha while connecting
               alpha = when(toolbarState.value) {
                   // This alpha scales the whole brush, so while connecting the gradient fades
                   // over the black Box beneath it, between 20% and 100% opacity.
                   TopToolbarViewModel.TOOLBAR_STATUS.Connecting -> yellowGradientAnimation
                   else -> 1.0f
               })
       ) {
            // With full height and vertical centering, this row places the divider across the
            // vertical middle of the bar.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxHeight()
            ) {

                // Uses the same animated value as the gradient, so the line and the background
                // pulse in step.
                HorizontalDivider(
                   modifier = Modifier.alpha(
                       when (toolbarState.value) {
                           TopToolbarViewModel.TOOLBAR_STATUS.Connecting -> yellowGradientAnimation
                           else -> 1.0f
                       }
                   ),
                   color = when (toolbarState.value) {
                       // Same status-to-color mapping as the gradient: red for Connected or
                       // Disconnected, yellow for Connecting, blue otherwise.
                       TopToolbarViewModel.TOOLBAR_STATUS.Connected,
                       TopToolbarViewModel.TOOLBAR_STATUS.Disconnected -> MaterialTheme.colorScheme.toolbarRedLine

                    TopToolbarViewModel.TOOLBAR_STATUS.Connecting -> MaterialTheme.colorScheme.toolbarYellowLine

                    else -> MaterialTheme.colorScheme.toolbarBlueLine
                })
            }
        }
        // Text and buttons
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxHeight()
                .padding(start = 10.dp)
        ) {
            // Title
            TelvomexText(
                text = viewmodel.title,
                textsize = toolbarSize.width * 0.034f,
                modifier = Modifier.weight(1f)
            )

            // Recording notification
            if (recordingState.value == MapConstants.RECORDING_STATUS.Recording) {
                // Shown only while recordState is Recording. FillHeight scales the badge to the
                // bar height and keeps its aspect ratio for the width.
                Image(
                    painter = painterResource(id = R.drawable.ic_recording),
                    contentScale = ContentScale.FillHeight,
                    contentDescription = null,
                    modifier = Modifier.height(toolbarSize.height)
                )
            }

            // Optional buttons
            if (viewmodel.showLogIcon == true) {
                // Each optional button appears only when its flag equals true, in the fixed order
                // log, demo, docs, info, exit, home, help from left to right. Buttons are square
                // at the bar height, with text at 20% of it (57 dp gives 11.4 dp). The log button
                // is the only one whose enabled state varies: it is disabled while the recording
                // status is Unavailable.
                MenuButton(
                    action = viewmodel::onPressedTopToolbarLogIcon,
                    imageNormal = R.drawable.ic_log,
                    imagePressed = R.drawable.ic_log_pressed,
                    imageDisabled = R.drawable.ic_log_disabled,
                    enable = (recordingState.value != MapConstants.RECORDING_STATUS.Unavailable),
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }
            // Always enabled, regardless of connection or recording status.
            if (viewmodel.showDemoIcon == true) {
                MenuButton(
                    action = viewmodel::onPressedTopToolbarDemoIcon,
                    imageNormal = R.drawable.ic_demo,
                    imagePressed = R.drawable.ic_demo_pressed,
                    imageDisabled = R.drawable.ic_demo,
                    enable = true,
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }
            // Always enabled, like the remaining buttons.
            if (viewmodel.showDocsIcon == true) {
                MenuButton(
                    action = viewmodel::onPressedTopToolbarDocsIcon,
                    imageNormal = R.drawable.ic_docs,
                    imagePressed = R.drawable.ic_docs_pressed,
                    imageDisabled = R.drawable.ic_docs_pressed,
                    enable = true,
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }
            // Same sizing and always-enabled rule as the docs button.
            if (viewmodel.showInfoIcon == true) {
                MenuButton(
                    action = viewmodel::onPressedTopToolbarInfoIcon,
                    imageNormal = R.drawable.ic_info,
                    imagePressed = R.drawable.ic_info_pressed,
                    imageDisabled = R.drawable.ic_info_pressed,
                    enable = true,
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }
            // Same sizing and always-enabled rule; the tap goes to the exit handler on the view
            // model.
            if (viewmodel.showExitIcon == true) {
                MenuButton(
                    action = viewmodel::onPressedTopToolbarExitIcon,
                    imageNormal = R.drawable.ic_exit,
                    imagePressed = R.drawable.ic_exit_pressed,
                    imageDisabled = R.drawable.ic_exit_pressed,
                    enable = true,
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }
            // Same sizing and always-enabled rule; the tap goes to the home handler.
            if (viewmodel.showHomeIcon == true) {
                MenuButton(
                    action = viewmodel::onPressedTopToolbarHomeIcon,
                    imageNormal = R.drawable.ic_home,
                    imagePressed = R.drawable.ic_home_pressed,
                    imageDisabled = R.drawable.ic_home_pressed,
                    enable = true,
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }
            // Last optional button before the motor icon, with the same sizing and always-enabled
            // rule.
            if (viewmodel.showHelpIcon == true) {
                MenuButton(
                    action = viewmodel::onPressedTopToolbarHelpIcon,
                    imageNormal = R.drawable.ic_help,
                    imagePressed = R.drawable.ic_help_pressed,
                    imageDisabled = R.drawable.ic_help_pressed,
                    enable = true,
                    size = toolbarSize.height,
                    textsize = toolbarSize.height * 0.20f
                )
            }

            // Motor
            when (toolbarState.value) {
                // Connected and Demo both show the connected motor. Every branch is a square at
                // the bar height with the same click handler and no ripple, so the motor can be
                // tapped in any status.
                TopToolbarViewModel.TOOLBAR_STATUS.Connected,
                TopToolbarViewModel.TOOLBAR_STATUS.Demo -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_motor_connected),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = null,
                        modifier = Modifier
                            .size(toolbarSize.height, toolbarSize.height)
                            .clickable(
                                interactionSource = motorInteractionSource,
                                indication = null,
                                onClick = viewmodel::onPressedTopToolbarMotorIcon
                            )
                    )
                }

                // Rebuilt on every recomposition while connecting. Size.ORIGINAL makes Coil decode
                // at the drawable's own size instead of a target size, and FillHeight then scales
                // the result into the square.
                TopToolbarViewModel.TOOLBAR_STATUS.Connecting -> {
                    val imageRequest = ImageRequest.Builder(context)
                        .data(R.drawable.btn_connecting_animating)
                        .size(Size.ORIGINAL).build()
                    // The GIF-capable loader built above is passed in so the drawable plays as an
                    // animation.
                    Image(
                        painter = rememberAsyncImagePainter(
                            imageRequest,
                            imageLoader
                        ),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = null,
                        modifier = Modifier
                            .size(toolbarSize.height, toolbarSize.height)
                            .clickable(
                                interactionSource = motorInteractionSource,
                                indication = null,
                                onClick = viewmodel::onPressedTopToolbarMotorIcon
                            )
                    )
                }

                else -> {
                    // Covers Disconnected and any other status not matched above. The logo that
                    // follows has horizontal padding of width × 0.25 × 0.034 and vertical padding
                    // of height × 0.034, which is about 7.6 dp and 1.9 dp at 891 × 57 dp.
                    Image(
                        painter = painterResource(id = R.drawable.ic_motor_disconnected),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = null,
                        modifier = Modifier
                            .size(toolbarSize.height, toolbarSize.height)
                            .clickable(
                                interactionSource = motorInteractionSource,
                                indication = null,
                                onClick = viewmodel::onPressedTopToolbarMotorIcon
                            )
                    )
                }
            }

            // Logo
            Image(
                painter = painterResource(id = R.drawable.telvomex_logo),
                contentScale = ContentScale.FillHeight,
                contentDescription = null,
                modifier = Modifier.height(toolbarSize.height)
                    .padding(
                        toolbarSize.width * 0.25f * 0.034f,
                        toolbarSize.height * 0.034f,
                        toolbarSize.width * 0.25f * 0.034f,
                        toolbarSize.height * 0.034f
                    )
                    .clickable(
                        interactionSource = logoInteractionSource,
                        indication = null,
                        onClick = viewmodel::onPressedTopToolbarLogo
                    )
            )
        }
    }
}

/**
 * Preview with status Demo, so it shows a blue gradient and the connected motor. Recording shows
 * the badge and enables the log button if it is displayed.
 */
@Preview
@Composable
fun TopToolbarPreview() {

    // Only the docs, info and exit flags are passed; the other show flags take whatever the
    // constructor gives them.
    val viewmodel = TopToolbarViewModel(
        object : TopToolbarDelegate {
            // Every delegate handler is empty, so taps in the preview do nothing.
            override fun onPressedTopToolbarDemoIcon() {}
            override fun onPressedTopToolbarDocsIcon() {}
            override fun onPressedTopToolbarExitIcon() {}
            override fun onPressedTopToolbarHelpIcon() {}
            override fun onPressedTopToolbarHomeIcon() {}
            override fun onPressedTopToolbarInfoIcon() {}
            override fun onPressedTopToolbarLogIcon() {}
            override fun onPressedTopToolbarLogo() {}
            override fun onPressedTopToolbarMotorIcon() {}
        },
        Title = "E-TUNER 4",
        Connection = TopToolbarViewModel.TOOLBAR_STATUS.Demo,
        Recording = MapConstants.RECORDING_STATUS.Recording,
        showDocsIcon = true,
        showInfoIcon = true,
        showExitIcon = true
    )
    // No modifier is passed, so the text row uses the default empty Modifier, at a fixed 891 × 57
    // dp.
    TopToolbarView(toolbarSize = DpSize(891.dp,57.dp), viewmodel = viewmodel)
}
