package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The result of a payment. For a group buy groupStatus 2 means the group is complete and remainNum
 * the places still open.
 */
data class PayResultEntity(
    val payStatus: Int = 0,
    val groupStatus: Int = 0,
    val remainNum: Int = 0,
    val groupId: Int = 0,
    val remainTime: Long = 0L
) : Serializable
