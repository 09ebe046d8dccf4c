/*
 * Immutable placeholder item identified only by an integer itemType, compared and hashed by that
 * value. The no-argument constructor passes mask 1, so itemType defaults to 1, not 0. copy$default
 * keeps the old type when bit 0 of mask is set.
 */
package app.ui.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DummyItem {

    public final int itemType;

    public DummyItem() {
        this(0, 1, null);
    }

    public DummyItem(int itemType) {
        this.itemType = itemType;
    }

    public static DummyItem copy$default(DummyItem dummyItem, int itemType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            itemType = dummyItem.itemType;
        }
        return dummyItem.copy(itemType);
    }

    public final int component1() {
        return this.itemType;
    }

    @NotNull
    public final DummyItem copy(int itemType) {
        return new DummyItem(itemType);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof DummyItem) && this.itemType == ((DummyItem) obj).itemType;
        }
        return true;
    }

    public final int getItemType() {
        return this.itemType;
    }

    @Override
    public int hashCode() {
        // The hash is itemType itself, for example 1 for the default item, which keeps it
        // consistent with equals.
        return this.itemType;
    }

    @Override
    @NotNull
    public String toString() {
        return "Dummy(itemtype=" + this.itemType + ")";
    }

    public DummyItem(int itemType, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : itemType);
    }
}
