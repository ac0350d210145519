/*
 * Registers the MAP sensor step of the setup wizard in the navigation graph and draws its screen.
 * The route constant links navigateToMAPSensorView to the destination that mapSensorView adds, and
 * that destination builds MAPSensorView with the two navigation callbacks. The screen collects the
 * view model's flows as state and shows a description beside two sensor choices. Every click,
 * dialog dismissal and system back press is passed to the view model, which answers by changing
 * those flows. The screen navigates when the goBack or goToNextView flag becomes true.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.MAPSensorViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Shared by navigateToMAPSensorView and mapSensorView, so both always point at the same
 * destination.
 */
private const val MAPSensorViewGraphRoute = "mapsensorview"

/**
 * Describes how we navigate to this view from other views
 */
fun NavController.navigateToMAPSensorView() {
    // The options block is empty, so the navigation uses the NavController defaults and pushes
    // this screen onto the back stack.
    navigate(MAPSensorViewGraphRoute) { }
}

/**
 * Describes what screens we can navigate to from this view
 */
fun NavGraphBuilder.mapSensorView(
    onNavigateToFuelPressureView: () -> Unit,
    onNavigateToFuelInjectorsView: () -> Unit
){
    // Logged once, when the destination is added to the graph, not on each visit.
    Log.d("NavGraphBuilder", "composable($MAPSensorViewGraphRoute)")
    // The two lambdas reach MAPSensorView unchanged as navToFuelPressureView and
    // navToFuelInjectorsView.
    composable(MAPSensorViewGraphRoute) { MAPSensorView(onNavigateToFuelPressureView, onNavigateToFuelInjectorsView) }
}

/**
 * This is the MAP Sensor view that contains:
 *  - Radio buttons (with titles) to let the user select one MAP sensor
 */
@Composable
fun MAPSensorView(
    navToFuelPressureView: () -> Unit,
    navToFuelInjectorsView: () -> Unit
) {
    // Initialize the Viewmodel
    val model = hiltViewModel<MAPSensorViewModel>()

    // State
    val mapsensor by model.mapsensor.collectAsStateWithLifecycle()
    // This flag and the next are read as booleans by the navigation check below.
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    // Holds a message or null, and null means no alert is shown.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
    // Remembered so the right column keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Handle any navigation we need from this view
    if (goBack) navToFuelPressureView()
    else if (goToNextView) navToFuelInjectorsView()
    // This runs on every composition, not only after a navigation. Just above, goBack is checked
    // first, so if both flags are true only the back callback is invoked.
    model.navigated()

    // constants
    val paddingSize = 0.005f
    // Each size below is a fraction of the content area. For example, with a width of 1000 units,
    // radioSize 0.08 gives buttons 80 units tall and textSize 0.028 gives text 28 units.
    val radioPaddingSize = 0.02f
    val headerTextSize = 0.028f
    val radioSize = 0.08f
    val textSize = 0.028f
    val toolbarTextSize = 0.020000001f

    // The view is going to be a little complicated here.
    // The view has the base view contained within,
    // to handle the top and bottom toolbars. Then,
    // I break down the center view into a row with
    // a vertical divider between. On the left,
    // the header information. On the right, I need
    // vertically stacked rows of things.
    BaseViewBottomToolbar(
        model.toptoolbar,
        content = { size ->
            Row {
                // weight(1f) gives this column all the width the divider and right column leave,
                // while the right column sizes to its content.
                Column (
                    modifier = Modifier
                        .padding(size.width * paddingSize)
                        .weight(1f)
                ) {
                    TelvomexText(
                        text = stringResource(R.string.mapsensorview_description),
                        textsize = size.width * headerTextSize
                    )
                    // Takes the leftover height so the description sits at the top.
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Receives the full width, unlike the padding and text values, which are scaled
                // fractions.
                DividerVerticalView(size.width)
                // Padding is based on height. With a height of 400, the padding is 8 top and
                // bottom and 24 at each side (3 × 0.02 × 400), and the buttons are spaced 8 apart.
                Column (
                    modifier = Modifier
                        .padding(vertical = size.height * radioPaddingSize)
                        .padding(horizontal = size.height *3* radioPaddingSize)
                        .verticalScroll(state = scrollState),
                    verticalArrangement = Arrangement.spacedBy(size.height * radioPaddingSize),
                ) {
                    // The button is drawn in the error state only when mapsensor equals GM2Bar,
                    // and otherwise it is off. A click sets nothing here. The change comes back
                    // through the mapsensor flow.
                    RadioButton(
                        Modifier.height(size.width * radioSize),
                        "Telvomex 2Bar MAP",
                        action = { model.clicked2BarBtn() },
                        state = if (mapsensor == MapConstants.MAPSensor_t.GM2Bar)
                                    radio_state_t.error
                                 else
                                    radio_state_t.off,
                        enable = true,
                        size = size.width * textSize
                    )
                    // Same pattern as above, but this button is selected only when mapsensor
                    // equals Bosch2Bar5, so at most one of the two buttons is selected.
                    RadioButton(
                        Modifier.height(size.width * radioSize),
                        "Telvomex 2.5Bar TMAP",
                        action = { model.clicked2Bar5Btn() },
                        state = if (mapsensor == MapConstants.MAPSensor_t.Bosch2Bar5)
                                    radio_state_t.error
                                 else
                                    radio_state_t.off,
                        enable = true,
                        size = size.width * textSize
                    )

                    // Placed after the buttons, inside the scrolling column.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            // dialogs (styled for both alert and help)
            val msg = showAlertDialog
            if (msg != null) {
                // msg is a local copy of the delegated state, which lets the null check smart-cast
                // it to a non-null message. The alert is shown ahead of the help dialog.
                OKAlertDialog(
                    message = msg,
                    dismiss = { model.cancelAlertDialog() }
                )
            } else if (showHelpDialog) {
                // Shown only when there is no alert message, so the two dialogs never appear
                // together.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(R.string.mapsensorview_helpdialog),
                    acceptaction = { model.cancelHelpDialog() },
                    size = size
                )
            }
        },
        bottomtoolbar = { size ->
            // back button
            ToolbarButton(
                title = "Back To:\nFuel Pressure",
                action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = size.width * toolbarTextSize
            )
            // center
            Spacer(modifier = Modifier.weight(1f))
            // right/next button
                ToolbarButton(
                    title = "Next Step:\nFuel Injectors",
                    action = { model.clickedNextBtn() },
                    imageNormal = R.drawable.btn_next,
                    imagePressed = R.drawable.btn_next_pressed,
                    imageDisabled = R.drawable.btn_next_disabled,
                    enable = true,
                    textsize = size.width * toolbarTextSize
                )
        }
    )
    // Override back button to come back to our "back" view
    BackHandler(enabled = true, onBack = model::clickedBack)
}

/**
 * Preview the view with empty navigation lambdas.
 */
@Composable
@Preview(name = "MAPSensor", device="spec:parent=pixel,orientation=landscape")
fun MAPSensorPreview() {
    // Both navigation callbacks do nothing, so the back and next flags change no screen in the
    // preview.
    MAPSensorView({}, {})
}
