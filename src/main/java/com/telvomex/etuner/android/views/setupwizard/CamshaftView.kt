/*
 * Adds the camshaft step of a setup wizard as a navigation destination and draws its screen.
 * camshaftView registers a composable under a private route, and navigateToCamshaftView opens that
 * route. CamshaftView gets a Hilt view model and collects its flows as state. It lays out a
 * description column, a scrollable column of camshaft choices and a bottom toolbar with Back and
 * Next buttons. Taps go to the model, and on recomposition the model's goBack and goToNextView
 * flags decide which caller-supplied navigation callback runs.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.CamshaftViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * The navigate extension and the graph registration both use this route, so they always point at
 * the same destination.
 */
private const val CamshaftViewGraphRoute = "camshaftview"

/**
 * launchSingleTop stops a second copy of this screen from being pushed when it is already on top
 * of the back stack.
 */
fun NavController.navigateToCamshaftView() = navigate(route = CamshaftViewGraphRoute) {
    launchSingleTop = true
};

fun NavGraphBuilder.camshaftView(
    onNavigateToEngineDisplacementView: () -> Unit,
    onNavigateToFuelPressureView: () -> Unit,
) {
    // This runs when the graph builder registers the destination, not each time the screen is
    // shown.
    Log.d("NavGraphBuilder","composable(CamshaftViewGraphRoute)");

    composable(
        route = CamshaftViewGraphRoute
    ) {
        // The caller's callbacks are passed through unchanged, so this screen never needs the
        // routes of the neighbouring wizard steps.
        CamshaftView(
            navToEngineDisplacementView = onNavigateToEngineDisplacementView,
            navToFuelPressureView = onNavigateToFuelPressureView
        );
    };
}

