package app.chapter.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.ProjectRepo;
import app.databinding2.ToastUtils;
import app.live.permission.RxUtils;
import app.session.TokenHolder;
import com.pelvavex.mini.view.search.SearchKeywordKt;

import com.pelvavex.mini.App;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.Project;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {
        "\u0000`\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\u0018\u0002\n"
                + "\u0000\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\b\u0002\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\b\u0003\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\b\u0003\n"
                + "\u0002\u0010\b\n"
                + "\u0002\b\u000f\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\u0010\u0000\n"
                + "\u0000\n"
                + "\u0002\u0010\u000b\n"
                + "\u0000\n"
                + "\u0002\u0010 \n"
                + "\u0002\b\u0004\n"
                + "\u0002\u0010\u0002\n"
                + "\u0000\n"
                + "\u0002\u0018\u0002\n"
                + "\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\"\u0010 \u001a\u000e\u0012\n"
                + "\u0012\b\u0012\u0004\u0012\u00020#0\"0!2\u0006\u0010\u001b\u001a\u00020\u00112\u0006\u0010$\u001a\u00020%J \u0010&\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n"
                + "\u0012\b\u0012\u0004\u0012\u00020\u00070'0\"0!2\u0006\u0010(\u001a\u00020\u0011J \u0010)\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070'0\"0!2\u0006\u0010(\u001a\u00020\u0011J \u0010*\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070'0\"0!2\u0006\u0010(\u001a\u00020\u0011J\u0018\u0010+\u001a\u00020,2\u0006\u0010-\u001a\u00020.2\b\b\u0002\u0010/\u001a\u00020%R!\u0010\u0005\u001a\u0012\u0012\u0004\u0012\u00020\u00070\u0006j\b\u0012\u0004\u0012\u00020\u0007`\b\u00a2\u0006\b\n"
                + "\u0000\u001a\u0004\b\t\u0010\nR\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n"
                + "\u0000\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n"
                + "\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u0014\u0010\u0016\u001a\u00020\u0011X\u0086D\u00a2\u0006\b\n"
                + "\u0000\u001a\u0004\b\u0017\u0010\u0013R\u001a\u0010\u0018\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n"
                + "\u0000\u001a\u0004\b\u0019\u0010\u0013\"\u0004\b\u001a\u0010\u0015R\u001a\u0010\u001b\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n"
                + "\u0000\u001a\u0004\b\u001c\u0010\u0013\"\u0004\b\u001d\u0010\u0015R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n"
                + "\u0000\u001a\u0004\b\u001e\u0010\u001f\u00a8\u00060"}, d2 = {
        "Lcom/pelvavex/mini/view/column/viewmodel/ColumnListViewModel;",
        "Lcom/pelvavex/mini/viewmodel/BaseViewModel;",
        "repo",
        "Lcom/pelvavex/mini/model/repo/ColumnListRepo;",
        "(Lcom/pelvavex/mini/model/repo/ColumnListRepo;)V",
        "dataList",
        "Ljava/util/ArrayList;",
        "Lcom/pelvavex/mini/model/data/Project;",
        "Lkotlin/collections/ArrayList;",
        "getDataList",
        "()Ljava/util/ArrayList;",
        "list",
        "Landroidx/databinding/ObservableArrayList;",
        "Lcom/pelvavex/mini/view/column/viewmodel/InteresetItemViewModelWrapper;",
        "getList",
        "()Landroidx/databinding/ObservableArrayList;",
        "page",
        "",
        "getPage",
        "()I",
        "setPage",
        "(I)V",
        "pageSize",
        "getPageSize",
        "pageType",
        "getPageType",
        "setPageType",
        "projectId",
        "getProjectId",
        "setProjectId",
        "getRepo",
        "()Lcom/pelvavex/mini/model/repo/ColumnListRepo;",
        "attendColumn",
        "Lio/reactivex/Single;",
        "Lcom/pelvavex/mini/model/data/BaseJson;",
        "",
        "followed",
        "",
        "getAttendColumnList",
        "",
        "pageNum",
        "getRecommendColumnList",
        "getSearchColumnList",
        "loadData",
        "",
        "owner",
        "Landroidx/lifecycle/LifecycleOwner;",
        "isRefresh",
        "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class ColumnListViewModel extends BaseViewModel {

    /**
     * 页面类型 1：推荐，2：搜索结果，3:已关注
     */
    public int pageType;

    public int projectId;


    public final ObservableArrayList<InteresetItemViewModelWrapper> list = new ObservableArrayList();



    public final ArrayList<Project> dataList = new ArrayList();
    public int page = 1;
    public final int pageSize = 30;

    public final ProjectRepo repo;

	
	
	@NotNull
    public final Single<BaseJson<List<Project>>> getRecommendColumnList(int pageNum) {
        return this.repo.getProjectsByPage(this.pageSize, pageNum);
    }
    @NotNull
    public final Single<BaseJson<List<Project>>> getAttendColumnList(int pageNum) {
        return this.repo.getProjectsPage(this.projectId, this.pageSize, pageNum);
    }
    public ColumnListViewModel(@NotNull ProjectRepo repo) {
        super();
        this.repo = repo;
    }

    @NotNull
    public final Single<BaseJson<List<Project>>> getSearchColumnList(int pageNum) {
        return this.repo.searchProjects(SearchKeywordKt.getSearchKeyword(), pageNum, this.pageSize);
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @NotNull
    public final ArrayList<Project> getDataList() {
        return this.dataList;
    }

    @NotNull
    public final ObservableArrayList<InteresetItemViewModelWrapper> getList() {
        return this.list;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPageType() {
        return this.pageType;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    @NotNull
    public final ProjectRepo getRepo() {
        return this.repo;
    }

    public final void loadData(@NotNull LifecycleOwner owner, final boolean isRefresh) {
        int realPage = isRefresh ? 1 : this.page;
        Single single;
        switch (pageType){
            case 1:
                single = getRecommendColumnList( realPage);
                break;
            case 2:
                single = getSearchColumnList(realPage);
                break;
            case 3:
            default:
                single = getAttendColumnList(realPage);
                break;
        }
        final Single async = single!=null? RxUtils.async(single, 0,1,null):null;
        RxUtils.bindLifecycle(async.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            public final void accept(Disposable it) {
                if (ColumnListViewModel.this.getList().size() == 0) {
                    ColumnListViewModel.this.showLoading();
                }

            }
        }), owner).subscribe(new Consumer<BaseJson<List<Project>>>() {
            public final void accept(BaseJson<List<Project>> json) {
                if (json.isSuccess()) {
                    List<Project> data = json.getData();
                    if (data != null) {
                        if (ColumnListViewModel.this.getList().size() == 0) {
                            ColumnListViewModel.this.hideLoading();
                        }

                        if (data.size() == 0) {
                            if (isRefresh) {
                                ColumnListViewModel.this.getDataList().clear();
                                ColumnListViewModel.this.getList().clear();
                                ColumnListViewModel.this.setPage(1);
                            }
                            if (ColumnListViewModel.this.getList().size() == 0) {
                                ColumnListViewModel.this.setPageState(-2);
                            } else if (isRefresh) {
                                RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(2));
                            } else {
                                RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(4));
                            }
                        } else {
                            if (isRefresh) {
                                ColumnListViewModel.this.getDataList().clear();
                                ColumnListViewModel.this.getList().clear();
                            }

                            ColumnListViewModel.this.getDataList().addAll(data);
                            ObservableArrayList<InteresetItemViewModelWrapper> items = ColumnListViewModel.this.getList();
                            Collection<InteresetItemViewModelWrapper> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));

                            for (Project project : data) {
                                InteresetItemViewModelWrapper wrapper = new InteresetItemViewModelWrapper(project);
                                wrappers.add(wrapper);
                            }

                            items.addAll(wrappers);
                            if (isRefresh) {
                                ColumnListViewModel.this.setPage(2);
                                RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(2));
                            } else {
                                ColumnListViewModel.this.setPage(ColumnListViewModel.this.getPage() + 1);
                                if (data.size() < ColumnListViewModel.this.getPageSize()) {
                                    RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(4));
                                } else {
                                    RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(3));
                                }
                            }
                        }
                    } else {
                        ToastUtils.Companion toast = ToastUtils.Companion;
                        App context = App.Companion.getInstance();
                        toast.show(context, "" + json.getMsg());
                        if (ColumnListViewModel.this.getList().size() == 0) {
                            ColumnListViewModel.this.setPageState(-1);
                        } else if (isRefresh) {
                            RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(1));
                        } else {
                            RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(4));
                        }
                    }
                } else {
                    ToastUtils.Companion toast = ToastUtils.Companion;
                    App context = App.Companion.getInstance();
                    toast.show(context, "" + json.getMsg());
                    if (ColumnListViewModel.this.getList().size() == 0) {
                        ColumnListViewModel.this.setPageState(-1);
                    } else if (isRefresh) {
                        RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(1));
                    } else {
                        RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(4));
                    }
                }

            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable throwable) {
                if (ColumnListViewModel.this.getList().size() == 0) {
                    ColumnListViewModel.this.setPageState(-1);
                } else {
                    ToastUtils.Companion toast = ToastUtils.Companion;
                    App context = App.Companion.getInstance();
                    toast.show(context, "" + throwable.getMessage());
                    if (isRefresh) {
                        RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(1));
                    } else {
                        RxUtils.postState( ColumnListViewModel.this.getRefreshStatus(), Integer.valueOf(3));
                    }
                }

            }
        });
    }


    @NotNull
    public final Single<BaseJson<Object>> attendColumn(int projectId, boolean followed) {
        return (Single<BaseJson<Object>>) RxUtils.async(this.repo.followProject(projectId, !followed), 0L, 1, null);
    }
}
