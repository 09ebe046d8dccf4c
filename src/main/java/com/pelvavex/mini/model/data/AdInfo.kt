package com.pelvavex.mini.model.data

import androidx.room.ColumnInfo
import java.io.Serializable

/**
 * An ad shown with a video; type says what it opens (a link in url or the course cid).
 */
data class AdInfo(
    @ColumnInfo(name = "ad_id") val id: Int = 0,
    @ColumnInfo(name = "ad_title") val title: String? = null,
    val subTitle: String? = null,
    val type: Int = 0,
    val url: String? = null,
    @ColumnInfo(name = "ad_content") val content: String? = null,
    val courseName: String? = null,
    val cid: Int = 0
) : Serializable
