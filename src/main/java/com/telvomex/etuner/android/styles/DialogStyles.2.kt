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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvomex.etuner.android.R

// This part of the dialog styles file shows the checkmark dialog
//    which is a dialog box with displays a title and a message
@Composable
fun CheckmarkDialog(
    title: String,
    message: String,
    acceptaction: () -> Unit,
    size: DpSize
)
{
    val paddingSize = 0.17f
    val cornerSize = 0.025f
    // Message area is the dialog height minus the button row (width × 0.075) and a title allowance
    // of 1.5 × the title text size. For 400 × 800 dp: 800 − 136 − 30 − 18 = 616 dp.
    val msgHeight = size.height - (size.height * (paddingSize)) - (size.width * 0.075f) - (size.width * 0.03f * 1.5f)
    val titleTextSize = 0.030f
    val textPadding = 0.01f
    val msgTextSize = 0.025f
    val scrollbarSize = 0.015f
    val scrollCornerSize = 0.0075f
    val buttonSize = 0.075f                            // The main button size
    val state = rememberScrollState()
    // Without this, the platform's default width would override the explicit size given below.
    val properties = DialogProperties(usePlatformDefaultWidth = false)

    // This is the Jetpack Dialog Composable
    Dialog(onDismissRequest = acceptaction, properties = properties)
    {
        // Put the dialog in a column
        Column(Modifier.size(width = (size.width) - (size.width * (2) * (paddingSize)),
            height = size.height - (size.height * paddingSize))
            .clip(RoundedCornerShape(CornerSize(size.width * cornerSize)))
            .background(Color.Gray))
        {
            // Put the title in a row
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top)
            {
                DialogText(title, size.width * titleTextSize)
            }

            // Put a thin line below it
            HorizontalDivider()

            // Display the message under the title
            Row(Modifier.height(msgHeight))
            {
                // Weight lets the text take whatever width the scrollbar leaves.
                Column(Modifier.weight(1f).fillMaxHeight().padding(horizontal = size.width * textPadding)
                    .verticalScroll(state))
                {
                    // Display the message in a column
                    DialogText(message, size.width * msgTextSize)
                }

                // Draw a scrollbar beside the message when it does not fit
                if (state.maxValue > 0)
                {
                    // This is only drawn when maxValue > 0, so the divisions by maxValue below
                    // never divide by zero.
                    Box(Modifier.width(size.width * scrollbarSize))
                    {
                        Box(Modifier.fillMaxSize().clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize))).alpha(0.3f).background(Color.Black))
                        Column (Modifier.fillMaxWidth()) {
                            // The thumb travels over the track length the thumb does not cover,
                            // scaled by scroll progress. With viewport 300 and maxValue 100, the
                            // thumb covers 0.75 and travels 0.25, so at value 50 its top sits at
                            // 0.125 × msgHeight.
                            val topHeight = (1.0f - (state.viewportSize.toFloat() / (state.viewportSize.toFloat() + state.maxValue.toFloat()))) * msgHeight * (state.value.toFloat() / state.maxValue.toFloat())
                            Spacer(Modifier.height(topHeight))
                            // Thumb length is the visible share of the content: 300 / (300 + 100)
                            // = 0.75 × msgHeight.
                            Box(Modifier.fillMaxWidth().height(msgHeight * (state.viewportSize.toFloat() / (state.viewportSize.toFloat() + state.maxValue.toFloat()))).clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize))).alpha(0.6f).background(Color.White))
                        }
                    }
                }
            }

            // This takes the leftover height so the divider and button stay at the bottom.
            Spacer(Modifier.weight(1F))

            // Put another thin line below the message
            HorizontalDivider()

            // Display the accept button in a row centered
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top)
            {
                // Dismissing the dialog runs the same acceptaction as this button.
                MenuButton(null, null, acceptaction, R.drawable.ic_accept, R.drawable.ic_accept_pressed, R.drawable.ic_accept_disabled, true, size.width * buttonSize, size.width * buttonSize)
            }
        }
    }
}
