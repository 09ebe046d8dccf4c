/*
 * Shows the cart of chosen courses in a paged, refreshable list backed by CartCheckoutViewModel,
 * whose courses list the adapter draws. loadElectives fetches a page, appends wrapped rows,
 * advances the page counter and sets status. The statuses are 0 while an empty list first loads,
 * -1 on failure, -2 when some course is disabled, and 1 otherwise. Each tick on an enabled row
 * runs updateSelection, which recounts the checked ids and, if any are checked, requests the price
 * and usable coupons. onClick routes the buttons to the edit toggle, deleting checked or disabled
 * courses, or checkout; a created order reloads the list.
 */
package com.pelvavex.mini.view.elective

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ElectiveActivityBinding
import app.elective.cart.CartCheckoutViewModel
import app.elective.cart.CouponItem
import app.elective.cart.ElectiveCourseBase
import app.event.EventCreateOrderSuccess
import app.live.permission.formatNumber
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.withLoading
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.view.order.PaymentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选课单（购物车）：列出已加入的课程，勾选后显示价格与可用优惠券，去结算或删除。
 */
class ElectiveActivity : BaseActivity<ElectiveActivityBinding>(), ItemClickListener<ElectiveCourseBase>,
    ClickListener, LoadingInterface {

    private val mViewModel: CartCheckoutViewModel by viewModel()

    private val mAdapter by lazy {
        SingleTypeAdapter<ElectiveCourseBase>(mContext, R.layout.item_elective_course, mViewModel.courses).also {
            it.setClickListener(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.elective_activity

    override fun initView() {
        mBinding.setQuestionViewModel(mViewModel)
        mBinding.setCourseViewModel(this)
        mBinding.setElectiveModel(this)
        // Needed so that LiveData fields bound in the layout, such as status, update the views.
        mBinding.lifecycleOwner = this
        mBinding.electiveList.layoutManager = LinearLayoutManager(this)
        mBinding.electiveList.adapter = mAdapter
        mBinding.backImage.setOnClickListener { finish() }
        mBinding.selectButton.setOnClickListener { onClick(it) }
        mBinding.payButton.setOnClickListener { onClick(it) }
        mBinding.confirmButton.setOnClickListener { onClick(it) }
        // A refresh restarts from the first page; load more appends the next page.
        mBinding.refreshLayout.setOnRefreshListener { loadElectives(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { loadElectives(false) }
    }

    override fun loadData(isRefresh: Boolean) {
        loadElectives(true)
    }

    override fun onRefresh() {
        loadElectives(true)
    }

    private fun loadElectives(refresh: Boolean) {
        // Status 0 is set only when nothing is shown yet, so a refresh over a filled list keeps
        // its rows on screen.
        if (refresh && mViewModel.courses.isEmpty()) {
            mViewModel.status.value = 0
        }
        // One subscriber serves both refresh and load more, so both animations are ended.
        mViewModel.loadElectives(refresh).bindLifeCycle(this).subscribe({ json ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // A failed reply sets -1 even over rows already shown, whereas a network error below
            // keeps the rows unless the list is empty.
            if (!json.isSuccess) {
                mViewModel.status.value = -1
                return@subscribe
            }
            val data = json.data ?: arrayListOf()
            if (refresh) {
                mViewModel.courses.clear()
                // Reset to 1 and then incremented below, so after a refresh page holds 2; each
                // further load adds one.
                mViewModel.page = 1
            }
            mViewModel.page++
            mViewModel.courses.addAll(data.map { ElectiveCourseBase(it) })
            mViewModel.updateRefreshStatus(refresh, data.size, mViewModel.pageSize)
            // A short page means no more pages. If pageSize were 10, 7 rows would turn load more
            // off and 10 would keep it on.
            mBinding.refreshLayout.setEnableLoadMore(data.size >= mViewModel.pageSize)
            // -2 shows the bar that clears the courses taken off the shelf
            mViewModel.status.value = if (mViewModel.courses.any { !it.isEnabled }) -2 else 1
            if (refresh) {
                // The cart count is set only on refresh, from the rows loaded so far.
                AccountUtils.instance.getShopCount().set(mViewModel.courses.size)
            }
            // Price and coupons are recomputed, since the reloaded rows may change which ids are
            // checked.
            updateSelection()
        }, {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (mViewModel.courses.isEmpty()) {
                mViewModel.status.value = -1
            }
        })
    }

    override fun onItemClick(v: View?, item: ElectiveCourseBase) {
        // Rows of disabled courses ignore taps, so they never join the selection.
        if (!item.isEnabled) return
        item.checked.set(!item.checked.get())
        updateSelection()
    }

    /** The price line and the usable coupons follow the picked courses. */
    private fun updateSelection() {
        val ids = mViewModel.checkedIds()
        mViewModel.selectedCount.set(ids.size)
        // summary must hold a value; the non-null assertion throws otherwise.
        val summary = mViewModel.summary.get()!!
        summary.selected.set(ids.size)
        // Coupons are cleared first, so an empty selection shows none and old coupons never mix
        // with the new reply.
        mViewModel.coupons.clear()
        // With nothing checked, ¥0 is shown without any request.
        if (ids.isEmpty()) {
            summary.paidText.set("¥0")
            summary.discountText.set("")
            return
        }
        // Price and coupons load independently. A failure in either is ignored and leaves the text
        // shown before.
        mViewModel.loadPrice().bindLifeCycle(this).subscribe({ json ->
            json.data?.let {
                summary.paidText.set("¥" + formatNumber(it.payment))
                summary.discountText.set(if (it.discount > 0) "已优惠¥" + formatNumber(it.discount) else "")
            }
        }, {})
        mViewModel.loadCoupons().bindLifeCycle(this).subscribe({ json ->
            json.data?.resultAvailableList?.forEach {
                // A coupon with a threshold reads 满X减Y, so threshold 100 and value 20 give 满100减20
                // in formatNumber's form; a coupon without one reads 立减Y.
                mViewModel.coupons.add(CouponItem(if (it.thresholdMoney > 0)
                    "满" + formatNumber(it.thresholdMoney) + "减" + formatNumber(it.couponMoney)
                else "立减" + formatNumber(it.couponMoney)))
            }
        }, {})
    }

    override fun onClick(view: View?) {
        // The binding shows 编辑/完成 on timeText, 结算（n） on selectButton, 删除 (edit mode) on payButton and
        // 清除失效课程 on confirmButton.
        when (view) {
            mBinding.timeText -> {
                // Only flips the flag; the binding decides what the buttons show.
                mViewModel.editMode.set(!mViewModel.editMode.get())
            }
            // Removes every disabled course, then reloads from the first page; a failure only
            // shows a toast.
            mBinding.confirmButton -> mViewModel.deleteOffline().withLoading(this).subscribe({ loadElectives(true) },
                { showToast(this, "删除失败") })
            // payButton deletes in edit mode and checks out otherwise.
            mBinding.payButton -> if (mViewModel.editMode.get()) deleteChecked() else settle()
            mBinding.selectButton -> settle()
        }
    }

    private fun deleteChecked() {
        // The selection is checked locally, before any request.
        if (mViewModel.checkedIds().isEmpty()) {
            showToast(this, "请选择要删除的课程")
            return
        }
        mViewModel.deleteChecked().withLoading(this).subscribe({
            if (it.isSuccess) {
                // The list is fetched again rather than trimmed locally.
                loadElectives(true)
            } else {
                showToast(this, it.msg ?: "删除失败")
            }
        }, { showToast(this, "删除失败") })
    }

    /** 去结算: the picked courses go to the confirm-order page. */
    private fun settle() {
        val picked = mViewModel.courses.filter { it.checked.get() }
        if (picked.isEmpty()) {
            showToast(this, "请选择课程")
            return
        }
        val list = ArrayList(picked.map {
            // A missing or non-numeric sid becomes 0.
            CourseToOrderEntity(it.entity.courseId, it.entity.num, it.entity.sid?.toIntOrNull() ?: 0)
        })
        // The picked courses go as an ArrayList extra under intent_content, with intent_extra_from
        // set to 2.
        startActivity(Intent(this, PaymentActivity::class.java).putExtra("intent_content", list).putExtra("intent_extra_from", 2))
    }

    /**
     * Reloads from the first page once an order is created, on the main thread that the list views
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateOrderSuccess(event: EventCreateOrderSuccess) {
        loadElectives(true)
    }
}
