package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * An answer sheet: the video whose exercise was done and the answers, one per question.
 */
class CardEntity : Serializable {
    var videoId: Int = 0
    val answerList: ArrayList<SubjectAnswer> = ArrayList()
}
