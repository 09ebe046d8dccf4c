package com.pelvavex.mini.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.helper.adapter.recyclerview.ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import app.databinding2.ToastUtil
import com.pelvavex.mini.model.data.MakeGroupEntity
import com.pelvavex.mini.view.course.viewmodel.MakeGroupListItemWrapper
import kotlinx.android.synthetic.main.dialog_make_group_list.*

class MakeGroupListDialog(val activity: Activity, val dataList: ArrayList<MakeGroupListItemWrapper>) :
    Dialog(activity, R.style.CouponDialog),
    ItemClickPresenter<MakeGroupListItemWrapper> {

    // Backing list for the adapter. It stays empty until onCreate copies dataList into it, after
    // the RecyclerView has its adapter.
    val list = ObservableArrayList<MakeGroupListItemWrapper>()

    private val mAdapter by lazy {
        SingleTypeAdapter<MakeGroupListItemWrapper>(activity, R.layout.item_make_group_list, list).apply {
            clickListener = this@MakeGroupListDialog
            bindCallback = MakeGroupItemDecorator(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_make_group_list)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and as tall as
        // its content.
        window?.setLayout(-1, -2)
        //修改弹框高宽
        val attributes = window?.attributes
        attributes?.width = -1
        attributes?.height = -2
        window?.attributes = attributes
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        closeIv?.setOnClickListener {
            dismiss()
        }
        list.addAll(dataList)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here and only dismisses the dialog, so super never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemClick(v: View?, item: MakeGroupListItemWrapper) {
        when (v?.id) {
            R.id.joinTv -> {
                // Joining is allowed only while endTime is still after the device clock at click
                // time. Otherwise a toast shows, even if the row's countdown has not refreshed.
                if (item.endTime - System.currentTimeMillis() > 0) {
                    joinGroup(item.group)
                } else {
                    ToastUtil.showToast(activity, "该团已结束", 0)
                }
            }
        }
    }

    // The login check is woven in around this method via @CheckLogin
    @CheckLogin
    private fun joinGroup(entity: MakeGroupEntity) {
        JoinGroupDialog(activity, entity).show()
    }

}
