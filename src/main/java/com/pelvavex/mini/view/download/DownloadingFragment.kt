package com.pelvavex.mini.view.download

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DownloadFragmentBinding
import app.databinding2.LoadingDialog
import app.download.item.CourseItem
import app.download.item.DownloadingViewModel
import app.event.EventReloadDownloadFinish
import app.ui.adapter.ItemClickListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.view.base.BaseFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The downloads in progress: each row shows its progress and status and pauses or resumes its
 * download when tapped. In edit mode rows are checked instead, and the checked ones deleted.
 */
class DownloadingFragment : BaseFragment<DownloadFragmentBinding>(), ItemClickListener<CourseItem>, LoadingInterface {

    val mViewModel: DownloadingViewModel by viewModel()

    val mAdapter by lazy {
        DownloadListAdapter(mContext, R.layout.item_downloading, mViewModel.list, mViewModel).also { it.setClickListener(this) }
    }

    private val scope = MainScope()

    private val tasks = mutableListOf<BaseDownloadTask>()

    override fun getLayoutId(): Int = R.layout.download_fragment

    override fun initView() {
        binding.downloadViewModel = mViewModel
        binding.viewModel = this
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mAdapter
        binding.button.setOnClickListener(DeleteClickListener(this))
        // An empty list says so, and its button loads the list again.
        binding.root.findViewById<android.widget.TextView>(R.id.dataTV).text = "暂无下载"
        binding.root.findViewById<android.widget.TextView>(R.id.loginBTN).text = "刷新"
        binding.root.findViewById<android.view.View>(R.id.loginBTN).setOnClickListener { onRefresh() }
        binding.emptyText.setOnClickListener {
            // "全选" checks every row, "取消全选" none.
            val all = !mViewModel.isSelectedAll.get()
            mViewModel.isSelectedAll.set(all)
            mViewModel.list.forEach { it.checked.set(all) }
            mViewModel.hasSelected.set(all && mViewModel.list.isNotEmpty())
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.resetPageState()
        mViewModel.loadData()
            .bindLifeCycle(this)
            .subscribe({ list ->
                mViewModel.list.clear()
                list.forEach { mViewModel.list.add(CourseItem(it)) }
                mViewModel.setPageState(if (list.isEmpty()) -2 else 1)
                // Downloads that were running when the page was last left go on; a paused one says so.
                mViewModel.list.forEach {
                    if (it.state.get() != FileDownloadStatus.paused.toInt()) start(it) else DownloadStatusConsumer<Any>(it).accept(it.state.get())
                }
            }, {
                showToast("加载失败:${it.message}")
                mViewModel.setPageState(-1)
            })
    }

    override fun onRefresh() {
        loadData(true)
    }

    /** Shows the rows' check boxes, or hides them and unchecks the rows. */
    fun setEditMode(editing: Boolean) {
        mViewModel.selectEnable.set(editing)
        mViewModel.list.forEach {
            it.editable.set(editing)
            if (!editing) it.checked.set(false)
        }
        if (!editing) mViewModel.isSelectedAll.set(false)
    }

    override fun onItemClick(v: View?, item: CourseItem) {
        if (item.editable.get()) {
            item.checked.set(!item.checked.get())
            mViewModel.hasSelected.set(mViewModel.list.any { it.checked.get() })
            mViewModel.isSelectedAll.set(mViewModel.list.all { it.checked.get() })
            return
        }
        if (FileDownloadStatus.isIng(item.state.get())) {
            FileDownloader.getImpl().pause(item.info.downloadId)
        } else {
            start(item)
        }
    }

    private fun start(item: CourseItem) {
        val task = mViewModel.download(item, RowListener(item))
        item.task = task
        tasks.add(task)
        if (!task.isRunning) task.start()
    }

    /** Deletes the checked rows' downloads; the rows themselves go in deleteChecked. */
    fun delete() {
        LoadingDialog.show(activity)
        scope.launch { deleteChecked(this@DownloadingFragment, this) }
    }

    override fun onDestroy() {
        scope.cancel()
        // Downloads go on without the page: the repository's own listener records their completion.
        tasks.forEach { mViewModel.repo.addDownload(it.tag as DownloadInfoEntity, start = false) }
        tasks.clear()
        super.onDestroy()
    }

    /** Keeps a row's state, progress and status line up with its download. */
    private inner class RowListener(private val item: CourseItem) : FileDownloadListener() {
        private fun status(task: BaseDownloadTask) {
            item.state.set(task.status.toInt())
            DownloadStatusConsumer<Any>(item).accept(task.status.toInt())
        }

        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) = status(task)

        override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
            status(task)
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            if (totalBytes > 0) item.stateProgress.set((soFarBytes * 100L / totalBytes).toInt())
            item.progress.set(task.speed)
            status(task)
        }

        override fun completed(task: BaseDownloadTask) {
            item.info.state = -3
            mViewModel.update(item.info)
            // A finished download moves to the finished tab.
            mViewModel.list.remove(item)
            EventBus.getDefault().post(EventReloadDownloadFinish(item.info))
            if (mViewModel.list.isEmpty()) mAdapter.showState(-2)
        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            status(task)
            item.info.state = task.status.toInt()
            mViewModel.update(item.info)
        }

        override fun error(task: BaseDownloadTask, e: Throwable) = status(task)

        override fun warn(task: BaseDownloadTask) = status(task)
    }
}

/**
 * Deletes the checked rows' files and records; the rows still shown then leave edit mode, so that
 * deleteChecked removes just the deleted rows.
 */
internal fun checkDeletable(fragment: DownloadingFragment): Boolean {
    val deleted = fragment.mViewModel.deleteSelected()
    fragment.mAdapter.getItems().forEach { if (!it.checked.get()) it.editable.set(false) }
    fragment.mViewModel.selectEnable.set(false)
    return deleted
}
