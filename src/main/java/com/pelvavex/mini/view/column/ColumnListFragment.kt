/*
 * The page type and project id are copied from the arguments into ColumnListViewModel before
 * anything is bound, so both the empty-state text and the loads see them. The recycler shows the
 * view model's list, and refresh and load-more both go through loadData with this fragment as
 * LoadingInterface. A tap on a row's attend button goes to attend, which calls attendColumn and,
 * on success, updates the project and the row's observable fields. Any other tap opens the project
 * detail.
 */
package com.pelvavex.mini.view.column

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapter.viewmodel.ColumnListViewModel
import app.chapter.viewmodel.InteresetItemViewModelWrapper
import app.databinding.RecyclerStateBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A paged list of columns (column_list_fragment). The arguments intent_page_type and
 * intent_project_id pick the list as ColumnListViewModel reads them: 1 the columns followed, 2 a
 * search, otherwise the columns like intent_project_id. A column opens its page; its button
 * follows or unfollows it.
 */
class ColumnListFragment : BaseFragment<RecyclerStateBinding>(), ItemClickListener<InteresetItemViewModelWrapper>, LoadingInterface {

    private val mViewModel: ColumnListViewModel by viewModel()

    /**
     * Lazy, so the adapter is built in initView on first read; it shows mViewModel.list and sends
     * taps to onItemClick.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.item_column, mViewModel.list).also { it.setClickListener(this) }
    }

    override fun getLayoutId(): Int = R.layout.column_list_fragment

    override fun initView() {
        // With no arguments both values stay at whatever the view model already holds; a missing
        // key gives 0.
        arguments?.run {
            mViewModel.pageType = getInt(IntentHelper.pageType, 0)
            mViewModel.projectId = getInt(IntentHelper.projectId, 0)
        }
        binding.setStateModel(mViewModel)
        binding.setItemModel(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // The text depends on pageType, so it must run after the arguments are read: 1 shows the
        // not-following message, any other value shows the generic empty text.
        binding.root.findViewById<android.widget.TextView>(R.id.dataTV).text = if (mViewModel.pageType == 1) "您还没关注任何栏目" else "暂无栏目"
        // The shared state layout has a login button that this list hides.
        binding.root.findViewById<View>(R.id.loginBTN).visibility = View.GONE
        // One listener covers both gestures: refresh sends true and load-more sends false.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(true)

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(false)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadData(this, isRefresh)
    }

    override fun onRefresh() {
        loadData(true)
    }

    @SingleClick
    override fun onItemClick(v: View?, item: InteresetItemViewModelWrapper) {
        // Without a view the tap can be neither told apart nor animated, so it is dropped.
        if (v == null) return
        if (v.id == R.id.attendBtn) {
            attend(item)
        } else {
            // The cover image view is passed along with the project so the detail screen can start
            // from it.
            activity?.let { IntentHelper.startProjectDetail(it, v.findViewById<View>(R.id.iv_cover), item.project) }
        }
    }

    @CheckLogin
    private fun attend(item: InteresetItemViewModelWrapper) {
        val project = item.project
        // The current isAttended goes along with the call, so the request toggles from the state
        // this row believes it holds.
        mViewModel.attendColumn(project.id, project.isAttended).subscribe({
            if (it.isSuccess) {
                // Only a successful result flips the state; an unsuccessful one leaves the row as
                // it was and shows no message.
                project.isAttended = !project.isAttended
                item.attended.set(project.isAttended)
                // For example, 10 followers and not yet following becomes attended, so the count
                // goes to 11; a later unfollow brings it back to 10.
                item.followNum.set(item.followNum.get() + if (project.isAttended) 1 else -1)
            }
        }, {
            // A failed call leaves the project and the row unchanged, and only the toast is shown.
            Toast.makeText(mContext, "操作失败，请稍后重试", Toast.LENGTH_SHORT).show()
        })
    }
}
