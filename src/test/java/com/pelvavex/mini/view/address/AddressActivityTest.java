/*
 * Drives the address list in pick mode (extra set to 1) for a signed-in user on a phone-sized
 * screen. It checks that the title, hint, a seeded row's name and default tag, and the add label
 * are all visible. It then checks that the row's edit image and the add label each start the edit
 * page while the list stays open, and that a tap on the row itself finishes the list.
 */
package com.pelvavex.mini.view.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.databinding.ItemAddressBinding;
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

/** The address list picking an address at a phone's size: its title bar, a row's name and default tag; the row's edit button and the add button open the edit page, a tap on the row picks it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddressActivityTest {
    static {
        // Calling url() runs TestServer's static initializer, so the stub server is up and
        // qida.server is set before any app network class loads.
        TestServer.url();
    }

    @Test
    public void rowsShowWholeEditAndPick() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("intent_extra_from", 1);
        Activity page = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        // Settling gives the list request time to reach the stub server and the rows time to bind
        // before their texts are looked for.
        Launch.settle(2000);
        View root = page.getWindow().getDecorView();
        for (String text : new String[] {"收货地址", "请选择收货地址", "林同学", "默认", "新增收货地址"}) {
            assertTrue(text, Launch.seen(StartChainTest.find(root, text)));
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The edit control is the avatarImage of the first row's binding, which works because the
        // row was inflated through data binding.
        ImageView edit = ((ItemAddressBinding) DataBindingUtil.getBinding(list.getChildAt(0))).avatarImage;
        assertTrue(Launch.seen(edit));
        edit.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so the check after the
        // add tap sees only the intent that tap started.
        assertEquals(AddressEditActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        StartChainTest.find(root, "新增收货地址").performClick();
        assertEquals(AddressEditActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The page must still be open here, so the finish seen after the row tap comes from
        // picking and not from the edit or add taps.
        assertFalse(page.isFinishing());
        list.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
