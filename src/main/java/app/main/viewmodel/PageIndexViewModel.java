package app.main.viewmodel;

import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PageIndexViewModel extends BaseViewModel {
    @NotNull
    public ObservableInt pageIndex = new ObservableInt(1);

    public final void setPageIndex(@NotNull ObservableInt pageIndex) {
        Intrinsics.checkParameterIsNotNull(pageIndex, "<set-?>");
        this.pageIndex = pageIndex;
    }

    @NotNull
    public final ObservableInt getPageIndex() {
        return this.pageIndex;
    }
}
