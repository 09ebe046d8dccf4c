/*
 * Shows a paged list of orders, each row holding a nested course list that is cut to three courses
 * until the user expands it. Rows come from the view model's list through a SingleTypeAdapter
 * whose bind callback rebuilds each row's visible courses and inner adapter. Pull-to-refresh and
 * load-more both go through pullData, which also asks a hosting MyOrderActivity to refresh its
 * counts. A self-reposting Handler counts down unpaid orders once a second, removing expired ones
 * and reloading when the list empties. EventBus handlers on the main thread patch or remove rows
 * after purchase, delete and address events.
 */
package com.pelvavex.mini.view.order

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.OrderItemBinding
import app.databinding.OrderListFragmentBinding
import app.event.ChangeAddressEvent as EventChangeAddress
import app.event.EventDeleteOrder
import app.event.PurchaseEvent as EventPurchase
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.DateUtil
import app.databinding2.IntentHelper
import com.pelvavex.mini.utils.QidaIntentUtil
import com.pelvavex.mini.view.base.BaseFragment
import app.index.grid.GroupBuyDialog
import com.pelvavex.mini.view.logistics.LogisticsDetailsActivity
import app.order.detail.OrderItemModel as OrderItemViewModelWrapper
import app.order.detail.OrderListViewModel
import com.pelvavex.mini.widget.PaymentDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderListFragment : BaseFragment<OrderListFragmentBinding>() ,
    ItemClickPresenter<OrderItemViewModelWrapper>,
    LoadingInterface {
    private val mViewModel: OrderListViewModel by viewModel()
    /**
     * Built on first read in initView over mViewModel.list itself, so later edits to that list are
     * what the rows draw from.
     */
    private val mAdapter by lazy { SingleTypeAdapter<OrderItemViewModelWrapper>(mContext, R.layout.item_order, mViewModel.list).also {
        it.setClickListener(this)
        it.setBindCallback(object : BindListener{
            override fun onBindHolder(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                viewType: Int
            ) {
                // The row is looked up by position in the view model's list, not taken from the
                // holder.
                val item = mViewModel.list[position]
                // collapsed orders show at most three courses
                item.visibleCourses.clear()
                // Example: five courses collapsed gives the first three, expanded gives all five,
                // and three or fewer always gives all.
                if (!item.expanded.get() && item.courses.size > 3) {
                    item.visibleCourses.addAll(item.courses.subList(0, 3))
                } else {
                    item.visibleCourses.addAll(item.courses)
                }
                // A new inner adapter is made on every bind over visibleCourses, the same list the
                // moreLL branch of onItemClick edits in place.
                val adapter2 = SingleTypeAdapter(mContext,
                    R.layout.item_order_course, item.visibleCourses)
                adapter2.setClickListener(OrderCourseClickListener(item))
                // The cast relies on every row using item_order, and it throws if holder is null.
                val c  = holder?.binding as OrderItemBinding
                c.mList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL,false)
                c.mList.isFocusable = false
                c.mList.isClickable = false
                c.mList.adapter = adapter2
                // touches on the course list are handled by the order panel
                c.mList.setOnTouchListener { v, event ->
                    c.mPanel.onTouchEvent(event)
                }
            }
        })
    } }
    /**
     * The order most recently passed to pay.
     */
    private var mCurrentItem: OrderItemViewModelWrapper? = null
    private var paymentDialog: PaymentDialog? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Wall-clock time of the previous countdown tick, or 0 before the first tick.
     */
    private var mLastTime = 0L

    @SingleClick
    override fun onItemClick(v: View?, item: OrderItemViewModelWrapper) {
        when (v?.id) {
            R.id.orderInfoRL -> {
                activity?.let {
                    QidaIntentUtil.openOrderDetail(it, item.order.orderNum)
                }
            }

            R.id.payTv -> {
                pay(item)
            }

            R.id.checkLogisticsTv -> {
                gotoLogisticsDetailsActivity(item)
            }

            // Collapsing trims visibleCourses back to its first three entries, and expanding
            // appends courses from index 3 onward; the flag flips afterwards so the next bind
            // takes the matching branch.
            R.id.moreLL -> {
                if (item.expanded.get()) {
                    item.visibleCourses.subList(3, item.visibleCourses.size).clear()
                } else {
                    item.visibleCourses.addAll(item.courses.subList(3, item.courses.size))
                }
                item.expanded.set(!item.expanded.get())
            }

            R.id.invitationTv -> {
                activity?.let {
                    GroupBuyDialog(it, this, mViewModel.repo, item.order.groupId).show()
                }
            }
        }
    }

    // ticks once a second to count down the remaining payment time
    private val mHandler: Handler = object : Handler(){
        // The first tick seeds mLastTime, so it measures a gap of 0 and takes the default
        // one-second step.
        override fun handleMessage(msg: Message) {
            if (mLastTime == 0L) {
                mLastTime = System.currentTimeMillis()
            }
            // Whole seconds since the last tick, rounded down, so 1999 ms gives 1 and takes the
            // default step while a 5-second stall gives updateTime(5).
            var diff = (System.currentTimeMillis() - mLastTime) / 1000
            mLastTime = System.currentTimeMillis()

            if(diff > 1L){
                updateTime(diff)
            }else {
                updateTime()
            }
            // Reposts itself, so ticking continues until removeCallbacksAndMessages runs in
            // onDestroy or before a restart.
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * isRefresh true asks the view model for a fresh first page and false for the next page; the
     * fragment is passed in as the LoadingInterface.
     */
    private fun pullData(isRefresh: Boolean = false) {
        (activity as? MyOrderActivity)?.let {
            it.refreshOrderCOunt()
        }
        mViewModel.loadPagedOrders(this, isRefresh)
    }

    override fun onRefresh() {
        pullData(true)
    }

    /**
     * isPrepared is set only at the end, so lazyLoad and loadData do nothing until the list,
     * adapter and refresh listener exist.
     */
    override fun initView() {
        mBinding.item = mViewModel
        mBinding.viewModel = this
        arguments?.let {
            // pageType defaults to 0 when the argument is absent.
            mViewModel.pageType = it.getInt(IntentHelper.pageType, 0)
        }
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.list.layoutManager = mLayoutManager
        mBinding.list.isFocusable = false
        mBinding.list.adapter = mAdapter

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullData(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pullData(true)
            }

        })
        isPrepared = true
    }

    override fun lazyLoad() {
        // Returns until the fragment is both prepared and visible, and on every call after the
        // first load.
        if (!isPrepared || !visible || lazyLoad) {
            return
        }
        lazyLoad = true
        // Page type 2 gets no countdown ticker; the earlier removal keeps a second tick chain from
        // starting.
        if(mViewModel.pageType != 2){
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(0)
        }
        pullData(true)
    }

    override fun getLayoutId(): Int {
        return (R.layout.order_list_fragment)
    }

    /**
     * Same steps as lazyLoad; isRefresh is ignored and the first page is always fetched.
     */
    override fun loadData(isRefresh: Boolean ) {
        if (!isPrepared || !visible || lazyLoad) {
            return
        }
        lazyLoad = true
        if(mViewModel.pageType != 2){
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(0)
        }
        pullData(true)
    }

    /**
     * divider is the number of seconds to subtract, which is 1 on a normal tick.
     */
    private fun updateTime(divider: Long = 1){
        val removeList = ArrayList<OrderItemViewModelWrapper>()
        mViewModel.list.forEach {
            // Only statuses 1 and 3 count down; an expired order is set to -1, which pay rejects.
            if(it.status.get() == 1 || it.status.get() == 3 ){
                if(it.remainTime >= divider){
                    it.remainTime -= divider
                    // remainTime is kept in seconds and multiplied by 1000 for formatCountdown; it
                    // is also copied onto the order that pay hands to PaymentDialog.
                    it.countdownText.set("剩余：${DateUtil.formatCountdown(it.remainTime * 1000)}")
                    it.order.remainTime = it.remainTime
                }else {
                    // Example: remainTime 3 with divider 5 marks the order expired. Expired rows
                    // are collected and removed after the loop, not while it is iterating the
                    // list.
                    removeList.add(it)
                    it.status.set(-1)
                    it.countdownText.set("已过期")
                }
            }
        }
        if (removeList.isNotEmpty()) {
            mViewModel.list.removeAll(removeList)
            mAdapter.notifyDataSetChanged()
            // An emptied list triggers a full reload; otherwise only the host's order counts are
            // refreshed.
            if (mViewModel.list.isEmpty()) {
                pullData(true)
            } else {
                (activity as? MyOrderActivity)?.let {
                    it.refreshOrderCOunt()
                }
            }
        }
    }

    private fun pay(item: OrderItemViewModelWrapper) {
        mCurrentItem = item
        if (item.status.get() == -1) {
            toast("订单已过期")
            return
        }
        // Any dialog still open is dismissed so only one payment dialog is shown at a time.
        if (paymentDialog != null) {
            paymentDialog!!.dismiss()
        }
        activity?.let {
            // Status 3 marks the payment as making a group.
            item.order.makeGroup = item.status.get() == 3
            paymentDialog = PaymentDialog(it, mViewModel.repo, item.order)
            paymentDialog!!.build().show()
        }
    }

    private fun gotoLogisticsDetailsActivity(item: OrderItemViewModelWrapper) {
        val bundle = Bundle()
        bundle.putString(IntentHelper.logisticsCompany, item.logisticsCompany)
        bundle.putString(IntentHelper.shipmentNumber, item.shipmentNumber)
        bundle.putString(IntentHelper.shippingAddress, item.shippingAddress.get())
        bundle.putInt(IntentHelper.logisticsStatus, item.order.emsStatus)
        // Both times go through DateUtil.formatDate with the same pattern before being passed to
        // the logistics screen.
        bundle.putString(IntentHelper.paymentTime, DateUtil.formatDate(item.order.payTime, "yyyy/MM/dd HH:mm:ss"))
        bundle.putString(IntentHelper.deliveryTime, DateUtil.formatDate(item.order.emsSendTime, "yyyy/MM/dd HH:mm:ss"))
        launchWithBundle(LogisticsDetailsActivity::class.java, bundle)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        // Page type 2 does not edit rows; it reloads, but only if a first load has already
        // happened.
        if (mViewModel.pageType != 2) {
            var i = 0
            // Iterates over a copy so removing rows from mViewModel.list does not disturb the
            // loop.
            for (item in mViewModel.list.toList()) {
                if (event.courseIds.contains(item.courseId)) {
                    // Page type 0 keeps matching rows and sets their status from isBuy: 4 or 5 as
                    // given, anything else 2; other page types drop matching rows.
                    if (mViewModel.pageType == 0) {
                        when(event.isBuy){
                            4 -> {
                                item.status.set(4)
                            }
                            5 -> {
                                item.status.set(5)
                            }
                            else -> {
                                item.status.set(2)
                            }
                        }
                    } else {
                        mViewModel.list.remove(item)
                        if (mViewModel.list.isEmpty()) {
                            pullData(true)
                        }
                    }
                    // Stops once the number of matches equals the number of course ids, so each id
                    // is expected to match at most one row.
                    i++
                    if (i == event.courseIds.size) {
                        break
                    }
                }
            }
        } else {
            if (lazyLoad) {
                pullData(true)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteOrder(event: EventDeleteOrder) {
        // Finds the index of the first row with the event's order number, so with duplicates only
        // that first row is removed.
        val iterator = mViewModel.list.iterator()
        var p = -1
        var i  = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.order.orderNum.equals(event.orderNum)) {
                p =i
                break
            }
            ++i
        }
        if (p >= 0) {
            mViewModel.list.removeAt(p)
            if (mViewModel.list.isEmpty()) {
                pullData(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAddress(event: EventChangeAddress) {
        // Only the first row with the event's courseId gets the new address.
        for (item in mViewModel.list) {
            if (item.courseId == event.entity.courseId) {
                item.order.address = event.entity.address
                break
            }
        }
    }
}
