package com.pelvavex.mini.view.download

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DownloadedFragmentBinding
import app.databinding2.LoadingDialog
import app.download.item.DownloadCompleteViewModel
import app.download.item.DownloadedItemWrapper
import app.event.EventReloadDownloadFinish
import app.ui.adapter.ItemClickListener
import com.cyvanix.inavlivecore.activity.eastVodPlayerActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The finished downloads: a row plays its lesson from the downloaded file. In edit mode rows are
 * checked instead, and the checked ones deleted with their files.
 */
class DownloadCompleteFragment : BaseFragment<DownloadedFragmentBinding>(), ItemClickListener<DownloadedItemWrapper>,
    LoadingInterface {

    val mViewModel: DownloadCompleteViewModel by viewModel()

    val adapter by lazy {
        DownloadListAdapter(mContext, R.layout.item_downloaded, mViewModel.list, mViewModel).also { it.setClickListener(this) }
    }

    private val scope = MainScope()

    override fun getLayoutId(): Int = R.layout.downloaded_fragment

    override fun initView() {
        binding.downloadInfo = mViewModel
        binding.listener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener(DeleteClickListener(this))
        // An empty list says so, and its button loads the list again.
        binding.root.findViewById<android.widget.TextView>(R.id.dataTV).text = "暂无下载"
        binding.root.findViewById<android.widget.TextView>(R.id.loginBTN).text = "刷新"
        binding.root.findViewById<android.view.View>(R.id.loginBTN).setOnClickListener { onRefresh() }
        binding.titleView.setOnClickListener {
            // "全选" checks every row, "取消全选" none.
            val all = !mViewModel.hasSelected.get()
            mViewModel.list.forEach { it.playing.set(all) }
            onChecked()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.resetPageState()
        mViewModel.loadData()
            .bindLifeCycle(this)
            .subscribe({ list ->
                mViewModel.list.clear()
                list.forEach { mViewModel.list.add(DownloadedItemWrapper(it)) }
                mViewModel.setPageState(if (list.isEmpty()) -2 else 1)
            }, {
                showToast("加载失败:${it.message}")
                mViewModel.setPageState(-1)
            })
    }

    override fun onRefresh() {
        loadData(true)
    }

    /**
     * Shows the bar of edit mode and the rows' check boxes, or hides them and unchecks the rows. As
     * the bindings read them: isSelectedAll shows the bar, a row's checked its check box, and its
     * playing field ticks that box.
     */
    fun setEditMode(editing: Boolean) {
        mViewModel.isSelectedAll.set(editing)
        mViewModel.list.forEach {
            it.checked.set(editing)
            it.playing.set(false)
        }
        onChecked()
    }

    /** "取消全选" once every row is ticked; the delete button works while one is. */
    private fun onChecked() {
        mViewModel.hasSelected.set(mViewModel.list.isNotEmpty() && mViewModel.list.all { it.playing.get() })
        mViewModel.selectEnable.set(mViewModel.list.any { it.playing.get() })
    }

    /** A download finished on the other tab: its row joins this list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadFinish(event: EventReloadDownloadFinish) {
        mViewModel.list.add(DownloadedItemWrapper(event.item).also { it.checked.set(mViewModel.isSelectedAll.get()) })
        mViewModel.setPageState(1)
    }

    override fun onItemClick(v: View?, item: DownloadedItemWrapper) {
        if (mViewModel.isSelectedAll.get()) {
            item.playing.set(!item.playing.get())
            onChecked()
            return
        }
        mViewModel.mPlayItem = item
        startActivity(Intent(mContext, eastVodPlayerActivity::class.java).apply {
            putExtra("lessonID", item.id.toString())
            putExtra("lessonName", item.title)
            putExtra("mediaUrl", item.path)
            putExtra("InitialPlaybackTime", item.info.watchSeconds.toString())
        })
    }

    /** Deletes the checked rows with their files and records. */
    fun delete() {
        LoadingDialog.show(activity)
        // The view model deletes the checked rows: those that the user ticked.
        mViewModel.list.forEach { it.checked.set(it.playing.get()) }
        mViewModel.delete()
        for (i in mViewModel.list.indices.reversed()) {
            if (mViewModel.list[i].checked.get()) mViewModel.list.removeAt(i)
        }
        setEditMode(false)
        scope.launch { deleteChecked(this@DownloadCompleteFragment) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
