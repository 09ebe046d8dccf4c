package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * One exercise question. isTrue is 1 when answered right, 0 when wrong and -1 when unanswered;
 * userAnswer holds the options picked now, userAnswerStr the earlier answer being reviewed.
 */
data class SubjectEntity(
    val questionId: Long = 0L,
    val questionType: Int = 0,
    val title: String? = null,
    val options: List<ChoiceEntity>? = null,
    val rightAnswer: String? = null,
    val analysis: String? = null,
    val image: String? = null,
    val score: String? = null,
    var isTrue: Int = -1,
    var userAnswer: ArrayList<String>? = null,
    var userAnswerStr: String? = null
) : Serializable
