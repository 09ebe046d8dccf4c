/*
 * Loads pages of the user's collected videos from a CollectRepo and keeps them in two lists that
 * grow together: the raw entities and VideoItem wrappers for binding. Each loadData call asks the
 * repo for a page after lastTime, or from -1 on refresh, and handles the result on the main
 * thread, bound to the given lifecycle owner. Whether items is empty decides whether an outcome
 * sets the whole page state or only refreshStatus. lastTime moves forward only when a full page
 * arrives, so the next call continues from that page's last remark time.
 */
package app.collect.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.App
import app.live.permission.RxUtils
import com.pelvavex.mini.helper.extens.delayed
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.VideoEntity
import app.data.repo.CollectRepo
import app.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class CollectListViewModel(val repo: CollectRepo) : BaseViewModel() {
    /**
     * Each entity added to videoList gets exactly one VideoItem built from its video here, and a
     * refresh clears both lists at the same point.
     */
    private val items = ObservableArrayList<VideoItem>()
    private val videoList = ArrayList<VideoEntity>()
    /**
     * Returns the live list, so callers see later pages appended to it.
     */
    fun getDataList(): ArrayList<VideoEntity> = videoList
    fun getList() = items
    // remark time of the last loaded item; -1 loads from the start
    var lastTime: Long = -1L
    /**
     * A page shorter than this counts as the last one, e.g. 12 results with pageSize 18 sends
     * status 4 and leaves lastTime unchanged.
     */
    var pageSize = 18
    /**
     * type defaults to 1, the value of COLLECT_TYPE_FIRST, and is passed to the repo unchanged,
     * null included.
     */
    fun loadData(owner: LifecycleOwner, isRefresh: Boolean = false, type: Int? = 1) {
        RxUtils.bindLifecycle(
            repo.getCollectedVideos(if (isRefresh) -1L else lastTime, pageSize, type).delayed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The page state is reset only before the first load, so paging keeps the
                    // current content on screen.
                    if (items.isEmpty()) {
                        resetPageState()
                    }
                }
            , owner)
            .subscribe({ it ->
                if (it.isSuccess) {
                    if (it.data != null) {
                        if (items.isEmpty()) {
                            setPageStateLoading()
                        }
                        // The lists are cleared only once a refresh succeeds, so a failed refresh
                        // keeps the old items.
                        if (isRefresh) {
                            items.clear()
                            videoList.clear()
                        }
                        videoList.addAll(it.data!!)
                        items.addAll(it.data!!.map {
                            VideoItem(it.video)
                        })
                        // An empty page sets page state -2 on refresh and status 4 when paging.
                        if (it.data!!.isEmpty()) {
                            if (isRefresh) {
                                setPageState(-2)
                            } else {
                                RxUtils.updateRefreshStatus(refreshStatus, 4)
                            }
                        } else if (it.data!!.size < pageSize) {
                            RxUtils.updateRefreshStatus(refreshStatus, 4)
                        } else {
                            // remarkInfo of the last entity must be non-null here, or the !!
                            // throws.
                            lastTime = it.data!![it.data!!.size - 1].remarkInfo!!.remarkTime
                            if (isRefresh) {
                                RxUtils.updateRefreshStatus(refreshStatus, 5)
                            } else {
                                RxUtils.updateRefreshStatus(refreshStatus, 3)
                            }
                        }
                    } else {
                        // A success flag with null data is handled like a failed response.
                        ToastUtils.toast(App.getInstance(), "" + it.msg)
                        if (items.isEmpty()) {
                            setPageState(-1)
                        } else {
                            if (isRefresh) {
                                RxUtils.updateRefreshStatus(refreshStatus, 2)
                            } else {
                                RxUtils.updateRefreshStatus(refreshStatus, 4)
                            }
                        }
                    }
                } else {
                    ToastUtils.toast(App.getInstance(), "" + it.msg)
                    if (items.isEmpty()) {
                        setPageState(-1)
                    } else {
                        if (isRefresh) {
                            RxUtils.updateRefreshStatus(refreshStatus, 2)
                        } else {
                            RxUtils.updateRefreshStatus(refreshStatus, 4)
                        }
                    }
                }
            }, {
                // Stream errors show no toast when nothing is loaded yet. Otherwise they send
                // status 1 on refresh and 3 when paging.
                if (items.isEmpty()) {
                    setPageState(-1)
                } else {
                    ToastUtils.toast(App.getInstance(), "" + it.message)
                    if (isRefresh) {
                        RxUtils.updateRefreshStatus(refreshStatus, 1)
                    } else {
                        RxUtils.updateRefreshStatus(refreshStatus, 3)
                    }
                }
            })
    }

    companion object {
        const val COLLECT_TYPE_FIRST = 1
        const val COLLECT_TYPE_SECOND = 2
    }

}
