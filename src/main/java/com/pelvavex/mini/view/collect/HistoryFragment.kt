/*
 * Binds HistoryViewModel to the layout and shows its list three to a row. Refresh and load-more
 * call the view model's loadData with only the refresh flag, without passing this fragment as the
 * favourites fragments do. A tap opens the video details at the tapped item's position in list,
 * together with dataList and pageSize.
 */
package com.pelvavex.mini.view.collect

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.collect.viewmodel.HistoryViewModel
import app.collect.viewmodel.VideoListItem
import app.databinding.HistoryFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 观看记录：先上传本机记下的观看历史，再分页列出服务器上的记录
 */
class HistoryFragment : BaseFragment<HistoryFragmentBinding>(), ClickListener, LoadingInterface, ItemClickListener<VideoListItem> {

    private val mViewModel by viewModel<HistoryViewModel>()

    /**
     * Lazy, so the adapter is built on first use in initView; it shows the view model's list
     * directly.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<VideoListItem>(mContext, R.layout.item_history, mViewModel.list).apply {
            setClickListener(this@HistoryFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.history_fragment

    override fun initView() {
        // The layout gets the view model for its state and this fragment as both the click handler
        // and the list handler.
        mBinding.setHistoryViewModel(mViewModel)
        mBinding.setClickHandler(this)
        mBinding.setListHandler(this)
        mBinding.historyList.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.historyList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { loadData(false) }
    }

    override fun loadData(isRefresh: Boolean) {
        // The upload-then-list order lives in the view model; this call only passes the refresh
        // flag.
        mViewModel.loadData(isRefresh)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onClick(view: View?) {
    }

    override fun onItemClick(view: View?, item: VideoListItem) {
        // indexOf gives -1 for an item that has dropped out of list, and that value goes on
        // unchanged.
        val index = mViewModel.list.indexOf(item)
        // A detached fragment has no activity, so the tap is then ignored.
        activity?.let {
            IntentHelper.openVideoDetails(it, 2, view, mViewModel.dataList, index, emptyTag, 0, 1, mViewModel.pageSize, -1, 0)
        }
    }
}
