/*
 * Shows a data log file as a graph of its channels against time, and registers that screen as a
 * navigation destination. DataViewerView reads every piece of screen state from
 * DataViewerViewModel as lifecycle-aware flows. Buttons, graph actions and the system back key
 * call the model rather than navigating directly, and the model's goBack and goToHomeView flags
 * are turned into the navigation callbacks. The body picks one of three layouts: no file selected,
 * a load error, or the loaded graph; dialogs are drawn on top of whichever layout is shown.
 */
package com.telvomex.etuner.android.views.datalogging

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.managers.MDFViewer
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.GraphXYView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.graphaxis
import com.telvomex.etuner.android.styles.graphmarkers
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.datalogging.DataViewerViewModel
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * Both navigateToDataViewerView and dataviewerView use this route, so a navigate call only
 * resolves if the two stay identical.
 */
private const val DataViewerViewGraphRoute = "dataviewerview"

/**
 * The options block is empty, so the destination is pushed with default behaviour and repeated
 * calls stack further copies.
 */
fun NavController.navigateToDataViewerView() {
    this.navigate(DataViewerViewGraphRoute) { }
}

/**
 * The two callbacks are handed unchanged to DataViewerView, which invokes them only from its
 * navigation effect.
 */
fun NavGraphBuilder.dataviewerView(
    onNavigateToHomeView : () -> Unit,
    onNavigateBack : () -> Unit,
){
    // This logs once, when the graph is built, not each time the screen is opened.
    Log.d("NavGraphBuilder", "composable(DataViewerViewGraphRoute)")
    composable(route = DataViewerViewGraphRoute) {
        DataViewerView(onNavigateToHomeView, onNavigateBack)
    }
}

