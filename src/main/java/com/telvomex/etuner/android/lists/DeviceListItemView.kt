/*
 * Draws one tappable device-list row: the device name above its address, with text size, corner
 * radius and indent all scaled from the given height. The row is red when selected and transparent
 * otherwise, and a tap passes the address to the caller.
 */
package com.telvomex.etuner.android.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.telvomex.etuner.android.styles.TelvomexText

@Composable
fun DeviceListItemView(devicename: String, deviceaddr: String, selected: Boolean, height: Dp, onClick: (String) -> Unit) {
    val bkg_color: Color = when (selected) {
        true -> Color.Red
        false -> Color.Transparent
    }

    // Corner radius is 0.4 × height, so a 20dp height gives 8dp corners; clip comes before
    // clickable so the press ripple stays inside the rounded shape.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = bkg_color, shape = RoundedCornerShape(CornerSize(height * 0.4f)))
            .clip(RoundedCornerShape(CornerSize(height * 0.4f)))
            .clickable {
                // The address, not the name, identifies the tapped device.
                onClick(deviceaddr)
            }) {
        // The start padding equals the corner radius, keeping the text clear of the curved edge.
        TelvomexText(
            text = devicename,
            textsize = height,
            modifier = Modifier.padding(start = height * 0.4f)
        )
        TelvomexText(
            text = deviceaddr,
            textsize = height,
            modifier = Modifier.padding(start = height * 0.4f)
        )
    }
}
