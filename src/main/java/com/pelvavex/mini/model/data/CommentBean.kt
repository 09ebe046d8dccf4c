package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A page of a video's comments and how many there are in all.
 */
data class CommentBean(
    val total: Int = 0,
    val list: List<CommentEntity>? = null
) : Serializable
