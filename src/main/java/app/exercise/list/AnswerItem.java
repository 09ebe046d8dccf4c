/*
 * Wraps one answer history record with its zero-based position in a list and a display label. The
 * constructor builds the label once from the position. Afterwards the label can be replaced, while
 * the position and the record stay fixed.
 */
package app.exercise.list;

import com.pelvavex.mini.model.data.AnswerHistory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 作答情况实体
 */
final public class AnswerItem {

    @NotNull
    public final AnswerHistory answerHistory;
    @NotNull
    public String label;
    public final int position;

    public AnswerItem(int position, @NotNull AnswerHistory answerHistory) {
        this.position = position;
        this.answerHistory = answerHistory;

        StringBuilder sb = new StringBuilder();
        sb.append("");
        // The label is the one-based position as text, so position 0 gives "1" and position 4
        // gives "5"; changing the label later does not affect position.
        sb.append(this.position + 1);
        this.label = sb.toString();
    }

    /**
     * Kotlin 默认参数构造器，mask 的位为 1 时 position 取 0
     */
    public AnswerItem(int position, AnswerHistory answerHistory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : position, answerHistory);
    }

    /**
     * 获取 answerHistory
     */
    @NotNull
    public final AnswerHistory getAnswerHistory() {
        return this.answerHistory;
    }

    /**
     * 获取 label
     */
    @NotNull
    public final String getLabel() {
        return this.label;
    }

    /**
     * 获取 position
     */
    public final int getPosition() {
        return this.position;
    }

    /**
     * 设置 label
     */
    public final void setLabel(@NotNull String label) {
        this.label = label;
    }
}
