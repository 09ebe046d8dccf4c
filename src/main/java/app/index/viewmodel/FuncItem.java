/*
 * Immutable value holding a title, a drawable resource id and an int tag, with data-class style
 * copy, equality, hash and toString. Equality and hashing use all three fields, so items with the
 * same title, icon and tag are interchangeable in sets and maps. The getter pairs for id, tag and
 * title return the same fields under two names each.
 */
package app.index.viewmodel;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FuncItem {
    @NotNull
    public final String title;
    public final int id;
    public final int tag;

    public FuncItem(@NotNull String title, @DrawableRes int id, int tag) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
        this.id = id;
        this.tag = tag;
    }

    /**
     * Returns the same field as getIconRes.
     */
    public final int getIdRes() {
        return this.id;
    }

    public final int getTagValue() {
        return this.tag;
    }

    @NotNull
    public final String getTitleValue() {
        return this.title;
    }

    // Default-argument constructor: bit 4 of the mask selects tag 0
    public FuncItem(String string, int n2, int n3, int n4, DefaultConstructorMarker uVar) {
        // Example: a mask of 4 with a tag argument of 7 builds tag 0, while a mask of 0 keeps 7.
        // The marker is unused.
        this(string, n2, (int)((n4 & 4) != 0 ? 0 : n3));
    }

    /**
     * Each set mask bit keeps the receiver's field instead of the argument: 1 the title, 2 the id,
     * 4 the tag. For example, a mask of 6 replaces only the title.
     */
    public static FuncItem copy$default(FuncItem funcItem, String string, int n2, int n3, int n4, Object object) {
        if ((n4 & 1) != 0) {
            string = funcItem.title;
        }
        if ((n4 & 2) != 0) {
            n2 = funcItem.id;
        }
        if ((n4 & 4) != 0) {
            n3 = funcItem.tag;
        }
        return funcItem.copy(string, n2, n3);
    }

    @NotNull
    public final FuncItem copy(@NotNull String title, @DrawableRes int id, int tag) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        return new FuncItem(title, id, tag);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getIconRes() {
        return this.id;
    }

    public final int getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        FuncItem funcItem;
        // Identity returns true at once; otherwise all three fields must match.
        if (this != object) {
            if (object instanceof FuncItem) {
                funcItem = (FuncItem)object;
                if (Intrinsics.areEqual(this.title, funcItem.title) && this.id == funcItem.id && this.tag == funcItem.tag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String string = this.title;
        // A null title hashes as 0, although the constructor rejects null.
        int n2 = string != null ? string.hashCode() : 0;
        // Example: title hash h, id 5 and tag 2 give (h*31+5)*31+2.
        return (n2 * 31 + this.id) * 31 + this.tag;
    }

    @Override
    @NotNull
    public String toString() {
        return "FuncItem(title=" + this.title + ", id=" + this.id + ", tag=" + this.tag + ")";
    }
}
