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
import com.pelvavex.mini.helper.adapter.recyclerview.ItemClickPresenter
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModelWrapper
import kotlinx.android.synthetic.main.dialog_coupon_list.*

class CouponListDialog(
    val activity: Activity,
    val position: Int = -1
) : Dialog(activity, R.style.CouponDialog),
    ItemClickPresenter<CouponItemViewModelWrapper> {
    val list = ObservableArrayList<CouponItemViewModelWrapper>()
    private val mAdapter by lazy {
        SingleTypeAdapter<CouponItemViewModelWrapper>(
            activity,
            R.layout.item_new_coupon,
            list
        ).also {
            it.setItemClickPresenter(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon_list)
        // Width is set to match the parent so the dialog spans the screen. The attributes are also
        // written back, because setLayout alone may not take effect under the dialog style.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Each onCreate appends three default-constructed items, so the list always holds at least
        // three entries once the dialog has been created.
        repeat(3) {
            val couponItemViewModelWrapper = CouponItemViewModelWrapper()
            list.add(couponItemViewModelWrapper)
        }
        ivClose?.setOnClickListener { this.dismiss() }

    }

    // Back dismisses the dialog and returns true, so the default back handling never runs.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Any item tap closes the dialog; the clicked item is not used.
    override fun onItemClick(v: View?, item: CouponItemViewModelWrapper) {
        this.dismiss()
    }
}
