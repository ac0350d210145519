/*
 * Builds the setup-wizard step where the user picks a fuel pressure, and registers it as a
 * navigation destination. The composable reads state flows from a Hilt view model: the induction
 * type, the current pressure, which pressures are available, the navigation flags and the dialog
 * flags. Button taps only call view-model methods. The screen reacts by navigating once a goBack
 * or goToNextView flag turns true, and it calls navigated() after that check on every composition.
 * System back is also sent to the view model, so every exit from the step goes through the same
 * flags.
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
import androidx.compose.ui.tooling.preview.Preview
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
import com.telvomex.etuner.android.viewmodels.setupwizard.FuelPressureViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Route string shared by the navigate call and the composable registration, so both must use this
 * same value.
 */
private const val FuelPressureViewGraphRoute = "fuelpressureview"

/**
 * launchSingleTop stops a second copy of this screen from being pushed if it is already on top of
 * the back stack.
 */
fun NavController.navigateToFuelPressureView() {
	navigate(FuelPressureViewGraphRoute) {
		launchSingleTop = true
	}
}

fun NavGraphBuilder.fuelPressureView(
	onNavigateToCamshaftView: () -> Unit,
	onNavigateToMAPSensorView: () -> Unit,
	onNavigateToFuelInjectorsView: () -> Unit
) {
	// Logs once when the graph is built, not each time the screen is opened.
	Log.d("NavGraphBuilder", "composable(FuelPressureViewGraphRoute)")

	composable(route = FuelPressureViewGraphRoute) {
		FuelPressureView(
			onNavigateToCamshaftView,
			onNavigateToMAPSensorView,
			onNavigateToFuelInjectorsView
		)
	}
}

