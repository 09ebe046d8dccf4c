package app.model.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 应用动态配置类
 */
public final class AppConfig {

    /**
     * 接口根路径 (the setting qida.server, e.g. -Dqida.server=http://127.0.0.1:8080/, points it at this machine)
     */
    @NotNull
    public static String baseUrl = System.getProperty("qida.server", "https://api.example/");

    /**
     * 服务器环境模式
     */
    @Nullable
    public static String serverMode = "Official";

    /**
     * 服务器环境 Official 正式环境
     */
    @NotNull
    public static final String ENV_OFFICIAL = "Official";

    /**
     * 服务器环境 PreOfficial 预正式环境
     */
    @NotNull
    public static final String ENV_PRE_OFFICIAL = "PreOfficial";

    /**
     * 服务器环境 Test 测试环境
     */
    @NotNull
    public static final String ENV_TEST = "Test";

    /**
     * 是否Alpha版的key
     */
    @NotNull
    public static final String ALPHA_KEY = "IS_ALPHA";

    /**
     * 获取根路径
     */
    @NotNull
    public static final String getBaseUrl() {
        // The field is static and not volatile, so a value set on one thread may not be seen by
        // another.
        return baseUrl;
    }

    /**
     * A page that the server serves (the agreements: agreement.html, privacy.html), from the setting qida.server when
     * given, as the HTTP client sends its requests.
     */
    @NotNull
    public static final String pageUrl(@NotNull String page) {
        return System.getProperty("qida.server", baseUrl) + "pages/" + page;
    }

    /**
     * 设置根路径
     */
    public static final void setBaseUrl(@NotNull String baseUrl) {
        // Endpoint paths like "app/short/..." are relative, so a new root must end in '/' as
        // OFFICIAL_URL and DEV_URL do.
        AppConfig.baseUrl = baseUrl;
    }

    @Nullable
    public static final String getServerMode() {
        return serverMode;
    }

    /**
     * Null is accepted; the initial value equals ENV_OFFICIAL.
     */
    public static final void setServerMode(@Nullable String serverMode) {
        AppConfig.serverMode = serverMode;
    }

    /**
     * 服务器环境key
     */
    @NotNull
    public static final String SERVER_MODE_KEY = "SERVER_MODE";

    /**
     * 接口成功返回码
     */
    public static int successCode = 200;

    /**
     * 获取成功返回码
     */
    public static final int getSuccessCode() {
        return successCode;
    }

    /**
     * 设置成功返回码
     */
    public static final void setSuccessCode(int successCode) {
        // Replaces the success code, default 200, for all later readers.
        AppConfig.successCode = successCode;
    }

    /**
     * 正式环境地址
     */
    @NotNull
    public static final String OFFICIAL_URL = "https://api.example/";

    /**
     * 开发环境地址
     */
    @NotNull
    public static final String DEV_URL = "http://192.168.65.250:9000/";

    @NotNull
    public static final String BACKUP_URL = "http://203.0.113.10:9000/";
}
