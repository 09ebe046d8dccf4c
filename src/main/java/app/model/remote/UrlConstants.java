package app.model.remote;

import org.jetbrains.annotations.NotNull;

/**
 * 应用地址常量
 */
public final class UrlConstants {

    /**
     * 本地Mock地址
     */
    @NotNull
    public static final String MOCK_BASE_URL = "http://192.168.65.250:3000/mock/183/";

    /**
     * API 前缀
     */
    @NotNull
    public static final String API_PREFIX = "app/short/";

    /**
     * 隐私政策地址
     */
    @NotNull
    public static final String PRIVACY_URL = "https://cdn.example/app/protocol/private_web.html";

    /**
     * 用户协议地址
     */
    @NotNull
    public static final String AGREEMENT_URL = "https://cdn.example/app/protocol/agreement_web.html";

    /**
     * 应用升级信息地址
     */
    @NotNull
    public static final String VERSION_JSON_URL = "//cdn.example/app/android/"
            + "android-version.json";

    /**
     * 应用升级信息地址(测试地址)
     */
    @NotNull
    public static final String VERSION_TEST_JSON_URL = "//cdn.example/app/android/"
            + "android-version-test.json";
}
