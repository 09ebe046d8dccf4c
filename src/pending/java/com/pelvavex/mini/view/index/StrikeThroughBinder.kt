package com.pelvavex.mini.view.index

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.databinding.ItemChildCourseBinding
import com.pelvavex.mini.helper.binding.adapter.BindingViewHolder
import com.pelvavex.mini.helper.binding.adapter.ItemDecorator

class StrikeThroughBinder:ItemDecorator{
    override fun decorate(h: BindingViewHolder<out ViewDataBinding>?, dataVar: Int, item: Int) {
        // The holder must be non-null and bound to ItemChildCourseBinding, or the cast throws;
        // dataVar and item are unused.
        val itemBinding = h?.binding as ItemChildCourseBinding
        itemBinding.orginTV.paint.apply {
            flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
