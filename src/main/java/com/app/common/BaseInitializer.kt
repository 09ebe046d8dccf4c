package com.app.common

import android.app.Application
import app.databinding2.PrefsManager

/**
 * Start-up of the common layer: the preferences every helper reads keep the Application.
 */
object BaseInitializer {
    @JvmStatic
    fun init(application: Application) {
        PrefsManager.init(application)
    }
}
