/*
 * Loads keyword search results page by page and reports each outcome through refresh-status codes
 * and page states. loadData queries the repo with the shared searchKeyword, the page and pageSize.
 * On the main thread it appends the raw entities to dataList and wrapped item view models to list,
 * so both stay index-aligned. page and hasMoreData change only when a response arrives, and
 * isLoading spans each request. addLove only builds the like request and leaves subscribing to the
 * caller.
 */
package app.search

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner

import com.pelvavex.mini.App
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity

import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.update
import app.databinding2.ToastUtils
import app.data.repo.CollectRepo
import app.data.repo.CommentRepo
import app.data.repo.ContentRepository as SearchVideoRepo
import app.search.VideoItemViewModel as SearchVideoItemViewModelWrapper
import com.pelvavex.mini.view.search.searchKeyword
import app.base.viewmodel.BaseViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SearchVideoViewModel constructor(
    val repo: SearchVideoRepo, val collectRepo: CollectRepo,
    val commentRepo: CommentRepo
) : BaseViewModel() {
    /**
     * Set true at the start of loadData and back to false at the end of either subscriber
     * callback.
     */
    var isLoading = false
    val list = ObservableArrayList<SearchVideoItemViewModelWrapper>()
    val dataList: ArrayList<VideoEntity> = ArrayList()
    val urls: ArrayList<String> = ArrayList()
    /**
     * Reset to true on every successful refresh and not changed anywhere else here.
     */
    var isFirstPlay = true
    /**
     * Next page to request on a non-refresh load; a refresh always asks for page 1.
     */
    var page = 1
    var pageSize = 10
    var hasMoreData = true

    fun loadData(owner: LifecycleOwner, isRefresh: Boolean = false) {
        isLoading = true

        // page itself is not reset here, so a failed refresh leaves paging where it was.
        val currentPage = if (isRefresh) 1 else page
        repo.searchVideos(
            searchKeyword,
            currentPage,
            pageSize
        ).async()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { //第一次进入页面时显示加载中的动画
                if (list.size == 0) {
                    showLoading()
                }
            }.bindLifeCycle(owner).subscribe(Consumer { json ->
                if (json.isSuccess) {
                    (json.data as List<VideoEntity>?)?.apply {
                        // An empty list means the loading animation from doOnSubscribe is still
                        // showing.
                        if (list.size == 0) {
                            hideLoading()
                        }
                        // Old results are cleared only once a successful non-null page has
                        // arrived, so a failed refresh keeps them on screen.
                        if (isRefresh) {
                            isFirstPlay = true
                            list.clear()
                            dataList.clear()
                        }
                        // Both lists grow together, keeping index i of dataList and list for the
                        // same entity.
                        dataList.addAll(this)

                        list.addAll(this.map {
                            SearchVideoItemViewModelWrapper(
                                it.video,
                                it.project
                            )
                        })

                        // An empty page on refresh sets page state -2; on load-more it ends
                        // paging.
                        if (size == 0) {
                            if (isRefresh) {
                                refreshStatus.update(2)

                                setPageState(-2)
                            } else {
                                refreshStatus.update(4)
                                hasMoreData = false
                            }
                        } else if (isRefresh) {
                            refreshStatus.update(2)
                            hasMoreData = true
                            // Page 1 was just loaded, so the next load-more asks for page 2.
                            page = 2
                        } else {
                            // With pageSize 10, a page of 4 items moves page from 2 to 3, and
                            // since 4 < 10 it sets status 4 and hasMoreData false.
                            page++
                            if (size < pageSize) {
                                refreshStatus.update(4)
                                hasMoreData = false
                            } else {
                                if (isRefresh) {
                                    refreshStatus.update(5)
                                } else {
                                    refreshStatus.update(3)
                                }
                            }
                        }
                    } ?: let {
                        ToastUtils.showToast(
                            App.context, "" + json.msg
                        )

                        if (list.size == 0) {
                            setPageState(-1)
                        } else {
                            if (isRefresh) {
                                refreshStatus.update(2)
                            } else {
                                refreshStatus.update(4)
                                hasMoreData = false
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(
                        App.context, "" + json.msg
                    )

                    // With nothing on screen, a failed response switches the whole page to state
                    // -1 instead of a status code.
                    if (list.size == 0) {
                        setPageState(-1)
                    } else {
                        if (isRefresh) {
                            refreshStatus.update(1)
                        } else {
                            refreshStatus.update(4)
                        }
                    }
                }
                isLoading = false
            }, Consumer { throwable: Throwable ->
                if (list.size == 0) {
                    setPageState(-1)
                } else {
                    ToastUtils.showToast(
                        App.context, "" + throwable.message
                    )

                    if (isRefresh) {
                        refreshStatus.update(1)
                    } else {
                        refreshStatus.update(3)
                    }
                }
                isLoading = false
            })
    }

    fun addLove(videoId: Int, isLike: Boolean): Single<BaseJson<Any>> {
        // The request carries the negation of isLike, so a liked video is sent false and an
        // unliked one true.
        val flag = !isLike
        return repo.likeVideo(
            videoId,
            flag
        ).async()
    }
}
