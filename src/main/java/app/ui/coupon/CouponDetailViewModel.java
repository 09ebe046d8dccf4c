/*
 * Empty view model that adds nothing to BaseViewModel beyond a no-argument constructor.
 */
package app.ui.coupon;

import app.base.viewmodel.BaseViewModel;

public final class CouponDetailViewModel extends BaseViewModel {
    public CouponDetailViewModel() {
    }
}
