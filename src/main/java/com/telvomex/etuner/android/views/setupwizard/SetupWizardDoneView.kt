/*
 * Builds the last setup-wizard screen, which shows completion text, a finished-state image with
 * "100%" and an exit button, and registers it as a navigation destination. The view reads three
 * flows from a Hilt view model: a go-home flag, an optional alert message and a help-dialog flag.
 * The exit button, back presses and dialog dismissals are all forwarded to the model. The home
 * callback is supplied when the destination is registered and is invoked while the go-home flag is
 * true. All sizes are fractions of the width that the toolbar layout passes to its content
 * lambdas.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardDoneViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * The navigate call and the composable registration must both use this route string, or navigation
 * will not find the destination.
 */
private const val SetupWizardDoneViewGraphRoute = "setupwizarddoneview"

/**
 * The options block is empty, so the navigation uses the default options.
 */
fun NavController.navigateToSetupWizardDoneView() {
    this.navigate(SetupWizardDoneViewGraphRoute) {
    }
}

/**
 * The home callback given here is passed unchanged to the view as navToHomeView.
 */
fun NavGraphBuilder.setupWizardDoneView(
    onNavigateToHomeView: () -> Unit
) {
    Log.d("NavGraphBuilder", "composable(SetupWizardDoneViewGraphRoute)")
    composable(route = SetupWizardDoneViewGraphRoute) {
        SetupWizardDoneView(onNavigateToHomeView)
    }
}

@Composable
fun SetupWizardDoneView(
    navToHomeView: () -> Unit
) {

    // These are fractions of the available width `it.width`. For a 1000-unit width they give
    // padding 10, text 28, a 200 by 200 image and toolbar text 20.
    val paddingSize = .01f
    val textSize = .028f
    val buttonSize = .2f
    val toolbarTextSize = 0.020000001f

    // Inside a navigation composable, hiltViewModel gives a model scoped to this destination's
    // back stack entry.
    val model: SetupWizardDoneViewModel = hiltViewModel<SetupWizardDoneViewModel>()
    val goToHomeValue by model.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // This runs during composition; navigated() then clears the flag, so it fires once.
    if (goToHomeValue) {
        navToHomeView()
    }
    // This call sits outside the if, so it runs on every composition of this view, not only when
    // the flag is true.
    model.navigated()

    BaseViewBottomToolbar(model.toptoolbar, content = {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The 4f and 1f weights split the row so this text column gets four fifths of the
            // width and the status column gets one fifth.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(4f)
                    .padding(
                        horizontal = it.width * paddingSize
                    ),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                TelvomexText(
                    stringResource(id = R.string.setupwizarddoneview_notification),
                    it.width * textSize
                )
                DisplayText(
                    stringResource(id = R.string.setupwizarddoneview_description),
                    it.width * textSize
                )
                TelvomexText(
                    stringResource(id = R.string.setupwizarddoneview_instructions),
                    it.width * textSize
                )
            }
            // The status column always shows the same label, image and percentage, whatever the
            // model's state.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TelvomexText("Calibration\n   Saved!", it.width * textSize)
                Image(
                    painter = painterResource(id = R.drawable.btn_finished),
                    contentDescription = null,
                    modifier = Modifier.size(it.width * buttonSize, it.width * buttonSize),
                    contentScale = ContentScale.Fit
                )
                TelvomexText("100%", it.width * textSize)
            }
        }

        if (showAlertDialog != null) {
            // A non-null alert takes precedence through the else-if, so the help dialog is never
            // drawn at the same time as the alert.
            OKAlertDialog(
                showAlertDialog!!, { model.cancelAlertDialog() }
            )
        } else if (showHelpDialog) {
            // The layout scope `it` is passed along so the dialog can size itself from the same
            // width.
            CheckmarkDialog(
                "HELP",
                stringResource(id = R.string.setupwizarddoneview_helpdialog),
                { model.cancelHelpDialog() },
                it
            )
        }
    }, bottomtoolbar = {
        Spacer(Modifier.weight(1f))
        ToolbarButton(
            Modifier,
            "Exit the\nSetup Wizard",
            { model.clickedNextBtn() },
            R.drawable.btn_finish,
            R.drawable.btn_finish_pressed,
            R.drawable.btn_finish_disabled,
            true,
            it.width * toolbarTextSize
        )
    })

    // An enabled BackHandler intercepts the system back press, so the back stack is not popped
    // here and the model decides what happens.
    BackHandler(enabled = true, onBack = {
        model.clickedBack()
    })
}

@Composable
@Preview
fun SetupWizardDonePreview() {
    // The preview passes a no-op callback, so a true go-home flag does nothing when previewed.
    SetupWizardDoneView({})
}
