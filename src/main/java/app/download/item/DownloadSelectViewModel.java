package app.download.item;

import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the select-all flag and the edit mode, both starting off.
 */
public final class DownloadSelectViewModel extends BaseViewModel {
    @NotNull
    public final ObservableBoolean selectAll = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getSelectAll() {
        return selectAll;
    }

    /**
     * Whether the downloads page is in its edit mode, where rows are checked for deletion; the page
     * title then reads "取消" instead of "管理".
     */
    @NotNull
    public final ObservableBoolean editing = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getEditing() {
        return editing;
    }
}
