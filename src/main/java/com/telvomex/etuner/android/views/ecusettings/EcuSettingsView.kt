/*
 * Builds the ECU settings screen and registers it as a navigation destination with a route and a
 * navigate helper. The screen draws three columns of menu buttons, a bottom toolbar and at most
 * one dialog, all driven by boolean and string flows that a Hilt view model exposes. Buttons and
 * headers only call view model methods; the view model answers by raising flags, which this screen
 * reads on its next composition to show a dialog or call one of the six navigation callbacks.
 * Every dimension is a fraction of the width handed in by BaseViewBottomToolbar, so the layout
 * scales with that width.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

//
// EcuSettingsView
//
private const val EcuSettingsViewGraphRoute = "ecusettingsview"

/**
 * launchSingleTop keeps a second copy of this screen off the back stack when it is already on top,
 * so repeated calls do not stack duplicates.
 */
fun NavController.navigateToEcuSettingsView() = this.navigate(EcuSettingsViewGraphRoute) { launchSingleTop = true }

/**
 * Registers the route and forwards the six callbacks to EcuSettingsView by position, so the
 * argument order here must match that function's parameter order, or, for example, a load map
 * request would run the load learn callback.
 */
fun NavGraphBuilder.ecuSettingsView(
	onNavigateToHomeView: () -> Unit,
	onNavigateToSaveMapView: () -> Unit,
	onNavigateToSaveLearnView: () -> Unit,
	onNavigateToLoadLearn: () -> Unit,
	onNavigateToLoadMap: () -> Unit,
	onNavigateToLoadFirmware: () -> Unit,
) {
    // This logs once each time the graph builder runs, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(EcuSettingsViewGraphRoute)")
    // The lambda runs whenever this destination composes, so the screen is rebuilt from the view
    // model's current flags each time.
    composable(route = EcuSettingsViewGraphRoute) {
        EcuSettingsView(onNavigateToHomeView,
			onNavigateToSaveMapView, onNavigateToSaveLearnView,
			onNavigateToLoadLearn, onNavigateToLoadMap,
			onNavigateToLoadFirmware)
    }
}

/**
 * Reads every flag from the view model, fires at most one pending navigation, lays out the buttons
 * and shows the first raised dialog in priority order. All user input goes to the view model;
 * nothing here changes state directly.
 */
