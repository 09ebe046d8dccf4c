/*
 * Shows a course detail screen. It reads a course id and a recorded flag from the launching
 * intent, loads the course through CourseInfoViewModel, and fills four lists: tag chips, an
 * expandable lesson table, audition videos and related groups, along with price and date texts.
 * Enrollment runs through payOrSignUp. Paid courses fetch coupons, sometimes a default address,
 * and then open an order; free courses either ask for a mailing address first or call addBook
 * directly. The view model's observable fields and lists are the shared state: loadData clears and
 * refills them, and EventBus handlers patch them in place when purchase, like, collect, attend,
 * exercise, address or login events arrive.
 */
package com.pelvavex.mini.view.index

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.ServiceInfo
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.CourseInfoActivityBinding2
import com.pelvavex.mini.event.EventAddressInfo
import com.pelvavex.mini.event.EventAttend
import com.pelvavex.mini.event.EventCollect
import com.pelvavex.mini.event.EventExercise
import com.pelvavex.mini.event.EventLike
import com.pelvavex.mini.event.EventLogin
import com.pelvavex.mini.event.EventPurchase
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.ItemClickPresenter
import com.pelvavex.mini.helper.adapter.recyclerview.ItemDecorator
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.ActivityUtils
import com.pelvavex.mini.helper.extens.LivePlayer
import com.pelvavex.mini.helper.extens.PriceUtils
import com.pelvavex.mini.helper.extens.attachLifeCycle
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.DateUtil as DateUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialog
import com.pelvavex.mini.helper.utils.PhoneUtils
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.CoursewareGroupEntity
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.data.SemesterEntity
import com.pelvavex.mini.router.Router
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.column.viewmodel.WorksItemViewModelWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.dialog.SelectCourseDialog
import com.pelvavex.mini.view.index.viewmodel.CourseInfoViewModel
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.widget.CourseSelectDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import kotlinx.android.synthetic.main.course_info_activity.*

