package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A unit of a textbook's table of contents and its chapters.
 */
data class CatalogGroupEntity(
    val id: Int = 0,
    val name: String? = null,
    val chapters: List<ChapterDetailsEntity>? = null
) : Serializable
