package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A school grade: id is the grade number the server uses (negative for preschool), type its name.
 */
data class GraduationTypeBean(val id: Int, val type: String) : Serializable
