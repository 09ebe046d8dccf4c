/*
 * Shows one order, looked up by the order number in the launching intent, and handles its actions:
 * paying, cancelling, copying numbers, changing the address, opening logistics, expanding the
 * course list and inviting to a group buy. loadData passes the number to getOrderInfo, which asks
 * the view model and hands the result to refreshView. refreshView stores an OrderItemModel in
 * countInfo, queries logistics, and starts two timers: a self-rescheduling Handler that counts
 * down countdownSeconds, and countdownView, which runs from the view model's timer. Almost every
 * click branch reads the loaded order from countInfo. Address changes arrive as EventBus events in
 * onSelectAddress, and successful cancels and address changes post events of their own.
 */
package com.pelvavex.mini.view.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.logistics.LogisticsDetailsActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

import app.databinding.OwnerAvatarBinding
import app.databinding.OrderDetailsActivityBinding
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindToActivity
import com.pelvavex.mini.helper.extens.bindToActivityDelayed
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.Constants
import app.databinding2.DateUtil
import app.databinding2.ExpressUtil
import app.databinding2.LoadingDialog
import app.databinding2.ToastUtils
import app.index.grid.GroupBuyDialog
import app.order.detail.CourseItem as OrderCourseItemWrapper
import app.order.detail.OrderDetailViewModel as OrderDetailsViewModel
import app.order.detail.OrderItemModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.widget.PaymentDialog
import app.event.AddressInfoEvent as EventAddressInfo
import app.event.ChangeAddressEvent
import app.event.EventDeleteOrder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 订单详情页
 *
 */
