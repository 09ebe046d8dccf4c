/*
 * Loads coupons page by page from CouponRepo and turns each CouponEntity into a CouponItem.
 * loadData is the single entry point: it picks the page-type value to send, delivers results on
 * the main thread, and on each result updates three things together: dataList holds the raw
 * entities, list holds the bound CouponItem wrappers in the same order, and the refresh state or
 * page state tells the view how the request ended. pageType is shared between calls and advances
 * only after a load that returns items.
 */
package app.ui.coupon;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.App;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CouponEntity;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.CouponRepo;
import app.databinding2.ToastUtils;
import app.live.permission.RxUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CouponListViewModel extends BaseViewModel {
    /** The list's refresh and load-more state (the refresh status counts of StatefulViewModel). */
    @NotNull
    public final androidx.lifecycle.MutableLiveData<Integer> getState() {
        return getRefreshStatus();
    }

    /** The page state: -1 failed, -2 empty. */
    public final void setStatus(int status) {
        setPageState(status);
    }

    @NotNull
    public final ObservableArrayList<CouponItem> list;
    @NotNull
    public final ArrayList<CouponEntity> dataList;
    @NotNull
    public final CouponRepo repo;
    /**
     * Sent as the first argument of every request; nothing in this class changes it after the
     * constructor sets 1, so it only changes through setPage.
     */
    public int page;
    /**
     * Also the full-page threshold: a load-more that returns fewer items than this marks the end
     * of the data.
     */
    public final int pageSize = 10;

    @NotNull
    public final CouponRepo getRepo() {
        return this.repo;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    @NotNull
    public final ArrayList<CouponEntity> getDataList() {
        return this.dataList;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final ObservableArrayList<CouponItem> getList() {
        return this.list;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageType() {
        return this.pageType;
    }

    public final void loadData(@NotNull final LifecycleOwner lifecycleOwner, final boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");
        // A refresh always sends 1; a load-more sends the stored pageType, which the success
        // handler advances.
        final int pageType = isRefresh ? 1 : this.pageType;
        Single s = this.repo.getCoupons(this.page, this.pageSize, pageType);
        Object asyncSingle = s != null ? RxUtils.async((Single)s, 0L, 1, (Object)null) : null;
        // Callbacks are observed on the Android main thread, so the list and state updates below
        // happen there.
        final Single observer = ((Single)asyncSingle).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer<Disposable>() {
            public final void accept(Disposable disposable) {
                // The full-page loading view appears only when nothing is shown yet, so a refresh
                // or load-more over existing items does not cover them.
                if (CouponListViewModel.this.getList().size() == 0) {
                    CouponListViewModel.this.showLoading();
                }

            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(observer, "single?.async()\n        …          }\n            }");
        RxUtils.bindLifecycle(observer, lifecycleOwner).subscribe((Consumer)(new Consumer<BaseJson<List<CouponEntity>>>() {
            public final void accept(BaseJson<List<CouponEntity>> json) {
                //接口请求失败
                if (!json.isSuccess()) {
                    // Every unsuccessful response shows a toast; concatenating with "" turns a
                    // null message into the text "null" rather than throwing.
                    ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + json.getMsg());
                    //如果当前列表长度为零 则请求失败
                    if (CouponListViewModel.this.getList().size() == 0) {
                        // With an empty list the whole page switches to the failed state;
                        // otherwise the existing items stay and only the refresh state is set, 1
                        // after a refresh and 4 after a load-more.
                        CouponListViewModel.this.setStatus(-1);
                    } else if(isRefresh) {//请求失败的时候
                        RxUtils.setState(CouponListViewModel.this.getState(), 1);
                    }else{
                        RxUtils.setState(CouponListViewModel.this.getState(), 4);
                    }
                }
                // 接口请求成功
                else{
                    // A successful response with null data falls through to the else branch below
                    // and is handled like a failed response.
                    List data = json.getData();
                     if(data != null){
                         //当前列表为空时则停止loading
                         if (CouponListViewModel.this.getList().size() == 0) {
                             // This check runs before the refresh clear below, so hideLoading is
                             // called only when the list was already empty when the response
                             // arrived.
                             CouponListViewModel.this.hideLoading();
                         }
                         //如果传值为下拉刷新, 则清空目前存储的数据和当前的列表
                         if (isRefresh) {
                             // Old data is cleared only here, after a usable response, so a
                             // refresh that fails keeps the previous items on screen.
                             CouponListViewModel.this.getDataList().clear();
                             CouponListViewModel.this.getList().clear();
                         }

                         if (data.size() == 0) {//接口请求的值为空
                             // The empty-page state is used only when the list is still empty,
                             // including a refresh that just cleared everything; otherwise a
                             // refresh sets 2 and a load-more sets 4.
                             if (CouponListViewModel.this.getList().size() == 0) {
                                 CouponListViewModel.this.setStatus(-2);
                             } else if(isRefresh) {//下拉刷新 RxUtils.setState()设置布局状态
                                 RxUtils.setState(CouponListViewModel.this.getState(), 2);
                             }else{//下拉加载更多
                                 RxUtils.setState(CouponListViewModel.this.getState(), 4);
                             }
                         }else{//接口请求有值
                             // dataList and list are appended in the same order, so an index into
                             // one matches the same coupon in the other.
                             CouponListViewModel.this.getDataList().addAll(data);
                             ObservableArrayList items = CouponListViewModel.this.getList();
                             List source = data;
                             // The wrapper list is sized to the number of entities received.
                             Collection wrappers = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10)));
                             Iterator iterator = source.iterator();

                             //把接口请求数据遍历生成对象添加到列表
                             while (iterator.hasNext()) {
                                 CouponEntity couponEntity = (CouponEntity) iterator.next();
                                 CouponItem item = new CouponItem(couponEntity);
                                 wrappers.add(item);
                             }
                             items.addAll((Collection)((List)wrappers));
                             // Example: a refresh sends 1 and then stores 2; the next load-more
                             // sends 2 and stores 3, and so on while pages keep returning items.
                             if (isRefresh) {
                                 CouponListViewModel.this.setPageType(2);
                                 RxUtils.setState(CouponListViewModel.this.getState(), 2);
                             } else {
                                 CouponListViewModel viewModel = CouponListViewModel.this;
                                 viewModel.setPageType(viewModel.getPageType() + 1);
                                 // With pageSize 10, a load-more returning 7 items sets 4 because
                                 // no further page is expected, while one returning exactly 10
                                 // sets 3.
                                 if (data.size() < CouponListViewModel.this.getPageSize()) {
                                     RxUtils.setState(CouponListViewModel.this.getState(), 4);
                                 } else {
                                     RxUtils.setState(CouponListViewModel.this.getState(), 3);
                                 }
                             }
                         }
                     }else{
                         //返回接口请求失败
                         ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + json.getMsg());
                         // Same outcome as an unsuccessful response: page failed state when empty,
                         // otherwise 1 after a refresh and 4 after a load-more.
                         if (CouponListViewModel.this.getList().size() == 0) {
                             CouponListViewModel.this.setStatus(-1);
                         } else if (isRefresh) {
                             RxUtils.setState(CouponListViewModel.this.getState(), 1);
                         } else {
                             RxUtils.setState(CouponListViewModel.this.getState(), 4);
                         }
                     }
                }

            }
        }), (Consumer)(new Consumer<Throwable>() {
            public final void accept(Throwable throwable) {
                // A thrown error on an empty list switches to the failed page state without a
                // toast; the toast is shown only when items are already visible.
                if (CouponListViewModel.this.getList().size() == 0) {
                    CouponListViewModel.this.setStatus(-1);
                } else {
                    ToastUtils.Companion.showToast(App.Companion.getInstance(), "" + throwable.getMessage());
                    if (isRefresh) {
                        RxUtils.setState(CouponListViewModel.this.getState(), 1);
                    } else {
                        // A thrown error during load-more sets 3, the same value a full page sets,
                        // while an unsuccessful response sets 4.
                        RxUtils.setState(CouponListViewModel.this.getState(), 3);
                    }
                }

            }
        }));
    }

    // 供 Kotlin 默认参数调用，isRefresh 缺省为 false
    public static void loadData$default(CouponListViewModel viewModel, LifecycleOwner owner, boolean isRefresh, int mask, Object marker) {
        // Bit 2 of the mask marks isRefresh as omitted; owner has no default and is always passed
        // through.
        if ((mask & 2) != 0) {
            isRefresh = false;
        }

        viewModel.loadData(owner, isRefresh);
    }

    public int pageType;

    /**
     * Both page and pageType start at 1, and the two lists start empty, so the first loadData call
     * shows the full-page loading.
     */
    public CouponListViewModel(@NotNull CouponRepo repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.page = 1;
        this.list = new ObservableArrayList();
        this.dataList = new ArrayList();
        this.pageType = 1;
    }
}
