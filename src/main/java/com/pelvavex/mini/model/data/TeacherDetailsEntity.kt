package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A teacher's profile. tag, achievement and tstyle are ';'-separated lists that the teacher page
 * splits into teacherMark, teachAchieve and teachStyle.
 */
data class TeacherDetailsEntity(
    val teacherName: String? = null,
    val teacherPhoto: String? = null,
    val number: String? = null,
    val intro: String? = null,
    val teachingPhilosophy: String? = null,
    val playUrl: String = "",
    val tag: String? = null,
    val achievement: String? = null,
    val tstyle: String? = null
) : Serializable {
    val teacherMark: ArrayList<String> = ArrayList()
    val teachAchieve: ArrayList<String> = ArrayList()
    val teachStyle: ArrayList<String> = ArrayList()
}
