/*
 * Signs in and adds a default address through AddressRepository. It then checks that the address
 * is listed, that it is the only default, and that CourseRepo reports it as the default address.
 * Last, it checks that an address without a receiver is refused.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BaseJson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** Addresses through AddressRepository (and the default one through CourseRepo) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressRepositoryTest {

    static { int port = TestServer.PORT; }

    private final AddressRepository repo = KoinJavaComponent.get(AddressRepository.class);

    @Test
    public void addedDefaultAddressListsAndBecomesTheDefault() {
        AccountRepositoryTest.signIn("13800000002");
        AddressShopEntity a = new AddressShopEntity();
        a.setUserName("陈爸爸");
        a.setPhoneNum("13800000008");
        a.setDetailAddress("建国路8号");
        a.setAddressCode("110105");
        // Marked default, so the checks below can expect it to be the only default and
        // CourseRepo's answer.
        a.setDefaultSetting(true);
        // The answer to an add carries the new uaid.
        BaseJson<AddressShopEntity> added = repo.addAddressShop(a).blockingGet();
        assertTrue(added.getMsg(), added.isSuccess());
        String uaid = added.getData().getUaid();
        assertFalse(uaid.isEmpty());
        // The six-digit code sent comes back padded with six zeros to twelve digits.
        assertEquals("110105000000", added.getData().getAddressCode());

        // Counts defaults over the whole list, so any earlier default of this user must have been
        // cleared for the count to be 1.
        int defaults = 0;
        boolean listed = false;
        for (AddressShopEntity e : repo.getAddressList().blockingGet().getData()) {
            // |= keeps listed true once any entry matches, while every entry is still counted.
            listed |= e.getUaid().equals(uaid);
            defaults += e.getDefaultSetting() ? 1 : 0;
        }
        assertTrue(listed);
        assertEquals(1, defaults);
        // A different repository reports the same uaid as the default.
        assertEquals(uaid, KoinJavaComponent.get(CourseRepo.class).getDefaultAddress().blockingGet().getData().getUaid());

        // Without a receiver the server refuses it with a failure code.
        AddressShopEntity noReceiver = new AddressShopEntity();
        // Only the address code is set; receiver name and phone stay unset.
        noReceiver.setAddressCode("110105");
        assertFalse(repo.addAddressShop(noReceiver).blockingGet().isSuccess());
    }
}
