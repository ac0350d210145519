/*
 * Builds the Compose screen that reads ECU settings, lets the user name them and saves them, and
 * registers the navigation route that opens it. SaveLearnView turns SaveLearnViewModel flows into
 * UI state and sends every click back to the view model. The screen moves through stages driven by
 * readingFile, readingFileDone, savingFile and savingFileDone: first an info page with an export
 * button, then a name field after the read finishes, then a finished state after the save.
 * Navigation is never called straight from a click; the view model raises goToHomeView or goBack
 * and an effect in the view makes the call.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.progressbars.LoadingBarView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ErrorText
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.myriad_font
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.ecusettings.SaveLearnViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * SaveLearnView is a View class.  It is a user interface that displays information to the user and may provide
 * navigation to other views.
 */

private const val SaveLearnViewGraphRoute = "savelearnview"
/**
 * launchSingleTop stops a repeated call from stacking a second copy of this screen when it is
 * already on top of the back stack.
 */
fun NavController.navigateToSaveLearnView() { this.navigate(route = SaveLearnViewGraphRoute) { launchSingleTop = true } }
/**
 * Registers the route and passes both callbacks on unchanged, so the caller decides where "home"
 * and "back" lead.
 */
fun NavGraphBuilder.saveLearnView(onNavigateToHomeView: () -> Unit, onNavigateBack: () -> Unit) {
    Log.d("NavGraphBuilder", "composable(SaveLearnViewGraphRoute)")
    composable(SaveLearnViewGraphRoute) { SaveLearnView(onNavigateToHomeView, onNavigateBack) }
}
/**
 * The right toolbar button changes with the stage: read, then save, then finish. It is enabled
 * after a finished save; or after a read when not saving and the name is not empty; or before any
 * read when connected with the engine off and nothing in progress. For example, connected with
 * engineON true gives a disabled read button and the engine error text instead.
 */
