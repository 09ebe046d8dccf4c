package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The update check's reply: the newest version, the lowest version still allowed and the apk's
 * url. force and fileTarget (where the apk is saved) are set by the app.
 */
data class CheckUpdateEntity(
    val lastVersion: String = "",
    val minVersion: String = "",
    val downloadUrl: String = ""
) : Serializable {
    var force: Boolean = false
    var fileTarget: String = ""
}
