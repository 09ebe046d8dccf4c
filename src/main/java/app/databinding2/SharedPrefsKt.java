/*
 * Reads and writes one private preferences file named by PREFS_NAME, and the key constants name
 * entries in it. Every method gets that file through getSharePreference. put picks the typed
 * setter from the runtime class of the value, and each getter returns the stored value, or the
 * given default when the key is absent.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPrefsKt {
    @NotNull
    public static final String PREFS_NAME = "sp_pelvavex_mini";
    @NotNull
    public static final String KEY_FIRST_OPEN = "sp_first_open";
    @NotNull
    public static final String KEY_AGREE_ENTER = "sp_agree_enter";
    @NotNull
    public static final String KEY_FIRST_LOGIN = "sp_first_login";
    @NotNull
    public static final String KEY_FIRST_ENTER = "sp_first_enter";
    @NotNull
    public static final String KEY_WIFI_SETTING = "sp_wifi_setting";
    @NotNull
    public static final String KEY_UPDATE_LATER_VERSION = "update_later_version";
    @NotNull
    public static final String KEY_DEVICE_TOKEN = "sp_device_token";
    @NotNull
    public static final String KEY_REGISTER_UID = "sp_register_uid";
    @NotNull
    public static final String KEY_GRADE = "sp_grade";
    @NotNull
    public static final String KEY_PROVINCE = "sp_province";

    public static final void put(@NotNull Context $this$put, @NotNull String key, @NotNull Object value) {
        SharedPreferences sp = getSharePreference($this$put);
        SharedPreferences.Editor putFun = sp.edit();
        SharedPreferences.Editor editor;
        // Only these five exact classes get typed slots. put(ctx, key, 3) stores an int. put(ctx,
        // key, 3.0) passes a Double, which is not a Float, so it lands in the Gson branch as the
        // string 3.0 and must be read back with getStringValue.
        if (value instanceof Integer) {
            editor = putFun.putInt(key, ((Number) value).intValue());
        } else if (value instanceof String) {
            editor = putFun.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor = putFun.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            editor = putFun.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            editor = putFun.putBoolean(key, (Boolean) value);
        } else {
            // any other type is stored as its JSON form
            editor = putFun.putString(key, (new com.google.gson.Gson()).toJson(value));
        }

        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after put sees the new value.
        editor.apply();
    }

    public static final void spClear(@NotNull Context $this$spClear) {
        // Removes every key in the file, the KEY_FIRST_OPEN and KEY_AGREE_ENTER entries included,
        // not just one entry.
        getSharePreference($this$spClear).edit().clear().apply();
    }

    public static final void spRemove(@NotNull Context $this$spRemove, @NotNull String key) {
        getSharePreference($this$spRemove).edit().remove(key).apply();
    }

    @Nullable
    public static final String getStringValue(@NotNull Context $this$getStringValue, @NotNull String key, @Nullable String defaultValue) {
        // Like the other typed getters, this throws ClassCastException when the key holds another
        // type, such as an int written by put. Objects stored through Gson come back here as JSON
        // text.
        return getSharePreference($this$getStringValue).getString(key, defaultValue);
    }

    public static final boolean getBooleanValue(@NotNull Context $this$getBooleanValue, @NotNull String key, boolean defaultValue) {
        return getSharePreference($this$getBooleanValue).getBoolean(key, defaultValue);
    }

    public static final int getIntValue(@NotNull Context $this$getIntValue, @NotNull String key, int defaultValue) {
        return getSharePreference($this$getIntValue).getInt(key, defaultValue);
    }

    public static final long getLongValue(@NotNull Context $this$getLongValue, @NotNull String key, long defaultValue) {
        return getSharePreference($this$getLongValue).getLong(key, defaultValue);
    }

    public static final float getFloatValue(@NotNull Context $this$getFloatValue, @NotNull String key, float defaultValue) {
        return getSharePreference($this$getFloatValue).getFloat(key, defaultValue);
    }

    @NotNull
    public static final SharedPreferences getSharePreference(@NotNull Context $this$getSharePreference) {
        // Android caches preferences per file name, so these repeated calls return the same
        // instance instead of rereading the file.
        return $this$getSharePreference.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
