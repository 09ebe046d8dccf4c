/*
 * Drives the course detail page: loadData fetches the course through the view model, clears and
 * refills the view-model lists that the mark, lesson, audition, child-course and group-buy
 * adapters read, and starts the pay, group-buy and flash-sale countdowns. Clicks lead to buying,
 * signing up, adding to the selection list, booking a flash sale with a calendar reminder, sharing
 * or contacting support, and most of these read courseInfoEntity, so they need a finished load
 * first. EventBus handlers keep the video list in step with changes made on other screens and
 * reload the page when an order or purchase touches this course. The private extensions at the end
 * map the names the page uses onto the view model and look up views of the layout by id.
 */
package com.pelvavex.mini.view.course

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import cn.xiaoneng.coreapi.ChatParamsBody
import cn.xiaoneng.uiapi.Ntalker
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.flexbox.FlexboxLayoutManager
import app.base.SchoolData
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.aop.annotation.UmengEvent
import app.databinding.CourseInfoActivityBinding
import app.databinding.CourseInfoActivityBinding2
import app.event.AddressInfoEvent as EventAddressInfo
import app.event.AssistanceSuccessEvent as EventAssistanceSuccess
import app.event.AttendEvent as EventAttend
import app.event.EventCollect
import app.event.EventCreateOrderSuccess
import app.event.EventDeleteOrder
import app.event.EventExercise
import app.event.EventLike
import app.event.EventLogin
import app.event.PurchaseEvent as EventPurchase
import app.event.MsgUrlClickListener
import app.event.UnreadMsgListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.BindListener as ItemDecorator
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.asyncSilent
import com.pelvavex.mini.helper.extens.formatNumber
import com.pelvavex.mini.helper.extens.joinLive
import com.pelvavex.mini.helper.extens.openActivity
import com.pelvavex.mini.helper.extens.toObservable
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.CalendarReminderUtils
import app.databinding2.DateUtil
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.DeviceUtils
import app.databinding2.IntentHelper
import app.databinding2.LoadingDialog
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.data.CoursewareGroupEntity
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.MakeGroupEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.data.SemesterEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import com.pelvavex.mini.view.address.AddressActivity
import app.ui.base.BaseActivity
import app.chapter.viewmodel.CommentItem as WorksItemViewModelWrapper
import com.pelvavex.mini.view.course.adapter.ExpandableAdapter
import app.course.makegroup.adapter.MakeGroupAdapter
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import app.course.live.CourseViewModel as CourseInfoViewModel
import app.course.live.GroupCountdownItem
import app.course.live.GroupPairItem
import com.pelvavex.mini.view.elective.ElectiveActivity
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.widget.AssistanceDialog
import com.pelvavex.mini.view.widget.CourseSelectDialog
import app.index.grid.SelectDialog
import com.pelvavex.mini.view.widget.ShareDialog
import com.pelvavex.mini.widget.MakeGroupListDialog
import com.pelvavex.mini.widget.PaymentDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.view.widget.IdeaScrollView
import com.pelvavex.mini.view.index.StrikeThroughBinder
import com.pelvavex.mini.view.widget.verticalBanner.VerticalBannerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import q.rorbin.badgeview.QBadgeView
import kotlin.math.ceil

@RuntimePermissions
class CourseInfoActivity : BaseActivity<CourseInfoActivityBinding>(), ItemClickPresenter<Any>, CountdownView.OnCountdownEndListener, LoadingInterface {

    /**
     * Number of child-course groups shown before groupMoreLL expands the list. With five groups,
     * indices 0 to 2 are shown and expanding appends 3 and 4.
     */
    private val GROUP_SIZE = 3
    /**
     * Number of lessons of a single course shown before the rest are moved into a second,
     * collapsible group; see initCourseTable.
     */
    private val LESSON_SIZE = 4
    /**
     * Support group id for the online chat, copied from serviceId on each successful load.
     */
    private var settingid = ""
    private val mViewModel by viewModel<CourseInfoViewModel>()
    /**
     * Badge drawn on phoneIv with a badge text size of 8. It is created lazily on first use, which
     * is after the layout exists, and onResume hands it to the unread-message listener.
     */
    private val mQBadgeView by lazy { QBadgeView(mContext).bindTarget(phoneIv).setBadgeTextSize(8F, true) }
    /**
     * The three SingleTypeAdapters are built over the view model's own lists, so loadData and the
     * click handlers change what they show by clearing and refilling those lists in place rather
     * than replacing them.
     */
    private val mAdapter: SingleTypeAdapter<String> by lazy { SingleTypeAdapter<String>(mContext, R.layout.item_course_mark, mViewModel.markList) }
    /**
     * Audition clips report their clicks to onItemClick on this activity.
     */
    private val mAuditionAdapter: SingleTypeAdapter<WorksItemViewModelWrapper> by lazy {
        SingleTypeAdapter<WorksItemViewModelWrapper>(mContext, R.layout.item_seacrch_recommand_works, mViewModel.auditionList).apply {
            setClickListener(this@CourseInfoActivity)
        }
    }
    /**
     * Child-course tiles also click through to onItemClick, and StrikeThroughBinder is attached as
     * the bind callback for each item.
     */
    private val mChildCourseAdapter: SingleTypeAdapter<ExpandableGroupEntity> by lazy {
        SingleTypeAdapter<ExpandableGroupEntity>(mContext, R.layout.item_child_course, mViewModel.childCourseList).apply {
            setClickListener(this@CourseInfoActivity)
            setBindCallback(StrikeThroughBinder())
        }
    }
    /**
     * Reused output buffer for PathMeasure.getPosTan in the cart animation, holding the x and y of
     * the moving dot for the current frame.
     */
    private val mCurrentPosition = FloatArray(2)
    /**
     * Gates radioGroupListener: while false, a checked tab neither scrolls ideaScrollView nor
     * updates currentTab. It is changed only from outside, through the companion's
     * setNeedScrollTo.
     */
    private var isNeedScrollTo = true

    // 选中的标签同步到滚动位置
    private val radioGroupListener = RadioGroup.OnCheckedChangeListener { _, _ ->
        val childCount = radioGroup.childCount
        // Scans all tab buttons for the checked one. Its index is passed to ideaScrollView as the
        // position and stored in currentTab.
        for (i in 0 until childCount) {
            val radioButton = radioGroup.getChildAt(i) as RadioButton
            if (radioButton.isChecked && isNeedScrollTo) {
                ideaScrollView.setPosition(i)
                mViewModel.currentTab.set(i)
                radioGroup.check(radioGroup.getChildAt(i).id)
            }
        }
    }

