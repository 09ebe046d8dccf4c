/*
 * Wraps one SubjectBean for a selectable subject list, copying its id and subject text once at
 * construction and adding an observable selected flag that starts false.
 */
package shop.category;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.SubjectBean;

import org.jetbrains.annotations.NotNull;

public final class SubjectItem {
    @NotNull
    public final SubjectBean subjectBean;
    @NotNull
    public final String id;
    @NotNull
    public final String subject;
    @NotNull
    public final ObservableBoolean selected;

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final SubjectBean getSubjectBean() {
        return this.subjectBean;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final ObservableBoolean getSelected() {
        return this.selected;
    }

    /**
     * The copied strings do not follow later changes to the bean; only selected can change and
     * notify bound views.
     */
    public SubjectItem(@NotNull SubjectBean subjectBean) {
        super();
        this.subjectBean = subjectBean;
        this.id = this.subjectBean.getId();
        this.subject = this.subjectBean.getSubject();
        this.selected = new ObservableBoolean(false);
    }


}
