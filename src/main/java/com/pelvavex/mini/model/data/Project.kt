package com.pelvavex.mini.model.data

import androidx.room.ColumnInfo
import java.io.Serializable

/**
 * A column (project) that videos belong to and that users can follow.
 */
data class Project(
    @ColumnInfo(name = "project_description") val description: String = "",
    val followNum: Int = 0,
    var isAttended: Boolean = false,
    val groundImg: String = "",
    val headImg: String = "",
    @ColumnInfo(name = "project_id") val id: Int = 0,
    @ColumnInfo(name = "project_name") val name: String = "",
    @ColumnInfo(name = "project_class_id") val classId: Int = 0
) : Serializable
