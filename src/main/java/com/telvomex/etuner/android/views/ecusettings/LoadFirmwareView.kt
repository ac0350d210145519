/*
 * Turns the firmware-loading screen into a Compose navigation destination that only displays state
 * held in a Hilt-provided LoadFirmwareViewModel. Every user action, such as a radio choice, a file
 * pick, import, delete, load or finish, home, back or the system back key, is passed to a
 * ViewModel method. The screen then redraws from the flows that the ViewModel exposes. Navigation
 * leaves this screen only when the goToHomeView or goBack flow turns true. The only state kept
 * locally is whether the entry warning has been dismissed.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.times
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
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel.selectedradio_t
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Both navigateToLoadFirmwareView and loadFirmwareView use this route, so the destination can only
 * be reached if the two strings match.
 */
private const val LoadFirmwareViewGraphRoute = "loadfirmwareview"

/**
 * With launchSingleTop, navigating here while this screen is already on top of the back stack
 * reuses that entry instead of adding a second copy.
 */
fun NavController.navigateToLoadFirmwareView() {
    this.navigate(LoadFirmwareViewGraphRoute) {
        launchSingleTop = true
    }
}

/**
 * Registers the destination and passes the two callbacks through unchanged; the screen calls them
 * only when the matching ViewModel flag is raised.
 */
fun NavGraphBuilder.loadFirmwareView(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // This log runs once while the graph is built, not on each composition of the screen.
    Log.d("NavGraphBuilder", "composable(LoadFirmwareViewGraphRoute)")
    composable(
        route = LoadFirmwareViewGraphRoute
    ) {
        // The navigation lambdas are handed to the screen without being wrapped, so the caller
        // decides what home and back actually do.
        LoadFirmwareView(
            navToHomeView = onNavigateToHomeView,
            navBack =       onNavigateBack
        )
    }
}

/**
 * Collects every ViewModel flow as state and lays out three areas: the source radios with import,
 * the file list with a progress bar, and delete with the help texts. It adds a bottom toolbar and
 * one dialog at a time, and any change in a collected flow recomposes the whole screen.
 */
