package com.pelvavex.mini.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A watched video kept locally until it is uploaded: the video id and the position reached.
 */
@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey val videoId: Int,
    val duration: Long
) : Serializable
