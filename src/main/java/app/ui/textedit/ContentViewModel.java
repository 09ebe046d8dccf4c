/*
 * Holds a title and a description that both start as empty strings and can never become null,
 * because each setter rejects null with an exception before assigning.
 */
package app.ui.textedit;

import app.base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContentViewModel extends BaseViewModel {
    @NotNull
    public String description = "";
    @NotNull
    public String title = "";

    /**
     * The description and title are independent; setting one never changes the other.
     */
    public final void setDescription(@NotNull String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
