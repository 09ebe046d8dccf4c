package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * What to share: title, description, image and link.
 */
data class ShareEntity(
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val url: String? = null
) : Serializable
