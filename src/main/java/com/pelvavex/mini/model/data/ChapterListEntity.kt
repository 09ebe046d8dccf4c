package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A chapter of a section with its videos; lastWatchId is the video last watched in it.
 */
data class ChapterListEntity(
    val id: Int = 0,
    val name: String? = null,
    val description: String? = null,
    val videoCount: Int = 0,
    val lastWatchId: Int = 0,
    val videos: List<VideoEntity>? = null
) : Serializable
