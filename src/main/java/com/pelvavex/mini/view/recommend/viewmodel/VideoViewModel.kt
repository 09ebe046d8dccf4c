/*
 * Backs a paged list of video details and picks the data source for each load from the value of
 * from. loadData returns a Single of BaseJson<List<VideoEntity>>. Cursor-based sources read their
 * key from the first or last entry of dataList, and page-based sources use page and pageSize.
 * Before calling loadData, callers must set from and fill dataList, plus mSectionId, projectId or
 * collectType where the chosen source reads them. The like, follow, collect and remove methods
 * hand the current state straight to the repositories.
 */
package com.pelvavex.mini.view.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.pelvavex.mini.helper.extens.applyDefaults
import com.pelvavex.mini.helper.extens.applyRetry
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity
import app.data.repo.AttendRepo as AttentionRepo
import app.data.repo.ChapterRepo
import app.data.repo.CollectRepo
import app.data.repo.CommentRepo
import app.data.repo.HistoryRepository as HistoryRepo
import app.data.repo.ContentRepository as SearchVideoRepo
import app.data.repo.VideoRepo
import app.data.repo.WorksRepo
import app.video.detail.VideoDetailViewModel as VideoItemViewModelWrapper
import app.session.TokenHolder
import com.pelvavex.mini.view.search.searchKeyword
import app.base.viewmodel.BaseViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 视频详情分页列表ViewModel
 */
