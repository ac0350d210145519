/*
 * Registers two navigation routes that both show LoadingMapView, a screen that follows the upload
 * of a calibration file through LoadingMapViewModel. The composable collects the model's state
 * flows, carries out any pending navigation during composition and then lays out text, an image, a
 * progress bar, dialogs and a bottom toolbar. The wizard route passes a separate next-view
 * callback and uses the wizard help text. The manual route passes the home callback for both
 * actions, so its Finish button returns home. The system back button is always routed to the model
 * instead of popping the back stack directly.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.telvomex.etuner.android.progressbars.LoadingBarView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadingMapViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * The navigate and register functions below share these constants, so each pair is guaranteed to
 * use the same route string.
 */
private const val LoadingMapViewManualGraphRoute = "loadingmapviewmanual"
private const val LoadingMapViewWizardGraphRoute = "loadingmapviewwizard"

fun NavController.navigateToLoadingSetupWizardMapView() {
    navigate(LoadingMapViewWizardGraphRoute) { }
}

fun NavController.navigateToLoadingManualMapView() {
    navigate(LoadingMapViewManualGraphRoute) { }
}

/**
 * In wizard mode the next button leads to onNavigateToStartEngineView and is labelled for starting
 * the engine.
 */
fun NavGraphBuilder.loadingSetupWizardMapView(onNavigateToHomeView: () -> Unit, onNavigateToStartEngineView: () -> Unit) {
    Log.d("NavGraphBuilder", "composable(LoadingMapViewWizardGraphRoute)")
    composable(route = LoadingMapViewWizardGraphRoute) {
        LoadingMapView(onNavigateToHomeView, onNavigateToStartEngineView, true)
    }
}

/**
 * The same callback fills both the home and next slots, so leaving by either button ends at the
 * home view.
 */
fun NavGraphBuilder.loadingManualMapView(onNavigateToHomeView: () -> Unit) {
    Log.d("NavGraphBuilder", "composable(LoadingMapViewManualGraphRoute)")
    composable(route = LoadingMapViewManualGraphRoute) {
        LoadingMapView(onNavigateToHomeView, onNavigateToHomeView, false)
    }
}

@Composable
fun LoadingMapView(navToHomeView: () -> Unit, navToNextView: () -> Unit, isSetupWizard: Boolean) {
    // Inside a navigation destination, hiltViewModel is scoped to that back stack entry, so the
    // model keeps its state across recompositions of this screen.
    val model: LoadingMapViewModel = hiltViewModel()

    // Each flow is collected with lifecycle awareness and stops while the screen is below STARTED;
    // any new value recomposes the screen.
    val filename by model.filename.collectAsStateWithLifecycle()
    val loadingFile by model.loadingFile.collectAsStateWithLifecycle()
    val loadingFileDone by model.loadingFileDone.collectAsStateWithLifecycle()
    val totalBytes by model.totalBytes.collectAsStateWithLifecycle()
    val currentByte by model.currentByte.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation runs during composition; navigated() then clears the flags. Home wins if both
    // flags are set.
    if (goToHomeView) {
        navToHomeView()
    } else if (goToNextView) {
        navToNextView()
    }
    // This runs on every composition, whether or not a navigation flag was set.
    model.navigated()

    BaseViewBottomToolbar(model.toptoolbar, {
        val modifier = Modifier
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The left column takes the width left over after the right column's fixed 40 percent.
            // With an area width of 1000, the padding is 15 and the text size is 28.
            Column(modifier = modifier
                .fillMaxHeight()
                .padding(start = it.width*0.015f)
                .weight(1f), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                TelvomexText(
                    stringResource(id = R.string.loadingmapview_info),
                    it.width * 0.028f
                )
                DisplayText(
                    stringResource(id = R.string.loadingmapview_instruction),
                    it.width * 0.028f
                )
                TelvomexText(
                        stringResource(id = R.string.loadingmapview_description),
                        it.width * 0.028f
                )
            }
            Column(modifier = modifier.fillMaxHeight().width(it.width*0.4f), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                        painterResource(R.drawable.btn_setting_connections),
                        contentDescription = null,
                        modifier.width(it.width*0.25f),
                        contentScale = ContentScale.FillWidth
                )

                Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    // The fill is currentByte over totalBytes, so 512 of 2048 bytes shows a
                    // quarter. Because the bar stays enabled after loadingFileDone, it keeps
                    // showing the final value.
                    LoadingBarView(
                        value = currentByte.toFloat(),
                        max = totalBytes.toFloat(),
                        enable = loadingFile || loadingFileDone,
                        width = it.width*0.35f,
                        height = it.height*0.08f
                    )
                }
            }
        }

        // Only one dialog shows at a time, and the alert takes priority over help. The !! is
        // needed because a delegated property cannot be smart-cast after the null check.
        if (showAlertDialog != null) {
            OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
        } else if (showHelpDialog) {
            // The help text depends on the mode, because the wizard and manual flows end in
            // different places.
            val message = stringResource(
                id = if (isSetupWizard) R.string.loadingmapview_wizard_helpdialog else R.string.loadmapview_helpdialog
            )
            CheckmarkDialog("HELP", message, { model.cancelHelpDialog() }, it)
        }

    }, {
        // Home is disabled while a file is loading, so the user cannot leave mid-upload through
        // this button.
        ToolbarButton(action = { model.clickedHomeBtn() }, imageNormal = R.drawable.btn_home, imagePressed = R.drawable.btn_home_pressed,
            imageDisabled = R.drawable.btn_home_disabled,
            enable = !loadingFile, textsize = it.width*0.020000001f)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            TelvomexText("Uploading Calibration $filename", it.width * 0.020000001f)
        }

        // The next button is enabled only after loadingFileDone, and its label depends on the
        // mode.
        ToolbarButton(title = if (isSetupWizard) "Prepare to\nStart Engine" else "Finish", action = { model.clickedFinishBtn() }, imageNormal = R.drawable.btn_next, imagePressed = R.drawable.btn_next_pressed,
            imageDisabled = R.drawable.btn_next_disabled,
            enable = loadingFileDone, textsize = it.width*0.020000001f)
    })

    // Passing true enables this handler on every composition, so back presses always reach
    // clickedBack.
    BackHandler(true){
        model.clickedBack()
    }
}

@Preview
@Composable
fun LoadingMapPreview() {
    // The preview uses manual mode with no-op callbacks but still obtains its model through
    // hiltViewModel.
    LoadingMapView({}, {}, false)
}
