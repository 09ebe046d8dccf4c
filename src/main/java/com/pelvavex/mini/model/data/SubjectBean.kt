package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A school subject: its name and the id the server uses; courseStage is the stage it belongs to,
 * when the server says.
 */
data class SubjectBean @JvmOverloads constructor(
    val subject: String = "",
    val id: String = "",
    val courseStage: String? = null
) : Serializable