    /**
     * Course to load. It is taken from the intent (0 if absent) and replaced by the response's
     * courseId when the page was opened with mIsRecorded of -1.
     */
    private var mCourseId: Int = 0
    /**
     * Recorded flag passed to the course request. A value of -1 on entry makes loadData adopt the
     * course id from the response, and every successful load overwrites it with the response's
     * isRecorded. initCourseTable wraps lessons with mIsRecorded == 1.
     */
    private var mIsRecorded: Int = 0
    /**
     * Created on the first successful course-select fetch and reused afterwards.
     */
    private var courseSelectDialog: CourseSelectDialog? = null
    /**
     * Kept so that payOrder can dismiss the previous payment sheet before opening a new one.
     */
    private var paymentDialog: PaymentDialog? = null
    /**
     * Both adapters are assigned in initView; every later use assumes initView has run.
     */
    private lateinit var mGroupAdapter: ExpandableAdapter
    private lateinit var mMakeGroupAdapter: MakeGroupAdapter
    /**
     * Guard for addToCart. It is set before the request and cleared on failure or when the cart
     * icon bounce ends, so taps during a running add are dropped.
     */
    private var isAnim = false
    private var cartNumDisposable: Disposable? = null
    /**
     * Full-window transparent overlay added to the decor view. The flying dot of the add-to-cart
     * animation is drawn in it.
     */
    private lateinit var anim_mask_layout: ViewGroup
    /**
     * Layout manager of groupRecyclerView; onItemClick also reads adapter positions from it.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.course_info_activity

    /**
     * Binds the view model and this activity into the layout, reads the course id and recorded
     * flag from the intent, wires the four lists, sets up the group-buy banner and subscribes to
     * the shared cart count. The adapters show empty lists until loadData's first response fills
     * the view-model lists.
     */
    override fun initView() {
        mBinding.setQuestionViewModel(mViewModel)
        mBinding.setCourseViewModel(this)
        mBinding.setInfoModel(this)
        // Both extras default to 0 when missing.
        intent?.let {
            mCourseId = it.getIntExtra(IntentHelper.extraCourseId, 0)
            mIsRecorded = it.getIntExtra(IntentHelper.extraIsRecorded, 0)
        }
        mBinding.markRecyclerView.apply {
            this.layoutManager = FlexboxLayoutManager(this@CourseInfoActivity)
            this.isFocusable = false
            this.adapter = mAdapter
        }

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mGroupAdapter = ExpandableAdapter(this, 0)
        mBinding.groupRecyclerView.apply {
            this.layoutManager = mLayoutManager
            this.isFocusable = false
            this.adapter = mGroupAdapter
        }
        // A header tap toggles the tapped group, then initHeight re-attaches the tab listener
        // after the layout change.
        mGroupAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            val expandableAdapter: ExpandableAdapter = adapter as ExpandableAdapter
            if (expandableAdapter.isExpand(groupPosition)) {
                expandableAdapter.collapseGroup(groupPosition, true)
            } else {
                expandableAdapter.expandGroup(groupPosition, true)
            }
            initHeight()
        }
        // The cast holds because initCourseTable builds every group's children from
        // CourseInfoItemWrapper objects.
        mGroupAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val item = mGroupAdapter.groups[groupPosition].children[childPosition]
            clickLesson(item as CourseInfoItemWrapper)
        }
        mBinding.auditionRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            this.isFocusable = false
            this.adapter = mAuditionAdapter
        }

        mBinding.childCourseRecyclerView.apply {
            this.layoutManager = FlexboxLayoutManager(this@CourseInfoActivity)
            this.isFocusable = false
            this.adapter = mChildCourseAdapter
        }

        // A single empty GroupPairItem keeps the banner populated until real group-buy pairs
        // arrive. onEnd and loadData fall back to the same placeholder.
        mMakeGroupAdapter = MakeGroupAdapter(listOf(GroupPairItem()))
        mBinding.makeGroupBanner.setAdapter(mMakeGroupAdapter)

        // The OR keeps the paint's existing flags and adds strike-through, for both original-price
        // texts.
        mBinding.orginTV.paint.flags = mBinding.orginTV.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.orginTV2.paint.flags = mBinding.orginTV2.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // The overlay is created once here and reused by every add-to-cart animation.
        anim_mask_layout = createAnimLayout()

        // Mirrors the app-wide cart count into the view model. The end of the flight in addCart
        // increments that same count, and onDestroy disposes this subscription.
        cartNumDisposable = AccountUtils.cartNum.toObservable().subscribe(Consumer {
            mViewModel.cartNum.set(it)
        })
    }

    /**
     * Handles adapter clicks by view id. A child-course tile opens that course's own page, and an
     * audition clip opens the video detail with the whole video list and the clip's position so
     * the detail can page through it.
     */
    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.courseRL -> {
                val entity = item as ExpandableGroupEntity
                IntentHelper.gotoCourseInfo(this, entity.group.courseId, entity.group.isRecorded)
            }
            R.id.workRC -> {
                item as WorksItemViewModelWrapper
                val position = mLayoutManager.getPosition(v!!)
                IntentHelper.gotoVideoDetail(this, 2, v, mViewModel.videoList, position, tag, 6)
            }
        }
    }

    /**
     * Routes every clickable view of the page. Most branches read courseInfoEntity with !!, so
     * they rely on a completed loadData.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> finish()
            R.id.blackShareIv, R.id.whiteShareIv -> {
                ShareDialog(this, this, mViewModel.shareRepo, mCourseId).show()
            }
            R.id.moreLL -> {
                // Group index 1 exists only when initCourseTable has split a single course's
                // lessons, which is also the only case in which moreLL is visible.
                if (mGroupAdapter.isExpand(1)) {
                    mGroupAdapter.collapseGroup(1, true)
                    mViewModel.isExpand.set(false)
                } else {
                    mGroupAdapter.expandGroup(1, true)
                    mViewModel.isExpand.set(true)
                }
                initHeight()
            }
            R.id.groupMoreLL -> {
                // Collapsing drops everything from index GROUP_SIZE on, and expanding appends the
                // groups past GROUP_SIZE from groupList, so childCourseList stays a prefix of
                // groupList. With 5 groups, the collapsed list holds indices 0 to 2 and the
                // expanded list 0 to 4.
                if (mViewModel.isExpand.get()) {
                    mViewModel.childCourseList.subList(GROUP_SIZE, mViewModel.childCourseList.size).clear()
                } else {
                    mViewModel.childCourseList.addAll(mViewModel.groupList.subList(GROUP_SIZE, mViewModel.groupList.size))
                }
                mViewModel.isExpand.set(!mViewModel.isExpand.get())
                initHeight()
            }
            R.id.makeGroupMoreLL -> {
                MakeGroupListDialog(this, mViewModel.makeGroupList).show()
            }
            R.id.selectRL -> {
                // Term and subject selection is offered only while isBuy is 2.
                if (mViewModel.courseInfoEntity.get()!!.isBuy == 2) {
                    getCourseSelect(mCourseId)
                }
            }
            com.pelvavex.mini.qida.R.id.phoneIv -> dialPhone()
            com.pelvavex.mini.qida.R.id.teacherRL -> {
                QidaIntentUtil.gotoTeacherDetail(this, mViewModel.courseInfoEntity.get()!!.teacherID.toString())
            }
            R.id.cartIv -> gotoCartList()
            R.id.addCart -> addToCart()
            R.id.purchaseTv, R.id.singlePayLL -> payOrSignUp()
            // The group-buy pay button passes enterType 1 and groupId 0, unlike the defaults 0 and
            // -1 of the single-buy path.
            R.id.makeGroupPayLL -> gotoPaymentActivity(1, 0)
            R.id.payTv -> payOrder()
            R.id.checkOrderTv -> {
                val entity = mViewModel.courseInfoEntity.get()!!
                QidaIntentUtil.gotoOrderDetail(this, entity.orderNum)
            }
            R.id.bookTv -> appointmentSeckill()
            R.id.freeLearnTv -> {
                AssistanceDialog(this, this, mViewModel.assistRepo, mCourseId, mViewModel.courseInfoEntity.get()!!.assistNum).show()
            }
            R.id.assistingTv -> {
                QidaIntentUtil.gotoAssistDetail(this, mViewModel.courseInfoEntity.get()!!.assistId)
            }
        }
    }

    /**
     * Pull-to-refresh reloads with the loading state shown.
     */
    override fun onRefresh() {
        this.loadData(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated dispatcher, which calls permissionCalendar when the
        // permissions are granted and permissionDenied when they are refused.
        CourseInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Registers the unread-message listener with the badge each time the page returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        //初始化消息数量监听
        Ntalker.getExtendInstance().message().setOnUnreadmsgListener(UnreadMsgListener(this, mQBadgeView))
    }

    override fun onDestroy() {
        // Disposes the cart-count subscription before the base teardown, so the callback no longer
        // reaches the view model.
        cartNumDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Applies a term and subject picked in CourseSelectDialog. Either may be null and is then left
     * unchanged. A term with courseNum above 0 refetches its lesson groups, passing the subject id
     * or "0" when no subject is given, and rewrites the team date text. The optional flags then
     * continue into adding to the selection list or buying.
     */
    private fun onSelect(semesterEntity: SemesterEntity?, courseSubjectEntity: CourseSubjectEntity?, isAddCart: Boolean = false, isPurchase: Boolean = false) {
        if (courseSubjectEntity != null) {
            mViewModel.mSubjectEntity.set(courseSubjectEntity)
        }
        if (semesterEntity != null) {
            mViewModel.mSemesterEntity.set(semesterEntity)
            if (semesterEntity.courseNum > 0) {
                getGroupList(mCourseId, semesterEntity.courseNum, courseSubjectEntity?.id ?: "0")
                // Start and end dates as month and day, then the subject name after four spaces.
                mViewModel.teamTimeText.set("${DateUtil.formatDate(semesterEntity.startTime, "MM月dd日")}-${DateUtil.formatDate(semesterEntity.endTime, "MM月dd日")}    ${courseSubjectEntity?.name}")
            }
        }
        if (isAddCart) {
            addToCart()
        }
        if (isPurchase) {
            payOrSignUp()
        }
    }

    /**
     * Called by whichever of the three countdowns finishes. Each branch clears that countdown's
     * local state, and a full refresh then reloads the course so the server's new state replaces
     * it.
     */
    override fun onEnd(cv: CountdownView) {
        when (cv.id) {
            R.id.payRemainTimeView -> {
                mViewModel.payPriceText.set("")
            }
            // On group-buy expiry, the remaining time on the loaded entity is zeroed, the timer
            // row is hidden, both group lists are emptied and the banner returns to its
            // placeholder.
            com.pelvavex.mini.qida.R.id.remainTimeView -> {
                mViewModel.courseInfoEntity.get()?.apply {
                    this.makeGroupRemainTime = 0L
                    mViewModel.courseInfoEntity.set(this)
                }
                mBinding.remainTimeLL.visibility = View.GONE
                mViewModel.makeGroupPairList.clear()
                mViewModel.makeGroupList.clear()
                mBinding.makeGroupBanner.stop()
                mMakeGroupAdapter.setItem(listOf(GroupPairItem()))
            }
            R.id.seckillTimeView -> {
                mViewModel.courseInfoEntity.get()?.apply {
                    this.seckillRemainTime = 0L
                    mViewModel.courseInfoEntity.set(this)
                }
            }
        }
        this.loadData(true)
    }

    /**
     * A login changes the buy and booking state, so the page reloads with the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: EventLogin) {
        this.loadData(true)
    }

    /**
     * Copies the attended flag onto every video whose project id matches the event's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        val iterator = mViewModel.videoList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()

            if (next.project.id == event.project.id) {
                next.project.isAttended = event.project.isAttended
            }
        }
    }

    /**
     * Copies the collect flag onto every video with the event's video id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventCollect) {
        val iterator = mViewModel.videoList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.video.id == event.entity.video.id) {
                next.video.isCollect = event.entity.video.isCollect
            }
        }
    }

    /**
     * Updates the like flag and count on the matching video and on the audition item at the same
     * index. This relies on loadData building auditionList from videoList in the same order. For
     * example, a match at videoList index 2 updates auditionList[2].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLike(event: EventLike) {
        val iterator = mViewModel.videoList.iterator()

        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.video.id == event.entity.video.id) {
                next.video.isLike = event.entity.video.isLike
                next.video.likeCount = event.entity.video.likeCount
                val item = mViewModel.auditionList[index]
                item.liked.set(event.entity.video.isLike)
                item.likeCount.set(event.entity.video.likeCount)
            }
            ++index
        }
    }

    /**
     * Marks matching videos as answered. The event carries no answer state, so the flag only ever
     * goes to true here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExercise(event: EventExercise) {
        val iterator = mViewModel.videoList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()

            if (next.video.id == event.videoId) {
                next.video.hasAnswered = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddress(event: EventAddressInfo) {
        // Only address results tagged with this screen's tag, the one sent from
        // selectAddress, trigger the confirmation.
        if (tag.id == event.tag?.id) {
            // The chosen address id is stored on the view model before the confirmation dialog
            // opens.
            mViewModel.updateAddress(event.entity.uaid)
            confirmAddress()
        }
    }

    /**
     * Reloads only when the new order includes the loaded course. With nothing loaded yet, the
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateOrderSuccess(event: EventCreateOrderSuccess) {
        mViewModel.courseInfoEntity.get()?.apply {
            if (event.courseIds.contains(this.courseId)) {
                this@CourseInfoActivity.loadData(true)
            }
        }
    }

    /**
     * For a purchase that includes this course, a paid course (salePrice above 0) closes the page.
     * A free course reloads unless isBuy is already 1 or 5. addBook posts this event for its own
     * course after a successful sign-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        mViewModel.courseInfoEntity.get()?.apply {
            if (event.courseIds.contains(this.courseId)) {
                if (salePrice > 0) {
                    finish()
                } else {
                    if (isBuy != 1 && isBuy != 5) {
                        this@CourseInfoActivity.loadData(true)
                    }
                }
            }
        }
    }

    /**
     * Uses the same course-id check as order creation; a deleted order that includes the loaded
     * course reloads the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteOrder(event: EventDeleteOrder) {
        mViewModel.courseInfoEntity.get()?.apply {
            if (event.courseIds.contains(this.courseId)) {
                this@CourseInfoActivity.loadData(true)
            }
        }
    }

    /**
     * Only sets the assist status to 1 for the loaded course; nothing is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssistanceSuccess(event: EventAssistanceSuccess) {
        mViewModel.courseInfoEntity.get()?.apply {
            if (event.courseId == this.courseId) {
                mViewModel.assistStatus.set(1)
            }
        }
    }

    /**
     * Opens the chat with the support group from the last load (settingid) and fixed page
     * parameters, then registers a listener for links tapped inside the chat. The annotation names
     * the analytics event for this action.
     */
    @UmengEvent("btn_coursedetail_online_service")
    private fun startOnlineChat() {

        val bodyParams = ChatParamsBody().apply {
            startPageTitle = "课程详情页"
            clickurltoshow_type = 1
            itemparams.apply {
                this.clientgoodsinfo_type = 1
                this.appgoodsinfo_type = 1
                this.goods_id = "ntalker_test"
                this.clicktoshow_type = 0
            }
        }
        Ntalker.getBaseInstance().startChat(mContext, settingid, "", bodyParams)
        Ntalker.getExtendInstance().message().setOnMsgUrlClickListener(MsgUrlClickListener(this))
    }

    @CheckLogin
    private fun gotoCartList() {
        startActivity(Intent(this, ElectiveActivity::class.java))
    }

    /**
     * Decides what a lesson tap does. Expired lessons (isExpire 2) do nothing. If the course is
     * not bought (isBuy 2) and the lesson is not free to watch, a toast asks the user to buy a
     * paid course or to sign up for a free one. Otherwise, status 1 means the live class has not
     * started, 2 joins the live room, and any other status plays the recording.
     */
    @SingleClick
    private fun clickLesson(item: CourseInfoItemWrapper) {
        if (item.isExpire == 2) {
            return
        }
        val entity = mViewModel.courseInfoEntity.get()
        if (entity != null && entity.isBuy == 2 && !item.isFreeWatch) {
            if (entity.salePrice > 0) {
                toast("请先购买该课程")
            } else {
                toast("请先报名")
            }
            return
        }
        when (item.status) {
            1 -> toast("直播未开始，请稍后尝试～")
            2 -> joinLive(item.roomId, item.teacherAccount, item.liveType)
            else -> QidaIntentUtil.playVideo(this, item.lessonName, item.playUrl, item.lessonId)
        }
    }

    /**
     * Hides the view model's loading state before the base bar setup, then applies the bar to
     * titleLayout with light status-bar text.
     */
    override fun initImmersionBar() {
        mViewModel.hideLoading()
        super.initImmersionBar()
        immersionBar?.let {
            it.titleBar(mBinding.titleLayout).statusBarDarkFont(false).init()
        }
    }

    /**
     * Re-attaches radioGroupListener 500 ms later through the scroll view's message queue, after
     * each expand, collapse or load. Setting the listener again replaces the previous one rather
     * than adding a second.
     */
    fun initHeight() {
        mBinding.ideaScrollView.postDelayed(
            {
                radioGroup.setOnCheckedChangeListener(radioGroupListener)
            },
            500L
        )
    }

    /**
     * 添加日历提醒
     */
    @NeedsPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun permissionCalendar() {
        // Adds the calendar event 15 minutes before the flash sale: 15 * 60 * 1000 is 900,000 ms
        // taken off seckillStartTime. The booking request is sent only if the calendar write
        // succeeds, and a successful booking sets isBooked, which appointmentSeckill checks to
        // skip repeat bookings.
        val entity: CourseInfoEntity = mViewModel.courseInfoEntity.get()!!
        if (CalendarReminderUtils.addCalendarEvent(mContext, "秒杀即将开始", entity.courseName, entity.seckillStartTime - 15 * 60 * 1000, 0)) {
            LoadingDialog.show(this)

            mViewModel.appointmentSeckill(mCourseId, mViewModel.courseInfoEntity.get()!!.seckillId).async(this).subscribe(Consumer {
                LoadingDialog.hide()
                if (it.isSuccess) {
                    mViewModel.isBooked.set(true)
                    toast("预约成功")
                } else {
                    toast(it.msg + "")
                }
            }, Consumer {
                LoadingDialog.hide()
                toast(it.message + "")
            })
        } else {
            toast("日历提醒添加失败！请检查日历")
        }
    }

    /**
     * Called by the generated dispatcher when the calendar permissions are refused; nothing is
     * booked.
     */
    @OnPermissionDenied(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun permissionDenied() {
        toast("请授予本应用相关权限！")
    }

    /**
     * Builds the dialog only on the first call that has a non-empty term list and reuses it
     * afterwards, so the entity, term and subject it starts with come from that first call.
     * getCourseSelect, its caller here, passes only a non-empty list, so the dialog exists by the
     * time show runs.
     */
    private fun showCourseSelectDialog(addCart: Boolean = false, isPurchase: Boolean = false, userCourseDTOList: ArrayList<SemesterEntity>? = null) {
        if (courseSelectDialog == null && !userCourseDTOList.isNullOrEmpty()) {
            val entity = mViewModel.courseInfoEntity.get()!!
            val semesterEntity = mViewModel.mSemesterEntity.get()!!
            val subjectEntity = mViewModel.mSubjectEntity.get()!!
            courseSelectDialog = CourseSelectDialog(this, entity, semesterEntity, subjectEntity, userCourseDTOList)
        }

        // The listener is replaced on every call so the latest addCart and isPurchase flags are
        // passed through to onSelect; show() sets it and opens the sheet.
        courseSelectDialog!!.show(object : CourseSelectDialog.CourseSelectListener {
            override fun onSelect(semesterEntity: SemesterEntity?, subjectEntity: CourseSubjectEntity?) {
                this@CourseInfoActivity.onSelect(semesterEntity, subjectEntity, addCart, isPurchase)
            }
        })
    }

    /**
     * Fetches the selectable terms behind a loading dialog. Only a successful response with at
     * least one term opens the picker. An empty list closes the loading dialog with nothing shown,
     * and other failures show the server or error message.
     */
    private fun getCourseSelect(courseId: Int) {
        LoadingDialog.show(this)
        mViewModel.getCourseSelect(courseId).async(this).subscribe(Consumer {
            LoadingDialog.hide()
            if (it.isSuccess && it.data != null) {
                if (it.data != null) {
                    if (it.data!!.userCourseDTOList.size > 0) {
                        showCourseSelectDialog(userCourseDTOList = it.data!!.userCourseDTOList)
                    }
                } else {
                    toast(it.msg + "")
                }
            } else {
                toast(it.msg + "")
            }
        }, Consumer {
            LoadingDialog.hide()
            toast(it.message + "")
        })
    }

    /**
     * Full-quota dialog. Its second action dials the support number from SchoolData when the
     * device can place calls, and otherwise shows a toast.
     */
    private fun showTip(msg: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("名额已满")
            .setMessage(msg)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("拨打") { dialog, _ ->
                dialog.dismiss()
                if (DeviceUtils.isPhoneAvailable(this)) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + SchoolData.customerServicePhone)
                    startActivity(intent)
                } else {
                    toast("您的设备暂不支持打电话！")
                }
            }
            .create()
            .show()
    }

    /**
     * Shown when adding to the selection list fails. Its second action opens the list.
     */
    private fun multipleAddTips() {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage("该课程已加入选课单，是否去查看？")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("查看") { dialog, _ ->
                dialog.dismiss()
                this.gotoCartList()
            }
            .create()
            .show()
    }

    /**
     * Shown after a successful sign-up. The first action reloads quietly, without the loading
     * state. The second action closes this page and brings MainActivity to the front on tab 2;
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears the activities above it
     * instead of creating a new instance.
     */
    private fun bookSuccess() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("报名成功")
            .setMessage("立即开始学习，赶超其他小伙伴")
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
                this.loadData(false)
            }
            .addAction("去学习") { dialog, _ ->
                dialog.dismiss()
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(IntentHelper.extraMainTab, 2)
                startActivity(intent)
            }
            .create()
            .show()
    }

    /**
     * Confirmation before the chosen address is used. Only the positive button continues to
     * addBook.
     */
    private fun confirmAddress() {
        MaterialDialog(this).show {
            title(text = "确认使用该地址?")
            message(text = "地址一旦保存并使用后无法修改")
            negativeButton {
                dismiss()
            }
            positiveButton {
                dismiss()
                addBook()
            }
        }
    }

    /**
     * 加入选课单
     */
    @CheckLogin
    private fun addToCart() {
        // isAnim drops repeat taps while a request or animation is running. The compose flag is 1
        // for a combined course (courseComposeYn 1) and 0 otherwise. On success the flying-dot
        // animation runs and its end raises the cart count. A failed response is treated as the
        // course already being in the list.
        if (isAnim) {
            return
        }
        isAnim = true
        mViewModel.addCart(mCourseId, if (mViewModel.courseInfoEntity.get()!!.courseComposeYn == 1) 1 else 0).async(this).subscribe(Consumer {
            if (it.isSuccess) {
                addCart(mBinding.addCart, mBinding.cartIv)
            } else {
                isAnim = false
                multipleAddTips()
            }
        }, Consumer {
            isAnim = false
            toast(it.message + "")
        })
    }

    /**
     * 立即报名
     */
    @CheckLogin
    private fun payOrSignUp() {
        // Chooses the enrolment path. A paid course goes to order confirmation, a free course that
        // mails materials (isEms 1) asks for an address first, and any other free course signs up
        // directly. It needs a loaded course and a selected term, both read with !!.
        val entity = mViewModel.courseInfoEntity.get()!!
        val semesterEntity = mViewModel.mSemesterEntity.get()!!
        val date = "${DateUtil.formatDate(semesterEntity.startTime, "yyyy.MM.dd")}-${DateUtil.formatDate(semesterEntity.endTime, "yyyy.MM.dd")}"

        if (entity.salePrice > 0) {
            gotoPaymentActivity()
        } else if (entity.isEms == 1) {
            this.selectAddress()
        } else {
            this.addBook()
        }
    }

    /**
     * With hashDetail 1, the existing order's detail page opens. Otherwise a payment sheet is
     * built for the pending order, and payEndTime is turned back into seconds left: with 900 s
     * left at load time and 60 s passed since, (payEndTime - now) / 1000 gives 840. isAssist is
     * set when isBuy is 6.
     */
    private fun payOrder() {
        val detailEntity = mViewModel.courseInfoEntity.get()!!
        if (detailEntity.hashDetail == 1) {
            QidaIntentUtil.gotoOrderDetail(this, detailEntity.orderNum)
        } else {
            val entity = mViewModel.courseInfoEntity.get()!!
            val order = OrderEntity(
                courseId = entity.courseId,
                originalPric = entity.originalPrice,
                totalPrice = entity.payPrice,
                payEndTime = (entity.payEndTime - System.currentTimeMillis()) / 1000,
                orderNumber = entity.orderNum,
                orderNum = entity.orderNum ?: "",
                courseComposeYn = entity.courseComposeYn,
                isAssist = entity.isBuy == 6
            )
            order.courseList.add(entity)
            // Any earlier sheet is dismissed, so only one is open at a time.
            paymentDialog?.dismiss()
            paymentDialog = PaymentDialog(this, mViewModel.payRepo, order)
            paymentDialog!!.build().show()
        }
    }

    @CheckLogin
    private fun appointmentSeckill() {
        // A flash sale that is already booked is not booked again. Otherwise the dispatcher checks
        // the calendar permissions and then calls permissionCalendar.
        if (!mViewModel.isBooked.get()) {
            CourseInfoActivityPermissionsDispatcher.permissionCalendarWithPermissionCheck(this)
        }
    }

    /**
     * Sends the single loaded course to order confirmation. The defaults, enterType 0 and groupId
     * -1, are the single-buy case; the group-buy button passes 1 and 0.
     */
    fun gotoPaymentActivity(enterType: Int = 0, groupId: Int = -1) {
        val entity = mViewModel.courseInfoEntity.get()!!
        val courses = arrayListOf<CourseToOrderEntity>()
        // The compose flag follows courseComposeYn in the same way as in addToCart and addBook.
        val courseToOrderEntity = CourseToOrderEntity(entity.courseId, 0, if (entity.courseComposeYn == 1) 1 else 0)
        courses.add(courseToOrderEntity)
        QidaIntentUtil.gotoConfirmOrder(this, courses, enterType, groupId)
    }

    /**
     * Asks for a delivery address and opens AddressActivity with this page's tag. The result comes
     * back as an EventAddressInfo, and onSelectAddress acts only when the tag matches.
     */
    private fun selectAddress() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("请完善收货地址")
            .setMessage("此课程包含学习资料邮寄服务，请先完善收货信息")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("去完善") { dialog, _ ->
                dialog.dismiss()
                val params = Bundle().apply {
                    putInt("intent_extra_from", 1)
                    putSerializable(IntentHelper.extraTag, tag)
                }
                openActivity(AddressActivity::class.java, params)
            }
            .create()
            .show()
    }

    /**
     * Signs up for the course with the loading dialog shown. Success posts EventPurchase with this
     * course id and shows the success dialog. Code 10 means the quota is full and offers a support
     * call. Other failures show the message.
     */
    private fun addBook() {
        LoadingDialog.show(this)
        mViewModel.addBook(mCourseId, if (mViewModel.courseInfoEntity.get()!!.courseComposeYn == 1) 1 else 0).async(this).subscribe(Consumer {
            LoadingDialog.hide()
            if (it.isSuccess) {
                EventBus.getDefault().post(EventPurchase(listOf(mCourseId), 0))
                bookSuccess()
            } else if (it.code == 10) {
                this.showTip("当前课程报名名额已满，请拨打电话${SchoolData.customerServiceText}申请更多名额？")
            } else {
                toast(it.msg + "")
            }
        }, Consumer {
            LoadingDialog.hide()
            toast(it.message + "")
        })
    }

    /**
     * Offers two support options: position 0 opens the online chat, and position 1 dials the
     * number from the string resource.
     */
    private fun dialPhone() {
        SelectDialog.showCustomerServiceDialog(this, getString(R.string.customer_service_phone_string), object : SelectDialog.ItemSelectListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> startOnlineChat()
                    1 -> DeviceUtils.openDial(this@CourseInfoActivity, getString(R.string.customer_service_phone))
                }
            }
        })
    }

    /**
     * Fetches the course and rebuilds the whole page from it. isRefresh controls the visible
     * loading state and whether failures are reported; a load with isRefresh false fails silently
     * and leaves the page as it was. Every list in the view model is cleared before it is
     * refilled, so repeated loads never duplicate items.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.startLoad()
        }

        mViewModel.getCourseInfo(mCourseId, mIsRecorded).asyncSilent(this).subscribe(Consumer {
            if (it.isSuccess && it.data != null) {
                if (isRefresh) {
                    mViewModel.stopLoad()
                }
                it.data?.apply {
                    if (mIsRecorded == -1) {
                        mCourseId = this.courseId
                    }
                    // Course length in whole days, rounded up. A 36-hour course gives 129,600,000
                    // / 86,400,000 = 1.5, which is stored as 2.
                    this.courseDay = ceil((this.endTime - this.startTime).toDouble() / (1000 * 60 * 60 * 24)).toInt()
                    // payRemainTime arrives in seconds. It is turned into an absolute end time in
                    // milliseconds, so payOrder can recompute the time left later.
                    if (this.payRemainTime > 0) {
                        this.payEndTime = this.payRemainTime * 1000 + System.currentTimeMillis()
                    }
                    mIsRecorded = this.isRecorded
                    settingid = this.serviceId //客服组ID

                    mViewModel.auditionList.clear()
                    mViewModel.videoList.clear()
                    mViewModel.groupList.clear()
                    mViewModel.childCourseList.clear()
                    mViewModel.markList.clear()
                    mViewModel.makeGroupPairList.clear()
                    mViewModel.makeGroupList.clear()

                    // The entity is published before the derived texts and lists are filled, so
                    // initCourseTable, which reads courseInfoEntity below, sees the new course.
                    mViewModel.courseInfoEntity.set(this)

                    splitString(this.courseItem, mViewModel.markList)

                    mViewModel.courseDateText.set("${DateUtil.formatDate(this.startTime, "yyyy.MM.dd")}-${DateUtil.formatDate(this.endTime, "yyyy.MM.dd")}")
                    // A sale price that formats to "0" is shown as free, and any other price with
                    // a yuan sign. The pay price text below is left empty when the pay price is
                    // zero.
                    mViewModel.salePriceText.set(if (this.salePrice.formatNumber() == "0") "免费" else "¥${this.salePrice.formatNumber()}")
                    mViewModel.activityPriceText.set("¥${this.activityPrice.formatNumber()}")
                    mViewModel.seckillPriceText.set("¥${this.seckillPirce.formatNumber()}")
                    mViewModel.isBooked.set(this.orderSeckillStatus == 1)
                    mViewModel.assistStatus.set(this.assistStatus)

                    mViewModel.payPriceText.set(if (this.payPrice.formatNumber() != "0") "¥${this.payPrice.formatNumber()}" else "")
                    // The pay countdown runs only when time is left and assistStatus is not 1. Its
                    // end is handled by onEnd.
                    if (this.payRemainTime > 0 && this.assistStatus != 1) {
                        mBinding.payRemainTimeView.start(this.payRemainTime * 1000)
                        mBinding.payRemainTimeView.setOnCountdownEndListener(this@CourseInfoActivity)
                    } else {
                        mBinding.payRemainTimeView.stop()
                    }

                    mViewModel.teamTimeText.set("${DateUtil.formatDate(this.teamStartTime, "MM月dd日")}-${DateUtil.formatDate(this.teamEndTime, "MM月dd日")}    ${this.subject}")
                    if (this.originalPrice > 0) {
                        mViewModel.originalPriceText.set("¥${this.originalPrice.formatNumber()}")
                    }

                    // Lesson groups are set up only when the response has them, and the buy status
                    // goes to the group adapter first.
                    this.groupList?.let { groupList ->
                        mGroupAdapter.setBuyStatus(this.isBuy)
                        initCourseTable(groupList)
                    }

                    // auditionList is mapped from videoList in the same order, which onLike's
                    // index lookup depends on.
                    this.videoList?.let { videoList ->
                        mViewModel.videoList.addAll(videoList)
                        mViewModel.auditionList.addAll(mViewModel.videoList.map {
                            WorksItemViewModelWrapper(it.video)
                        })
                    }

                    // The countdown views take milliseconds, so the group-buy time is converted
                    // from seconds here.
                    if (this.makeGroupRemainTime > 0) {
                        mBinding.remainTimeView.start(this.makeGroupRemainTime * 1000)
                        mBinding.remainTimeView.setOnCountdownEndListener(this@CourseInfoActivity)
                    } else {
                        mBinding.remainTimeView.stop()
                    }

                    if (this.seckillRemainTime > 0) {
                        mBinding.seckillTimeView.start(this.seckillRemainTime)
                        mBinding.seckillTimeView.setOnCountdownEndListener(this@CourseInfoActivity)
                    } else {
                        mBinding.seckillTimeView.stop()
                    }

                    // The banner is stopped before its data is rebuilt. It restarts below only if
                    // pairs exist.
                    mBinding.makeGroupBanner.stop()
                    this.makeGroupList?.let { groupList ->
                        if (groupList.size > 0) {
                            mViewModel.makeGroupList.addAll(groupList.map {
                                GroupCountdownItem(it)
                            })
                            // The default height fits two rows per page. A single entry uses 70 dp
                            // instead and is paired with an empty entity.
                            mBinding.makeGroupBanner.setBannerHeight(DensityUtils.dpToPx(mContext, 145F))
                            if (groupList.size == 1) {
                                mBinding.makeGroupBanner.setBannerHeight(DensityUtils.dpToPx(mContext, 70F))
                                mViewModel.makeGroupPairList.add(GroupPairItem(groupList[0], MakeGroupEntity()))
                            } else if (groupList.size == 2) {
                                mViewModel.makeGroupPairList.add(GroupPairItem(groupList[0], groupList[1]))
                            } else {
                                // An odd number of group-buy entries is extended with copies, and
                                // the entries are then paired two per banner page.
                                if (groupList.size % 2 != 0) {
                                    // The range is fixed before the loop starts, so only the
                                    // original entries are copied. Three entries become six,
                                    // paired as (0,1), (2,3) and (4,5). Four entries stay as they
                                    // are and give the pairs (0,1) and (2,3).
                                    for (i in 0..(groupList.size - 1)) {
                                        groupList.add(groupList[i].copy())
                                    }
                                }
                                for (index in 0..groupList.size - 1 step 2) {
                                    mViewModel.makeGroupPairList.add(GroupPairItem(groupList[index], groupList[index + 1]))
                                }
                            }
                        }
                    }

                    // With no pairs, the banner shows the placeholder and stays stopped.
                    if (mViewModel.makeGroupPairList.isEmpty()) {
                        mMakeGroupAdapter.setItem(listOf(GroupPairItem()))
                    } else {
                        mMakeGroupAdapter.setItem(mViewModel.makeGroupPairList)
                        mBinding.makeGroupBanner.start()
                    }

                    val rect = Rect()
                    window.decorView.getWindowVisibleDisplayFrame(rect)
                    // The cover's last measured height becomes the scroll view's header height.
                    mBinding.ideaScrollView.setHeaderHeight(getMeasureHeight(mBinding.ivCover))
                    initHeight()
                }
            } else if (isRefresh) {
                toast(it.msg + "")
                mViewModel.loadError(-1)
            }
        }, Consumer {
            if (isRefresh) {
                toast(it.message + "")
                mViewModel.loadError(-1)
            }
        })
    }

    /**
     * 按课程表一样显示课件
     */
    private fun initCourseTable(groupList: ArrayList<CoursewareGroupEntity>?) {
        // Turns the lesson groups into ExpandableGroupEntity rows appended to groupList. When
        // there is exactly one group it is created with true and 2, otherwise with false and 1.
        // Each lesson keeps its index within its group. The lesson section views start hidden and
        // are shown only if there is something to list.
        if (groupList != null) {
            mViewModel.groupList.addAll(groupList.map { entry ->
                val children = arrayListOf<CourseInfoItemWrapper>()
                entry.lessonList?.let { lessonList ->
                    children.addAll(lessonList.mapIndexed { index, item ->
                        CourseInfoItemWrapper(item, index, mIsRecorded == 1)
                    })
                }
                ExpandableGroupEntity(entry, children, groupList.size == 1, if (groupList.size == 1) 2 else 1)
            })
        }
        mBinding.rb3.visibility = View.GONE
        mBinding.thirdLL.visibility = View.GONE
        mBinding.threeLL.visibility = View.GONE
        if (mViewModel.groupList.isNotEmpty()) {
            mBinding.moreLL.visibility = View.GONE
            val entity = mViewModel.courseInfoEntity.get()!!
            // A single course (courseComposeYn 0) lists only its first group's lessons. With more
            // than LESSON_SIZE lessons, it shows two groups: the first four lessons, always
            // expanded, and the rest, expanded according to isExpand and toggled by moreLL. For
            // example, 10 lessons give groups of 4 and 6.
            if (entity.courseComposeYn == 0) {

                val groupEntity = mViewModel.groupList[0]
                val findGroupList = arrayListOf<ExpandableGroupEntity>()
                if (groupEntity.children.size > 0) {
                    mBinding.rb3.visibility = View.VISIBLE
                    mBinding.thirdLL.visibility = View.VISIBLE
                    mBinding.threeLL.visibility = View.VISIBLE
                }
                if (groupEntity.children.size > LESSON_SIZE) {
                    mBinding.moreLL.visibility = View.VISIBLE
                    findGroupList.add(ExpandableGroupEntity(CoursewareGroupEntity(), arrayListOf<CourseInfoItemWrapper>().apply { this.addAll(groupEntity.children.subList(0, LESSON_SIZE)) }, true, 2))
                    findGroupList.add(ExpandableGroupEntity(CoursewareGroupEntity(), arrayListOf<CourseInfoItemWrapper>().apply { this.addAll(groupEntity.children.subList(LESSON_SIZE, groupEntity.children.size)) }, mViewModel.isExpand.get(), 2))
                    mGroupAdapter.setData(findGroupList)
                } else {
                    mGroupAdapter.setData(mViewModel.groupList)
                }
            } else {
                // A combined course lists its child courses instead, at most GROUP_SIZE of them
                // until groupMoreLL expands the list.
                mBinding.rb3.visibility = View.VISIBLE
                mBinding.thirdLL.visibility = View.VISIBLE
                mBinding.threeLL.visibility = View.VISIBLE
                mViewModel.childCourseList.clear()
                if (mViewModel.groupList.size > GROUP_SIZE) {
                    mViewModel.childCourseList.addAll(mViewModel.groupList.subList(0, GROUP_SIZE))
                } else {
                    mViewModel.childCourseList.addAll(mViewModel.groupList)
                }
            }

        } else {
            // With no groups, the adapter is emptied and the lesson section stays hidden.
            mGroupAdapter.setData(arrayListOf<ExpandableGroupEntity>())
        }
    }

    /**
     * Refetches the lesson groups for a chosen term and subject. groupList is cleared first on
     * success and on error, because initCourseTable appends to it. The new groups are also written
     * back into the loaded entity.
     */
    private fun getGroupList(courseId: Int, courseNum: Int, subjectId: String) {
        LoadingDialog.show(this)
        mViewModel.getGroupList(courseId, courseNum, subjectId).async(this).subscribe(Consumer {
            mViewModel.groupList.clear()
            LoadingDialog.hide()
            if (it.isSuccess && it.data != null) {
                it.data?.groupList?.let { groupList ->
                    mViewModel.courseInfoEntity.get()!!.groupList = groupList
                    initCourseTable(groupList)
                }
            } else {
                toast(it.msg + "")
            }
        }, Consumer {
            mViewModel.groupList.clear()
            LoadingDialog.hide()
            toast(it.message + "")
        })
    }

    /** 分割字符串 */
    private fun splitString(str: String?, array: ArrayList<String>) {
        // Splits on both the full-width and the ASCII comma, trims the pieces and drops blank
        // ones: "a， b,,c" gives a, b and c. Null or empty input adds nothing.
        if (!str.isNullOrEmpty()) {
            str.split("，", ",").forEach {
                if (it.trim().isNotEmpty()) {
                    array.add(it.trim())
                }
            }
        }
    }

    /**
     * Returns the last measured height without measuring again.
     */
    private fun getMeasureHeight(view: View): Int {
        return view.measuredHeight
    }

    /**
     * 加入选课单的抛物线动画
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun addCart(anim_view: View, add_to_car_iv: ImageView) {
        // Draws a green dot the size of the add button on the overlay and flies it along a curve
        // to the cart icon over 500 ms while its width shrinks to its height. When it lands, the
        // dot is removed and the shared cart count goes up by one. The cart icon then bounces from
        // 500 ms to 1000 ms, after which isAnim is cleared.
        val view = ImageView(this)     // 创建一个显示view, 用于存放原始图像
        view.setBackgroundDrawable(getDrawable(R.drawable.shape_solid_green))
        anim_view.height
        anim_view.width
        val params = RelativeLayout.LayoutParams(anim_view.width, anim_view.height)
        anim_mask_layout.addView(view, params)

        val parentLoc = IntArray(2)                           // 动画遮罩层位置
        anim_mask_layout.getLocationInWindow(parentLoc)                        // 获取父布局起始位置
        val startLoc = IntArray(2)                            // 动画开始位置
        anim_view.getLocationInWindow(startLoc)                        // 获取起始位置
        val endLoc = IntArray(2)                              // 动画结束位置
        add_to_car_iv.getLocationInWindow(endLoc)                        // 获取结束位置

        // Window coordinates are made relative to the overlay, because the dot's translation is
        // measured from the overlay's origin.
        val startX: Float = (startLoc[0] - parentLoc[0]).toFloat()                        //设置动画开始X位置
        val startY: Float = (startLoc[1] - parentLoc[1]).toFloat()                        //设置动画开始y位置
        val endX: Float = (endLoc[0] - parentLoc[0]).toFloat() - add_to_car_iv.width + (anim_view.width - anim_view.height) / 2                        //设置动画结束位置
        val endY: Float = endLoc[1].toFloat() - parentLoc[1]                        //设置动画结束y位置

        val path = Path() // 定义路径
        path.moveTo(startX, startY)
        // The control point sits above the start by twice the horizontal distance. From startX 300
        // to endX 100 it lies 400 px above startY, so the dot arcs upward before dropping onto the
        // cart.
        path.quadTo(startX, startY - (startX - endX) * 2, endX, endY)

        // 创建路径测量
        val measure = PathMeasure(path, false)
        // The animator runs over the path length and getPosTan turns each distance into a point,
        // so the linear interpolator gives constant speed along the curve.
        val valueAnimator = ValueAnimator.ofFloat(0f, measure.length)
        valueAnimator.run {
            this.duration = 500L
            this.interpolator = LinearInterpolator()
            this.addUpdateListener { animation ->
                //获取当前小球的位移点的坐标
                val v: Float = animation.animatedValue as Float
                measure.getPosTan(v, mCurrentPosition, null)
                view.translationX = mCurrentPosition[0]
                view.translationY = mCurrentPosition[1]

                // percent is the share of the horizontal distance still to cover: 1 at the start
                // and 0 at the cart. The dot is scaled only in the second half. With startX 0,
                // endX 100 and x at 60, percent is 0.4 and the scale 0.9, reaching 0.5 on arrival.
                val percent = 1 - (mCurrentPosition[0] - startX) * 1.0f / (endX - startX)

                if (percent < 0.5) {
                    view.scaleX = percent + 0.5f
                    view.scaleY = percent + 0.5f
                }
            }
        }

        val animatorSet = AnimatorSet()
        // The width animation runs alongside the flight but takes 250 ms, so the dot reaches its
        // final width halfway through.
        animatorSet.playTogether(valueAnimator, getShapeAnim(view, anim_view.width, anim_view.height))
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The dot is removed from the overlay so repeated adds do not accumulate views. The
            // count increment reaches this page's view model through the subscription made in
            // initView.
            override fun onAnimationEnd(animation: Animator) {
                anim_mask_layout.removeView(view)
                AccountUtils.cartNum.set(AccountUtils.cartNum.get() + 1)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animatorSet.start()

        // The bounce starts once the flight ends, after 500 ms. Its values 1, 1.5 and 1 are
        // applied to the cart icon and the count badge by the update listener, and its end clears
        // isAnim.
        val animator1 = ObjectAnimator.ofFloat(anim_mask_layout, "scale", 1f, 1.5f, 1f)
            .setDuration(500)

        animator1.apply {
            this.startDelay = 500L
            this.addUpdateListener { animation ->
                val v = animation.animatedValue as Float
                mBinding.cartIv.scaleX = v
                mBinding.cartIv.scaleY = v
                mBinding.cartNumLayout.scaleX = v
                mBinding.cartNumLayout.scaleY = v
            }
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
            this.start()
        }
    }

    /**
     * 获取宽度变化动画
     */
    private fun getShapeAnim(view: View, fromWidth: Int, toWidth: Int): ValueAnimator {
        // Animates the view's layout width from fromWidth to toWidth in 250 ms by reassigning its
        // layout params on each frame. addCart passes the button's width and height, so the dot
        // ends as wide as it is tall.
        val shapeAnim = ValueAnimator.ofInt(fromWidth, toWidth)
        shapeAnim.duration = 250
        shapeAnim.addUpdateListener {
            val params = view.layoutParams
            params.width = it.animatedValue as Int
            view.layoutParams = params
        }
        return shapeAnim
    }

    /**
     * 创建蒙层
     */
    private fun createAnimLayout(): ViewGroup {
        // Adds a full-size transparent RelativeLayout on top of the window's decor view and
        // returns it. Views added to it draw above the page content.
        val rootView = this.window.decorView as ViewGroup
        val animLayout = RelativeLayout(this)
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        animLayout.layoutParams = lp
        animLayout.setBackgroundResource(android.R.color.transparent)
        rootView.addView(animLayout)
        return animLayout
    }


    /**
     * What the page's scroll, tab and dialog helpers in view/index reach of the page.
     */
    companion object {
        /**
         * Returns the page binding cast to CourseInfoActivityBinding2.
         */
        @JvmStatic
        fun getMBinding(activity: CourseInfoActivity): CourseInfoActivityBinding2 = activity.mBinding as CourseInfoActivityBinding2

        /**
         * Exposes the page's view model.
         */
        @JvmStatic
        fun getViewModel(activity: CourseInfoActivity): CourseInfoViewModel = activity.mViewModel

        /**
         * Returns the view's last measured height; the activity argument is not used.
         */
        @JvmStatic
        fun measureHeightOf(activity: CourseInfoActivity, view: View): Int = view.measuredHeight

        /**
         * Turns the tab-to-scroll sync of radioGroupListener on or off.
         */
        @JvmStatic
        fun setNeedScrollTo(activity: CourseInfoActivity, needScrollTo: Boolean) {
            activity.isNeedScrollTo = needScrollTo
        }

        /**
         * Hands out the same listener instance that initHeight attaches.
         */
        @JvmStatic
        fun getRadioGroupListener(activity: CourseInfoActivity): RadioGroup.OnCheckedChangeListener = activity.radioGroupListener

        /**
         * Runs the sign-up request, with its loading and result dialogs, from outside the page.
         */
        @JvmStatic
        fun addBookOf(activity: CourseInfoActivity) = activity.addBook()
    }
}

