/*
 * A dialog that lists the given group items and runs their countdowns. In onCreate it sizes the
 * window, attaches the adapter and copies dataList into the observable list that the adapter is
 * built on. The adapter sends clicks back to this dialog. A click on a join button re-checks the
 * item's end time, then opens JoinGroupDialog through a method that needs a login.
 */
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
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.MakeGroupEntity
import app.course.live.GroupCountdownItem as MakeGroupListItemWrapper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class MakeGroupListDialog(val activity: Activity, val dataList: ArrayList<MakeGroupListItemWrapper>) :
    Dialog(activity, R.style.CouponDialog),
    ItemClickPresenter<MakeGroupListItemWrapper> {

    /**
     * The adapter's backing list. It stays empty until onCreate copies dataList into it.
     */
    val list = ObservableArrayList<MakeGroupListItemWrapper>()

    /**
     * The decorator is given this same adapter, so it reads row items from list.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<MakeGroupListItemWrapper>(activity, R.layout.item_make_group_list, list).apply {
            setClickListener(this@MakeGroupListDialog)
            setBindCallback(MakeGroupItemDecorator(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_make_group_list)

        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height that fits
        // the content.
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
        // The list is filled after the adapter and layout manager are set.
        list.addAll(dataList)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the dialog and consumes the key, so the activity does not receive it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemClick(v: View?, item: MakeGroupListItemWrapper) {
        when (v?.id) {
            R.id.joinTv -> {
                // The end time is checked against the clock at click time rather than trusting the
                // row's display. An ended group shows a toast instead of opening the join dialog.
                if (item.endTime - System.currentTimeMillis() > 0) {
                    joinGroup(item.group)
                } else {
                    ToastUtils.showToast(activity, "该团已结束")
                }
            }
        }
    }

    // The login check is woven in around this method via @CheckLogin
    @CheckLogin
    private fun joinGroup(entity: MakeGroupEntity) {
        // Opens a join dialog for the clicked item's group.
        JoinGroupDialog(activity, entity).show()
    }

}

// The views of dialog_make_group_list the dialog reaches by id.
private val MakeGroupListDialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * Each access calls findViewById again. closeIv is nullable, so the close listener is skipped if
 * the layout has no such view.
 */
private val MakeGroupListDialog.closeIv: ImageView? get() = findViewById(R.id.closeIv)
