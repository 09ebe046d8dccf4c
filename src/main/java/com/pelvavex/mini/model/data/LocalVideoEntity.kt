package com.pelvavex.mini.model.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A cached feed video: the video as the server sent it, the grade it was loaded for and the
 * source list it came from.
 */
@Entity(tableName = "local_video")
data class LocalVideoEntity(
    @Embedded val videoInfo: VideoEntity,
    val grade: Int,
    val source: Int
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var id: Int = 0
}
