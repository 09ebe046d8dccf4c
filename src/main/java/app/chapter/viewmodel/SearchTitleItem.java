/*
 * Wraps a single non-null string in an immutable holder; the constructor fails fast with an
 * exception when given null.
 */
package app.chapter.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchTitleItem {
    @NotNull
    public final String text;

    @NotNull
    public final String getText() {
        return this.text;
    }

    public SearchTitleItem(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
    }
}
