package com.pelvavex.mini.view.widget

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.data.repo.CourseRepo
import app.index.grid.InviteShareDialog

/**
 * 分享课程：the course's share page (the server's share data for the course) to WeChat, Moments
 * or QQ.
 */
class ShareDialog(
    activity: Activity,
    owner: LifecycleOwner,
    repo: CourseRepo,
    courseId: Int
) : InviteShareDialog(activity, owner, { repo.getShareData(courseId) })
