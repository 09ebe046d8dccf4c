package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A textbook chapter (album) with its videos.
 */
data class ChapterDetailsEntity(
    val id: Int = 0,
    val name: String? = null,
    val videos: List<VideoEntity>? = null
) : Serializable
