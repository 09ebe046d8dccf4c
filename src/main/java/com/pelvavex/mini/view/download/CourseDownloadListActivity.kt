/*
 * Shows a selectable list of items for one id and queues the selected ones for download through
 * the view model. Loading waits for the FileDownloader service: initView either marks it connected
 * or binds it and registers a listener whose connected callback starts the first refresh.
 * Pull-to-refresh and load-more both go through loadData, which sets a refresh state from the page
 * size and rebuilds or extends the shared list. Item clicks and select-all keep hasSelected and
 * selectEnable in step with each item's selected flag.
 */
package com.pelvavex.mini.view.download

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.liulishuo.filedownloader.FileDownloadConnectListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelvavex.mini.R
import app.databinding.CourseDownloadListActivityBinding
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bind
import com.pelvavex.mini.helper.extens.bindState
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.utils.QidaIntentUtil
import app.ui.base.BaseActivity
import app.download.item.VideoDownloadViewModel as CourseDownloadListViewModel
import app.download.item.VideoDownloadItemWrapper as CourseItemWrapper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseDownloadListActivity : BaseActivity<CourseDownloadListActivityBinding>(), ItemClickPresenter<Any>, LoadingInterface {
    /**
     * Gates loadData; it is set either in initView when the service is already bound or in the
     * connection listener.
     */
    private var mIsServiceConnect = false
    /**
     * Held so that onDestroy and any later registration remove the same instance from
     * FileDownloader.
     */
    private var listener: FileDownloadConnectListener? = null

    override fun getLayoutId(): Int = R.layout.course_download_list_activity

    private val mId by lazy { getExtra("intent_extra_normal", 0) }

    private val mIsRecorded by lazy { getExtra(QidaIntentUtil.getRecordedKey(), 0) }

    private val mViewModel by viewModel<CourseDownloadListViewModel>()

    /**
     * The adapter uses the view model's list as its data, so adding to or clearing that list is
     * what it renders.
     */
    private val mAdapter by lazy { SingleTypeAdapter<CourseItemWrapper>(context, R.layout.item_course_download, mViewModel.list).also { it.setClickListener(this) } }


    override fun initView() {


        binding.viewModel = this
        binding.adapterViewModel = mViewModel

        binding.courseList.layoutManager = LinearLayoutManager(context)
        binding.courseList.adapter = mAdapter

        // DownloadActivity opens only when downloadSelected reports success; otherwise only a
        // toast is shown.
        binding.rootLayout.setOnClickListener {
            if (mViewModel.downloadSelected()) {
                showToast("已添加到下载任务")
                launch(DownloadActivity::class.java)
            } else {
                showToast("请选择课程")
            }
        }
        val downloader = FileDownloader.getImpl()
        // When the service is not connected, the first load comes from connected() and not from
        // the refresh listener set below.
        if (!downloader.isServiceConnected) {
            mViewModel.resetPageState()
            registerServiceConnectionListener(WeakReference(this))
            FileDownloader.getImpl().bindService()
        } else {
            mIsServiceConnect = true
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })


    }


    fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun onRefresh() {
        loadData(true)
    }

    /**
     * Flips hasSelected and copies the new value to every item and to selectEnable, so select-all
     * also enables the action.
     */
    fun onSelectAllClick(v: View) {
        mViewModel.hasSelected.set(!mViewModel.hasSelected.get())
        mViewModel.list.forEach { it.selected.set(mViewModel.hasSelected.get()) }
        mViewModel.selectEnable.set(mViewModel.hasSelected.get())
    }

    override fun onItemClick(v: View?, item: Any) {
        item as CourseItemWrapper
        item.selected.set(!item.selected.get())
        notifyAllSelect()
    }

    private fun notifyAllSelect() {
        // Example: with 3 of 5 items selected, selectEnable is true and hasSelected false; with an
        // empty list, 0 equals 0, so hasSelected is true while selectEnable is false.
        val size = mViewModel.list.count { it.selected.get() }
        mViewModel.selectEnable.set(size > 0)
        mViewModel.hasSelected.set(size == mViewModel.list.size)
    }


    override fun onDestroy() {
        listener?.let { FileDownloader.getImpl().removeServiceConnectListener(it) }
        listener = null
        super.onDestroy()
    }

    private fun registerServiceConnectionListener(activityWeakReference: WeakReference<AppCompatActivity>?) {
        // Removing the earlier listener first leaves at most one listener from this activity
        // attached.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener)
        }
        listener = object : FileDownloadConnectListener() {
            override fun connected() {
                // Ignores callbacks once the activity has been collected; onDestroy removes the
                // listener from FileDownloader.
                if (activityWeakReference?.get() == null) {
                    return
                }
                mIsServiceConnect = true
                // The load is posted through runOnUiThread because it changes the list and the
                // views.
                runOnUiThread { loadData(true) }
            }

            override fun disconnected() {
                if (activityWeakReference?.get() == null) {
                    return
                }
            }
        }
        FileDownloader.getImpl().addServiceConnectListener(listener)
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        // Calls made before the service connects are dropped, not queued.
        if (!mIsServiceConnect) {
            return
        }

        // Page state is reset only when refreshing an empty list, so items already shown stay
        // visible during a reload.
        if (mViewModel.list.isEmpty() && isRefresh) {
            mViewModel.resetPageState()
        }
        mViewModel.loadVideos(mId, mIsRecorded, isRefresh)
            .bind(this)
            .subscribe({
                mViewModel.setPageStateLoading()
                val data = it.data
                if (data != null && data.isNotEmpty()) {
                    // With a pageSize of 10, a page of 10 items gives state 5 on refresh or 3 on
                    // load-more, while 7 items or an empty page give 4.
                    if (data.size >= mViewModel.pageSize) {
                        mViewModel.refreshStatus.bindState(if (isRefresh) 5 else 3)
                    } else {
                        mViewModel.refreshStatus.bindState(4)

                    }
                } else {
                    mViewModel.refreshStatus.bindState(4)

                }

                // A refresh replaces the list instead of appending, and an empty refresh result
                // sets page state -2.
                if (isRefresh) {
                    mViewModel.list.clear()
                    if (it.data.isNullOrEmpty()) {
                        mViewModel.setPageState(-2)
                    }
                }
                it.data?.forEach {
                    mViewModel.list.add(CourseItemWrapper(it))
                }
            }, {
                // If items are already shown, a failure only sets refresh state 3; with an empty
                // list it shows the error message and sets page state -1.
                if (mViewModel.list.size > 0) {
                    mViewModel.refreshStatus.bindState(3)
                } else {
                    showToast("加载失败:${it.message}")
                    mViewModel.setPageState(-1)
                }

            })
    }
}