// The course page's view-model members under the names the page reads.
private val CourseInfoViewModel.courseInfoEntity get() = courseInfo
/**
 * This list backs the audition items, which are mapped from it in the same order.
 */
private val CourseInfoViewModel.videoList get() = videos
private val CourseInfoViewModel.auditionList get() = comments
private val CourseInfoViewModel.groupList get() = lessonGroups
private val CourseInfoViewModel.childCourseList get() = recordGroups
private val CourseInfoViewModel.markList get() = currentPrice
private val CourseInfoViewModel.mSemesterEntity get() = semester
private val CourseInfoViewModel.mSubjectEntity get() = subject
private val CourseInfoViewModel.isExpand get() = expanded
private val CourseInfoViewModel.teamTimeText get() = timeText
private val CourseInfoViewModel.courseDateText get() = dateText
private val CourseInfoViewModel.payPriceText get() = priceText
private val CourseInfoViewModel.shareRepo get() = repo
private val CourseInfoViewModel.payRepo get() = orderRepo
private val CourseInfoViewModel.assistRepo get() = assistanceRepo
/**
 * Course request used by loadData, keyed by course id and recorded flag.
 */
private fun CourseInfoViewModel.getCourseInfo(courseId: Int, isRecorded: Int) = loadCourseInfo(courseId, isRecorded)
private fun CourseInfoViewModel.getCourseSelect(courseId: Int) = loadCourseSelect(courseId)
/**
 * Term-and-subject lesson request used by getGroupList.
 */
