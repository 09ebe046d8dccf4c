package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A page of a column's short videos (works).
 */
data class WorksEntity(
    val videos: List<VideoEntity>? = null
) : Serializable
