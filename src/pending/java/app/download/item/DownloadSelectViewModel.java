package app.download.item;

import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the select-all flag, which starts unchecked.
 */
public final class DownloadSelectViewModel extends BaseViewModel {
    @NotNull
    public final ObservableBoolean selectAll = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getSelectAll() {
        return selectAll;
    }
}
