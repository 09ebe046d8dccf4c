package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A hot city of the address picker: its name, 6-digit area code and province (parent).
 */
data class HotCityEntity(
    val name: String? = null,
    val code: String? = null,
    val parent: String? = null
) : Serializable
