/*
 * Registers a navigation destination and draws a screen where the user picks a file from a list,
 * loads it with a progress bar, deletes it or asks for tech support. LoadLearnView reads all of
 * its state from LoadLearnViewModel flows and sends each tap back as a view-model call, so the
 * view holds no state of its own. Navigation also starts in the view model: it raises goToHomeView
 * or goBack, and an effect turns those flags into the callbacks handed in through loadLearnView.
 * Every size is a fraction of the content size that BaseViewBottomToolbar passes in, so the layout
 * scales with the screen.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.progressbars.LoadingBarView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.ErrorText
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel.selectedradio_t
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import java.io.File

/**
 * The same string is used by navigateToLoadLearnView and by the composable registration, so
 * changing it in one place changes both and they stay in step.
 */
private const val LoadLearnViewGraphRoute = "loadlearnview"

/**
 * The options block is empty, so default options apply and each call pushes a new entry onto the
 * back stack.
 */
fun NavController.navigateToLoadLearnView() {
    navigate(LoadLearnViewGraphRoute) { }
}

fun NavGraphBuilder.loadLearnView(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // This logs once, when the graph is built, not on each visit to the screen.
    Log.d("NavGraphBuilder", "composable(LoadLearnViewGraphRoute)")
    composable(LoadLearnViewGraphRoute) {
        // The two callbacks pass through unchanged. The screen calls them only from its navigation
        // effect, never straight from a button.
        LoadLearnView(navToHomeView = onNavigateToHomeView, navBack = onNavigateBack)
    }
}

