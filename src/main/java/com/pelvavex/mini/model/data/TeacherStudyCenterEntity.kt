package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A study centre (area) a teacher can be bound to; child is 1 when it has sub-areas.
 */
data class TeacherStudyCenterEntity(
    val areaid: String = "",
    val name: String = "",
    val child: Int = 0
) : Serializable
