/*
 * Builds the Compose screen where the user searches for ECUs, picks one Bluetooth device from a
 * list and asks to connect, plus the navigation route that shows it. All state comes from
 * ConnectionSettingsViewModel as flows collected into Compose state. Every button, list tap,
 * dialog callback and the system back key calls a method on that model, and the screen redraws
 * when the model's flows change. Going home works the same way: the model raises goToHomeView and
 * the screen calls the callback handed in through connectionSettingsView. Sizes are fractions of
 * the width that BaseViewBottomToolbar passes in, so the layout scales with the screen.
 */
package com.telvomex.etuner.android.views

import android.bluetooth.BluetoothDevice
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.lists.DeviceListItemView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.ConnectionSettingsViewModel

/**
 * Both navigateToConnectionSettingsView and the composable registration use this one string, so
 * the two always name the same destination.
 */
private const val ConnectionSettingsViewGraphRoute = "connectionsettingsview"
fun NavController.navigateToConnectionSettingsView() = navigate(ConnectionSettingsViewGraphRoute) { }
fun NavGraphBuilder.connectionSettingsView(onNavigateToHomeView: () -> Unit) {
    val logTag = "NavGraphBuilder"
    // This logs once, when the graph is built, not each time the screen is opened, because it runs
    // outside the composable lambda.
    Log.d(logTag,"composable(ConnectionSettingsViewGraphRoute)")
    composable(route = ConnectionSettingsViewGraphRoute) {
        ConnectionSettingsView(onNavigateToHomeView)
    }
}
/**
 * Reads the model's flows, shows search controls on the left and the device list on the right, and
 * lays the home, back and connect buttons in the bottom toolbar. It shows at most one dialog at a
 * time and turns clicks into model calls.
 */