class OrderDetailsActivity : BaseActivity<OrderDetailsActivityBinding>(), ItemClickPresenter<Any>,
    LoadingInterface {

    /**
     * Kept so that each payTv tap can dismiss the previous dialog before building a new one.
     */
    private var paymentDialog: PaymentDialog? = null
    val mViewModel by viewModel<OrderDetailsViewModel>()
    /**
     * Backs mAdapter; the bind callback reads its size to choose the last item and the spacing
     * mode.
     */
    val mList = ObservableArrayList<String>()
    /**
     * Wall-clock time of the previous handler tick, 0 until the first tick; used to measure how
     * many seconds really passed between ticks.
     */
    private var mLastTime: Long = 0L
    /**
     * Set to 25dp in pixels in initView; the avatar binder uses its negative to overlap items.
     */
    var marginSize = 0

    /**
     * Bound to extraCourses rather than courses, so the list shows only the collapsed or expanded
     * subset that the moreLL branch maintains.
     */
    private val mCourseAdapter by lazy {
        SingleTypeAdapter<OrderCourseItemWrapper>(mContext, R.layout.item_order_details_course, mViewModel.extraCourses).apply {
            setClickListener(this@OrderDetailsActivity)
        }
    }

    val mAdapter by lazy {
        SingleTypeAdapter<String>(mContext, R.layout.item_avatar_list, mList).apply {
            setBindCallback(object : BindListener {
                override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, type: Int) {
                    val binding = holder?.binding as OwnerAvatarBinding
                    // Only the last avatar shows its name text; all others hide it.
                    if (position == mList.size - 1) {
                        binding.nameText.visibility = View.VISIBLE
                    } else {
                        binding.nameText.visibility = View.GONE
                    }
                    try {
                        val layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        // With more than three avatars, each item gets a negative right margin of
                        // marginSize so they overlap by 25dp; with three or fewer, 10dp on each
                        // side spaces them apart. If anything here throws, the exception is
                        // dropped and the item keeps its previous layout params.
                        if (mList.size > 3) {
                            layoutParams.leftMargin = 0
                            layoutParams.rightMargin = -marginSize
                        } else {
                            layoutParams.leftMargin = ToastUtils.dpToPx(mContext, 10f)
                            layoutParams.rightMargin = ToastUtils.dpToPx(mContext, 10f)
                        }
                        binding.itemLayout.layoutParams = layoutParams
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    /**
     * Each message is one tick of the remaining-time countdown, and the handler reschedules itself
     * every second until onDestroy clears it.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (mLastTime == 0L) {
                mLastTime = System.currentTimeMillis()
            }
            // Integer division truncates, so 1.9 s gives 1. If the loop was delayed and 5 s
            // passed, l is 5 and updateTime(5) subtracts all five at once; values of 0 or 1 fall
            // back to subtracting one.
            val l = (System.currentTimeMillis() - mLastTime) / 1000
            mLastTime = System.currentTimeMillis()
            if (l > 1L) {
                updateTime(l)
            } else {
                updateTime()
            }
            // Reschedules unconditionally, so ticks continue after expiry and each one takes
            // updateTime's expired branch again.
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_details_activity
    }

    var isInit = false

    /**
     * marginSize is computed here, before any avatar item can be bound, so the binder never sees 0
     * once data arrives.
     */
    override fun initView() {
        binding.couponModel = mViewModel
        binding.orderModel = this
        binding.addressModel = this
        marginSize = ToastUtils.dpToPx(this, 25f)
        val linearLayoutManager1 = LinearLayoutManager(this)
        linearLayoutManager1.orientation = RecyclerView.VERTICAL
        with(binding.goodsList) {
            layoutManager = linearLayoutManager1
            isFocusable = false
            adapter = mCourseAdapter
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Every branch except cancelTv and moreLL dereferences countInfo with !!, so it requires
        // refreshView to have set an order first.
        when (v?.id) {
            R.id.addressRL -> {
                val orderInfo = mViewModel.countInfo.get()!! as OrderItemModel
                val order = orderInfo.order
                // The address can be changed only in status 1 or 3; the current uaid goes along
                // with from=1.
                if (orderInfo.status.get() == 1 || orderInfo.status.get() == 3) {
                    val bundle = Bundle()
                    with(bundle) {
                        putInt("intent_extra_from", 1)
                        putString("intent_extra_normal", order.address.uaid)
                    }
                    launchWithBundle(AddressActivity::class.java, bundle)
                }
            }
            R.id.payTv -> {
                val orderInfo = mViewModel.countInfo.get()!! as OrderItemModel
                // Status -1 is what updateTime sets once countdownSeconds runs out.
                if (orderInfo.status.get() == -1) {
                    showToast(this, "订单已过期")
                } else {
                    paymentDialog?.dismiss()
                    orderInfo.let {
                        val repository = mViewModel.repository
                        val order = it.order
                        // Mutates the same order object held by countInfo: status 3 marks it as a
                        // group purchase before PaymentDialog receives it.
                        order.makeGroup = it.status.get() == 3
                        paymentDialog = PaymentDialog(this, repository, order)
                        paymentDialog!!.build().show()
                    }
                }
            }
            // Asks for confirmation first; only the confirm action, through ConfirmAction, calls
            // cancelOrder, while the other action just dismisses.
            com.pelvavex.mini.qida.R.id.cancelTv -> {
                QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示信息")
                    .setMessage("确定要取消订单？")
                    .addAction("取消", CancelAction())
                    .addAction(
                        "确定",
                        ConfirmAction(this)
                    )
                    .create()
                    .show()
            }
            // Copies OrderItemModel.orderNum, while copyOrderNumber below copies the raw entity's
            // order.orderNum.
            R.id.copyTv -> {
                val clip =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val viewInfo = mViewModel.countInfo.get()!! as OrderItemModel
                val clipData = ClipData.newPlainText("Label", viewInfo.orderNum)
                clip.setPrimaryClip(clipData)
                showToast(this, "复制成功")
            }
            R.id.copyOrderNumber -> {
                val clip =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val info = mViewModel.countInfo.get()!! as OrderItemModel
                val clipData = ClipData.newPlainText("Label", info.order.orderNum)
                clip.setPrimaryClip(clipData)
                showToast(this, "复制成功")
            }

            // Passes carrier, codes, address text and status to the logistics screen; emsStatus
            // must be non-null or the !! throws, and both times are formatted as yyyy/MM/dd
            // HH:mm:ss.
            R.id.orderStatusRL -> {
                // 物流页面
                val info = mViewModel.countInfo.get()!! as OrderItemModel
                val bundle = Bundle()
                with(bundle) {
                    putString(Constants.INTENT_EXTRA_LOGISTICS_COMPANY, info.company)
                    putString(Constants.INTENT_EXTRA_EMS_CODE, info.order.emsCode)
                    putString(Constants.INTENT_EXTRA_SHIPMENT_NUMBER, info.shipmentNumber)
                    putString(Constants.INTENT_EXTRA_SHIPPING_ADDRESS, info.logisticsText?.get())
                    putInt(Constants.INTENT_EXTRA_LOGISTICS_STATUS, info.order?.emsStatus!!)
                    putString(
                        Constants.INTENT_EXTRA_PAYMENT_TIME,
                        DateUtil.format(info.order.payTime, "yyyy/MM/dd HH:mm:ss")
                    )
                    putString(
                        Constants.INTENT_EXTRA_DELIVERY_TIME,
                        DateUtil.format(info.order.emsSendTime, "yyyy/MM/dd HH:mm:ss")
                    )
                }
                launchWithBundle(LogisticsDetailsActivity::class.java, bundle)
            }
            R.id.moreLL -> {
                // showLogistics doubles as the expanded flag. Collapsed, extraCourses holds
                // courses[0..2); expanding appends courses[2..]; collapsing removes index 2
                // onward. For 5 courses: 2 shown, expand gives 5, collapse gives 2 again.
                // subList(2, size) needs at least two items.
                if (mViewModel.showLogistics.get()) {
                    // 折叠
                    mViewModel.extraCourses.subList(2, mViewModel.extraCourses.size).clear()
                } else {
                    // 展开
                    mViewModel.extraCourses.addAll(mViewModel.courses.subList(2, mViewModel.courses.size))
                }
                mViewModel.showLogistics.set(!mViewModel.showLogistics.get())
            }

            // Opens the invitation dialog for the order's groupId.
            R.id.invitationTv -> {
                val repository = mViewModel.repository
                val info = mViewModel.countInfo.get()!! as OrderItemModel
                val groupId = info.order.groupId
                GroupBuyDialog(this, this, repository, groupId).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A pull-to-refresh reloads the same order through loadData.
     */
    override fun onRefresh() {
        loadData(true)
    }

    /**
     * isRefresh is not used; without the order-number extra, nothing is requested.
     */
    override fun loadData(isRefresh: Boolean) {
        intent?.let {
            it.getStringExtra(Constants.INTENT_EXTRA_CONTENT)?.let { orderNumber ->
                getOrderInfo(orderNumber)
            }
        }
    }

    override fun onItemClick(v: View?, item: Any) {
    }

    /**
     * 取消订单
     */
    private fun cancelOrder() {
        // The loading dialog is hidden on both success and error. On success, EventDeleteOrder
        // carries the order's course ids and number, and the screen closes. On failure, the
        // message is shown; `+ ""` turns a null message into the text "null" rather than crashing.
        LoadingDialog.show(this)
        val orderInfo = mViewModel.countInfo.get()!! as OrderItemModel
        val order = orderInfo.order
        mViewModel.run {
            cancelOrder(order.orderNum).bindToActivity(this@OrderDetailsActivity)
                .subscribe({
                    LoadingDialog.hide()
                    if (it.isSuccess) {
                        EventBus.getDefault().post(
                            EventDeleteOrder(
                                courseIds = order.courseList.map {
                                    it.courseId
                                },
                                orderNum = order.orderNum
                            )
                        )
                        finish()
                    } else {
                        showToast(this@OrderDetailsActivity, it.msg + "")
                    }
                }, {
                    LoadingDialog.hide()
                    showToast(this@OrderDetailsActivity, it.message + "")
                })
        }
    }

    /**
     * 加载指定订单
     * @param orderNum 订单号
     */
    private fun getOrderInfo(orderNum: String) {
        mViewModel.run {
            // The page state is reset before the request; a failed response, null data or an error
            // all end in setPageState(-1).
            resetPageState()
            loadOrderDetail(orderNum).bindToActivity(this@OrderDetailsActivity)
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        setPageStateLoading()
                        // refreshView must run before the course mapping, because the mapping
                        // reads priceType from countInfo, which refreshView sets.
                        refreshView(it.data!!)
                        if (it.data!!.courseList != null) {
                            courses.addAll(it.data!!.courseList.map { item ->
                                OrderCourseItemWrapper(item, countInfo.get()!!.priceType, 0, false)
                            })
                            // Only the first two courses start in extraCourses. With 3 courses, 2
                            // are shown and moreLL adds the third; with 2 or fewer, all are shown.
                            if (courses.size > 2) {
                                extraCourses.addAll(courses.subList(0, 2))
                            } else {
                                extraCourses.addAll(courses)
                            }
                        }
                    } else {
                        setPageState(-1)
                    }
                }, {
                    setPageState(-1)
                })
        }
    }

    /**
     * 刷新视图
     */
    private fun refreshView(orderEntity: OrderEntity) {
        mViewModel.run {
            // Must run first: the course mapping in getOrderInfo and the code below both read this
            // countInfo value.
            countInfo.set(OrderItemModel(orderEntity))

            var emsCode = orderEntity.emsCode
            // Without an emsCode, one is derived from the logistics field through ExpressUtil.
            if (emsCode.isNullOrEmpty()) {
                emsCode = ExpressUtil.INSTANCE.getExpressCode(orderEntity.logistics)
            }
            val logisticsNum = orderEntity.logisticsNum
            // Logistics are queried only when emsStatus is 1. The request string holds an empty
            // OrderCode, the carrier code and the tracking number.
            if (orderEntity.emsStatus == 1) {
                val s =
                    ("{'OrderCode':'','ShipperCode':'" + emsCode + "','LogisticCode':'" + logisticsNum
                            + "'}")
                mViewModel.run {
                    // Errors are ignored, as is any result whose success flag is false. States "0"
                    // to "4" map to a status label and a matching hint, and any other state sets
                    // both to an empty string.
                    loadLogistics(s).bindToActivityDelayed(this@OrderDetailsActivity)
                        .subscribe({ e ->
                            if (e.success) {
                                countInfo.run {
                                    get()?.statusText?.let {
                                        it.set(
                                            when (e.state) {
                                                "0" -> "已发货"
                                                "1" -> "已揽收"
                                                "2" -> "运输中"
                                                "3" -> "已签收"
                                                "4" -> "问题件"
                                                else -> ""
                                            }
                                        )
                                    }
                                }
                                countInfo.run {
                                    get()?.hintText?.let {
                                        it.set(
                                            when (e.state) {
                                                "0" -> "您的快递已发货，查看详情"
                                                "1" -> "您的快递已揽收，查看详情"
                                                "2" -> "您的快递正在运输中，查看详情"
                                                "3" -> "您的快递已签收，查看详情"
                                                "4" -> "您的快递是问题件，查看详情"
                                                else -> ""
                                            }
                                        )
                                    }
                                }
                            }
                        }, { })
                }
            }

            // remainTime is in seconds and formatCountdown takes milliseconds: remainTime 90 is
            // shown as formatCountdown(90000).
            countdownSeconds = orderEntity.remainTime
            countdownText.set("剩余：${DateUtil.formatCountdown(countdownSeconds * 1000)}")
            if (countInfo.get()!!.status.get() == 1 || countInfo.get()!!.status.get() == 3) {
                // Pending ticks are removed before a new one is scheduled, so refreshing twice
                // does not start a second chain that would count down at double speed.
                mHandler.removeMessages(0)
                mHandler.sendEmptyMessageDelayed(0, 1000)
            }
            // The group remaining time is converted from seconds to milliseconds for
            // countdownView.
            timer.set(orderEntity.groupReaminTime * 1000)
            initAvatarLL()
            startCountDown()
        }
    }

    /**
     * 初始化头像列表
     */
    private fun initAvatarLL() {
        binding.avatarLL.viewTreeObserver.addOnDrawListener(AvatarDrawListener(binding, this))
    }

    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        // With time left, the view starts counting down and zeroes timer when it ends. Otherwise
        // the view is stopped, shows all zeros and drops its end listener.
        binding.run {
            val millis = mViewModel.timer.get()
            if (millis > 0L) {
                countdownView.updateShow(millis)
                countdownView.start(millis)
                countdownView.setOnCountdownEndListener {
                    mViewModel.timer.set(0L)
                }
            } else {
                countdownView.stop()
                countdownView.allShowZero()
                countdownView.setOnCountdownEndListener(null)
            }
        }
    }

    /**
     * 倒计时计时
     */
    private fun updateTime(divider: Long = 1) {
        mViewModel.run {
            if (countdownSeconds >= divider) {
                countdownSeconds -= divider
                countdownText.set("剩余：${DateUtil.formatCountdown(countdownSeconds * 1000)}")
            } else {
                countInfo.get()!!.status.set(-1)
                countdownText.set("已过期")
            }
            // Writes the remaining seconds back into the order object that payTv later hands to
            // PaymentDialog.
            countInfo.get()!!.order.remainTime = countdownSeconds
        }
    }

    /**
     * 修改订单收货地址
     */
    private fun changeAddress(addressEntity: AddressShopEntity) {
        // On success, the new address is written into the existing order, a fresh OrderItemModel
        // is set and ChangeAddressEvent is posted. Both a failed response and an error show the
        // same failure toast.
        LoadingDialog.show(this)
        mViewModel.run {
            val orderInfo = countInfo.get()!! as OrderItemModel
            changeAddress(orderInfo.order.orderNum, addressEntity.uaid).bindToActivity(this@OrderDetailsActivity)
                .subscribe({
                    LoadingDialog.hide()
                    if (it.isSuccess) {
                        val order = countInfo.get()!! as OrderItemModel
                        order.order.address = addressEntity
                        // A new OrderItemModel is set, not the same instance, so that bindings on
                        // countInfo see a change.
                        countInfo.set(OrderItemModel(order.order))
                        EventBus.getDefault().post(ChangeAddressEvent(order.order))
                    } else {
                        showToast(this@OrderDetailsActivity, "修改地址失败")
                    }
                }, {
                    LoadingDialog.hide()
                    showToast(this@OrderDetailsActivity, "修改地址失败")
                })
        }
    }

    /**
     * 收货地址回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddress(event: EventAddressInfo) {
        // Ignored until an order is loaded. A type 1 event applies only when its uaid equals the
        // order's current address, while type 3 always applies; all other types are ignored.
        val order = mViewModel.countInfo.get()?.order
        if (order != null) {
            when (event.type) {
                1 -> {
                    if (event.entity.uaid == order.address.uaid) {
                        changeAddress(event.entity)
                    }
                }

                3 -> {
                    changeAddress(event.entity)
                }
            }
        }
    }

    /**
     * Holds the activity so the confirm button can dismiss the dialog and then run cancelOrder.
     */
    internal class ConfirmAction(val orderDetail: OrderDetailsActivity) : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
            orderDetail.cancelOrder()
        }
    }

    /**
     * The dialog's cancel button only closes it and leaves the order untouched.
     */
    internal class CancelAction() : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
}

// The group members' avatar row of order_details_activity.
val OrderDetailsActivityBinding.avatarLL: RecyclerView get() = root.findViewById(R.id.recyclerView)
