package com.telvomex.etuner.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * This is the splash screen activity.
 * */
class SplashScreenActivity : ComponentActivity() {

    /**
     * Calls super.onCreate before setContent so the activity is set up before the Compose splash
     * view is shown.
     */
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
