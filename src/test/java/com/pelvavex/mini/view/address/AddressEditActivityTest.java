/*
 * Opens the edit page for a new address (extra 0), passing a region as the region picker would
 * leave it, and checks that the page shows the three region names. It types the name, phone and
 * detail into fields found by their hints, taps save and waits until the page finishes. It then
 * asks the server, through the AddressRepository from Koin, for the user's list, and requires one
 * entry that holds every typed value and the region's province.
 */
package com.pelvavex.mini.view.address;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.AddressRepository;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.AddressShopEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding an address: name, phone and detail typed on the page (the region as the region picker leaves it) are saved and listed by the server. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {
    static {
        // Touching TestServer here starts the stub server and sets its address before the app's
        // classes read it.
        TestServer.url();
    }

    @Test
    public void savedAddressIsListedByTheServer() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        AddressShopEntity region = new AddressShopEntity();
        region.setProvince("广东省");
        region.setCity("深圳市");
        region.setArea("南山区");
        // The entity carries the area code along with the names; the assertion below only looks
        // for the three names joined by single spaces.
        region.setAddressCode("440305");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class)
                .putExtra("intent_extra_from", 0)
                .putExtra("intent_extra_normal", region);
        Activity page = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        Launch.settle(1000);
        View root = page.getWindow().getDecorView();
        String shown = Launch.texts(root);
        assertTrue(shown, shown.contains("广东省 深圳市 南山区"));
        type(root, "请填写收货人姓名", "张测试");
        type(root, "请填写收货人手机号", "13912345678");
        type(root, "街道、楼牌号等", "科技园一路8号");
        StartChainTest.find(root, "保存").performClick();
        // The page closes when the server has answered the save.
        Launch.settleUntil(page::isFinishing, 30000);

        // The list is read back from the server through the repository, so the result does not
        // depend on what the page drew.
        boolean listed = false;
        // blockingGet waits on this thread for the server's answer; with |=, listed stays true
        // once any entry matches, wherever that entry sits in the list.
        for (AddressShopEntity a : KoinJavaComponent.get(AddressRepository.class).getAddressList().blockingGet().getData()) {
            listed |= a.getUserName().equals("张测试") && a.getPhoneNum().equals("13912345678")
                    && a.getDetailAddress().equals("科技园一路8号") && a.getProvince().equals("广东省");
        }
        assertTrue("the server lists the saved address", listed);
        assertTrue(page.isFinishing());
    }

    /**
     * Finds the input by its hint through StartChainTest.input and sets the text directly, with no
     * key events.
     */
    private static void type(View view, String hint, String text) {
        StartChainTest.input(view, hint).setText(text);
    }
}