import kotlin.math.ceil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
class CourseInfoActivity : BaseActivity<CourseInfoActivityBinding2>(),
        ItemClickPresenter<Any>, CourseSelectDialog.CourseSelectListener, LoadingInterface {

    /**
     * Koin supplies the view model. It holds every list and observable text the layout binds to,
     * so clearing or filling its collections is how this screen redraws.
     */
    private val mViewModel by viewModel<CourseInfoViewModel>()

    /**
     * Lazily built on first access in initView, over courseMarks, which splitString fills from the
     * course's comma-separated tag text.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<String>(mContext, R.layout.item_course_mark, mViewModel.courseMarks)//课程标签适配器
    }

    /**
     * Wraps auditionList, which loadData builds by mapping videoList one to one, so index i in
     * both lists is the same video; onLike relies on that alignment. Item clicks arrive in
     * onItemClick.
     */
    private val mAuditionAdapter by lazy {
        SingleTypeAdapter<WorksItemViewModelWrapper>(mContext, R.layout.item_seacrch_recommand_works,
                mViewModel.auditionList).apply {
            setItemClickPresenter(this@CourseInfoActivity)
        }//试听区作品适配器
    }

    /**
     * Backed by childCourseList, which initCourseTable and the groupMoreLL toggle fill from
     * expandableGroups (the first GROUP_SIZE groups or all of them). Row clicks reach onItemClick
     * with the id courseRL.
     */
    private val mChildCourseAdapter by lazy { //关联课程适配器
        SingleTypeAdapter<ExpandableGroupEntity>(mContext, R.layout.item_child_course, mViewModel.childCourseList).apply {
            setItemClickPresenter(this@CourseInfoActivity)
            // The decorator callback has an empty body, so rows stay exactly as bound.
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<ViewDataBinding>?, position: Int, viewType: Int) {
                }
            })
        }
    }

    /**
     * Scans radioGroup for the checked button. While isNeedScrollTo is true, it moves
     * ideaScrollView to that index and mirrors it into tabPosition; checking the third button sets
     * both to 2. Only initHeight attaches this listener.
     */
    private val radioGroupListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        for (i2 in 0 until radioGroup.childCount) {
            if ((radioGroup.getChildAt(i2) as RadioButton).isChecked) {
                if (isNeedScrollTo) {
                    ideaScrollView.position = i2
                    mViewModel.tabPosition.set(i2)
                    radioGroup.check(radioGroup.getChildAt(i2).id)
                }
            }
        }
    }

    /**
     * With 6 lessons in a single group, the table splits into a first part of 4 and a foldable
     * second part of 2.
     */
    private val LESSON_SIZE = 4//折叠/展开的个数
    /**
     * Number of related groups listed before the more toggle: with 5 groups, 3 show first and
     * groupMoreLL handles the other 2.
     */
    private val GROUP_SIZE = 3
    /**
     * Binds the view model and this activity into the layout, reads the intent extras, and
     * attaches a layout manager and adapter to each of the four recycler views.
     */
    override fun initView() {
        mBinding.questionViewModel = mViewModel
        mBinding.infoModel = this

        // Missing extras default to 0. A recorded value of -1 makes loadData replace mCourseId
        // with the id the server returns.
        intent?.let {
            mCourseId = it.getIntExtra(Router.courseIdKey(), 0)
            mIsRecorded = it.getIntExtra(Router.recordedKey(), 0)
        }

        //课程标签RV
        mBinding.recyclerView1.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView1.isFocusable = false
        mBinding.recyclerView1.adapter = mAdapter

        //课程表
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // mGroupAdapter and mLayoutManager are lateinit and assigned only here, so loadData,
        // initCourseTable and the click handlers need initView to have run first. The adapter's
        // data is supplied later by initCourseTable.
        mGroupAdapter = ExpandableAdapter(this, 0)
        mBinding.recyclerView2.layoutManager = mLayoutManager
        mBinding.recyclerView2.isFocusable = false
        mBinding.recyclerView2.adapter = mGroupAdapter
        // A header tap changes the tapped group's state and then calls initHeight to re-attach the
        // tab listener, because the table height has changed.
        mGroupAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            val groupedAdapter = adapter as ExpandableAdapter
            if (groupedAdapter.isGroupExpanded(groupPosition)) {
                groupedAdapter.expandGroup(groupPosition, holder)
            } else {
                groupedAdapter.collapseGroup(groupPosition, holder)
            }
            initHeight()
        }
        // Child positions index directly into the group's children, which initCourseTable builds
        // only from CourseInfoItemWrapper items, so the cast matches those lists.
        mGroupAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val childItem = mGroupAdapter.groups[groupPosition].children[childPosition] as CourseInfoItemWrapper
            clickLesson(childItem)
        }

        //试听区作品
        mBinding.recyclerView3.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView3.isFocusable = false
        mBinding.recyclerView3.adapter = mAuditionAdapter

        //关联课程
        mBinding.recyclerView4.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerView4.isFocusable = false
        mBinding.recyclerView4.adapter = mChildCourseAdapter

        mBinding.textView6.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

    }

    /**
     * Dark font is turned off before the base setup runs. The bar is then offset under
     * relativeLayout1 with light status-bar icons.
     */
    override fun initImmersionBar() {
        setDarkFont(false)
        super.initImmersionBar()

        immersionBar()
            ?.titleBar(mBinding.relativeLayout1)
            ?.statusBarDarkFont(false)
            ?.init()
    }

    /**
     * 加载课程基本信息,作品试听等的数据，是否刷新整个页面
     * @param isRefresh 是否刷新界面
     */
    override fun loadData(isRefresh: Boolean) {
        //加载课程班次期次信息
        if (isRefresh) {
            mViewModel.clearData()
        }
        // attachLifeCycle ties the request to this activity. Success with non-null data replaces
        // every list. Failure only toasts and sets load state -1 when isRefresh is true, so a
        // quiet reload (isRefresh false) fails without any message.
        mViewModel.fetchCourseInfo(mCourseId, mIsRecorded).attachLifeCycle(this).subscribe({
            with(it) {
                if (isSuccess && data != null) {
                    if (isRefresh) {
                        mViewModel.notifyRefresh()//通知刷新界面
                    }
                    data?.run {
                        // mCourseId is taken from the response only when the recorded extra was
                        // -1. After that, mIsRecorded holds the response's flag, so later requests
                        // use the server's values.
                        if (mIsRecorded == -1) {
                            mCourseId = courseId
                        }
                        // Rounds the millisecond span up to whole days. A span of 129,600,000 ms
                        // is 1.5 days and gives 2; an end equal to the start gives 0.
                        courseDay = ceil((endTime - startTime).toDouble() / (24 * 3600 * 1000)).toInt()
                        mIsRecorded = isRecorded
                        // All five lists are cleared before refilling, so a non-refresh reload
                        // such as onLogin does not duplicate entries.
                        mViewModel.auditionList.clear()//清除作品试听
                        mViewModel.videoList.clear()
                        mViewModel.expandableGroups.clear()
                        mViewModel.childCourseList.clear()
                        mViewModel.courseMarks.clear()//清楚课程标签列表数据
                        mViewModel.courseInfoEntity.set(this)//设置课程信息
                        splitString(courseItem, mViewModel.courseMarks)//课程标签数据
                        mViewModel.courseTime.set(
                                "${DateUtils.format(startTime, "yyyy.MM.dd")}-${DateUtils.format(endTime, "yyyy.MM.dd")}")
                        // A price that formats to "0" shows the free label instead of a yuan
                        // amount.
                        mViewModel.salePriceText.set(if (PriceUtils.format(salePrice) == "0") "免费" else "¥${PriceUtils.format(salePrice)}")
                        mViewModel.semesterText.set(
                                "${DateUtils.format(teamStartTime, "MM月dd日")}-${DateUtils.format(teamEndTime, "MM月dd日")}    $subject")
                        // The original price text is set only when the price is positive; a zero
                        // original price leaves whatever the field already held.
                        if (originalPrice > 0) mViewModel.originalPriceText.set("¥${PriceUtils.format(originalPrice)}")
                        //课程表
                        groupList?.let {
                            // isBuy is handed to the adapter before the table is built, so lesson
                            // rows bind with the current purchase state.
                            mGroupAdapter.isBuy = isBuy
                            initCourseTable(it)
                        }
                        //作品
                        videoList?.let {
                            mViewModel.videoList.addAll(it)
                            mViewModel.auditionList.addAll(mViewModel.videoList.map {
                                WorksItemViewModelWrapper(it.video)
                            })
                        }

                        val rect = Rect()
                        window.decorView.getWindowVisibleDisplayFrame(rect)
                        // Uses the banner image's current measured height as the scroll view's
                        // header height. If the image has not been measured yet, this is 0.
                        mBinding.ideaScrollView.setHeaderHeight(getMeasureHeight(mBinding.aspectImageView))
                        initHeight()
                    }
                } else {
                    if (isRefresh) {
                        toast(msg + "")
                        mViewModel.setLoadState(-1)
                    }
                }
            }
        }, {
            if (isRefresh) {
                toast(it.message + "")
                mViewModel.setLoadState(-1)
            }
        })
    }

    /**
     * 获取分期组列表
     */
    private fun getGroupList(courseId: Int, courseNum: Int, subjectId: String) {
        // Reloads only the lesson table for a chosen class number and subject. The loading dialog
        // shown here is dismissed in both callbacks. expandableGroups is cleared whatever the
        // result, so after a failure the table source stays empty until the next load.
        LoadingDialog.show(this)
        mViewModel.fetchGroups(courseId, courseNum, subjectId).bindLifeCycle(this).subscribe({
            with(it) {
                mViewModel.expandableGroups.clear()
                LoadingDialog.dismiss()
                if (isSuccess && data != null) {
                    data?.let {
                        it.groupList?.let { groupList ->
                            mViewModel.courseInfoEntity.get()!!.groupList = groupList
                            initCourseTable(groupList)
                        }
                    }
                } else {
                    toast(msg + "")
                }
            }
        }, {
            mViewModel.expandableGroups.clear()
            LoadingDialog.dismiss()
            toast(it.message + "")
        })
    }

    /**
     * 获取优惠券列表
     */
    private fun getCouponList(orderEntity: OrderEntity) {
        // Next step of a paid enrollment. An orderNum in the reply means an unfinished order
        // already exists: the order page opens with flag true, and the fetched coupons are not
        // added.
        LoadingDialog.show(this)
        mViewModel.fetchCoupons(mCourseId).bindLifeCycle(this).subscribe({
            with(it) {
                if (isSuccess && data != null) {
                    with(data!!) {
                        if (orderNum.isNullOrEmpty()) {
                            // Unused coupons are appended to the order. A mailed course (isEms 1)
                            // continues to getDefaultAddress, which takes over dismissing the
                            // loading dialog still shown from this call.
                            unuse?.let {
                                orderEntity.couponList.addAll(it)
                            }
                            if (mViewModel.courseInfoEntity.get()!!.isEms == 1) {
                                getDefaultAddress(orderEntity)
                            } else {
                                LoadingDialog.dismiss()
                                Router.toOrder(this@CourseInfoActivity, orderEntity)
                            }
                        } else {
                            LoadingDialog.dismiss()
                            orderEntity.orderNum = orderNum
                            Router.toOrderWithFlag(this@CourseInfoActivity, orderEntity, true)
                            toast("您有未完成的订单")
                        }
                    }
                } else {
                    LoadingDialog.dismiss()
                    toast(msg + "")
                }
            }
        }, {
            LoadingDialog.dismiss()
            toast(it.message + "")
        })
    }

    /**
     * 获取用户可选的班次期次
     */
    private fun getCourseSelect(courseId: Int) {
        LoadingDialog.show(this)
        // Opens the class and term picker with the user's options; an empty option list shows
        // nothing at all. The course, semester and subject entities are read with !!, so they must
        // already be set. A choice in the picker comes back through onSelect.
        mViewModel.fetchCourseSelect(courseId).bindLifeCycle(this).subscribe({
            with(it) {
                LoadingDialog.dismiss()
                if (isSuccess && data != null) {
                    if (data!!.userCourseDTOList.size > 0) {
                        // Any earlier picker is dismissed so only one stays open.
                        courseSelectDialog?.dismiss()
                        courseSelectDialog = CourseSelectDialog(this@CourseInfoActivity, mViewModel.courseInfoEntity.get()!!,
                                mViewModel.mSemesterEntity.get()!!, mViewModel.courseSubjectEntity.get()!!,
                                this@CourseInfoActivity, data!!.userCourseDTOList)
                        courseSelectDialog!!.build().show()
                    }
                } else {
                    toast(msg + "")
                }
            }
        }, {
            LoadingDialog.dismiss()
            toast(it.message + "")
        })
    }

    /**
     * 获取默认地址
     */
    private fun getDefaultAddress(orderEntity: OrderEntity) {
        // Runs while the loading dialog from getCouponList is still up, so both callbacks dismiss
        // it. Success and code -1 both open the order page with whatever address data came back;
        // any other code only toasts.
        mViewModel.fetchAddress().bindLifeCycle(this).subscribe({
            with(it) {
                LoadingDialog.dismiss()
                if (isSuccess) {
                    Router.toOrder(this@CourseInfoActivity, orderEntity, data)
                } else {
                    if (code == -1) {
                        Router.toOrder(this@CourseInfoActivity, orderEntity, data)
                    } else {
                        toast(msg + "")
                    }
                }
            }
        }, {
            LoadingDialog.dismiss()
            toast(it.message + "")
        })
    }

    /**
     * Entry point for the pay button. Paid courses (salePrice > 0) build an OrderEntity and
     * continue in getCouponList. Free mailed courses ask for an address through selectAddress, and
     * other free courses call addBook at once. mSemesterEntity and courseSubjectEntity are read
     * with !!, so a term and subject must already be chosen.
     */
    @CheckLogin
    private fun payOrSignUp() {
        val entity = mViewModel.courseInfoEntity.get()!!
        //创建订单相关数据
        val semester = mViewModel.mSemesterEntity.get()!!
        val time = "${DateUtils.format(semester.startTime, "yyyy.MM.dd")}-${DateUtils.format(semester.endTime, "yyyy.MM.dd")}"
        if (entity.salePrice > 0) {//付费
            // subsidy is originalPrice minus salePrice, so 199 and 99 give 100. The semester's
            // courseNum travels as groupId and its formatted dates as groupTime.
            getCouponList(OrderEntity(courseId = entity.courseId, courseName = entity.courseName,
                courseDate = mViewModel.courseTime.get()!!,
                subsidy = entity.originalPrice - entity.salePrice,
                originalPrice = entity.originalPrice, salePrice = entity.salePrice,
                subject = entity.subject,
                teacherPhoto = entity.teacherPhoto, teacherName = entity.teacherName,
                isEms = entity.isEms, courseComposeYn = entity.courseComposeYn, courseGift = entity.courseGift,
                isRecorded = mIsRecorded, groupId = semester.courseNum, groupTime = time,
                subjectEntityId = mViewModel.courseSubjectEntity.get()!!.id,
                subjectEntityName = mViewModel.courseSubjectEntity.get()!!.name,
                courseHour = entity.courseHour))
        } else {
            if (entity.isEms == 1) {//邮寄的免费课程
                selectAddress()
            } else {//免费
                addBook()
            }
        }
    }

    /**
     * 加入书包，调接口
     */
    private fun addBook() {
        // Sends mCourseId, plus 1 for composed courses (courseComposeYn 1) and 0 otherwise.
        // Success posts EventPurchase and shows bookSuccess. Code 10 means the class is full and
        // offers the consult number. Any other code only toasts.
        LoadingDialog.show(this)
        mViewModel.addBook(mCourseId, if (mViewModel.courseInfoEntity.get()!!.courseComposeYn == 1) 1 else 0)
                .bindLifeCycle(this).subscribe({
            with(it) {
                LoadingDialog.dismiss()
                when {
                    isSuccess -> {//加入书包成功
                        // Posting before the dialog lets subscribers such as onPurchase mark this
                        // course bought.
                        EventBus.getDefault().post(EventPurchase(mCourseId))
                        bookSuccess()
                    }
                    code == 10 -> {//报名名额已满
                        showTip("当前课程报名名额已满，请拨打电话${ServiceInfo.consultNumber()}申请更多名额？")
                    }
                    else -> {
                        toast(msg + "")
                    }
                }
            }
        }, {
            LoadingDialog.dismiss()
            toast(it.message + "")
        })
    }

    /**
     * 报名成功提示
     */
    private fun bookSuccess() {
        // The close action reloads the page quietly. The study action finishes this screen and
        // brings MainActivity to the top with CLEAR_TOP and SINGLE_TOP, passing tab 2 under
        // tabKey.
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("报名成功")
                .setMessage("立即开始学习，赶超其他小伙伴")
                .addAction("关闭") { dialog, _ ->
                    dialog.dismiss()
                    loadData(false)//报名成功刷新数据
                }
                .addAction("去学习") { dialog, _ ->
                    dialog.dismiss()
                    finish()
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtra(IntentKeys.tabKey(), 2)
                    })
                }
                .create().show()
    }

    /**
     * 报名人数满，咨询电话
     */
    private fun showTip(msg: String) {
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("名额已满")
                .setMessage(msg)
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("拨打") { dialog, _ ->
                    dialog.dismiss()
                    // ACTION_DIAL only fills the dialer with the number; the user still places the
                    // call. Devices where PhoneUtils.canCall is false get a toast instead.
                    if (PhoneUtils.canCall(this)) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:${ServiceInfo.dialNumber()}")
                        startActivity(intent)
                    } else {
                        toast("您的设备暂不支持打电话！")
                    }
                }
                .create().show()
    }

    /**
     * 电话咨询
     */
    private fun dialPhone() {
        // The message shows consultNumber, while the dial intent uses dialNumber.
        QMUIDialog.MessageDialogBuilder(this).setTitle("课程咨询").setMessage("拨打电话${ServiceInfo.consultNumber()}进行课程咨询？")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("拨打") { dialog, _ ->
                    dialog.dismiss()
                    if (PhoneUtils.canCall(this)) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:${ServiceInfo.dialNumber()}")
                        startActivity(intent)
                    } else {
                        toast("您的设备暂不支持打电话！")
                    }
                }
                .create().show()
    }

    /**
     * 确认使用地址
     */
    private fun confirmAddress() {
        // Shown after onSelectAddress stores the chosen uaid. Confirming leads to addBook, so a
        // free mailed course is enrolled only after the address is accepted.
        MaterialDialog(this).show {
            title(text = "确认使用该地址?")
            message(text = "地址一旦保存并使用后无法修改")
            b(null, null) { dismiss() }
            d(null, null) {
                dismiss()
                addBook()
            }
        }
    }

    /**
     * 邮寄课程需先完善收货地址
     */
    private fun selectAddress() {
        // Opens AddressActivity with a from value of 1 and emptyTag under tagKey. The chosen
        // address returns as EventAddressInfo, which onSelectAddress accepts only when the tag id
        // matches.
        QMUIDialog.MessageDialogBuilder(this).setTitle("请完善收货地址").setMessage("此课程包含学习资料邮寄服务，请先完善收货信息")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("去完善") { dialog, _ ->
                    dialog.dismiss()
                    val bundle = Bundle()
                    bundle.putInt("intent_extra_from", 1)
                    bundle.putSerializable(IntentKeys.tagKey(), emptyTag)
                    ActivityUtils.navigateTo(this, AddressActivity::class.java, bundle)
                }
                .create().show()
    }

    /**
     * 点击课表中的节次课后，项目课的情况：非试听课，直播课，回放课
     */
    @SingleClick
    private fun clickLesson(item: CourseInfoItemWrapper) {
        // Checks run in order. isExpire 2 does nothing. An unbought course (isBuy 2) prompts
        // purchase when priced and sign-up when free. After that, status 1 means the live session
        // has not started, 2 enters the live room, and any other status opens the lesson player.
        if (item.isExpire == 2) return //不在购买有效期内
        val courseInfoEntity = mViewModel.courseInfoEntity.get()
        if (courseInfoEntity != null && courseInfoEntity.isBuy == 2) {
            if (courseInfoEntity.salePrice > 0) {
                toast("请先购买该课程")
            } else {
                toast("请先报名")
            }
            return
        }

        when (item.status) {
            1 -> toast("直播未开始，请稍后尝试～")
            // The last argument is true only for liveType 4.
            2 -> LivePlayer.enterRoom(this, item.roomId, item.teacherAccount, item.liveType == 4)
            else -> Router.toLesson(this, item.lessonName, item.playUrl, item.lessonId)
        }
    }

    /**
     * 条目点击：关联课程或试听作品
     */
    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        // courseRL opens the related course using its group's courseId and recorded flag. workRC
        // opens the video list at the tapped view's position.
        when (v?.id) {
            R.id.courseRL -> {
                val entity = item as ExpandableGroupEntity
                Router.toCourse(this, entity.group.courseId, entity.group.isRecorded)
            }
            R.id.workRC -> {
                val childWorksItemViewModelWrapper = item as WorksItemViewModelWrapper
                val position = mLayoutManager.getPosition(v!!)

                IntentKeys.openWork(this, 2, v, mViewModel.videoList, position, emptyTag, 6)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Back and share buttons have light and dark variants, which are handled alike.
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> finish()
            R.id.blackShareIv, R.id.whiteShareIv -> SelectCourseDialog(this@CourseInfoActivity,
                    this@CourseInfoActivity, mViewModel.shareInfo, mCourseId).show()
            R.id.moreLL -> { //点击课表显示更多
                // Toggles part 1 of the split table built by initCourseTable and records the new
                // state in isFold.
                if (mGroupAdapter.isGroupExpanded(1)) {
                    mGroupAdapter.expandGroup(1, true)
                    mViewModel.isFold.set(false)
                } else {
                    mGroupAdapter.collapseGroup(1, true)
                    mViewModel.isFold.set(true)
                }
                initHeight()
            }
            R.id.groupMoreLL -> { //点击试听区 关联课程 展开按钮
                // Depending on isFold, either passes childCourseList, GROUP_SIZE and the remaining
                // count to the call below (5 groups give 3 and 2), or appends the groups from
                // index GROUP_SIZE on (indexes 3 and 4). isFold is then flipped.
                if (mViewModel.isFold.get()) {
                    j.a.a.f_2.a(mViewModel.childCourseList, GROUP_SIZE, mViewModel.expandableGroups.size - GROUP_SIZE)
                } else {
                    mViewModel.childCourseList.addAll(mViewModel.expandableGroups.subList(GROUP_SIZE, mViewModel.expandableGroups.size))
                }
                mViewModel.isFold.set(!mViewModel.isFold.get())
                initHeight()
            }
            R.id.selectRL -> {   //点击选择班次期次
                // Only an unbought course (isBuy 2) may switch class and term.
                if (mViewModel.courseInfoEntity.get()!!.isBuy == 2) {//未报名时可选择班次期次
                    getCourseSelect(mCourseId)
                }
            }
            R.id.phoneIv -> { //电话咨询
                dialPhone()
            }
            R.id.teacherRL -> { //查看师资
                Router.toTeacher(this, mViewModel.courseInfoEntity.get()!!.teacherID)
            }
            R.id.payTv -> { //点击报名
                payOrSignUp()
            }
        }
    }

    /**
     * Called after each data load and each fold change. 500 ms later it sets radioGroupListener on
     * radioGroup, and isNeedScrollTo ends the post as true.
     */
    fun initHeight() {
        //布局稳定后再挂上切换监听
        mBinding.ideaScrollView.postDelayed({
            isNeedScrollTo = false
            radioGroup.setOnCheckedChangeListener(radioGroupListener)
            isNeedScrollTo = true
        }, 500L)
    }

    /**
     * 初始化课程表
     * @param groupList:列表数据源
     */
    private fun initCourseTable(groupList: ArrayList<CoursewareGroupEntity>?) {
        //此处按data数据初始化
        groupList?.let {
            // Appends one ExpandableGroupEntity per group, each lesson wrapped with its index and
            // whether the course is recorded. A lone group starts expanded with view type 2;
            // groups in a list of several start collapsed with type 1. The result is appended to
            // expandableGroups, so callers clear it first.
            mViewModel.expandableGroups.addAll(it.map {
                    group -> ExpandableGroupEntity(
                    group = group,
                    children = arrayListOf<CourseInfoItemWrapper>().apply {
                        group.lessonList?.let { lessonList ->
                            addAll(lessonList.mapIndexed { index, lesson ->
                                CourseInfoItemWrapper(lesson, index, mIsRecorded == 1)
                            })
                        }
                    },
                    isExpanded = it.size == 1,
                    viewType = if (it.size == 1) 2 else 1
                )
            })
        }
        // The lesson tab and table sections are hidden first and shown again below only when there
        // are lessons or several groups.
        mBinding.radioButton3.visibility = View.GONE
        mBinding.linearLayout3.visibility = View.GONE
        mBinding.linearLayout4.visibility = View.GONE
        if (mViewModel.expandableGroups.isEmpty()) {
            mGroupAdapter.data = arrayListOf()
        } else {
            mBinding.linearLayout2.visibility = View.GONE
            // A single group is shown in the table itself, either as it is or split at LESSON_SIZE
            // with the more row visible.
            if (mViewModel.expandableGroups.size == 1) {//只有一个分期小节
                val group = mViewModel.expandableGroups[0]
                val list = arrayListOf<ExpandableGroupEntity>()
                if (group.children.size > 0) {//有课节时显示课表
                    mBinding.radioButton3.visibility = View.VISIBLE
                    mBinding.linearLayout3.visibility = View.VISIBLE
                    mBinding.linearLayout4.visibility = View.VISIBLE
                }

                // With 6 lessons, the 4 in the first part are always expanded, and the 2 in the
                // second part follow isFold. Both parts use empty CoursewareGroupEntity headers.
                if (group.children.size > LESSON_SIZE) {//大班课：一个分期小节超过4大节
                    mBinding.linearLayout2.visibility = View.VISIBLE
                    list.add(ExpandableGroupEntity(
                            group = CoursewareGroupEntity(),
                            children = arrayListOf<CourseInfoItemWrapper>().apply {
                                addAll(group.children.subList(0, LESSON_SIZE))
                            },
                            isExpanded = true, viewType = 2))
                    list.add(ExpandableGroupEntity(
                            group = CoursewareGroupEntity(),
                            children = arrayListOf<CourseInfoItemWrapper>().apply {
                                addAll(group.children.subList(LESSON_SIZE, group.children.size))
                            },
                            isExpanded = mViewModel.isFold.get(), viewType = 2))
                    mGroupAdapter.data = list
                } else {
                    mGroupAdapter.data = mViewModel.expandableGroups
                }
            } else {
                mBinding.radioButton3.visibility = View.VISIBLE
                mBinding.linearLayout3.visibility = View.VISIBLE
                mBinding.linearLayout4.visibility = View.VISIBLE
                // Several groups go to the related-course list instead: 5 groups put 3 in
                // childCourseList, and 2 groups put both. Nothing here clears childCourseList;
                // loadData clears it before calling.
                if (mViewModel.expandableGroups.size > GROUP_SIZE) {//大班课：小班很多时
                    mViewModel.childCourseList.addAll(mViewModel.expandableGroups.subList(0, GROUP_SIZE))
                } else {
                    mViewModel.childCourseList.addAll(mViewModel.expandableGroups)
                }
            }
        }
    }

    /**
     * 传入的字符串按分隔符分割。参数result是结果列表。
     * 每项去除首尾空白，空项忽略。
     */
    private fun splitString(text: String?, result: ArrayList<String>) {
        // Splits on both the full-width and the ASCII comma. "a， b,,c" gives [a, b, c], and null
        // or empty text adds nothing.
        text?.let {
            if (it.isNotEmpty()) {
                val items = it.split("，", ",")
                for (item in items) {
                    val trimmedItem = item.trim()
                    if (trimmedItem.isNotEmpty()) {
                        result.add(trimmedItem)
                    }
                }
            }
        }
    }

    /**
     * Returns the last measured height, which is 0 if the view has not been through measurement.
     */
    private fun getMeasureHeight(view: View): Int {
        return view.measuredHeight
    }

    override fun getLayoutId() = R.layout.course_info_activity

    /**
     * Pull-to-refresh path: loadData(true) clears the view model first and reports failures.
     */
    override fun onRefresh() {
        loadData(true)
    }

    /**
     * 选择了班次期次后刷新数据
     */
    override fun onSelect(semesterEntity: SemesterEntity?, courseSubjectEntity: CourseSubjectEntity?) {
        // A null semester leaves courseNum at 0, so nothing reloads, although a non-null subject
        // is still stored. A subject with a null id is sent as an empty string.
        var courseNum = 0
        var startTime = 0L
        var endTime = 0L
        semesterEntity?.let {
            courseNum = it.courseNum
            startTime = it.startTime
            endTime = it.endTime
            mViewModel.mSemesterEntity.set(it)
        }
        var subjectEntityId = ""
        var subjectEntityName = ""
        courseSubjectEntity?.let {
            subjectEntityId = it.id ?: ""
            subjectEntityName = it.name
            mViewModel.courseSubjectEntity.set(it)
        }
        if (courseNum > 0) {
            // The table reloads first, and the semester text switches to the chosen dates and
            // subject name.
            getGroupList(mCourseId, courseNum, subjectEntityId)
            mViewModel.semesterText.set("${DateUtils.format(startTime, "MM月dd日")}-${DateUtils.format(endTime, "MM月dd日")}    $subjectEntityName")
        }
    }

    /**
     * Set once in initView and read by loadData, initCourseTable, onClick and onPurchase.
     */
    private lateinit var mGroupAdapter: ExpandableAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the open picker so getCourseSelect can dismiss it before creating another.
     */
    private var courseSelectDialog: CourseSelectDialog? = null//班次期次弹窗
    /**
     * Gate read by radioGroupListener; a check is applied to the scroll view only while this is
     * true.
     */
    private var isNeedScrollTo = true
    private var mCourseId = 0//课程id,父课程id
    /**
     * Also passed to each CourseInfoItemWrapper as the boolean mIsRecorded == 1.
     */
    private var mIsRecorded = 0//是否录播课,录播课传1，直播课传0

    /**
     * Only events for the shown course apply. A paid course closes this screen. A free course is
     * marked bought (isBuy 1), relativeLayout6 is hidden, and the table adapter redraws, so
     * clickLesson's isBuy 2 check no longer blocks lessons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        val entity = mViewModel.courseInfoEntity.get()
        if (entity != null && entity.courseId == event.courseId) {
            if (entity.salePrice > 0) {//收费课程
                finish()
            } else {//免费课程
                entity.isBuy = 1
                mViewModel.courseInfoEntity.set(entity)
                mBinding.relativeLayout6.visibility = View.GONE
                mGroupAdapter.isBuy = 1
                mGroupAdapter.notifyDataChanged()
            }
        }
    }

    /**
     * Copies the attended state into each videoList entry whose project id matches; auditionList
     * wrappers are not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        mViewModel.videoList.forEach {
            if (it.project.id == event.project.id) {
                it.project.isAttended = event.project.isAttended
            }
        }
    }

    /**
     * Copies the collect state into matching videoList entries by video id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventCollect) {
        mViewModel.videoList.forEach {
            if (it.video.id == event.videoEntity.video.id) {
                it.video.isCollect = event.videoEntity.video.isCollect
            }
        }
    }

    /**
     * position counts every videoList entry, so auditionList[position] is the wrapper built from
     * that same entry. A match updates both the data and the wrapper's observable fields, and the
     * row redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLike(event: EventLike) {
        var position = 0
        mViewModel.videoList.forEach {
            if (it.video.id == event.videoEntity.video.id) {
                it.video.isLike = event.videoEntity.video.isLike
                it.video.likeCount = event.videoEntity.video.likeCount

                val temp = mViewModel.auditionList[position]
                temp.isLike.set(event.videoEntity.video.isLike)
                temp.likeCount.set(event.videoEntity.video.likeCount)
            }
            position += 1
        }
    }

    /**
     * Marks matching videos answered by video id; this never resets the flag to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExercise(event: EventExercise) {
        mViewModel.videoList.forEach {
            if (it.video.id == event.id) {
                it.video.hasAnswered = true
            }
        }
    }

    /**
     * Only address events carrying emptyTag's id, as sent from selectAddress, are accepted. The
     * uaid is stored before the confirmation dialog that leads to addBook.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddress(event: EventAddressInfo) {
        if (emptyTag.id == event.tag?.id) {
            mViewModel.setUaid(event.uaid.uaid)
            confirmAddress()
        }
    }

    /**
     * After a login, reloads quietly so the page's purchase state matches the signed-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: EventLogin) {
        loadData(false)
    }
}