private fun CourseInfoViewModel.getGroupList(courseId: Int, courseNum: Int, subjectId: String) = loadCourseInfoBySubject(courseId, courseNum, subjectId)
/**
 * Add-to-list request. The middle argument is always 0 here, and the compose flag is passed
 * through.
 */
private fun CourseInfoViewModel.addCart(courseId: Int, compose: Int) = updateCourse(courseId, 0, compose)
// A sign-up subscribes the user to the course, with the address chosen for its materials (updateAddress).
private fun CourseInfoViewModel.addBook(courseId: Int, compose: Int) = submitCourseSelection(courseId, compose, "")
/**
 * Flash-sale booking request, sent after the calendar reminder has been added.
 */
private fun CourseInfoViewModel.appointmentSeckill(courseId: Int, seckillId: Int) = loadAssistance(courseId, seckillId)
/**
 * Stores the address id in the view model's currentFilter; nothing else happens here.
 */
private fun CourseInfoViewModel.updateAddress(uaid: String) { currentFilter = uaid }
private fun CourseInfoViewModel.startLoad() = showLoading()
private fun CourseInfoViewModel.stopLoad() = hideLoading()
/**
 * loadData calls this with -1 after a failed refresh.
 */
private fun CourseInfoViewModel.loadError(state: Int) = setPageState(state)

