/*
 * Offers two stateless helpers through the shared INSTANCE, so calls can come in any order. One
 * pulls runs of 11 digits out of free text. The other turns a courier company name into a short
 * code by exact string match.
 */
package app.databinding2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpressUtil {
    
    /**
     * Collects every run of 11 digits found in the text.
     */
    @NotNull
    public final java.util.List<java.lang.String> extractPhoneNumbers(@NotNull
    java.lang.String content) {
        List<String> list = new ArrayList<>();
        // find() resumes after the previous match, so matches never overlap. A run of 22 digits
        // yields two numbers, and a run of 12 yields only its first 11, because the pattern has no
        // digit boundaries.
        Matcher matcher = Pattern.compile("(\\d{11})").matcher(content);
        while (matcher.find()) {
            list.add(matcher.group(1));
        }
        return list;
    }
    
    /**
     * Maps a courier company name to its code, or "" when unknown.
     */
    @Nullable
    public final java.lang.String getExpressCode(@Nullable
    java.lang.String companyName) {
        if (companyName != null) {
            // The match is exact and case-sensitive, so a name with extra spaces or another
            // spelling falls to default.
            switch (companyName) {
                case "\u90ae\u653f\u5feb\u9012\u5305\u88f9":
                    return "YZPY";
                case "EMS":
                    return "EMS";
                case "\u5b85\u6025\u9001":
                    return "ZJS";
                case "\u4eac\u4e1c\u5feb\u9012":
                    return "JD";
                case "\u4e2d\u901a\u5feb\u9012":
                    return "ZTO";
                case "\u4f18\u901f\u5feb\u9012":
                    return "UC";
                case "\u5706\u901a\u901f\u9012":
                    return "YTO";
                case "\u5929\u5929\u5feb\u9012":
                    return "HHTT";
                case "\u5fb7\u90a6\u5feb\u9012":
                    return "DBL";
                case "\u767e\u4e16\u5feb\u9012":
                    return "HTKY";
                case "\u7533\u901a\u5feb\u9012":
                    return "STO";
                case "\u987a\u4e30\u901f\u8fd0":
                    return "SF";
                case "\u97f5\u8fbe\u901f\u9012":
                    return "YD";
                default:
                    break;
            }
        }
        // A null name reaches this line as well as an unmatched one, so callers cannot tell the
        // two apart.
        return "";
    }
    
    private ExpressUtil() {
        super();
    }
    
    public static final app.databinding2.ExpressUtil INSTANCE = new ExpressUtil();
}
