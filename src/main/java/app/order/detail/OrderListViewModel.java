/*
 * Pages the user's orders from OrderRepository into two lists that stay in step: raw entities in
 * dataList and wrapped OrderItemModel rows in list for binding. loadPagedOrders and loadMyOrders
 * differ only in the repository call. Both share page, pageType and the two lists, and report
 * progress through showLoading/hideLoading, setPageState and RxUtils.setState on loadState.
 * Callers set pageType, load with isRefresh true, then call again with false for each further
 * page. Results are observed on the Android main thread, so the lists and states change on the UI
 * thread.
 */
package app.order.detail;

import androidx.databinding.ObservableArrayList;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.OrderRepository;
import app.databinding2.ToastUtils;
import app.live.permission.RxUtils;

import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.App;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.OrderEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class OrderListViewModel extends BaseViewModel {
    /**
     * Kept in step with list: both are cleared together on refresh and get the same page appended,
     * so index i in one matches index i in the other.
     */
    @NotNull
    public final ArrayList<OrderEntity> dataList;
    @NotNull
    public final ObservableArrayList<OrderItemModel> list;
    /**
     * The next page a load-more asks for. It starts at 1, a successful non-empty refresh sets it
     * to 2, and each non-empty load-more page adds one. An empty page or any error leaves it
     * unchanged, so a retry asks for the same page again.
     */
    public int page;
    /**
     * Passed unchanged to the repository to choose which orders are listed.
     */
    public int pageType;

    @NotNull
    public final OrderRepository repo;
    /**
     * Page size sent to the server and also the threshold for load-more: a page shorter than this
     * sets load state 4, a full page sets 3.
     */
    public final int pageSize = 10;

    public OrderListViewModel(@NotNull OrderRepository orderRepository) {
        this.repo = orderRepository;
        this.list = new ObservableArrayList<>();
        this.dataList = new ArrayList<>();
        this.page = 1;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask covers the second parameter, so isRefresh
     * falls back to false.
     */
    public static void loadMyOrders$default(OrderListViewModel orderListViewModel, LifecycleOwner lifecycleOwner, boolean isRefresh, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isRefresh = false;
        }
        orderListViewModel.loadMyOrders(lifecycleOwner, isRefresh);
    }

    public static void loadPagedOrders$default(OrderListViewModel orderListViewModel, LifecycleOwner lifecycleOwner, boolean isRefresh, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isRefresh = false;
        }
        orderListViewModel.loadPagedOrders(lifecycleOwner, isRefresh);
    }

    @NotNull
    public final ArrayList<OrderEntity> getDataList() {
        return this.dataList;
    }

    @NotNull
    public final ObservableArrayList<OrderItemModel> getList() {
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

    @NotNull
    public final OrderRepository getRepo() {
        return this.repo;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Loads one page. With isRefresh true it requests page 1 and replaces both lists; otherwise it
     * requests this.page and appends. Example: a refresh loads page 1 and sets page to 2, then the
     * next load-more requests page 2 and leaves page at 3.
     */
    public final void loadPagedOrders(@NotNull LifecycleOwner lifecycleOwner, boolean isRefresh) {
        // a refresh always requests the first page
        Single<BaseJson<List<OrderEntity>>> single = this.repo.loadOrders(this.pageType, this.pageSize, isRefresh ? 1 : this.page);
        // The full loading view is shown only when nothing is listed yet, so paging below existing
        // rows does not cover them.
        Single observeOn = (single != null ? RxUtils.async(single, 0L, 1, null) : null).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                if (OrderListViewModel.this.getList().size() == 0) {
                    OrderListViewModel.this.showLoading();
                }
            }
        });
        RxUtils.bindLifecycle(observeOn, lifecycleOwner).subscribe(new Consumer<BaseJson<List<OrderEntity>>>() {
            @Override
            public final void accept(BaseJson<List<OrderEntity>> baseJson) {
                if (baseJson.isSuccess()) {
                    List<OrderEntity> data = baseJson.getData();
                    if (data != null) {
                        // Checked before the refresh clear below, so hideLoading only runs when
                        // showLoading could have run in doOnSubscribe.
                        if (OrderListViewModel.this.getList().size() == 0) {
                            OrderListViewModel.this.hideLoading();
                        }
                        // Clearing waits for a successful response with data, so a refresh that
                        // fails keeps the old rows on screen.
                        if (isRefresh) {
                            OrderListViewModel.this.getDataList().clear();
                            OrderListViewModel.this.getList().clear();
                        }
                        // An empty page sets page state -2 when nothing is listed at all, which is
                        // always the case after a refresh has just cleared. Otherwise only
                        // loadState changes, and page is not advanced.
                        if (data.size() == 0) {
                            if (OrderListViewModel.this.getList().size() == 0) {
                                OrderListViewModel.this.setPageState(-2);
                            } else if (isRefresh) {
                                RxUtils.setState(OrderListViewModel.this.getLoadState(), 2);
                            } else {
                                RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                            }
                        } else {
                            OrderListViewModel.this.getDataList().addAll(data);
                            // collectionSizeOrDefault returns data.size() for a collection, so the
                            // new list is sized exactly.
                            ArrayList<OrderItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                            for (OrderEntity orderEntity : data) {
                                // Each entity is wrapped through the Kotlin default-argument
                                // constructor, with its second argument left to the default.
                                arrayList.add(new OrderItemModel(orderEntity, null, 2, null));
                            }
                            OrderListViewModel.this.getList().addAll(arrayList);
                            if (isRefresh) {
                                // Page 1 was just loaded, so the next load-more asks for page 2
                                // whatever page held before.
                                OrderListViewModel.this.setPage(2);
                                RxUtils.setState(OrderListViewModel.this.getLoadState(), 2);
                            } else {
                                OrderListViewModel orderListViewModel = OrderListViewModel.this;
                                orderListViewModel.setPage(orderListViewModel.getPage() + 1);
                                // Example: 7 orders back from a load-more sets state 4; exactly 10
                                // sets 3, and the next call asks for the following page.
                                if (data.size() < OrderListViewModel.this.getPageSize()) {
                                    RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                                } else {
                                    RxUtils.setState(OrderListViewModel.this.getLoadState(), 3);
                                }
                            }
                        }
                    } else {
                        // A success flag with null data is handled like an error response. String
                        // concatenation turns a null message into the text "null".
                        ToastUtils.Companion companion = ToastUtils.Companion;
                        companion.show(App.Companion.getContext(), "" + baseJson.getMsg());
                        // With nothing listed, page state -1 replaces the list; otherwise a
                        // refresh sets load state 1 and a load-more sets 4.
                        if (OrderListViewModel.this.getList().size() == 0) {
                            OrderListViewModel.this.setPageState(-1);
                        } else if (isRefresh) {
                            RxUtils.setState(OrderListViewModel.this.getLoadState(), 1);
                        } else {
                            RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                        }
                    }
                } else {
                    ToastUtils.Companion companion2 = ToastUtils.Companion;
                    companion2.show(App.Companion.getContext(), "" + baseJson.getMsg());
                    if (OrderListViewModel.this.getList().size() == 0) {
                        OrderListViewModel.this.setPageState(-1);
                    } else if (isRefresh) {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 1);
                    } else {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                // A thrown error with nothing listed only sets page state -1, without a toast.
                // With rows shown, it toasts the message, and a failed load-more sets 3 rather
                // than the 4 that an error response sets.
                if (OrderListViewModel.this.getList().size() == 0) {
                    OrderListViewModel.this.setPageState(-1);
                } else {
                    ToastUtils.Companion companion = ToastUtils.Companion;
                    companion.show(App.Companion.getContext(), "" + th.getMessage());
                    if (isRefresh) {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 1);
                    } else {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 3);
                    }
                }
            }
        });
    }

    /**
     * Same flow as loadPagedOrders but fetches through repo.loadOrderPage. It shares page, the
     * lists and the states with that method, so a change to either should be made in both.
     */
    public final void loadMyOrders(@NotNull LifecycleOwner lifecycleOwner, boolean isRefresh) {
        // a refresh always requests the first page
        Single<BaseJson<List<OrderEntity>>> single = this.repo.loadOrderPage(this.pageType, this.pageSize, isRefresh ? 1 : this.page);
        // Callbacks run on the main thread; as above, the loading view appears only for an empty
        // list.
        Single observeOn = (single != null ? RxUtils.async(single, 0L, 1, null) : null).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                if (OrderListViewModel.this.getList().size() == 0) {
                    OrderListViewModel.this.showLoading();
                }
            }
        });
        RxUtils.bindLifecycle(observeOn, lifecycleOwner).subscribe(new Consumer<BaseJson<List<OrderEntity>>>() {
            @Override
            public final void accept(BaseJson<List<OrderEntity>> baseJson) {
                if (baseJson.isSuccess()) {
                    List<OrderEntity> data = baseJson.getData();
                    if (data != null) {
                        // Read before the refresh clear, matching the showLoading condition in
                        // doOnSubscribe.
                        if (OrderListViewModel.this.getList().size() == 0) {
                            OrderListViewModel.this.hideLoading();
                        }
                        // Rows are replaced only after a successful refresh that returned data;
                        // error paths leave them in place.
                        if (isRefresh) {
                            OrderListViewModel.this.getDataList().clear();
                            OrderListViewModel.this.getList().clear();
                        }
                        // An empty page after a refresh always reaches page state -2, because the
                        // list was just cleared.
                        if (data.size() == 0) {
                            if (OrderListViewModel.this.getList().size() == 0) {
                                OrderListViewModel.this.setPageState(-2);
                            } else if (isRefresh) {
                                RxUtils.setState(OrderListViewModel.this.getLoadState(), 2);
                            } else {
                                RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                            }
                        } else {
                            OrderListViewModel.this.getDataList().addAll(data);
                            ArrayList<OrderItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                            for (OrderEntity orderEntity : data) {
                                arrayList.add(new OrderItemModel(orderEntity, null, 2, null));
                            }
                            OrderListViewModel.this.getList().addAll(arrayList);
                            // After a refresh the next load-more starts at page 2.
                            if (isRefresh) {
                                OrderListViewModel.this.setPage(2);
                                RxUtils.setState(OrderListViewModel.this.getLoadState(), 2);
                            } else {
                                OrderListViewModel orderListViewModel = OrderListViewModel.this;
                                orderListViewModel.setPage(orderListViewModel.getPage() + 1);
                                // A load-more shorter than pageSize (for example 3 of 10) sets 4;
                                // a full page sets 3.
                                if (data.size() < OrderListViewModel.this.getPageSize()) {
                                    RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                                } else {
                                    RxUtils.setState(OrderListViewModel.this.getLoadState(), 3);
                                }
                            }
                        }
                    } else {
                        ToastUtils.Companion companion = ToastUtils.Companion;
                        companion.show(App.Companion.getContext(), "" + baseJson.getMsg());
                        // Null data on success: page state -1 when empty, otherwise 1 for a
                        // refresh and 4 for a load-more.
                        if (OrderListViewModel.this.getList().size() == 0) {
                            OrderListViewModel.this.setPageState(-1);
                        } else if (isRefresh) {
                            RxUtils.setState(OrderListViewModel.this.getLoadState(), 1);
                        } else {
                            RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                        }
                    }
                } else {
                    ToastUtils.Companion companion2 = ToastUtils.Companion;
                    companion2.show(App.Companion.getContext(), "" + baseJson.getMsg());
                    if (OrderListViewModel.this.getList().size() == 0) {
                        OrderListViewModel.this.setPageState(-1);
                    } else if (isRefresh) {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 1);
                    } else {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 4);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                // No toast when the list is empty; page stays unchanged, so the next call repeats
                // the failed page.
                if (OrderListViewModel.this.getList().size() == 0) {
                    OrderListViewModel.this.setPageState(-1);
                } else {
                    ToastUtils.Companion companion = ToastUtils.Companion;
                    companion.show(App.Companion.getContext(), "" + th.getMessage());
                    if (isRefresh) {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 1);
                    } else {
                        RxUtils.setState(OrderListViewModel.this.getLoadState(), 3);
                    }
                }
            }
        });
    }
}
