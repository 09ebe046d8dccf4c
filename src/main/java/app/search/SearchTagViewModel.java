/*
 * Search tag view model that declares nothing beyond its inherited base.
 */
package app.search;

import app.base.viewmodel.BaseViewModel;

public final class SearchTagViewModel extends BaseViewModel {
}
