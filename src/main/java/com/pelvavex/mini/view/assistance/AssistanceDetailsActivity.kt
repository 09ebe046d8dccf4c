package com.pelvavex.mini.view.assistance

import android.view.View
import app.databinding.AssistanceDetailsBinding
import app.databinding2.DateUtil
import app.ui.base.BaseActivity
import assistance.viewmodel.AssistDetailViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.AssistEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 助力详情：one assistance ("intent_extra_normal" is its id): the course, the time left and
 * where the helping stands.
 */
class AssistanceDetailsActivity : BaseActivity<AssistanceDetailsBinding>(), LoadingInterface {

    private val mViewModel: AssistDetailViewModel by viewModel()

    private val mAssistId by lazy { getExtra("intent_extra_normal", 0) }

    override fun getLayoutId(): Int = R.layout.assistance_details_activity

    override fun initView() {
        mBinding.setListViewModel(mViewModel)
        mBinding.setAssistanceViewModel(this)
        mBinding.setPageViewModel(this)
        mViewModel.setAssistId(mAssistId)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.showLoading()
        mViewModel.loadAssist(mAssistId).bindLifeCycle(this).subscribe({ json ->
            val data = json.data
            if (json.isSuccess && data != null) {
                show(data)
                mViewModel.hideLoading()
            } else {
                mViewModel.setPageState(-1)
                showToast(this, json.msg ?: "加载失败")
            }
        }, {
            mViewModel.setPageState(-1)
        })
    }

    private fun show(data: AssistEntity) {
        mViewModel.title.set(data.courseName ?: "")
        mViewModel.subtitle.set(data.teacherName ?: "")
        mViewModel.priceText.set(data.salePriceDesc ?: "")
        mViewModel.statusText.set(if (data.assistStatus == 1) "助力成功" else "助力中")
        mViewModel.addressStatus.set(data.addressStatus)
        mViewModel.helpStatus.set(data.assistStatus)
        val left = data.endTime - System.currentTimeMillis()
        mViewModel.countdown.set(if (left > 0) left else 0L)
        mViewModel.visible.set(left > 0)
        mBinding.dateText.text = DateUtil.format(data.startTime, "yyyy.MM.dd") + "-" + DateUtil.format(data.endTime, "yyyy.MM.dd")
        if (left > 0) {
            mBinding.countdownView.start(left)
        } else {
            mBinding.countdownView.allShowZero()
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onClick(view: View?) {
    }
}
