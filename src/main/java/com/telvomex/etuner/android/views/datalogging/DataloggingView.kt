/*
 * Draws the datalogging screen: a left panel with the log time, an editable notes field and
 * Start/Stop and Import buttons; a right panel with the datalog list and Delete, Tech Support and
 * View buttons; dialogs; and a bottom toolbar with Home and Back. All state comes from
 * DataloggingViewModel flows collected with collectAsStateWithLifecycle, and each button only
 * calls a model method. Leaving the screen is driven by the model's goBack, goToHomeView and
 * goToDataViewer flags, which are checked on each composition before the UI is built. The route
 * constant ties the NavController and NavGraphBuilder extensions together so both point at the
 * same destination.
 */
package com.telvomex.etuner.android.views.datalogging

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.myriad_font
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Used by both navigateToDataloggingView and dataloggingView, so the route registered and the
 * route navigated to always match.
 */
private const val DataloggingViewGraphRoute = "dataloggingview"

/**
 * Passes an empty options block, so no popUpTo or launchSingleTop applies and each call puts a new
 * entry for this screen on the back stack.
 */
fun NavController.navigateToDataloggingView() {
    navigate(DataloggingViewGraphRoute) {}
}

/**
 * Registers the screen in the graph; the two callbacks are handed unchanged to DataloggingView,
 * which calls them when the model's navigation flags are set.
 */
fun NavGraphBuilder.dataloggingView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToDataViewer: () -> Unit
) {
    // Runs when the graph is built, not each time the screen is shown; only the composable content
    // lambda below runs per visit.
    Log.d("NavGraphBuilder", "composable(DataloggingViewGraphRoute)")
    composable(DataloggingViewGraphRoute) {
        DataloggingView(
            onNavigateToHomeView,
            onNavigateToDataViewer
        )
    }
}


/**
 * Needs a Hilt-provided DataloggingViewModel; the two callbacks are the view's only way out, and
 * it calls them itself during composition.
 */
