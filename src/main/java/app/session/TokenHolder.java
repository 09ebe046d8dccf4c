/*
 * Keeps one process-wide token in a static field, starting empty, which the static accessors read
 * and replace.
 */
package app.session;

import org.jetbrains.annotations.NotNull;

public final class TokenHolder {
    @NotNull
    public static String token = "";

    @NotNull
    public static final String getToken() {
        return token;
    }

    public static final void setToken(@NotNull String str) {
        token = str;
    }
}
