/*
 * Builds the qida flavor's 我的 page. Each menu row opens an account page, most of them only for a
 * signed-in user, and the feedback row shows how many replies are unread. The unread count is
 * loaded again on every resume and whenever an EventShowSpot or EventCommitFeedback arrives on the
 * main thread. When signed out, the label is reset without a request. Target activities are
 * started by class name, several of them given as strings.
 */
package com.pelvavex.mini.view.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.collect.viewmodel.FeedbackViewModel
import app.databinding.MineFragmentBinding
import app.databinding2.IntentHelper
import app.event.EventCommitFeedback
import app.event.EventShowSpot
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.collect.CollectActivity
import com.pelvavex.mini.view.feedback.FeedbackActivity
import com.pelvavex.mini.view.setting.AboutActivity
import com.pelvavex.mini.view.setting.SettingActivity
import com.pelvavex.mini.view.user.UserActivity
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的（qida）：头像和资料，订单、优惠券、助力、收藏、下载、地址、关于、设置，意见反馈和未读回复的红点
 */
class QidaMineFragment : BaseFragment<MineFragmentBinding>(), ClickListener {

    private val mViewModel by viewModel<FeedbackViewModel>()

    override fun getLayoutId(): Int = R.layout.qida_mine_fragment

    override fun initView() {
        mBinding.setMineViewModel(this)
        mBinding.setAccountUtils(AccountUtils.INSTANCE)
        mBinding.setMineStatsViewModel(mViewModel)
        mBinding.root.findViewById<View>(R.id.feedbackTV).setOnClickListener { openWhenSignedIn(FeedbackActivity::class.java.name) }
    }

    override fun loadData(isRefresh: Boolean) {
        if (AccountUtils.isLogin() == 0) {
            // Signed out, the label is reset, so a count shown before signing out is cleared.
            showUnread(0)
            return
        }
        // A success without data counts as 0; errors only print the stack trace and keep the
        // current label.
        mViewModel.loadFeedbackCount().bindLifeCycle(this).subscribe(
            Consumer { if (it.isSuccess) showUnread(it.data ?: 0) },
            Consumer { it.printStackTrace() }
        )
    }

    /** The feedback entry says how many replies are unread. */
    private fun showUnread(count: Int) {
        // For example, 3 gives 意见反馈（3 条新回复）, while 0 or less gives just 意见反馈.
        mBinding.root.findViewById<TextView>(R.id.feedbackTV).text = if (count > 0) "意见反馈（$count 条新回复）" else "意见反馈"
    }

    override fun onClick(view: View?) {
        // Views are matched against the binding's fields, and a view with no matching branch does
        // nothing.
        when (view) {
            mBinding.headerLayout, mBinding.menuLayout -> openWhenSignedIn(UserActivity::class.java.name)
            mBinding.infoLayout -> openWhenSignedIn("com.pelvavex.mini.view.order.MyOrderActivity")
            mBinding.collectLayout -> openWhenSignedIn("com.pelvavex.mini.view.coupon.CouponActivity")
            mBinding.walletLayout -> openWhenSignedIn("com.pelvavex.mini.view.assistance.AssistanceActivity")
            mBinding.historyLayout -> openWhenSignedIn(CollectActivity::class.java.name)
            mBinding.couponLayout -> openWhenSignedIn("com.pelvavex.mini.view.download.DownloadActivity")
            mBinding.orderLayout -> openWhenSignedIn("com.pelvavex.mini.view.address.AddressActivity")
            // This is the only row opened without a sign-in check.
            mBinding.settingsLayout -> launch(AboutActivity::class.java)
            mBinding.footerLayout -> openWhenSignedIn(SettingActivity::class.java.name)
        }
    }

    /** The account pages need a signed-in user; the others go to sign-in first. */
    private fun openWhenSignedIn(activityName: String) {
        // A tap while the fragment is not attached to an activity is ignored.
        val activity = activity ?: return
        if (AccountUtils.isLogin() == 0) {
            IntentHelper.openLoginOrTransition(activity)
            return
        }
        // setClassName resolves the name inside this app's package, so the named activity must be
        // declared in this app.
        startActivity(Intent().setClassName(activity, activityName))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSpot(event: EventShowSpot) {
        loadData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommitFeedback(event: EventCommitFeedback) {
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // The count reloads every time the page becomes visible again, for example after returning
        // from sign-in or feedback.
        loadData(true)
    }
}
