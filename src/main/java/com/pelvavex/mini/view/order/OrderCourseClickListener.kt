package com.pelvavex.mini.view.order

import android.content.Intent
import android.view.View
import app.databinding2.IntentHelper
import app.order.detail.CourseItem
import app.order.detail.OrderItemModel
import app.ui.adapter.ItemClickListener

/**
 * A tap on one of an order's courses in the order list opens that order's detail.
 */
class OrderCourseClickListener(private val order: OrderItemModel) : ItemClickListener<CourseItem> {
    override fun onItemClick(v: View?, item: CourseItem) {
        val context = v?.context ?: return
        context.startActivity(Intent(context, OrderDetailsActivity::class.java)
            .putExtra(IntentHelper.content, order.order.orderNum))
    }
}