@Composable
fun DataViewerView(navToHomeView: () -> Unit, navBack : () -> Unit){
    // Inside a composable destination, hiltViewModel scopes the model to that back stack entry, so
    // its state survives recomposition and configuration changes but not leaving the destination.
    val model : DataViewerViewModel = hiltViewModel()
    // collectAsStateWithLifecycle pauses collection while the screen is below the started state,
    // so the values here can briefly lag behind the model after resuming.
    val selectedFile by model.selectedFile.collectAsStateWithLifecycle()
    val errormsg by model.errormsg.collectAsStateWithLifecycle()
    val interval by model.interval.collectAsStateWithLifecycle()
    val nrofrecords by model.nrofrecords.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation runs in an effect keyed on the flags, so it runs once per flag change rather
    // than on every recomposition. Back takes precedence when both flags are set.
    LaunchedEffect(goBack, goToHomeView) {
        if(goBack){
            navBack()
        }else if(goToHomeView){
            navToHomeView()
        }
    }

    // Every size on this screen is a fraction of the screen width. For example, a width of 1000
    // gives a button row height of 60, a text size of 20 and a button size of 70.
    val graphAxleSize = 0.06f
    val graphTitleSize = 0.02f
    val graphLegendSize = 0.07f
    // BaseViewFullScreen supplies the size that all the scaling below is based on.
    BaseViewFullScreen { size ->
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The empty-file check comes first, so an error message is not shown when no file is
            // selected.
            if(selectedFile.isEmpty()){
                //No File Selected to display
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weight makes the message fill all height left over, which pushes the
                    // button row to the bottom of the screen.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The message is a literal string, unlike the help text, which comes from
                        // a resource.
                        TelvomexText(
                            "No File selected to View",
                            size.width * graphTitleSize
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                size.width * graphAxleSize
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The disabled image is never shown here because enable is always true.
                        MenuButton(
                            modifier = Modifier.padding(1.dp),
                            action = { model.clickedBack() },
                            imageNormal = R.drawable.ic_back,
                            imagePressed = R.drawable.ic_back_pressed,
                            imageDisabled = R.drawable.ic_back_pressed,
                            enable = true,
                            size = size.width * graphLegendSize,
                            textsize = size.width * graphTitleSize,
                        )

                        MenuButton(
                            modifier = Modifier.padding(1.dp),
                            action = { model.clickedHomeBtn() },
                            imageNormal = R.drawable.ic_home,
                            imagePressed = R.drawable.ic_home_pressed,
                            imageDisabled = R.drawable.ic_home_pressed,
                            enable = true,
                            size = size.width * graphLegendSize,
                            textsize = size.width * graphTitleSize,
                        )
                    }
                }

            } else {
                // A non-null error message replaces the graph entirely, so the graph code below
                // runs only when loading reported no error.
                if(errormsg != null){
                    //Error occured
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            TelvomexText(
                                "Error Occured while loading file:\n\n",
                                size.width * graphTitleSize
                            )
                            // errormsg is a delegated property, so Kotlin cannot smart-cast it to
                            // non-null after the check; toString is used instead of passing it
                            // directly.
                            TelvomexText(
                                errormsg.toString(),
                                size.width * graphTitleSize
                            )
                        }

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(
                                    size.width * graphAxleSize
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            MenuButton(
                                modifier = Modifier.padding(1.dp),
                                action = { model.clickedBack() },
                                imageNormal = R.drawable.ic_back,
                                imagePressed = R.drawable.ic_back_pressed,
                                imageDisabled = R.drawable.ic_back_pressed,
                                enable = true,
                                size = size.width * graphLegendSize,
                                textsize = size.width * graphTitleSize,
                            )

                            // With SpaceBetween, the file name sits between the back and home
                            // buttons.
                            TelvomexText(
                                selectedFile,
                                size.width * graphTitleSize
                            )

                            MenuButton(
                                modifier = Modifier.padding(1.dp),
                                action = { model.clickedHomeBtn() },
                                imageNormal = R.drawable.ic_home,
                                imagePressed = R.drawable.ic_home_pressed,
                                imageDisabled = R.drawable.ic_home_pressed,
                                enable = true,
                                size = size.width * graphLegendSize,
                                textsize = size.width * graphTitleSize,
                            )
                        }
                    }

                }else{
                    //File loaded properly
                    val graphAxis1 = graphaxis(
                        model.getTimeStampsName(),
                        model.getTimeStampsUnit(),
                        2,
                        0f,
                        (interval * nrofrecords),
                        model.getTimestamps()
                    )

                    // The time axis above spans 0 to interval times nrofrecords, so an interval of
                    // 0.1 with 500 records gives 0 to 50, shown with two decimals. Here, each
                    // entry of getChannelValues becomes one value axis, with index i selecting
                    // that channel's name, unit, decimals and range. getChannelValues is called
                    // again for each axis, so it must return the same list on every call.
                    val graphAxises = Array(model.getChannelValues().size){ i: Int ->
                        graphaxis(
                            model.getChannelName(i),
                            model.getChannelUnit(i),
                            model.getChannelDecimals(i),
                            model.getChannelMinValue(i),
                            model.getChannelMaxValue(i),
                            model.getChannelValues()[i]
                        )
                    }

                    // The three graph actions are help, home and back, in that order.
                    GraphXYView(
                        title = selectedFile,
                        screensize = size,
                        xaxis = graphAxis1,
                        yaxis = graphAxises,
                        yaxiscount = MDFViewer.NR_VALUE_AXIS,
                        markers = graphmarkers(
                            model.getMarkerNames(),
                            model.getMarkers()
                        ),
                        onClickHelp = { model.onPressedTopToolbarHelpIcon() },
                        onClickHome = { model.clickedHomeBtn() },
                        onClickBack = { model.clickedBack() }
                    )
                }
            }
        }

        // The alert dialog takes precedence over help, so the two are never shown together. The
        // double-bang assertion is needed because a delegated property cannot be smart-cast.
        if (showAlertDialog != null) {
            OKAlertDialog(
                message = showAlertDialog!!,
                dismiss = { model.cancelAlertDialog() }
            )
        } else if(showHelpDialog){
            // The help dialog is dismissed through the model, so it closes only once
            // showHelpDialog turns false.
            CheckmarkDialog("HELP",
                stringResource(R.string.dataviewerview_helpdialog),
                { model.cancelHelpDialog() },
                size,)
        }
    }

    // System back always goes through the model rather than popping the back stack directly, so it
    // follows the same path as the on-screen back buttons.
    BackHandler (enabled = true) { model.clickedBack() }
}

/**
 * Renders the viewer with no-op navigation callbacks, so flag changes trigger no navigation.
 */
@Composable
fun DataViewerPreView(){
    DataViewerView({}, {})
}