// The views of course_info_activity the page reaches by id.
private fun <T : View> CourseInfoActivityBinding.view(id: Int): T = root.findViewById(id)
/**
 * Each access runs findViewById on the binding root, so nothing is cached and repeated reads in
 * one method repeat the lookup.
 */
private val CourseInfoActivityBinding.markRecyclerView: RecyclerView get() = view(R.id.markRecyclerView)
private val CourseInfoActivityBinding.groupRecyclerView: RecyclerView get() = view(R.id.groupRecyclerView)
private val CourseInfoActivityBinding.auditionRecyclerView: RecyclerView get() = view(R.id.auditionRecyclerView)
private val CourseInfoActivityBinding.childCourseRecyclerView: RecyclerView get() = view(R.id.childCourseRecyclerView)
private val CourseInfoActivityBinding.makeGroupBanner: VerticalBannerView get() = view(R.id.makeGroupBanner)
private val CourseInfoActivityBinding.orginTV: TextView get() = view(R.id.orginTV)
private val CourseInfoActivityBinding.orginTV2: TextView get() = view(R.id.orginTV2)
private val CourseInfoActivityBinding.remainTimeLL: View get() = view(R.id.remainTimeLL)
private val CourseInfoActivityBinding.payRemainTimeView: CountdownView get() = view(R.id.payRemainTimeView)
private val CourseInfoActivityBinding.remainTimeView: CountdownView get() = view(R.id.remainTimeView)
private val CourseInfoActivityBinding.seckillTimeView: CountdownView get() = view(R.id.seckillTimeView)
private val CourseInfoActivityBinding.ideaScrollView: IdeaScrollView get() = view(R.id.ideaScrollView)
private val CourseInfoActivityBinding.ivCover: View get() = view(R.id.ivCover)
private val CourseInfoActivityBinding.titleLayout: View get() = view(R.id.titleLayout)
private val CourseInfoActivityBinding.addCart: View get() = view(R.id.addCart)
private val CourseInfoActivityBinding.cartIv: ImageView get() = view(R.id.cartIv)
private val CourseInfoActivityBinding.cartNumLayout: View get() = view(R.id.cartNumLayout)
private val CourseInfoActivityBinding.moreLL: View get() = view(R.id.moreLL)
private val CourseInfoActivityBinding.rb3: View get() = view(R.id.rb3)
private val CourseInfoActivityBinding.thirdLL: View get() = view(R.id.thirdLL)
private val CourseInfoActivityBinding.threeLL: View get() = view(R.id.threeLL)
/**
 * These three properties look up views through the activity's window instead of the binding.
 * radioGroup is read on every tab change in radioGroupListener.
 */
private val CourseInfoActivity.radioGroup: RadioGroup get() = findViewById(R.id.radioGroup)
private val CourseInfoActivity.ideaScrollView: IdeaScrollView get() = findViewById(R.id.ideaScrollView)
private val CourseInfoActivity.phoneIv: View get() = findViewById(R.id.phoneIv)
