/*
 * Draws the app's full-screen-style modal dialogs for saving a setting, confirming a connection,
 * warning that the tuner is off, warning about a rate of change, and confirming and running a
 * backup. Each composable uses the same two-part layout: a white rounded card holding a bordered
 * content block above a bottom row of icon buttons. Every dimension is a fraction of the caller's
 * DpSize, so the dialogs scale with it. Visibility comes either from a plain Boolean the caller
 * recomposes with or from a MutableState that the dialog reads and, in some cases, writes back.
 * Button taps only invoke the caller's callbacks, apart from the few state changes noted below.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvomex.etuner.android.R

/**
 * Shows a setting's description and its new value next to an accept button, with a cancel button
 * in a separate lower row. The dialog holds no state: accepting or cancelling only calls the
 * matching callback, so the caller must set show to false to close it.
 */
@Composable
fun SaveSettingDialog(
    show: Boolean,
    setValue: String,
    description: String,
    acceptAction: () -> Unit,
    cancelAction: () -> Unit,
    dialogSize: DpSize,
    modifier: Modifier = Modifier
) {
    // When show is false nothing is composed, so the Dialog window is removed on the next
    // recomposition.
    if (show) {
        // With back press and outside taps turned off, onDismissRequest is not triggered by them,
        // and only the two buttons end the dialog. usePlatformDefaultWidth = false lets the card
        // use the explicit width below instead of the platform's default dialog width.
        Dialog(
            onDismissRequest = { cancelAction() },
            properties = androidx.compose.ui.window.DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // The card is 80% of dialogSize in both directions. For a 1000.dp × 600.dp dialogSize
            // it is 800.dp × 480.dp, with 25.dp corners and 8.dp inner padding. The caller's
            // modifier is applied first, so it is chained before these size and shape settings.
            Column(
                modifier = modifier
                    .size(
                        width = dialogSize.width.times(0.8f),
                        height = dialogSize.height.times(0.8f)
                    )
                    .clip(RoundedCornerShape(dialogSize.width.times(0.025f)))
                    .background(Color.White)
                    .padding(dialogSize.width.times(0.008f))
            ) {
                // Bordered content strip. The border and the clip use the same 0.8% corner radius
                // (8.dp at 1000.dp width), so the gray outline follows the clipped white
                // background. Padding comes last, so it insets the content inside the border.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .border(
                            dialogSize.width.times(0.005f),
                            Color.Gray,
                            RoundedCornerShape(dialogSize.width.times(0.008f))
                        )
                        .clip(RoundedCornerShape(dialogSize.width.times(0.008f)))
                        .background(Color.White)
                        .padding(dialogSize.width.times(0.005f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The second argument is passed by position and is 2.8% of the dialog width,
                    // 28.dp at a 1000.dp width.
                    DisplayText(
                        text = description,
                        dialogSize.width.times(0.028f)
                    )
                    // A weighted spacer takes the free width, which pushes the value and the
                    // accept button to the right edge and leaves the description on the left.
                    Spacer(Modifier.weight(1f))
                    DisplayText(
                        text = setValue,
                        dialogSize.width.times(0.028f)
                    )
                    // The accept button sits in the same row as the value, so the user confirms
                    // directly beside the value being saved. Button size is 10% of the width and
                    // padding is 3% vertical and 1.5% horizontal (100.dp, 30.dp and 15.dp at
                    // 1000.dp width).
                    MenuButton(
                        size = dialogSize.width.times(0.1f),
                        onClick = {
                            acceptAction()
                        },
                        iconId = R.drawable.ic_accept,
                        iconPressedId = R.drawable.ic_accept_pressed,
                        iconDisabledId = R.drawable.ic_accept_disabled,
                        verticalPadding = dialogSize.width.times(0.03f),
                        horizontalPadding = dialogSize.width.times(0.015f),
                    )
                }
                // Lower row holding the warning label on the left and the cancel button pushed
                // right by the spacer.
                Row(
                    modifier = Modifier
                        .padding(dialogSize.width.times(.022f))
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label text is a fixed literal rather than a string resource, so it is
                    // not localised.
                    ErrorText(
                        text = "IMPORTANT!",
                        maxWidth = dialogSize.width.times(0.024f)
                    )
                    Spacer(Modifier.weight(1f))
                    // Cancel only forwards to cancelAction; closing the dialog is left to the
                    // caller.
                    MenuButton(
                        size = dialogSize.width.times(0.1f),
                        onClick = {
                            cancelAction()
                        },
                        iconId = R.drawable.ic_cancel,
                        iconPressedId = R.drawable.ic_cancel_pressed,
                        iconDisabledId = R.drawable.ic_cancel_disabled,
                        verticalPadding = dialogSize.width.times(0.03f),
                        horizontalPadding = dialogSize.width.times(0.015f),
                    )
                }
            }
        }
    }
}

