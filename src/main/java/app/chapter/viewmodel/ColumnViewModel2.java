/*
 * Empty view model that adds nothing to BaseViewModel beyond a no-argument constructor.
 */
package app.chapter.viewmodel;

import app.base.viewmodel.BaseViewModel;

public final class ColumnViewModel2 extends BaseViewModel {
    public ColumnViewModel2() {
    }
}
