/*
 * Shows a list of coupons in a dialog that spans the screen width. onCreate wraps each coupon
 * passed to the constructor in a row item and appends it to the observable list that backs the
 * adapter. The adapter is created on first use and registers the dialog as its click listener.
 * Tapping the close icon, pressing back or tapping any row all dismiss the dialog.
 */
package com.pelvavex.mini.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import app.ui.coupon.CouponItem as CouponItemViewModelWrapper
import com.pelvavex.mini.model.data.CouponEntity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class CouponListDialog(
    val activity: Activity,
    val coupons: List<CouponEntity> = emptyList(),
    val title: String = ""
) : Dialog(activity, R.style.CouponDialog),
    ItemClickPresenter<CouponItemViewModelWrapper> {
    val list = ObservableArrayList<CouponItemViewModelWrapper>()
    /**
     * Built lazily, on its first use in onCreate, once the list already exists.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<CouponItemViewModelWrapper>(
            activity,
            R.layout.item_new_coupon,
            list
        ).also {
            it.setClickListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon_list)
        // The layout is set after setContentView so the dialog fills the width and is only as tall
        // as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The coupons just handed to the user, one row each.
        coupons.forEach {
            list.add(CouponItemViewModelWrapper(it))
        }
        // ivClose may be null, so a layout without that view simply has no close button.
        ivClose?.setOnClickListener { this.dismiss() }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss()
            // Returning true consumes the back key, so the default handling does not run as well.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every row closes the dialog the same way, and the tapped item is not used.
     */
    override fun onItemClick(v: View?, item: CouponItemViewModelWrapper) {
        this.dismiss()
    }
}

// The views of dialog_coupon_list the dialog reaches by id.
private val CouponListDialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
private val CouponListDialog.ivClose: ImageView? get() = findViewById(R.id.ivClose)
