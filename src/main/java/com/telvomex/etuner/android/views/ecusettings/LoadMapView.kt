/*
 * Builds the screen for choosing a map file to load, and registers it as a navigation destination.
 * LoadMapView reads its state from LoadMapViewModel and lays out three source radios, a file list,
 * delete and import buttons, and a bottom toolbar. Each user action calls a view-model handler.
 * The view model answers by changing state such as navigation flags, dialog state and selections,
 * which the composable reads on the next recomposition. Every size is scaled from the size that
 * BaseViewBottomToolbar passes to its content and toolbar lambdas.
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
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * navigateToLoadMapView and loadMapView must use this same string, because navigation matches the
 * destination by route.
 */
private const val LoadMapViewGraphRoute = "loadmapview"

/**
 * With launchSingleTop, navigating here while this route is already on top of the back stack
 * reuses that entry instead of pushing a second copy of the screen.
 */
fun NavController.navigateToLoadMapView() {
    navigate(LoadMapViewGraphRoute) {
        launchSingleTop = true
    }
}

/**
 * Registers the destination and passes the three callbacks straight through to LoadMapView, where
 * they are called from the flag checks during composition.
 */
fun NavGraphBuilder.loadMapView(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLoadingView: () -> Unit
) {
    // This log runs once, when the navigation graph is built, and not each time the screen is
    // shown.
    Log.d("NavGraphBuilder", "composable(LoadMapViewGraphRoute)")
    composable(LoadMapViewGraphRoute) {
        LoadMapView(onNavigateToHomeView, onNavigateBack, onNavigateToLoadingView)
    }
}

/**
 * Load map view.
 */