@Composable
fun LoadFirmwareView(
    navToHomeView: () -> Unit,
    navBack : () -> Unit
) {
    // hiltViewModel scopes the instance to the current navigation back-stack entry, so the
    // selection and loading progress survive recomposition while this entry stays on the stack.
    val loadFirmwareViewModel: LoadFirmwareViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED; reading
    // .value right away makes each flow a recomposition trigger for this function.
    val isConnection        = loadFirmwareViewModel.isConnection.collectAsStateWithLifecycle().value
    val engineON            = loadFirmwareViewModel.engineON.collectAsStateWithLifecycle().value
    val selectedradio       = loadFirmwareViewModel.selectedRadio.collectAsStateWithLifecycle().value
    val standardfilelist    = loadFirmwareViewModel.standardFileList.collectAsStateWithLifecycle().value
    val userfilelist        = loadFirmwareViewModel.userFileList.collectAsStateWithLifecycle().value
    val selectedstandardfile = loadFirmwareViewModel.selectedStandardFile.collectAsStateWithLifecycle().value
    val selecteduserfile    = loadFirmwareViewModel.selectedUserFile.collectAsStateWithLifecycle().value
    val loadingfile         = loadFirmwareViewModel.loadingFile.collectAsStateWithLifecycle().value
    val loadingfiledone     = loadFirmwareViewModel.loadingFileDone.collectAsStateWithLifecycle().value
    val totalbytes          = loadFirmwareViewModel.totalBytes.collectAsStateWithLifecycle().value
    val currentbyte         = loadFirmwareViewModel.currentByte.collectAsStateWithLifecycle().value
    val gotohomeview        = loadFirmwareViewModel.goToHomeView.collectAsStateWithLifecycle().value
    val goback              = loadFirmwareViewModel.goBack.collectAsStateWithLifecycle().value
    val showalertdialog     = loadFirmwareViewModel.showAlertDialog.collectAsStateWithLifecycle().value
    val showhelpdialog      = loadFirmwareViewModel.showHelpDialog.collectAsStateWithLifecycle().value
    // The warning flag lives only in remember, not in the ViewModel or rememberSaveable, so it
    // starts as true again whenever the composition is recreated and the warning is shown again.
    val viewwarning         = remember { mutableStateOf(true) }

    // These checks run during composition, so the callback fires on each recomposition for as long
    // as the flag stays true; if both flags are true, going home wins over going back.
    if(gotohomeview) {
        navToHomeView()
    } else if (goback) {
        navBack()
    }

    // Every size below is a fraction of view_size_dp, so the layout scales with the screen; with a
    // width of 1000 dp, 0.026f * width gives 26 dp text.
    BaseViewBottomToolbar(
        loadFirmwareViewModel.toptoolbar,
        {   view_size_dp ->
            ////////////////////////////////////////////////////////////////////////////////////////
            // INSTRUCTIONS AND CONSOLE
            ////////////////////////////////////////////////////////////////////////////////////////
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.015f * view_size_dp.height),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The instruction text fills the top row, with vertical padding set at 1.5% of the
                // view height.
                DisplayText(
                    text = stringResource(R.string.loadfirmwareview_instruction),
                    textsize = 0.026f * view_size_dp.width)
            }
            // Three columns share this row: a fixed column at 23% of the width, a middle column
            // that takes the leftover width through weight(1f), and a right column sized by its
            // content.
            Row() {
                /////////////////////////////////////////////////////////////////////////////////////
                // RADIO BUTTONS AND IMPORT FIRMWARE
                /////////////////////////////////////////////////////////////////////////////////////
                Column(
                    modifier = Modifier
                        .width(0.230f * view_size_dp.width)
                        .padding(start = 0.015f * view_size_dp.width, bottom = 0.015f * view_size_dp.width),
                    verticalArrangement = Arrangement.spacedBy(0.015f * view_size_dp.width),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The selected radio uses the error state and the other uses off, so one radio
                    // is marked at a time; a click only calls the ViewModel, and the mark changes
                    // once selectedRadio emits a new value.
                    RadioButton(
                        modifier = Modifier.weight(1f),
                        title = "Pro-Flo 4",
                        action = loadFirmwareViewModel::clickedProFlo4Radio,
                        state =
                            if (selectedradio == selectedradio_t.proflo4) {
                                radio_state_t.error
                            } else {
                                radio_state_t.off
                            },
                        enable = true,
                        size = 0.026f * view_size_dp.width)
                    // This radio follows the same rule for the myfirmware value, which also picks
                    // which list the middle column shows.
                    RadioButton(
                        modifier = Modifier.weight(1f),
                        title = "My Firmware",
                        action = loadFirmwareViewModel::clickedMyFirmwareRadio,
                        state =
                            if (selectedradio == selectedradio_t.myfirmware) {
                                radio_state_t.error
                            } else {
                                radio_state_t.off
                            },
                        enable = true,
                        size = 0.026f * view_size_dp.width)
                    // The weighted spacer pushes the import button to the bottom of the left
                    // column, below the two equally weighted radios.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Import is always enabled, whatever the radio, connection or loading
                        // state.
                        MenuButton(
                            action = loadFirmwareViewModel::clickedImportBtn,
                            imageNormal = R.drawable.btn_import,
                            imagePressed = R.drawable.btn_import_pressed,
                            imageDisabled = R.drawable.btn_import_disabled,
                            enable = true,
                            size = 0.090f * view_size_dp.width,
                            textsize = 0.090f * view_size_dp.width
                        )
                    }
                }
                ////////////////////////////////////////////////////////////////////////////////////
                // LIST OF FILES AND PROGRESS BAR
                ////////////////////////////////////////////////////////////////////////////////////
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(0.015f * view_size_dp.width),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The list takes the free height left above the progress bar; the corner
                    // radius is 40% of the row text factor, so 0.400 * 0.028 = 0.0112 of the
                    // width, or 11.2 dp at 1000 dp.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color.Black)
                            .clip(RoundedCornerShape(CornerSize(0.400f * 0.028f * view_size_dp.width)))
                            .border(0.003f * view_size_dp.width, Color.Gray, RoundedCornerShape(CornerSize(0.400f * 0.028f * view_size_dp.width))),
                        contentPadding = PaddingValues(vertical = 0.003f * view_size_dp.width),
                        content = {
                            // Shows the built-in firmware list or the user's files, depending on the selected radio button
                            if (selectedradio == selectedradio_t.proflo4) {
                                // Rows are plain strings, and the highlight compares them with
                                // selectedstandardfile by equality, so two identical names would
                                // both be highlighted.
                                items(standardfilelist) { filename ->
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(if (filename == selectedstandardfile) Color.DarkGray else Color.Black)
                                            .clickable { loadFirmwareViewModel.selectStandardFile(filename) }
                                    ) {
                                        // Each standard entry shows its string as it is, at 2.8%
                                        // of the view width.
                                        TelvomexText(
                                            text = filename,
                                            textsize = 0.028f * view_size_dp.width)
                                    }
                                }
                            } else if (selectedradio == selectedradio_t.myfirmware) {
                                // User files are objects compared with selecteduserfile by
                                // equality; for any selectedradio value other than the two checked
                                // here, the list has no rows.
                                items(userfilelist) { file ->
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(if (file == selecteduserfile) Color.DarkGray else Color.Black)
                                            .clickable { loadFirmwareViewModel.selectUserFile(file) }
                                    ) {
                                        // Only the name property is shown, so user files that
                                        // share a name look the same even when they are different
                                        // objects.
                                        TelvomexText(
                                            text = file.name,
                                            textsize = 0.028f * view_size_dp.width)
                                    }
                                }
                            }
                        }
                    )
                    // The progress bar sits centred under the list, in a row that fills the middle
                    // column's width.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // currentbyte is treated as a zero-based index, so value reaches max at
                        // the last byte: with totalbytes 1024 and currentbyte 1023, 1024/1024
                        // shows a full bar. It stays enabled after loading finishes, so the full
                        // bar remains in view.
                        LoadingBarView(
                            value = (currentbyte + 1).toFloat(),
                            max = totalbytes.toFloat(),
                            enable = loadingfile || loadingfiledone,
                            width = 0.350f * view_size_dp.width,
                            height = 0.080f * view_size_dp.height
                        )
                    }
                }
                /////////////////////////////////////////////////////////////////////////////////////////
                // DELETE FIRMWARE AND TEXT
                /////////////////////////////////////////////////////////////////////////////////////////
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 0.015f * view_size_dp.width),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Delete is enabled only in My Firmware with a user file selected; built-in
                    // standard files can never be deleted from this screen.
                    MenuButton(
                        title = "Delete\nFirmware",
                        action = loadFirmwareViewModel::clickedDeleteFirmwareBtn,
                        imageNormal = R.drawable.btn_delete,
                        imagePressed = R.drawable.btn_delete_pressed,
                        imageDisabled = R.drawable.btn_delete_disabled,
                        enable = selectedradio == selectedradio_t.myfirmware && selecteduserfile != null,
                        size = 0.100f * view_size_dp.width,
                        textsize = 0.030f * view_size_dp.width
                    )
                    // The reminder and hint are static string resources, spread evenly down the
                    // right column by SpaceEvenly.
                    TelvomexText(
                        text = stringResource(R.string.loadfirmwareview_reminder),
                        textsize = 0.026f * view_size_dp.width
                    )
                    TelvomexText(
                        text = stringResource(R.string.loadfirmwareview_hint),
                        textsize = 0.026f * view_size_dp.width
                    )
                }
            }
            //////////////////////////////////////////////////////////////////////////////////////////
            // DIALOGS
            //////////////////////////////////////////////////////////////////////////////////////////
            Spacer(modifier = Modifier.weight(1f))
            // No more than one dialog appears at a time, in this order: a ViewModel alert, then
            // help, then the local warning. The warning is held back while another dialog is open
            // and shows again once that dialog closes, until it is dismissed.
            if (showalertdialog != null) {
                // The alert content is the non-null value of showAlertDialog, and
                // cancelAlertDialog must clear that value, or the dialog stays up.
                OKAlertDialog(showalertdialog,loadFirmwareViewModel::cancelAlertDialog)
            } else if (showhelpdialog) {
                // Help is shown only while showHelpDialog is true, and cancelHelpDialog is its
                // only way to close.
                CheckmarkDialog("HELP", stringResource(R.string.loadfirmwareview_helpdialog), loadFirmwareViewModel::cancelHelpDialog, view_size_dp)
            } else if (viewwarning.value) {
                // Keying remember on the remembered state object creates the dismiss lambda once;
                // it clears the local flag, so the warning stays hidden for the rest of this
                // composition.
                val dismiss = remember (viewwarning) {
                    { viewwarning.value = false }
                }
                // The warning text comes from a string resource and uses the same checkmark dialog
                // as help, sized from view_size_dp.
                CheckmarkDialog("WARNING!",
                    stringResource(R.string.loadfirmwareview_warning),
                    dismiss, view_size_dp)
            }
        },
        //////////////////////////////////////////////////////////////////////////////////////////////
        // TOOLBAR
        //////////////////////////////////////////////////////////////////////////////////////////////
        { view_size_dp ->
            ////////////////////////////////////////////////////////////////////////////////////
            // HOME BUTTON
            ////////////////////////////////////////////////////////////////////////////////////
            ToolbarButton(
                action = loadFirmwareViewModel::clickedHomeBtn,
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = 0.020f * view_size_dp.width)
            ////////////////////////////////////////////////////////////////////////////////////
            // BACK BUTTON
            ////////////////////////////////////////////////////////////////////////////////////
            ToolbarButton(
                action = loadFirmwareViewModel::clickedBackBtn,
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = 0.020f * view_size_dp.width)
            ////////////////////////////////////////////////////////////////////////////////////
            // MONITOR ENGINE STATUS
            ////////////////////////////////////////////////////////////////////////////////////
            if(isConnection && engineON && !loadingfiledone &&
                (selectedstandardfile != null || selecteduserfile != null)) {
                // The engine error is shown when connected, with the engine on, not finished and a
                // file selected, which is exactly when load would be enabled apart from the
                // engine. It does not check loadingfile, so it can appear in the middle of a load.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ErrorText(
                        text = stringResource(R.string.loadfirmwareview_errorengine),
                        textsize = 0.020f * view_size_dp.width)
                }
            } else {
                // Without the engine error, this weighted spacer fills the gap so the load or
                // finish button stays at the right end. That button shows finish images once
                // loadingfiledone is set and is then always enabled; before that it needs no load
                // in progress, a connection, the engine off and a selected file.
                Spacer(modifier = Modifier.weight(1f))
            }
            ////////////////////////////////////////////////////////////////////////////////////
            // LOAD or FINISH FIRMWARE
            ////////////////////////////////////////////////////////////////////////////////////
            ToolbarButton(
                action = loadFirmwareViewModel::clickedRightBtn,
                imageNormal = if (loadingfiledone) {R.drawable.btn_finish} else { R.drawable.btn_load },
                imagePressed = if (loadingfiledone) {R.drawable.btn_finish_pressed} else { R.drawable.btn_load_pressed },
                imageDisabled = if (loadingfiledone) {R.drawable.btn_finish_disabled} else { R.drawable.btn_load_disabled },
                enable = loadingfiledone || (!loadingfile && isConnection && !engineON && (selectedstandardfile != null || selecteduserfile != null)),
                textsize = 0.020f * view_size_dp.width)
        }
        )
    // System back goes to the ViewModel instead of popping the stack, so it leaves this screen
    // only if the ViewModel raises goBack or goToHomeView.
    BackHandler(
        enabled = true,
        onBack = loadFirmwareViewModel::clickedBack
        )

}
/**
 * Renders the screen with callbacks that do nothing; it still gets the ViewModel from
 * hiltViewModel, so it needs a Hilt-enabled environment to run.
 */
@Composable
fun LoadFirmwarePreview() {
    LoadFirmwareView(
        navToHomeView = {},
        navBack = {})
}
