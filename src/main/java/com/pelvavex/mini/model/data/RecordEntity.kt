package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A watch record of a lesson: seconds watched (playedSec) of durationSec. status 0 is a playback
 * record; 2 is sent when a live room closes.
 */
data class RecordEntity @JvmOverloads constructor(
    val lessonID: Int = 0,
    val durationSec: Long = 0L,
    val playedSec: Long = 0L,
    val status: Int = 0
) : Serializable