@Composable
fun ConnectionSettingsView(navToHomeView: () -> Unit) {
    // Animations
    val infiniteTransition = rememberInfiniteTransition(label = "InfiniteRotationSearchCircle")
    // Spins from 0 to 360 degrees every 2000 ms with EaseInOut, so each turn starts and ends
    // slowly. Restart jumps back to 0, which looks the same as 360, so the loop shows no jump.
    val rotationAnimation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec =
        infiniteRepeatable(
            animation = tween(2000, easing = EaseInOut),
            repeatMode = RepeatMode.Restart
        ),
        label = "AnimationRotationSearchCircle"
    )

    // Main
    val model: ConnectionSettingsViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val isSearchingForECUs = model.isSearchingForECUs.collectAsStateWithLifecycle()
    val devicelist = model.devicelist.collectAsStateWithLifecycle()
    val selectedDeviceID = model.selectedDeviceID.collectAsStateWithLifecycle()
    val goToHomeView = model.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog = model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog = model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation
    if(goToHomeView.value) navToHomeView()
    // This runs on every composition, after goToHomeView has been read, whether or not
    // navToHomeView was just called.
    model.navigated()

    // Toolbar
    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = { size ->
            // Instructions
            TelvomexText(stringResource(R.string.connectionview_instruction), size.width * 0.028f, Modifier.padding(start = 10.dp))

            // Buttons, controls, list
            Row(modifier = Modifier.padding(
                horizontal = size.width * 0.025f*0.25f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // Buttons and ECU search text
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // This row and the status row below each have weight 1f, so they split the
                    // column's height in half.
                    Row(modifier = Modifier.padding(end = size.width * 0.025f).weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        // Button and label sizes follow the width: at 800 dp the button is 96 dp
                        // wide and the text size is 24.
                        MenuButton(title = "ECU\nSearch",
                            action = { model.clickedSearchBtn() },
                            imageNormal = R.drawable.btn_setting_connections,
                            imagePressed = R.drawable.btn_setting_connections_pressed,
                            imageDisabled = R.drawable.btn_setting_connections_disabled,
                            enable = true, size = size.width * 0.12f, textsize = size.width * 0.03f)
                        // The spacer pushes the busy image to the right edge of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // Setting alpha to 0 hides the spinner but keeps its space, so the button
                        // does not move when a search starts or stops.
                        Image(painter = painterResource(id = R.drawable.busy),
                            contentDescription = null,
                            modifier = Modifier.width(size.width * 0.12f).rotate(rotationAnimation),
                            contentScale = ContentScale.FillWidth,
                            alpha = if(isSearchingForECUs.value) 1f else 0f)
                    }
                    Row(modifier = Modifier.fillMaxWidth().weight(1f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Alpha is used here too, so the label keeps its place in the layout while
                        // it is hidden.
                        TelvomexText(modifier = Modifier.alpha(if(isSearchingForECUs.value) 1f else 0f),
                            text = "Scanning for Telvomex ECU", textsize = size.width * 0.028f)
                    }
                }

                // Device list
                Column(modifier = Modifier.width(size.width * 0.6f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // At 800 dp the list is 480 dp wide (0.6), the corner radius is 7.68 dp (0.024
                    // × 0.4) and the gray border is 2.4 dp.
                    LazyColumn(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(Color.Black)
                        .clip(RoundedCornerShape(CornerSize(size.width * 0.024f * 0.4f)))
                        .border(width = size.width * 0.003f,
                            color = Color.Gray,
                            shape = RoundedCornerShape(CornerSize(size.width * 0.024f * 0.4f))),
                        contentPadding = PaddingValues(vertical = size.width * 0.003f)) {
                        // Each item gets 0.024 of the width, which is 19.2 dp at 800 dp, as the
                        // spacing value for DeviceListItemView.
                        deviceListContent(deviceList = devicelist.value, size = size,
                            commandButtonsSpacerFactor = 0.024f, selectedDeviceID = selectedDeviceID.value,
                            model = model)
                    }
                    // The description text sits under the list, inside the same 0.6-width column.
                    TelvomexText(text = stringResource(R.string.connectionview_description), textsize = size.width * 0.028f)
                }

            }

            if (showAlertDialog.value != null) {
                // The alert dialog is checked first, so while the model holds an alert the help
                // dialog is not shown, even if showHelpDialog is true.
                OKAlertDialog(showAlertDialog.value!!, { model.cancelAlertDialog() })
            } else if (showHelpDialog.value) {
                // Dismissing the help dialog goes through cancelHelpDialog, so the model decides
                // whether the dialog stays closed.
                CheckmarkDialog("HELP", stringResource(R.string.connectionview_helpdialog),
                    { model.cancelHelpDialog() }, size = size)
            }
        },
        bottomtoolbar = { size ->
            // Home and back buttons
            ToolbarButton(action = { model.clickedBackBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true, textsize = size.width * 0.02f)
            ToolbarButton(action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true, textsize = size.width * 0.02f)

            Spacer(modifier = Modifier.weight(1f))

            // Connect button
            ToolbarButton(title = "Press \"OK\"\nto Connect",
                action = { model.clickedConnectBtn() },
                imageNormal = R.drawable.ic_ok,
                imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled,
                enable = selectedDeviceID.value.isNotEmpty(),
                textsize = size.width * 0.02f)
        })
    // The system back key calls the same clickedBack as the toolbar back button, so the two behave
    // the same.
    BackHandler (enabled = true, onBack = model::clickedBack)
}
/**
 * One row per found ECU: its name and address, red while selected; a tap selects it.
 */
private fun LazyListScope.deviceListContent(deviceList: List<Triple<String, BluetoothDevice, Int>>, size: DpSize,
                                            commandButtonsSpacerFactor: Float, selectedDeviceID: String,
                                            model: ConnectionSettingsViewModel) {
    // The third value of each Triple is ignored here. A row counts as selected when the device's
    // address equals selectedDeviceID, and a tap passes to model::selectedECU.
    items(deviceList) { (name, device, _) ->
        DeviceListItemView(name, device.address, device.address == selectedDeviceID,
            size.width * commandButtonsSpacerFactor, model::selectedECU)
    }
}
/**
 * The preview passes an empty lambda, so a navigation request from the model does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun ConnectionSettingsPreView() {
    ConnectionSettingsView { }
}
