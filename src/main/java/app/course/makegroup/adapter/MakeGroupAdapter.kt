/*
 * Fills each row of a vertical banner with two group-buy offers taken from one GroupPairItem, a
 * first half and a second half. For each half, setItem shows the owner name, how many people are
 * still needed, the avatar and a countdown. Time left is the end time minus the current clock. A
 * positive value starts the countdown and shows the join button; otherwise the row shows the
 * success label. A countdown-end listener switches the same views once the timer runs out. A click
 * listener checks the end time again before calling joinGroup, which sends a logged-out user to
 * login or else opens JoinGroupDialog.
 */
package app.course.makegroup.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.course.live.GroupPairItem
import app.databinding2.DataBindingUtil as ImageBindingUtils
import app.databinding2.IntentHelper
import app.databinding2.ToastUtils
import app.index.grid.banner.BaseBannerAdapter
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.MakeGroupEntity
import com.pelvavex.mini.view.widget.verticalBanner.VerticalBannerView
import com.pelvavex.mini.widget.JoinGroupDialog

class MakeGroupAdapter(datas: List<GroupPairItem>) : BaseBannerAdapter<GroupPairItem>(datas) {

    /**
     * Only a login status of exactly 1 counts as logged in. Any other value opens the login flow
     * on the app's current top activity, not on the activity passed in, and does nothing if there
     * is no top activity.
     */
    @CheckLogin
    private fun joinGroup(activity: Activity, entity: MakeGroupEntity) {
        if (AccountUtils.getLoginStatus() != 1) {
            App.instance.topActivity?.run {
                IntentHelper.openLoginOrTransition(this)
            }
        } else {
            showJoinGroupDialog(activity, entity)
        }
    }

