/*
 * Sends locally stored history to the server, then pages through the server's history list,
 * filling list and dataList for a bound screen. loadData first reads local history. If there is
 * any, it uploads it; otherwise the chain goes on as if an upload had succeeded. After a
 * successful upload, clearHistory is called and a page of pageSize items is requested, using -1 on
 * refresh or lastTime otherwise. A failed upload skips the request, and its code and message reach
 * the subscriber. Results are then handled like the collection list, with playTime as the cursor.
 */
package app.collect.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.set
import com.pelvavex.mini.helper.extens.withDelay
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity
import app.data.repo.HistoryRepository
import app.base.viewmodel.BaseViewModel
import app.collect.viewmodel.VideoListItem as HistroyItemViewModelWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 观看记录页面的viewmodel
 */
class HistoryViewModel(val repo: HistoryRepository) : BaseViewModel() {
    val list = ObservableArrayList<HistroyItemViewModelWrapper>()

    val dataList: ArrayList<VideoEntity> = ArrayList()
    var lastTime: Long = -1
    var pageSize = 18

    /**
     * 加载数据并且更新 list 和 dataList
     */
    fun loadData(isRefresh: Boolean = false) {
        repo.loadHistory().withDelay()
                .observeOn(Schedulers.io())
                .flatMap {
                    if (it.size > 0) {
                        repo.uploadHistory(it)
                    } else {
                        // With nothing stored locally no upload is made; a BaseJson with code 200
                        // is passed on in place of an upload response so the next step runs.
                        Single.just(BaseJson<Int>().apply { code = 200 })
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap {
                    if (it.isSuccess) {
                        //清空已经upload了的历史
                        repo.clearHistory()
                        // The page request is made only on this branch, after the upload step
                        // reported success.
                        repo.loadColumnVideos(if (isRefresh) -1 else lastTime, pageSize)
                    } else {
                        // A failed upload is rewrapped as a list-typed response that carries the
                        // upload's code and msg, so the subscriber's failure branch toasts that
                        // message.
                        Single.just(BaseJson<List<VideoEntity>>().apply {
                            code = it.code
                            msg = it.msg
                        })
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Reset only for an empty screen, so reloading over existing rows keeps the
                    // page state as it is.
                    if (list.size == 0) {
                        resetPageState()
                    }
                }.subscribe({

                    if (it.isSuccess) {
                        if (list.size == 0) {
                            setPageStateLoading()
                        }
                        if (it.data != null) {
                            // Existing rows are replaced only when a refresh actually returns
                            // data.
                            if (isRefresh) {
                                list.clear()
                                dataList.clear()
                            }
                            //加入全部总数据
                            dataList += it.data!!
                            val displayData = it.data!!.map { HistroyItemViewModelWrapper(it.video) }
                            list += displayData
                            // Example with pageSize 18: 0 items gives page state -2 on refresh or
                            // 4 on load-more; 7 items gives 4 and leaves lastTime; 18 items sets
                            // lastTime to the 18th item's playTime.
                            if (it.data!!.size == 0) {
                                if (isRefresh) {
                                    setPageState(-2)
                                } else {
                                    refreshStatus.set(4)
                                }
                            } else {
                                //当数据小于 pageSize 直接显示已经没有新数据，不需要再次刷新
                                if (it.data!!.size < pageSize) {
                                    refreshStatus.set(4)
                                } else {
                                    //保存分页使用的 lastTime
                                    lastTime = it.data!![it.data!!.size - 1].playInfo!!.playTime
                                    if (isRefresh) {
                                        refreshStatus.set(5)
                                    } else {
                                        refreshStatus.set(3)
                                    }
                                }
                            }


                        } else {
                            // A successful response without data shows its msg; an empty screen
                            // gets -1, otherwise refresh sets 2 and load-more 4.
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
                            // Unlike the null-data case, a failed response over existing rows sets
                            // 1 on refresh and 3 on load-more, the same values the error handler
                            // uses.
                            if (isRefresh) {
                                refreshStatus.set(1)
                            } else {
                                refreshStatus.set(3)
                            }
                        }
                    }
                }, {
                    // Errors from any step (reading, uploading, clearing or fetching) end here; an
                    // empty screen gets page state -1 with no toast.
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
