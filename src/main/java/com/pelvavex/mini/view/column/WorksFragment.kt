package com.pelvavex.mini.view.column

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import app.databinding.WorksFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import app.chapter.viewmodel.CommentItem as WorksItemViewModelWrapper
import app.chapter.viewmodel.WorksViewModel
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The short videos (works) of one column, three to a row, loaded a page at a time. A tap opens the
 * video details on the tapped work.
 */
class WorksFragment : BaseFragment<WorksFragmentBinding>(), ItemClickPresenter<WorksItemViewModelWrapper>,
    LoadingInterface {

    private var project: Project? = null

    /** Set when the course page comes first, so this page is loaded only once it is shown. */
    private var secondPage = false

    private val mViewModel by viewModel<WorksViewModel>()

    private val mAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.item_works, mViewModel.list)
            .apply { setClickListener(this@WorksFragment) }
    }

    fun setProject(project: Project?) {
        this.project = project
    }

    fun setSecondPage(secondPage: Boolean) {
        this.secondPage = secondPage
        flag = secondPage
    }

    override fun getLayoutId(): Int = R.layout.works_fragment

    override fun initView() {
        mBinding.worksModel = mViewModel
        mBinding.dataModel = this
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener { getData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { getData(false) }
    }

    private fun getData(isRefresh: Boolean) {
        project?.let { mViewModel.loadData(this, it.id, isRefresh) }
    }

    override fun loadData(isRefresh: Boolean) {
        lazyLoad = true
        getData(true)
    }

    override fun lazyLoad() {
        if (isPrepared && visible && !lazyLoad) {
            lazyLoad = true
            getData(true)
        }
    }

    override fun onRefresh() {
        getData(true)
    }

    override fun onItemClick(view: View?, item: WorksItemViewModelWrapper) {
        activity?.let {
            // list and dataList hold one entry per work in the same order.
            IntentHelper.openVideoDetails(
                it, 0, view, mViewModel.dataList, mViewModel.list.indexOf(item), tag, 0,
                mViewModel.page, mViewModel.pageSize, project?.id ?: -1, 0
            )
        }
    }
}
