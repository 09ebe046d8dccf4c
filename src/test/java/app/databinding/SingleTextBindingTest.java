/*
 * Inflates item_search_title, wraps it in SingleTextBinding and sets a SearchTitleItem twice.
 * After each executePendingBindings it checks that the text view shows the item's title. The
 * second set shows that an already bound view takes the new text as well.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chapter.viewmodel.SearchTitleItem;
import com.pelvavex.mini.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The path every screen rests on: a shipped binding bound to its processed layout, its item set. */
@RunWith(RobolectricTestRunner.class)
public class SingleTextBindingTest {

    @Test
    public void boundItemShowsItsTextInTheLayout() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.item_search_title, null, false);
        SingleTextBinding binding = new SingleTextBinding(null, root);
        // The layout's root is itself the text view, so the binding's titleTV field is the same
        // object as root.
        assertSame(root, binding.titleTV);

        binding.setItem(new SearchTitleItem("大家都在看"));
        // setItem only schedules the update; executePendingBindings applies it now, so the
        // assertion sees the new text.
        binding.executePendingBindings();
        assertEquals("大家都在看", ((TextView) root).getText().toString());

        binding.setItem(new SearchTitleItem("全部栏目"));
        binding.executePendingBindings();
        assertEquals("全部栏目", binding.titleTV.getText().toString());
    }
}
