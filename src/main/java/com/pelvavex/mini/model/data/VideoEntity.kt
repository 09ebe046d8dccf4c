package com.pelvavex.mini.model.data

import androidx.room.Embedded
import java.io.Serializable

/**
 * One video of a feed or column as the server sends it: the column (project) it belongs to, the
 * video itself and the optional play, section, ad and remark parts. Stored embedded in
 * LocalVideoEntity.
 */
data class VideoEntity(
    @Embedded val project: Project = Project(),
    @Embedded val video: MainVideoBean = MainVideoBean(),
    @Embedded val playInfo: PlayInfo? = null,
    @Embedded val section: SectionInfo? = null,
    @Embedded val adInfo: AdInfo? = null,
    @Embedded val remarkInfo: RemarkInfo? = null,
    var videoFromType: Int = 0,
    var currentPos: Long = 0L
) : Serializable
