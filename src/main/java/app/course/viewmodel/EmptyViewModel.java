/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package app.course.viewmodel;

import app.base.viewmodel.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {


}