@Composable
fun LoadMapView(navToHomeView: () -> Unit, navBack: () -> Unit, navToLoadingView: () -> Unit) {

    // Sizes are fractions of the available view size
    val PADDING_SIZE = 0.015f
    // Each fraction is multiplied by size.width (or size.height for the top padding). For example,
    // a width of 800 dp gives text 800 × 0.026 ≈ 20.8 and padding 800 × 0.015 = 12 dp.
    val TEXT_SIZE = 0.025999999f
    val LEFT_COLUMN_SIZE = 0.23f
    val IMPORT_BUTTON_SIZE = 0.09f
    val LIST_TEXT_SIZE = 0.024f
    // CORNER_SIZE is a fraction of the list text size, not of the width. The corner radius is
    // width × 0.024 × 0.4, which is about 7.7 dp at a width of 800 dp.
    val CORNER_SIZE = 0.4f
    val LINE_SIZE = 0.003f
    val BUTTON_SIZE = 0.1f
    val BUTTON_TEXT_SIZE = 0.03f
    val TOOLBAR_TEXT_SIZE = 0.020000001f
    val WARNING_TEXT_SIZE = 0.020000001f

    // hiltViewModel takes the view model from the current ViewModelStoreOwner, so the same
    // instance is kept across recompositions.
    val viewModel = hiltViewModel<LoadMapViewModel>()

    // Together these two values decide whether Load Map is enabled and whether the engine warning
    // appears in the toolbar.
    val isConnection by viewModel.isConnection.collectAsStateWithLifecycle()
    val engineON by viewModel.engineON.collectAsStateWithLifecycle()


    // The list rows read these as State (LoadMapViewListContent); the rest of the view reads their
    // values.
    val selectedRadioState = viewModel.selectedRadio.collectAsStateWithLifecycle()
    val selectedRadio by selectedRadioState
    val standardFileListState = viewModel.standardFileList.collectAsStateWithLifecycle()
    val userFileListState = viewModel.userFileList.collectAsStateWithLifecycle()
    val selectedStandardFileState = viewModel.selectedStandardFile.collectAsStateWithLifecycle()
    val selectedStandardFile by selectedStandardFileState
    val selectedUserFileState = viewModel.selectedUserFile.collectAsStateWithLifecycle()
    val selectedUserFile by selectedUserFileState

    // These three flags are read only by the navigation checks below. Setting one in the view
    // model causes a recomposition that performs the navigation.
    val goToHomeView by viewModel.goToHomeView.collectAsStateWithLifecycle()
    val goBack by viewModel.goBack.collectAsStateWithLifecycle()
    val goToNextView by viewModel.goToNextView.collectAsStateWithLifecycle()

    // A non-null showAlertDialog is the message text to display. showHelpDialog is a plain
    // boolean.
    val showAlertDialog by viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewModel.showHelpDialog.collectAsStateWithLifecycle()

    // These checks run during composition and form a priority order; navigated() then clears the
    // flags. If several flags are true, home wins over back, and back wins over next.
    if (goToHomeView) {
        navToHomeView()
    } else if (goBack) {
        navBack()
    } else if (goToNextView) {
        navToLoadingView()
    }
    // navigated() is called on every composition of this view, whether or not a flag was set.
    // Because the checks above use an if/else chain, a single pass makes at most one navigation
    // call.
    viewModel.navigated()

    BaseViewBottomToolbar(
        viewModel.toptoolbar,
        content={ size ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = size.height * PADDING_SIZE),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This row's padding is scaled by height, while all other spacing in the view is
                // scaled by width.
                DisplayText(
                    stringResource(R.string.loadmapview_instruction),
                    textsize = size.width * TEXT_SIZE
                )
            }
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The left column is fixed at 23% of the width. The weight(1f) on each radio gives
                // the three radios equal shares of the height left over after the import button
                // row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(size.width * PADDING_SIZE),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(size.width * LEFT_COLUMN_SIZE)
                        .padding(
                            bottom = size.width * PADDING_SIZE,
                            start = size.width * PADDING_SIZE
                        )
                ) {
                    // Only the radio that matches selectedRadio is drawn with radio_state_t.error;
                    // the others use off. If selectedRadio matches none of the three values, all
                    // three show as off.
                    RadioButton(
                        title = "My Maps",
                        size = size.width * TEXT_SIZE,
                        state = if (selectedRadio == LoadMapViewModel.selectedradio_t.mymaps) radio_state_t.error else radio_state_t.off,
                        enable = true,
                        action = viewModel::clickedMyMapsRadio,
                        modifier = Modifier.weight(1f)
                    )
                    RadioButton(
                        title = "Pro-Flo 4",
                        size = size.width * TEXT_SIZE,
                        state = if (selectedRadio == LoadMapViewModel.selectedradio_t.proflo4) radio_state_t.error else radio_state_t.off,
                        enable = true,
                        action = viewModel::clickedProFlo4Radio,
                        modifier = Modifier.weight(1f)
                    )
                    RadioButton(
                        title = "Other Cals",
                        size = size.width * TEXT_SIZE,
                        state = if (selectedRadio == LoadMapViewModel.selectedradio_t.other) radio_state_t.error else radio_state_t.off,
                        enable = true,
                        action = viewModel::clickedOtherCalsRadio,
                        modifier = Modifier.weight(1f)
                    )
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // IMPORT_BUTTON_SIZE is used for both the image size and the text size. At
                        // a width of 800 dp, both are 72.
                        MenuButton(
                            enable = true,
                            action = viewModel::clickedImportBtn,
                            imageNormal = R.drawable.btn_import,
                            imagePressed = R.drawable.btn_import_pressed,
                            imageDisabled = R.drawable.btn_import_disabled,
                            size = size.width * IMPORT_BUTTON_SIZE,
                            textsize = size.width * IMPORT_BUTTON_SIZE
                        )
                    }
                }
                // With weight(1f), this column takes the width left in the row after the fixed
                // left column and the unweighted right column have been measured.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // The vertical content padding equals the border width (width × 0.003). This
                    // keeps the first and last rows from being drawn under the gray border line.
                    LazyColumn(
                        contentPadding = PaddingValues(
                            vertical = size.width * LINE_SIZE
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color.Black)
                            .clip(RoundedCornerShape(CornerSize(size.width * LIST_TEXT_SIZE * CORNER_SIZE)))
                            .border(
                                width = size.width * LINE_SIZE,
                                color = Color.Gray,
                                shape = RoundedCornerShape(CornerSize(size.width * LIST_TEXT_SIZE * CORNER_SIZE))
                            )
                    ) {
                        // LoadMapViewListContent returns a function, which is applied to this
                        // LazyColumn's scope through the trailing (this). Size and LIST_TEXT_SIZE
                        // are passed by position between named arguments.
                        LoadMapViewListContent(
                            selectedRadio = selectedRadioState,
                            userFileList = userFileListState,
                            size,
                            LIST_TEXT_SIZE,
                            selectedUserFile = selectedUserFileState,
                            viewmodel = viewModel,
                            standardFileList = standardFileListState,
                            selectedStandardFile = selectedStandardFileState
                        )(this)
                    }
                }
                // The right column has no weight, so its width comes from its widest child.
                // SpaceEvenly spreads the delete button and the two texts over the full height.
                Column(
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = size.width * PADDING_SIZE)
                ) {
                    // Delete is enabled only when My Maps is the selected source and a user file
                    // is selected, so standard files cannot be deleted from this view.
                    MenuButton(
                        title = "Delete\nMap",
                        enable = (selectedRadio == LoadMapViewModel.selectedradio_t.mymaps) && (selectedUserFile != null),
                        action = viewModel::clickedDeleteMapBtn,
                        imageNormal = R.drawable.btn_delete,
                        imagePressed = R.drawable.btn_delete_pressed,
                        imageDisabled = R.drawable.btn_delete_disabled,
                        size = size.width * BUTTON_SIZE,
                        textsize = size.width * BUTTON_TEXT_SIZE

                    )
                    TelvomexText(
                        stringResource(R.string.loadmapview_reminder),
                        textsize = size.width * TEXT_SIZE
                    )
                    TelvomexText(
                        stringResource(R.string.loadmapview_hint),
                        textsize = size.width * TEXT_SIZE
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))

            if (showAlertDialog != null) {
                // The alert dialog takes precedence over the help dialog. Help is shown only when
                // no alert message is set, so the two never appear at the same time.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = viewModel::cancelAlertDialog
                )
            } else {
                if (showHelpDialog) {
                    CheckmarkDialog(
                        "HELP",
                        message = stringResource(R.string.loadmapview_helpdialog),
                        acceptaction = viewModel::cancelHelpDialog,
                        size = size
                    )
                }

            }
        },
        bottomtoolbar={ size ->
            ToolbarButton(
                enable = true,
                action = viewModel::clickedHomeBtn,
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                textsize = size.width * TOOLBAR_TEXT_SIZE
            )
            ToolbarButton(
                enable = true,
                action = viewModel::clickedBack,
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                textsize = size.width * TOOLBAR_TEXT_SIZE
            )
            if (isConnection && engineON && (selectedStandardFile != null || selectedUserFile != null)) {
                // The warning appears only when connected, a file is selected and the engine is
                // on. In exactly that case, Load Map is disabled only because of the engine.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    ErrorText(
                        stringResource(R.string.loadmapview_errorengine),
                        textsize = size.width * WARNING_TEXT_SIZE
                    )
                }
            } else {
                // When there is no warning, this weighted spacer takes the warning's place, so
                // Load Map stays at the right end of the toolbar.
                Spacer(modifier = Modifier.weight(1f))
            }
            ToolbarButton(
                title = "Load Map",
                enable = isConnection && !engineON && (selectedStandardFile != null || selectedUserFile != null),
                action = viewModel::clickedSelectBtn,
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                textsize = size.width * TOOLBAR_TEXT_SIZE
            )
        }
    )
    // BackHandler is always enabled, so the system back press never pops the stack directly. It
    // calls the same handler as the toolbar Back button, and any navigation goes through the flag
    // checks above.
    BackHandler(true, viewModel::clickedBack)
}


/**
 * Sets load map view preview.
 */
@Preview
@Composable
fun LoadMapPreview() {
    // The preview passes no-op navigation callbacks. LoadMapView still obtains its view model
    // through hiltViewModel.
    LoadMapView(
        navToHomeView = {},
        navBack = {},
        navToLoadingView = {}
    )
}
