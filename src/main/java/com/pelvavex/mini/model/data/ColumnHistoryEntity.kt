package com.pelvavex.mini.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The last video watched in a column (project) and the position reached in it.
 */
@Entity(tableName = "column_history")
data class ColumnHistoryEntity(
    @PrimaryKey val projectId: Int,
    val videoId: Int,
    val duration: Long
) : Serializable
