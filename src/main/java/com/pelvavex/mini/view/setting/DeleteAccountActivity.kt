/*
 * Lists the courses of the signed-in account on the account deletion page. loadData fetches them
 * through the view model and rewrites the view model's courses list. The adapter was created with
 * that same list, so the RecyclerView shows whatever the list holds.
 */
package com.pelvavex.mini.view.setting

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TipBindingBase
import app.login.thirdbind.CourseItem
import app.login.thirdbind.MyCourseViewModel
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 注销账号：说明注销后失去的内容，并列出账号里正在学的课程
 */
class DeleteAccountActivity : BaseActivity<TipBindingBase>() {

    private val mViewModel by viewModel<MyCourseViewModel>()

    private val mAdapter by lazy {
        SingleTypeAdapter<CourseItem>(this, R.layout.item_delete_account_course, mViewModel.courses)
    }

    override fun getLayoutId(): Int = R.layout.delete_account_activity

    override fun initView() {
        mBinding.setTipModel(mViewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadCourses().bindLifeCycle(this).subscribe(
            Consumer { json ->
                if (json.isSuccess) {
                    // Ongoing courses come first, then finished ones, and a missing list counts as
                    // empty. With two ongoing and one finished course, the items get indexes 0, 1
                    // and 2.
                    val courses = (json.data?.ongoingList ?: emptyList()) + (json.data?.finishedList ?: emptyList())
                    // Clearing first keeps a repeated load from duplicating rows.
                    mViewModel.courses.clear()
                    mViewModel.courses.addAll(courses.mapIndexed { index, course -> CourseItem(course, index) })
                } else {
                    showToast("" + json.msg)
                }
            },
            Consumer { showToast("" + it.message) }
        )
    }
}
