package app.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.live.permission.RxUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatefulViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.valueOf(false));
    @NotNull
    public final MutableLiveData<Integer> pageState = new MutableLiveData<>(Integer.valueOf(1));
    @NotNull
    public final MutableLiveData<Integer> refreshStatus = new MutableLiveData<>(Integer.valueOf(0));

    @NotNull
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @NotNull
    public final MutableLiveData<Integer> getPageState() {
        return this.pageState;
    }

    @NotNull
    public final MutableLiveData<Integer> getRefreshStatus() {
        return this.refreshStatus;
    }

    /** The refresh status under the names the list screens read (refreshState, loadState). */
    @NotNull
    public final MutableLiveData<Integer> getRefreshState() {
        return this.refreshStatus;
    }

    @NotNull
    public final MutableLiveData<Integer> getLoadState() {
        return this.refreshStatus;
    }

    /** The state layout shows its loading view for 0, its error view for -1, its empty view for -2. */
    public final void showPageState(int state) {
        setPageState(state);
    }

    public final void startLoad() {
        setPageState(0);
    }

    public final void showContent() {
        setPageState(1);
    }

    public final void setPageState(int state) {
        RxUtils.setValue(this.pageState, Integer.valueOf(state));
    }

    // Default-argument bridge: bit 4 of the mask means pageSize falls back to 10
    public static boolean updateRefreshStatus$default(StatefulViewModel statefulViewModel, boolean refresh, Integer count, int pageSize, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which this bridge rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setRefreshStatus");
        }
        // A pageSize left out by the caller becomes 10 here.
        return statefulViewModel.updateRefreshStatus(refresh, count, (mask & 4) != 0 ? 10 : pageSize);
    }

    /**
     * Returns true when at least a full page arrived, so another page may exist. A null count
     * means no more pages. With pageSize 10, a count of 10 gives true and status 5 (refresh) or 3
     * (load more); a count of 7 gives false and status 6 or 4.
     */
    public final boolean updateRefreshStatus(boolean refresh, @Nullable Integer count, int pageSize) {
        boolean hasMore;
        if (count != null && count.intValue() >= pageSize) {
            RxUtils.setValue(this.refreshStatus, Integer.valueOf(refresh ? 5 : 3));
            hasMore = true;
        } else {
            RxUtils.setValue(this.refreshStatus, Integer.valueOf(refresh ? 6 : 4));
            hasMore = false;
        }
        return hasMore;
    }

    /**
     * Writes 0, which differs from both the initial value and the loading value.
     */
    public final void resetPageState() {
        RxUtils.setValue(this.pageState, 0);
    }

    public final void setPageStateLoading() {
        setPageState(1);
    }

    /**
     * The refresh status under the name the list bindings read for their refresh layout (search
     * results, column chapters): 2 refreshed, 3 more loaded, 4 no more.
     */
    @NotNull
    public final MutableLiveData<Integer> getLoadingState() {
        return this.refreshStatus;
    }

    /** A request starts: the state the loading dialog shows for. */
    public final void showLoading() {
        resetPageState();
    }

    /** The request has ended, whatever its result. */
    public final void hideLoading() {
        setPageStateLoading();
    }
}
