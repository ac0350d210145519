/*
 * Shows the setup wizard's home screen: the current engine configuration values, a button to start
 * the wizard and help, alert and start-wizard dialogs. A Hilt view model supplies every displayed
 * value and UI flag as lifecycle-aware state, and each button press or back press goes straight
 * back to that model. Navigation happens only when the model raises a flag, which the screen turns
 * into a call to a caller-supplied lambda. Layout sizes are fractions of the size that
 * BaseViewBottomToolbar passes to its content and toolbar lambdas.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardHomeViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * The same route string is used by navigateToSetupWizardHomeView and by the destination registered
 * in setupWizardHomeView, so the two must stay equal or navigation will not find the destination.
 */
private const val SetupWizardHomeViewGraphRoute = "setupwizardhomeview"
fun NavController.navigateToSetupWizardHomeView() {
    // launchSingleTop stops a second copy of this destination from being pushed when it is already
    // on top of the back stack.
    navigate(SetupWizardHomeViewGraphRoute) {
        launchSingleTop = true
    }
}

/**
 * Registers this screen in a navigation graph. The two callbacks are passed through unchanged and
 * are invoked only when the view model raises the matching navigation flag.
 */
fun NavGraphBuilder.setupWizardHomeView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToInductionTypeView: () -> Unit
) {
    // This logs once each time the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(SetupWizardHomeViewGraphRoute)")

    composable(SetupWizardHomeViewGraphRoute) {
        SetupWizardHomeView(
            navToHomeView = onNavigateToHomeView,
            navToInductionTypeView = onNavigateToInductionTypeView
        )
    }
}

/**
 * Reads all screen state from the model, runs any pending navigation, then draws the two-column
 * layout, the bottom toolbar and at most one dialog.
 */
