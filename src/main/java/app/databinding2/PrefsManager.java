package app.databinding2;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the Application stored by init to SharedPrefsKt. init must run before any other call,
 * because every method hands appContext on as the context. The methods are static, as the Kotlin
 * callers call them (PrefsManager.getString(...)); Java callers reach them through INSTANCE too.
 */
public final class PrefsManager {
    public static final PrefsManager INSTANCE = new PrefsManager();
    public static Application appContext;

    private PrefsManager() {
    }

    public static void init(@NotNull Application context) {
        appContext = context;
    }

    /**
     * The stored type follows the runtime type of value, as decided in SharedPrefsKt.put.
     */
    public static void put(@NotNull String key, @NotNull Object value) {
        Application context = appContext;

        SharedPrefsKt.put(context, key, value);
    }

    public static void remove(@NotNull String key) {
        Application context = appContext;

        SharedPrefsKt.spRemove(context, key);
    }

    /**
     * Removes every key in the file, including the first-open and agreement flags.
     */
    public static void clear() {
        Application context = appContext;

        SharedPrefsKt.spClear(context);
    }

    @Nullable
    public static String getString(@NotNull String key, @Nullable String defaultVal) {
        Application context = appContext;

        return SharedPrefsKt.getStringValue(context, key, defaultVal);
    }

    /** false when the key is absent. */
    public static boolean getBoolean(@NotNull String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(@NotNull String key, boolean defaultVal) {
        Application context = appContext;

        return SharedPrefsKt.getBooleanValue(context, key, defaultVal);
    }

    public static int getInt(@NotNull String key, int defaultVal) {
        Application context = appContext;

        return SharedPrefsKt.getIntValue(context, key, defaultVal);
    }

    public static long getLong(@NotNull String key, long defaultVal) {
        Application context = appContext;

        return SharedPrefsKt.getLongValue(context, key, defaultVal);
    }

    public static float getFloat(@NotNull String key, float defaultVal) {
        Application context = appContext;

        return SharedPrefsKt.getFloatValue(context, key, defaultVal);
    }
}
