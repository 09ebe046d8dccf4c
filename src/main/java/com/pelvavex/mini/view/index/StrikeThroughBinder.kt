package com.pelvavex.mini.view.index

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import app.databinding.ExpandableGroupItemBinding
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.BindListener as ItemDecorator

class StrikeThroughBinder:ItemDecorator{
    override fun onBindHolder(h: BindingViewHolder<out ViewDataBinding>?, dataVar: Int, item: Int) {
        // The holder must be non-null and bound to item_child_course's ExpandableGroupItemBinding, or the cast
        // throws;
        // dataVar and item are unused.
        val itemBinding = h?.binding as ExpandableGroupItemBinding
        itemBinding.priceText.paint.apply {
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