/**
 * Asks the user to confirm a connection. Accepting calls acceptAction only when connectViable is
 * true. Otherwise it opens a nested failure dialog kept in local state, and the caller is not
 * notified.
 */
@Composable
fun ConnectOTDialog(
    show: Boolean,
    acceptAction: () -> Unit,
    cancelAction: () -> Unit,
    connectViable: Boolean,
    dialogSize: DpSize,
    modifier: Modifier = Modifier
) {
    // Visibility of the outer dialog is controlled only by the caller's show flag.
    if (show) {
        // Back press and outside taps are disabled, so only the accept and cancel buttons can act.
        Dialog(
            onDismissRequest = { cancelAction() },
            properties = androidx.compose.ui.window.DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // The flag is remembered inside the Dialog content, so it lives only while the outer
            // dialog is composed. Hiding and reshowing the outer dialog starts it again at false,
            // with no failure message showing.
            var localShowDialog by remember { mutableStateOf(false) }
            // Same 80% card as the other dialogs, 800.dp × 480.dp for a 1000.dp × 600.dp
            // dialogSize.
            Column(
                modifier = modifier
                    .size(
                        width = dialogSize.width.times(0.8f),
                        height = dialogSize.height.times(0.8f)
                    )
                    .clip(RoundedCornerShape(dialogSize.width.times(0.025f)))
                    .background(Color.White)
                    .padding(dialogSize.width.times(0.008f))
            ) {
                // Content block: wrapContentWidth centres the bordered block horizontally within
                // the full width, and SpaceEvenly spreads the prompt and the accept button
                // vertically.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .border(
                            dialogSize.width.times(0.005f),
                            Color.Gray,
                            RoundedCornerShape(dialogSize.width.times(0.008f))
                        )
                        .clip(RoundedCornerShape(dialogSize.width.times(0.008f)))
                        .background(Color.White)
                        .padding(dialogSize.width.times(0.005f)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    DisplayText(
                        text = stringResource(R.string.basecontrolcomposable_console_otconnectconfirm),
                        dialogSize.width.times(0.024f)
                    )
                    // The connectViable value read here is the one from the last recomposition, so
                    // the caller must recompose with an updated value for a change to affect the
                    // next tap.
                    MenuButton(
                        size = dialogSize.width.times(0.1f),
                        onClick = {
                            if (connectViable) {
                                // On a viable connection the caller's action runs first. The
                                // failure flag is then cleared in case it was set by an earlier
                                // non-viable tap.
                                acceptAction()
                                localShowDialog = false
                            } else {
                                // Setting this flag recomposes the content, which makes the nested
                                // failure Dialog below appear on top of the outer one.
                                localShowDialog = true
                            }
                        },
                        iconId = R.drawable.ic_accept,
                        iconPressedId = R.drawable.ic_accept_pressed,
                        iconDisabledId = R.drawable.ic_accept_disabled,
                        verticalPadding = dialogSize.width.times(0.03f),
                        horizontalPadding = dialogSize.width.times(0.015f),
                    )
                }
                // Cancel row: the spacer pushes the single button to the right, and
                // Alignment.Bottom keeps it at the bottom edge of the row.
                Row(
                    modifier = Modifier
                        .padding(dialogSize.width.times(.022f))
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Spacer(Modifier.weight(1f))
                    MenuButton(
                        size = dialogSize.width.times(0.1f),
                        onClick = {
                            cancelAction()
                        },
                        iconId = R.drawable.ic_cancel,
                        iconPressedId = R.drawable.ic_cancel_pressed,
                        iconDisabledId = R.drawable.ic_cancel_disabled,
                        verticalPadding = dialogSize.width.times(0.03f),
                        horizontalPadding = dialogSize.width.times(0.015f),
                    )
                }
            }
            // The failure dialog is composed inside the outer Dialog's content, so it can only
            // exist while the outer dialog is shown.
            if (localShowDialog) {
                // Default dialog properties apply here, so a back press or an outside tap calls
                // onDismissRequest and clears the flag, just as the button does.
                Dialog(
                    onDismissRequest = { localShowDialog = false }
                ) {
                    // The failure card is 60% of dialogSize (600.dp × 360.dp at 1000.dp × 600.dp).
                    // It reuses the caller's modifier, so any caller styling also applies to this
                    // nested card.
                    Column(
                        modifier = modifier
                            .width(dialogSize.width.times(0.6f))
                            .height(dialogSize.height.times(0.6f))
                            .clip(RoundedCornerShape(dialogSize.width.times(0.025f)))
                            .background(Color.White)
                            .padding(dialogSize.width.times(0.008f))
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(1f)
                                .border(
                                    dialogSize.width.times(0.005f),
                                    Color.Gray,
                                    RoundedCornerShape(dialogSize.width.times(0.008f))
                                )
                                .clip(RoundedCornerShape(dialogSize.width.times(0.008f)))
                                .background(Color.White)
                                .padding(dialogSize.width.times(0.005f)),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Larger text than the prompt: 3.2% of the width, 32.dp at 1000.dp.
                            DisplayText(
                                text = stringResource(R.string.basecontrolcomposable_console_otconnectfail),
                                dialogSize.width.times(0.032f)
                            )
                        }
                        Row(
                            modifier = Modifier
                                .padding(dialogSize.width.times(.022f))
                                .fillMaxHeight(1f)
                                .fillMaxWidth(1f),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // The only button closes the failure message by clearing local state.
                            // The outer dialog stays open and its callbacks are not called.
                            MenuButton(
                                onClick = { localShowDialog = false },
                                iconId = R.drawable.ic_cancel,
                                iconPressedId = R.drawable.ic_cancel_pressed,
                                iconDisabledId = R.drawable.ic_cancel_disabled,
                                verticalPadding = dialogSize.width.times(0.03f),
                                horizontalPadding = dialogSize.width.times(0.015f),
                                size = dialogSize.width.times(0.1f)
                            )
                            // The trailing spacer keeps the close button on the left, unlike the
                            // right-aligned cancel button in the outer dialog.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Warning dialog with a single cancel button. It uses default dialog properties, so a back press
 * or an outside tap also calls cancelAction.
 */
@Composable
fun ETunerOffDialog(
    show: Boolean,
    cancelAction: () -> Unit,
    dialogSize: DpSize,
    modifier: Modifier = Modifier
) {
    if (show) {
        // Because usePlatformDefaultWidth keeps its default here, the platform's default dialog
        // width can limit the card below the 80% width asked for.
        Dialog(
            onDismissRequest = { cancelAction() }
        ){
            // Outer 80% card, matching the other dialogs' proportions.
            Column(
                modifier = modifier
                    .size(
                        width = dialogSize.width.times(0.8f),
                        height = dialogSize.height.times(0.8f)
                    )
                    .clip(RoundedCornerShape(dialogSize.width.times(0.025f)))
                    .background(Color.White)
                    .padding(dialogSize.width.times(0.008f))
            ) {
                // Horizontal padding before the border insets the bordered block by 2.5% of the
                // width (25.dp at 1000.dp) on each side. The later padding pads the text inside
                // the border, horizontally from the width and vertically from the height.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(
                            horizontal = dialogSize.width.times(0.025f)
                        )
                        .border(
                            dialogSize.width.times(0.005f),
                            Color.Gray,
                            RoundedCornerShape(dialogSize.width.times(0.008f))
                        )
                        .clip(RoundedCornerShape(dialogSize.width.times(0.008f)))
                        .background(Color.White)
                        .padding(
                            horizontal = dialogSize.width.times(0.005f),
                            vertical = dialogSize.height.times(0.005f),
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceEvenly
                ){
                    // Three text blocks around an image, spaced evenly down the block. All use a
                    // 2.5% width value, bold weight and centred text.
                    DialogText(
                        text = stringResource(R.string.etunerOffDialog_initialDescription),
                        maxWidth = dialogSize.width.times(0.025f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // Image sized at 30% of the dialog width, 300.dp at a 1000.dp width.
                    WatchImage(dialogSize.width.times(0.3f))
                    // The middle paragraph is drawn in red so the warning stands out between the
                    // two neutral paragraphs.
                    DialogText(
                        text = stringResource(R.string.etunerOffDialog_WarningDescription),
                        maxWidth = dialogSize.width.times(0.025f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        color = Color.Red
                    )
                    DialogText(
                        text = stringResource(R.string.etunerOffDialog_finalDescription),
                        maxWidth = dialogSize.width.times(0.025f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                // Bottom row with only a right-aligned cancel button.
                Row(
                    modifier = Modifier
                        .padding(dialogSize.width.times(.022f))
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.Bottom,
                ){
                    Spacer(Modifier.weight(1f))
                    MenuButton(
                        size = dialogSize.width.times(0.1f),
                        onClick = { cancelAction() },
                        iconId = R.drawable.ic_cancel,
                        iconPressedId = R.drawable.ic_cancel_pressed,
                        iconDisabledId = R.drawable.ic_cancel_disabled,
                        verticalPadding = dialogSize.width.times(0.03f),
                        horizontalPadding = dialogSize.width.times(0.015f),
                    )
                }
            }
        }
    }
}

/**
 * Unconditional warning dialog: the caller controls whether it is shown by whether this function
 * is composed at all. The accept icon calls acceptaction and the cancel icon calls continueaction.
 * No horizontal button padding is passed here, unlike the other dialogs.
 */
@Composable
fun RateOfChangeWarningDialog(
    acceptaction: () -> Unit,
    continueaction: () -> Unit,
    size: DpSize,
){
    // onDismissRequest is wired to acceptaction, but with back press and outside taps disabled
    // those gestures do not request dismissal.
    Dialog(
        onDismissRequest = acceptaction,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ){
        // width − 20% of width equals the 80% used elsewhere. For a 1000.dp × 600.dp size this
        // gives 800.dp × 480.dp.
        Column(
            modifier = Modifier
                .size(
                    size.width - size.width * 0.2f,
                    size.height - size.height * 0.2f
                )
                .clip(
                    RoundedCornerShape(
                        CornerSize(size.width * 0.025f)
                    )
                )
                .background(Color.White)
                .padding(size.width * 0.008f)
        ) {
            // Padding before the border leaves a 0.5% gap (5.dp at 1000.dp) between the card edge
            // and the gray outline. The second padding insets the text inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(size.width * 0.005f)
                    .border(
                        width = size.width * 0.005f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(
                            CornerSize(size.width * 0.008f)
                        )
                    )
                    .clip(
                        RoundedCornerShape(
                            CornerSize(size.width * 0.008f)
                        )
                    )
                    .background(Color.White)
                    .padding(size.width * 0.005f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text centred both ways by the column's Center arrangement and horizontal
                // alignment, with a 2.4% width value (24.dp at 1000.dp).
                DisplayText(
                    text = stringResource(R.string.ratechangeview_confirmation),
                    maxWidth = size.width * 0.024f
                )
            }
            // Small fixed gap of 0.5% of the height (3.dp at 600.dp) between the content block and
            // the buttons.
            Spacer(Modifier.height(size.height * 0.005f))
            // This row has no fillMaxWidth, so the weighted spacer only separates the buttons
            // within the width the row is given.
            Row(verticalAlignment = Alignment.Bottom) {
                // Accept button on the left; the tap is forwarded unchanged to acceptaction.
                MenuButton(
                    size = size.width * 0.1f,
                    onClick = acceptaction,
                    iconId = R.drawable.ic_accept,
                    iconPressedId = R.drawable.ic_accept_pressed,
                    iconDisabledId = R.drawable.ic_accept_disabled,
                    verticalPadding = size.width * 0.03f
                )
                Spacer(Modifier.weight(1f))
                // Cancel icon on the right, wired to continueaction.
                MenuButton(
                    size = size.width * 0.1f,
                    onClick = continueaction,
                    iconId = R.drawable.ic_cancel,
                    iconPressedId = R.drawable.ic_cancel_pressed,
                    iconDisabledId = R.drawable.ic_cancel_disabled,
                    verticalPadding = size.width * 0.03f
                )
            }
        }
    }
}

/**
 * Asks the user to confirm a backup and to name and describe it. Both fields are controlled by the
 * caller, which supplies the current text and receives each edit through the callbacks. Visibility
 * is read from the caller's MutableState, but neither button writes it, so cancelAction or
 * backupAcceptAction must hide the dialog if it is to close.
 */
@Composable
fun BackupConfirmDialog(
    show: MutableState<Boolean>,
    size: DpSize,
    cancelAction: () -> Unit,
    custTuneCopy: String,
    backupCustomerTune: (tuneCopyName: String) -> Unit,
    custTuneDescCopy: String,
    backupCustomerTuneDescription: (tuneDescCopyName: String) -> Unit,
    backupAcceptAction: () -> Unit
) {
    // Reading show.value here subscribes this composable to the state, so a write elsewhere shows
    // or hides the dialog on recomposition.
    if (show.value) {
        // Back press and outside taps are disabled, so the buttons' callbacks are the expected way
        // to end the dialog.
        Dialog(
            onDismissRequest = { ! show.value },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ){
            // Standard 80% card with 2.5% corners and 0.8% padding.
            Column(
                modifier = Modifier
                    .size(
                        width = size.width * 0.8f,
                        height = size.height * 0.8f
                    )
                    .clip(
                        RoundedCornerShape(
                            CornerSize(size.width * 0.025f)
                        )
                    )
                    .background(Color.White)
                    .padding(size.width * 0.008f)
            ) {
                // Same inset-bordered content block as the tuner-off dialog, with the children
                // spaced evenly down its height.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(
                            horizontal = size.width * 0.025f
                        )
                        .border(
                            width = size.width * 0.005f,
                            color = Color.Gray,
                            shape = RoundedCornerShape(
                                CornerSize(size.width * 0.008f)
                            )
                        )
                        .clip(RoundedCornerShape(
                            CornerSize(size.width * 0.008f)
                        ))
                        .background(Color.White)
                        .padding(
                            horizontal = size.width * 0.005f,
                            vertical = size.height * 0.005f,
                        ),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Bold centred prompt above the two input fields.
                    DialogText(
                        text = stringResource(id = R.string.custtunecontentview_confirm_backup),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                        maxWidth = size.width * 0.025f
                    )
                    // A spacer of 10% of the height (60.dp at 600.dp) separates the prompt from
                    // the name field.
                    Spacer(modifier = Modifier.height(size.height * 0.1f))
                    DisplayText(
                        text = stringResource(id = R.string.custtunecontentview_backup_name),
                        maxWidth = size.width * 0.028f
                    )
                    // The text shown is custTuneCopy, and each edit is handed to
                    // backupCustomerTune, so the field shows changes only once the caller updates
                    // that value. The 40 and ImeAction.Next are passed through to InputBox.
                    InputBox(
                        keyboardType = KeyboardType.Ascii,
                        fontSize = size.width * 0.032f,
                        value = custTuneCopy,
                        onValueChange = backupCustomerTune,
                        contentDescription = "custTuneName",
                        maxChars = 40,
                        imeAction = ImeAction.Next
                    )
                    Spacer(Modifier.height(size.height * 0.04f))
                    DisplayText(
                        text = stringResource(id = R.string.custtunecontentview_backup_description),
                        maxWidth = size.width * 0.028f
                    )
                    // Description field wired the same way, through custTuneDescCopy and
                    // backupCustomerTuneDescription.
                    InputBox(
                        keyboardType = KeyboardType.Ascii,
                        fontSize = size.width * 0.032f,
                        value = custTuneDescCopy,
                        onValueChange = backupCustomerTuneDescription,
                        contentDescription = "custTuneDescription",
                        maxChars = 40,
                        imeAction = ImeAction.Next
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(size.width * .022f)
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.Bottom,
                ){
                    // Cancel sits on the left and accept on the right in this dialog, the reverse
                    // of the save-setting layout.
                    MenuButton(
                        onClick = cancelAction,
                        iconId = R.drawable.ic_cancel,
                        iconPressedId = R.drawable.ic_cancel_pressed,
                        iconDisabledId = R.drawable.ic_cancel_disabled,
                        verticalPadding = size.width * 0.03f,
                        horizontalPadding = size.width * 0.015f,
                        size = size.width * 0.1f
                    )
                    Spacer(Modifier.weight(1f))
                    // Accept forwards to backupAcceptAction and does not change show itself.
                    MenuButton(
                        onClick = backupAcceptAction,
                        iconId = R.drawable.ic_accept,
                        iconPressedId = R.drawable.ic_accept_pressed,
                        iconDisabledId = R.drawable.ic_accept_disabled,
                        verticalPadding = size.width * 0.03f,
                        horizontalPadding = size.width * 0.015f,
                        size = size.width * 0.1f
                    )
                }
            }
        }
    }
}

/**
 * Shows the backup's progress message and an optional spinner, and lets the user start or abandon
 * the backup. The three MutableStates are shared with the caller: the caller sets the message and
 * the spinner flag, and this dialog clears all three when the user cancels during processing.
 */
@Composable
fun BackupProcessingDialog(
    show: MutableState<Boolean>,
    size: DpSize,
    backupProcessingMessage: MutableState<String>,
    saveSettingsShowSpinner: MutableState<Boolean>,
    backupAcceptAction: () -> Unit,
    startForegroundService: () -> Unit,
) {
    // Visibility follows show.value, which this dialog also writes, both on a dismiss request and
    // from the cancel button.
    if (show.value) {
        // Unlike the confirm dialog, a dismiss request here sets show to false directly. With back
        // press and outside taps disabled, such requests do not come from those gestures.
        Dialog(
            onDismissRequest = { show.value = false },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            Column(
                modifier = Modifier
                    .size(
                        width = size.width * 0.8f,
                        height = size.height * 0.8f
                    )
                    .clip(
                        RoundedCornerShape(
                            CornerSize(size.width * 0.025f)
                        )
                    )
                    .background(Color.White)
                    .padding(size.width * 0.008f)
            ) {
                // Content is centred, so the message and optional spinner sit in the middle of the
                // bordered block.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(
                            horizontal = size.width * 0.025f
                        )
                        .border(
                            width = size.width * 0.005f,
                            color = Color.Gray,
                            shape = RoundedCornerShape(
                                CornerSize(size.width * 0.008f)
                            )
                        )
                        .clip(RoundedCornerShape(
                            CornerSize(size.width * 0.008f)
                        ))
                        .background(Color.White)
                        .padding(
                            horizontal = size.width * 0.005f,
                            vertical = size.height * 0.005f,
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The Kotlin literal "\\n" is a backslash followed by n, so escaped newline
                    // sequences in the message become real line breaks. For example, the text
                    // Saving\nDone splits into two lines.
                    DialogText(
                        text = backupProcessingMessage.value.replace("\\n", "\n"),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                        maxWidth = size.width * 0.025f
                    )
                    // The spinner is composed only while the flag is true and is given the full
                    // dialog width, not a fraction of it.
                    if (saveSettingsShowSpinner.value) {
                        SpinLoadingIcon(size.width)
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(size.width * .022f)
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Spacer(Modifier.weight(1f))
                    // The spinner flag also picks the button: cancel while processing, accept when
                    // idle. There is never more than one button, and it is right-aligned by the
                    // spacer.
                    if (saveSettingsShowSpinner.value) {
                        // Cancelling resets the spinner and empties the message before hiding the
                        // dialog, so the next time it is shown it starts idle with no stale text.
                        MenuButton(
                            size = size.width * 0.1f,
                            onClick = {
                                saveSettingsShowSpinner.value = false
                                backupProcessingMessage.value = ""
                                show.value = false
                            },
                            iconId = R.drawable.ic_cancel,
                            iconPressedId = R.drawable.ic_cancel_pressed,
                            iconDisabledId = R.drawable.ic_cancel_disabled,
                            verticalPadding = size.width * 0.03f,
                            horizontalPadding = size.width * 0.015f,
                        )
                    } else {
                        // Starting calls startForegroundService before backupAcceptAction, so the
                        // service is requested before the backup action begins. Neither call
                        // changes the spinner flag here; the caller must set it to switch to the
                        // processing view.
                        MenuButton(
                            onClick = {
                                startForegroundService()
                                backupAcceptAction()
                            },
                            iconId = R.drawable.ic_accept,
                            iconPressedId = R.drawable.ic_accept_pressed,
                            iconDisabledId = R.drawable.ic_accept_disabled,
                            verticalPadding = size.width * 0.03f,
                            horizontalPadding = size.width * 0.015f,
                            size = size.width * 0.1f
                        )
                    }
                }
            }
        }
    }
}

/**
 * Warns that a save is still awaiting confirmation, with two choices. Both call initSaveFlash
 * first. The left button then calls navigateToSettingsView, and the right one asks infoViewModel
 * for a save-confirmation request. Dialog properties come from the caller, so back-press and
 * outside-tap behaviour depends on props.
 */
@Composable
fun AwaitingSaveConfirmationDialog(
    show: MutableState<Boolean>,
    props: DialogProperties,
    size: DpSize,
    infoViewModel: InfoViewModel,
    initSaveFlash: () -> Unit,
    navigateToSettingsView: () -> Unit
) {
    // Shown while show.value is true; this dialog writes show only from onDismissRequest.
    if (show.value) {
        // Any dismiss request the caller's props allow sets show to false without calling either
        // button's action.
        Dialog(
            onDismissRequest = { show.value = false },
            properties = props
        ){
            Column(
                modifier = Modifier
                    .size(
                        width = size.width * 0.8f,
                        height = size.height * 0.8f
                    )
                    .clip(RoundedCornerShape(size.width * 0.025f))
                    .background(Color.White)
                    .padding(size.width * 0.008f)
            ) {
                // Same inset-bordered content block as the backup dialogs, holding a single
                // message.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(
                            horizontal = size.width * 0.025f
                        )
                        .border(
                            width = size.width * 0.005f,
                            color = Color.Gray,
                            shape = RoundedCornerShape(
                                CornerSize(size.width * 0.008f)
                            )
                        )
                        .clip(RoundedCornerShape(
                            CornerSize(size.width * 0.008f)
                        ))
                        .background(Color.White)
                        .padding(
                            horizontal = size.width * 0.005f,
                            vertical = size.height * 0.005f,
                        ),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The only content is the description string, passed to ErrorText with a 2.5%
                    // width value.
                    ErrorText(
                        text = stringResource(id = R.string.awaitingsaveconfirmationdialog_description),
                        maxWidth = size.width * 0.025f
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(size.width * .022f)
                        .fillMaxHeight(1f)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Left button with the cancel icon: initSaveFlash runs before navigation, and
                    // show is not cleared here.
                    MenuButton(
                        onClick = {
                            initSaveFlash()
                            navigateToSettingsView()
                        },
                        iconId = R.drawable.ic_cancel,
                        iconPressedId = R.drawable.ic_cancel_pressed,
                        iconDisabledId = R.drawable.ic_cancel_disabled,
                        verticalPadding = size.width * 0.03f,
                        horizontalPadding = size.width * 0.015f,
                        size = size.width * 0.1f
                    )
                    Spacer(Modifier.weight(1f))
                    // Right button with the accept icon: initSaveFlash runs first, then the view
                    // model request. The dialog stays visible until show is changed elsewhere.
                    MenuButton(
                        size = size.width * 0.1f,
                        onClick = {
                            initSaveFlash()
                            infoViewModel.makeSaveConfirmationRequest()
                        },
                        iconId = R.drawable.ic_accept,
                        iconPressedId = R.drawable.ic_accept_pressed,
                        iconDisabledId = R.drawable.ic_accept_disabled,
                        verticalPadding = size.width * 0.03f,
                        horizontalPadding = size.width * 0.015f,
                    )
                }
            }
        }
    }
}
