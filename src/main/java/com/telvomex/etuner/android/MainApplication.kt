package com.telvomex.etuner.android

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's singleton component lives in its base class Hilt_MainApplication.
 */
@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication()
