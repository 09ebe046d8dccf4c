package com.pelvavex.mini.view.download;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.base.viewmodel.StatefulViewModel;
import app.ui.adapter.SingleTypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * The list of a downloads page: its rows, and the page state (content, empty ...) it shows through
 * the page's view model once rows are removed.
 */
public final class DownloadListAdapter<T> extends SingleTypeAdapter<T> {
    @NotNull
    private final StatefulViewModel viewModel;

    public DownloadListAdapter(@NotNull Context context, int layoutRes, @NotNull ObservableArrayList<T> list,
                               @NotNull StatefulViewModel viewModel) {
        super(context, layoutRes, list);
        this.viewModel = viewModel;
    }

    @NotNull
    public final ObservableArrayList<T> getItems() {
        return getDataList();
    }

    /** Shows page state [state] on the page: 1 the content, -2 the empty page. */
    public final void showState(int state) {
        viewModel.setPageState(state);
    }
}
