package com.pelvavex.mini.helper.utils

import android.app.Activity
import android.view.View
import app.databinding2.IntentHelper
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.VideoEntity

/**
 * IntentHelper's keys and video launcher under the names the index copy of the course page uses.
 */
object IntentKeys {
    /** MainActivity's tab. */
    @JvmStatic
    fun tabKey(): String = IntentHelper.extraMainTab

    @JvmStatic
    fun tagKey(): String = IntentHelper.tag

    @JvmStatic
    fun openWork(activity: Activity, pageType: Int, view: View?, dataList: ArrayList<VideoEntity>?, playPosition: Int, tag: EmptyTag?, from: Int) =
        IntentHelper.openVideoDetails(activity, pageType, view, dataList, playPosition, tag, from)
}
