/*
 * Shows a screen that first reads a calibration from the connected ECU and then saves it under a
 * name the user types, plus the nav route that opens it. SaveMapView collects StateFlows from a
 * Hilt-provided SaveMapViewModel and picks one of two bodies from readingFileDone: instructions
 * with an export button before the read finishes, and a naming form after it. The right toolbar
 * button moves through read, save and finish stages, and every click is handed to the model.
 * Leaving the screen is driven by the model's goToHomeView and goBack flags, which a
 * LaunchedEffect turns into calls to the navigation callbacks.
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
import com.telvomex.etuner.android.viewmodels.ecusettings.SaveMapViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Route string used both to navigate here and to register the destination; the two must match for
 * navigate() to find this screen.
 */
private const val SaveMapViewGraphRoute = "savemapview"

/**
 * launchSingleTop keeps a second copy of this screen off the back stack when it is already on top.
 */
fun NavController.navigateToSaveMapView() {
    navigate(SaveMapViewGraphRoute) {
        launchSingleTop = true
    }
}

/**
 * Registers the destination in the graph; the two callbacks go straight to SaveMapView and only
 * run once the model raises goToHomeView or goBack. The log line runs when the graph is built, not
 * each time the screen opens.
 */
fun NavGraphBuilder.saveMapView(onNavigateToHomeView: () -> Unit, onNavigateBack: () -> Unit) {
    Log.d("NavGraphBuilder", "composable(SaveMapViewGraphRoute)")
    composable(SaveMapViewGraphRoute) {
        SaveMapView(onNavigateToHomeView, onNavigateBack)
    }
}

