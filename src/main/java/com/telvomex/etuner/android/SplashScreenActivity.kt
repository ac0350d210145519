/*
 * Shows a Compose splash screen: the activity only installs SplashScreenView as its content, and
 * that view stacks a height-filling background image under a logo.
 */
package com.telvomex.etuner.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * This is the splash screen activity.
 * */
class SplashScreenActivity : ComponentActivity() {

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {

        //Call super
        super.onCreate(savedInstanceState)

        //Setup the splash screen.
        setContent {
            //Call the splash screen view.
            SplashScreenView()
        }

    }
}

@Composable
fun SplashScreenView() {
    // Box draws its children in order, so the Row and its logo sit on top of the background image.
    Box(
        contentAlignment = Alignment.Center
    ) {
        // FillHeight scales the background to the full box height and keeps its aspect ratio, so
        // its width follows from the image proportions.
        Image(
            painter = painterResource(id = R.drawable.bg_app_temp),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )

        // The Row's width wraps the logo, so the Box's centre alignment places it horizontally.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fit scales the logo to 40% of the row height without changing its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.telvomex_logo_big),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(fraction = 0.4f),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Renders the view twice, once at API level 31 and once in landscape.
 */
@Composable
@Preview(apiLevel = 31)
@Preview(device = "spec:useLandscape=true")
fun SplashScreenPreview() {
    SplashScreenView()
}
