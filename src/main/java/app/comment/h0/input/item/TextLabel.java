/*
 * Pairs a text string with an int label type. The text sits in an ObservableField, so a bound view
 * refreshes when it is set later, while the type stays fixed.
 */
package app.comment.h0.input.item;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextLabel
{
    @NotNull
    public final ObservableField<String> text;
    public final int labelType;

    @NotNull
    public final ObservableField<String> getText() {
        return this.text;
    }

    public final int getLabelType() {
        return this.labelType;
    }

    public TextLabel(@NotNull final String s, final int labelType) {
        Intrinsics.checkParameterIsNotNull((Object)s, "string");
        this.text = new ObservableField<String>(s);
        this.labelType = labelType;
    }
}
