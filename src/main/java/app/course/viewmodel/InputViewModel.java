/*
 * Holds one observable text value for two-way binding, starting as an empty string so readers
 * never get null.
 */
package app.course.viewmodel;

import app.base.viewmodel.BaseViewModel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

public final class InputViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> text = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> getText() {
        return this.text;
    }
}
