/*
 * Search result view model that declares nothing beyond its base class.
 */
package app.search;

import app.base.viewmodel.BaseViewModel;

public final class SearchResultViewModel extends BaseViewModel {
}
