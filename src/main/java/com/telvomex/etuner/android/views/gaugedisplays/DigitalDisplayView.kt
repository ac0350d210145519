/*
 * Registers a navigation destination and draws a dashboard screen of live engine readings, laid
 * out as a grid of tiles and backed by a Hilt-provided DigitalDisplayViewModel. The screen
 * collects every reading, red-overlay flag, diagnostic state and dialog or navigation flag from
 * the model's flows, and recomposes when any of them changes. All sizes scale from the DpSize that
 * BaseViewBottomToolbar passes in, multiplied by fixed fractions of its width. Button presses and
 * the system back gesture go to the model, and the model's navigation flags are turned into calls
 * to the host's callbacks during composition. DigitalSingleView draws one tile: a dark rounded box
 * with the value above the title, an optional unit at the right, and a red tint when its overlay
 * flag is set.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.DigitalDisplayViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.DiagnosticSingleView

/**
 * The route string shared by navigateToDigitalDisplayView and the composable registration below;
 * both must use the same text, or navigate finds no matching destination.
 */
private const val DigitalDisplayViewGraphRoute = "digitaldisplayview"

/**
 * Pushes this screen with default options; the empty builder sets no popUpTo or launchSingleTop,
 * so calling it twice stacks two copies of the screen.
 */
fun NavController.navigateToDigitalDisplayView(){
    navigate(DigitalDisplayViewGraphRoute) { }
}

/**
 * Adds the destination to the graph; the two callbacks are passed through unchanged and are only
 * invoked when the model raises its goToHomeView or goBack flags.
 */
fun NavGraphBuilder.digitalDisplayView(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit
){
    // Runs while the graph is being built, not each time the screen is shown, so it logs
    // registration rather than visits.
    Log.d("NavGraphBuilder", "composable(DigitalDisplayViewGraphRoute)")
    composable(route = DigitalDisplayViewGraphRoute) {
        // The callbacks captured here are the same lambdas on every composition of this
        // destination.
        DigitalDisplayView(onNavigateToHomeView, onNavigateBack)
    }
}

