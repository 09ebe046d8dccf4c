package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * An open group buy: its owner, the places left and the seconds left (remainTime). endTime is the
 * moment it closes, set by the screen from remainTime.
 */
data class MakeGroupEntity(
    val groupId: Int = 0,
    val courseId: Int = 0,
    val ownerName: String? = null,
    val ownerAvatar: String? = null,
    val headImgList: List<String> = emptyList(),
    val remainNum: Int = 0,
    val totalNum: Int = 0,
    var remainTime: Long = 0L,
    val courseName: String? = null
) : Serializable {
    var endTime: Long = 0L
}
