package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A banner or ad image.
 */
data class BannerEntity(
    val url: String = ""
) : Serializable
