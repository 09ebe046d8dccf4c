package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The column whose avatar was tapped on a video.
 */
data class ColumnBean(
    val id: Int = 0,
    val name: String? = null
) : Serializable
