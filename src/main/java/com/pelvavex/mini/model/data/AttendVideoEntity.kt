package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The followed columns and a page of their newest videos.
 */
data class AttendVideoEntity(
    val projects: List<Project>? = null,
    val videoVOS: List<VideoEntity>? = null
) : Serializable
