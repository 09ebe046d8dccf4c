/*
 * Holds process-wide settings: integer and string constants, a fixed list of region entries, and
 * three mutable flags that any caller can read or change through the singleton's getters and
 * setters. The flags are static, so a write through INSTANCE is seen by every other reader at
 * once, and nothing here synchronises those reads and writes. The constants and the region list
 * are fixed when the class loads.
 */
package app.config2;

import com.pelvavex.mini.model.data.CityBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AppConfig {

    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;

    @NotNull
    public static final String DB_NAME = "pelvavex_mini.db";

    @NotNull
    public static final String FLAVOR_MINI = "mini";

    @NotNull
    public static final String FLAVOR_QIDA = "qida";

    @NotNull
    public static final String FLAVOR_TEACHER = "teacher";

    /**
     * Final and set to false in the static block, so getTestMode always returns false.
     */
    public static final boolean testMode;

    @NotNull
    public static final List<CityBean> cities;

    /**
     * Starts true, unlike debugFlag and refreshFlag, which start false as Java's default for
     * boolean fields.
     */
    public static boolean visibleFlag = true;
    public static boolean debugFlag;
    public static boolean refreshFlag;

    /**
     * Single shared instance through which the getters and setters are reached. The fields they
     * touch are static, so any other instance would see the same values.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int STEP_0 = 0;
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;

    @NotNull
    public static final String FLAVOR_CET = "cet";

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    public final boolean getVisibleFlag() {
        return visibleFlag;
    }

    public final boolean getDebugFlag() {
        return debugFlag;
    }

    public final void setRefreshFlag(boolean flag) {
        refreshFlag = flag;
    }

    public final boolean getRefreshFlag() {
        return refreshFlag;
    }

    public final boolean getTestMode() {
        return testMode;
    }

    /**
     * Whether the login page offers visitor login; it always does here.
     */
    public final boolean isNeedVisitor() {
        return true;
    }

    @NotNull
    public final List<CityBean> getCities() {
        return cities;
    }

    public final void setVisibleFlag(boolean flag) {
        visibleFlag = flag;
    }

    public final void setDebugFlag(boolean flag) {
        debugFlag = flag;
    }

    static {
        "qida".hashCode();
        testMode = false;
        // The list is fixed at class load, and getCities hands this same instance to every caller,
        // so callers see entries in the order given here.
        cities = CollectionsKt.listOf(new CityBean[]{new CityBean("北京市", 11), new CityBean("天津市", 12), new CityBean("河北省", 13), new CityBean("山西省", 14), new CityBean("内蒙古自治区", 15), new CityBean("辽宁省", 21), new CityBean("吉林省", 22),
                new CityBean("黑龙江省", 23), new CityBean("上海市", 31), new CityBean("江苏省", 32), new CityBean("浙江省", 33), new CityBean("安徽省", 34), new CityBean("福建省", 35), new CityBean("江西省", 36), new CityBean("山东省", 37),
                new CityBean("河南省", 41), new CityBean("湖北省", 42), new CityBean("湖南省", 43), new CityBean("广东省", 44), new CityBean("广西壮族自治区", 45), new CityBean("海南省", 46), new CityBean("重庆市", 50),
                new CityBean("四川省", 51), new CityBean("贵州省", 52), new CityBean("云南省", 53), new CityBean("西藏自治区", 54), new CityBean("陕西省", 61), new CityBean("甘肃省", 62), new CityBean("青海省", 63),
                new CityBean("宁夏回族自治区", 64), new CityBean("新疆维吾尔自治区", 65)});
    }
}
