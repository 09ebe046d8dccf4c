/*
 * Fills an order's avatar row from the draw pass. On the first draw it attaches a horizontal
 * layout and the activity's adapter. On each draw it copies the order's headImgList into the
 * activity's list when the contents differ.
 */
package com.pelvavex.mini.view.order

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailsActivityBinding

/**
 * Once the order detail is drawn, its group members' avatars (the order's headImgList) fill the
 * avatar row.
 */
class AvatarDrawListener(
    private val binding: OrderDetailsActivityBinding,
    private val activity: OrderDetailsActivity
) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        val list = binding.avatarLL
        if (list.adapter == null) {
            list.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            list.adapter = activity.mAdapter
        }
        // Nothing is copied until the count info and its order have been loaded.
        val images = activity.mViewModel.countInfo.get()?.order?.headImgList ?: return
        if (activity.mList != images) {
            activity.mList.clear()
            activity.mList.addAll(images)
        }
    }
}
