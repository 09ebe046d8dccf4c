package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The teacher's MIS account and the study centres bound to it.
 */
data class MisStudyCenterEntity(
    val mis: String? = null,
    val list: ArrayList<TeacherStudyCenterEntity>? = null
) : Serializable
