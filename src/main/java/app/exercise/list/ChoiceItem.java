/*
 * Copies one option's index and content text out of a choice record into a single item, together
 * with a type code and the question record the option belongs to. A null index or content in the
 * record is stored as an empty string, so both fields start non-null. Only the content can be
 * replaced afterwards.
 */
package app.exercise.list;

import com.pelvavex.mini.model.data.ChoiceEntity;
import com.pelvavex.mini.model.data.SubjectEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 选项实体
 */
public final class ChoiceItem {
    public final int type;
    @NotNull
    public String content;
    @NotNull
    public final String index;
    @NotNull
    public final SubjectEntity subject;

    public ChoiceItem(int type, @NotNull ChoiceEntity choiceEntity, @NotNull SubjectEntity subjectEntity) {
        this.type = type;
        subject = subjectEntity;
         String index = choiceEntity.getIndex();
        // Storing an empty string in place of null lets getIndex keep its non-null contract
        // without callers checking.
        this.index = index == null ? "" : index;
         String content = choiceEntity.getContent();
        this.content = content == null ? "" : content;
    }

    /**
     * Kotlin 默认参数构造器，mask 的位为 1 时 type 取 0
     */
    public ChoiceItem(int type, ChoiceEntity choiceEntity, SubjectEntity subjectEntity, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 makes type 0 whatever value is passed, while mask 0 keeps the given
        // type.
        this((mask & 1) != 0 ? 0 : type, choiceEntity, subjectEntity);
    }

    /**
     * 获取 content
     */
    @NotNull
    public String getContent() {
        return content;
    }

    /**
     * 获取 type
     */
    public int getType() {
        return type;
    }

    @NotNull
    public String getIndex() {
        return index;
    }

    @NotNull
    public SubjectEntity getSubject() {
        return subject;
    }

    /**
     * 设置 content
     */
    public void setContent(@NotNull String content) {
        this.content = content;
    }
}