@Composable
internal fun CamshaftView(
    navToEngineDisplacementView: () -> Unit,
    navToFuelPressureView: () -> Unit
) {
    // hiltViewModel scopes the model to the current navigation back stack entry, so its state
    // outlives recompositions while that entry lives.
    val model = hiltViewModel<CamshaftViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // read below triggers recomposition when the value changes.
    val camshaft by model.camshaft.collectAsStateWithLifecycle()
    val isAvailableStock by model.isAvailableStock.collectAsStateWithLifecycle()
    val isAvailableMild by model.isAvailableMild.collectAsStateWithLifecycle()
    val isAvailableRace by model.isAvailableRace.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
    val selectionScrollState = rememberScrollState()

    // Sizes as fractions of the display size
    val paddingSize = 0.005f;
    val radioPaddingSize = 0.02f;
    val headerTextSize = 0.028f;
    val radioSize = 0.08f;
    val textSize = 0.028f;

    // This is a fraction of the width, like the values above; for a width of 1000 the toolbar text
    // is about 20.
    val toolbarTextSize = 0.020000001f;

    // navigated() clears the flags, so each navigates once. goBack is checked first, so it wins if
    // both flags are set.
    if (goBack) {
        // The callback is called directly during composition rather than from an effect, so it
        // fires on whichever composition sees the flag set.
        navToEngineDisplacementView();
    }
    else if (goToNextView) {
        navToFuelPressureView();
    }
    // This call runs on every composition, whether or not a navigation callback ran above.
    model.navigated()

    // Every dimension in both lambdas is it.width or it.height times a fraction. For example, a
    // width of 1000 gives a header text size of 1000 * 0.028 = 28.
    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = {
            Row( // Page Content
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) { // Page Content
                // weight(1f) lets the description column take whatever width the divider and the
                // radio column leave over.
                Column( // Left Side Column
                    modifier = Modifier
                        .padding(it.width * paddingSize)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) { // Left Side Column
                    TelvomexText(
                        text = stringResource(R.string.camshaftview_description),
                        textsize = it.width * headerTextSize
                    )
                    Spacer(modifier = Modifier.weight(1f))
                } // Left Side Column
                DividerVerticalView(it.width);
                // Horizontal padding uses three times the radio fraction of the height. With a
                // height of 600 that gives 600 * 3 * 0.02 = 36 per side, while the vertical
                // padding and the item spacing are 600 * 0.02 = 12.
                Column( // Right Side Column
                    modifier = Modifier
                        .padding(vertical = it.height * radioPaddingSize)
                        .padding(horizontal = it.height * 3 * radioPaddingSize)
                        .verticalScroll(selectionScrollState),
                    verticalArrangement = Arrangement.spacedBy(it.height * radioPaddingSize),
                    horizontalAlignment = Alignment.Start
                ) { // Right Side Column
                    // Radio Button(s)
                    if (isAvailableStock) {
                        // A button appears only when its availability flag is true. Each button
                        // compares the single camshaft value with a different constant, so at most
                        // one of the three is ever in a non-off state.
                        RadioButton(
                            modifier = Modifier
                                .height(it.width * radioSize),
                            title = "Stock(210\u00B0 or less)",
                            action = { model.clickedStockBtn() },
                            state = if (camshaft == MapConstants.Camshaft_t.Stock) radio_state_t.error else radio_state_t.off,
                            enable = true,
                            size = it.width * textSize
                        )
                    }
                    // The same rule applies to the Mild choice: it is shown only if available and
                    // is marked only when camshaft equals Mild.
                    if (isAvailableMild) {
                        RadioButton(
                            modifier = Modifier
                                .height(it.width * radioSize),
                            title = "Mild(210\u00B0 or 230\u00B0)",
                            action = { model.clickedMildBtn() },
                            state = if (camshaft == MapConstants.Camshaft_t.Mild) radio_state_t.error else radio_state_t.off,
                            enable = true,
                            size = it.width * textSize
                        )
                    }
                    // The same rule applies to the Race choice: it is shown only if available and
                    // is marked only when camshaft equals Race.
                    if (isAvailableRace) {
                        RadioButton(
                            modifier = Modifier
                                .height(it.width * radioSize),
                            title = "Race(230\u00B0 or greater)",
                            action = { model.clickedRaceBtn() },
                            state = if (camshaft == MapConstants.Camshaft_t.Race) radio_state_t.error else radio_state_t.off,
                            enable = true,
                            size = it.width * textSize
                        )
                    }
                    // Radio Button(s)

                    // Spacer to help keep center line position of radio button(s)
                    Spacer(modifier = Modifier.weight(1f))
                    // Spacer to help keep center line position of radio button(s)
                } // Right Side Column
            } // Page Content

            if (showAlertDialog != null) {
                // The null check above guards the !!. The alert comes first in the if/else, so the
                // help dialog stays hidden while an alert message is set.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { model.cancelAlertDialog() }
                )
            } else if (showHelpDialog) {
                // This call receives the whole size value instead of a width fraction, unlike the
                // other styled components here.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(R.string.camshaftview_helpdialog),
                    acceptaction = { model.cancelHelpDialog() },
                    size = it
                )
            }
        },
        bottomtoolbar = {
            ToolbarButton(
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                action = { model.clickedBack() },
                title = "Back To:\nDisplacement",
                enable = true,
                textsize = it.width * toolbarTextSize
            )

            Spacer(modifier = Modifier.weight(1f))

            ToolbarButton(
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                action = { model.clickedNextBtn() },
                title = "Next Step:\nFuel Pressure",
                enable = true,
                textsize = it.width * toolbarTextSize
            )
        }
    )


    // System back calls the same clickedBack as the toolbar Back button, so both routes set goBack
    // and reach navToEngineDisplacementView in the same way.
    BackHandler(
        enabled = true,
        model::clickedBack
    )
}

@Composable
internal fun CamshaftPreview() {
    // Both callbacks are no-ops, so any goBack or goToNextView flag set here leads nowhere.
    CamshaftView({}, {});
}