    /**
     * Inflating with a null parent means the banner does not apply layout params from the item's
     * root XML.
     */
    override fun getView(parent: VerticalBannerView): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_make_goup, null)
    }

    /**
     * Every bind looks up all fourteen child views by id and resets text, visibility and listeners
     * for both halves. So a reused view carries nothing over from the item it showed before.
     */
    override fun setItem(view: View, data: GroupPairItem) {
        val avatarIv: ImageView = view.findViewById(R.id.avatarIv)
        val nameTv: TextView = view.findViewById(R.id.nameTv)
        val remainTimeLL: View = view.findViewById(R.id.remainTimeLL)
        val remainCountTv: TextView = view.findViewById(R.id.remainCountTv)
        val remainTimeView: CountdownView = view.findViewById(R.id.remainTimeView)
        val joinTv: TextView = view.findViewById(R.id.joinTv)
        val successTv: TextView = view.findViewById(R.id.successTv)

        val secondAvatarIv: ImageView = view.findViewById(R.id.secondAvatarIv)
        val secondNameTv: TextView = view.findViewById(R.id.secondNameTv)
        val secondRemainTimeLL: View = view.findViewById(R.id.secondRemainTimeLL)
        val secondRemainCountTv: TextView = view.findViewById(R.id.secondRemainCountTv)
        val secondRemainTimeView: CountdownView = view.findViewById(R.id.secondRemainTimeView)
        val secondJoinTv: TextView = view.findViewById(R.id.secondJoinTv)
        val secondSuccessTv: TextView = view.findViewById(R.id.secondSuccessTv)

        nameTv.text = data.firstOwnerName
        remainCountTv.text = "还差${data.firstRemainNum}人拼成"
        ImageBindingUtils.loadImage(
            avatarIv, data.firstOwnerAvatar, view.context.getDrawable(R.drawable.ic_portrait_default),
            view.context.getDrawable(R.drawable.ic_portrait_default), "centerCrop"
        )
        // For example, an end time 10,000 ms after now gives 10000, so the countdown runs from ten
        // seconds. An end time equal to or earlier than now gives zero or less and takes the else
        // branch.
        val firstRemainMillis = data.firstEndTime - System.currentTimeMillis()
        if (firstRemainMillis > 0) {
            remainTimeView.updateShow(firstRemainMillis)
            remainTimeView.start(firstRemainMillis)
            remainTimeLL.visibility = View.VISIBLE
            joinTv.visibility = View.VISIBLE
            successTv.visibility = View.GONE
            remainTimeView.setOnCountdownEndListener(FirstCountdownEndListener(remainTimeLL, joinTv, successTv))

        } else {
            // Stopping the timer, zeroing the display and clearing the end listener keep a
            // countdown left from an earlier bind of this view from ticking on or flipping
            // visibility later.
            remainTimeView.stop()
            remainTimeView.allShowZero()
            remainTimeView.setOnCountdownEndListener(null)
            remainTimeLL.visibility = View.GONE
            joinTv.visibility = View.GONE
            successTv.visibility = View.VISIBLE
        }
        // The click listener is attached in both states. Because it checks the time again, a tap
        // after expiry shows the "ended" toast instead of joining.
        joinTv.setOnClickListener(FirstJoinClickListener(view, data))


        secondNameTv.text = data.secondOwnerName
        secondRemainCountTv.text = "还差${data.secondRemainNum}人拼成"
        ImageBindingUtils.loadImage(
            secondAvatarIv,
            data.secondOwnerAvatar,
            view.context.getDrawable(R.drawable.ic_portrait_default),
            view.context.getDrawable(R.drawable.ic_portrait_default),
            "centerCrop"
        )
        // The same logic as the first half, driven by the second end time, count, avatar and
        // group.
        val remainMillis = data.secondEndTime - System.currentTimeMillis()
        if (remainMillis > 0) {
            secondRemainTimeView.updateShow(remainMillis)
            secondRemainTimeView.start(remainMillis)
            secondRemainTimeLL.visibility = View.VISIBLE
            secondJoinTv.visibility = View.VISIBLE
            secondSuccessTv.visibility = View.GONE
            secondRemainTimeView.setOnCountdownEndListener(
                SecondCountdownEndListener(
                    secondRemainTimeLL, secondJoinTv, secondSuccessTv
                )
            )

        } else {
            secondRemainTimeView.stop()
            secondRemainTimeView.allShowZero()
            secondRemainTimeView.setOnCountdownEndListener(null)
            secondRemainTimeLL.visibility = View.GONE
            secondJoinTv.visibility = View.GONE
            secondSuccessTv.visibility = View.VISIBLE
        }
        secondJoinTv.setOnClickListener(SecondJoinClickListener(view, data))
    }

    /**
     * Reached only through joinGroup, after the login check has passed.
     */
    private fun showJoinGroupDialog(activity: Activity, entity: MakeGroupEntity) {
        JoinGroupDialog(activity, entity).show()
    }

    /**
     * Declared inner so it can call the adapter's private joinGroup. It requires the row's context
     * to be an Activity, because that context is cast before use.
     */
    inner class FirstJoinClickListener(private val view: View, private val data: GroupPairItem) :
        View.OnClickListener {
        override fun onClick(it: View) {
            if (data.firstEndTime - System.currentTimeMillis() > 0) {
                joinGroup(view.context as Activity, data.firstGroup)
            } else
                ToastUtils.showToast(view.context as Activity, "该团已结束")

        }
    }

    /**
     * Declared as a plain nested class because it only touches the three views it was given.
     */
    class FirstCountdownEndListener(
        private val remainTimeLL: View,
        private val joinTv: TextView,
        private val successTv: TextView
    ) : CountdownView.OnCountdownEndListener {
        /**
         * Sets the same visibility as the expired branch of setItem but leaves the countdown
         * display as the library ends it.
         */
        override fun onEnd(view: CountdownView?) {
            //倒计时结束
            remainTimeLL.visibility = View.GONE
            joinTv.visibility = View.GONE
            successTv.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors FirstJoinClickListener but joins the second group when the second end time has not
     * yet passed.
     */
    inner class SecondJoinClickListener(private val view: View, private val data: GroupPairItem) :
        View.OnClickListener {
        override fun onClick(it: View) {
            if (data.secondEndTime - System.currentTimeMillis() > 0) {
                joinGroup(view.context as Activity, data.secondGroup)
            } else
                ToastUtils.showToast(view.context as Activity, "该团已结束")

        }
    }

    /**
     * Mirrors FirstCountdownEndListener for the second half's views.
     */
    class SecondCountdownEndListener(
        private val secondRemainTimeLL: View,
        private val secondJoinTv: TextView,
        private val secondSuccessTv: TextView
    ) : CountdownView.OnCountdownEndListener {
        override fun onEnd(view: CountdownView?) {
            //倒计时结束
            secondRemainTimeLL.visibility = View.GONE
            secondJoinTv.visibility = View.GONE
            secondSuccessTv.visibility = View.VISIBLE
        }
    }
}
