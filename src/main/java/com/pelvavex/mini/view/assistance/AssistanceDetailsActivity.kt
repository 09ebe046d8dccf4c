/*
 * Loads one assistance by the id from the intent, copies its fields into the view model's
 * observable fields, and runs a countdown to its end time. loadData shows the loading state and
 * calls loadAssist. On success with data, show fills the page and stores the entity in mAssist,
 * and any other outcome sets page state -1. Taps on nameText open AssistanceDialog with the course
 * id and the needed count, but only after the data has loaded.
 */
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
import com.pelvavex.mini.view.widget.AssistanceDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 助力详情：one assistance ("intent_extra_normal" is its id): the course, the time left and
 * where the helping stands.
 */
class AssistanceDetailsActivity : BaseActivity<AssistanceDetailsBinding>(), LoadingInterface {

    private val mViewModel: AssistDetailViewModel by viewModel()

    private val mAssistId by lazy { getExtra("intent_extra_normal", 0) }

    private var mAssist: AssistEntity? = null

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
            // A successful response with null data still counts as a failure and toasts the server
            // message or a fallback.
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
        // Kept for onClick. Until it is set, taps do nothing.
        mAssist = data
        // as the binding reads them: title the cover, subtitle the course, priceText the teacher,
        // refundStatus/tipStatus the helpers so far/needed; a running one (1) offers the invitation
        mViewModel.title.set(data.coursePhoto ?: "")
        mViewModel.subtitle.set(data.courseName ?: "")
        mViewModel.priceText.set(data.teacherName ?: "")
        mViewModel.statusText.set(if (data.assistStatus == 2) "助力成功" else "助力中")
        mViewModel.addressStatus.set(data.addressStatus)
        // Helpers still needed; for example, needCount 5 and helpCount 3 give 2.
        mViewModel.helpStatus.set(data.needCount - data.helpCount)
        mViewModel.refundStatus.set(data.helpCount)
        mViewModel.tipStatus.set(data.needCount)
        mViewModel.orderStatus.set(1)
        mViewModel.cancelStatus.set(1)
        // payStatus is 0 only while the assistance is running (assistStatus 1), and 1 otherwise.
        mViewModel.payStatus.set(if (data.assistStatus == 1) 0 else 1)
        // Milliseconds to the end, compared with currentTimeMillis. An endTime 60,000 ms ahead
        // gives a 60,000 countdown and a visible timer, while a past endTime gives 0 and a hidden
        // timer.
        val left = data.endTime - System.currentTimeMillis()
        mViewModel.countdown.set(if (left > 0) left else 0L)
        mViewModel.visible.set(left > 0)
        // Shown as start-end, each formatted yyyy.MM.dd.
        mBinding.dateText.text = DateUtil.format(data.startTime, "yyyy.MM.dd") + "-" + DateUtil.format(data.endTime, "yyyy.MM.dd")
        if (left > 0) {
            // Only a positive remainder starts the timer. Otherwise every digit shows zero.
            mBinding.countdownView.start(left)
        } else {
            mBinding.countdownView.allShowZero()
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onClick(view: View?) {
        // Clicks before the first successful load are ignored.
        val data = mAssist ?: return
        // the invitation: friends asked to help until needCount have
        if (view === mBinding.nameText) {
            AssistanceDialog(this, this, mViewModel.repo, data.courseId, data.needCount).show()
        }
    }
}
