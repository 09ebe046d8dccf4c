/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.client.main.ui.calendar.viewmodel;

import app.base.viewmodel.BaseViewModel;

public final class CalendarLiveBaseViewModel extends BaseViewModel {
}
