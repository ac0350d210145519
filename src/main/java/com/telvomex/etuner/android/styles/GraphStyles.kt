/*
 * Plots several data channels as coloured lines against one shared x axis in Compose, with a
 * movable cursor, pan and zoom, marker lines and a dialog for choosing which channels are shown.
 * GraphXYView holds the screen state: the cursor index, the visible window graphmin..graphmax, and
 * one Boolean state per channel. It passes that same channelstates list by reference to
 * ChannelSelectDialog, so ticking a box there changes the plot directly. When the dialog is
 * dismissed, a callback re-derives the selected channel and its colour. Private helpers format the
 * numeric labels and map each sample into canvas pixels.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperViewModel

import kotlin.math.abs
import kotlin.math.pow
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.scale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.Dp

/**
 * Draws up to six enabled channels over the visible x window, with value labels at the cursor
 * above the plot, y labels for one selected channel on the right, and x labels plus stepping and
 * navigation buttons below. Every channel and xaxis must hold the same number of samples, because
 * labels index channel values by cursorpos and drawing indexes xaxis values by channel position.
 * yaxiscount is the number of y labels; grid bands and label steps are spaced by yaxiscount - 1.
 */
@Composable
fun GraphXYView(
    title : String,
    screensize : DpSize,
    xaxis : graphaxis,
    yaxis : Array<graphaxis>,
    yaxiscount: Int,
    markers : graphmarkers,
    onClickHelp         : () -> Unit,
    onClickHome         : () -> Unit,
    onClickBack         : () -> Unit,
    )
{
    // Screen sizes
    val SCREENW = screensize.width.value

    // Set by the settings button and cleared by the dialog's dismiss handler, which also
    // reconciles the selected channel.
    var showChannelDialog by remember{ mutableStateOf(false) }

    // Colour k belongs to the k-th enabled channel in index order. Labels use
    // selectablecolours[count % 6] and paths use the same slot index, so a label and its line
    // always share a colour.
    val selectablecolours = arrayOf( Color.Red, Color.Green, Color.Magenta, Color.Cyan, Color.Yellow, Color.White )
    // Six reusable point buffers, one per drawing slot, allocated on first composition only. Slot
    // k is sized from yaxis[k] but filled from the k-th enabled channel, so yaxis needs at least
    // six entries and all channels must share one sample count.
    val chartpathpoints = remember { List(6){ MutableList(yaxis[it].values.size) { Offset( 0.0F, 0.0F ) } } }

    // Index into xaxis.values, kept within 0..size-1 by the stepper callbacks and the tap handler;
    // each value label reads values[cursorpos] of its channel.
    var cursorpos by remember{ mutableIntStateOf( 0 ) }
    // selectedcolour is the index into the array and selectedchannel is the actual yaxis data channel
    var selectedchannel by remember{ mutableIntStateOf( 0 ) }
    // selectedcolour is kept equal to the selected channel's slot among the enabled channels,
    // which is how the y labels on the right take the matching line colour.
    var selectedcolour by remember{ mutableIntStateOf( 0 ) }

    // Visible x window, starting at the full axis range; only the stepper callbacks and the
    // transform gesture change it.
    var graphmin by remember{ mutableFloatStateOf(xaxis.min) }
    var graphmax by remember{ mutableFloatStateOf(xaxis.max) }

    // One checkbox state per channel, shared by reference with ChannelSelectDialog. The first six
    // start enabled, so the view opens with as many lines as it has slots and colours.
    val channelstates = remember{ MutableList(yaxis.size){ mutableStateOf( it < 6 ) } }

    // Fake object but required for the TwoWayButton function
    val stepperModel = remember { StepperViewModel("", null, dynamicSpeed = DynamicSteppingSpeed_t.FAST ) }

    // Keyed on Unit, so the callbacks are installed once. They read and write cursorpos, graphmin
    // and graphmax through their state delegates, so every press sees the current values. Example
    // forward step: with window 0..1 and the cursor at 1.0, the next sample 1.25 lies outside, so
    // the window becomes 0.25..1.25 and keeps its width.
    LaunchedEffect(Unit) {
        // Step the cursor forward, shifting the visible range when it leaves the right edge
        stepperModel.incrementPressed = {
            if( cursorpos < xaxis.values.size - 1 ) {
                cursorpos++
                val cursorval = xaxis.values[cursorpos].toFloat()
                if( cursorval > graphmax ) {
                    val range = graphmax - graphmin
                    graphmax = cursorval
                    graphmin = cursorval - range
                }
            }
        }
        // Step the cursor back, shifting the visible range when it leaves the left edge
        stepperModel.decrementPressed = {
            if( cursorpos > 0 ) {
                cursorpos--
                val cursorval = xaxis.values[cursorpos].toFloat()
                // Mirror of the forward case: with window 1..2 and the cursor moving to 0.75, the
                // window becomes 0.75..1.75.
                if( cursorval < graphmin ) {
                    val range = graphmax - graphmin
                    graphmin = cursorval
                    graphmax = cursorval + range
                }
            }
        }
    }

    // Every size is a fraction of the screen width in dp, so the layout scales with the device.
    // For a width of 891, the corner radius is about 17.8dp and the label row height about 62.4dp.
    val BORDERSIZE          = SCREENW * 0.0015F
    val BORDERWIDTH         = SCREENW * 0.003F
    val CORNERRADIUS        = SCREENW * 0.020F
    val VALUEBOXHEIGHT      = SCREENW * 0.070F
    val BASICBTNSIZE        = SCREENW * 0.060F
    // VALUEBOXWIDTH only serves as a base for small paddings below; 0.003 of it is 0.006 of the
    // screen width.
    val VALUEBOXWIDTH       = SCREENW * 2.0F
    val RIGHTBTNWIDTH       = SCREENW * 0.080F
    // A fraction of the screen width, not dp. Lines are drawn at SCREENW times this, scaled by 0.5
    // for grid lines and by 2 for markers and the cursor, then converted to pixels.
    val GRAPHAXISLINESIZE   = 0.002F

    Column( modifier = Modifier.padding(BORDERSIZE.dp) ) {
        Box() {
            // Translucent black panel with a grey rounded border. It is placed first in the Box,
            // so it sits behind the whole content Row.
            Box( modifier = Modifier.fillMaxSize().border( BORDERWIDTH.dp, Color.Gray, RoundedCornerShape(CornerSize(CORNERRADIUS.dp)) ).clip( RoundedCornerShape(CornerSize(CORNERRADIUS.dp)) ).alpha(0.55F).background(Color.Black) ) { }
            Row(modifier = Modifier.padding(BORDERWIDTH.dp*4.0F) ) {
                Column() {
                    Box() {
                        // Three columns of two labels each. Every column rescans channelstates
                        // from index 0, counting enabled channels, and draws only the labels whose
                        // running count falls in its own pair (0-1, 2-3, 4-5). With channels 0, 2,
                        // 3 and 6 enabled, the first column shows 0 and 2, the second shows 3 and
                        // 6, and the third stays empty.
                        Row(modifier = Modifier.fillMaxWidth().height(VALUEBOXHEIGHT.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
                            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                                // Always display 6 labels
                                var count = 0
                                var index = 0
                                // Stops as soon as two enabled channels are counted, so later
                                // channels are not visited.
                                while( count < 2 && index < yaxis.size){
                                    if( channelstates[index].value ) {
                                        val ins = index
                                        if( count == 0 ) {
                                            // Clicking a label makes that channel drive the y
                                            // labels on the right, with selectedcolour set to its
                                            // slot so those labels take its line colour. index is
                                            // copied into ins so the lambda keeps this iteration's
                                            // value rather than the loop variable's final one.
                                            GraphText(yaxis[index].name + ": " + getNormalisedText(yaxis[index].values[cursorpos].toFloat(), yaxis[index].decimals) + " " + yaxis[index].unit, ( SCREENW * 0.024F ).dp, selectablecolours[count % 6], modifier = Modifier.clickable {
                                                selectedchannel = ins
                                                selectedcolour = 0
                                              }, false)
                                        } else if( count == 1 ) {
                                            GraphText(yaxis[index].name + ": " + getNormalisedText(yaxis[index].values[cursorpos].toFloat(), yaxis[index].decimals) + " " + yaxis[index].unit, ( SCREENW * 0.024F ).dp, selectablecolours[count % 6], modifier = Modifier.clickable {
                                                selectedchannel = ins
                                                selectedcolour = 1
                                              }, false)
                                        }
                                        count++
                                    }
                                    index++
                                }
                                // Only one invisible placeholder is added, at the same text size,
                                // which keeps the column from collapsing when it lacks its full
                                // pair.
                                if( count < 2 ){
                                    // If there aren't enough labels, pad out the list with blank labels
                                    GraphText( "???", (SCREENW * 0.024F).dp, selectablecolours[0], modifier = Modifier.alpha(0.0F), false )
                                }

                            }
                            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                                // Always display 6 labels
                                var count = 0
                                var index = 0
                                // This loop counts up to four so it can reach slots 2 and 3; slots
                                // 0 and 1 are counted but not drawn here.
                                while( count < 4 && index < yaxis.size){
                                    if( channelstates[index].value ) {
                                        val ind = index
                                        if( count == 2 ) {
                                            GraphText(yaxis[index].name + ": " + getNormalisedText(yaxis[index].values[cursorpos].toFloat(), yaxis[index].decimals) + " " + yaxis[index].unit, ( SCREENW * 0.024F ).dp, selectablecolours[count % 6], modifier = Modifier.clickable {
                                                selectedchannel = ind
                                                selectedcolour = 2
                                            }, false)
                                        } else if( count == 3 ) {
                                            GraphText(yaxis[index].name + ": " + getNormalisedText(yaxis[index].values[cursorpos].toFloat(), yaxis[index].decimals) + " " + yaxis[index].unit, ( SCREENW * 0.024F ).dp, selectablecolours[count % 6], modifier = Modifier.clickable {
                                                selectedchannel = ind
                                                selectedcolour = 3
                                            }, false)
                                        }
                                        count++
                                    }
                                    index++
                                }
                                if( count < 4 ){
                                    // If there aren't enough labels, pad out the list with blank labels
                                    GraphText( "???", (SCREENW * 0.024F).dp, selectablecolours[0], modifier = Modifier.alpha(0.0F), false )
                                }

                            }
                            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                                // Always display 6 labels
                                var count = 0
                                var index = 0
                                // This loop counts up to six so it can reach slots 4 and 5;
                                // earlier slots are counted but skipped.
                                while( count < 6 && index < yaxis.size){
                                    if( channelstates[index].value ) {
                                        val ind = index
                                        if( count == 4 ) {
                                            GraphText(
                                                yaxis[index].name + ": " + getNormalisedText(yaxis[index].values[cursorpos].toFloat(), yaxis[index].decimals) + " " + yaxis[index].unit,
                                                (SCREENW * 0.024F).dp,
                                                selectablecolours[count % 6],
                                                modifier = Modifier.clickable {
                                                    selectedchannel = ind
                                                    selectedcolour = 4
                                                },
                                                false
                                            )
                                        } else if( count == 5 ) {
                                            GraphText(
                                                yaxis[index].name + ": " + getNormalisedText(yaxis[index].values[cursorpos].toFloat(), yaxis[index].decimals) + " " + yaxis[index].unit,
                                                (SCREENW * 0.024F).dp,
                                                selectablecolours[count % 6],
                                                modifier = Modifier.clickable {
                                                    selectedchannel = ind
                                                    selectedcolour = 5
                                                },
                                                false
                                            )
                                        }
                                        count++
                                    }
                                    ++index
                                }
                                if( count < 6 ){
                                    // If there aren't enough labels, pad out the list with blank labels
                                    GraphText( "???", (SCREENW * 0.024F).dp, selectablecolours[0], modifier = Modifier.alpha(0.0F), false )
                                }

                            }
                        }
                        // Drawn in the same Box as the label row, so the settings and help buttons
                        // overlay its ends. The settings button opens ChannelSelectDialog.
                        Row( modifier = Modifier.fillMaxWidth().height(VALUEBOXHEIGHT.dp).padding( bottom = VALUEBOXWIDTH.dp * 0.003F), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                            MenuButton( action = { showChannelDialog = true }, imageNormal = R.drawable.ic_settings, imagePressed = R.drawable.ic_settings_pressed, imageDisabled = R.drawable.ic_settings_pressed, enable = true, size = BASICBTNSIZE.dp, textsize = (SCREENW * 0.020F).dp )
                            MenuButton( action = onClickHelp, imageNormal = R.drawable.ic_help, imagePressed = R.drawable.ic_help_pressed, imageDisabled = R.drawable.ic_help_pressed, enable = true, size = BASICBTNSIZE.dp, textsize = (SCREENW * 0.020F).dp )
                        }
                    }
                    // The graph row takes all the height left over by the label area above and the
                    // axis and button area below.
                    Row( modifier = Modifier.weight(1.00F), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start ) {
                        Box( modifier = Modifier.fillMaxHeight().weight(1.00F) ) {
                            // The Canvas and the marker name rows further down share this Box, so
                            // the name boxes are laid out over the plot area at the same width.
                            Canvas( modifier = Modifier.fillMaxSize().clipToBounds()
                                .pointerInput(Unit) {
                                    // Move the cursor to the sample nearest to the tapped position
                                    detectTapGestures(onTap = { offset ->
                                        val tapval = (graphmax - graphmin) * (offset.x / size.width) + graphmin
                                        var closest = 0
                                        for( index in xaxis.values.indices ){
                                            // Linear scan for the sample nearest the tapped x
                                            // value; the strict < keeps the earlier index on a
                                            // tie. Example: with window 0..3 on a 900px canvas, a
                                            // tap at x=290 maps to about 0.97 and picks the sample
                                            // at 1.0. The window itself is not changed by a tap.
                                            if( abs(xaxis.values[index].toFloat() - tapval) < abs(xaxis.values[closest].toFloat() - tapval) ){
                                                closest = index
                                            }
                                        }
                                        cursorpos = closest
                                    })
                                }
                                .pointerInput(Unit) {
                                    // Pan and zoom the visible x range within the x axis limits
                                    detectTransformGestures { _, pan, zoom, _ ->
                                        val range = graphmax - graphmin
                                        // Converts the horizontal drag from pixels into x units of
                                        // the current window. For example, a 90px drag on a 900px
                                        // canvas showing 3 seconds moves the window by 0.3.
                                        val shift = pan.x * range / size.width
                                        // A zoom above 1 narrows the range. The range is capped at
                                        // the full axis span and has no lower limit.
                                        val newrange = (range / zoom).coerceAtMost(xaxis.max - xaxis.min)
                                        // Adding half the range change keeps the window centre
                                        // fixed while zooming, and subtracting shift moves the
                                        // window against the drag so the content follows the
                                        // finger. coerceIn then keeps the window inside the axis.
                                        // Example: window 0..3, zoom 2 and no pan give newrange
                                        // 1.5 and newmin 0.75, so the window becomes 0.75..2.25.
                                        val newmin = (graphmin + (range - newrange) / 2.0F - shift).coerceIn(xaxis.min, xaxis.max - newrange)
                                        graphmin = newmin
                                        graphmax = newmin + newrange
                                    }
                                })
                            {
                                // Left, bottom and top border lines. The right edge is marked by
                                // the last vertical grid line, which falls exactly on it.
                                drawLine(start = Offset(0.0F, 0.0F), end = Offset(0.0F, size.height), color = Color.Gray, strokeWidth = ( SCREENW * GRAPHAXISLINESIZE ).dp.toPx() )
                                drawLine(start = Offset(0.0F, size.height), end = Offset(size.width, size.height), color = Color.Gray, strokeWidth = ( SCREENW * GRAPHAXISLINESIZE ).dp.toPx() )
                                drawLine(start = Offset(0.0F, 0.0F), end = Offset(size.width, 0.0F), color = Color.Gray, strokeWidth = ( SCREENW * GRAPHAXISLINESIZE ).dp.toPx() )
                                // Draws yaxiscount - 1 equal bands. With 9 labels, the lines fall
                                // at 1/8 to 8/8 of the height, the last on the bottom edge,
                                // matching the labels in the right column.
                                for( y in 1..< yaxiscount ){
                                    drawLine(start = Offset(0.0F, (size.height * y) / (yaxiscount - 1)), end = Offset(size.width, (size.height * y) / (yaxiscount - 1)), color = Color.Gray, strokeWidth = ( ( SCREENW * 0.5F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha = 0.5F )
                                }
                                val XAXISSCALEFACTOR = 5
                                // Four vertical lines at quarters of the width, matching the five
                                // x labels under the graph, which step by a quarter of the window.
                                for( x in 1..< XAXISSCALEFACTOR ){
                                    drawLine(start = Offset((size.width * x) / (XAXISSCALEFACTOR - 1), 0.0F), end = Offset((size.width * x) / (XAXISSCALEFACTOR - 1), size.height), color = Color.Gray, strokeWidth = ( ( SCREENW * 0.5F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha = 0.5F )
                                }
                                var chartcount = 0
                                // Only the first six enabled channels get a slot; chartcount
                                // becomes the slot index and therefore the colour index. Points
                                // outside the visible window get coordinates beyond the canvas and
                                // are cut off by clipToBounds.
                                for( index in yaxis.indices ){
                                    if( channelstates[index].value && chartcount < 6 ){
                                        for( index2 in 0 ..< yaxis[index].values.size ){
                                            chartpathpoints[chartcount][index2] = calcGraphDataPoint(size.width, size.height, graphmin, graphmax, yaxis[index].min, yaxis[index].max, xaxis.values[index2].toFloat(), yaxis[index].values[index2].toFloat())
                                        }
                                        ++chartcount
                                    }
                                }
                                val linepaths = ArrayList<Path>(chartcount)
                                for( index in 0..< chartcount ) {
                                    // A fresh Path is built per slot on every draw, starting at
                                    // the slot's first point; first() needs each slot to hold at
                                    // least one sample.
                                    val path = Path().apply {
                                        reset()
                                        moveTo(chartpathpoints[index].first().x, chartpathpoints[index].first().y)
                                        for( index2 in 1..<chartpathpoints[index].size ) {
                                            lineTo(chartpathpoints[index][index2].x, chartpathpoints[index][index2].y)
                                        }
                                    }
                                    linepaths.add(path)
                                }
                                for( index in linepaths.indices ){
                                    // The stroke width is 0.25% of the canvas height, for example
                                    // 1px for a 400px-tall canvas.
                                    drawPath( linepaths[index], selectablecolours[index%selectablecolours.size], style = Stroke( width = (size.height * 0.25F) * 0.01F, cap = StrokeCap.Round ) )
                                }
                                // Marker and cursor lines use the same linear x mapping as
                                // calcGraphDataPoint: on a 900px canvas showing 0..3, a marker at
                                // 1.0 lands at x=300. Values outside the window are skipped, not
                                // clipped.
                                val graphrange = graphmax - graphmin
                                for( index in 0..<markers.values.size ){
                                    val markerval = markers.values[index].toFloat()
                                    if( markerval >= graphmin && markerval <= graphmax ){
                                        drawLine(start = Offset(( size.width * ( markerval - graphmin )) / graphrange, 0.0F), end = Offset(( size.width * ( markerval - graphmin )) / graphrange, size.height), color = Color.White, strokeWidth = ( ( SCREENW * 2.0F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha=0.75F )
                                    }
                                }
                                // The cursor line is drawn last, so it sits above the data and
                                // marker lines.
                                val cursorval = xaxis.values[cursorpos].toFloat()
                                if( cursorval >= graphmin && cursorval <= graphmax ){
                                    drawLine(start = Offset(( size.width * ( cursorval - graphmin )) / graphrange, 0.0F), end = Offset(( size.width * ( cursorval - graphmin )) / graphrange, size.height), color = Color.Red, strokeWidth = ( ( SCREENW * 2.0F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha=0.75F )
                                }
                            }
                            // graphmid decides which side of the plot each marker's name box is
                            // anchored to.
                            val graphmid = graphmin + (( graphmax - graphmin ) / 2.0F)
                            // Check if any of the markers are in the visible dialogue and if so draw it
                            val graphrange = graphmax - graphmin
                            for( index in 0..<markers.values.size ){
                                val markerval = markers.values[index].toFloat()
                                if( markerval >= graphmin && markerval <= graphmax ) {
                                    // One full-size bottom-aligned Row per visible marker, all
                                    // stacked in the Box. Markers left of the middle anchor to the
                                    // start, the others to the end.
                                    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Bottom, horizontalArrangement = if (markerval < graphmid) Arrangement.Start else Arrangement.End ) {
                                        // The inner row is twice the marker's distance from the
                                        // nearer edge and centres its content, so the name box
                                        // centre lands on the marker line. Example: in window
                                        // 0..3, marker 2.1 is right of 1.5, so boxwidth is 0.3. A
                                        // row 0.6 of the width anchored right then has its centre
                                        // at 0.7 of the width, which is 2.1/3.
                                        val boxwidth = if (markerval < graphmid) (markerval - graphmin) / graphrange else (graphmax - markerval) / graphrange
                                        Row(modifier = Modifier.fillMaxWidth(boxwidth * 2.0F), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Center ) {
                                            Box(modifier = Modifier.border((SCREENW * 0.5F).dp * 0.003F, Color.Gray, RoundedCornerShape(CornerSize((CORNERRADIUS * 0.25F).dp))).clip(RoundedCornerShape(CornerSize((CORNERRADIUS * 0.25F).dp))).alpha(1.0F).background(Color.Black).padding(BORDERWIDTH.dp), contentAlignment = Alignment.TopStart ) {
                                                GraphText(markers.names[index], (SCREENW * 0.02F).dp, Color.White, modifier = Modifier)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Holds yaxiscount labels spaced by SpaceBetween, so the first sits at the
                        // top grid line and the last at the bottom.
                        Column( modifier = Modifier.fillMaxHeight().width( RIGHTBTNWIDTH.dp ).padding( start = VALUEBOXWIDTH.dp * 0.002F ), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
                            // selectedchannel is -1 after the dialog leaves no enabled channel to
                            // select; then no y labels are drawn.
                            if( selectedchannel > -1 ){
                                // Labels step down from max to min in steps of range/(yaxiscount -
                                // 1). Decimals follow the range: under 50 gives 2, under 100 gives
                                // 1, otherwise 0. Example: rpm 0..8000 with 9 labels reads 8000,
                                // 7000 and so on down to 0, with no decimals.
                                val yaxisrange = yaxis[selectedchannel].max - yaxis[selectedchannel].min
                                for( index in 0 ..< yaxiscount ){
                                    GraphText(
                                        getNormalisedText(yaxis[selectedchannel].max - index * yaxisrange / (yaxiscount-1), if( yaxisrange < 50.0F ) 2 else if( yaxisrange < 100.0F ) 1 else 0 ),
                                        ( SCREENW * 0.016F ).dp,
                                        selectablecolours[selectedcolour]
                                    )
                                }
                            }
                        }
                    }
                    Column( verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
                        Row( modifier = Modifier.height( BASICBTNSIZE.dp * 0.4F ), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start ){
                            Row( modifier = Modifier.weight(1.00F).fillMaxHeight().padding( top = VALUEBOXWIDTH.dp * 0.002F ), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween ) {
                                // Five x labels at graphmin plus quarters of the window, each with
                                // one decimal and the x unit in brackets; a window of 0..3 steps
                                // by 0.75.
                                val xaxisrange = graphmax - graphmin
                                for (index in 0..<5) {
                                    TelvomexText(getNormalisedText(graphmin + index * xaxisrange / 4, 1) + "(" + xaxis.unit + ")", (SCREENW * 0.016F).dp)
                                }
                            }
                            // Same width as the y label column, so the x labels end under the
                            // graph edge. It shows the selected channel's unit in that channel's
                            // colour.
                            Row( modifier = Modifier.width(RIGHTBTNWIDTH.dp).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center ) {
                                if (selectedchannel >= 0) {
                                    GraphText(yaxis[selectedchannel].unit, (SCREENW * 0.016F).dp, selectablecolours[selectedcolour])
                                }
                            }
                        }
                        // Two rows stacked in one Box: the stepping buttons with the title between
                        // them in the centre, and the back and home buttons at the far ends.
                        Box(  ){
                            Row(modifier = Modifier.fillMaxWidth().height( BASICBTNSIZE.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                                // Press and release go to stepperModel, whose incrementPressed and
                                // decrementPressed were set in the LaunchedEffect above to move
                                // cursorpos.
                                TwoWayButton(title = null, stepperModel::pressedDecBtn,  stepperModel::releasedDecBtn, R.drawable.ic_backward, R.drawable.ic_backward_pressed, R.drawable.ic_backward_pressed, true, size = VALUEBOXHEIGHT.dp)
                                TelvomexText(title, (SCREENW * 0.020F).dp)
                                TwoWayButton(title = null, stepperModel::pressedIncBtn,  stepperModel::releasedIncBtn, R.drawable.ic_forward, R.drawable.ic_forward_pressed, R.drawable.ic_forward_pressed, true, size = VALUEBOXHEIGHT.dp)
                            }
                            Row( modifier = Modifier.fillMaxWidth().height(BASICBTNSIZE.dp ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween ) {
                                MenuButton( action = onClickBack, imageNormal = R.drawable.ic_back, imagePressed = R.drawable.ic_back_pressed, imageDisabled = R.drawable.ic_back_pressed, enable = true, size = BASICBTNSIZE.dp, textsize = (SCREENW * 0.020F).dp )
                                MenuButton( action = onClickHome, imageNormal = R.drawable.ic_home, imagePressed = R.drawable.ic_home_pressed, imageDisabled = R.drawable.ic_home_pressed, enable = true, size = BASICBTNSIZE.dp, textsize = (SCREENW * 0.020F).dp )
                            }
                        }
                    }
                }
            }
        }

        // Show the dialog when state is requested
        if (showChannelDialog) {
            // Passed as the dismiss handler, so both the accept button and the Dialog's own
            // dismiss request run this reconciliation before the dialog hides.
            ChannelSelectDialog( "Select Channels To Display (max 6)", yaxis, channelstates, dismiss = {
                // Reset selected colour if out of range
                if (selectedchannel <= 0) {
                    // With selectedchannel at 0 or -1, the first enabled channel is chosen; it is
                    // always slot 0, hence colour 0. If no channel is enabled, both values are
                    // left unchanged.
                    for (index in channelstates.indices) {
                        if (channelstates[index].value) {
                            selectedchannel = index
                            selectedcolour = 0
                            break
                        }
                    }
                } else if (!channelstates[selectedchannel].value) {
                    // The selected channel was unchecked. Starting from -1 means that with nothing
                    // enabled the y labels disappear; otherwise the selection falls back to the
                    // first enabled channel.
                    selectedchannel = -1
                    for (index in channelstates.indices) {
                        if (channelstates[index].value) {
                            selectedchannel = index
                            selectedcolour = 0
                            break
                        }
                    }
                } else {
                    // Still enabled: its colour is its slot, which is the number of enabled
                    // channels up to and including it, minus one. Example: channels 0, 2 and 5
                    // enabled with 5 selected gives 2, which is Magenta.
                    var truecolour = -1
                    for (index in 0..selectedchannel) {
                        if (channelstates[index].value) {
                            truecolour++
                        }
                    }
                    // The modulo keeps the index inside the six colours whatever the count.
                    selectedcolour = truecolour % selectablecolours.size
                }
                showChannelDialog = false
            }, screensize )
        }
    }
}


// Graph helpers: format axis labels, map a data point to a canvas offset,
// and pan the visible graph window.

private fun getNormalisedText(value: Float, decimals: Int): String
{
    // Returns value formatted to decimals places, with anything that would round to zero printed
    // as a plain zero; -0.004 with 2 decimals gives 0.00, not -0.00. String.format uses the
    // default locale, so the decimal separator follows the device.
    var text:String

    // With no decimals, the zero band is ±0.5 exclusive, so -0.3 prints 0 instead of -0.
    if (decimals == 0)
    {
        text = if ((value > -0.5f) && (value < 0.5f) ) {
            String.format("%." + decimals.toString() + "f", 0f)
        } else {
            String.format("%." + decimals.toString() + "f", value)
        }
    }
    else
    {
        // For example, decimals = 2 gives fraction 100 and delta 0.005.
        val fraction = 10f.pow(decimals)
        // Values this close to zero are shown as zero so no "-0.0" label appears
        val delta = 0.5f / fraction
        text = if ( (value > -delta) && (value < delta) ) {
            String.format("%." + decimals.toString() + "f", 0f)
        } else {
            String.format("%." + decimals.toString() + "f", value)
        }
    }

    return text
}

/**
 * Maps a data point linearly into canvas pixels: x from the visible window, y from the channel's
 * own min..max, with y flipped because canvas y grows downward. Example: on a 900x400 canvas with
 * window 0..3 and rpm range 0..8000, the point (1, 2000) gives (300, 300). Points outside either
 * range land outside the canvas.
 */
private fun calcGraphDataPoint(widthPx: Float, heightPx: Float, xScaleMinimum: Float, xScaleMaximum: Float, yScaleMinimum: Float, yScaleMaximum: Float, xPosition: Float, yPosition: Float): Offset
{
    var xPx = widthPx * (xPosition - xScaleMinimum) / (xScaleMaximum - xScaleMinimum)
    var yPx = heightPx - (heightPx * (yPosition - yScaleMinimum) / (yScaleMaximum - yScaleMinimum))

    return Offset(xPx, yPx)
}

/**
 * Moves the window held in min and max by delta x units while keeping its width. A positive delta
 * moves it toward lower values and a negative one toward higher values, stopping flush at axis.min
 * or axis.max. Example: with axis 0..3 and window 1..2, delta 1.5 would give -0.5, so the window
 * clamps to 0..1; delta -1.5 clamps to 2..3.
 */
fun panGraphWindow(min: MutableFloatState, axis: graphaxis, max: MutableFloatState, delta: Float)
{
    if (delta > 0)
    {
        if ( (min.floatValue - delta) < axis.min )
        {
            // shift is how far min can still move before reaching axis.min; both ends move by it,
            // so the width is preserved.
            val shift = min.floatValue - axis.min
            min.floatValue = axis.min
            max.floatValue = max.floatValue - shift
        }
        else
        {
            min.floatValue = min.floatValue - delta
            max.floatValue = max.floatValue - delta
        }
    }
    else
    {
        if ( (max.floatValue - delta) > axis.max)
        {
            // Both ends move by the room left before axis.max, again keeping the width.
            min.floatValue = min.floatValue + (axis.max - max.floatValue)
            max.floatValue = axis.max
        }
        else
        {
            min.floatValue = min.floatValue - delta
            max.floatValue = max.floatValue - delta
        }
    }
}


// The channel selection dialog: its title, the scrollable list of channel names with their
// checkboxes (at most six channels can be checked), the scroll bar, and the accept button.
@Composable
fun ChannelSelectDialog(
    title: String,
    channels: Array<graphaxis>,
    channelstates: MutableList<MutableState<Boolean>>,
    dismiss: () -> Unit,
        size: DpSize) {

    // Every size below is a fraction of the passed screen size. For an 891x411 screen, the dialog
    // is about 664x341dp and the checkboxes are scaled by about 1.78.
    val PADDINGSIZE = 0.17f
    val CORNERSIZE = 0.025f
    val TITLETEXTSIZE = 0.03f
    val BUTTONSIZE = 0.075f
    val SCROLLBARSIZE = 0.015f
    val ROWPADDINGSIZE = 0.1f
    val NAMETEXTSIZE = 0.027f
    val CHECKBOXSIZE = 0.002f
    val SCROLLCORNERSIZE = 0.0075f
    // Height left for the scrolling list after the outer margin, the button band and the title
    // band; an 891x411 screen gives about 234dp. The scroll bar uses it as its track length.
    val msgHeight = size.height - size.height * PADDINGSIZE - size.width * BUTTONSIZE -
        size.width * TITLETEXTSIZE * 1.5f
    // Scroll state shared by the list Column and the scroll bar drawn beside it.
    val state = rememberScrollState()
    // usePlatformDefaultWidth = false lets the Column's own size set the dialog width. dismiss
    // also serves as the dialog's dismiss request.
    Dialog(
        dismiss,
        DialogProperties(
            usePlatformDefaultWidth = false)) {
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
                    // numChecked is counted during composition. Reading each state here makes any
                    // toggle recompose the list, so the limit is rechecked after every change.
                    val listSize = channelstates.size
                    var numChecked = 0
                    for(i in 0..<listSize){
                        if (channelstates[i].value) {numChecked++}
                    }
                    // Channels are laid out four per row, with a row of names above a row of
                    // checkboxes; endIndex is the number of full rows, so 7 channels give one full
                    // row.
                    val endIndex = listSize / 4
                    for(i in 0..<endIndex){
                        // Row i covers channels 4i to 4i+3.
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
                                // A checked box can always be unchecked, but once six are checked
                                // the others are disabled. This caps the view at its six slots and
                                // colours.
                                val checkBoxEnabled = (numChecked < 6) || channelstates[checkindex1].value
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
                        Spacer(modifier = Modifier.height(size.height * ROWPADDINGSIZE))
                    }
                    // Remaining channels that do not fill a whole row of four
                    val startIndexName = (listSize and 3.inv())
                    // and 3.inv() clears the low two bits, rounding listSize down to a multiple of
                    // four. With 7 channels this gives 4, so the last row shows channels 4 to 6
                    // and a Spacer in the fourth cell. When listSize is already a multiple of
                    // four, this row holds only spacers.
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
                        // Same cells and limit rule as the full rows, applied to the leftover
                        // channels.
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
                // The bar is shown only when the content is taller than the viewport.
                if (state.maxValue > 0) {
                    Box(modifier = Modifier.width(size.width * SCROLLBARSIZE), contentAlignment = Alignment.TopStart) {
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(CornerSize(size.width * SCROLLCORNERSIZE)))
                            .alpha(0.3f)
                            .background(color = Color.Black))
                        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // The thumb height is the visible share of the content times the track
                            // length, and its offset moves the thumb over the rest of the track as
                            // scrolling goes from 0 to maxValue. Example: viewport 600px and
                            // maxValue 400px give a thumb 0.6 of msgHeight; halfway scrolled, the
                            // offset is 0.2 of msgHeight.
                            val barHeight = (state.viewportSize.toFloat() / (state.viewportSize + state.maxValue)) * msgHeight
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
                // Accept runs the same dismiss callback as closing the dialog; checkbox changes
                // are already written to channelstates by then.
                MenuButton(
                    action = dismiss,
                    imageNormal = R.drawable.ic_accept,
                    imagePressed = R.drawable.ic_accept_pressed,
                    imageDisabled = R.drawable.ic_accept_disabled,
                    enable = true,
                    modifier = Modifier.width(size.width * BUTTONSIZE),
                    size = size.width * BUTTONSIZE,
                    textsize = size.width * TITLETEXTSIZE)
            }
        }
    }
}


// Previews the XY graph with sample axis and marker data.
@Composable
fun GraphStylesPreview() {
    // Sample data: thirteen x samples from 0 to 3 in steps of 0.25, and seven channels with
    // thirteen values each, matching the view's need for equal sample counts and at least six
    // channels.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // The fixed 891x411 dp size is passed as screensize, which all proportional sizes in the
        // view scale from.
        var graphWidth: Dp = 891.dp
        var graphHeight: Dp = 411.dp

        val xAxis_seconds = graphaxis(
            "time", "sec", 1, 0f, 3f,
            arrayListOf(
                0f, 0.25f, 0.5f, 0.75f,
                1f, 1.25f, 1.5f, 1.75f,
                2f, 2.25f, 2.5f, 2.75f, 3f
            )
        )

        val rpm = graphaxis(
            "rpm", "1/min", 0, 0f, 8000f,
            arrayListOf<Float>(
                800f, 1000f, 2000f, 4000f,
                6000f, 6500f, 6300f, 6000f,
                5000f, 4500f, 4250f, 4000f, 4000f
            )
        )

        val tps = graphaxis(
            "tps", "%", 2, 0f, 100f,
            arrayListOf<Float>(
                0f, 0f, 20f, 40f, 60f,
                90f, 100f, 100f, 100f, 100f, 90f, 30f, 20f
            )
        )

        val speed = graphaxis(
            "speed", "mph", 0, 0f, 140f,
            arrayListOf<Float>(
                0f, 0f, 5f, 10f, 25f,
                46f, 58f, 61f, 60f, 59f, 61f, 60f, 59f
            )
        )

        val afr = graphaxis(
            "afr","",2, 0f, 40f,
            arrayListOf<Float>(
                12.8f, 13.1f, 13.2f, 13.5f,
                13.2f, 13.3f, 13.5f, 13.4f,
                13.1f, 13.5f, 13.7f, 13.2f, 13.4f
            )
        )

        val shortft = graphaxis(
            "shortft", "%", 1, -30f, 30f,
            arrayListOf<Float>(
                    0f, -1.1f, -0.5f, -0.2f,
                    0.4f, -0.6f, 1.2f, 1.6f,
                5.6f, 3.2f, 0.8f, -1.2f, -2.3f
            )
        )

        val fuelpressure = graphaxis(
            "fuelpressure", "psi", 1, 0f, 80f,
            arrayListOf<Float>(
                57f, 58f, 57f, 56f,
                57f, 58f, 58f, 56f,
                57f, 58f, 58f, 58f, 57f
            )
        )

        val coolant = graphaxis(
            "coolant", "deg F", 0, 0f, 250f,
            arrayListOf<Float>(
                30f, 35f, 40f, 42f,
                45f, 49f, 55f, 56f,
                59f, 62f, 64f, 65f, 68f
            )
        )

        // With seven channels, the first six start enabled and the seventh starts off. 9 gives
        // nine y labels and eight grid bands, the two markers sit at x 1 and 2.1, and the help,
        // home and back callbacks do nothing.
        GraphXYView(
                "PF4Log_12_19_2019_15h51m3s.mdf",
                DpSize(graphWidth, graphHeight),
                xAxis_seconds,
                arrayOf(
                    rpm,
                    tps,
                    speed,
                    afr,
                    shortft,
                    fuelpressure,
                    coolant
                ),
                9,
                graphmarkers(
                    arrayListOf<String>("1", "2"),
                    arrayListOf<Float>(1f, 2.1f)
                ),
                { },
                { },
                { }
        )
    }
}
