package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A news article in a column's list.
 */
data class NewsListEntity(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val url: String? = null,
    val createTime: Long = 0L
) : Serializable
