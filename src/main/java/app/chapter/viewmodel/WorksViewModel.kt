/*
 * Pages through a project's works and keeps two parallel lists: the raw VideoEntity rows and the
 * wrappers that the UI binds to. loadData picks the page and subscribes to the repository on the
 * main thread for the owner's lifecycle. On each result it sets the page state while nothing is
 * shown yet, or otherwise updates loadState with a numeric code. page advances only after a full
 * page arrives, so a short page leaves the next request pointing at the same page.
 */
package app.chapter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.update
import app.chapter.viewmodel.CommentItem as WorksItemViewModelWrapper
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.data.WorksEntity
import app.data.repo.WorksRepo
import app.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class WorksViewModel(val repo: WorksRepo) : BaseViewModel() {
    /**
     * Wrappers around each entry's video field, kept index-aligned with dataList; both lists are
     * cleared and appended together.
     */
    val list = ObservableArrayList<WorksItemViewModelWrapper>()
    val dataList = ArrayList<VideoEntity>()

    /**
     * Next page to request on a non-refresh load; starts at 1.
     */
    var page = 1
    var pageSize = 18

    fun loadData(owner: LifecycleOwner, projectId: Int, isRefresh: Boolean = false) {
        // A refresh always asks for page 1 without changing page here; page is reset only when the
        // response fills a whole page.
        val p = if (isRefresh) {
            1
        } else {
            page
        }
        repo.getWorks(projectId, p, pageSize).async()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading view appears only on a first load; later pages keep the existing
                // list visible.
                if (list.size == 0) {
                    showLoading()
                }
            }.bindLifeCycle(owner)
            .subscribe({
                if (it.isSuccess) {
                    val entity = it.data as WorksEntity
                    // A successful response with null videos is handled like a failure: the
                    // message is toasted, and page state -1 is shown if nothing is listed, else
                    // loadState 2 on refresh or 4 otherwise.
                    if (entity.videos == null) {
                        ToastUtils.showToast(App.instance, "" + it.msg)
                        if (list.size == 0) {
                            showPageState(-1)
                        } else {
                            if (isRefresh) {
                                loadState.update(2)
                            } else {
                                loadState.update(4)
                            }
                        }
                    } else {
                        val data = entity.videos
                        // Checked before the refresh clear below, so showContent runs only when
                        // the list was empty before this response arrived.
                        if (list.size == 0) {
                            showContent()
                        }
                        data?.apply {
                            if (isRefresh) {
                                list.clear()
                                dataList.clear()
                            }
                            dataList.addAll(data!!)
                            list.addAll(data!!.map {
                                WorksItemViewModelWrapper(it.video)
                            })
                            // Result sizes are compared with pageSize. With 18, an empty page
                            // gives page state -2 on refresh or loadState 4 otherwise, 1 to 17
                            // items give loadState 4, and 18 items advance page.
                            if (data!!.size == 0) {
                                if (isRefresh) {
                                    showPageState(-2)
                                } else {
                                    loadState.update(4)
                                }
                            } else if (data!!.size < pageSize) {
                                loadState.update(4)
                            } else {
                                // A refresh sets page to 2 because page 1 was just loaded; e.g.
                                // page 3 followed by 18 items gives page 4 and loadState 3, while
                                // a refresh gives loadState 5.
                                if (isRefresh) {
                                    page = 2
                                } else {
                                    page += 1
                                }
                                if (isRefresh) {
                                    loadState.update(5)
                                } else {
                                    loadState.update(3)
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(App.instance, "" + it.msg)
                    // A failed response leaves the list as it is; the state becomes -1 if the list
                    // is empty, else loadState 1 on refresh or 3 on paging.
                    if (list.size == 0) {
                        showPageState(-1)
                    } else {
                        if (isRefresh) {
                            loadState.update(1)
                        } else {
                            loadState.update(3)
                        }
                    }
                }
            }, {
                // A thrown error shows only the page state when the list is empty and toasts only
                // when a list is visible, unlike the failed-response path, which always toasts.
                if (list.size == 0) {
                    showPageState(-1)
                } else {
                    ToastUtils.showToast(App.instance, "" + it.message)
                    if (isRefresh) {
                        loadState.update(1)
                    } else {
                        loadState.update(3)
                    }
                }
            })
    }
}
