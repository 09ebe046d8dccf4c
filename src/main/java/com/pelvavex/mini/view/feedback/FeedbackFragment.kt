/*
 * Pages the user's feedback from the server and shows it as a conversation. loadData asks the view
 * model for a page. A refresh replaces mLoaded, while a pull-down appends older messages to it.
 * Each successful answer rebuilds the view model's message list through showMessages. The adapter
 * gives FeedbackSummary items the outgoing layout and every other item the incoming one.
 */
package com.pelvavex.mini.view.feedback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FeedbackFragment2Binding
import app.event.EventCommitFeedback
import app.feedback.chat.FeedChatViewModel
import app.feedback.chat.FeedbackCard
import app.feedback.chat.FeedbackSummary
import app.ui.adapter.MultiTypeAdapter
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.FeedbackInfo
import com.pelvavex.mini.view.base.BaseFragment
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 反馈对话：用户写的反馈在右，客服的回复在左；按钮打开 WriteOpinionActivity 写新的反馈
 */
class FeedbackFragment : BaseFragment<FeedbackFragment2Binding>(), ClickListener, LoadingInterface {

    private val mViewModel by viewModel<FeedChatViewModel>()

    /** Every message loaded so far, newest first as the server pages them. */
    private val mLoaded = ArrayList<FeedbackInfo>()

    private val mAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.messages, object : MultiTypeAdapter.MultiViewTyper {
            override fun getItemViewType(itemData: Any): Int = if (itemData is FeedbackSummary) TYPE_MINE else TYPE_REPLY
        }).apply {
            addViewTypeToLayoutMap(TYPE_MINE, R.layout.item_outcoming_msg)
            addViewTypeToLayoutMap(TYPE_REPLY, R.layout.item_incoming_msg)
        }
    }

    override fun getLayoutId(): Int = R.layout.feedback_fragment2

    override fun initView() {
        mBinding.setPresenter(this)
        mBinding.setFeedbackViewModel(mViewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Pulling down fetches older messages.
        mBinding.refreshLayout.setOnRefreshListener { loadData(false) }
        mBinding.root.findViewById<View>(R.id.feedbackFB).setOnClickListener { launch(WriteOpinionActivity::class.java) }
    }

    override fun loadData(isRefresh: Boolean) {
        val request = mViewModel.requestPage(isRefresh)
        // When requestPage returns null no request is made, but the refresh indicator is still
        // stopped so it does not keep spinning.
        if (request == null) {
            mBinding.refreshLayout.finishRefresh()
            return
        }
        request.bindLifeCycle(this).subscribe(
            Consumer { json ->
                mBinding.refreshLayout.finishRefresh()
                if (json.isSuccess) {
                    val page = json.data?.list ?: emptyList()
                    if (isRefresh) {
                        mLoaded.clear()
                    }
                    mLoaded.addAll(page)
                    // A short page ends the paging: with pageSize 10, a page of 7 sets hasMore to
                    // false, and a missing list counts as a page of 0.
                    if (page.size < mViewModel.pageSize) {
                        mViewModel.hasMore = false
                    }
                    // Only a refresh scrolls to the end, where the newest message sits; loading
                    // older messages does not scroll.
                    showMessages(isRefresh)
                } else {
                    showToast("" + json.msg)
                }
            },
            Consumer {
                mBinding.refreshLayout.finishRefresh()
                showToast("" + it.message)
            }
        )
    }

    /** Oldest at the top: each message, then the service's reply to it when there is one. */
    private fun showMessages(scrollToEnd: Boolean) {
        val items = ArrayList<Any>()
        // mLoaded is newest first, so it is walked in reverse: loaded [C, B, A], where A and C
        // have replies, shows A, A's reply, B, C, C's reply.
        for (info in mLoaded.asReversed()) {
            items.add(FeedbackSummary(info, null))
            if (!info.reply.isNullOrEmpty()) {
                // The reply is shown as a copy of its feedback with the reply text in place of
                // information, so it keeps the original message's other fields.
                items.add(FeedbackCard(info.copy(information = info.reply), info.reply))
            }
        }
        // The whole list is rebuilt on each load rather than patched.
        mViewModel.messages.clear()
        mViewModel.messages.addAll(items)
        if (scrollToEnd && items.isNotEmpty()) {
            mBinding.recyclerView.scrollToPosition(items.size - 1)
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onClick(view: View?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommitFeedback(event: EventCommitFeedback) {
        // A new feedback reloads from the first page and drops the older pages loaded so far.
        loadData(true)
    }

    companion object {
        private const val TYPE_MINE = 0
        private const val TYPE_REPLY = 1
    }
}
