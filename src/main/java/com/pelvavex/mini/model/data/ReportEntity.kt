package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The report card of a submitted exercise: how many answers were right out of how many, and each
 * question's answer.
 */
data class ReportEntity(
    val rightCount: Int = 0,
    val totalCount: Int = 0,
    val answerList: ArrayList<AnswerHistory> = ArrayList()
) : Serializable
