package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * One option of a choice question: its letter (index) and its text.
 */
data class ChoiceEntity(
    val index: String? = null,
    val content: String? = null
) : Serializable
