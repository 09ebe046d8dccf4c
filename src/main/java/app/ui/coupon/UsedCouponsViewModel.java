/*
 * Exposes one observable list of CouponItem objects, created empty, whose observers are notified
 * when items are added or removed.
 */
package app.ui.coupon;

import androidx.databinding.ObservableArrayList;

import app.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class UsedCouponsViewModel extends BaseViewModel {
    @NotNull
    public final ObservableArrayList<CouponItem> items = new ObservableArrayList();

    @NotNull
    public final ObservableArrayList<CouponItem> getItems() {
        return this.items;
    }
}
