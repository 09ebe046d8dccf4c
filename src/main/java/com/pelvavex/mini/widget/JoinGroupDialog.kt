/*
 * Asks the user to join another user's group purchase, showing the owner's name, the remaining
 * slots, a countdown to the group's end time and a row of member avatars. onCreate fills in the
 * texts and starts or zeroes the countdown. A draw listener then waits until avatarLL has a width,
 * builds the avatar list, computes how far the avatars overlap and attaches the adapter. The
 * adapter's bind callback reads marginSize and mList.size, so both must be settled before the list
 * is filled. Confirm passes the groupId to CourseInfoActivity's payment flow, and neither the back
 * key nor an outside tap closes the dialog.
 */
package com.pelvavex.mini.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvavex.mini.R
import app.databinding.OwnerAvatarBinding
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.model.data.MakeGroupEntity
import com.pelvavex.mini.view.course.CourseInfoActivity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView

/**
 * description 参与拼团弹窗
 **/

class JoinGroupDialog(
    val activity: Activity,
    val groupItem: MakeGroupEntity
) : Dialog(activity, R.style.CouponDialog) {

    /**
     * The draw listener is never removed and onDraw fires on every frame, so this flag makes the
     * layout work run only once.
     */
    var isInit = false
    /**
     * Overlap in pixels between neighbouring avatars when there are more than three; it starts at
     * 25dp and onDraw may recompute it.
     */
    var marginSize = DensityUtils.dp2px(activity, 25f)

    /**
     * Image entries with "" for each open slot, stored in reverse of headImgList-then-slots order.
     */
    val mList = ObservableArrayList<String>()


    private val mAdapter: SingleTypeAdapter<String> by lazy {
        SingleTypeAdapter<String>(activity, R.layout.item_avatar_list, mList).apply {
            setBindCallback(object : BindListener {
                override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, type: Int) {
                    val binding = holder?.binding as OwnerAvatarBinding

                    // After the reversal, the last position holds the first element of
                    // headImgList, or an empty slot if that list is empty, and only that item
                    // shows its name text.
                    if (position == mList.size - 1) {
                        binding.nameText.visibility = View.VISIBLE
                    } else {
                        binding.nameText.visibility = View.GONE
                    }

                    try {
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        // With more than three items, a negative right margin makes each avatar
                        // overlap its neighbour by marginSize; otherwise each item gets 10dp of
                        // spacing on both sides.
                        if (mList.size > 3) {
                            params.leftMargin = 0
                            params.rightMargin = -marginSize
                        } else {
                            params.leftMargin = DensityUtils.dp2px(activity, 10f)
                            params.rightMargin = DensityUtils.dp2px(activity, 10f)
                        }
                        binding.itemLayout.layoutParams = params
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_join_group)
        setCancelable(false)

        // The dialog spans the full screen width, while its height wraps the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attrs = window?.attributes
        attrs?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attrs

        nameTv.text = "参与${groupItem.ownerName}的拼团？"
        remainCountTv.text = "仅剩${groupItem.remainNum}个名额，"
        // endTime is compared with currentTimeMillis, so this is the remaining time in
        // milliseconds.
        val remainTime = groupItem.endTime - System.currentTimeMillis()
        if (remainTime > 0) {
            remainTimeView.updateShow(remainTime)
            remainTimeView.start(remainTime)
            // When the countdown ends, the group is marked as expired and the dialog closes.
            remainTimeView.setOnCountdownEndListener {
                //倒计时结束回调
                groupItem.remainTime = 0
                dismiss()
            }
        } else {
            // The group has already ended, so the countdown shows zeros and gets no end callback
            // that would close the dialog.
            remainTimeView.stop()
            remainTimeView.allShowZero()
            remainTimeView.setOnCountdownEndListener(null)
        }

        cancelTv?.setOnClickListener {
            dismiss()
        }

        confirmTv?.setOnClickListener {
            // Only a CourseInfoActivity host starts payment, with type 1 and this groupId; in any
            // other host, confirm just closes the dialog.
            dismiss()
            if (activity is CourseInfoActivity) {
                activity.gotoPaymentActivity(1, groupItem.groupId)
            }
        }

        // avatarLL's width is 0 before layout, so the measuring waits for a draw pass.
        avatarLL.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
            override fun onDraw() {
                if (!isInit) {
                    isInit = true
                    //避免多次布置
                    val width = avatarLL.width

                    val tempList = ArrayList<String>()
                    tempList.addAll(groupItem.headImgList)
                    // A remainNum of zero or below adds no open-slot placeholders.
                    if (groupItem.remainNum > 0) {
                        repeat(groupItem.remainNum) {
                            tempList.add("")
                        }
                    }
                    tempList.reverse()

                    // Example with 2 px per dp: 5 items give a viewWidth of 610px, and a width of
                    // 400 gives a marginSize of 210/4 = 52. That is above the 50px minimum, so it
                    // stays. If the row fits, marginSize keeps its earlier value.
                    val minValue = DensityUtils.dp2px(activity, 25f)
                    if (tempList.size > 3) {
                        val viewWidth = DensityUtils.dp2px(activity, 61f) * tempList.size
                        if (viewWidth > width) {
                            marginSize = (viewWidth - width) / (tempList.size - 1)
                        }
                        if (marginSize < minValue) {
                            marginSize = minValue
                        }
                        // The RecyclerView gets a right margin equal to the negative right margin
                        // on each item.
                        val params = recyclerView.layoutParams as LinearLayout.LayoutParams
                        params.rightMargin = marginSize
                        recyclerView.layoutParams = params
                    }

                    recyclerView.adapter = mAdapter
                    // Because the layout is reversed, position 0 sits at the right end, so on
                    // screen headImgList order runs left to right, followed by the empty slots.
                    recyclerView.layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        true
                    ).apply {
                        stackFromEnd = true
                    }
                    // The list is filled last, so every bind sees the final marginSize.
                    mList.addAll(tempList)
                }

            }
        })
    }

    /**
     * Returning true consumes the back key, so super never handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //屏蔽返回键
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }
}

// The views of dialog_join_group the dialog reaches by id.
private val JoinGroupDialog.nameTv: TextView get() = findViewById(R.id.nameTv)
/**
 * Each access calls findViewById again and works only after setContentView.
 */
private val JoinGroupDialog.remainCountTv: TextView get() = findViewById(R.id.remainCountTv)
private val JoinGroupDialog.remainTimeView: CountdownView get() = findViewById(R.id.remainTimeView)
private val JoinGroupDialog.avatarLL: View get() = findViewById(R.id.avatarLL)
private val JoinGroupDialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * These two are nullable, so the safe calls skip the listener if the layout lacks the id.
 */
private val JoinGroupDialog.cancelTv: View? get() = findViewById(R.id.cancelTv)
private val JoinGroupDialog.confirmTv: View? get() = findViewById(R.id.confirmTv)
