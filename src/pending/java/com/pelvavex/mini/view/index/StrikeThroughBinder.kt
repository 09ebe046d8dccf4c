package com.pelvavex.mini.view.index

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import app.databinding.ExpandableGroupItemBinding
import com.pelvavex.mini.helper.binding.adapter.BindingViewHolder
import com.pelvavex.mini.helper.binding.adapter.ItemDecorator

class StrikeThroughBinder:ItemDecorator{
    override fun decorate(h: BindingViewHolder<out ViewDataBinding>?, dataVar: Int, item: Int) {
        // The holder must be non-null and bound to ItemChildCourseBinding, or the cast throws;
        // dataVar and item are unused.
        val itemBinding = h?.binding as ExpandableGroupItemBinding
        itemBinding.priceText.paint.apply {
            flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
