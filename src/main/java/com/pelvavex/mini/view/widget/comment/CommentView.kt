package com.pelvavex.mini.view.widget.comment

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.h0.input.CommentInputDialog
import app.comment.h0.input.item.ChildCommentItem
import app.comment.h0.input.item.ParentCommentItem
import app.comment.h0.input.item.TextLabel
import app.data.repo.CommentRepo
import app.databinding2.ToastUtils
import app.ui.adapter.ItemClickListener
import app.ui.adapter.MultiTypeAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.model.data.CommentEntity
import com.pelvavex.mini.model.data.MainVideoBean

/**
 * The comment list of one video inside the comment sheet: top-level comments with their replies
 * under them, a footer that loads the next page, likes on comments, and the input dialog that posts
 * a comment or a reply.
 * [loadState] tells the sheet what to show over the list: 0 loading, 1 the list, 2 no comments
 * yet, -1 loading failed.
 */
class CommentView(
    private val activity: Activity,
    recyclerView: RecyclerView,
    private val commentRepo: CommentRepo,
    private val videoBean: MainVideoBean,
    private val owner: LifecycleOwner
) : ItemClickListener<Any> {

    private val items = ObservableArrayList<Any>()
    private val state = MutableLiveData<Int>()
    private var page = 1
    private val pageSize = 10
    private var loading = false

    private val footer = TextLabel("", LABEL_MORE)

    private val inputDialog: CommentInputDialog by lazy {
        CommentInputDialog(activity).apply {
            inputListener = CommentInputDialog.CommentSubmitListener { content, replyTo ->
                postComment(content, replyTo)
            }
        }
    }

    init {
        val adapter = MultiTypeAdapter(activity, items, MultiTypeAdapter.MultiViewTyper { item ->
            when (item) {
                is ParentCommentItem -> TYPE_PARENT
                is ChildCommentItem -> TYPE_CHILD
                else -> TYPE_FOOTER
            }
        })
        adapter.addViewTypeToLayoutMap(TYPE_PARENT, R.layout.item_comment_parent)
        adapter.addViewTypeToLayoutMap(TYPE_CHILD, R.layout.item_comment_child)
        adapter.addViewTypeToLayoutMap(TYPE_FOOTER, R.layout.item_comment_footer)
        adapter.setClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    fun loadState(): LiveData<Int> = state

    /** Told after each comment or reply that the server took. */
    var onPosted: (() -> Unit)? = null

    /** Loads the comments again from the first page. */
    fun initData() {
        load(true)
    }

    /** Opens the input for a new top-level comment. */
    fun showInputDialog() {
        inputDialog.showWithHint(null)
    }

    private fun load(refresh: Boolean) {
        if (loading) return
        loading = true
        val number = if (refresh) 1 else page
        if (refresh) state.value = 0
        // The repository hands its four numbers on in the order of the request: page number, page
        // size, video and parent comment (0 for the top level).
        commentRepo.getComments(number, pageSize, videoBean.id, 0).bindLifeCycle(owner).subscribe({ json ->
            loading = false
            val list = json.data?.list
            if (!json.isSuccess || list == null) {
                if (refresh) state.value = -1 else ToastUtils.showToast(activity, "" + json.msg)
                return@subscribe
            }
            if (refresh) items.clear() else items.remove(footer)
            list.forEach { comment ->
                items.add(ParentCommentItem(comment))
                comment.children?.forEach { items.add(ChildCommentItem(it)) }
            }
            page = number + 1
            val total = json.data?.total ?: 0
            val shown = items.count { it is ParentCommentItem }
            if (shown < total && list.size >= pageSize) {
                footer.text.set("加载更多评论")
                items.add(footer)
            }
            state.value = if (items.isEmpty()) 2 else 1
        }, {
            loading = false
            if (refresh) state.value = -1 else ToastUtils.showToast(activity, "" + it.message)
        })
    }

    private fun postComment(content: String, replyTo: CommentEntity?) {
        // A reply goes under the top-level comment of its thread and names the user answered.
        val comment = CommentEntity(
            videoId = videoBean.id,
            content = content,
            parentId = if (replyTo == null) 0 else if (replyTo.parentId > 0) replyTo.parentId else replyTo.id,
            toUser = replyTo?.userId ?: 0,
            title = replyTo?.nickName
        )
        commentRepo.postComment(comment).bindLifeCycle(owner).subscribe({ json ->
            if (json.isSuccess) {
                onPosted?.invoke()
                initData()
            } else {
                ToastUtils.showToast(activity, "" + json.msg)
            }
        }, {
            ToastUtils.showToast(activity, "" + it.message)
        })
    }

    private fun like(comment: CommentEntity, liked: androidx.databinding.ObservableBoolean, count: androidx.databinding.ObservableInt) {
        // The server turns the like over; clickStatus carries the state asked for.
        val wanted = !liked.get()
        commentRepo.likeComment(comment.copy(clickStatus = if (wanted) 1 else 0)).bindLifeCycle(owner).subscribe({ json ->
            if (json.isSuccess) {
                liked.set(wanted)
                count.set(if (wanted) count.get() + 1 else maxOf(count.get() - 1, 0))
            } else {
                ToastUtils.showToast(activity, "" + json.msg)
            }
        }, {
            ToastUtils.showToast(activity, "" + it.message)
        })
    }

    override fun onItemClick(view: View?, item: Any) {
        val onLike = view?.id == R.id.commentLikeTv
        when (item) {
            is ParentCommentItem ->
                if (onLike) like(item.comment, item.liked, item.likeCount) else inputDialog.showWithHint(item.comment)
            is ChildCommentItem ->
                if (onLike) like(item.comment, item.liked, item.likeCount) else inputDialog.showWithHint(item.comment)
            is TextLabel -> if (item.labelType == LABEL_MORE) load(false)
        }
    }

    companion object {
        private const val TYPE_PARENT = 1
        private const val TYPE_CHILD = 2
        private const val TYPE_FOOTER = 3
        private const val LABEL_MORE = 1
    }
}
