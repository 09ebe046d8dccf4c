/*
 * Holds the extra-key strings that screens use to pass values through intents. Each constant is a
 * fixed key, so a sender and a receiver must use the same field for a value to arrive.
 */
package app.databinding2;

import org.jetbrains.annotations.NotNull;

public final class IntentExtraKeys {
    @NotNull
    public final static String extraNormal = "intent_extra_normal";
    @NotNull
    public final static String extraFrom = "intent_extra_from";
    @NotNull
    public final static String extraFrom0 = "intent_extra_from_0";
    @NotNull
    public final static String extraFrom1 = "intent_extra_from_1";
    @NotNull
    public final static String extraFrom2 = "intent_extra_from_2";
    @NotNull
    public final static String extraFrom3 = "intent_extra_from_3";
    @NotNull
    public final static String extraFrom4 = "intent_extra_from_4";
}
