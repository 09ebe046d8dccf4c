package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A question's earlier answer: isTrue is 1 when right, 0 when wrong and -1 when unanswered;
 * userAnswer is the answer given.
 */
data class AnswerHistory(
    val isTrue: Int = -1,
    val userAnswer: String? = null
) : Serializable
