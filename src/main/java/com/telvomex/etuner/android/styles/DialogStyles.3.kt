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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

@Composable
fun TwoPageDialog(titleOne: String, titleTwo: String, pageOne: String, pageTwo: String, acceptaction: () -> Unit, size: DpSize) {
    // Every size here is a fraction of size.width or size.height, so the layout scales with the
    // size passed in.
    val paddingSize = 0.17f
    val cornerSize = 0.025f
    // Height left for the page text is the dialog height minus the button (buttonSize) and 1.5
    // title lines (titleTextSize), all scaled by width. For 1000x600 this gives 600 - 102 - 75 -
    // 45 = 378.
    val msgHeight = size.height - (size.height * paddingSize) - (size.width * 0.075f) - (size.width * 0.03f * 1.5f)
    val titleTextSize = 0.03f
    val textPadding = 0.01f
    val scrollBarSize = 0.015f
    val msgTextSize = 0.025f
    // Half the bar width as corner radius gives the track and thumb fully rounded ends.
    val scrollCornerSize = scrollBarSize / 2.0f
    val buttonSize = 0.075f

    var pageOneScrollState = rememberScrollState()
    var pageTwoScrollState = rememberScrollState()
    // This only ever goes from false to true, so there is no way back to page one.
    var next by remember { mutableStateOf(false) }

    // Dismissing the dialog runs acceptaction, even from page one. The platform default width is
    // turned off so the explicit size below applies.
    Dialog(onDismissRequest = acceptaction, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // Width loses paddingSize on both sides but height only once. For 1000x600 this is 660 x
        // 498.
        Column(
            modifier = Modifier
                .size(width = size.width - (size.width * 2.0f * paddingSize), height = size.height - (size.height * paddingSize))
                .clip(RoundedCornerShape(CornerSize(size.width * cornerSize)))
                .background(Color.Gray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                if(next){
                    DialogText(text = titleTwo, textSize = size.width * titleTextSize)
                }
                else{
                        DialogText(text = titleOne, textSize = size.width * titleTextSize)
                }

            }

            HorizontalDivider()

            Row(
                modifier = Modifier.height(msgHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each page has its own scroll state, so page two opens at its top whatever page
                // one's position. Weight 1 lets the text take all width the scrollbar leaves.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxHeight()
                        .padding(horizontal = size.width * textPadding, vertical = 0.dp)
                        .verticalScroll(if (next) pageTwoScrollState else pageOneScrollState)
                ) {
                    if(next) {
                        DialogText(
                            text = pageTwo,
                            textSize = size.width * msgTextSize
                        )
                    }
                    else{
                        DialogText(
                            text = pageOne,
                            textSize = size.width * msgTextSize
                        )
                    }
                }
                // Scrollbar track with a thumb sized and offset by the current scroll state
                if(next) {
                    // The bar shows only when the page overflows, which also keeps maxValue from
                    // being zero in the offset division below.
                    if (pageTwoScrollState.maxValue > 0) {
                        Box(
                            modifier = Modifier.width(size.width * scrollBarSize)
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                    .alpha(0.3f)
                                    .background(Color.Black)
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // Offset is the free track length (msgHeight minus the thumb)
                                // times the scroll fraction, so the thumb ends flush with the
                                // bottom at maxValue. With msgHeight 378, viewport 400 and
                                // maxValue 600, the thumb is 151.2 and half scrolled sits 113.4
                                // down.
                                Spacer(
                                    modifier = Modifier.height(
                                        (msgHeight * (1.0f - (pageTwoScrollState.viewportSize.toFloat() / (pageTwoScrollState.viewportSize + pageTwoScrollState.maxValue))))
                                                * (pageTwoScrollState.value.toFloat() / pageTwoScrollState.maxValue.toFloat())
                                    )
                                )
                                // Thumb height is msgHeight times the visible share of the
                                // content, viewport over viewport plus maxValue.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(msgHeight * (pageTwoScrollState.viewportSize.toFloat() / (pageTwoScrollState.viewportSize + pageTwoScrollState.maxValue)))
                                        .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                        .alpha(0.6f)
                                        .background(Color.White)
                                )
                            }
                        }
                    }
                }
                else{
                    if (pageOneScrollState.maxValue > 0) {
                        Box(
                            modifier = Modifier.width(size.width * scrollBarSize)
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                    .alpha(0.3f)
                                    .background(Color.Black)
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Spacer(
                                    modifier = Modifier.height(
                                        (msgHeight * (1.0f - (pageOneScrollState.viewportSize.toFloat() / (pageOneScrollState.viewportSize + pageOneScrollState.maxValue))))
                                                * (pageOneScrollState.value.toFloat() / pageOneScrollState.maxValue.toFloat())
                                    )
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(msgHeight * (pageOneScrollState.viewportSize.toFloat() / (pageOneScrollState.viewportSize + pageOneScrollState.maxValue)))
                                        .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                        .alpha(0.6f)
                                        .background(Color.White)
                                )
                            }
                        }
                    }
                }
            }

            HorizontalDivider()

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // First press shows page two, the next one accepts
                MenuButton(null, null, { if (next) acceptaction() else next = true }, R.drawable.ic_accept, R.drawable.ic_accept_pressed, R.drawable.ic_accept_disabled, true, size.width * buttonSize, size.width * buttonSize, null)
            }
        }
    }
}
