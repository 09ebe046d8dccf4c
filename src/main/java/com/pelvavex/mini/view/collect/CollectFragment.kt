/*
 * Shows favourite videos from CollectViewModel.list three to a row through a SingleTypeAdapter.
 * Pull-down, pull-up and onRefresh all go through loadData, which hands this fragment (as
 * LoadingInterface) and the refresh flag to the view model. A tap finds the item's position in
 * list and opens the video details with the view model's dataList and pageSize.
 */
package com.pelvavex.mini.view.collect

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.collect.viewmodel.CollectViewModel
import app.collect.viewmodel.VideoItem
import app.databinding.CollectFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 收藏（我的页的一个标签）：收藏的视频，下拉刷新，上拉加载更多，点开看视频
 */
class CollectFragment : BaseFragment<CollectFragmentBinding>(), ClickListener, LoadingInterface, ItemClickListener<VideoItem> {

    private val mViewModel by viewModel<CollectViewModel>()

    /**
     * Lazy, so the adapter is built when initView first reads it and not when the fragment is
     * constructed; it shows the view model's list itself.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<VideoItem>(mContext, R.layout.item_collect, mViewModel.list).apply {
            setClickListener(this@CollectFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.collect_fragment

    override fun initView() {
        mBinding.setUserModel(this)
        mBinding.setCollectModel(this)
        mBinding.setResultModel(mViewModel)
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.recyclerView.adapter = mAdapter
        // Pull-down sends true and pull-up sends false, and the view model pages on that flag.
        mBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { loadData(false) }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadData(this, isRefresh)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onClick(view: View?) {
    }

    override fun onItemClick(view: View?, item: VideoItem) {
        // indexOf matches by equals and gives -1 when the item is no longer in list; the value is
        // passed on as it is.
        val index = mViewModel.list.indexOf(item)
        // activity is null once the fragment is detached, and then the tap does nothing.
        activity?.let {
            IntentHelper.openVideoDetails(it, 2, view, mViewModel.dataList, index, emptyTag, 0, 1, mViewModel.pageSize, -1, 0)
        }
    }
}