@Composable
fun DigitalDisplayView(
    navToHomeView: () -> Unit,
    navBack: () -> Unit
) {


    // Inside a composable destination, hiltViewModel scopes the model to this back stack entry, so
    // it survives recomposition and configuration changes and is cleared when the entry is popped.
    val model: DigitalDisplayViewModel = hiltViewModel()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // otherwise keeps the last value; each `by` read subscribes this function, so a change in any
    // flow recomposes the whole screen.
    val manifold by model.manifold.collectAsStateWithLifecycle()
    // Feeds the unit label of the Manifold tile, the only tile here given a unit; every other tile
    // passes null.
    val manifold_unit by model.manifold_unit.collectAsStateWithLifecycle()
    val battery by model.battery.collectAsStateWithLifecycle()
    val throttle by model.throttle.collectAsStateWithLifecycle()
    val afr by model.afr.collectAsStateWithLifecycle()
    val afrsp by model.afrsp.collectAsStateWithLifecycle()
    val injection by model.injection.collectAsStateWithLifecycle()
    val injduty by model.injduty.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val airtemp by model.airtemp.collectAsStateWithLifecycle()
    val fuelpress by model.fuelpress.collectAsStateWithLifecycle()
    val shortft by model.shortft.collectAsStateWithLifecycle()
    val longft by model.longft.collectAsStateWithLifecycle()
    val sparkadv by model.sparkadv.collectAsStateWithLifecycle()
    val coolanttemp by model.coolanttemp.collectAsStateWithLifecycle()
    val idletarget by model.idletarget.collectAsStateWithLifecycle()
    val iac by model.iac.collectAsStateWithLifecycle()
    // status
    val o2learn by model.o2learn.collectAsStateWithLifecycle()
    // Like o2learn, these are diagvalues_t values, mapped further down to radio_state_t for
    // DiagnosticSingleView.
    val closedloop by model.closedloop.collectAsStateWithLifecycle()
    val fan1 by model.fan1.collectAsStateWithLifecycle()
    val fan2 by model.fan2.collectAsStateWithLifecycle()


    // Each overlay flag switches on the red tint of its tile; Injection, Inj Duty, Spark Adv, Idle
    // Target and IAC % have no overlay flow and pass false.
    val manifold_overlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val battery_overlay by model.battery_overlay.collectAsStateWithLifecycle()
    val throttle_overlay by model.throttle_overlay.collectAsStateWithLifecycle()
    val afr_overlay by model.afr_overlay.collectAsStateWithLifecycle()
    val afrsp_overlay by model.afrsp_overlay.collectAsStateWithLifecycle()
    val rpm_overlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val airtemp_overlay by model.airtemp_overlay.collectAsStateWithLifecycle()
    val fuelpress_overlay by model.fuelpress_overlay.collectAsStateWithLifecycle()
    val shortft_overlay by model.shortft_overlay.collectAsStateWithLifecycle()
    val longft_overlay by model.longft_overlay.collectAsStateWithLifecycle()
    val coolanttemp_overlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()


    // goToHomeView and goBack drive navigation, showAlertDialog holds the alert message or null,
    // and showHelpDialog is a plain on/off flag.
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()


    // This runs during composition; navigated() then clears the flags, so it navigates once. If
    // both flags are set, home wins and navBack is not called.
    if(goToHomeView){
        navToHomeView()
    }
    else if(goBack){
        navBack()
    }
    // Runs on every composition of this function, whether or not either flag was set.
    model.navigated()


    // Fractions of the content width; at 800dp wide, the padding and gaps come to 8dp, the tile
    // text size to 20dp, and the toolbar text to about 16dp.
    val boxpadding = 0.010f
    val textboxsize = 0.025f
    val toolbarsize = 0.020000001f

    // The content and bottom toolbar lambdas each receive a DpSize from BaseViewBottomToolbar, and
    // the dimensions below are derived from its width so the layout keeps its proportions on any
    // screen.
    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = { it : DpSize ->
            Row(
                modifier = Modifier.padding(horizontal = it.width * boxpadding),
                horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                verticalAlignment = Alignment.Top
            ) {
                // Three equal-weight columns, each holding four equal-weight slots: one full-width
                // tile, then three rows of two. Because every column has four slots, the tiles
                // line up across columns.
                Column(
                    modifier = Modifier
                        .padding(vertical = it.width * boxpadding)
                        .weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top tile of each column spans the column's full width, twice the width
                    // of the paired tiles beneath it.
                    DigitalSingleView(
                        modifier = Modifier
                            .weight(1.0f),
                        title = "Manifold",
                        value = manifold,
                        unit = manifold_unit,
                        available = true,
                        overlay = manifold_overlay,
                        size = it.width * textboxsize
                    )
                    // Two tiles of equal weight split the row, with the same spacing as the gaps
                    // between columns.
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Battery",
                            value = battery,
                            unit = null,
                            available = true,
                            overlay = battery_overlay,
                            size = it.width * textboxsize
                        )
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Throttle",
                            value = throttle,
                            unit = null,
                            available = true,
                            overlay = throttle_overlay,
                            size = it.width * textboxsize
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "AFR",
                            value = afr,
                            unit = null,
                            available = true,
                            overlay = afr_overlay,
                            size = it.width * textboxsize
                        )
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "AFR SP",
                            value = afrsp,
                            unit = null,
                            available = true,
                            overlay = afrsp_overlay,
                            size = it.width * textboxsize
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Injection and Inj Duty have no overlay flow, so their red tint is fixed
                        // off.
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Injection",
                            value = injection,
                            unit = null,
                            available = true,
                            overlay = false,
                            size = it.width * textboxsize
                        )
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Inj Duty",
                            value = injduty,
                            unit = null,
                            available = true,
                            overlay = false,
                            size = it.width * textboxsize
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(vertical = it.width * boxpadding)
                        .weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // RPM heads the middle column in the full-width slot; its overlay comes from
                    // rpm_overlay.
                    DigitalSingleView(
                        modifier = Modifier
                            .weight(1.0f),
                        title = "RPM",
                        value = rpm,
                        unit = null,
                        available = true,
                        overlay = rpm_overlay,
                        size = it.width * textboxsize
                    )
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Air Temp",
                            value = airtemp,
                            unit = null,
                            available = true,
                            overlay = airtemp_overlay,
                            size = it.width * textboxsize
                        )
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Fuel Press",
                            value = fuelpress,
                            unit = null,
                            available = true,
                            overlay = fuelpress_overlay,
                            size = it.width * textboxsize
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Short FT and Long FT show the model's strings as they are; any sign or
                        // percent formatting must already be in the value.
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Short FT",
                            value = shortft,
                            unit = null,
                            available = true,
                            overlay = shortft_overlay,
                            size = it.width * textboxsize
                        )
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Long FT",
                            value = longft,
                            unit = null,
                            available = true,
                            overlay = longft_overlay,
                            size = it.width * textboxsize
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        DigitalSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Spark Adv",
                            value = sparkadv,
                            unit = null,
                            available = true,
                            overlay = false,
                            size = it.width * textboxsize
                        )
                        // The weighted Spacer takes the second half of the row, so Spark Adv stays
                        // the same width as the paired tiles above it.
                        Spacer(modifier = Modifier.weight(1.0f))
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(vertical = it.width * boxpadding)
                        .weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Coolant Temp heads the third column, whose lower two rows hold on/off status
                    // lamps instead of numeric readings.
                    DigitalSingleView(
                        modifier = Modifier.weight(1.0f),
                        title = "Coolant Temp",
                        value = coolanttemp,
                        unit = null,
                        available = true,
                        overlay = coolanttemp_overlay,
                        size = it.width * textboxsize
                    )
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        DigitalSingleView(
                            modifier = Modifier.weight(1.0f),
                            title = "Idle Target",
                            value = idletarget,
                            unit = null,
                            available = true,
                            overlay = false,
                            size = it.width * textboxsize
                        )
                        DigitalSingleView(
                            modifier = Modifier.weight(1.0f),
                            title = "IAC %",
                            value = iac,
                            unit = null,
                            available = true,
                            overlay = false,
                            size = it.width * textboxsize
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Diagnostic tiles take a radio_state_t instead of a text value, so each
                        // diagvalues_t is translated inline.
                        DiagnosticSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "O2 Learn",
                            state = when(o2learn){
                                // OK becomes ok, WARNING becomes warning and NOVALUE becomes off;
                                // any other value falls to the else branch and shows as error.
                                DigitalDisplayViewModel.diagvalues_t.OK->radio_state_t.ok
                                DigitalDisplayViewModel.diagvalues_t.WARNING->radio_state_t.warning
                                DigitalDisplayViewModel.diagvalues_t.NOVALUE->radio_state_t.off
                                else -> radio_state_t.error
                            },
                            available = true,
                            size = it.width * textboxsize
                        )
                        DiagnosticSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Closed Loop",
                            state = when(closedloop){
                                // Same mapping as O2 Learn; all four of these when blocks must be
                                // changed together to stay consistent.
                                DigitalDisplayViewModel.diagvalues_t.OK->radio_state_t.ok
                                DigitalDisplayViewModel.diagvalues_t.WARNING->radio_state_t.warning
                                DigitalDisplayViewModel.diagvalues_t.NOVALUE->radio_state_t.off
                                else -> radio_state_t.error
                            },
                            available = true,
                            size = it.width * textboxsize
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1.0f),
                        horizontalArrangement = Arrangement.spacedBy(it.width * boxpadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        DiagnosticSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Fan 1",
                            state = when(fan1){
                                // Same mapping again; with the else branch, a value outside the
                                // three listed still shows as error rather than failing.
                                DigitalDisplayViewModel.diagvalues_t.OK->radio_state_t.ok
                                DigitalDisplayViewModel.diagvalues_t.WARNING->radio_state_t.warning
                                DigitalDisplayViewModel.diagvalues_t.NOVALUE->radio_state_t.off
                                else -> radio_state_t.error
                            },
                            available = true,
                            size = it.width * textboxsize
                        )
                        DiagnosticSingleView(
                            modifier = Modifier
                                .weight(1.0f),
                            title = "Fan 2",
                            state = when(fan2){
                                // Same mapping as the other three lamps.
                                DigitalDisplayViewModel.diagvalues_t.OK->radio_state_t.ok
                                DigitalDisplayViewModel.diagvalues_t.WARNING->radio_state_t.warning
                                DigitalDisplayViewModel.diagvalues_t.NOVALUE->radio_state_t.off
                                else -> radio_state_t.error
                            },
                            available = true,
                            size = it.width * textboxsize
                        )
                    }

                }
            }

            if(showAlertDialog != null) {
                // showAlertDialog is a delegated property, which Kotlin cannot smart-cast, so `!!`
                // is needed; the null check just above keeps it from throwing. Because of the
                // else, a pending alert hides the help dialog until the alert is dismissed.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { model.cancelAlertDialog() }
                )
            }
            else if(showHelpDialog){
                // Drawn for as long as showHelpDialog is true; the accept action hands dismissal
                // back to the model and receives the full content size so it can scale itself.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(id = R.string.digitaldisplayview_helpdialog),
                    acceptaction = { model.cancelHelpDialog() },
                    size = it
                )
            }

        },
        bottomtoolbar = {it : DpSize ->
            ToolbarButton(
                action = { model.clickedHomeBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = it.width * toolbarsize
            )
            ToolbarButton(
                action = { model.clickedBackBtn() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = it.width * toolbarsize
            )
            Spacer(modifier = Modifier.weight(1.0f))
        }


    )

    // Overrides the system back gesture, so it no longer pops the stack directly; leaving goes
    // through the model's flags above. System back calls clickedBack, while the toolbar Back
    // button calls clickedBackBtn.
    BackHandler(
        enabled = true // Specify whether to listen to the back pressed event
    ) {
        // Call the ViewModel's function
        model.clickedBack()
    }


}

