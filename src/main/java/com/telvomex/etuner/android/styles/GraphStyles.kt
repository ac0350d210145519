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

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperViewModel

import kotlin.math.abs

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

    var showChannelDialog by remember{ mutableStateOf(false) }

    // Colour index n belongs to the n-th visible channel: its path, its label and, when selected,
    // its scale.
    val selectablecolours = arrayOf( Color.Red, Color.Green, Color.Magenta, Color.Cyan, Color.Yellow, Color.White )
    // Six reusable point buffers, one per drawn slot rather than per channel. Slot n is sized from
    // yaxis[n], so building them reads yaxis[0] to yaxis[5] and needs at least six channels. They
    // are remembered once, so their sizes are fixed for the life of this composition.
    val chartpathpoints = remember { List(6){ MutableList(yaxis[it].values.size) { Offset( 0.0F, 0.0F ) } } }

    // This is an index into xaxis.values, so the x axis must not be empty.
    var cursorpos by remember{ mutableIntStateOf( 0 ) }
    // selectedcolour is the index into the array and selectedchannel is the actual yaxis data channel
    var selectedchannel by remember{ mutableIntStateOf( 0 ) }
    var selectedcolour by remember{ mutableIntStateOf( 0 ) }

    // The visible window starts as the whole x axis.
    var graphmin by remember{ mutableFloatStateOf(xaxis.min) }
    var graphmax by remember{ mutableFloatStateOf(xaxis.max) }

    // The first six channels start visible, which matches the six drawn slots and six colours.
    val channelstates = remember{ List(yaxis.size){ mutableStateOf( it < 6 ) } }

    // Fake object but required for the TwoWayButton function
    val stepperModel = StepperViewModel("", null, null, 0, null, null, null, null, DynamicSteppingSpeed_t.FAST )

    // Handlers are registered once. They reach cursorpos and the window through the state
    // delegates, so they always see the current values.
    LaunchedEffect(Unit) {
        // Step the cursor forward, shifting the visible range when it leaves the right edge
        stepperModel.setIncrementPressed {
            // The cursor stops at the last sample rather than wrapping around.
            if( cursorpos < xaxis.values.size - 1 ) {
                cursorpos++
                val cursorval = xaxis.values[cursorpos].toFloat()
                // When stepping passes the right edge, the window slides so the cursor sits on
                // that edge and the width is kept. For example, 10 to 20 with the cursor moving to
                // 22 becomes 12 to 22.
                if( cursorval > graphmax ) {
                    val range = graphmax - graphmin
                    graphmax = cursorval
                    graphmin = cursorval - range
                }
            }
        }
        // Step the cursor back, shifting the visible range when it leaves the left edge
        stepperModel.setDecrementPressed {
            if( cursorpos > 0 ) {
                cursorpos--
                val cursorval = xaxis.values[cursorpos].toFloat()
                // This mirrors the forward case. With 10 to 20 and the cursor moving to 8, the
                // window becomes 8 to 18.
                if( cursorval < graphmin ) {
                    val range = graphmax - graphmin
                    graphmin = cursorval
                    graphmax = cursorval + range
                }
            }
        }
    }

    // All sizes are fractions of the screen width so the layout scales. For example, 800 dp gives
    // a CORNERRADIUS of 16 dp. VALUEBOXWIDTH only serves as a base for small paddings, and
    // GRAPHAXISLINESIZE is a fraction multiplied again at each use.
    val BORDERSIZE          = SCREENW * 0.0015F
    val BORDERWIDTH         = SCREENW * 0.003F
    val CORNERRADIUS        = SCREENW * 0.020F
    val VALUEBOXHEIGHT      = SCREENW * 0.070F
    val BASICBTNSIZE        = SCREENW * 0.060F
    val VALUEBOXWIDTH       = SCREENW * 2.0F
    val RIGHTBTNWIDTH       = SCREENW * 0.080F
    val GRAPHAXISLINESIZE   = 0.002F

    Column( modifier = Modifier.padding(BORDERSIZE.dp) ) {
        Box() {
            Box( modifier = Modifier.fillMaxSize().border( BORDERWIDTH.dp, Color.Gray, RoundedCornerShape(CornerSize(CORNERRADIUS.dp)) ).clip( RoundedCornerShape(CornerSize(CORNERRADIUS.dp)) ).alpha(0.55F).background(Color.Black) ) { }
            Row(modifier = Modifier.padding(BORDERWIDTH.dp*4.0F) ) {
                Column() {
                    Box() {
                        Row(modifier = Modifier.fillMaxWidth().height(VALUEBOXHEIGHT.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
                            // Each column rescans the visible channels from the start and emits
                            // only its own counts, 0 and 1 here. So the n-th visible channel
                            // always gets colour n, the same colour as its path. Clicking a label
                            // selects the channel and that colour for the scale on the right.
                            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                                // Always display 6 labels
                                var count = 0
                                var index = 0
                                while( count < 2 && index < yaxis.size){
                                    if( channelstates[index].value ) {
                                        // Copies index into a val for the click lambda. index is a
                                        // var that keeps changing, so capturing it directly would
                                        // give the value it holds after the loop.
                                        val ins = index
                                        if( count == 0 ) {
                                            // cursorpos indexes every y channel as well as the x
                                            // axis, so each channel needs at least as many samples
                                            // as xaxis.values.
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
                                // Only one invisible placeholder is added, whatever the shortfall.
                                if( count < 2 ){
                                    // If there aren't enough labels, pad out the list with blank labels
                                    GraphText( "???", (SCREENW * 0.024F).dp, selectablecolours[0], modifier = Modifier.alpha(0.0F), false )
                                }

                            }
                            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                                // Always display 6 labels
                                var count = 0
                                var index = 0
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
                        // Bottom padding is VALUEBOXWIDTH × 0.003, which is 0.6% of the screen
                        // width.
                        Row( modifier = Modifier.fillMaxWidth().height(VALUEBOXHEIGHT.dp).padding( bottom = VALUEBOXWIDTH.dp * 0.003F), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                            MenuButton( textcolor = null, onClick = { showChannelDialog = true }, idRestore = R.drawable.ic_settings, idPressed = R.drawable.ic_settings_pressed, idDisabled = R.drawable.ic_settings_pressed, isEnabled = true, width = BASICBTNSIZE.dp, height = 1.dp )
                            MenuButton( textcolor = null, onClick = onClickHelp, idRestore = R.drawable.ic_help, idPressed = R.drawable.ic_help_pressed, idDisabled = R.drawable.ic_help_pressed, isEnabled = true, width = BASICBTNSIZE.dp, height = 1.dp )
                        }
                    }
                    // Takes whatever height the header and footer leave.
                    Row( modifier = Modifier.weight(1.00F), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start ) {
                        Box( modifier = Modifier.fillMaxHeight().weight(1.00F) ) {
                            Canvas( modifier = Modifier.fillMaxSize().clipToBounds()
                                .pointerInput(Unit) {
                                    // Move the cursor to the sample nearest to the tapped position
                                    detectTapGestures(onTap = { offset ->
                                        val tapval = (graphmax - graphmin) * (offset.x / size.width) + graphmin
                                        var closest = 0
                                        for( index in xaxis.values.indices ){
                                            // The strict < keeps the earliest sample on ties. The
                                            // tap is first mapped from pixels to x units; for
                                            // example, a 0 to 100 window 500 px wide maps a tap at
                                            // 250 px to 50.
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
                                        // Converts the pan from pixels to x units. With a range of
                                        // 40 on a 400 px canvas, a 100 px drag shifts by 10.
                                        val shift = pan.x * range / size.width
                                        val newrange = (range / zoom).coerceAtMost(xaxis.max - xaxis.min)
                                        // Zoom divides the range, so zoom above 1 narrows it, and
                                        // (range - newrange) / 2 keeps the centre fixed. For
                                        // example, a window of 20 to 60 with zoom 2 becomes 30 to
                                        // 50. Dragging right gives a positive shift and lowers the
                                        // minimum, so the trace follows the finger. coerceIn
                                        // cannot get an empty interval, because newrange was
                                        // capped at the full axis span.
                                        val newmin = (graphmin + (range - newrange) / 2.0F - shift).coerceIn(xaxis.min, xaxis.max - newrange)
                                        graphmin = newmin
                                        graphmax = newmin + newrange
                                    }
                                })
                            {
                                // Left, bottom and top borders. The right edge comes from the last
                                // vertical gridline.
                                drawLine(start = Offset(0.0F, 0.0F), end = Offset(0.0F, size.height), color = Color.Gray, strokeWidth = ( SCREENW * GRAPHAXISLINESIZE ).dp.toPx() )
                                drawLine(start = Offset(0.0F, size.height), end = Offset(size.width, size.height), color = Color.Gray, strokeWidth = ( SCREENW * GRAPHAXISLINESIZE ).dp.toPx() )
                                drawLine(start = Offset(0.0F, 0.0F), end = Offset(size.width, 0.0F), color = Color.Gray, strokeWidth = ( SCREENW * GRAPHAXISLINESIZE ).dp.toPx() )
                                // Gridlines sit at y / (yaxiscount - 1) of the height. The last
                                // one lands on the bottom border, matching the yaxiscount scale
                                // labels.
                                for( y in 1..< yaxiscount ){
                                    drawLine(start = Offset(0.0F, (size.height * y) / (yaxiscount - 1)), end = Offset(size.width, (size.height * y) / (yaxiscount - 1)), color = Color.Gray, strokeWidth = ( ( SCREENW * 0.5F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha = 0.5F )
                                }
                                // Five divisions give lines at each quarter of the width. They
                                // line up with the five x labels below, which are also spaced by
                                // range / 4.
                                val XAXISSCALEFACTOR = 5
                                for( x in 1..< XAXISSCALEFACTOR ){
                                    drawLine(start = Offset((size.width * x) / (XAXISSCALEFACTOR - 1), 0.0F), end = Offset((size.width * x) / (XAXISSCALEFACTOR - 1), size.height), color = Color.Gray, strokeWidth = ( ( SCREENW * 0.5F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha = 0.5F )
                                }
                                var chartcount = 0
                                for( index in yaxis.indices ){
                                    if( channelstates[index].value && chartcount < 6 ){
                                        for( index2 in 0 ..< yaxis[index].values.size ){
                                            // Slot chartcount takes the chartcount-th visible
                                            // channel, so slot order and colour order both follow
                                            // channel order. Each y sample pairs with the x sample
                                            // of the same index, so xaxis.values must be at least
                                            // as long as every y channel. Points outside the
                                            // window are still computed; clipToBounds on the
                                            // canvas hides them.
                                            chartpathpoints[chartcount][index2] = calcGraphDataPoint(size.width, size.height, graphmin, graphmax, yaxis[index].min, yaxis[index].max, xaxis.values[index2].toFloat(), yaxis[index].values[index2].toFloat())
                                        }
                                        ++chartcount
                                    }
                                }
                                // The capacity is only a size hint. The list holds exactly
                                // chartcount paths.
                                val linepaths = ArrayList<Path>(chartcount)
                                for( index in 0..< chartcount ) {
                                    val path = Path().apply {
                                        reset()
                                        // first() needs each slot to hold at least one point.
                                        moveTo(chartpathpoints[index].first().x, chartpathpoints[index].first().y)
                                        for( index2 in 1..<chartpathpoints[index].size ) {
                                            lineTo(chartpathpoints[index][index2].x, chartpathpoints[index][index2].y)
                                        }
                                    }
                                    linepaths.add(path)
                                }
                                for( index in linepaths.indices ){
                                    // The stroke is 0.25% of the canvas height.
                                    drawPath( linepaths[index], selectablecolours[index%selectablecolours.size], style = Stroke( width = (size.height * 0.25F) * 0.01F, cap = StrokeCap.Round ) )
                                }
                                // Window position maps to pixels as width × (v - min) / range. For
                                // example, 400 px with 10 to 30 puts a marker at 15 on 100 px.
                                val graphrange = graphmax - graphmin
                                for( index in 0..<markers.values.size ){
                                    val markerval = markers.values[index].toFloat()
                                    if( markerval >= graphmin && markerval <= graphmax ){
                                        drawLine(start = Offset(( size.width * ( markerval - graphmin )) / graphrange, 0.0F), end = Offset(( size.width * ( markerval - graphmin )) / graphrange, size.height), color = Color.White, strokeWidth = ( ( SCREENW * 2.0F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha=0.75F )
                                    }
                                }
                                // Taps and panning can leave the cursor outside the window, so its
                                // line is drawn only when it is inside.
                                val cursorval = xaxis.values[cursorpos].toFloat()
                                if( cursorval >= graphmin && cursorval <= graphmax ){
                                    drawLine(start = Offset(( size.width * ( cursorval - graphmin )) / graphrange, 0.0F), end = Offset(( size.width * ( cursorval - graphmin )) / graphrange, size.height), color = Color.Red, strokeWidth = ( ( SCREENW * 2.0F ).dp * GRAPHAXISLINESIZE ).toPx(), alpha=0.75F )
                                }
                            }
                            // Markers left of the midpoint anchor their label from the left edge,
                            // and the rest from the right, so labels stay inside the canvas.
                            val graphmid = graphmin + (( graphmax - graphmin ) / 2.0F)
                            // Check if any of the markers are in the visible dialogue and if so draw it
                            val graphrange = graphmax - graphmin
                            for( index in 0..<markers.values.size ){
                                val markerval = markers.values[index].toFloat()
                                if( markerval >= graphmin && markerval <= graphmax ) {
                                    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Bottom, horizontalArrangement = if (markerval < graphmid) Arrangement.Start else Arrangement.End ) {
                                        // boxwidth is the marker's distance from the nearer edge,
                                        // as a fraction of the window. The inner row spans twice
                                        // that from the same edge, so its centred label sits over
                                        // the marker. For example, in a window of 0 to 100 a
                                        // marker at 20 gives 0.2, and a row 40% wide from the left
                                        // centres on 20%.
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
                        Column( modifier = Modifier.fillMaxHeight().width( RIGHTBTNWIDTH.dp ).padding( start = VALUEBOXWIDTH.dp * 0.002F ), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
                            // -1 means no channel is selected, which happens when the dialog
                            // leaves no channel visible.
                            if( selectedchannel > -1 ){
                                val yaxisrange = yaxis[selectedchannel].max - yaxis[selectedchannel].min
                                // Labels run from max down to min in steps of range / (yaxiscount
                                // - 1). For example, 0 to 100 with 5 labels gives 100, 75, 50, 25,
                                // 0. The decimals are 2 below a range of 50, 1 below 100, and
                                // otherwise 0.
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
                                val xaxisrange = graphmax - graphmin
                                // Five x labels at quarters of the window with one decimal. For
                                // example, 0 to 8 gives 0, 2, 4, 6, 8.
                                for (index in 0..<5) {
                                    TelvomexText(getNormalisedText(graphmin + index * xaxisrange / 4, 1) + "(" + xaxis.unit + ")", (SCREENW * 0.016F).dp)
                                }
                            }
                            Row( modifier = Modifier.width(RIGHTBTNWIDTH.dp).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center ) {
                                if (selectedchannel >= 0) {
                                    GraphText(yaxis[selectedchannel].unit, (SCREENW * 0.016F).dp, selectablecolours[selectedcolour])
                                }
                            }
                        }
                        Box(  ){
                            Row(modifier = Modifier.fillMaxWidth().height( BASICBTNSIZE.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                                TwoWayButton(text = null, stepperModel::pressedDecBtn,  stepperModel::releasedDecBtn, R.drawable.ic_backward, R.drawable.ic_backward_pressed, R.drawable.ic_backward_pressed, true, width = VALUEBOXHEIGHT.dp)
                                TelvomexText(title, (SCREENW * 0.020F).dp)
                                TwoWayButton(text = null, stepperModel::pressedIncBtn,  stepperModel::releasedIncBtn, R.drawable.ic_forward, R.drawable.ic_forward_pressed, R.drawable.ic_forward_pressed, true, width = VALUEBOXHEIGHT.dp)
                            }
                            Row( modifier = Modifier.fillMaxWidth().height(BASICBTNSIZE.dp ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween ) {
                                MenuButton( textcolor = null, onClick = onClickBack, idRestore = R.drawable.ic_back, idPressed = R.drawable.ic_back_pressed, idDisabled = R.drawable.ic_back_pressed, isEnabled = true, width = BASICBTNSIZE.dp, height=1.dp )
                                MenuButton( textcolor = null, onClick = onClickHome, idRestore = R.drawable.ic_home, idPressed = R.drawable.ic_home_pressed, idDisabled = R.drawable.ic_home_pressed, isEnabled = true, width = BASICBTNSIZE.dp, height=1.dp )
                            }
                        }
                    }
                }
            }
        }

        // Show the dialog when state is requested
        if (showChannelDialog) {
            // The dialog edits channelstates directly, so the selection and colour are re-derived
            // on dismiss.
            ChannelSelectDialog( "Select Channels To Display (max 6)", yaxis, channelstates, dismiss = {
                // Reset selected colour if out of range
                if (selectedchannel <= 0) {
                    for (index in channelstates.indices) {
                        if (channelstates[index].value) {
                            selectedchannel = index
                            selectedcolour = 0
                            break
                        }
                    }
                } else if (!channelstates[selectedchannel].value) {
                    // The selected channel was hidden. It falls to the first visible channel, or
                    // stays -1 if none is visible.
                    selectedchannel = -1
                    for (index in channelstates.indices) {
                        if (channelstates[index].value) {
                            selectedchannel = index
                            selectedcolour = 0
                            break
                        }
                    }
                } else {
                    // The selected channel is still visible, so its colour becomes its position
                    // among visible channels. For example, with visibility [on, off, on, on] and
                    // channel 3 selected, truecolour ends at 2, the colour its path and label are
                    // drawn in.
                    var truecolour = -1
                    for (index in 0..selectedchannel) {
                        if (channelstates[index].value) {
                            truecolour++
                        }
                    }
                    // The modulo keeps the index within the six colours.
                    selectedcolour = truecolour % selectablecolours.size
                }
                showChannelDialog = false
            }, screensize )
        }
    }
}
