/*
 * Loads the assist list page by page through the activity repository and mirrors each page into
 * two parallel lists: dataList keeps the raw entities and items keeps one AssistItemViewModel per
 * entity in the same order. loadAssistanceList builds the request, binds it to the given lifecycle
 * and, on the main thread, chooses between a whole-page state while items is empty and a refresh
 * status code once rows are shown. page is the next page to fetch and moves only after a
 * successful non-empty response. The $default helper supplies isRefresh when a caller omits it.
 */
package assistance.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.App;
import app.live.permission.RxUtils;
import app.databinding2.ToastUtils;
import com.pelvavex.mini.model.data.AssistEntity;
import com.pelvavex.mini.model.data.BaseJson;
import app.data.repo.ActivityRepo;
import app.base.viewmodel.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AssistanceListViewModel extends BaseViewModel {

    @NotNull
    public final ActivityRepo repo;
    @NotNull
    public final ObservableArrayList<AssistItemViewModel> items;
    @NotNull
    public final ArrayList<AssistEntity> dataList;
    public int page;
    public final int pageSize;
    /**
     * The local named pageSize holds the page number: this.page for a load-more or 1 on refresh;
     * the field pageSize (10) is passed separately as the first argument.
     */
    public final void loadAssistanceList(@NotNull LifecycleOwner owner, final boolean isRefresh) {
        int pageSize = this.page;
        int targetPage = 1;
        if (isRefresh) {
            pageSize = targetPage;
        }

        // The page state is reset on subscribe only when no rows are shown yet, so a load-more on
        // a filled list keeps its current view.
        Single single = RxUtils.async(this.repo.getAssistList(this.pageSize, pageSize), 0L, targetPage, null).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        if (AssistanceListViewModel.this.getItems().size() == 0) {
                            AssistanceListViewModel.this.resetPageState();
                        }

                    }
                });
        RxUtils.bindLifecycle(single, owner).subscribe(new Consumer<BaseJson<List<AssistEntity>>>() {
            @Override
            public final void accept(BaseJson<List<AssistEntity>> json) {
                // A failed response shows its message; with no rows the whole page goes to state
                // -1, otherwise a refresh reports status 1 and a load-more reports status 4.
                if (!json.isSuccess()) {
                    ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + json.getMsg());
                    if (AssistanceListViewModel.this.getItems().size() == 0) {
                        AssistanceListViewModel.this.setPageState(-1);
                    } else if (isRefresh) {
                        RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 1);
                    } else {
                        RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 4);
                    }
                } else {
                    List<AssistEntity> items = json.getData();
                    if (items != null) {
                        if (AssistanceListViewModel.this.getItems().size() == 0) {
                            AssistanceListViewModel.this.setPageStateLoading();
                        }

                        // Both lists are cleared together so dataList and items stay
                        // index-aligned; the size checks below therefore see zero rows after a
                        // refresh.
                        if (isRefresh) {
                            AssistanceListViewModel.this.getDataList().clear();
                            AssistanceListViewModel.this.getItems().clear();
                        }

                        // An empty page leaves page unchanged; since a refresh has just cleared
                        // items, an empty refresh sets page state -2, and an empty load-more on a
                        // shown list reports status 4.
                        if (items.isEmpty()) {
                            if (AssistanceListViewModel.this.getItems().size() == 0) {
                                AssistanceListViewModel.this.setPageState(-2);
                            } else if (isRefresh) {
                                RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 2);
                            } else {
                                RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 4);
                            }
                        } else {
                            AssistanceListViewModel.this.getDataList().addAll(items);
                            ObservableArrayList<AssistItemViewModel> itemList = AssistanceListViewModel.this.getItems();
                            // The initial capacity is the page's own size because the argument is
                            // a collection; 10 is only the fallback for other iterables.
                            Collection<AssistItemViewModel> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (AssistEntity entity : items) {
                                wrappers.add(new AssistItemViewModel(entity));
                            }

                            itemList.addAll(wrappers);
                            // A refresh has just fetched page 1, so the next load-more must ask
                            // for page 2.
                            if (isRefresh) {
                                AssistanceListViewModel.this.setPage(2);
                                RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 2);
                            } else {
                                AssistanceListViewModel viewModel = AssistanceListViewModel.this;
                                viewModel.setPage(viewModel.getPage() + 1);
                                // Compares the page length with pageSize: with pageSize 10, a
                                // load-more returning 7 rows reports status 4 and one returning
                                // all 10 reports status 3; page has already advanced either way.
                                if (items.size() < AssistanceListViewModel.this.getPageSize()) {
                                    RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 4);
                                } else {
                                    RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 3);
                                }
                            }
                        }
                    } else {
                        // A success flag with null data is handled exactly like a failed response.
                        ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + json.getMsg());
                        if (AssistanceListViewModel.this.getItems().size() == 0) {
                            AssistanceListViewModel.this.setPageState(-1);
                        } else if (isRefresh) {
                            RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 1);
                        } else {
                            RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 4);
                        }
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // A thrown error with no rows sets page state -1 without a toast; with rows it
                // shows the message and reports 1 for refresh but 3 for load-more, whereas a
                // failed response reports 4 there.
                if (AssistanceListViewModel.this.getItems().size() == 0) {
                    AssistanceListViewModel.this.setPageState(-1);
                } else {
                    ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + it.getMessage());
                    if (isRefresh) {
                        RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 1);
                    } else {
                        RxUtils.setStatus(AssistanceListViewModel.this.getRefreshStatus(), 3);
                    }
                }

            }
        });
    }

    @NotNull
    public final Single<BaseJson<Object>> submitOrderAddress(int orderId, int addressId,
            int courseId) {
        // Forwards the three ids to joinActivity in this order; the caller subscribes to the
        // returned Single.
        return this.repo.joinActivity(orderId, addressId, courseId);
    }

    // falls back to isRefresh = false when bit 2 of the mask is set
    public static void loadAssistanceList$default(AssistanceListViewModel viewModel, LifecycleOwner owner, boolean isRefresh, int mask,
            Object marker) {
        // Other mask bits are ignored, and marker is never read.
        if ((mask & 2) != 0) {
            isRefresh = false;
        }

        viewModel.loadAssistanceList(owner, isRefresh);
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final ActivityRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final ObservableArrayList<AssistItemViewModel> getItems() {
        return this.items;
    }

    @NotNull
    public final ArrayList<AssistEntity> getDataList() {
        return this.dataList;
    }

    public AssistanceListViewModel(@NotNull ActivityRepo repo) {
        super();
        this.repo = repo;
        this.items = new ObservableArrayList<>();
        this.dataList = new ArrayList<>();
        // page starts at 1, so a first load-more without a prior refresh asks for page 1; the
        // fixed size of 10 is what the page-length check compares against.
        this.page = 1;
        this.pageSize = 10;
    }

}
