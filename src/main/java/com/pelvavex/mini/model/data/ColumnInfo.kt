package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * What a column (project) offers: video courses in sections, and short videos; and its counts.
 */
data class ColumnInfo(
    val hasCourse: Boolean = false,
    val hasVideo: Boolean = false,
    val sections: ArrayList<SectionBean>? = null,
    val likesNum: Int = 0,
    val followNum: Int = 0,
    val shareNum: Int = 0
) : Serializable
