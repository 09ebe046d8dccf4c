/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.client.main.ui.live.viewmodel;

import app.base.viewmodel.BaseViewModel;

public final class LiveCourseViewModel extends BaseViewModel {
}