@Composable
fun DataloggingView(
    navToHomeView: () -> Unit,
    navToDataViewer: () -> Unit
) {

    // sizes are fractions of the available width
    val lineSize = 0.003f
    // Each fraction is multiplied by it.width from BaseViewBottomToolbar; for example, with a
    // width of 1000 dp, lineSize gives a 3 dp border, cornerSize a 23 dp radius and buttonSize a
    // 140 dp button.
    val cornerSize = 0.023f
    val paddingSize = 0.01f
    val fileInfoTextSize = 0.028f
    val notesTextSize = 0.024f
    val buttonSize = 0.14f
    val buttonTextSize = 0.028f
    val importButtonSize = 0.08f
    val listTextSize = 0.033f
    val headerTextSize = 0.036000002f
    val toolbarTextSize = 0.020000001f

    // hilt
    val model: DataloggingViewModel = hiltViewModel()

    // state
    // The list rows read these four as State (DataloggingListContent); the rest of the view reads
    // their values.
    val demomodeState = model.demomode.collectAsStateWithLifecycle()
    val demomode by demomodeState
    val datalogavailable by model.datalogavailable.collectAsStateWithLifecycle()
    // When true, datalogging turns Start into Stop and disables Delete and Tech Support; it also
    // disables View unless demo mode is on.
    val dataloggingState = model.datalogging.collectAsStateWithLifecycle()
    val datalogging by dataloggingState
    val filelistState = model.filelist.collectAsStateWithLifecycle()
    val selectedFileState = model.selectedFile.collectAsStateWithLifecycle()
    val selectedFile by selectedFileState
    val notes by model.notes.collectAsStateWithLifecycle()
    val logtime by model.logtime.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToDataViewer by model.goToDataViewer.collectAsStateWithLifecycle()
    // Holds an alert message or null; any non-null value shows the OK dialog with that text.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
    val showGpsDialog by model.showGpsDialog.collectAsStateWithLifecycle()

    // Navigation runs during composition; navigated() then clears the flags, so it fires once.
    // goBack and goToHomeView both lead home. goToDataViewer is only acted on when neither of
    // those is set.
    if (goBack) navToHomeView() else if (goToHomeView) navToHomeView() else if (goToDataViewer) navToDataViewer()
    // Called on every composition, whether or not any flag was set.
    model.navigated()

    // ui
    BaseViewBottomToolbar(
        model.toptoolbar,
        /* follows is the main view */
        {
            // The weights 2 and 3 split the row so the notes panel gets 2/5 of the width and the
            // datalog list 3/5.
            Row {
                Column(
                    modifier = Modifier.weight(2f)
                ) {
                    // With weight 5 against the button row's weight 1, this box takes 5/6 of the
                    // column height; the inner padding of one line width keeps the content off the
                    // gray border stroke.
                    Column(
                        modifier = Modifier
                            .weight(5f)
                            .fillMaxWidth()
                            .border(
                                width = it.width * lineSize,
                                color = Color.Gray,
                                shape = RoundedCornerShape(CornerSize(it.width * cornerSize))
                            )
                            .clip(RoundedCornerShape(CornerSize(it.width * cornerSize)))
                            .background(Color.Black)
                            .padding(it.width * lineSize)
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(start = it.width * paddingSize)
                                .padding(vertical = it.width * paddingSize)
                        ) {
                            TelvomexText(
                                text = "log time: $logtime",
                                textsize = it.width * fileInfoTextSize
                            )
                        }
                        // Dividers are half the border thickness, for example 1.5 dp when the
                        // border is 3 dp.
                        HorizontalDivider(
                            thickness = it.width * lineSize * 0.5f
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            TelvomexText(
                                text = "Notes",
                                textsize = it.width * fileInfoTextSize
                            )
                        }
                        HorizontalDivider(
                            thickness = it.width * lineSize * 0.5f
                        )
                        // Shows the model's notes and sends each edit to setNotes, so the text on
                        // screen is whatever the model emits back. The field is editable only when
                        // a file is selected and demo mode is off. weight(1f) makes it fill the
                        // height left under the headers. The font size is computed in dp and
                        // converted to sp through LocalDensity; at a width of 800 dp that is 19.2
                        // dp. The placeholder calls DataloggingPutNotesText and runs the
                        // composable it returns straight away.
                        TextField(
                            value = notes,
                            onValueChange = model::setNotes,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            enabled = (selectedFile != null && !demomode),
                            readOnly = false,
                            textStyle = TextStyle(
                                color = Color.Black,
                                fontSize = with(LocalDensity.current) { (it.width * notesTextSize).toSp() },
                                fontWeight = FontWeight.Normal,
                                fontStyle = FontStyle.Normal,
                                fontFamily = myriad_font
                            ),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.Gray
                            ),
                            placeholder = { DataloggingPutNotesText(it, notesTextSize)() }
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Title and all three images switch together on datalogging. The button is
                        // enabled only while datalogavailable is true, and a click always goes to
                        // clickedStartStopBtn, whatever the state.
                        MenuButton(
                            title =  if (datalogging) "Stop Log" else "Start Log",
                            imageNormal = if (datalogging) R.drawable.btn_stop else R.drawable.btn_start,
                            imagePressed = if (datalogging) R.drawable.btn_stop_pressed else R.drawable.btn_start_pressed,
                            imageDisabled = if (datalogging) R.drawable.btn_stop_disabled else R.drawable.btn_start_disabled,
                            action = { model.clickedStartStopBtn() },
                            enable = datalogavailable,
                            size = it.width * buttonSize,
                            textsize = it.width * buttonTextSize
                        )
                        // Has no title and is always enabled; its size and textsize both use
                        // importButtonSize, which makes it smaller than the other menu buttons.
                        MenuButton(
                            imageNormal = R.drawable.btn_import,
                            imagePressed = R.drawable.btn_import_pressed,
                            imageDisabled = R.drawable.btn_import_disabled,
                            action = { model.clickedImportBtn() },
                            enable = true,
                            size = it.width * importButtonSize,
                            textsize = it.width * importButtonSize
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(3f)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The start padding is 0.4 of the list text size; at a width of 1000 dp,
                        // that is 1000 × 0.033 × 0.4 = 13.2 dp.
                        TelvomexText(
                            text = "My Datalogs:",
                            textsize = it.width * headerTextSize,
                            modifier = Modifier.padding(start = it.width * listTextSize * 0.4f)
                        )
                    }
                    // Takes 5/6 of the right column's height against the button row's weight 1;
                    // vertical content padding of one line width keeps the first and last rows
                    // clear of the border.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .background(Color.Black)
                            .clip(RoundedCornerShape(CornerSize(it.width * cornerSize)))
                            .border(
                                width = it.width * lineSize,
                                color = Color.Gray,
                                shape = RoundedCornerShape(CornerSize(it.width * cornerSize))
                            )
                            .weight(5f),
                        contentPadding = PaddingValues(
                            vertical = it.width * lineSize
                        )
                    ) {
                        // DataloggingListContent gets the State holders and the model, and returns
                        // a function; that function is applied to this LazyListScope to emit the
                        // rows.
                        DataloggingListContent(
                            demomodeState,
                            it,
                            listTextSize,
                            filelistState,
                            dataloggingState,
                            selectedFileState,
                            model
                        )(this)
                    }
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Delete and Tech Support share one rule: they are enabled only with a
                        // selected file, no log running and demo mode off.
                        MenuButton(
                            title = "Delete",
                            imageNormal = R.drawable.btn_delete,
                            imagePressed = R.drawable.btn_delete_pressed,
                            imageDisabled = R.drawable.btn_delete_disabled,
                            action = { model.clickedDelete() },
                            enable = selectedFile != null && !datalogging && !demomode,
                            size = it.width * buttonSize,
                            textsize = it.width * buttonTextSize
                        )
                        MenuButton(
                            title = "Tech\nSupport",
                            imageNormal = R.drawable.btn_email,
                            imagePressed = R.drawable.btn_email_pressed,
                            imageDisabled = R.drawable.btn_email_disabled,
                            action = { model.clickedTechSupport() },
                            enable = selectedFile != null && !datalogging && !demomode,
                            size = it.width * buttonSize,
                            textsize = it.width * buttonTextSize
                        )
                        // View has a looser rule than Delete: demo mode enables it even with no
                        // file selected. Outside demo mode it needs a selected file and no log
                        // running; for example, a selected file while logging leaves it disabled.
                        MenuButton(
                            title = "View",
                            imageNormal = R.drawable.btn_plotter,
                            imagePressed = R.drawable.btn_plotter_pressed,
                            imageDisabled = R.drawable.btn_plotter_disabled,
                            action = { model.clickedView() },
                            enable = ((selectedFile != null && !datalogging) || demomode),
                            size = it.width * buttonSize,
                            textsize = it.width * buttonTextSize
                        )
                    }
                }
            }
            // dialog processing
            if (showAlertDialog != null) {
                // Only one dialog shows at a time, in priority order alert, then GPS, then help. A
                // lower dialog whose flag is still set appears once the dialogs above it are
                // dismissed.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { model.cancelAlertDialog() }
                )
            } else if (showGpsDialog) {
                // Confirming calls turnOnGps; the second and third callbacks both call
                // cancelGpsDialog, so the two other ways of closing have the same effect.
                YesNoDialog(
                    "Vehicle Speed",
                    stringResource(id = R.string.etunerdisplayview_gpsdialog),
                    { model.turnOnGps() },
                    { model.cancelGpsDialog() },
                    { model.cancelGpsDialog() },
                    it
                )
            } else if (showHelpDialog) {
                // The help text comes from a string resource; the single checkmark callback clears
                // the help flag through cancelHelpDialog.
                CheckmarkDialog(
                    "HELP",
                    stringResource(id = R.string.dataloggingview_helpdialog),
                    { model.cancelHelpDialog() },
                    it
                )
            }
        },
        /* follows is the bottom toolbar */
        {
            // The toolbar buttons only notify the model; this view leaves the screen only when one
            // of the go flags checked above is set.
            ToolbarButton(
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                action = { model.clickedHomeBtn() },
                enable = true,
                textsize = it.width * toolbarTextSize
            )
            // Calls clickedBackBtn, which is a different model method from the clickedBack used by
            // the system back handler below.
            ToolbarButton(
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                action = { model.clickedBackBtn() },
                enable = true,
                textsize = it.width * toolbarTextSize
            )
        }
    )
    // While this screen is composed, the system back press is intercepted, so the default
    // back-stack pop does not happen and the model's clickedBack decides what follows.
    BackHandler() {
        model.clickedBack()
    }
}

/**
 * Passes no-op navigation callbacks, so the preview never leaves the screen.
 */
@Preview
@Composable
fun DataloggingPreview() {
    DataloggingView({}, {})
}
