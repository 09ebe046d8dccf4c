package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The answer sent for one question: the options picked and the seconds spent.
 */
class SubjectAnswer : Serializable {
    var questionId: Long = 0L
    val answer: ArrayList<String> = ArrayList()
    var useTime: Int = 0
}
