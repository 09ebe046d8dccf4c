/*
 * An empty view model that adds nothing to its base class.
 */
package app.search;

import app.base.viewmodel.BaseViewModel;

public final class HotSearchViewModel extends BaseViewModel {
}
