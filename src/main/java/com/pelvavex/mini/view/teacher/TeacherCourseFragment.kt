/*
 * Pages through a teacher's courses into a list that opens a course on tap. The refresh layout
 * calls loadData with true for a pull and false for loading more. Each response is wrapped into
 * the view model's courses list, which the adapter shows. The view model's page state then records
 * whether content, nothing or an error is on screen.
 */
package com.pelvavex.mini.view.teacher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TeacherCourseFragmentBinding
import app.databinding2.IntentHelper
import app.index.viewmodel.ThirdCompositeItemWrapper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.viewmodel.CompositeCourseViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The courses tab of a teacher's page, ten at a time; a course opens its detail page. Embedded in
 * the teacher's page, the list scrolls with the page rather than on its own.
 */
class TeacherCourseFragment : BaseFragment<TeacherCourseFragmentBinding>(), ItemClickListener<ThirdCompositeItemWrapper>,
    LoadingInterface {

    private val mViewModel: CompositeCourseViewModel by viewModel()

    private var mEmbedded = false

    private val mAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.item_course_mall, mViewModel.courses).also { it.setClickListener(this) }
    }

    /** Whether the fragment sits inside a scrolling page. */
    fun setEmbedded(embedded: Boolean) {
        // The flag is read only in initView, so it must be set before the view is created to
        // affect nested scrolling.
        mEmbedded = embedded
    }

    override fun getLayoutId(): Int = R.layout.teacher_course_fragment

    override fun initView() {
        binding.courseModel = mViewModel
        binding.dataModel = this
        // The category comes from the intent_extra_normal argument, or "0" when none is given.
        mViewModel.setCategoryId(arguments?.getString("intent_extra_normal") ?: "0")
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.isNestedScrollingEnabled = !mEmbedded
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(true)

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(false)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.requestCourses(isRefresh)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    // Only a refresh clears the list; a load-more appends to it.
                    if (isRefresh) mViewModel.courses.clear()
                    it.data?.forEach { course -> mViewModel.courses.add(ThirdCompositeItemWrapper(course)) }
                    mViewModel.updateRefreshStatus(isRefresh, it.data?.size, mViewModel.pageSize)
                    // -2 marks an empty list and 1 marks content. A refresh that returns no
                    // courses ends at -2, while a later page with none keeps 1 because earlier
                    // items remain.
                    mViewModel.setPageState(if (mViewModel.courses.isEmpty()) -2 else 1)
                } else {
                    mViewModel.setPageState(-1)
                }
            }, {
                // A failed request sets -1 even when earlier pages are still listed.
                mViewModel.setPageState(-1)
            })
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: ThirdCompositeItemWrapper) {
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.let { IntentHelper.openCourseInfo(it, item.courseId) }
    }
}