/**
 * size is the tile's base text size, and every other dimension is derived from it. The children of
 * the outer Box stack in order: background, value and title, unit, then the red overlay drawn on
 * top of everything.
 */
@Composable
fun DigitalSingleView(
    modifier : Modifier = Modifier,
    title : String,
    value : String,
    unit : String?,
    available : Boolean,
    overlay : Boolean,
    size : Dp
){

    // With a size of 20dp, this gives a 1.8dp border and a 16dp corner radius and unit text; the
    // value is drawn at 24dp, the title at 20dp, and the unit sits 7.8dp in from the right edge.
    val boxedge = size * 0.09f
    val smallsize = size * 0.8f

    // An alpha of 0.4 dims the whole tile, overlay included, when the tile is unavailable; every
    // call on this screen passes available = true.
    Box (
        modifier = modifier
            .alpha(
                if (available) {
                    1.0f
                } else {
                    0.4f
                }
            )
    ){
        // draw a grey box around the field
        Box(modifier = Modifier
            .fillMaxSize()
            .border(boxedge, Color.Gray, RoundedCornerShape(smallsize))
            .clip(RoundedCornerShape(smallsize))
            .alpha(0.55f)
            .background(Color.Black)

        )
        // Two equal-weight rows split the tile height. The value is bottom-aligned in the upper
        // half so it sits just above the title, which is centred in the lower half; the boxedge
        // padding keeps the text inside the border.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(boxedge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row (
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ){
                // this is a similar setup to a field display, with a numeric on top and then a text readout below it.
                DisplayText(text = value, textsize = size * 1.2f)
            }
            Row(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ){
                TelvomexText(text = title, textsize = size)

            }
        }


        // A separate full-size layer, so the unit neither shifts nor shrinks the value. It is
        // centred vertically and pushed in from the right by 0.3 times size plus the border width.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(end = size * 0.3f + boxedge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ){
            // if the unit is being displayed, whack some text in it
            // otherwise make sure it's off
            if(unit != null){
                // The unit uses the smaller size, 0.8 times the title size, so it reads as a
                // secondary label.
                TelvomexText(
                    text = unit,
                    textsize = (smallsize)
                )
            }
        }



        // Drawn last, so the red tint covers the text beneath it; it is clipped to the same corner
        // radius as the border so it stays inside the rounded shape.
        Box (modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(smallsize))
            .alpha(
                if (overlay) {
                    // Half alpha lets the value and title show through the red.
                    0.5f
                } else {
                    // At zero alpha the layer stays in the layout but draws nothing.
                    0.0f
                }
            )
            .background(Color.Red)
        )




    }
}


@Composable
fun DigitalDisplayPreView() {

    // Calls the full screen with no-op navigation callbacks, so any navigation flag the model
    // raises has no effect here.
    DigitalDisplayView({}, {})

}
