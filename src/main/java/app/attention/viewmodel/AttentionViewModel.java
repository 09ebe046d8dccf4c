package app.attention.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.AttendRepo;
import app.data.repo.CollectRepo;
import app.data.repo.CommentRepo;
import app.databinding2.ToastUtils;
import app.live.permission.RxUtils;
import app.ui.adapter.DummyItem;

import com.pelvavex.mini.App;
import com.pelvavex.mini.model.data.AttendVideoEntity;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000|\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0010\u0000\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\"\u00109\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020/0;0:2\u0006\u0010<\u001a\u00020\u001f2\u0006\u0010=\u001a\u00020\u0019J\"\u0010>\u001a\u00020?2\u0006\u0010@\u001a\u00020A2\b\b\u0002\u0010B\u001a\u00020\u00192\b\b\u0002\u0010C\u001a\u00020\u0019R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0011R!\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\u00140\u0013j\b\u0012\u0004\u0012\u00020\u0014`\u0015\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u0017R\u001a\u0010\u0018\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001a\u0010\u001e\u001a\u00020\u001fX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001a\u0010$\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b$\u0010\u001b\"\u0004\b%\u0010\u001dR\u001a\u0010&\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\u001b\"\u0004\b\'\u0010\u001dR\u001a\u0010(\u001a\u00020)X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\u0017\u0010.\u001a\b\u0012\u0004\u0012\u00020/0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b0\u0010\rR\u001a\u00101\u001a\u00020\u001fX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b2\u0010!\"\u0004\b3\u0010#R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b4\u00105R!\u00106\u001a\u0012\u0012\u0004\u0012\u0002070\u0013j\b\u0012\u0004\u0012\u000207`\u0015\u00a2\u0006\b\n\u0000\u001a\u0004\b8\u0010\u0017\u00a8\u0006D"}, d2 = {"Lcom/pelvavex/mini/view/attention/viewmodel/AttentionViewModel;", "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/AttentionRepo;", "collectRepo", "Lcom/pelvavex/mini/model/repo/CollectRepo;", "commentRepo", "Lcom/pelvavex/mini/model/repo/CommentRepo;", "(Lcom/pelvavex/mini/model/repo/AttentionRepo;Lcom/pelvavex/mini/model/repo/CollectRepo;Lcom/pelvavex/mini/model/repo/CommentRepo;)V", "attendedList", "Landroidx/databinding/ObservableArrayList;", "Lcom/pelvavex/mini/view/attention/viewmodel/AttendColunmItemViewModelWrapper;", "getAttendedList", "()Landroidx/databinding/ObservableArrayList;", "getCollectRepo", "()Lcom/pelvavex/mini/model/repo/CollectRepo;", "getCommentRepo", "()Lcom/pelvavex/mini/model/repo/CommentRepo;", "dataList", "Ljava/util/ArrayList;", "Lcom/pelvavex/mini/model/data/VideoEntity;", "Lkotlin/collections/ArrayList;", "getDataList", "()Ljava/util/ArrayList;", "hasMoreData", "", "getHasMoreData", "()Z", "setHasMoreData", "(Z)V", "headCount", "", "getHeadCount", "()I", "setHeadCount", "(I)V", "isFirstPlay", "setFirstPlay", "isLoading", "setLoading", "lastTime", "", "getLastTime", "()J", "setLastTime", "(J)V", "list", "", "getList", "pageSize", "getPageSize", "setPageSize", "getRepo", "()Lcom/pelvavex/mini/model/repo/AttentionRepo;", "urls", "", "getUrls", "addLove", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "videoId", "isLike", "loadData", "", "owner", "Landroidx/lifecycle/LifecycleOwner;", "isRefresh", "isFirstLoad", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
/* compiled from: AttentionViewModel.kt */
public final class AttentionViewModel extends BaseViewModel {
        @NotNull
    public final AttendRepo repo;
        @NotNull
    public final CollectRepo collectRepo;
        @NotNull
    public final CommentRepo commentRepo;
        @NotNull
    public final ObservableArrayList<Object> list;
        @NotNull
    public final ArrayList<VideoEntity> dataList;
        @NotNull
    public final ArrayList<String> urls;
    public boolean isFirstPlay;
    public int headCount;
    public boolean isLoading;
    public long lastTime;
    public int pageSize;
    public boolean hasMoreData;
        @NotNull
    public final ObservableArrayList<ProjectItem> attendedList;
    
    public AttentionViewModel(@NotNull()
    app.data.repo.AttendRepo repo, @NotNull()
    app.data.repo.CollectRepo collectRepo, @NotNull()
    app.data.repo.CommentRepo commentRepo) {
        super();
        this.repo = repo;
        this.collectRepo = collectRepo;
        this.commentRepo = commentRepo;
        this.list = new ObservableArrayList<>();
        this.dataList = new ArrayList<>();
        this.urls = new ArrayList<>();
        this.isFirstPlay = true;
        this.lastTime = -1L;
        this.pageSize = 10;
        this.hasMoreData = true;
        this.attendedList = new ObservableArrayList<>();
    }
    
    @NotNull()
    public final app.data.repo.AttendRepo getRepo() {
        return repo;
    }
    
    @NotNull()
    public final app.data.repo.CollectRepo getCollectRepo() {
        return collectRepo;
    }
    
    @NotNull()
    public final app.data.repo.CommentRepo getCommentRepo() {
        return commentRepo;
    }
    
    @NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.Object> getList() {
        return list;
    }

    /** The list under the name the screen reads it. */
    @NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.Object> getItemList() {
        return list;
    }
    
    @NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.model.data.VideoEntity> getDataList() {
        return dataList;
    }
    
    @NotNull()
    public final java.util.ArrayList<java.lang.String> getUrls() {
        return urls;
    }
    
    public final boolean isFirstPlay() {
        return isFirstPlay;
    }
    
    public final void setFirstPlay(boolean isFirstPlay) {
        this.isFirstPlay = isFirstPlay;
    }
    
    public final int getHeadCount() {
        return headCount;
    }
    
    public final void setHeadCount(int headCount) {
        this.headCount = headCount;
    }
    
    public final boolean isLoading() {
        return isLoading;
    }
    
    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
    
    public final long getLastTime() {
        return lastTime;
    }
    
    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
    
    public final int getPageSize() {
        return pageSize;
    }
    
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    
    public final boolean getHasMoreData() {
        return hasMoreData;
    }
    
    public final void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }
    
    @NotNull()
    public final androidx.databinding.ObservableArrayList<app.attention.viewmodel.ProjectItem> getAttendedList() {
        return attendedList;
    }
    
    public static void loadData$default(app.attention.viewmodel.AttentionViewModel attentionViewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, boolean isRefresh, boolean isFirstLoad, int i, java.lang.Object object) {
        // bits of i mark the arguments that fall back to false
        attentionViewModel.loadData(lifecycleOwner, (i & 2) != 0 ? false : isRefresh, (i & 4) != 0 ? false : isFirstLoad);
    }
    
    public final void loadData(@NotNull()
    androidx.lifecycle.LifecycleOwner owner, boolean isRefresh, boolean isFirstLoad) {
        isLoading = true;
        // a refresh asks again from the start (-1) instead of the last loaded time
        long time = isRefresh ? -1L : lastTime;
        Single<BaseJson<AttendVideoEntity>> single = RxUtils.async(repo.getAttendVideo(time, pageSize))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (isFirstLoad) {
                        showLoading();
                    }
                });
        RxUtils.bindLifeCycle(single, owner).subscribe(json -> {
            if (json.isSuccess()) {
                AttendVideoEntity data = json.getData();
                if (data != null && data.getVideoVOS() != null) {
                    if (isFirstLoad) {
                        showContent();
                    }
                    List<VideoEntity> videoVOS = data.getVideoVOS();
                    if (isRefresh) {
                        setFirstPlay(true);
                        dataList.clear();
                        attendedList.clear();
                        list.clear();
                        urls.clear();
                        List<Project> projects = data.getProjects();
                        if (projects == null || projects.isEmpty()) {
                            setHeadCount(0);
                            setPageState(-2);
                            RxUtils.set(getRefreshState(), 6);
                            setLoading(false);
                            return;
                        }
                        // one header item sits above the videos
                        setHeadCount(1);
                        list.add(new DummyItem());
                        List<ProjectItem> wrappers = new ArrayList<>();
                        for (Project project : data.getProjects()) {
                            wrappers.add(new ProjectItem(project));
                        }
                        attendedList.addAll(wrappers);
                        if (videoVOS.isEmpty()) {
                            list.add(new DummyItem(3));
                            if (isFirstLoad) {
                                RxUtils.set(getRefreshState(), 4);
                            } else {
                                RxUtils.set(getRefreshState(), 6);
                            }
                            setHasMoreData(false);
                            setLoading(false);
                            return;
                        }
                    } else if (videoVOS.isEmpty()) {
                        RxUtils.set(getRefreshState(), 4);
                        setHasMoreData(false);
                        setLoading(false);
                        return;
                    }
                    dataList.addAll(videoVOS);
                    List<VideoItem> items = new ArrayList<>();
                    for (VideoEntity entity : videoVOS) {
                        urls.add(entity.getVideo().getVideoUrl());
                        items.add(new VideoItem(entity.getVideo(), entity.getProject()));
                    }
                    list.addAll(items);
                    setLastTime(videoVOS.get(videoVOS.size() - 1).getVideo().getCreateTime());
                    if (isRefresh) {
                        if (videoVOS.size() < pageSize && isFirstLoad) {
                            RxUtils.set(getRefreshState(), 4);
                            setHasMoreData(false);
                        } else {
                            RxUtils.set(getRefreshState(), 2);
                            setHasMoreData(true);
                        }
                    } else if (videoVOS.size() < pageSize) {
                        RxUtils.set(getRefreshState(), 4);
                        setHasMoreData(false);
                    } else {
                        RxUtils.set(getRefreshState(), 3);
                    }
                } else {
                    ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + json.getMsg());
                    if (isFirstLoad) {
                        setPageState(-1);
                    } else {
                        if (isRefresh) {
                            RxUtils.set(getRefreshState(), 1);
                        } else {
                            RxUtils.set(getRefreshState(), 4);
                        }
                        setHasMoreData(false);
                    }
                }
            } else {
                ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + json.getMsg());
                if (isFirstLoad) {
                    setPageState(-1);
                } else if (isRefresh) {
                    RxUtils.set(getRefreshState(), 1);
                } else {
                    RxUtils.set(getRefreshState(), 3);
                }
            }
            setLoading(false);
        }, e -> {
            if (isFirstLoad) {
                setPageState(-1);
            } else {
                ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + e.getMessage());
                if (isRefresh) {
                    RxUtils.set(getRefreshState(), 1);
                } else {
                    RxUtils.set(getRefreshState(), 3);
                }
            }
            setLoading(false);
        });
    }
    
    @NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> addLove(int videoId, boolean isLike) {
        return RxUtils.async(repo.likeVideo(videoId, !isLike));
    }
}
