package com.pelvavex.mini.model.data

import androidx.room.ColumnInfo
import java.io.Serializable

/**
 * The section (chapter) of a column that a video belongs to.
 */
data class SectionInfo(
    @ColumnInfo(name = "section_id") val id: Int = 0,
    @ColumnInfo(name = "section_title") val title: String? = null,
    @ColumnInfo(name = "section_name") val name: String? = null,
    @ColumnInfo(name = "section_description") val description: String? = null,
    val level: Int = 0
) : Serializable
