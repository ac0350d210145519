/*
 * Builds the gauge display menu screen and registers it as a navigation destination. The
 * composable reads navigation flags and dialog state from GaugeDisplayViewModel as lifecycle-aware
 * state, and calls the matching navigation callback. It also draws three menu buttons with
 * descriptions beside them, an alert or help dialog, and a two-button bottom toolbar. Every button
 * click and the system back press goes to a view model method, which then changes those flags. The
 * screen redraws from the new state.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.GaugeDisplayViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Both navigateToGaugeDisplayView and gaugeDisplayView use this route string, so the two must stay
 * identical for navigation to find this destination.
 */
const val GaugeDisplayViewGraphRoute = "gaugedisplayview"

/**
 * The options block is empty, so the call uses the default navigation options.
 */
fun NavController.navigateToGaugeDisplayView() {
    this.navigate(GaugeDisplayViewGraphRoute) {
    }
}

/**
 * The four callbacks go to GaugeDisplayView by position and all have the type () -> Unit. Swapping
 * two of them would still compile but would send a button to the wrong screen.
 */
fun NavGraphBuilder.gaugeDisplayView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToDigitalDisplayView: () -> Unit,
    onNavigateToETunerDisplayView: () -> Unit,
    onNavigateToEFIDashboardView: () -> Unit
) {
    // This logs once each time the graph is built, not on each visit to the screen.
    Log.d("NavGraphBuilder", "composable(GaugeDisplayViewGraphRoute)")
    composable(GaugeDisplayViewGraphRoute) {
        GaugeDisplayView(
            onNavigateToHomeView,
            onNavigateToDigitalDisplayView,
            onNavigateToETunerDisplayView,
            onNavigateToEFIDashboardView
        )
    }
}

@Composable
fun GaugeDisplayView(
    navToHomeView: () -> Unit,
    navToDigitalDisplayView: () -> Unit,
    navToETunerDisplayView: () -> Unit,
    navToEFIDashboardView: () -> Unit
) {
    // Inside a composable() destination, hiltViewModel() scopes the view model to this back stack
    // entry, so it survives recomposition.
    val model: GaugeDisplayViewModel = hiltViewModel()
    val goToHome by model.goToHomeView.collectAsStateWithLifecycle()
    val goToDigitalDisplay by model.goToDigitalDisplayView.collectAsStateWithLifecycle()
    val goToETunerDisplay by model.goToETunerDisplayView.collectAsStateWithLifecycle()
    val goToEFIDashboard by model.goToEFIDashboardView.collectAsStateWithLifecycle()

    // showAlertDialog holds a nullable message, and a non-null value means the alert is visible.
    // showHelpDialog is a plain flag.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation runs straight from composition, and only the first true flag counts, in the order
    // home, digital, E-Tuner, EFI dashboard. navigated() then clears the flags, so it runs once.
    if (goToHome) {
        navToHomeView()
    } else if (goToDigitalDisplay) {
        navToDigitalDisplayView()
    } else if (goToETunerDisplay) {
        navToETunerDisplayView()
    }  else if (goToEFIDashboard) {
        navToEFIDashboardView()
    }
    // This call runs on every composition, including ones where no flag was set.
    model.navigated()

    val toptoolbar = model.toptoolbar
    // These sizes are fractions of size.width. At the preview width of 720, buttons are 72 and
    // button text is 21.6. Description text is 20.16 and toolbar text is 14.4, all in the units of
    // size.width.
    val buttonSize = .10f
    val buttonTextSize = .03f
    val textSize = .028f
    val toolbarTextSize = 0.02f

    BaseViewBottomToolbar(
        toptoolbar,
        { size ->
            // This is the execution block
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights 1:2:3 split the row. At a width of 720, that gives the leading gap
                // 120, the button column 240 and the text column 360.
                Spacer(modifier = Modifier.weight(1f))
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(2f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The buttons and descriptions sit in separate columns that both use
                    // SpaceEvenly. A button lines up with its text only while both columns hold
                    // three items in the same order: E-Tuner, Digital, EFI.
                    MenuButton(
                        title = "E-Tuner\nDisplay",
                        action = { model.clickedETunerDisplay() },
                        imageNormal = R.drawable.btn_gauge_displays,
                        imagePressed = R.drawable.btn_gauge_displays_pressed,
                        imageDisabled = R.drawable.btn_gauge_displays_disabled,
                        enable = true,
                        size = (size.width * buttonSize),
                        textsize = (size.width * buttonTextSize)
                    )
                    MenuButton(
                        title = "Digital\nDisplay",
                        action = { model.clickedDigitalDisplay() },
                        imageNormal = R.drawable.btn_digital,
                        imagePressed = R.drawable.btn_digital_pressed,
                        imageDisabled = R.drawable.btn_digital_disabled,
                        enable = true,
                        size = (size.width * buttonSize),
                        textsize = (size.width * buttonTextSize)
                    )
                    // This reuses the gauge display images from the E-Tuner button, so only the
                    // title tells the two apart.
                    MenuButton(
                        title = "EFI\nDashboard",
                        action = { model.clickedEFIDashboard() },
                        imageNormal = R.drawable.btn_gauge_displays,
                        imagePressed = R.drawable.btn_gauge_displays_pressed,
                        imageDisabled = R.drawable.btn_gauge_displays_disabled,
                        enable = true,
                        size = (size.width * buttonSize),
                        textsize = (size.width * buttonTextSize)
                    )
                }
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(3f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    TelvomexText(
                        text = stringResource(R.string.gaugedisplayview_etunerdisplay),
                        textsize = (size.width * textSize)
                    )
                    TelvomexText(
                        text = stringResource(R.string.gaugedisplayview_digitaldisplay),
                        textsize = (size.width * textSize)
                    )
                    TelvomexText(
                        text = stringResource(R.string.gaugedisplayview_efidashboard),
                        textsize = (size.width * textSize)
                    )
                }
            }

            // The alert wins over help. While a message is set, the help dialog is not drawn even
            // if its flag is true.
            if (showAlertDialog != null) {
                // The !! is needed because a property delegated with `by` cannot be smart-cast
                // after the null check.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { model.cancelAlertDialog() }
                )
            } else if (showHelpDialog) {
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(R.string.gaugedisplayview_helpdialog),
                    acceptaction = { model.cancelHelpDialog() },
                    size = size
                )
            }
        },
        { size ->
            // This is the full toolbar block
            ToolbarButton(
                action = { model.clickedBackBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = (size.width * toolbarTextSize)
            )
            ToolbarButton(
                action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = (size.width * toolbarTextSize)
            )
            // The weighted spacer takes the leftover toolbar space, so the two buttons stay packed
            // at the start.
            Spacer(Modifier.weight(1f))
        }
    )

    // Because the handler is always enabled, the system back press never pops the back stack by
    // default. It always goes through the view model instead.
    BackHandler(true) {
        model.clickedBack()
    }

}


@Composable
@Preview(
    showBackground = true,
    device = Devices.AUTOMOTIVE_1024p,
    widthDp = 720, heightDp = 360
)
/**
 * The navigation callbacks are empty lambdas, so taps in the preview change view model state but
 * never leave the screen.
 */
fun GaugeDisplayPreview() {
    GaugeDisplayView(
        {},
        {},
        {},
        {}
    )
}