@Composable
fun EcuSettingsView(
	navToHomeView : () -> Unit,
	navToSaveMapView : () -> Unit,
	navToSaveLearnView : () -> Unit,
	navToLoadLearn : () -> Unit,
	navToLoadMap : () -> Unit,
	navToLoadFirmware : () -> Unit
) {
	// Called inside the route's composable block, hiltViewModel scopes the view model to this
	// destination's back stack entry, so its flags survive recomposition and configuration
	// changes.
	val viewModel : EcuSettingsViewModel = hiltViewModel()
	// collectAsStateWithLifecycle gathers values only while the lifecycle is at least started.
	// isConnection enables or disables every menu button, while the headers and toolbar buttons
	// stay enabled.
	val isConnection by viewModel.isConnection.collectAsStateWithLifecycle()
	val goToHomeView by viewModel.goToHomeView.collectAsStateWithLifecycle()
	val goToSaveMapView by viewModel.goToSaveMapView.collectAsStateWithLifecycle()
	val goToSaveLearnView by viewModel.goToSaveLearnView.collectAsStateWithLifecycle()
	val goToLoadLearn by viewModel.goToLoadLearn.collectAsStateWithLifecycle()
	val goToLoadMap by viewModel.goToLoadMap.collectAsStateWithLifecycle()
	val goToLoadFirmware by viewModel.goToLoadFirmware.collectAsStateWithLifecycle()
	val showAlertDialog by viewModel.showAlertDialog.collectAsStateWithLifecycle()
	val showHelpDialog by viewModel.showHelpDialog.collectAsStateWithLifecycle()
	val showResetOverviewDialog by viewModel.showResetOverviewDialog.collectAsStateWithLifecycle()
	val showBackupOverviewDialog by viewModel.showBackupOverviewDialog.collectAsStateWithLifecycle()
	val showRestoreOverviewDialog by viewModel.showRestoreOverviewDialog.collectAsStateWithLifecycle()
	val showResetModifiersDialog by viewModel.showResetModifiersDialog.collectAsStateWithLifecycle()
	val showResetLearnDialog by viewModel.showResetLearnDialog.collectAsStateWithLifecycle()
	val showLoadMapDialog by viewModel.showLoadMapDialog.collectAsStateWithLifecycle()
	val showLoadLearnDialog by viewModel.showLoadLearnDialog.collectAsStateWithLifecycle()
	val showLoadFirmwareDialog by viewModel.showLoadFirmwareDialog.collectAsStateWithLifecycle()

	// These checks run during composition; navigated() then clears the flags, so a call runs once
	// and coming back here does not navigate again. Only one fires per pass, and the earlier flags
	// win: home, save map, save learn, load learn, load map, then firmware.
	if (goToHomeView) { navToHomeView() }
	else if (goToSaveMapView) { navToSaveMapView() }
	else if (goToSaveLearnView) { navToSaveLearnView() }
	else if (goToLoadLearn) { navToLoadLearn() }
	else if (goToLoadMap) { navToLoadMap() }
	else if (goToLoadFirmware) { navToLoadFirmware() }
	// This call is not inside the chain above, so it runs on every recomposition, including passes
	// where no flag was set.
	viewModel.navigated()

	// The button gets seven parts of each row and the leading Spacer one part, so the button takes
	// seven eighths of the row's weighted width and sits offset to the right.
	val topToolbarButtonWeight = 7f
	// Button size as a fraction of width: a 400 dp width gives 400 × 0.09 = 36 dp.
	val BUTTONSIZE = 0.09f
	// Header font size from width: 400 dp × 0.04 is 16, and .value.sp reuses that number as 16 sp.
	val HEADERTEXTSIZE = 0.040000003f
	// Menu button text: 400 dp width gives 12 sp.
	val BUTTONTEXTSIZE = 0.03f
	// Toolbar text: 400 dp width gives 8 sp.
	val TOOLBARTEXTSIZE = 0.020000001f
	// The content lambda draws the columns and dialogs, and the bottomtoolbar lambda draws the
	// toolbar. On the toolbar, Home calls clickedBackBtn and Back calls clickedBack, the same call
	// the system back handler makes.
	BaseViewBottomToolbar(viewModel.toptoolbar,
		content = {
			size: DpSize ->
			Row(modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.Top) {
				//
				// SELF LEARN
				//
				Column(modifier = Modifier
					.fillMaxHeight()
					.weight(1f),
					verticalArrangement = Arrangement.SpaceEvenly,
					horizontalAlignment = Alignment.CenterHorizontally) {
					// Remembered so the header's interaction source outlives recomposition; with
					// indication null the header shows no ripple when pressed.
					val interactionSource = remember { MutableInteractionSource() }
					// The whole header is a click target that calls onPressedResetText. It stays
					// enabled without a connection, unlike the buttons below it.
					Surface(modifier = Modifier.clickable(
						interactionSource = interactionSource,
						indication = null,
						enabled = true,
						onClick = viewModel::onPressedResetText), shape = RectangleShape,
						color = Color.Transparent,
						contentColor = Color.Transparent,
						tonalElevation = 0.dp,
						shadowElevation = 0.dp, content = {
							Column(horizontalAlignment = Alignment.CenterHorizontally,
								modifier = Modifier
									.fillMaxWidth()
									.height(IntrinsicSize.Min),
								verticalArrangement = Arrangement.Center) {
								// Header font scales with width through HEADERTEXTSIZE, with 5 dp
								// vertical padding.
								Text("Self Learn", color = Color.White,
									textAlign = TextAlign.Center,
									fontSize = (size.width * HEADERTEXTSIZE).value.sp,
									modifier = Modifier.padding(0.dp, 5.dp))
								// The underline spans 95% of the header width, with 5 dp bottom
								// padding before the buttons.
								HorizontalDivider(color = Color.White,
									modifier = Modifier
										.fillMaxWidth(fraction = 0.95f)
										.padding(0.dp, 0.dp, 0.dp, 5.dp))    // underline
							}
						})
					//
					// RESET SELF LEARN
					//
					Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
						// Leading weight 1 spacer; paired with the button's weight 7, it fixes the
						// indent described at topToolbarButtonWeight.
						Spacer(Modifier.weight(1f))
						// Only calls clickedResetSelfLearn. The confirmation comes from
						// showResetLearnDialog, which the view model must raise.
						MenuButton(modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Reset\nSelf Learn",
							action = {
								viewModel.clickedResetSelfLearn()
							},
							imageNormal = R.drawable.btn_setup_wizard,
							imagePressed = R.drawable.btn_setup_wizard_pressed,
							imageDisabled = R.drawable.btn_setup_wizard_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE)
					}
					//
					// RESET ECU MODIFIERS
					//
					Row(
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						Spacer(Modifier.weight(1f))
						MenuButton(modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Reset\nECU Modifiers",
							action = {
								viewModel.clickedResetModifiers()
							},
							imageNormal = R.drawable.btn_setup_wizard,
							imagePressed = R.drawable.btn_setup_wizard_pressed,
							imageDisabled = R.drawable.btn_setup_wizard_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE)
					}
					// Fills the place of a third button, so this column holds as many items as the
					// ECU Settings column, and SpaceEvenly spaces both columns alike.
					Spacer(Modifier.height(size.width * BUTTONSIZE))
				}
				//
				// FUEL MAP
				//
				Column(modifier = Modifier
					.fillMaxHeight()
					.weight(1f),
					verticalArrangement = Arrangement.SpaceEvenly,
					horizontalAlignment = Alignment.CenterHorizontally) {
					// Same header pattern as Self Learn, but clicking calls onPressedBackupText.
					val interactionSource = remember { MutableInteractionSource() }
					Surface(modifier = Modifier.clickable(
						interactionSource = interactionSource,
						indication = null,
						enabled = true,
						onClick = viewModel::onPressedBackupText), shape = RectangleShape,
						color = Color.Transparent,
						contentColor = Color.Transparent,
						tonalElevation = 0.dp,
						shadowElevation = 0.dp, content = {
							Column(horizontalAlignment = Alignment.CenterHorizontally,
								modifier = Modifier
									.fillMaxWidth()
									.height(IntrinsicSize.Min),
								verticalArrangement = Arrangement.Center) {
								// The header text differs from the view model call behind it: Fuel
								// Map calls the backup handler.
								Text("Fuel Map", color = Color.White,
									textAlign = TextAlign.Center,
									fontSize = (size.width * HEADERTEXTSIZE).value.sp,
									modifier = Modifier.padding(0.dp, 5.dp))
								HorizontalDivider(color = Color.White,
									modifier = Modifier
										.fillMaxWidth(fraction = 0.95f)
										.padding(0.dp, 0.dp, 0.dp, 5.dp))    // underline
							}
						})
					//
					// SAVE CURRENT MAP
					//
					Row(
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						// Both Fuel Map buttons use the save images and are gated by isConnection.
						Spacer(Modifier.weight(1f))
						MenuButton(
							modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Save\nCurrent Map",
							action = {
								viewModel.clickedSaveMap()
							},
							imageNormal = R.drawable.btn_save,
							imagePressed = R.drawable.btn_save_pressed,
							imageDisabled = R.drawable.btn_save_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE
						)
					}
					//
					// SAVE ECU SETTINGS
					//
					Row(
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						Spacer(Modifier.weight(1f))
						MenuButton(
							modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Save\nECU Settings",
							action = {
								viewModel.clickedSaveSettings()
							},
							imageNormal = R.drawable.btn_save,
							imagePressed = R.drawable.btn_save_pressed,
							imageDisabled = R.drawable.btn_save_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE
						)
					}
					// This spacer has the same role as the one in the Self Learn column, standing
					// in for the missing third button.
					Spacer(Modifier.height(size.width * BUTTONSIZE))
				}	// FUEL MAP
				//
				// ECU SETTINGS
				//
				Column(modifier = Modifier
					.fillMaxHeight()
					.weight(1f),
					verticalArrangement = Arrangement.SpaceEvenly,
					horizontalAlignment = Alignment.CenterHorizontally) {
					// This header calls onPressedRestoreText; this column has three buttons and no
					// trailing spacer.
					val interactionSource = remember { MutableInteractionSource() }
					Surface(modifier = Modifier.clickable(
						interactionSource = interactionSource,
						indication = null,
						enabled = true,
						onClick = viewModel::onPressedRestoreText), shape = RectangleShape,
						color = Color.Transparent,
						contentColor = Color.Transparent,
						tonalElevation = 0.dp,
						shadowElevation = 0.dp, content = {
							Column(horizontalAlignment = Alignment.CenterHorizontally,
								modifier = Modifier
									.fillMaxWidth()
									.height(IntrinsicSize.Min),
								verticalArrangement = Arrangement.Center) {
								Text("ECU Settings", color = Color.White,
									textAlign = TextAlign.Center,
									fontSize = (size.width * HEADERTEXTSIZE).value.sp,
									modifier = Modifier.padding(0.dp, 5.dp))
								HorizontalDivider(color = Color.White,
									modifier = Modifier
										.fillMaxWidth(fraction = 0.95f)
										.padding(0.dp, 0.dp, 0.dp, 5.dp))    // underline
							}
						})
					//
					// LOAD MAPS
					//
					Row(
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						// Load Map only calls clickedLoadMap; the warning dialog appears once
						// showLoadMapDialog is raised.
						Spacer(Modifier.weight(1f))
						MenuButton(
							modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Load\nMap",
							action = {
								viewModel.clickedLoadMap()
							},
							imageNormal = R.drawable.btn_pushbutton,
							imagePressed = R.drawable.btn_pushbutton_pressed,
							imageDisabled = R.drawable.btn_pushbutton_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE
						)
					}
					//
					// RESTORE ECU SETTINGS
					//
					Row(
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top
					) {
						Spacer(Modifier.weight(1f))
						MenuButton(modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Restore\nECU Settings",
							action = {
								viewModel.clickedRestoreSettings()
							},
							imageNormal = R.drawable.btn_pushbutton,
							imagePressed = R.drawable.btn_pushbutton_pressed,
							imageDisabled = R.drawable.btn_pushbutton_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE)
					}
					//
					// LOAD FIRMWARE
					//
					Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
						// The third button in this column uses the settings images and routes to
						// clickedLoadFirmware.
						Spacer(Modifier.weight(1f))
						MenuButton(modifier = Modifier.weight(weight = topToolbarButtonWeight),
							title = "Load\nECU Firmware",
							action = {
								viewModel.clickedLoadFirmware()
							},
							imageNormal = R.drawable.btn_settings,
							imagePressed = R.drawable.btn_settings_pressed,
							imageDisabled = R.drawable.btn_settings_disabled,
							enable = isConnection,
							size = size.width * BUTTONSIZE,
							textsize = size.width * BUTTONTEXTSIZE)
					}
				}
			}
			//	Dialogs
			when {
				// The when shows only the first true branch, so dialogs never stack. For example,
				// if both showHelpDialog and showResetLearnDialog are true, only HELP shows, and
				// the reset prompt waits until cancelHelpDialog clears the help flag.
				showAlertDialog != null -> {
					// A delegated property is not smart-cast after the null check above, so the
					// value is cast explicitly; that check keeps the cast from meeting null.
					OKAlertDialog(message = showAlertDialog as String, dismiss = {
						viewModel.cancelAlertDialog()
					})
				}
				// The help text comes from a string resource, while the title is a literal.
				showHelpDialog -> {
					CheckmarkDialog(title = "HELP", message = stringResource(R.string.ecusettingsview_helpdialog), acceptaction = {
						viewModel.cancelHelpDialog()
					}, size = size)
				}
				// Each Yes/No dialog reports to its own view model calls: Yes starts the action,
				// No and Close cancel that dialog.
				showResetLearnDialog -> {
					// Yes calls resetSelfLearn; whether the dialog then closes depends on what
					// that call does to showResetLearnDialog.
					YesNoDialog(title = "Reset Self Learning Parameters", message = stringResource(R.string.ecusettingsview_resetselflearn), yesaction = {
						viewModel.resetSelfLearn()
					}, noaction = {
						viewModel.cancelResetLearnDialog()
					}, dismiss = {
						viewModel.cancelResetLearnDialog()
					}, size = size)
				}
				showResetModifiersDialog -> {
					YesNoDialog(title = "Reset Advanced Tuning Modifiers", message = stringResource(R.string.ecusettingsview_resetmodifiers), yesaction = {
						viewModel.resetModifiers()
					}, noaction = {
						viewModel.cancelResetModifiersDialog()
					}, dismiss = {
						viewModel.cancelResetModifiersDialog()
					}, size = size)
				}
				showLoadMapDialog -> {
					// This branch and the next share the same WARNING title and are told apart
					// only by their message resources.
					YesNoDialog(title = "WARNING!", message = stringResource(R.string.ecusettingsview_loadmap), yesaction = {
						viewModel.LoadMap()
					}, noaction = {
						viewModel.cancelLoadMapDialog()
					}, dismiss = {
						viewModel.cancelLoadMapDialog()
					}, size = size)
				}
				showLoadLearnDialog -> {
					YesNoDialog(title = "WARNING!", message = stringResource(R.string.ecusettingsview_loadlearn), yesaction = {
						viewModel.LoadLearn()
					}, noaction = {
						viewModel.cancelLoadLearnDialog()
					}, dismiss = {
						viewModel.cancelLoadLearnDialog()
					}, size = size)
				}
				showLoadFirmwareDialog -> {
					// Yes calls LoadFirmware; No and dismiss both call cancelLoadFirmwareDialog.
					YesNoDialog(title = "CAUTION!", message = stringResource(R.string.ecusettingsview_loadfirmware), yesaction = {
						viewModel.LoadFirmware()
					}, noaction = {
						viewModel.cancelLoadFirmwareDialog()
					}, dismiss = {
						viewModel.cancelLoadFirmwareDialog()
					}, size = size)
				}
				// Each overview dialog closes through its own cancel call.
				showResetOverviewDialog -> {
					// The three overview dialogs come last in the when, so any raised confirm,
					// help or alert flag hides them until it is cleared.
					CheckmarkDialog(title = "RESET", message = stringResource(R.string.ecusettingsview_resetdialog), acceptaction = {
						viewModel.cancelResetOverviewDialog()
					}, size = size)
				}
				showBackupOverviewDialog -> {
					CheckmarkDialog(title = "BACKUP", message = stringResource(R.string.ecusettingsview_backupdialog), acceptaction = {
						viewModel.cancelBackupOverviewDialog()
					}, size = size)
				}
				showRestoreOverviewDialog -> {
					CheckmarkDialog(title = "RESTORE", message = stringResource(R.string.ecusettingsview_restoredialog), acceptaction = {
						viewModel.cancelRestoreOverviewDialog()
					}, size = size)
				}
			}
		}, bottomtoolbar = {
			size: DpSize ->
			//
			// HOME
			//
			ToolbarButton(
				imageNormal = R.drawable.btn_home,
				imagePressed = R.drawable.btn_home_pressed,
				imageDisabled = R.drawable.btn_home_disabled,
				action = {
					viewModel.clickedBackBtn()
				},
				textsize = size.width * TOOLBARTEXTSIZE, enable = true
			)
			//
			// BACK
			//
			ToolbarButton(imageNormal = R.drawable.btn_back, imagePressed = R.drawable.btn_back_pressed, imageDisabled = R.drawable.btn_back_disabled, action = {
				viewModel.clickedBack()
			}, textsize = size.width * TOOLBARTEXTSIZE, enable = true)
			//
			// Spacer
			//
			Spacer(Modifier.weight(1f))
		})
	// Back Button Handler
	BackHandler(enabled = true, onBack = viewModel::clickedBack)
}

/**
 * Passes no-op callbacks, so raised navigation flags do nothing in the preview.
 */
@Preview
@Composable
fun EcuSettingsPreview() {

	// The view model still comes from hiltViewModel inside EcuSettingsView, since the preview
	// cannot pass one in.
	EcuSettingsView(
		navToHomeView = {},
		navToSaveMapView = {},
		navToSaveLearnView = {},
		navToLoadLearn = {},
		navToLoadMap = {},
		navToLoadFirmware = {},
	)
}
