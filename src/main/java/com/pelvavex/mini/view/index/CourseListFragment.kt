/*
 * Loads one category's courses page by page into the view model's course list. The category id
 * from the arguments goes into the view model before anything loads. The first load waits for
 * lazyLoad. Pull-down, onRefresh and EventIndexRefresh reload from the start, while pull-up
 * appends the next page. loadCourses keeps what is already shown when a request fails, and allows
 * paging on only while full pages arrive.
 */
package com.pelvavex.mini.view.index

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CourseListFragmentBinding
import app.databinding2.IntentHelper
import app.event.EventIndexRefresh
import app.index.viewmodel.CourseListViewModel
import app.index.viewmodel.ThirdCompositeItemWrapper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页某一科目的课程列表（"intent_extra_normal" 为科目 id，"0" 为精选）。
 * The filter chosen in the home page's drawer applies on each load.
 */
class CourseListFragment : BaseFragment<CourseListFragmentBinding>(), ItemClickListener<ThirdCompositeItemWrapper>,
    LoadingInterface {

    private val mViewModel: CourseListViewModel by viewModel()

    private val mAdapter by lazy {
        SingleTypeAdapter<ThirdCompositeItemWrapper>(mContext, R.layout.item_course_mall, mViewModel.courseList).also {
            it.setClickListener(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.course_list_fragment

    override fun initView() {
        // Without this argument the view model keeps its own categoryId.
        arguments?.getString("intent_extra_normal")?.let { mViewModel.categoryId = it }
        mBinding.setAdapterPresenter(mViewModel)
        mBinding.setPresenter(this)
        mBinding.lifecycleOwner = this
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener { loadCourses(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { loadCourses(false) }
    }

    override fun loadData(isRefresh: Boolean) {
        loadCourses(true)
    }

    // The home page creates these pages with flag set: each loads once it is first shown.
    override fun lazyLoad() {
        // Loads only when the view is prepared and the page is visible, and only the first time.
        if (!isPrepared || !visible || lazyLoad) {
            return
        }
        lazyLoad = true
        loadCourses(true)
    }

    override fun onRefresh() {
        loadCourses(true)
    }

    private fun loadCourses(isRefresh: Boolean) {
        // The loading view appears only for a refresh of an empty list, so a pull-down over
        // existing courses keeps them on screen.
        if (isRefresh && mViewModel.courseList.isEmpty()) {
            mViewModel.showLoading()
        }
        mViewModel.loadCourses(isRefresh).bindLifeCycle(this).subscribe({ json ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (!json.isSuccess) {
                // A failure sets page state -1 only when nothing is shown; existing rows stay.
                if (mViewModel.courseList.isEmpty()) {
                    mViewModel.setPageState(-1)
                }
                return@subscribe
            }
            val data = json.data ?: emptyList()
            if (isRefresh) {
                mViewModel.courseList.clear()
            }
            mViewModel.courseList.addAll(data.map { ThirdCompositeItemWrapper(it) })
            // Load-more stays on only after a full page: with pageSize 20, a page of 20 allows
            // another pull-up and a page of 12 turns it off.
            mBinding.refreshLayout.setEnableLoadMore(data.size >= mViewModel.pageSize)
            // Page state -2 when the list is still empty after a successful load.
            if (mViewModel.courseList.isEmpty()) {
                mViewModel.setPageState(-2)
            } else {
                mViewModel.hideLoading()
            }
        }, {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (mViewModel.courseList.isEmpty()) {
                mViewModel.setPageState(-1)
            }
        })
    }

    override fun onItemClick(v: View?, item: ThirdCompositeItemWrapper) {
        activity?.let {
            IntentHelper.openCourseInfo(it, item.entity.courseId, item.entity.isRecorded)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndexRefresh(event: EventIndexRefresh) {
        // Events that arrive before the view is set up are ignored; lazyLoad does the first load
        // in that case.
        if (isPrepared) {
            loadCourses(true)
        }
    }
}