@Composable
fun FuelPressureView(
	navToCamshaftView: () -> Unit,
	navToMAPSensorView: () -> Unit,
	navToFuelInjectorsView: () -> Unit) {
	
	// hiltViewModel() scopes the model to this destination's back-stack entry, so the state
	// outlives recomposition.
	val model : FuelPressureViewModel = hiltViewModel()
	
	val inductiontype by model.getInductiontype().collectAsStateWithLifecycle()
	val fuelpressure by model.getFuelpressure().collectAsStateWithLifecycle()
	
	val isAvailablePSI43 by model.isAvailablePSI43().collectAsStateWithLifecycle()
	val isAvailablePSI58 by model.isAvailablePSI58().collectAsStateWithLifecycle()
	val isAvailablePSI65 by model.isAvailablePSI65().collectAsStateWithLifecycle()
	
	val goBack by model.getGoBack().collectAsStateWithLifecycle()
	val goToNextView by model.getGoToNextView().collectAsStateWithLifecycle()
	
	val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
	val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
	
	val selectionScrollState = rememberScrollState()
	
	// Sizes are fractions of the content size, so the layout scales with the screen. For example,
	// a width of 720 gives text 720 × 0.028 = 20.16 and radio rows 720 × 0.08 = 57.6 high.
	val PADDINGSIZE = 0.005f
	val RADIOPADDINGSIZE = 0.020f
	val HEADERTEXTSIZE = 0.028f
	val RADIOSIZE = 0.08f
	val TEXTSIZE = 0.028f
	val TOOLBARTEXTSIZE = 0.020000001f
	
	// Forced induction continues to the MAP sensor step, otherwise straight to the injectors
	if (goBack)	{
		// goBack is tested first, so if both flags are true, going back wins over going forward.
		navToCamshaftView()
	}
	else if(goToNextView)
	{
		if(inductiontype == MapConstants.Induction_t.ForcedInduction)
			navToMAPSensorView()
		else
			navToFuelInjectorsView()
	}
	// Runs unconditionally on each composition, after the flag checks, whether or not a navigation
	// call was made.
	model.navigated()
	
	// The next button's label also follows the induction type, so it names the same step the
	// navigation branch above opens.
	BaseViewBottomToolbar(
		toptoolbar = model.getToptoolbar(),
		content = {size ->
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top,
			) {
				Column(
					modifier = Modifier
						.padding(size.width * PADDINGSIZE)
						.weight(1.0f),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					TelvomexText(
						text = stringResource(R.string.fuelpressureview_description),
						textsize = size.width * HEADERTEXTSIZE
					)
					
					// The weighted spacer takes up the leftover height, which keeps the
					// description at the top.
					Spacer(modifier = Modifier.weight(1.0f))
				}
				
				DividerVerticalView(size.width)
				
				// Horizontal padding is three times the vertical padding and also depends on
				// height. A height of 1000 gives 20 vertical and 60 horizontal.
				Column(
					modifier = Modifier
						.padding(vertical = size.height * RADIOPADDINGSIZE)
						.padding(horizontal = size.height * 3 * RADIOPADDINGSIZE)
						.verticalScroll(selectionScrollState),
					verticalArrangement = Arrangement.spacedBy(size.height * RADIOPADDINGSIZE),
					horizontalAlignment = Alignment.Start
				) {
					// Each pressure option is shown only while the view model reports it as
					// available, so this column can hold zero to three buttons.
					if(isAvailablePSI43)
					{
						// The button that matches the current fuelpressure is drawn in the error
						// state, and all the others are drawn off.
						RadioButton(
							title = "43 PSI",
							size = size.width * TEXTSIZE,
							action = { model.clicked43PSIBtn() },
							state = if (fuelpressure == MapConstants.FuelPressure_t.PSI43) radio_state_t.error else radio_state_t.off,
							enable = true,
							modifier = Modifier.height(size.width * RADIOSIZE)
						)
					}
					
					if(isAvailablePSI58)
					{
						RadioButton(
							title = "58 PSI",
							size = size.width * TEXTSIZE,
							action = { model.clicked58PSIBtn() },
							state = if (fuelpressure == MapConstants.FuelPressure_t.PSI58) radio_state_t.error else radio_state_t.off,
							enable = true,
							modifier = Modifier.height(size.width * RADIOSIZE)
						)
					}
					
					if(isAvailablePSI65)
					{
						RadioButton(
							title = "65 PSI",
							size = size.width * TEXTSIZE,
							action = { model.clicked65PSIBtn() },
							state = if (fuelpressure == MapConstants.FuelPressure_t.PSI65) radio_state_t.error else radio_state_t.off,
							enable = true,
							modifier = Modifier.height(size.width * RADIOSIZE)
						)
					}
					
					Spacer(modifier = Modifier.weight(1.0f))
				}
			}
			
			showAlertDialog?.let { alertmessage ->
				OKAlertDialog(
					message = alertmessage,
					dismiss = { model.cancelAlertDialog() }
				)
			} ?: run {
				// The help dialog appears only when there is no alert message, so the two dialogs
				// never show at the same time.
				if (showHelpDialog) {
					CheckmarkDialog(
						title = "HELP",
						message = stringResource(R.string.fuelpressureview_helpdialog),
						acceptaction = {
							model.cancelHelpDialog()
						},
						size = size
					)
				}
			}
		},
		bottomtoolbar =  {size ->
			ToolbarButton(
				action = { model.clickedBackBtn() },
				title = "Back To:\nCamshaft",
				textsize = size.width * TOOLBARTEXTSIZE,
				imageNormal = R.drawable.btn_back,
				imagePressed = R.drawable.btn_back_pressed,
				imageDisabled = R.drawable.btn_back_disabled,
				enable = true
			)
			
			Spacer(modifier = Modifier.weight(1.0f))
			
			ToolbarButton(
				action = { model.clickedNextBtn() },
				title = if (inductiontype == MapConstants.Induction_t.ForcedInduction) "Next Step:\nMap Sensor" else "Next Step:\nFuel Injectors",
				textsize = size.width * TOOLBARTEXTSIZE,
				imageNormal = R.drawable.btn_next,
				imagePressed = R.drawable.btn_next_pressed,
				imageDisabled = R.drawable.btn_next_disabled,
				enable = true
			)
		}
	)
	
	// Enabled permanently, so the system back gesture calls clickedBack instead of popping the
	// back stack directly.
	BackHandler(true, model::clickedBack)
}

@Preview(showBackground = true, widthDp = 720, heightDp = 1280, backgroundColor = 0xff0000ff)
@Composable
fun FuelPressurePreview() {
	// The preview passes empty navigation lambdas, so the navigation flags have no visible effect
	// there.
	FuelPressureView (
		navToCamshaftView = {},
		navToMAPSensorView = {},
		navToFuelInjectorsView = {}
	)
}
