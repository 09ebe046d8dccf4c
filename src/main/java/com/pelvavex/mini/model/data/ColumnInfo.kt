package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * What a column (project) offers: video courses in sections, and short videos.
 */
data class ColumnInfo(
    val hasCourse: Boolean = false,
    val hasVideo: Boolean = false,
    val sections: ArrayList<SectionBean>? = null
) : Serializable
