/*
 * Pages through collected videos from CollectRepo with a time cursor and fills two parallel lists
 * for a bound screen. Each loadData call asks for pageSize items after lastTime, or with -1 on
 * refresh. On success it appends raw entities to dataList and wrapped videos to list. lastTime
 * advances only after a full page. Every outcome ends in a page state or a refreshStatus value
 * from BaseViewModel, picked by whether list is empty and whether the call was a refresh.
 */
package app.collect.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.set
import com.pelvavex.mini.helper.extens.withDelay
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.VideoEntity
import app.data.repo.CollectRepo
import app.base.viewmodel.BaseViewModel
import app.collect.viewmodel.VideoItem as CollectItemViewModelWrapper
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 我的收藏列表
 */
class CollectViewModel(val repo: CollectRepo) : BaseViewModel() {

    /**
     * Rows for the UI, one wrapper per entity in dataList, kept in step because both lists are
     * cleared and appended together.
     */
    val list = ObservableArrayList<CollectItemViewModelWrapper>()

    val dataList: ArrayList<VideoEntity> = ArrayList()
    /**
     * Paging cursor, set to the remarkTime of the last item of the latest full page; a refresh
     * sends -1 instead of this value.
     */
    var lastTime: Long = -1
    /**
     * Sent to the repo as the page size, and also the threshold that decides whether further pages
     * may exist.
     */
    var pageSize = 18

    /**
     * 加载数据并且更新 list 和 dataList
     */
    fun loadData(owner: LifecycleOwner, isRefresh: Boolean = false) {
        repo.getCollectedVideos(if (isRefresh) -1 else lastTime, pageSize, null).withDelay()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Page state is reset only for an empty screen, so a load-more or refresh over
                    // existing rows leaves it untouched.
                    if (list.size == 0) {
                        resetPageState()
                    }
                }.bindLifecycle(owner)
                .subscribe({ it ->
                    if (it.isSuccess) {
                        if (it.data != null) {
                            if (list.size == 0) {
                                setPageStateLoading()
                            }
                            // Old rows are dropped only after a refresh returns data, so a failed
                            // refresh keeps the current list.
                            if (isRefresh) {
                                list.clear()
                                dataList.clear()
                            }
                            dataList += it.data!!
                            val displayData = it.data!!.map { CollectItemViewModelWrapper(it.video) }
                            list += displayData

                            // Example with pageSize 18: 0 items gives page state -2 on refresh or
                            // 4 on load-more; 10 items gives 4 and keeps lastTime; 18 items moves
                            // lastTime to the 18th item's remarkTime and sets 5 on refresh or 3
                            // otherwise.
                            if (it.data!!.size == 0) {
                                if (isRefresh) {
                                    setPageState(-2)
                                } else {
                                    refreshStatus.set(4)
                                }
                            } else {
                                if (it.data!!.size < pageSize) {
                                    refreshStatus.set(4)
                                } else {
                                    lastTime = it.data!![it.data!!.size - 1].remarkInfo!!.remarkTime
                                    if (isRefresh) {
                                        refreshStatus.set(5)
                                    } else {
                                        refreshStatus.set(3)
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(App.getInstance(), "" + it.msg)

                            if (list.size == 0) {
                                setPageState(-1)
                            } else {
                                if (isRefresh) {
                                    refreshStatus.set(2)
                                } else {
                                    refreshStatus.set(4)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(App.getInstance(), "" + it.msg)
                        if (list.size == 0) {
                            setPageState(-1)
                        } else {
                            if (isRefresh) {
                                refreshStatus.set(2)
                            } else {
                                refreshStatus.set(4)
                            }
                        }
                    }
                }, {
                    // A stream error on an empty screen shows page state -1 without a toast; with
                    // rows present it toasts the throwable's message.
                    if (list.size == 0) {
                        setPageState(-1)
                    } else {
                        ToastUtils.showToast(App.getInstance(), "" + it.message)
                        if (isRefresh) {
                            refreshStatus.set(1)
                        } else {
                            refreshStatus.set(3)
                        }
                    }
                })
    }
}
