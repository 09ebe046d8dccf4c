package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The video itself: its files, text, size and counters, and the current user's like, favourite
 * and answer state.
 */
data class MainVideoBean(
    val videoUrl: String = "",
    val content: String = "",
    val coverUrl: String = "",
    val isLand: Boolean = false,
    val createTime: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    val forwordCount: Int = 0,
    val id: Int = 0,
    val keywords: String = "",
    var likeCount: Int = 0,
    val remarkCount: Int = 0,
    var isLike: Boolean = false,
    var isCollect: Boolean = false,
    var hasAnswered: Boolean = false,
    val hasQuestions: Boolean = false,
    val commentCount: Int = 0,
    val albumId: Int = 0
) : Serializable
