/*
 * Opens a new-address page on a tall screen and taps the parent of the region label to bring up
 * the picker dialog. It then walks the picker: a hot city, a district, the district's header to
 * step back to the district level, the district again, and a street. Another district's row must
 * appear after the step back. The street tap must close the picker, and the page must then show
 * the chosen names, with the same name given as both province and city.
 */
package com.pelvavex.mini.view.address;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.data.repo.AccountRepositoryTest;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The region picker of a new address: a hot city, then its district and street are tapped; a tap on a chosen level goes back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AddressRegionPickerTest {
    static {
        // Touching TestServer here starts the stub server before the app's network classes load.
        TestServer.url();
    }

    @Test
    public void tappedRegionFillsTheAddress() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class)
                .putExtra("intent_extra_from", 0);
        Activity page = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        Launch.settle(1000);
        ((View) StartChainTest.find(page.getWindow().getDecorView(), "所在地区").getParent()).performClick();
        // The picker is given time to open and fill its hot cities before the latest dialog is
        // read.
        Launch.settle(1500);
        // getLatestDialog returns the most recently shown dialog, which here is the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        View sheet = picker.getWindow().getDecorView();

        tap(sheet, R.id.hotTV, "北京市");
        tap(sheet, R.id.addressItemLL, "东城区");
        // A tap on the parentLL header that holds the chosen district goes back to the district
        // list rather than going forward.
        tap(sheet, R.id.parentLL, "东城区");
        assertNotNull("back at the districts", row(sheet, R.id.addressItemLL, "朝阳区"));
        tap(sheet, R.id.addressItemLL, "东城区");
        tap(sheet, R.id.addressItemLL, "东华门街道");
        // The street is the last level, so its tap closes the dialog.
        assertFalse(picker.isShowing());
        String shown = Launch.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京市 北京市 东城区"));
    }

    /**
     * When the row is missing, the test fails with all of the sheet's texts in the message.
     * Otherwise it clicks the row and settles a second so the next level can load.
     */
    private static void tap(View root, int id, String text) throws InterruptedException {
        View row = row(root, id, text);
        assertNotNull("no row " + text + " in " + Launch.texts(root), row);
        row.performClick();
        Launch.settle(1000);
    }

    /** The first view with the id whose texts hold {@code text}. */
    private static View row(View view, int id, String text) {
        // The view's own id is checked before its children, so a container with the id wins over
        // matching children inside it.
        if (view.getId() == id && Launch.texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in order, and the first hit is returned; null
            // means no view with the id holds the text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null lets tap() report the missing row along with the sheet's texts.
        return null;
    }
}
