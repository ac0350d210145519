/*
 * Renders the engine warm-up indicator as one Row holding an icon, a spacer and a message, chosen
 * from two flags. When idleReadyAvailable is false, a disabled icon and "---" appear whatever
 * idleReady holds. Otherwise idleReady selects either the ok icon with an emphasized message or
 * the not-ok icon with the temperature requirement. All three branches keep the same icon, spacer
 * and text order, so the Row's layout does not shift between states; only the drawable and the
 * text style change.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ImportantText

//Warm up content of the status view
@Composable
internal fun ColumnScope.idleControlContent(
    screenSize: DpSize,
    textSize: Float,
    idleReadyAvailable: Boolean,
    idleReady: Boolean,
) {
    // Children start at the leading edge and are top-aligned; the text is the only child without a
    // weight.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (idleReadyAvailable) {
            if (idleReady) {
                // The Image and the Spacer each carry weight 1f, so the Row measures the
                // unweighted text first and splits the remaining width evenly between them. For
                // example, with 300.dp of width and 200.dp of text, the icon and the gap each get
                // 50.dp, and ContentScale.Fit keeps the icon's aspect ratio within its share.
                Image(
                    painter = painterResource(R.drawable.btn_radio_ok),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f),
                    contentScale = ContentScale.Fit
                )

                // Without this weighted spacer, the icon would take all the leftover width and sit
                // directly against the text.
                Spacer(Modifier.weight(1f))

                ImportantText(
                    text = "Engine is warmed up! Proceed to next menu.",
                    textsize = screenSize.width * textSize,
                )

            } else {
                // This branch uses the same weights as the ready branch; only the drawable and the
                // text style differ.
                Image(
                    painter = painterResource(R.drawable.btn_radio_not_ok),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f),
                    contentScale = ContentScale.Fit
                )

                Spacer(Modifier.weight(1f))

                // The 165°F threshold appears only in this message; this function compares no
                // temperature itself.
                DisplayText(
                    text = "Engine is NOT warmed up. Coolant Temperature must be above 165°F",
                    textsize = screenSize.width * textSize,
                )
            }
        } else {
            // The disabled icon variant marks that no readiness value is available.
            Image(
                painter = painterResource(R.drawable.btn_radio_not_ok_disabled),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f),
                contentScale = ContentScale.Fit
            )

            Spacer(Modifier.weight(1f))

            // Every Image here has a null contentDescription, so this placeholder is the only
            // content in this branch that accessibility services announce.
            TelvomexText(
                text = "---",
                textsize = screenSize.width * textSize,
            )
        }
    }
}
