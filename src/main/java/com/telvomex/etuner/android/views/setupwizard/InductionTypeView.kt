/*
 * Shows the setup-wizard step where the user picks between two induction options, and registers
 * that screen as a navigation destination. The route and graph-builder extensions connect the
 * screen to a NavController. InductionTypeView reads the selection, navigation flags and dialog
 * state from a Hilt view model as lifecycle-aware state. Taps on the radio buttons, toolbar
 * buttons and system back key only call view-model methods; the screen reacts when the resulting
 * flags come back, navigating and then calling navigated(). All paddings and text sizes are
 * fractions of the size the bottom-toolbar base view hands to its content lambdas.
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
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.InductionTypeViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

private const val InductionTypeViewGraphRoute = "inductiontypeview"

fun NavController.navigateToInductionTypeView() {
  // launchSingleTop stops a second navigate to this route from pushing another copy while the
  // route is already on top of the back stack.
  this.navigate(InductionTypeViewGraphRoute) { navigateToInductionTypeViewOptions(this) }
}

private fun navigateToInductionTypeViewOptions(options: NavOptionsBuilder) {
  options.launchSingleTop = true
}

fun NavGraphBuilder.inductionTypeView(
    onNavigateToSetupWizardHomeView: () -> Unit,
    onNavigateToFiringOrderView: () -> Unit,
) {
  // Logged each time the destination is registered in the graph, not each time the screen is
  // shown.
  Log.d("NavGraphBuilder", "composable(InductionTypeViewGraphRoute)")
  composable(InductionTypeViewGraphRoute) {
    InductionTypeView(
        navToSetupWizardHomeView = onNavigateToSetupWizardHomeView,
        navToFiringOrderView = onNavigateToFiringOrderView,
    )
  }
}

@Composable
fun InductionTypeView(
    navToSetupWizardHomeView: () -> Unit,
    navToFiringOrderView: () -> Unit,
) {
  // Inside a navigation composable the view model is scoped to the current back stack entry, so it
  // keeps its state across recompositions for as long as that entry lives.
  val viewmodel: InductionTypeViewModel = hiltViewModel()

  // Each flow is collected only while the lifecycle is at least STARTED. Any new value recomposes
  // this function, which re-runs the navigation check below.
  val inductiontype by viewmodel.getInductiontype().collectAsStateWithLifecycle()
  val goBack by viewmodel.getGoBack().collectAsStateWithLifecycle()
  val goToNextView by viewmodel.getGoToNextView().collectAsStateWithLifecycle()
  val showAlertDialog by viewmodel.showAlertDialog.collectAsStateWithLifecycle()
  val showHelpDialog by viewmodel.showHelpDialog.collectAsStateWithLifecycle()

  // Remembered so the radio list keeps its scroll position across recompositions.
  val selectionScrollState = rememberScrollState()

  // TEXT SIZE DEFINES
  val PADDINGSIZE = 0.005f
  val RADIOPADDINGSIZE = 0.02f

  // With a width of 1000, the header and radio text come out at 28, the radio buttons at 80 high
  // and the description column padding at 5.
  val HEADERTEXTSIZE = 0.028f
  val RADIOSIZE = 0.08f
  val TEXTSIZE = 0.028f
  val TOOLBARTEXTSIZE = 0.020000001f

  // Navigation is driven by view-model flags rather than directly by the toolbar callbacks, and it
  // runs during composition whenever a flag is true; navigated() then clears them. If both flags
  // are set, goBack wins and the next view is never reached.
  if (goBack) navToSetupWizardHomeView() else if (goToNextView) navToFiringOrderView()
  viewmodel.navigated()
  // TOP LEVEL SHOWN. EACH ITEM TO LOAD IS DEFINED AS A SEPERATE COMPOSABLE AND COMBINES WITH OTHER
  // COMPOSABLES TO MAKE THE UI THAT IS DISPLAYED.

  BaseViewBottomToolbar(
      viewmodel.getToptoolbar(),
      {
        Row {
          // weight(1f) gives the description column all the width left after the divider and the
          // radio column have been measured.
          Column(
              modifier =
                  Modifier.padding(it.width * PADDINGSIZE)
                      .weight(1f)
          ) {
            TelvomexText(
                text = stringResource(R.string.inductiontypeview_description),
                textsize = (it.width * HEADERTEXTSIZE),
            )
            Spacer(modifier = Modifier.weight(1f))
          }
          DividerVerticalView(it.width)
          // The horizontal padding is three times the vertical one: a height of 500 gives 10
          // vertically, 30 horizontally and 10 between buttons.
          Column(
              modifier =
                  Modifier.padding(vertical = (it.height * RADIOPADDINGSIZE))
                      .padding(
                          horizontal = ((it.height * 3f) * RADIOPADDINGSIZE),
                      )
                      .verticalScroll(selectionScrollState),
              verticalArrangement = Arrangement.spacedBy(it.height * RADIOPADDINGSIZE),
          ) {
            RadioButton(
                modifier = Modifier.height((it.width * RADIOSIZE)),
                title = "Naturally Aspirated",
                action = { viewmodel.clickedNABtn() },
                state =
                    if (inductiontype == MapConstants.Induction_t.NaturallyAspirated) radio_state_t.error
                    else radio_state_t.off,
                enable = true,
                size = (it.width * TEXTSIZE),
            )
            RadioButton(
                modifier = Modifier.height((it.width * RADIOSIZE)),
                title = "Forced Induction",
                action = { viewmodel.clickedFIBtn() },
                state =
                    if (inductiontype == MapConstants.Induction_t.ForcedInduction) radio_state_t.error
                    else radio_state_t.off,
                enable = true,
                size = (it.width * TEXTSIZE),
            )
            Spacer(modifier = Modifier.weight(1f))
          }
        }
        // The alert dialog takes precedence, and the help dialog appears only when no alert
        // message is pending. The !! is needed because Kotlin cannot smart-cast a delegated
        // property after the null check.
        if (showAlertDialog != null) {
          OKAlertDialog(message = showAlertDialog!!, dismiss = { viewmodel.cancelAlertDialog() })
        } else if (showHelpDialog) {
          CheckmarkDialog(
              title = "HELP",
              message = stringResource(R.string.inductiontypeview_helpdialog),
              acceptaction = { viewmodel.cancelHelpDialog() },
              size = it,
          )
        }
      },
      {
        // Back and Next only set flags in the view model; the actual navigation happens on a later
        // composition through the check above.
        ToolbarButton(
            title = "Back To:\nStart of Wizard",
            action = { viewmodel.clickedBackBtn() },
            imageNormal = R.drawable.btn_back,
            imagePressed = R.drawable.btn_back_pressed,
            imageDisabled = R.drawable.btn_back_disabled,
            enable = true,
            textsize = (it.width * TOOLBARTEXTSIZE),
        )
        // Takes up the space between the two buttons so they sit at opposite ends of the toolbar.
        Spacer(modifier = Modifier.weight(1f))
        ToolbarButton(
            title = "Next Step:\nFiring Order",
            action = { viewmodel.clickedNextBtn() },
            imageNormal = R.drawable.btn_next,
            imagePressed = R.drawable.btn_next_pressed,
            imageDisabled = R.drawable.btn_next_disabled,
            enable = true,
            textsize = (it.width * TOOLBARTEXTSIZE),
        )
      },
  )
  // The system back key goes to clickedBack, a different method from the toolbar's clickedBackBtn,
  // and is always intercepted while this screen is composed.
  BackHandler(onBack = viewmodel::clickedBack, enabled = true)
}

@Preview
@Composable
fun InductionTypePreview() {
  // The navigation callbacks are empty, so nothing tapped in the preview can navigate.
  InductionTypeView(
      navToSetupWizardHomeView = {},
      navToFiringOrderView = {},
  )
}
