/*
 * Exposes one observable list of CouponItem objects, created empty with the view model; observers
 * of an ObservableArrayList are notified when items are added or removed.
 */
package app.ui.coupon;

import androidx.databinding.ObservableArrayList;

import app.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class CouponViewModel extends BaseViewModel {
    @NotNull
    public final androidx.databinding.ObservableArrayList<CouponItem> items = new androidx.databinding.ObservableArrayList();

    @NotNull
    public final ObservableArrayList<CouponItem> getItems() {
        return this.items;
    }
}