@Composable fun SaveLearnView(navToHomeView: () -> Unit, navBack: () -> Unit) {
    // Inside a navigation destination, hiltViewModel ties the view model to that back stack entry,
    // so its state survives recomposition and configuration changes while the screen stays on the
    // stack.
    val viewModel: SaveLearnViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val isConnection by viewModel.isConnection.collectAsStateWithLifecycle()
    val engineON by viewModel.engineON.collectAsStateWithLifecycle()
    val readingFile by viewModel.readingFile.collectAsStateWithLifecycle()
    val readingFileDone by viewModel.readingFileDone.collectAsStateWithLifecycle()
    val savingFile by viewModel.savingFile.collectAsStateWithLifecycle()
    val savingFileDone by viewModel.savingFileDone.collectAsStateWithLifecycle()
    val savedFileName by viewModel.savedFileName.collectAsStateWithLifecycle()
    val totalSize by viewModel.totalBytes.collectAsStateWithLifecycle()
    val currentSize by viewModel.currentByte.collectAsStateWithLifecycle()
    val goToHomeView by viewModel.goToHomeView.collectAsStateWithLifecycle()
    val goBack by viewModel.goBack.collectAsStateWithLifecycle()
    val showAlertDialog by viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewModel.showHelpDialog.collectAsStateWithLifecycle()

    // Keyed on both flags, so the effect runs again whenever either one changes. Home wins if both
    // are true. Calling navigation here instead of during composition keeps recompositions from
    // firing it more than once.
    LaunchedEffect(goToHomeView, goBack) {
        if (goToHomeView) { navToHomeView() } else if (goBack) { navBack() }
    }

    BaseViewBottomToolbar (
        toptoolbar = viewModel.toptoolbar,
        content =  { middleBarSize -> if (readingFileDone) {
            Row(modifier = Modifier.fillMaxWidth().padding(start = middleBarSize.width * 0.02f, top = middleBarSize.height * 0.02f)) {
                TelvomexText("Enter a Name Below:", textsize = middleBarSize.width * 0.032f)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(start = middleBarSize.width * 0.02f, top = middleBarSize.height * 0.02f)) {
                TelvomexText("Hint: Touch the textbox to open the keyboard.", textsize = middleBarSize.width * 0.026f)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(start = middleBarSize.width * 0.02f, top = middleBarSize.height * 0.02f)) {
                // The field shows the view model's savedFileName and sends each edit to
                // setFileName, so the text lives only in the view model.
                TextField(
                    value = savedFileName,
                    onValueChange = viewModel::setFileName,
                    modifier = Modifier.width(middleBarSize.width * 0.5f),
                    enabled = !savingFileDone && !savingFile,
                    readOnly = false,
                    textStyle = TextStyle(color = Color.Black,
                        fontSize = with(LocalDensity.current) { (middleBarSize.width * 0.032f).toSp() },
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        fontFamily = myriad_font),
                    placeholder = { TelvomexText("Name", textsize = middleBarSize.width * 0.032f) },
                    singleLine = true,
                    shape = RoundedCornerShape(CornerSize(middleBarSize.width * 0.023f)),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.Gray))
            }
            // Takes up the free vertical space so the loading bar row below sits at the bottom of
            // the content area.
            Spacer(Modifier.weight(1f))
        } else {
            // The weight lets this column fill the space above the loading bar, and SpaceEvenly
            // spreads the info text, instructions and export row through it.
            Column(modifier = Modifier
                .padding(start = middleBarSize.width * 0.02f)
                .weight(1.0f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start) {
                DisplayText(stringResource(id = R.string.savelearnview_info), textsize = middleBarSize.width * 0.026f)
                DisplayText(stringResource(id = R.string.savelearnview_instructions), textsize = middleBarSize.width * 0.026f)
                Row(horizontalArrangement = Arrangement.spacedBy(space = middleBarSize.width * 0.02f), verticalAlignment = Alignment.CenterVertically) {
                    // Export is passed enable = true, so it does not depend on connection or
                    // engine state, unlike the read button.
                    MenuButton(
                        action = viewModel::clickedExportBtn,
                        imageNormal = R.drawable.btn_export,
                        imagePressed = R.drawable.btn_export_pressed,
                        imageDisabled = R.drawable.btn_export_disabled,
                        enable = true,
                        size = middleBarSize.width * 0.09f,
                        textsize = middleBarSize.width * 0.09f
                    )
                    DisplayText(text = stringResource(id = R.string.savelearnview_exportdescription), textsize = middleBarSize.width * 0.026f)
                }
            }
        }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                // The bar gets currentByte and totalBytes as floats and is enabled only during or
                // after a read, so it stays inactive before reading starts.
                LoadingBarView(value = currentSize.toFloat(), max = totalSize.toFloat(), enable = readingFile || readingFileDone, width = middleBarSize.width * 0.6f, height = middleBarSize.height * 0.08f)
            }
            if (showAlertDialog != null) {
                // A delegated property cannot be smart cast after the null check, hence the !!.
                // The alert takes priority over help, so only one dialog shows at a time.
                OKAlertDialog(showAlertDialog!!, viewModel::cancelAlertDialog)
            } else if (showHelpDialog) {
                // The help dialog gets the full content size so it can scale itself the way the
                // rest of the screen does.
                CheckmarkDialog(title = "HELP", message = stringResource(id =R.string.savelearnview_helpdialog), acceptaction =  viewModel::cancelHelpDialog, size =  middleBarSize)
            }
        },
        bottomtoolbar = {middleBarSize ->
            ToolbarButton(action = viewModel::clickedHomeBtn,
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = !savingFile && !readingFile,
                textsize = middleBarSize.width * 0.02f)
            ToolbarButton(action = viewModel::clickedBack,
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = !savingFile && !readingFile,
                textsize = middleBarSize.width * 0.02f)
            if (readingFile) {
                // Status text priority: reading, then saving, then the engine warning. The
                // Column's weight fills the gap between the left and right toolbar buttons.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    TelvomexText("Reading ECU Settings...",
                        textsize = middleBarSize.width * 0.02f,
                        modifier = Modifier.padding(start = 50.dp, end = 5.dp))
                }
            } else if (savingFile) {
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    TelvomexText("Saving ECU Settings...",
                        textsize = middleBarSize.width * 0.02f,
                        modifier = Modifier.padding(start = 50.dp, end = 50.dp))
                }
            } else if (isConnection && engineON && !readingFileDone) {
                // The engine warning shows only while connected, the engine is on and no read has
                // finished. Once settings are read the warning goes away even if the engine is
                // running.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    ErrorText(stringResource(id = R.string.savelearnview_errorengine),
                        textsize = middleBarSize.width * 0.02f)
                }
            } else {
                // When there is no status text, the spacer still fills the gap so the right button
                // stays at the far edge.
                Spacer(Modifier.weight(1.0f))
            }
            ToolbarButton(action = viewModel::clickedRightBtn,
                imageNormal = if (readingFileDone && savingFileDone) R.drawable.btn_finish
                else if (readingFileDone && !savingFileDone) R.drawable.btn_save_word
                else R.drawable.btn_read_word,
                imagePressed = if (readingFileDone && savingFileDone) R.drawable.btn_finish_pressed
                else if (readingFileDone && !savingFileDone) R.drawable.btn_save_word_pressed
                else R.drawable.btn_read_word_pressed,
                imageDisabled = if (readingFileDone && savingFileDone) R.drawable.btn_finish_disabled
                else if (readingFileDone && !savingFileDone) R.drawable.btn_save_word_disabled
                else R.drawable.btn_read_word_disabled,
                enable = savingFileDone || (!savingFile && readingFileDone && savedFileName.isNotEmpty()) || (!savingFile && !readingFile && !readingFileDone && isConnection && !engineON),
                textsize = middleBarSize.width * 0.02f) }
    )

    /** Forwards the android hardware back button to the view model */
    BackHandler { viewModel.clickedBack() }
}
/**
 * Passes no-op navigation callbacks, so preview clicks that would navigate do nothing.
 */
@Composable @Preview(showBackground = true) fun SaveLearnPreview() { SaveLearnView({}, {}) }
