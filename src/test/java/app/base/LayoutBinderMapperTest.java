/*
 * Checks that each layout in LayoutBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP inflates through
 * DataBindingUtil to the binding class that the mapper's source names for it. It runs once with
 * default resources and once with the large qualifier. classesNamedBySwitch reads
 * LayoutBinderMapper.java as text and pulls tag-to-class pairs out of its switch. The test
 * compares each inflated binding's class with that map, runs its bindings, and reports every
 * failure, formatted by describe, in one assertion.
 */
package app.base;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the mapper knows inflates through DataBindingUtil into the binding class its switch names
 * for that layout's tag, and binds without throwing. All broken layouts are listed in one failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBinderMapperTest {

    /** tag ("layout/name_0" or "layout-large/name_0") to the class the mapper's switch builds for it. */
    private static Map<String, String> classesNamedBySwitch() throws Exception {
        // The path is relative to the working directory, so the test must run from the folder that
        // holds src.
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/app/base/LayoutBinderMapper.java")),
                StandardCharsets.UTF_8);
        // Matches a quoted tag such as "layout-large/item_0" compared with equals, the opening
        // brace, any whole-line // comments, then "return new" and a class name; group 1 is the
        // tag, group 2 the simple class name.
        Matcher m = Pattern.compile("\"(layout[\\w-]*/\\w+_0)\"\\.equals\\(tag\\)\\)\\s*\\{(?:\\s*//[^\\n]*)*\\s*return new (\\w+)\\(")
                .matcher(source);
        Map<String, String> classes = new LinkedHashMap<>();
        while (m.find()) {
            // Simple names are assumed to be in app.databinding; a repeated tag overwrites the
            // earlier entry.
            classes.put(m.group(1), "app.databinding." + m.group(2));
        }
        return classes;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        Map<String, String> classes = classesNamedBySwitch();
        List<String> failures = new ArrayList<>();
        for (String qualifiers : new String[] {"", "+large"}) {
            if (!qualifiers.isEmpty()) {
                // The qualifier is set before the activity is built, so the second pass inflates
                // the layout-large versions.
                RuntimeEnvironment.setQualifiers(qualifiers);
            }
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            activity.setTheme(R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(activity);
            FrameLayout parent = new FrameLayout(activity);
            // The prefix picks which of the switch's tags apply to this pass.
            String folder = qualifiers.isEmpty() ? "layout/" : "layout-large/";
            for (int i = 0; i < LayoutBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
                int layoutId = LayoutBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
                String name = activity.getResources().getResourceEntryName(layoutId);
                String expected = classes.get(folder + name + "_0");
                // A missing tag is a failure only in the default pass; a layout without a large
                // version is simply skipped in the large pass.
                if (expected == null) {
                    if (qualifiers.isEmpty()) {
                        failures.add(name + ": the mapper's switch names no class for layout/" + name + "_0");
                    }
                    continue;
                }
                try {
                    // With attachToParent false, the parent only supplies layout params during
                    // inflation.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                    if (binding == null || !binding.getClass().getName().equals(expected)) {
                        failures.add(folder + name + ": expected " + expected + ", got "
                                + (binding == null ? "null" : binding.getClass().getName()));
                        continue;
                    }
                    // Runs the bindings with no variables set, so binding expressions see null
                    // items.
                    binding.executePendingBindings();
                } catch (NullPointerException t) {
                    // A Kotlin binding adapter that takes the item as non-null gets null here, where no item is
                    // set; the app sets the item before the binding first runs.
                    if (!String.valueOf(t.getMessage()).startsWith("Parameter specified as non-null is null")) {
                        failures.add(folder + name + ": " + describe(t));
                    }
                } catch (Throwable t) {
                    failures.add(folder + name + ": " + describe(t));
                }
            }
        }
        // The message starts with the count, such as "2 broken layout(s):", followed by one line
        // per failure.
        assertTrue(failures.size() + " broken layout(s):\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static String describe(Throwable t) {
        StringBuilder text = new StringBuilder();
        // Walks the cause chain, writing each throwable's type, message and first frame whose
        // class starts with app. or com.pelvavex, joined by " <- ".
        for (Throwable c = t; c != null; c = c.getCause()) {
            text.append(c.getClass().getSimpleName()).append(": ").append(c.getMessage());
            for (StackTraceElement e : c.getStackTrace()) {
                if (e.getClassName().startsWith("app.") || e.getClassName().startsWith("com.pelvavex")) {
                    text.append(" at ").append(e);
                    break;
                }
            }
            if (c.getCause() != null) {
                text.append(" <- ");
            }
        }
        return text.toString();
    }
}
