/*
 * Runs an order confirmation screen that loads the chosen courses and their coupons, shows the
 * price after discount, collects a shipping address when a course needs one, and submits the
 * order. loadData starts two independent requests, and each one bumps the view model's loadState
 * when it completes. initView watches that counter, and only once both have reported does it
 * compute priceText from the summed course prices minus the selected coupon. Coupon choice comes
 * back through onActivityResult, and address changes arrive through EventBus. A successful submit
 * opens a PaymentDialog and broadcasts the ordered course ids.
 */
package com.pelvavex.mini.view.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import app.base.SchoolData
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.PaymentActivityBinding
import app.event.AddressInfoEvent as EventAddressInfo
import app.event.EventCreateOrderSuccess
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.formatNumber
import com.pelvavex.mini.helper.extens.ioAsync
import com.pelvavex.mini.helper.extens.ioMain
import com.pelvavex.mini.helper.extens.ioWithLoading
import com.pelvavex.mini.helper.extens.launchForResult
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.AppUtils
import app.databinding2.DecimalMath
import app.databinding2.IntentHelper
import app.databinding2.LoadingDialog
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.address.AddressEditActivity
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.coupon.MyCouponActivity
import app.order.detail.CouponItem
import app.order.detail.CourseItem as OrderCourseItemWrapper
import app.order.detail.AddressViewModel as PaymentViewModel
import com.pelvavex.mini.widget.PaymentDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentActivity : BaseActivity<PaymentActivityBinding>(), LoadingInterface,
    ItemClickPresenter<OrderCourseItemWrapper> {
    private val viewModel: PaymentViewModel by viewModel()
    /**
     * Reads the ordered courses from the launching intent and falls back to an empty list, so the
     * loads below still run but send no ids.
     */
    private val courseIds: List<CourseToOrderEntity>? by lazy {
        getExtra(IntentHelper.content, ArrayList<CourseToOrderEntity>())
    }
    /**
     * Defaults to -1 when absent, and addCourseInfo treats any negative value as "no group".
     */
    private val groupId: Int by lazy {

        getExtra("intent_extra_normal", -1)
    }

    /**
     * Only the value 1 matters to the fetches, which receive enterType == 1 as a flag; submitOrder
     * passes the raw value on.
     */
    private val enterType: Int by lazy {
        getExtra("intent_extra_from", 0)
    }
    /**
     * Built over viewModel.courseItems itself, so clearing and refilling that list in
     * addCourseInfo is what the rows display.
     */
    private val adapter: SingleTypeAdapter<OrderCourseItemWrapper> by lazy {
        SingleTypeAdapter(context, R.layout.item_confirm_order, viewModel.courseItems).apply {
            setClickListener(this@PaymentActivity)
        }
    }
    override fun initView() {
        binding.apply {
            setPaymentViewModel(this@PaymentActivity.viewModel)
            setHomeViewModel(this@PaymentActivity)
            setQuestionViewModel(this@PaymentActivity)
            val rv = findViewById<RecyclerView>(R.id.recyclerView)
            rv.layoutManager = LinearLayoutManager(this@PaymentActivity)
            rv.adapter = adapter
        }
        // loadState reaches 2 only after addCourseInfo and loadCoupons have both incremented it.
        // Resetting it to 0 keeps a later change from recomputing with a half-loaded state.
        // Example: totals of 30.5 and a coupon of 5 give 25.5, before formatNumber.
        ioMain(this.viewModel.loadState).subscribe {
            when (it) {
                2 -> {
                    this.viewModel.priceText.set(
                        DecimalMath.sub(this.viewModel.totalMoneyValue.get()!!.toDouble(), this.viewModel.orderOptions.get()?.couponMoney!!).formatNumber()
                    )
                    this.viewModel.loadState.set(0)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.payment_activity
    }

    override fun onRefresh() {
        loadData(true)
    }

    /**
     * Wraps each course and adds its price to totalMoneyValue while mapping. The total therefore
     * depends on whatever value reset() left in that field before loading.
     */
    private fun addCourseInfo(list: List<CourseInfoEntity>) {
        viewModel.courseItems.clear()
        viewModel.courseItems.addAll(list.map {
            // The third argument is 0 without a group id and 1 with one. With the default -1 from
            // the intent this gives 0.
            OrderCourseItemWrapper(it, groupId, if (groupId < 0) 0 else 1, false).apply {
                viewModel.totalMoneyValue.set(
                    DecimalMath.add(viewModel.totalMoneyValue.get()!!.toDouble(), price).formatNumber()
                )
            }
        })
        // Signals that the course half of the price calculation is ready.
        viewModel.loadState.set(viewModel.loadState.get() + 1)
        // find stops at the first course with isEms == 1, so the address is flagged and fetched at
        // most once per load, however many such courses there are.
        list.find {
            it.isEms == 1
        }?.let {
            viewModel.hasAddress.set(true)
            loadDefaultAddress()
        }

    }

    /**
     * Zeroing loadState before firing both requests is required, because the price step waits for
     * exactly two increments after this point.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadState.set(0)
            viewModel.reset()
            loadCourseInfo()
            loadCoupons()
    }

    /**
     * Nothing is requested when courseIds is null. On failure the page state becomes -1 and
     * loadState is not incremented, so the price is not computed.
     */
    private fun loadCourseInfo() {
        courseIds?.let { ids ->
            ioWithLoading(viewModel.fetchCourseInfo(ids, enterType == 1), this)
                .subscribe({
                    viewModel.hideLoading()
                    it.data?.let { data ->
                        addCourseInfo(data)
                    }
                }, {
                    viewModel.setPageState(-1)
                    showToast("加载列表失败")
                })
        }
    }

    /**
     * A failed response with code -1, or a thrown error, sets an empty AddressShopEntity, which
     * then has no uaid for the submit check. Any other failed response leaves the current address
     * untouched.
     */
    private fun loadDefaultAddress() {
        ioAsync(viewModel.fetchAddressShop(), this)
            .subscribe({
                if (it.isSuccess) {
                    viewModel.address.set(it.data)
                } else if (it.code == -1) {
                    viewModel.address.set(AddressShopEntity())
                }
            }, {
                showToast("默认地址加载失败！")
                viewModel.address.set(AddressShopEntity())
            })
    }

    /**
     * Sends only the course ids, without the other CourseToOrderEntity fields.
     */
    private fun loadCoupons() {
        courseIds?.let { ids ->
            ioWithLoading(
                viewModel.fetchCoupons(ids.map { it.courseId }, enterType == 1),
                this
            ).subscribe({
                viewModel.availableCoupons.clear()
                viewModel.coupons.clear()
                val resultAvailableList = it.data?.resultAvailableList
                // Preselects the first available coupon at index 0, so the initial price already
                // includes its discount.
                if (resultAvailableList!!.isNotEmpty()) {
                    viewModel.orderOptions.set(
                        CouponItem(
                            resultAvailableList.first(), resultAvailableList.size, 0
                        )
                    )
                    viewModel.availableCoupons.addAll(resultAvailableList)
                }
                if (it.data?.resultNotAvailableList!!.isNotEmpty()) {
                    viewModel.coupons.addAll(it.data!!.resultNotAvailableList!!)
                }
                // Both the success and the error path increment loadState, so a coupon failure
                // still lets the price be computed once the courses arrive.
                viewModel.loadState.set(viewModel.loadState.get() + 1)

            }, {
                viewModel.loadState.set(viewModel.loadState.get() + 1)

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 100 is the request code used by the couponRL click, and 200 is the result code this
            // screen expects back.
            100 -> {
                // 选择优惠券回传
                if (resultCode == 200) {
                    // A missing extra yields 0 and picks the first coupon. Only a null result
                    // intent gives -1, which maps to an empty CouponEntity, meaning no coupon.
                    val index = data?.getIntExtra("intent_extra_normal", 0) ?: -1
                    viewModel.availableCoupons?.let { coupons ->
                        if (index != -1) {
                            viewModel.orderOptions.set(
                                CouponItem(coupons[index], coupons.size, index)
                            )
                        } else {
                            viewModel.orderOptions.set(
                                CouponItem(CouponEntity(), coupons.size, index)
                            )
                        }
                        // Recomputes the price directly, without the loadState gate, since both
                        // loads have already finished by this point.
                        viewModel.priceText.set(
                            DecimalMath.sub(viewModel.totalMoneyValue.get()!!.toDouble(), viewModel.orderOptions.get()?.couponMoney!!).formatNumber()
                        )
                    }
                }

            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.paymentTv -> {
                // The address is required only when some course set hasAddress; otherwise the
                // order is submitted straight away.
                if (viewModel.hasAddress.get()) {
                    if (viewModel.address.get()?.uaid.isNullOrEmpty()) {
                        showToast("请先添加收货地址")
                        return
                    }
                }
                submitOrder()
            }
            // Opens the address list with from = 1 and the current uaid. The selection comes back
            // through onSelectAddress, not as an activity result.
            R.id.addressRL -> {
                return launchWithBundle(
                    AddressActivity::class.java, Bundle().apply {
                        putInt("intent_extra_from", 1)
                        putString("intent_extra_normal", viewModel.address.get()?.uaid)
                    }
                )
            }
            // Starts the editor with a blank entity already marked as default.
            R.id.noAddressRL -> {
                return launchWithBundle(
                    AddressEditActivity::class.java, Bundle().apply {
                        putInt("intent_extra_from", 0)
                        putSerializable("intent_extra_normal", AddressShopEntity().apply {
                            defaultSetting = true
                        })
                    })
            }
            // Passes both coupon lists and the current selection's type to the picker. The request
            // code 100 is matched in onActivityResult.
            R.id.couponRL -> {
                return launchForResult(
                    MyCouponActivity::class.java, Bundle().apply {
                        putSerializable(
                            IntentHelper.availableCoupon, viewModel.availableCoupons
                        )
                        putSerializable(
                            IntentHelper.unavailableCoupon, viewModel.coupons
                        )
                        putInt(
                            IntentHelper.content, viewModel.orderOptions.get()!!.type
                        )
                    }, 100)
            }
        }
    }

    /**
     * The loading dialog is dismissed on every outcome. Code 9 gets a call dialog instead of a
     * plain toast.
     */
    private fun submitOrder() {
        LoadingDialog.show(this)
        ioAsync(viewModel.submitOrder(enterType), this).subscribe({
            LoadingDialog.dismiss()
            if (it.isSuccess && it.data != null) {
                if (it.data != null) {
                    // Dismisses any dialog left from an earlier submit before replacing it, so
                    // only one is shown at a time.
                    paymentDialog?.dismiss()
                    // Enriches the returned order with every course's info, and sets makeGroup
                    // from the first item only.
                    paymentDialog = PaymentDialog(this, viewModel.repo, it.data!!.apply {
                        courseList.addAll(viewModel.courseItems.map { t -> t.courseInfo })
                        makeGroup = viewModel.courseItems.first().saleType == 1
                    })
                    paymentDialog!!.build().show()
                    // Tells other screens which course ids were ordered, taken from the intent
                    // extras rather than from the response.
                    EventBus.getDefault().post(EventCreateOrderSuccess(
                        courseIds!!.map { it.courseId }))
                }
            } else {
                if (it.code == 9) {
                    //名额已满
                    showCallDialog("当前课程报名名额已满，请拨打电话${SchoolData.customerServiceText}申请更多名额？")
                } else
                    showToast(it.msg ?: "")
            }
        }, {
            LoadingDialog.dismiss()
            showToast(it.message ?: "")
        })
    }

    private fun showCallDialog(msg: String) {
        return QMUIDialog.MessageDialogBuilder(this)
            .setTitle("名额已满")
            .setMessage(msg as CharSequence)
            .addAction("取消", QMUIDialogAction.ActionListener { dialog, _ ->
                dialog?.dismiss()
            })
            .addAction("拨打", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog?, index: Int) {
                    dialog?.dismiss()
                    // ACTION_DIAL only opens the dialer with the number filled in. The canDial
                    // check keeps the activity from being started on devices where it is
                    // unsupported.
                    if (AppUtils.canDial(this@PaymentActivity)) {
                        this@PaymentActivity.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${SchoolData.customerServicePhone.toString()}")
                            )
                        )
                    } else {
                        showToast("您的设备暂不支持打电话！")
                    }
                }
            })
            .create()
            .show()
    }

    /**
     * Holds the currently shown payment dialog so the next submit can dismiss it.
     */
    private var paymentDialog: PaymentDialog? = null

    @SingleClick
    override fun onItemClick(v: View?, item: OrderCourseItemWrapper) {
        IntentHelper.openCourseDetail(
            this@PaymentActivity, item.courseId,
            item.courseInfo.isRecorded
        )
    }

    /**
     * Runs on the main thread because it writes the bound address field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddress(event: EventAddressInfo) {
        // Types 0 and 3 always replace the address. Types 1 and 2 act only when the event's uaid
        // matches the shown one: 1 replaces it, and 2 clears it to an empty entity, which then
        // fails the submit check.
        when (event.type) {
            0 -> {
                viewModel.address.set(event.entity)
            }
            1 -> {
                if (event.entity.uaid == viewModel.address.get()?.uaid) {
                    viewModel.address.set(event.entity)
                }
            }
            2 -> {
                if (event.entity.uaid == viewModel.address.get()?.uaid) {
                    viewModel.address.set(AddressShopEntity())
                }
            }
            3 -> {
                viewModel.address.set(event.entity)
            }
        }
    }

}
