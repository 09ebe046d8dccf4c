/*
 * Holds mutable per-row state for one question: the question record, an index number and an
 * observable visibility flag that starts false. Every field can be replaced through its setter.
 * The record starts as a fresh empty instance rather than null.
 */
package app.exercise.list;

import androidx.databinding.ObservableBoolean;

import app.base.viewmodel.BaseViewModel;

import com.pelvavex.mini.model.data.SubjectEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 包含一题信息的HolderViewModel
 */
public final class SubjectViewModel extends BaseViewModel {
    @NotNull
    public SubjectEntity subject = new SubjectEntity();
    public int currentIndex;
    @NotNull
    public ObservableBoolean visible = new ObservableBoolean(false);

    /**
     * 获取 subject
     */
    @NotNull
    public SubjectEntity getSubject() {
        return subject;
    }

    /**
     * 获取 visible
     */
    @NotNull
    public ObservableBoolean getVisible() {
        return visible;
    }

    /**
     * 获取 currentIndex
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 设置 subject
     */
    public void setSubject(@NotNull SubjectEntity subjectEntity) {
        subject = subjectEntity;
    }

    /**
     * 设置 visible
     */
    public void setVisible(@NotNull ObservableBoolean observableBoolean) {
        // Swapping in a new ObservableBoolean, instead of calling set on the current one, means
        // observers bound to the old instance are not notified of later changes.
        visible = observableBoolean;
    }

    /**
     * 设置 currentIndex
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
