package com.pelvavex.mini.model.data

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A comment on a video, or a reply to one (parentId, toUser and fornickName name the comment and
 * user replied to). clickStatus 1 means the user liked it, clickCount counts the likes.
 */
data class CommentEntity(
    val id: Int = 0,
    val videoId: Int = 0,
    val userId: Int = 0,
    val parentId: Int = 0,
    val toUser: Int = 0,
    val nickName: String? = null,
    val fornickName: String? = null,
    val head: String? = null,
    val title: String? = null,
    val content: String? = null,
    val clickStatus: Int = 0,
    val clickCount: Int = 0,
    val createTime: Long = 0L,
    val children: List<CommentEntity>? = null
) : Serializable {

    /**
     * The comment's time as shown under it, e.g. "2021-02-22 10:30".
     */
    fun formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(createTime))
}
