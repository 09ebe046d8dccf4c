/*
 * Binds each row of a list of group countdown items. The row's top divider is hidden only on the
 * first row. A tag is shown on the last row only when the list holds ten or more items. The row's
 * countdown view is driven from the item's end time.
 */
package com.pelvavex.mini.widget

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.MakeGroupItemBinding2
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.BindListener as ItemDecorator
import com.pelvavex.mini.R
import app.ui.adapter.SingleTypeAdapter
import app.course.live.GroupCountdownItem as MakeGroupListItemWrapper

class MakeGroupItemDecorator(private val adapter: SingleTypeAdapter<MakeGroupListItemWrapper>) : ItemDecorator {


    override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        // The holder's binding must be a MakeGroupItemBinding2. The item is looked up in the
        // adapter's own list by position.
        val binding = holder?.binding as MakeGroupItemBinding2
        val groupItem = adapter.dataList[position]

        if (position == 0) {
            binding.root.findViewById<View>(R.id.topLine).visibility = View.GONE
        } else {
            binding.root.findViewById<View>(R.id.topLine).visibility = View.VISIBLE
        }
        // With 12 items, only position 11 shows the tag. With 9 items, no row shows it.
        if (adapter.dataList.size >= 10 && position == adapter.dataList.size - 1) {
            binding.tagView.visibility = View.VISIBLE
        } else {
            binding.tagView.visibility = View.GONE
        }

        // The time left is measured at bind time, so each rebind restarts the countdown from the
        // current clock.
        val millisInFuture = groupItem.endTime - System.currentTimeMillis()
        if (millisInFuture > 0) {
            binding.countdownView.updateShow(millisInFuture);
            binding.countdownView.start(millisInFuture)
            binding.countdownView.setOnCountdownEndListener {
                // When the countdown finishes, the item's remaining time is marked as zero.
                groupItem.remainTime.set(0L)
            }
        } else {
            // Views are reused across rows, so the countdown must be stopped and its listener
            // cleared here. Otherwise a view that was last bound to a live item would keep
            // ticking, and it could still zero that old item.
            binding.countdownView.stop()
            binding.countdownView.allShowZero()
            binding.countdownView.setOnCountdownEndListener(null)
        }
    }
}
