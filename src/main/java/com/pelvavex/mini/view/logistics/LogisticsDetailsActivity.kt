/*
 * Shows a parcel's tracking. The carrier name, the number and an optional carrier code come from
 * the intent, and the name and number are shown at once. loadData builds the tracking query, maps
 * the returned state to a label and fills the trace list. The view model's traces list is the
 * adapter's data, so the reply is written straight into it.
 */
package com.pelvavex.mini.view.logistics

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LogisticsDetailsActivityBinding
import app.databinding2.ExpressUtil
import app.databinding2.IntentHelper
import app.logistics.viewmodel.LogisticsViewModel
import app.logistics.viewmodel.TraceItemViewModel
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 物流详情：the parcel's carrier and tracking number, its state and the tracking steps (newest
 * first), queried from the express-tracking service by carrier code and tracking number.
 */
class LogisticsDetailsActivity : BaseActivity<LogisticsDetailsActivityBinding>() {

    private val mViewModel: LogisticsViewModel by viewModel()

    private val mCompany by lazy { getExtra(IntentHelper.logisticsCompany, "") }

    private val mEmsCode by lazy { getExtra(IntentHelper.emsCode, "") }

    private val mNumber by lazy { getExtra(IntentHelper.shipmentNumber, "") }

    private val mAdapter by lazy {
        SingleTypeAdapter<TraceItemViewModel>(mContext, R.layout.item_logistics, mViewModel.traces)
    }

    override fun getLayoutId(): Int = R.layout.logistics_details_activity

    override fun initView() {
        mBinding.setLogisticsViewModel(mViewModel)
        mBinding.setLogisticsInfoViewModel(this)
        mBinding.stepList.layoutManager = LinearLayoutManager(this)
        mBinding.stepList.adapter = mAdapter
        mViewModel.nameText.set(mCompany)
        mViewModel.numberText.set(mNumber)
    }

    override fun loadData(isRefresh: Boolean) {
        // An explicit carrier code wins; only when it is empty is the code looked up from the
        // company name.
        val shipper = if (mEmsCode.isNotEmpty()) mEmsCode else ExpressUtil.INSTANCE.getExpressCode(mCompany)
        // The query holds an empty OrderCode, the carrier code and the tracking number, in
        // single-quoted JSON-like text.
        val request = "{'OrderCode':'','ShipperCode':'" + shipper + "','LogisticCode':'" + mNumber + "'}"
        mViewModel.showLoading()
        mViewModel.queryLogistics(request).bindLifeCycle(this).subscribe({ e ->
            mViewModel.hideLoading()
            // For example, state "2" becomes 运输中, and a null or unknown state falls back to
            // 暂无物流信息.
            mViewModel.stateText.set(when (e.state) {
                "0" -> "已发货"
                "1" -> "已揽收"
                "2" -> "运输中"
                "3" -> "已签收"
                "4" -> "问题件"
                else -> "暂无物流信息"
            })
            mViewModel.traces.clear()
            // The steps are reversed, so the last step in the reply gets index 0. A null trace
            // list leaves the cleared list empty.
            e.traces?.reversed()?.forEachIndexed { index, trace ->
                mViewModel.traces.add(TraceItemViewModel(index, trace, e))
            }
        }, {
            mViewModel.setPageState(-1)
        })
    }
}
