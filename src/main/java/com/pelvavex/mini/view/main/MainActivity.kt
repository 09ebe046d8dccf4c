/*
 * MainActivity hosts a ViewPager whose first page is a TabFragment; a ColumnFragment page is added
 * later, only when an EventLoadComplete names this same activity. Every resume or refresh runs
 * loadData: in test mode with login status 0 it first does a visitor login and saves the user, and
 * only then attaches the adapter, while a flag keeps the adapter from being attached twice. Its
 * @Subscribe handlers run on the main thread and record history, register push, show group dialogs
 * and react to live-player broadcasts, which LocalReceiver turns into EventBus posts. onDestroy
 * removes the floating window, releases players, uploads history, cancels downloads and
 * unregisters the receiver.
 */
package com.pelvavex.mini.view.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocationClient
import com.dueeeke.videoplayer.player.VideoViewManager
import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity
import com.cyvanix.inavlivecore.api.ApiLiveCoreManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.MainActivityBinding
import app.event.AssistanceSuccessEvent as EventAssistanceSuccess
import app.event.AttendEvent as EventAttend
import app.event.ClickAvatarEvent as EventClickAvatar
import app.event.EventCourseRecord
import app.event.EventGradeChange
import app.event.EventHistory
import app.event.EventLiveBackGround
import app.event.EventLoadComplete
import app.event.OrderNumEvent as EventMakeGroupSuccess
import app.event.RegisterPushEvent as EventRegisterPush
import app.event.QuitLiveEvent
import app.event.UpdateEvent
import app.config2.AppConfig
import com.pelvavex.mini.helper.extens.bindDefault
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.bindLifecycleDelay
import com.pelvavex.mini.helper.extens.null2Default
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.AccountUtils
import app.databinding2.CheckUpdateUtil
import app.databinding2.IntentHelper
import app.databinding2.PrefsManager
import com.pelvavex.mini.model.data.ColumnHistoryEntity
import com.pelvavex.mini.model.data.HistoryEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.column.ColumnFragment
import app.floating.ui.FloatingWindowManager
import com.pelvavex.mini.view.login.LoginActivity
import app.main.viewmodel.MainViewModel
import com.pelvavex.mini.view.widget.CustomViewPager
import com.umeng.socialize.UMShareAPI
import lib.downloader.core.Downloader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<MainActivityBinding>(), LoadingInterface {
    /**
     * Created in initView before anything reads it; initViewPager and onSwitchVideo depend on it
     * already existing.
     */
    lateinit var mPagerAdapter: MyPagerAdapter
    /**
     * Page 0 of the pager; onBackPressed, onNewIntent and onGrade dereference it, so they rely on
     * initView having run first.
     */
    lateinit var mTabFragment: TabFragment
    /**
     * Stays null until the first matching EventLoadComplete; that null check is what keeps a
     * second column page from being added.
     */
    private var mColumnFragment: ColumnFragment? = null

    private var mLocationClient: AMapLocationClient? = null
    /**
     * Needed because loadData runs on every onResume and onRefresh, while the adapter and page
     * listener must be set only once.
     */
    private var mInitViewPager = false //是否初始化过ViewPager
    override fun getLayoutId(): Int = R.layout.main_activity

    /**
     * Read lazily from the launching intent; an absent extra yields an empty string, which never
     * equals LoginActivity.source, so the update check then runs.
     */
    private val mFrom: String by lazy { getExtra("intent_extra_from", "") }

    private var localReceiver: LocalReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null

    private fun addFloatView() {
        FloatingWindowManager.getInstance().show()
        // A tap on the floating root opens the live activity and removes the window; the close
        // icon removes the window and also closes the live core.
        FloatingWindowManager.getInstance().setMagnetClickListener { v ->
            when (v?.id) {
                R.id.floatRoot -> {
                    val intent = Intent(this@MainActivity, eastOTMLiveActivity::class.java)
                    startActivity(intent)
                    FloatingWindowManager.getInstance().remove()
                }
                com.pelvavex.mini.qida.R.id.closeIv -> {
                    FloatingWindowManager.getInstance().remove()
                    ApiLiveCoreManager.getApiLiveCoreInterface().close()
                }
            }
        }
    }


    // 添加fragment
    private fun addingFragmentsToPagerAdapter() {
        // TabFragment is the only page added at creation, so it always sits at position 0.
        mTabFragment = TabFragment()
        mPagerAdapter.addFragment(mTabFragment)
    }

    private val mViewModel: MainViewModel by viewModel()

    override fun initView() {
        mBinding.choiceViewModel = mViewModel
        mBinding.homeViewModel = this

        // The adapter is built here but attached to the ViewPager only in initViewPager, which may
        // wait for a visitor login.
        mPagerAdapter = MyPagerAdapter(supportFragmentManager)
        addingFragmentsToPagerAdapter()

        mViewModel.exit().bindLifecycle(this).subscribe()
        // The update check is skipped when the activity was opened from the login screen.
        if (mFrom != LoginActivity.source) {
            checkUpdate()
        }
        registerLocalBroadcast()
    }

    /**
     * 检查线上更新
     */
    private fun checkUpdate() {
        // A newer version is downloaded in the background; a failed check never interrupts the user.
        CheckUpdateUtil.checkUpdate(mViewModel.updateRepo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdateEvent) {
        // The event carries the version once its file is downloaded: it is offered for installing.
        event.entity?.let { CheckUpdateUtil.openAPKFile(this, it.fileTarget) }
    }

    // 注册直播相关的本地广播
    private fun registerLocalBroadcast() {
        // Both action strings must match the ones LocalReceiver compares; LocalBroadcastManager
        // delivers only broadcasts sent inside this app process, and onDestroy unregisters the
        // receiver.
        val filter = IntentFilter()
        filter.addAction("com.liveplayer.local_broadcast")
        filter.addAction("com.liveplayer.local_broadcast_background")
        localReceiver = LocalReceiver()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager!!.registerReceiver(localReceiver!!, filter)
    }

    private fun initViewPager() {
        if (mInitViewPager) return
        mInitViewPager = true
        mBinding.viewPager.adapter = mPagerAdapter
        // With at most two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Selecting page 0 calls onTabShown and any other page calls onTabHidden, e.g. swiping
            // to the column page at position 1 hides the tab.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mTabFragment.run { onTabShown() }
                } else {
                    mTabFragment.run { onTabHidden() }
                }
            }
        })
    }


    private fun loadData() {
        // The early return keeps the pager unattached until the login succeeds; on failure
        // mInitViewPager stays false, so the next resume or refresh tries again.
        if (AccountUtils.getLoginStatus() == 0 && AppConfig.testMode) {
            mViewModel.resetPageState()
            mViewModel.visitorLogin()
                .bindLifecycleDelay(this)
                .subscribe ({
                        mViewModel.setPageStateLoading()
                        AccountUtils.saveUserInfo(it.data!!)
                        initViewPager()
                    }, {//如果网络请求失败则显示加载失败界面
                        mViewModel.pageState.null2Default(-1)
                    })
            return
        }
        initViewPager()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also forwarded to UMShareAPI after the base handling.
        val share = UMShareAPI.get(this)
        share.onActivityResult(requestCode, resultCode, data)
    }

    // 重写退出二次机制
    override fun onBackPressed() {
        // Back handling runs in order: the tab fragment may consume it first, then a non-first
        // page returns to page 0, and only on page 0 does the two-press exit apply.
        if (mTabFragment.onBackPressedHandled()) {
            return
        }
        if (mBinding.viewPager.currentItem != 0) {
            mBinding.viewPager.currentItem = 0
        } else {
            // The first press sets exitEvent and shows a toast; a later press, with the flag still
            // set, closes the live core and finishes.
            if (!mViewModel.exitEvent.get()) {
                showToast("再点一次，退出")
                mViewModel.exitEvent.set(true)
            } else {
                ApiLiveCoreManager.getApiLiveCoreInterface().close()
                finish()
            }
        }

    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onDestroy() {
        // The floating window is removed before the base teardown, and history is uploaded
        // afterwards.
        FloatingWindowManager.getInstance().remove()
        super.onDestroy()
        //上报观看记录
        VideoViewManager.instance().release()
        mViewModel.uploadHistory()
        Downloader.instance().cancelAll()
        localReceiver?.let {
            localBroadcastManager?.unregisterReceiver(it);
        }
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            // -1 is the default when the extra is absent, and only non-negative values select a
            // tab, e.g. section 2 calls selectTab(2).
            val section = getIntExtra(IntentHelper.section, -1)
            if (section >= 0) {
                mTabFragment.selectTab(section)
            }
        }

    }

    /**
     * onRefresh and onResume both go to the private loadData(); the loadData(Boolean) overload
     * below only uploads history.
     */
    override fun onRefresh() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.uploadHistory()
    }

    /**
     * Only flag is used; isSetTarent is ignored.
     */
    override fun canScroll(flag: Boolean, isSetTarent: Boolean) {
        setAllowScroll(flag)
    }

    /**
     * true lets the pager swipe in all directions, false blocks swiping entirely.
     */
    fun setAllowScroll(enable: Boolean) {
        if (enable) {
            mBinding.viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all)
        } else {
            mBinding.viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none)
        }
    }

    /**
     * viewpager
     */
    class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * List order is page order; getItem indexes it directly, so position must be below the
         * list size.
         */
        var fragmentList: ArrayList<Fragment> = ArrayList()
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchVideo(event: EventLoadComplete) {
        // The identity check (===) restricts this to events from this instance, and
        // notifyDataSetChanged lets the pager pick up the new page count.
        if (this === event.activity && mColumnFragment == null) {
            mColumnFragment = ColumnFragment().apply { setFlag(true) }
            mPagerAdapter.addFragment(mColumnFragment!!)
            mPagerAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGrade(event: EventGradeChange) {
        // The column fragment may still be null when no column page exists yet.
        mColumnFragment?.clearFragments()
        mTabFragment.clearFragments()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEvent(event: EventHistory) {
        val videoEntity = event.videoEntity
        mViewModel.insertHistory(HistoryEntity(videoEntity.video.id, videoEntity.currentPos))
        // videoFromType 0 stores only the plain video history; any other value also stores a
        // column history keyed by the project id.
        if (videoEntity.videoFromType != 0) {
            mViewModel.insertColumnVideoHistory(ColumnHistoryEntity(videoEntity.project.id, videoEntity.video.id, videoEntity.currentPos))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickItemAvatar(event: EventClickAvatar) {
        // Only avatar clicks coming from this activity switch the pager to page 1.
        if (event.activity == this) {
            mBinding.viewPager.currentItem = 1
        }
    }




    // 本地广播接收者
    class LocalReceiver : BroadcastReceiver() {
        /**
         * The first action posts QuitLiveEvent; the second reads cid with default 0 and posts only
         * non-zero ids, e.g. cid 15 posts EventLiveBackGround(15), which onLiveBackGround handles.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "com.liveplayer.local_broadcast") {
                EventBus.getDefault().post(QuitLiveEvent())
            } else if (intent.action == "com.liveplayer.local_broadcast_background") {
                val cid = intent.getIntExtra("cid", 0)
                if (cid != 0) {
                    EventBus.getDefault().post(EventLiveBackGround(cid))
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        AccountUtils.setAttended(event.project.isAttended)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegister(event: EventRegisterPush) {
        // Both a user id and a device token are required; the uid last registered is stored under
        // a key suffixed with the token, so registration repeats when that entry is missing or
        // belongs to a different user.
        val uid = PrefsManager.getString("sp_current_user_id", "")
        val deviceToken = PrefsManager.getString("sp_device_token", "")
        if (!deviceToken.isNullOrEmpty() && !uid.isNullOrEmpty()) {
            val registerUid = PrefsManager.getString("sp_register_uid$deviceToken", "")
            if (registerUid.isNullOrEmpty() || registerUid != uid) {
                // Registration runs after a 2000 ms delay, and the uid is saved only on success,
                // so a failed call is retried on the next EventRegisterPush.
                GlobalScope.launch {
                    delay(2000)
                    mViewModel.registerPush().bindDefault()
                        .subscribe ({
                            if (it.isSuccess) {
                                PrefsManager.put("sp_register_uid$deviceToken", uid)
                            }
                        }, { })
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRecord(event: EventCourseRecord) {
        mViewModel.uploadCourseRecord(event.recordEntity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupSuccess(event: EventMakeGroupSuccess) {
        // The positive button opens the group detail for the event's order number; the negative
        // button only dismisses.
        MaterialDialog(this).show {
            message(text = "您的课程已经拼团成功！点击查看")
            negativeButton { dismiss() }
            positiveButton(text = "查看") {
                QidaIntentUtil.openGroupDetail(this@MainActivity, event.orderNumber)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssistSuccess(event: EventAssistanceSuccess) {
        // A dialog is shown only when assistId is greater than 0; that id then opens the group
        // detail.
        if (event.assistId > 0) {
            MaterialDialog(this).show {
                message(text = "您的课程已经助力成功！点击查看")
                negativeButton { dismiss() }
                positiveButton(text = "查看") {
                    QidaIntentUtil.openGroupDetail(this@MainActivity, event.assistId)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveBackGround(event: EventLiveBackGround) {
        // Opens course info for the broadcast cid and then shows the floating live window.
        IntentHelper.openCourseInfo(this, event.cid)
        addFloatView()
    }
}
