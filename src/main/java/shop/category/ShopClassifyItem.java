/*
 * Wraps one classification entity for a selectable list, copying its name and id once and keeping
 * a per-item observable selection flag.
 */
package shop.category;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.ShopClassifyEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 课程分类
 */
public final class ShopClassifyItem {
    @NotNull
    public final ShopClassifyEntity entity;
    @NotNull
    public final String classify;
    @NotNull
    public final String id;
    /**
     * Starts false; nothing here clears other items' flags, so any single-selection rule has to be
     * kept by the caller.
     */
    @NotNull
    public final ObservableBoolean selected;
    /**
     * True only when the entity's value is exactly 1; any other value, including 0, gives false.
     */
    public final boolean protocol;

    @NotNull
    public final ShopClassifyEntity getEntity() {
        return this.entity;
    }

    @NotNull
    public final String getClassify() {
        return this.classify;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final boolean isProtocol() {
        return this.protocol;
    }

    @NotNull
    public final ObservableBoolean getSelected() {
        return this.selected;
    }

    public ShopClassifyItem(@NotNull ShopClassifyEntity entity) {
        super();
        this.entity = entity;
        this.classify = this.entity.getClassify();
        this.id = this.entity.getId();
        this.selected = new ObservableBoolean(false);
        // the entity marks a protocol classification with 1
        this.protocol = this.entity.isProtocol() == 1;
    }

}
