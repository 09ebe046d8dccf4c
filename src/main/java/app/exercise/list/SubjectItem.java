/*
 * Pairs one question record with a type code, its zero-based position and a one-based display
 * label, and derives a correctness flag at construction. The flag starts true only when type is 1
 * and the record's isTrue value is -1. For any other type it starts false, and after that only the
 * setter or the public field change it.
 */
package app.exercise.list;

import com.pelvavex.mini.model.data.SubjectEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 题实体
 */
public final class SubjectItem {
    public final int type;
    @NotNull
    public String label;
    public final int position;
    @NotNull
    public final SubjectEntity subject;
    public boolean correct;

    public SubjectItem(int type, int position, @NotNull SubjectEntity subjectEntity) {
        this.type = type;
        this.position = position;
        subject = subjectEntity;
        // For example, position 2 gives the label "3".
        label = "" + (this.position + 1);
        correct = this.type == 1 && subject.isTrue() == -1;
    }

    /**
     * Kotlin 默认参数构造器，mask 的位为 1 时对应参数取 0
     */
    public SubjectItem(int type, int position, SubjectEntity subjectEntity, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask defaults type to 0 and bit 2 defaults position to 0. Mask 3 therefore
        // gives type 0, position 0, label "1" and correct false.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? 0 : position, subjectEntity);
    }

    /**
     * 获取 Label
     */
    @NotNull
    public String getLabel() {
        return label;
    }

    /**
     * 获取 Type
     */
    public int getType() {
        return type;
    }

    /**
     * 获取 position
     */
    public int getPosition() {
        return position;
    }

    /**
     * 获取 subjectEntity
     */
    @NotNull
    public SubjectEntity getSubject() {
        return subject;
    }

    /**
     * 是否正确
     */
    public boolean isCorrect() {
        return correct;
    }

    /**
     * 设置 Label
     */
    public void setLabel(@NotNull String label) {
        this.label = label;
    }

    /**
     * 设置 correct
     */
    public void setCorrect(boolean correct) {
        this.correct = correct;
    }
}