@Composable
fun SaveMapView(navToHomeView: () -> Unit, navBack: () -> Unit) {
    // Inside a nav composable, hiltViewModel scopes the model to this back stack entry, so its
    // state survives recomposition and configuration changes for as long as the entry lives.
    val model = hiltViewModel<SaveMapViewModel>()
    // Observe state from the ViewModel
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val engineON by model.engineON.collectAsStateWithLifecycle()
    val readingFile by model.readingFile.collectAsStateWithLifecycle()
    val readingFileDone by model.readingFileDone.collectAsStateWithLifecycle()
    val savingFile by model.savingFile.collectAsStateWithLifecycle()
    val savingFileDone by model.savingFileDone.collectAsStateWithLifecycle()
    val filename by model.filename.collectAsStateWithLifecycle()
    val savedFileName by model.savedFileName.collectAsStateWithLifecycle()
    // totalBytes and currentByte drive the loading bar below and are only converted to Float
    // there.
    val totalBytes by model.totalBytes.collectAsStateWithLifecycle()
    val currentByte by model.currentByte.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Checked once per flag change, not on every recomposition. Home takes precedence when both
    // flags are set.
    LaunchedEffect(goToHomeView, goBack) {
        if (goToHomeView) navToHomeView() else if (goBack) navBack()
    }

    // Both lambdas get a value it with width and height as Dp, and every size on the screen is
    // scaled from it; for example, a width of 1024.dp gives 20.48.dp of start padding at 0.02f and
    // text size 32.768.dp at 0.032f.
    BaseViewBottomToolbar(
        model.toptoolbar,
        {
            // True only after the read has finished, so the naming form replaces the instructions
            // at that point.
            if (readingFileDone) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = it.width * 0.02f,
                            top = it.height * 0.02f
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TelvomexText("Enter a Name Below:", textsize = it.width * 0.032f)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = it.width * 0.02f,
                            top = it.height * 0.02f
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TelvomexText(
                        "Hint: Touch the textbox to open the keyboard.",
                        textsize = it.width * 0.026f)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = it.width * 0.02f,
                            top = it.height * 0.02f
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The field shows savedFileName, and each keystroke goes to model.setFileName,
                    // so the model owns the text. It turns read-only with a gray background once a
                    // save starts or finishes, which keeps the name from changing during or after
                    // the save.
                    TextField(
                        value = savedFileName,
                        onValueChange = model::setFileName,
                        modifier = Modifier
                            .width(it.width * 0.5f),
                        enabled = (!savingFileDone && !savingFile),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = with(LocalDensity.current) { (it.width * 0.032f).toSp() },
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = myriad_font
                        ),
                        placeholder = {
                            DisplayText("Enter your save.", textsize = it.width * 0.032f)
                        },
                        shape = RoundedCornerShape(CornerSize(it.width * 0.023f)),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.White,
                            unfocusedContainerColor = Color.White,
                            disabledContainerColor = Color.Gray
                        ),
                        singleLine = true
                    )
                }

                // Weighted spacer takes the leftover space, so the loading bar row that follows
                // ends up at the far end of the content.
                Spacer(modifier = Modifier.weight(1f))


            } else {

                // weight(1f) gives this column the leftover space, and SpaceEvenly spreads the two
                // texts and the export row through it.
                Column(
                    modifier = Modifier
                        .padding(start = it.width * 0.02f)
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    DisplayText(
                        stringResource(R.string.savemapview_info),
                        it.width * 0.026f
                    )

                    DisplayText(
                        stringResource(R.string.savemapview_instructions),
                        it.width * 0.026f
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(it.width * 0.020f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The export button stays enabled whatever the connection or read state
                        // is; what it does is up to clickedExportBtn.
                        MenuButton(
                            title = null,
                            action = { model.clickedExportBtn() },
                            imageNormal = R.drawable.btn_export,
                            imagePressed = R.drawable.btn_export_pressed,
                            imageDisabled = R.drawable.btn_export_disabled,
                            enable = true,
                            size = it.width * 0.09f,
                            textsize = it.width * 0.09f
                        )

                        DisplayText(
                            stringResource(R.string.savemapview_exportdescription),
                            it.width * 0.026f
                        )

                    }

                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The bar is enabled while reading and stays enabled once the read is done. The
                // raw byte counts go in as value and max, for example 512 and 2048.
                LoadingBarView(
                    value = currentByte.toFloat(),
                    max = totalBytes.toFloat(),
                    enable = readingFile || readingFileDone,
                    width = it.width * 0.6f,
                    height = it.height * 0.08f
                )
            }


            // An alert takes precedence: the help dialog can only appear while showAlertDialog is
            // null, so the two are never shown at once.
            showAlertDialog?.let { message ->
                OKAlertDialog(message) { model.cancelAlertDialog() }
            } ?: run {
                if (showHelpDialog) {
                    CheckmarkDialog(
                        "HELP",
                        stringResource(R.string.savemapview_helpdialog),
                        {
                            model.cancelHelpDialog()
                        },
                        it

                    )
                }
            }

        },
        {
            // Home and back are disabled while a read or save is running, so the toolbar can't
            // leave mid-transfer.
            ToolbarButton(
                title = null,
                action = { model.clickedHomeBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = !savingFile && !readingFile,
                textsize = it.width * 0.02f
            )

            ToolbarButton(
                title = null,
                action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = !savingFile && !readingFile,
                textsize = it.width * 0.02f
            )

            // Status text priority is reading, then saving, then the engine warning, otherwise an
            // empty spacer. Each branch takes weight(1f), so the right button stays at the end of
            // the toolbar.
            if (readingFile) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    TelvomexText(
                        "Reading Calibration $filename",
                        it.width * 0.02f, modifier = Modifier.padding(
                            start = 50.dp,
                            top = 0.dp,
                            end = 50.dp,
                            bottom = 0.dp
                        )
                    )
                }
            } else if (savingFile) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    TelvomexText(
                        "Saving Calibration $filename...",
                        it.width * 0.02f, modifier = Modifier.padding(
                            start = 50.dp,
                            top = 0.dp,
                            end = 50.dp,
                            bottom = 0.dp
                        )
                    )
                }
            } else if (isConnection && engineON && !readingFileDone) {
                // Shown only when connected with the engine on and nothing read yet, which is the
                // one case where the read button below is disabled only because the engine is
                // running.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    ErrorText(
                        stringResource(R.string.savemapview_errorengine),
                        it.width * 0.02f
                    )
                }
            } else
                Spacer(modifier = Modifier.weight(1f))


            // The stage follows two flags: both done shows finish, read done without a save shows
            // save, and anything else shows read. Finish is always enabled; save needs no save in
            // progress and a non-empty name; read needs no transfer, no finished read, a
            // connection and the engine off. For example, after a read with an empty name, save
            // stays disabled until the user types a character.
            ToolbarButton(
                title = null,
                action = { model.clickedRightBtn() },
                imageNormal =
                if (readingFileDone && savingFileDone)
                    R.drawable.btn_finish
                else if (readingFileDone && !savingFileDone)
                    R.drawable.btn_save_word
                else
                    R.drawable.btn_read_word,
                imagePressed =
                if (readingFileDone && savingFileDone)
                    R.drawable.btn_finish_pressed
                else if (readingFileDone && !savingFileDone)
                    R.drawable.btn_save_word_pressed
                else
                    R.drawable.btn_read_word_pressed,
                imageDisabled =
                if (readingFileDone && savingFileDone)
                    R.drawable.btn_finish_disabled
                else if (readingFileDone && !savingFileDone)
                    R.drawable.btn_save_word_disabled
                else
                    R.drawable.btn_read_word_disabled,
                enable =
                savingFileDone ||
                        (!savingFile && readingFileDone && savedFileName.isNotEmpty()) ||
                        (!savingFile && !readingFile && !readingFileDone && isConnection && !engineON),
                textsize = it.width * 0.02f
            )
        }
    )

    // Intercept the system back button.
    BackHandler(true) {
        // BackHandler is always enabled, so system back never pops the stack by itself. It goes
        // through clickedBack like the toolbar back button, and the model decides whether to set
        // goBack. Unlike the toolbar button, it is not disabled while reading or saving.
        model.clickedBack()
    }
}



/**
 * Preview at a 1024 by 600 landscape size on a black background, with no-op navigation callbacks.
 */
@Preview(widthDp = 1024, heightDp = 600, showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun SaveMapPreview() {
    SaveMapView({}, {})
}