class VideoViewModel (
        val repo : VideoRepo,
        private val historyRepo: HistoryRepo,
        val collectRepo: CollectRepo,
        private val searchVideoRepo: SearchVideoRepo,
        private val worksRepo : WorksRepo,
        private val attentionRepo: AttentionRepo,
        val commentRepo : CommentRepo,
        private val chapterRepo: ChapterRepo
): BaseViewModel(){

    /**
     * 视频列表
     */
    val list = ObservableArrayList<VideoItemViewModelWrapper>()

    /**
     * Raw entities behind the list; loadData reads its paging cursors from the first or last
     * element, so sources that use a cursor need at least one entry here.
     */
    val dataList = ArrayList<VideoEntity>()

    /**
     * 是否显示关闭按钮
     */
    var isShowClose = ObservableBoolean(false)

    var isShowTop = ObservableBoolean(false)

    /**
     * 加载更多是否启动
     */
    var hasMoreData = true
    var enableLoadData = true

    /**
     * 查询分页数据
     */
    var page = 1
    var pageSize = 10

    /**
     * 收藏的视频类型
     */
    var collectType = 1


    /**
     * 数据来源，决定loadData的查询方式
     */
    var from = 0
    /**
     * Set to true at the start of every loadData call.
     */
    var isLoadingData = false
    /**
     * Section id sent by source 7 (through getClassificationPlayList) and by source 9.
     */
    var mSectionId = 0
    /**
     * Column id that source 7 uses, when not scrolling, to find the most recent watched video.
     */
    var projectId = 0

    /**
     * isLike is the current state, and the request sends its negation, so true sends an unlike.
     */
    fun addLove(videoId: Int,isLike:Boolean):Single<BaseJson<Any>>{
        return applyDefaults(repo.likeVideo(videoId,!isLike))
    }

    /**
     * Same toggle as addLove: followed true sends an unfollow for projectId.
     */
    fun attendColumn(projectId: Int,followed : Boolean): Single<BaseJson<Any>>{
        return applyDefaults(repo.followProject(projectId,!followed))
    }

    /**
     * Unlike addLove and attendColumn, isCollect is passed through unchanged.
     */
    fun collect(videoId: Int,isCollect:Boolean,type:Int = 1):Single<BaseJson<String>>{
        return collectRepo.collectVideo(videoId,isCollect,type)
    }

    fun disInterest(videoId: Int):Single<BaseJson<Any>>{
        return collectRepo.deleteCollect(videoId)
    }


    fun loadData(isRefresh: Boolean = false,
                 isScroll:Boolean = false): Single<BaseJson<List<VideoEntity>>> {
        this.isLoadingData = true

        // startLoad runs only while list is empty, which is the first load.
        if(list.size==0){
            startLoad()
        }
        return when(from){
            1 ->{
                // History paging uses the play time of the last entry as the cursor; a null
                // playInfo makes the !! throw.
                val time = dataList[dataList.size - 1].playInfo!!.playTime
                applyDefaults(historyRepo.loadColumnVideos(time,
                        pageSize))
            }
            2 ->{
                // Collected videos page by the remark time of the last entry, filtered by
                // collectType.
                val time = dataList[dataList.size - 1].remarkInfo!!.remarkTime

                applyDefaults(collectRepo.getCollectedVideos(time,
                        pageSize,collectType))
            }
            3->{
                applyDefaults(searchVideoRepo.searchVideos(
                        searchKeyword,page,pageSize))
            }
            4 ->{
                // The works response carries its videos inside data; the flatMap copies code and
                // msg and takes videos only on success, so a failure gives null data with the
                // server's code and msg.
                applyDefaults(worksRepo.getWorks(
                        dataList[0].project.id,page,pageSize))
                        .observeOn(Schedulers.io())
                        // 作品数据转换为视频列表
                        .flatMap {
                            val target = BaseJson<List<VideoEntity>>()
                            target.code = it.code
                            target.msg = it.msg

                            if (it.isSuccess) {

                                target.data = it.data?.videos
                            }

                            Single.just(target)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
            }
            5 ->{
                // Followed-video paging uses the createTime of the last entry, then unwraps
                // videoVOS the same way as source 4.
                applyDefaults(attentionRepo.getAttendVideo(
                        dataList[dataList.size - 1].video.createTime,pageSize))
                        .observeOn(Schedulers.io())
                        // 关注视频数据转换为视频列表
                        .flatMap {
                            val target = BaseJson<List<VideoEntity>>()
                            target.code = it.code
                            target.msg = it.msg

                            if (it.isSuccess) {

                                target.data = it.data?.videoVOS
                            }
                            Single.just(target)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
            }
            11 ->{
                // On refresh the anchor is the first id with flag 0, otherwise the last id with
                // flag 1; the size is fixed at 10, not pageSize.
                applyDefaults(repo.getVideosPage(if (isRefresh) dataList.first().video.id else dataList.last().video.id,
                        if (!isRefresh) 1 else 0,10))
            }
            7->{
                // Scrolling anchors on the first entry with up true when refreshing, else on the
                // last entry with up false.
                if (isScroll) {
                    val video = if (isRefresh) dataList.first() else dataList.last()
                    getClassificationPlayList(isRefresh,video.video.id,isScroll)
                } else {
                    // 从该专栏的观看记录中取最近的视频开始加载
                    historyRepo.loadColumnHistory(projectId)
                            .subscribeOn(Schedulers.io())
                            .flatMap {
                                // With no history for the column, -1 is sent as the anchor;
                                // otherwise the first history record's videoId is used, and up
                                // keeps its default of false.
                                getClassificationPlayList(
                                        videoId = if (it.isEmpty()) -1 else it.first().videoId,
                                        isScroll = isScroll)
                            }
                }
            }
            8->{
                val id = if (isRefresh) dataList.first().video.id else dataList.last().video.id
                // The direction flag here is 1 on refresh and 0 otherwise, the reverse of source
                // 11.
                applyDefaults(chapterRepo.getChapterVideos(id,pageSize, if(isRefresh) 1 else 0))
            }
            9->{
                applyDefaults(chapterRepo.getChapterDetailVideos(mSectionId,
                        pageSize,page))
            }
            else -> {
                // A local copy, so a refresh asks for page 1 without changing this.page.
                var page = this.page
                if (isRefresh) {
                    page = 1
                }
                // A user id of 0 means no stored user, so user info is fetched and saved before
                // getVideos runs.
                if (AccountUtils.getUserId() != 0) {

                    applyDefaults(repo.getVideos(page))
                } else {
                    applyRetry(repo.getUserInfo().subscribeOn(Schedulers.io()))
                            .flatMap { it ->

                                val userInfoVo = it.data
                                if (userInfoVo != null) {
                                    AccountUtils.saveUserInfo(userInfoVo)
                                    repo.getVideos(page)
                                } else {
                                    val target = BaseJson<List<VideoEntity>>()
                                    target.code = it.code
                                    target.msg = it.msg
                                    Single.just(target)
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                }
            }
        }

    }


    private fun getClassificationPlayList(up: Boolean = false,videoId: Int,
                                          isScroll:Boolean = false)
            : Single<BaseJson<List<VideoEntity>>> {
        // up and videoId go to getVideosByType as the direction and the anchor.
        return applyDefaults(repo.getVideosByType(mSectionId,up,videoId))
                // 滚动加载时去掉与当前视频重复的第一条
                .flatMap {
                    val dataSource = it.data
                    if (dataSource != null){
                        // A downward scroll can return the anchor video again as the first item;
                        // it is dropped, e.g. anchor 42 with [42, 43, 44] becomes [43, 44].
                        if (isScroll && !up && dataSource.isNotEmpty() && dataSource.first().video.id == videoId){
                            it.data = dataSource.subList(1,dataSource.size)
                        }
                    }
                    Single.just(it)
                }
    }
}
