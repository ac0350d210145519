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
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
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

/**
 * The same constant is used by navigate and by composable; the route strings must match or
 * navigation finds no destination.
 */
private const val LoadLearnViewGraphRoute = "loadlearnview"

fun NavController.navigateToLoadLearnView() {
    navigate(LoadLearnViewGraphRoute) { }
}

fun NavGraphBuilder.loadLearnView(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // This logs once when the graph is built, not on each visit to the screen.
    Log.d("NavGraphBuilder", "composable(LoadLearnViewGraphRoute)")
    composable(LoadLearnViewGraphRoute) {
        LoadLearnView(navToHomeView = onNavigateToHomeView, navBack = onNavigateBack)
    }
}

@Composable
fun LoadLearnView(
    navToHomeView: () -> Unit,
    navBack: () -> Unit,
) {
    // hiltViewModel is scoped to the current navigation back stack entry, so state survives
    // recomposition but not leaving this destination.
    val viewModel = hiltViewModel<LoadLearnViewModel>()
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
    if (goToHomeView) {
        // goToHomeView is checked first, so home wins when both flags are set. Either call runs
        // inside composition, so it runs again on every recomposition while its flag stays true.
        navToHomeView()
    } else if (goBack) {
        navBack()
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
                // All sizes are fractions of the container size `it`, so the layout scales with
                // it; for example, a width of 1000 gives a font size of 26.
                DisplayText(
                    text = stringResource(R.string.loadlearnview_instruction),
                    fontSize = it.width * .026f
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
                    RadioButton(
                        modifier = Modifier.weight(1f),
                        text = "My Settings",
                        isSelected = viewModel::mySettingsSelected,
                        state = if (selectedRadio == selectedradio_t.mysettings) radio_state_t.error else radio_state_t.off,
                        visible = true,
                        fontSize = it.width * .026f
                    )
                    // With the radio button's weight of 1 and two spacers of weight 1, the radio
                    // gets a third of the leftover height. This pushes the import button to the
                    // bottom of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        MenuButton(
                            onClick = { viewModel.importClick() },
                            imageID = R.drawable.btn_import,
                            imageIDPressed = R.drawable.btn_import_pressed,
                            imageIDDisabled = R.drawable.btn_import_disabled,
                            enabled = true,
                            buttonSize = it.width * .09f,
                            fontSize = it.width * .09f
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(bottom = it.width * .015f)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The corner radius is width × .028 × 0.4, e.g. 11.2 for a width of 1000. The
                    // border is width × .003, e.g. 3.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color.Black)
                            .clip(RoundedCornerShape(CornerSize(it.width * .028f * 0.4f)))
                            .border(it.width * .003f, Color.Gray, RoundedCornerShape(CornerSize(it.width * .028f * 0.4f))),
                        contentPadding = PaddingValues(vertical = it.width * .003f),
                    ) {
                        // .028f is the same scale factor as the corner radius above, passed so
                        // that the rows size themselves from the container width.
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
                    // Deleting is allowed only under My Settings with a file selected. Tech
                    // support below needs only a selected file.
                    MenuButton(
                        text = "Delete\nECU Setting",
                        onClick = { viewModel.deleteEcuSettingClick() },
                        imageID = R.drawable.btn_delete,
                        imageIDPressed = R.drawable.btn_delete_pressed,
                        imageIDDisabled = R.drawable.btn_delete_disabled,
                        enabled = selectedRadio == selectedradio_t.mysettings && selectedUserFile != null,
                        buttonSize = it.width * .100f,
                        fontSize = it.width * .030f
                    )
                    MenuButton(
                        text = "Tech\nSupport",
                        onClick = { viewModel.techSupportClick() },
                        imageID = R.drawable.btn_email,
                        imageIDPressed = R.drawable.btn_email_pressed,
                        imageIDDisabled = R.drawable.btn_email_disabled,
                        enabled = selectedUserFile != null,
                        buttonSize = it.width * .100f,
                        fontSize = it.width * .030f
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The bar stays visible after the load finishes, not only while bytes are sent, so
                // the final progress remains on screen.
                LoadingBarView(
                    totalBytes = totalBytes,
                    progress = currentByte,
                    isSending = loadingFile || loadingFileDone,
                    width = it.width * .600f,
                    height = it.height * .080f
                )
            }
            // Modals
            if (showAlertDialog != null) {
                // A delegated local cannot be smart-cast, so the null check above does not carry
                // over; !! restates it. An alert takes priority, and help is shown only when there
                // is no alert.
                OKAlertDialog(
                    text = showAlertDialog!!,
                    onClick = { viewModel.okAlertClick() }
                )
            }else if (showHelpDialog) {
                CheckmarkDialog(
                    title = "HELP",
                    content = stringResource(R.string.loadlearnview_helpdialog),
                    okClick = { viewModel.helpDismissClick() },
                    size = it
                )
            }
        },
        toolbar = {
            ToolbarButton(
                onClick = { viewModel.homeClick() },
                imageID = R.drawable.btn_home,
                imageIDPressed = R.drawable.btn_home_pressed,
                imageIDDisabled = R.drawable.btn_home_disabled,
                enabled = true,
                fontSize = it.width * .020f
            )
            ToolbarButton(
                onClick = { viewModel.backClick() },
                imageID = R.drawable.btn_back,
                imageIDPressed = R.drawable.btn_back_pressed,
                imageIDDisabled = R.drawable.btn_back_disabled,
                enabled = true,
                fontSize = it.width * .020f
            )
            if (isConnection && engineON && !loadingFileDone && selectedUserFile != null) {
                // The error text shows only when loading is blocked by nothing but the engine
                // running: connected, a file selected and no load finished. The load button uses
                // the same inputs. Because && binds tighter than ||, it reads loadingFileDone ||
                // (!loadingFile && isConnection && !engineON && file selected). Once
                // loadingFileDone is set, it is always enabled and switches to the finish images.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ErrorText(
                        text = stringResource(R.string.loadlearnview_errorengine),
                        fontSize = it.width * .020f
                    )
                }
            } else {
                // This takes the error text's weight of 1, so the load button stays pinned at the
                // right edge whether or not the error is shown.
                Spacer(modifier = Modifier.weight(1f))
            }
            ToolbarButton(
                onClick = { viewModel.loadClick() },
                imageID = if (loadingFileDone) R.drawable.btn_finish else R.drawable.btn_load,
                imageIDPressed = if (loadingFileDone) R.drawable.btn_finish_pressed else R.drawable.btn_load_pressed,
                imageIDDisabled = if (loadingFileDone) R.drawable.btn_finish_disabled else R.drawable.btn_load_disabled,
                enabled = loadingFileDone || !loadingFile && isConnection && !engineON && selectedUserFile != null,
                fontSize = it.width * .020f
            )
        }
    )

    // With enabled = true, system back never pops the stack directly; it always goes to
    // clickedBack, like the toolbar back button goes to backClick.
    BackHandler(enabled = true, onBack = viewModel::clickedBack)
}

@Preview
@Composable
fun LoadLearnPreview() {
    LoadLearnView(navToHomeView = {}, navBack = {})
}
