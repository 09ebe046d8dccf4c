/*
 * Builds display state for one composite course list item on top of CourseItemViewModel. The
 * constructor reads the entity and the inherited activity type, sales and price text once to fix
 * the promotion flag, help flag, sales line and sold-out flag, and it seeds the observable badge
 * visibility and drawable. A subscription on the inherited buyState then keeps that badge pair in
 * step with purchase changes, using the same rules as the initial values.
 */
package app.index.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvavex.mini.App;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CompositeCourseEntity;

import com.pelvavex.mini.helper.extens.RxExtensionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public final class ThirdCompositeItemWrapper extends CourseItemViewModel {
    @NotNull
    public final CompositeCourseEntity entity;
    public final boolean promotionVisible;
    public final boolean isHelp;
    @NotNull
    public final String sellNumber;
    public final boolean isSellOut;
    @NotNull
    public final ObservableBoolean stateVisible;
    @NotNull
    public final ObservableField<Drawable> stateDrawable;
    /**
     * Subscription to buyState made in the constructor; holding it lets the owner dispose of it.
     */
    public final Disposable state;

    public ThirdCompositeItemWrapper(@NotNull CompositeCourseEntity entity) {
        super(entity);
        this.entity = entity;
        // Activity type 2 with any non-zero promotion state shows the promotion, and type 3 marks
        // the item as help. Both are read once here and do not follow later changes to the
        // activity type.
        promotionVisible = getActivityType().get() == 2 && this.entity.getPromotionState() != 0;
        isHelp = getActivityType().get() == 3;
        StringBuilder builder;
        String suffix;
        // Only activity type 2 with promotion state 2 and a positive remaining count shows the
        // remaining count, so a count of 5 gives prefix + "5" + suffix. Any other case, including
        // a remaining count of 0, falls back to the sales count with a different prefix and
        // suffix.
        if (getActivityType().get() == 2 && this.entity.getPromotionState() == 2 && this.entity.getRemainCount() > 0) {
            builder = new StringBuilder();
            builder.append("\u53ea\u5269\u4f59");
            builder.append(this.entity.getRemainCount());
            suffix = "\u4e2a\u540d\u989d";
        } else {
            builder = new StringBuilder();
            builder.append("\u5df2\u6709");
            builder.append(getSales());
            suffix = "\u4eba\u8d2d\u4e70";
        }
        sellNumber = builder.append(suffix).toString();
        isSellOut = this.entity.getSellOutStatus() == 2;
        // The badge shows when the buy value is 1 or 5, or when the sell-out status is 2.
        stateVisible = new ObservableBoolean(this.entity.isBuy() == 1 || this.entity.isBuy() == 5 || isSellOut);
        // A buy value other than 1 or 5 picks the sold-out drawable even when the item is not sold
        // out, because stateVisible hides the badge then. Bought items pick one of two drawables
        // depending on whether the price text equals the fixed string.
        stateDrawable = new ObservableField<>(App.Companion.getInstance()
                .getDrawable(this.entity.isBuy() != 1 && this.entity.isBuy() != 5 ? R.drawable.ic_index_shop_sold_out
                : "\u514d\u8d39".equals(getPriceText().get()) ? R.drawable.ic_yibaomingzhang
                : R.drawable.ic_yigomaizhang));
        // 购买状态变化时刷新状态角标
        state = RxExtensionsKt.toObservable(buyState).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer buyState) {
                // A null buyState counts as not bought. Not bought keeps the badge only for
                // sold-out items and swaps in the sold-out drawable; otherwise only visibility is
                // cleared and the drawable is left as it was.
                if ((buyState == null || buyState.intValue() != 1) && (buyState == null || buyState.intValue() != 5)) {
                    if (isSellOut) {
                        getStateVisible().set(true);
                        getStateDrawable().set(App.Companion.getInstance().getDrawable(R.drawable.ic_index_shop_sold_out));
                    } else {
                        getStateVisible().set(false);
                    }
                } else {
                    // States 1 and 5 always show the badge, choosing the drawable from the price
                    // text exactly as the constructor does.
                    getStateVisible().set(true);
                    getStateDrawable()
                            .set(App.Companion.getInstance()
                            .getDrawable("\u514d\u8d39".equals(getPriceText().get())
                            ? R.drawable.ic_yibaomingzhang : R.drawable.ic_yigomaizhang));
                }
            }
        });
    }

    @NotNull
    public final ObservableBoolean getStateVisible() {
        return stateVisible;
    }

    public final boolean isHelp() {
        return isHelp;
    }

    @NotNull
    public final CompositeCourseEntity getEntity() {
        return entity;
    }

    public final boolean getPromotionVisible() {
        return promotionVisible;
    }

    @NotNull
    public final String getSellNumber() {
        return sellNumber;
    }

    @NotNull
    public final ObservableField<Drawable> getStateDrawable() {
        return stateDrawable;
    }
}