@Composable
fun LoadLearnView(
    navToHomeView: () -> Unit,
    navBack: () -> Unit,
) {
    // When this runs inside a navigation destination, hiltViewModel scopes the view model to that
    // back stack entry. Its state therefore lasts across recompositions and configuration changes
    // while the entry stays on the stack.
    val viewModel = hiltViewModel<LoadLearnViewModel>()
    // Each flow is collected only while the lifecycle is at least STARTED. A change in any of
    // these values recomposes the screen, which then works out button enablement and the dialogs
    // again.
    val isConnection by viewModel.isConnection.collectAsStateWithLifecycle()
    val engineON by viewModel.engineON.collectAsStateWithLifecycle()
    val selectedRadio by viewModel.selectedRadio.collectAsStateWithLifecycle()
    val userFileList by viewModel.userFileList.collectAsStateWithLifecycle()
    val selectedUserFile by viewModel.selectedUserFile.collectAsStateWithLifecycle()
    val loadingFile by viewModel.loadingFile.collectAsStateWithLifecycle()
    val loadingFileDone by viewModel.loadingFileDone.collectAsStateWithLifecycle()
    val totalBytes by viewModel.totalBytes.collectAsStateWithLifecycle()
    val currentByte by viewModel.currentByte.collectAsStateWithLifecycle()
    val goToHomeView by viewModel.goToHomeView.collectAsStateWithLifecycle()
    val goBack by viewModel.goBack.collectAsStateWithLifecycle()
    val showAlertDialog by viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewModel.showHelpDialog.collectAsStateWithLifecycle()

    // Side effects
    LaunchedEffect(goToHomeView, goBack) {
        if (goToHomeView) {
            // goToHomeView is checked first, so home wins when both flags are set. Either call runs
            // in an effect, so it runs once per flag change, not on every recomposition.
            navToHomeView()
        } else if (goBack) {
            navBack()
        }
    }

    // Layout
    BaseViewBottomToolbar(
        viewModel.toptoolbar,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = it.height * .015f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text size is 2.6% of the content width, so an 800dp-wide area gives 20.8dp.
                DisplayText(
                    text = stringResource(R.string.loadlearnview_instruction),
                    textsize = it.width * .026f
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Left buttons
                Column(
                    modifier = Modifier
                        .width(it.width * .23f)
                        .padding(start = it.width * .015f, bottom = it.width * .015f),
                    verticalArrangement = Arrangement.spacedBy(it.width * .015f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The radio state is radio_state_t.error when selectedRadio is mysettings and
                    // radio_state_t.off otherwise. This same selection also controls whether the
                    // Delete button is enabled.
                    RadioButton(
                        modifier = Modifier.weight(1f),
                        title = "My Settings",
                        action = viewModel::clickedMySettingsRadio,
                        state = if (selectedRadio == selectedradio_t.mysettings) radio_state_t.error else radio_state_t.off,
                        enable = true,
                        size = it.width * .026f
                    )
                    // The radio and these two spacers each have weight 1, so the radio takes a
                    // third of the free height and the Import row is pushed to the bottom of the
                    // column.
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Import has no title and is always enabled, whatever the connection or
                        // selection state.
                        MenuButton(
                            action = { viewModel.clickedImportBtn() },
                            imageNormal = R.drawable.btn_import,
                            imagePressed = R.drawable.btn_import_pressed,
                            imageDisabled = R.drawable.btn_import_disabled,
                            enable = true,
                            size = it.width * .09f,
                            textsize = it.width * .09f
                        )
                    }
                }
                // The left column is fixed at 23% of the width and the right column sizes to its
                // buttons, so this weighted column takes whatever width is left for the list.
                Column(
                    modifier = Modifier
                        .padding(bottom = it.width * .015f)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The corner radius is width × 0.028 × 0.4, so a 1000dp-wide area gives 11.2dp
                    // corners. The same radius is used for both the clip and the border.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color.Black)
                            .clip(RoundedCornerShape(CornerSize(it.width * .028f * 0.4f)))
                            .border(it.width * .003f, Color.Gray, RoundedCornerShape(CornerSize(it.width * .028f * 0.4f))),
                        contentPadding = PaddingValues(vertical = it.width * .003f),
                    ) {
                        // The factor .028f becomes the row text size in userFileListContent, so an
                        // 800dp-wide area gives 22.4dp text.
                        userFileListContent(userFileList, it, .028f, selectedUserFile, viewModel)
                    }
                }
                // Right buttons
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = it.width * .015f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Delete needs both the My Settings radio and a selected file. With no file
                    // selected it stays disabled even when the radio is on.
                    MenuButton(
                        title = "Delete\nECU Setting",
                        action = { viewModel.clickedDeleteSettingsBtn() },
                        imageNormal = R.drawable.btn_delete,
                        imagePressed = R.drawable.btn_delete_pressed,
                        imageDisabled = R.drawable.btn_delete_disabled,
                        enable = selectedRadio == selectedradio_t.mysettings && selectedUserFile != null,
                        size = it.width * .100f,
                        textsize = it.width * .030f
                    )
                    // Tech Support needs only a selected file and ignores which radio is chosen.
                    MenuButton(
                        title = "Tech\nSupport",
                        action = { viewModel.clickedTechSupport() },
                        imageNormal = R.drawable.btn_email,
                        imagePressed = R.drawable.btn_email_pressed,
                        imageDisabled = R.drawable.btn_email_disabled,
                        enable = selectedUserFile != null,
                        size = it.width * .100f,
                        textsize = it.width * .030f
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both values are converted to Float before they reach the bar. The bar is enabled
                // while a load runs and stays enabled after it finishes, so the final count is
                // still shown.
                LoadingBarView(
                    value = currentByte.toFloat(),
                    max = totalBytes.toFloat(),
                    enable = loadingFile || loadingFileDone,
                    width = it.width * .600f,
                    height = it.height * .080f
                )
            }
            // Modals
            if (showAlertDialog != null) {
                // Because showAlertDialog is a delegated property, Kotlin cannot smart-cast it
                // after the null check, so it needs !!. The alert is checked first, so while it is
                // up the help dialog is not shown, even if its flag is set.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { viewModel.cancelAlertDialog() }
                )
            }else if (showHelpDialog) {
                // The help dialog has only an accept action, and that action clears the help flag
                // in the view model.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(R.string.loadlearnview_helpdialog),
                    acceptaction = { viewModel.cancelHelpDialog() },
                    size = it
                )
            }
        },
        bottomtoolbar = {
            ToolbarButton(
                action = { viewModel.clickedHomeBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = it.width * .020f
            )
            ToolbarButton(
                action = { viewModel.clickedBackBtn() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = it.width * .020f
            )
            if (isConnection && engineON && !loadingFileDone && selectedUserFile != null) {
                // The warning shows when connected, the engine is on, nothing is finished yet and
                // a file is selected. These are exactly the conditions under which the engine
                // state alone keeps the load button from being enabled, apart from the loadingFile
                // check.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ErrorText(
                        text = stringResource(R.string.loadlearnview_errorengine),
                        textsize = it.width * .020f
                    )
                }
            } else {
                // The weighted spacer fills the same space as the warning column, so the
                // right-hand button stays at the far end either way.
                Spacer(modifier = Modifier.weight(1f))
            }
            ToolbarButton(
                action = { viewModel.clickedRightBtn() },
                imageNormal = if (loadingFileDone) R.drawable.btn_finish else R.drawable.btn_load,
                imagePressed = if (loadingFileDone) R.drawable.btn_finish_pressed else R.drawable.btn_load_pressed,
                imageDisabled = if (loadingFileDone) R.drawable.btn_finish_disabled else R.drawable.btn_load_disabled,
                enable = loadingFileDone || !loadingFile && isConnection && !engineON && selectedUserFile != null,
                textsize = it.width * .020f
            )
        }
    )

    // With enabled = true, system back never pops the stack directly; it always goes to
    // clickedBack, like the toolbar back button goes to clickedBackBtn.
    BackHandler(enabled = true, onBack = viewModel::clickedBack)
}

/**
 * One row per saved learn file; a tap selects it. Row text scales with the container width.
 */
private fun LazyListScope.userFileListContent(
    userFileList: List<File>,
    screensize: DpSize,
    listTextSize: Float,
    selectedUserFile: File?,
    viewmodel: LoadLearnViewModel,
) {
    // Rows are keyed by their position in the list. The highlighted row is found with File
    // equality, which compares pathnames, so a different File object with the same path is still
    // highlighted.
    items(userFileList) { file ->
        FileListItemView(file, true, selectedUserFile == file, screensize.width * listTextSize, viewmodel::selectUserFile)
    }
}

/**
 * The preview passes navigation callbacks that do nothing, so any navigation flag the view model
 * raises has no effect here.
 */
@Preview
@Composable
fun LoadLearnPreview() {
    LoadLearnView(navToHomeView = {}, navBack = {})
}