@Composable
fun SetupWizardHomeView(
    navToHomeView: () -> Unit,
    navToInductionTypeView: () -> Unit
) {
    // Inside a navigation destination, hiltViewModel scopes the model to the back stack entry, so
    // the same instance and its state survive recomposition.
    val model: SetupWizardHomeViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
    // configuration value is shown as received, in its own cell.
    val efisystem by model.efisystem.collectAsStateWithLifecycle()
    val mapname by model.mapname.collectAsStateWithLifecycle()
    val cid by model.cid.collectAsStateWithLifecycle()
    val camshaft by model.camshaft.collectAsStateWithLifecycle()
    val fuelpressure by model.fuelpressure.collectAsStateWithLifecycle()
    val inductiontype by model.inductiontype.collectAsStateWithLifecycle()
    val injectorsize by model.injectorsize.collectAsStateWithLifecycle()
    val mapsensor by model.mapsensor.collectAsStateWithLifecycle()
    // This flag decides whether the MAP sensor cell is drawn or replaced by an empty spacer.
    val forcedInduction by model.isForcedInduction.collectAsStateWithLifecycle()

    // Navigation flags and dialog state. showAlertDialog holds the alert message and is null when
    // no alert is shown.
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToInductionTypeView by model.goToInductionTypeView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
    val showStartWizardDialog by model.showStartWizardDialog.collectAsStateWithLifecycle()
    // State
    when {
        // Navigation is driven by model flags and runs during composition; navigated() then
        // clears them. If both flags are set, only the home navigation runs because the first
        // matching branch wins.
        goToHomeView -> navToHomeView()
        goToInductionTypeView -> navToInductionTypeView()
    }
    // This runs on every composition, not only when a flag was set. Because it comes after the
    // when, the navigation lambda has already been called before the flags are cleared.
    model.navigated()

    // Every size below is a fraction of the content size. For example, at 1000 by 600 dp the left
    // column is 350 dp wide, padding is 10 dp, text is 20 dp, and the left box is 156 dp tall.
    val leftColumnSize = 0.35f
    val paddingSize = 0.01f
    val leftBoxSize = 0.26f
    val roundedContainerSize = 0.04f
    val headerTextSize = 0.02f
    val textSize = 0.02f
    val toolbarTextSize = 0.020000001f

    // UI
    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = { size ->
            Row(modifier = Modifier) {

                // Spacing here uses width times paddingSize, while the right column uses height
                // times paddingSize, so the vertical gaps differ between the columns unless width
                // equals height.
                Column(
                    modifier = Modifier.width(size.width * leftColumnSize),
                    verticalArrangement = Arrangement.spacedBy(size.width * paddingSize)
                ) {
                    // Only this container has a fixed height. The one below has no height modifier
                    // and sizes to its content.
                    RoundedContainerView(
                        modifier = Modifier
                            .height(size.height * leftBoxSize)
                            .padding(horizontal = size.width * paddingSize),
                        cornersize = size.height * roundedContainerSize
                    ) {
                        topLeftContent(size, paddingSize, headerTextSize)
                    }
                    RoundedContainerView(
                        modifier = Modifier.padding(horizontal = size.width * paddingSize),
                        cornersize = size.height * roundedContainerSize
                    ) {
                        topRightContent(size, paddingSize, headerTextSize)
                    }
                }
                DividerVerticalView(size.width)

                // This column has no width modifier, so it takes whatever row width is left after
                // the left column and the divider.
                Column(
                    verticalArrangement = Arrangement.spacedBy(size.height * paddingSize),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title has no weight, so its height is measured first. The four weighted
                    // children below then share the remaining height equally.
                    TelvomexText(
                        text = "Current ECU Configuration",
                        textsize = size.width * textSize,
                        modifier = Modifier.padding(horizontal = size.width * paddingSize)
                    )

                    // The corner size uses half the height, so at 600 dp height the corners here
                    // are 12 dp, against 24 dp in the left column.
                    RoundedContainerView(
                        modifier = Modifier
                            .padding(horizontal = size.width * paddingSize)
                            .weight(1f),

                        cornersize = (size.height * 0.5f) * roundedContainerSize
                    ) {
                        configEfiSystemContent(size, textSize, efisystem)
                    }
                    RoundedContainerView(
                        modifier = Modifier
                            .padding(horizontal = size.width * paddingSize)
                            .weight(1f),
                        cornersize = (size.height * 0.5f) * roundedContainerSize
                    ) {
                        configMapNameContent(size, textSize, mapname)
                    }
                    // Each of the three cells has weight 1f, so each gets a third of the row
                    // width.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(size.height * paddingSize)
                    ) {
                        RoundedContainerView(
                            modifier = Modifier
                                .padding(horizontal = size.width * paddingSize)
                                .weight(1f),
                            cornersize = (size.height * 0.5f) * roundedContainerSize
                        ) {
                            configCidContent(size, textSize, cid)
                        }
                        RoundedContainerView(
                            modifier = Modifier
                                .padding(horizontal = size.width * paddingSize)
                                .weight(1f),
                            cornersize = (size.height * 0.5f) * roundedContainerSize
                        ) {
                            configCamshaftContent(size, textSize, camshaft)
                        }
                        RoundedContainerView(
                            modifier = Modifier
                                .padding(horizontal = size.width * paddingSize)
                                .weight(1f),
                            cornersize = (size.height * 0.5f) * roundedContainerSize
                        ) {
                            configFuelPressureContent(size, textSize, fuelpressure)
                        }
                    }
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(size.height * paddingSize)
                    ) {
                        RoundedContainerView(
                            modifier = Modifier
                                .padding(horizontal = size.width * paddingSize)
                                .weight(1f),
                            cornersize = (size.height * 0.5f) * roundedContainerSize
                        ) {
                            configInductionTypeContent(size, textSize, inductiontype)
                        }
                        RoundedContainerView(
                            modifier = Modifier
                                .padding(horizontal = size.width * paddingSize)
                                .weight(1f),
                            cornersize = (size.height * 0.5f) * roundedContainerSize
                        ) {
                            configInjectorSizeContent(size, textSize, injectorsize)
                        }
                        // When forced induction is false, the Spacer with weight 1f fills the
                        // third slot, so the induction type and injector size cells keep the same
                        // one-third widths as in the row above.
                        when (forcedInduction) {
                            true -> {
                                RoundedContainerView(
                                    modifier = Modifier
                                        .padding(horizontal = size.width * paddingSize)
                                        .weight(1f),
                                    cornersize = (size.height * 0.5f) * roundedContainerSize
                                ) {
                                    configMapSensorContent(size, textSize, mapsensor)
                                }
                            }

                            else -> {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
            when {
                // The first matching branch wins, so only one dialog is shown at a time, in this
                // order: alert, help, start wizard. The non-null check allows the !! below,
                // because a delegated property cannot be smart cast.
                showAlertDialog != null -> {
                    OKAlertDialog(
                        message = showAlertDialog!!,
                        dismiss = { model.cancelAlertDialog() },
                    )
                }

                // Accepting the help dialog is its only way out, and it calls cancelHelpDialog.
                showHelpDialog -> {
                    CheckmarkDialog(
                        title = "HELP",
                        message = stringResource(R.string.setupwizardhomeview_helpdialog),
                        acceptaction = { model.cancelHelpDialog() },
                        size = size
                    )
                }

                // Dismissing the start dialog does the same as answering no. Only yes calls
                // StartWizard, which is separate from the toolbar's clickedBtnStartWizard that
                // raises this dialog.
                showStartWizardDialog -> {
                    YesNoDialog(
                        title = "Start of Wizard",
                        message = stringResource(R.string.setupwizardhomeview_startdialog),
                        yesaction = { model.StartWizard() },
                        noaction = { model.cancelStartWizardDialog() },
                        dismiss = { model.cancelStartWizardDialog() },
                        size = size
                    )
                }
            }
        },
        bottomtoolbar = { size ->
            ToolbarButton(
                action = { model.clickedBackBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = size.width * toolbarTextSize
            )
            Spacer(modifier = Modifier.weight(1f))
            ToolbarButton(
                title = "Start the\nWizard",
                action = { model.clickedBtnStartWizard() },
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                enable = true,
                textsize = size.width * toolbarTextSize
            )
        }
    )

    // back press handled by model
    BackHandler(true, model::clickedBack)
}

/**
 * The labels are fixed English literals, like those of the other configuration rows.
 */
@Composable
internal fun ColumnScope.configFuelPressureContent(screensize: DpSize, textSize: Float, fuelPressure: String) {
    // The label and value share one size, screensize.width times textSize, which is 20 dp at 1000
    // dp width with the 0.02 the screen passes.
    TelvomexText(text = "Fuel Pressure:", textsize = (screensize.width * textSize))
    DisplayText(text = fuelPressure, textsize = (screensize.width * textSize))
}

/**
 * This one and the next two have the same shape as the fuel pressure row. The ColumnScope receiver
 * means they can be called only from a column content lambda such as the containers' content.
 */
@Composable
internal fun ColumnScope.configInductionTypeContent(screensize: DpSize, textSize: Float, inductionType: String) {
    TelvomexText(text = "Induction Type:", textsize = (screensize.width * textSize))
    DisplayText(text = inductionType, textsize = (screensize.width * textSize))
}

@Composable
internal fun ColumnScope.configInjectorSizeContent(screensize: DpSize, textSize: Float, injectorSize: String) {
    TelvomexText(text = "Injector Size:", textsize = (screensize.width * textSize))
    DisplayText(text = injectorSize, textsize = (screensize.width * textSize))
}

@Composable
internal fun ColumnScope.configMapSensorContent(screensize: DpSize, textSize: Float, mapSensor: String) {
    // The caller draws this row only when isForcedInduction is true.
    TelvomexText(text = "MAP Sensor:", textsize = (screensize.width * textSize))
    DisplayText(text = mapSensor, textsize = (screensize.width * textSize))
}

// ---------- Preview ----------
@PreviewScreenSizes
@Composable
fun SetupWizardHomePreView() {
    // The preview passes no-op lambdas, so any navigation flag raised by the model has no visible
    // effect there.
    SetupWizardHomeView(
        navToHomeView = {},
        navToInductionTypeView = {}
    )
}
