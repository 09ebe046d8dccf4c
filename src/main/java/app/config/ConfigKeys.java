/*
 * Defines the string keys used to look up configuration entries. It also defines the literal
 * values some entries take: boolean flags written as text, and three environment names.
 */
package app.config;

public class ConfigKeys {

    public static final String APP_KEY = "APPKEY";
    /**
     * App Enviroment
     */
    public static final String ENVIRONMENT = "ENVIRONMENT";

    public static final String AUTH_CODE = "AuthCode";

    public static final String ENABLE_COOKIE = "EnableCookie";
    /**
     * 是否启用 起用保存自定义 Cookie
     */
    public static final String KEEP_CUSTOM_COOKIE = "KeepCustomCookie";

    public static final String ENABLE_SCHEME_REPLACE = "EnableSchemeReplace";

    public static final String ENABLE_HTTP_DNS = "EnableHttpDns";

    public static final String CHECK_CONTENT_LENGTH = "CheckContentLength";

    /**
     * Boolean flag values in their text form.
     */
    public static final String VALUE_TRUE = "true";
    public static final String VALUE_FALSE = "false";

    /**
     * Environment name values.
     */
    public static final String ENV_ONLINE = "online";
    public static final String ENV_PRE = "pre";
    public static final String ENV_TEST = "test";

}
