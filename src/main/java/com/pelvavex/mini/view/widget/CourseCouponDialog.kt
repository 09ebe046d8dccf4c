/*
 * Shows a bottom-anchored dialog that lists coupons and lets the user pick one coupon or the
 * no-coupon row, then reports the choice to the listener when the complete button is tapped. The
 * field position holds the chosen index into list, or -1 for no coupon. onCreate fills list from
 * couponList and marks the starting choice. onItemClick and the no-coupon row then move the single
 * mark by clearing the old one before setting the new one.
 */
package com.pelvavex.mini.view.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.model.data.CouponEntity
import app.ui.coupon.MoneyItem as CourseCouponItemWrapper
import android.widget.Button
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

class CourseCouponDialog(
    val activity: Activity,
    var position: Int = 0, //-1代表无优惠券
    val couponList: ArrayList<CouponEntity>,
    val listener: CourseCouponDialogListener? = null
) : Dialog(activity, R.style.ShareDialog), ItemClickPresenter<CourseCouponItemWrapper> {

    interface CourseCouponDialogListener {
        fun onCouponSelected(position: Int)
    }

    /**
     * Wraps couponList in the same order, so an index into list is also an index into couponList
     * and into position.
     */
    val list = ObservableArrayList<CourseCouponItemWrapper>()

    /**
     * Built on first use in onCreate, with the dialog as click listener, so taps on rows reach
     * onItemClick.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<CourseCouponItemWrapper>(
            activity, R.layout.item_course_coupon, list
        ).apply {
            setClickListener(this@CourseCouponDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_course_coupon)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Full width, content height, pinned to the bottom; assigning attributes back applies them
        // to the window.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            window?.attributes = this
        }
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        list.addAll(couponList.map {
            CourseCouponItemWrapper(it)
        })
        // position must be -1 or a valid index here, or list[position] throws.
        if (position == -1) {
            noCounponRB.isChecked = true
        } else {
            list[position].selected.set(true)
        }
        completeBTN.setOnClickListener {
            // Sends the final choice, which is -1 if no coupon is picked.
            listener?.onCouponSelected(position)
            this@CourseCouponDialog.dismiss()
        }
        noCouponRL.setOnClickListener {
            // Only acts while a coupon is marked, so at most one choice shows at a time.
            if (-1 != position) {
                list[position].selected.set(false)
                noCounponRB.isChecked = true
                position = -1
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the dialog without calling the listener, so the choice is dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemClick(v: View?, item: CourseCouponItemWrapper) {
        // For example, with position 2, a tap on row 0 clears row 2, marks row 0 and sets position
        // to 0; a tap on the marked row changes nothing.
        val indexOfItem = list.indexOf(item)
        if (indexOfItem != position) {
            if (position == -1) {
                noCounponRB.isChecked = false
            } else {
                list[position].selected.set(false)
            }
            item.selected.set(true)
            position = indexOfItem
        }
    }
}

// The views of dialog_course_coupon the dialog reaches by id.
private val CourseCouponDialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * Each access runs findViewById again and works only after setContentView.
 */
private val CourseCouponDialog.noCouponRL: View get() = findViewById(R.id.noCouponRL)
private val CourseCouponDialog.noCounponRB: RadioButton get() = findViewById(R.id.noCounponRB)
private val CourseCouponDialog.completeBTN: Button get() = findViewById(R.id.completeBTN)
