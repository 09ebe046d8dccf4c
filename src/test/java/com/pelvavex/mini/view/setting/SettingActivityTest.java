package com.pelvavex.mini.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.data.repo.AccountRepository;
import app.data.repo.AccountRepositoryTest;
import app.session.TokenHolder;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings' sign-out: the server ends the session, the device forgets the account, the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static {
        TestServer.start();
    }

    @Test
    public void signOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        AccountRepositoryTest.signIn("13800000003");
        String token = AccountUtils.getToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logoutBTN).performClick();
        Launch.settle(1500);

        assertEquals(0, AccountUtils.loginState());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server no longer takes the old token.
        TokenHolder.setToken(token);
        assertFalse(KoinJavaComponent.get(AccountRepository.class)
                .updateUserInfo(2, null, "x", null, null, 0, null, null, null).blockingGet().isSuccess());
    }
}
