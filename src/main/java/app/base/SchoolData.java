/*
 * Holds app-wide static data for the school screens: grade lists by school stage, subject lists
 * that grow from English only up to nine subjects, the customer-service text and phone, a token
 * and the currently selected grade. Every field is static and filled in the static initializer, so
 * the first use of any member reads two string resources through App's instance, which must
 * already exist by then. The instance getters and the static stage lookups hand out the same
 * static lists, and INSTANCE is how Kotlin code, through the AppConstants alias, reaches the
 * getters.
 */
package app.base;

import com.pelvavex.mini.App;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.GraduationTypeBean;
import com.pelvavex.mini.model.data.SubjectBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SchoolData {
    /**
     * The single instance; the private constructor below keeps it the only one.
     */
    public static final SchoolData INSTANCE = new SchoolData();

    @NotNull
    public static final String customerServiceText;

    @NotNull
    public static final String customerServicePhone;

    /**
     * Mutable and shared by every caller; getToken reads whatever value the field holds at the
     * moment of the call.
     */
    @NotNull
    public static String token = "YOUR_TOKEN";

    @NotNull
    public static final List<GraduationTypeBean> preschoolGrades;

    @NotNull
    public static final List<GraduationTypeBean> primaryGrades;

    @NotNull
    public static final List<GraduationTypeBean> juniorGrades;

    @NotNull
    public static final List<GraduationTypeBean> seniorGrades;

    /**
     * The selected grade code, shared app-wide; it stays 0 until setGrade runs, and no grade list
     * below uses 0.
     */
    public static int grade = 0;

    @NotNull
    public static final List<SubjectBean> englishOnlySubjects;

    @NotNull
    public static final List<SubjectBean> basicSubjects;

    @NotNull
    public static final List<SubjectBean> coreSubjects;

    @NotNull
    public static final List<SubjectBean> allSubjects;

    static {
        // Grade codes count across stages without a gap, except that 0 is skipped: preschool -3 to
        // -1, primary 1 to 6, junior 7 to 9 and senior 10 to 12.
        preschoolGrades = CollectionsKt.listOf(new GraduationTypeBean[]{
                new GraduationTypeBean(-3, "小班"),
                new GraduationTypeBean(-2, "中班"),
                new GraduationTypeBean(-1, "大班")
        });
        primaryGrades = CollectionsKt.listOf(new GraduationTypeBean[]{
                new GraduationTypeBean(1, "一年级"),
                new GraduationTypeBean(2, "二年级"),
                new GraduationTypeBean(3, "三年级"),
                new GraduationTypeBean(4, "四年级"),
                new GraduationTypeBean(5, "五年级"),
                new GraduationTypeBean(6, "六年级")
        });
        juniorGrades = CollectionsKt.listOf(new GraduationTypeBean[]{
                new GraduationTypeBean(7, "初一"),
                new GraduationTypeBean(8, "初二"),
                new GraduationTypeBean(9, "初三")
        });
        seniorGrades = CollectionsKt.listOf(new GraduationTypeBean[]{
                new GraduationTypeBean(10, "高一"),
                new GraduationTypeBean(11, "高二"),
                new GraduationTypeBean(12, "高三")
        });
        // Each subject pairs a name with a string id, and a subject keeps the same id in every
        // list, so English is always "3". Each larger list starts with the previous list's
        // entries, in the same order.
        englishOnlySubjects = CollectionsKt.listOf(
                new SubjectBean("英语", "3")
        );
        basicSubjects = CollectionsKt.listOf(new SubjectBean[]{
                new SubjectBean("数学", "1"),
                new SubjectBean("语文", "2"),
                new SubjectBean("英语", "3")
        });
        coreSubjects = CollectionsKt.listOf(new SubjectBean[]{
                new SubjectBean("数学", "1"),
                new SubjectBean("语文", "2"),
                new SubjectBean("英语", "3"),
                new SubjectBean("物理", "4"),
                new SubjectBean("化学", "5")
        });
        allSubjects = CollectionsKt.listOf(new SubjectBean[]{
                new SubjectBean("数学", "1"),
                new SubjectBean("语文", "2"),
                new SubjectBean("英语", "3"),
                new SubjectBean("物理", "4"),
                new SubjectBean("化学", "5"),
                new SubjectBean("生物", "6"),
                new SubjectBean("历史", "7"),
                new SubjectBean("政治", "8"),
                new SubjectBean("地理", "9")
        });

        // This reads app resources in the static initializer, so the first use of any SchoolData
        // member runs this call. If it throws, the class fails with ExceptionInInitializerError,
        // and later uses get NoClassDefFoundError.
        String string = App.Companion.instance().getString(R.string.customer_service_phone_string);
        // Throws if the resource lookup returns null, and that failure aborts class initialisation
        // in the same way as a failing getString.
        Intrinsics.checkExpressionValueIsNotNull(string, "App.instance().getString…mer_service_phone_string)");

        customerServiceText = string;
        // The phone is read from a different resource than the display text above, so the two
        // values can be changed independently.
        String string2 = App.Companion.instance().getString(R.string.customer_service_phone);
        Intrinsics.checkExpressionValueIsNotNull(string2, "App.instance().getString…g.customer_service_phone)");
        customerServicePhone = string2;
        token = "YOUR_TOKEN";
    }

    private SchoolData() {
    }

    /**
     * An instance method that writes the static field, so every reader of grade sees the new
     * value, whichever reference to this class it uses.
     */
    public final void setGrade(int grade) {
        SchoolData.grade = grade;
    }

    @NotNull
    public final String getCustomerServiceText() {
        return customerServiceText;
    }

    @NotNull
    public final String getCustomerServicePhone() {
        return customerServicePhone;
    }

    @NotNull
    public final List<GraduationTypeBean> getPreschoolGrades() {
        return preschoolGrades;
    }

    @NotNull
    public final List<GraduationTypeBean> getPrimaryGrades() {
        return primaryGrades;
    }

    @NotNull
    public final List<GraduationTypeBean> getJuniorGrades() {
        return juniorGrades;
    }

    @NotNull
    public final List<GraduationTypeBean> getSeniorGrades() {
        return seniorGrades;
    }

    public final int getGrade() {
        return grade;
    }

    @NotNull
    public final List<SubjectBean> getEnglishOnlySubjects() {
        return englishOnlySubjects;
    }

    @NotNull
    public final List<SubjectBean> getBasicSubjects() {
        return basicSubjects;
    }

    @NotNull
    public final List<SubjectBean> getCoreSubjects() {
        return coreSubjects;
    }

    @NotNull
    public final List<SubjectBean> getAllSubjects() {
        return allSubjects;
    }

    /**
     * The subject tabs of a school stage, the four subject lists in stage order: preschool English
     * only, primary the basic three, junior the core five, senior all.
     */
    @NotNull
    public static List<SubjectBean> preschoolGrades() {
        return englishOnlySubjects;
    }

    @NotNull
    public static List<SubjectBean> primaryGrades() {
        return basicSubjects;
    }

    @NotNull
    public static List<SubjectBean> juniorGrades() {
        return coreSubjects;
    }

    /**
     * Returns the full nine-subject list, the same list that getAllSubjects returns.
     */
    @NotNull
    public static List<SubjectBean> lessonDefaults() {
        return allSubjects;
    }

    /**
     * Gets token.
     *
     * @return the token
     */

    @NotNull
    public final String getToken() {
        // Reads the static field on each call, so a value assigned after class initialisation is
        // seen here.
        return token;
    }

}
