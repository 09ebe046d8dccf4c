package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * Where the user last stopped a video: playTime is when it was watched, playDuraion how far.
 */
data class PlayInfo(
    val playTime: Long = 0L,
    val playDuraion: Int = 0
) : Serializable
