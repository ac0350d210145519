/*
 * Shows a list of files the user can select, with back and OK buttons in a bottom toolbar, all
 * driven by state flows in DocumentViewModel. The two navigation extensions register this screen
 * in a graph under one route and navigate to it. DocumentView collects the file list, the selected
 * file, a navigation flag and the dialog state, then renders them inside BaseViewBottomToolbar.
 * Row taps, button presses, dialog dismissals and system back presses go to view model methods,
 * and the resulting state changes trigger recomposition. All sizes are fractions of the width
 * passed to the body and toolbar lambdas.
 */
package com.telvomex.etuner.android.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.DocumentViewModel

/**
 * Both navigateToDocumentView and documentView use this route, so the destination resolves only
 * while the two share this one constant.
 */
private const val DocumentViewGraphRoute = "documentview"
/**
 * The empty builder lambda keeps the default navigation options.
 */
fun NavController.navigateToDocumentView() = navigate(DocumentViewGraphRoute) {}

fun NavGraphBuilder.documentView(
    onNavigateToHomeView: () -> Unit,
)  {
    // This logs once, when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(DocumentViewGraphRoute)")
    composable(DocumentViewGraphRoute) {
        DocumentView(
            onNavigateToHomeView,
        )
    }
}
@Composable
fun DocumentView(navToHomeView:()->Unit) {

    // Inside composable(), hiltViewModel takes its owner from the current back stack entry, so the
    // view model lasts as long as that entry does.
    val viewmodel = hiltViewModel<DocumentViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val filelist by viewmodel.filelist.collectAsStateWithLifecycle()
    val selectedFile by viewmodel.selectedFile.collectAsStateWithLifecycle()
    val goToHomeView by viewmodel.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog by viewmodel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewmodel.showHelpDialog.collectAsStateWithLifecycle()

    //Relative scaling
    val textSize:Float = 0.028f
    // These are multiplied by the width passed to the lambdas. At 400.dp, a row is 400 × 0.033 =
    // 13.2.dp tall, its corner radius is 13.2 × 0.4 = 5.28.dp, and the border is 400 × 0.003 =
    // 1.2.dp.
    val listTextSize:Float = 0.033f
    val cornerSize:Float = 0.4f
    val lineSize:Float = 0.003f
    val toolbarTextSize:Float = 0.020000001f

    //Destination navigation
    if (goToHomeView) navToHomeView()
    // This runs on every composition pass, after the check above, whether or not navigation took
    // place.
    viewmodel.navigated()

    /**** UI DISPLAY *****/

    BaseViewBottomToolbar(
        viewmodel.toptoolbar
        //Insert the main body of the view
        ,{viewHeight-> TelvomexText(text = stringResource(R.string.documentview_instruction), textsize = (viewHeight.width*textSize), modifier = Modifier.padding(start = 10.dp))

            // weight(1f) lets the list fill the vertical space left after the instruction text.
            // Clipping and border use the same rounded shape, so their corners line up.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black)
                    .clip(RoundedCornerShape(CornerSize(
                        viewHeight.width * (listTextSize)
                                * (cornerSize)
                    )))
                    .border(
                        viewHeight.width * (lineSize),
                        Color.Gray,
                        RoundedCornerShape(
                            CornerSize(
                                viewHeight.width *
                                        (listTextSize) *
                                        (cornerSize)
                            )
                        )
                    ),
                contentPadding = PaddingValues(vertical = viewHeight.width*(lineSize))
            ) {

                // A row is highlighted when it equals selectedFile, so the highlight follows the
                // file type's equality. A tap passes the row's file to selectFile.
                items(filelist) {
                    FileListItemView(
                        file = it,
                        enabled = true,
                        selected = it == selectedFile,
                        height = viewHeight.width * listTextSize,
                        onClick = { file -> viewmodel.selectFile(file) }
                    )
                }

                }

            //MODAL DIALOGS
            if (showAlertDialog!=null) {
                // The alert takes priority over help, so at most one dialog shows at a time.
                // Delegated properties can't be smart cast, so !! is needed even after the null
                // check.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { viewmodel.cancelAlertDialog() }
                )
            } else if (showHelpDialog) {
                // The dialog closes only through acceptaction, which clears the help flag in the
                // view model.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(id = R.string.documentview_helpdialog),
                    acceptaction = { viewmodel.cancelHelpDialog() },
                    size = viewHeight,
                )
            }
        },{viewHeight-> //Bottom toolbar

            ToolbarButton(
                action = { viewmodel.clickedBackBtn() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = viewHeight.width*toolbarTextSize)

            // The weighted spacer pushes the OK button to the far end of the toolbar.
            Spacer(modifier = Modifier.weight(1f))

            // OK is disabled until a file is selected.
            ToolbarButton(
                action = { viewmodel.clickedOKBtn() },
                imageNormal = R.drawable.ic_ok,
                imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled,
                enable = selectedFile!= null,
                textsize = viewHeight.width*toolbarTextSize)
        })

    //Listen for back presses
    BackHandler(true, viewmodel::clickedBack)
}
/**
 * The preview renders the full screen with a no-op navigation callback.
 */
@Preview
@Composable
fun DocumentPreView() {
    DocumentView(navToHomeView = {})
}
