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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvomex.etuner.android.R

// The channel selection dialog: its title, the scrollable list of channel names with their
// checkboxes (at most six channels can be checked), the scroll bar, and the accept button.
@Composable
fun ChannelSelectDialog(
    title: String,
    channels: Array<graphaxis>,
    channelstates: MutableList<MutableState<Boolean>>,
    dismiss: () -> Unit,
        size: DpSize) {

    // Every size is a fraction of the size passed in. PADDINGSIZE and ROWPADDINGSIZE scale the
    // height, and the rest scale the width.
    val PADDINGSIZE = 0.17f
    val CORNERSIZE = 0.025f
    val TITLETEXTSIZE = 0.03f
    val BUTTONSIZE = 0.075f
    val SCROLLBARSIZE = 0.015f
    val ROWPADDINGSIZE = 0.1f
    val NAMETEXTSIZE = 0.027f
    val CHECKBOXSIZE = 0.002f
    val SCROLLCORNERSIZE = 0.0075f
    // Height left for the scrollable list is the full height minus the padding, the button size
    // and the title row. For a 1000x600 dp size that is 600 - 102 - 75 - 45 = 378 dp.
    val msgHeight = size.height - size.height * PADDINGSIZE - size.width * BUTTONSIZE -
        size.width * TITLETEXTSIZE * 1.5f
    val state = rememberScrollState()
    // Without the platform default width, the dialog can use the width computed below.
    Dialog(
        dismiss,
        DialogProperties(
            usePlatformDefaultWidth = false)) {
        // The dialog is 74.5% of the given width and 83% of the given height. For 1000x600 dp that
        // is 745x498 dp.
        Column(modifier = Modifier
            .size(size.width - size.width * 1.5f * PADDINGSIZE, size.height - size.height * PADDINGSIZE)
            .clip(RoundedCornerShape(CornerSize(size.width * CORNERSIZE)))
            .background(color = Color.Gray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(size.width * TITLETEXTSIZE * 1.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically){
                DialogText(title, size.width * TITLETEXTSIZE)
            }
            HorizontalDivider()
            Row(modifier = Modifier
                .height(msgHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top){
                Column(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .verticalScroll(state),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    val listSize = channelstates.size
                    // Reading every state here makes the dialog recompose after any toggle, so
                    // this count is always current when the enabled flags are computed below.
                    var numChecked = 0
                    for(i in 0..<listSize){
                        if (channelstates[i].value) {numChecked++}
                    }
                    // Integer division gives the number of complete rows of four. channels is
                    // indexed with the same indices as channelstates, so it must be at least as
                    // long.
                    val endIndex = listSize / 4
                    for(i in 0..<endIndex){
                        val nameIndex1 = (i * 4)
                        val nameIndex2 = (i * 4) + 1
                        val nameIndex3 = (i * 4) + 2
                        val nameIndex4 = (i * 4) + 3
                        Row(modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top){
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                DialogText(channels[nameIndex1].name, size.width * NAMETEXTSIZE)
                            }
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                DialogText(channels[nameIndex2].name, size.width * NAMETEXTSIZE)
                            }
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                DialogText(channels[nameIndex3].name, size.width * NAMETEXTSIZE)
                            }
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                DialogText(channels[nameIndex4].name, size.width * NAMETEXTSIZE)
                            }
                        }
                        Row(modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top){
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                val checkindex1 = ((i * 4))
                                val checked = channelstates[checkindex1].value
                                // A box stays enabled while fewer than six are checked, or while
                                // it is checked itself, so a checked channel can always be cleared
                                // even at the limit.
                                val checkBoxEnabled = (numChecked < 6) || channelstates[checkindex1].value
                                // The scale factor follows the dialog width, giving 2x at 1000 dp.
                                // Scaling does not change the space the checkbox takes in layout.
                                Checkbox(checked = checked, onCheckedChange = { channelstates[(i * 4)].value = it }, modifier = Modifier.scale(size.width.value * CHECKBOXSIZE), enabled = checkBoxEnabled)
                            }
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                val checkindex2 = ((i * 4) + 1)
                                val checked = channelstates[checkindex2].value
                                val checkBoxEnabled = (numChecked < 6) || channelstates[checkindex2].value
                                Checkbox(checked = checked, onCheckedChange = { channelstates[(i * 4) + 1].value = it }, modifier = Modifier.scale(size.width.value * CHECKBOXSIZE), enabled = checkBoxEnabled)
                            }
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                val checkindex3 = ((i * 4) + 2)
                                val checked = channelstates[checkindex3].value
                                val checkBoxEnabled = (numChecked < 6) || channelstates[checkindex3].value
                                Checkbox(checked = checked, onCheckedChange = { channelstates[(i * 4) + 2].value = it }, modifier = Modifier.scale(size.width.value * CHECKBOXSIZE), enabled = checkBoxEnabled)
                            }
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                val checkindex4 = ((i * 4) + 3)
                                val checked = channelstates[checkindex4].value
                                val checkBoxEnabled = (numChecked < 6) || channelstates[checkindex4].value
                                Checkbox(checked = checked, onCheckedChange = { channelstates[(i * 4) + 3].value = it }, modifier = Modifier.scale(size.width.value * CHECKBOXSIZE), enabled = checkBoxEnabled)
                            }
                        }
                        // Only full rows are followed by this gap, and the leftover row below gets
                        // none.
                        Spacer(modifier = Modifier.height(size.height * ROWPADDINGSIZE))
                    }
                    // Remaining channels that do not fill a whole row of four
                    val startIndexName = (listSize and 3.inv())
                    // Masking with 3.inv() rounds the count down to a multiple of four, so this
                    // row holds the leftover channels. For 10 channels it spans indices 8 to 11: 8
                    // and 9 get names and 10 and 11 get spacers, which keeps the columns aligned
                    // with the full rows. When the count is a multiple of four, the row holds only
                    // spacers.
                    val endIndexName = (listSize and 3.inv()) + 4
                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top){
                        for (i in startIndexName..<endIndexName){
                            if(i < listSize){
                                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                                    DialogText(channels[i].name, size.width * NAMETEXTSIZE)
                                }
                            }
                            else{Spacer(modifier = Modifier.weight(1f))}
                        }
                    }
                    val startIndexCheck = (listSize and 3.inv())
                    val endIndexCheck = (listSize and 3.inv()) + 4
                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top){
                        for (i in startIndexCheck..<endIndexCheck){
                            if(i < listSize) {
                                Row(
                                    modifier = Modifier.weight(1f),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    val checked = channelstates[i].value
                                    val checkBoxEnabled = (numChecked < 6) || channelstates[i].value
                                    Checkbox(
                                        checked = checked,
                                        onCheckedChange = { channelstates[i].value = it },
                                        modifier = Modifier.scale(size.width.value * CHECKBOXSIZE),
                                        enabled = checkBoxEnabled
                                    )
                                }
                            }
                            else{Spacer(modifier = Modifier.weight(1f))}
                        }
                    }
                }
                // maxValue is 0 when the list fits, so the bar is drawn only when there is
                // something to scroll. This also keeps the division by maxValue below from
                // dividing by zero.
                if (state.maxValue > 0) {
                    Box(modifier = Modifier.width(size.width * SCROLLBARSIZE), contentAlignment = Alignment.TopStart) {
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(CornerSize(size.width * SCROLLCORNERSIZE)))
                            .alpha(0.3f)
                            .background(color = Color.Black))
                        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // The thumb takes the visible share of the content. With a 400 px
                            // viewport and maxValue 600 it is 0.4 of msgHeight, which is 151.2 dp
                            // at 378 dp.
                            val barHeight = (state.viewportSize.toFloat() / (state.viewportSize + state.maxValue)) * msgHeight
                            // The thumb moves through the track space it does not cover, in
                            // proportion to the scroll position. At value 300 of 600 with the
                            // numbers above, that is 378 * 0.6 * 0.5 = 113.4 dp.
                            val barOffset = msgHeight * (1f -  (state.viewportSize.toFloat() / (state.viewportSize + state.maxValue))) * (state.value.toFloat() / state.maxValue).toFloat()
                            Spacer(modifier = Modifier.height(barOffset))
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .height(barHeight)
                                .clip(
                                    RoundedCornerShape(
                                        CornerSize(size.width * SCROLLCORNERSIZE)
                                    )
                                )
                                .alpha(0.6f)
                                .background(color = Color.White))
                        }
                    }
                }
            }
            HorizontalDivider()
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(size.width * BUTTONSIZE * 1.25f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically){
                // Accept only dismisses. Each toggle has already been written into channelstates.
                MenuButton(
                    onClick = dismiss,
                    btnImagePxID = R.drawable.ic_accept,
                    pressedBtnImagePxID = R.drawable.ic_accept_pressed,
                    disabledBtnImagePxID = R.drawable.ic_accept_disabled,
                    btnEnabled = true,
                    width = size.width * BUTTONSIZE,
                    height = size.width * BUTTONSIZE)
            }
        }
    }
}
