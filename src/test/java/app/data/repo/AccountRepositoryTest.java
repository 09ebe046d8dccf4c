package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.session.TokenHolder;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** Sign-in through the app's AccountRepository against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {

    static { int port = TestServer.PORT; }

    private final AccountRepository repo = KoinJavaComponent.get(AccountRepository.class);

    /** Sends a code and returns the one the server printed for the phone. */
    static String sendCode(AccountRepository repo, String phone) {
        assertTrue(repo.sendCode(phone).blockingGet().isSuccess());
        String code = TestServer.lastCode(phone);
        assertTrue("the server printed a code", code != null);
        return code;
    }

    /** Signs the phone in with a code the way the login page does; the token then goes on every request. */
    public static void signIn(String phone) {
        AccountRepository repo = KoinJavaComponent.get(AccountRepository.class);
        BaseJson<LoginInfo> login = repo.loginByPhone(phone, sendCode(repo, phone)).blockingGet();
        assertTrue(login.getMsg(), login.isSuccess());
        AccountUtils.saveLoginInfo(login.getData());
    }

    @Test
    public void codeLoginStoresTokenAndProfileEditReadsBack() {
        String code = sendCode(repo, "13800000002");
        BaseJson<LoginInfo> login = repo.loginByPhone("13800000002", code).blockingGet();
        assertTrue(login.getMsg(), login.isSuccess());
        AccountUtils.saveLoginInfo(login.getData());
        assertFalse(login.getData().getToken().isEmpty());
        assertEquals(login.getData().getToken(), TokenHolder.getToken());
        assertEquals(login.getData().getToken(), AccountUtils.getToken());
        assertEquals(AccountUtils.LOGIN_USER, AccountUtils.loginState());

        assertTrue(repo.updateUserInfo(2, null, "新名字", null, null, 0, null, null, null).blockingGet().isSuccess());
        // The profile as the next sign-in answers it: the nickname sent, the sex name the server derived.
        BaseJson<LoginInfo> second = repo.loginByPhone("13800000002", sendCode(repo, "13800000002")).blockingGet();
        assertEquals("新名字", second.getData().getUserInfo().getNickName());
        assertEquals("女", second.getData().getUserInfo().getSexName());
    }

    @Test
    public void wrongCodeAndWrongPasswordAnswerAFailure() {
        String code = sendCode(repo, "13800000003");
        String wrong = code.equals("000000") ? "111111" : "000000";
        BaseJson<LoginInfo> login = repo.loginByPhone("13800000003", wrong).blockingGet();
        assertFalse(login.isSuccess());
        assertEquals(null, login.getData());
        assertFalse(repo.loginByAccount("13800000001", "654321").blockingGet().isSuccess());
        // The right code still works after the wrong one.
        assertTrue(repo.loginByPhone("13800000003", code).blockingGet().isSuccess());
    }

    @Test
    public void stoppedServerErrorsTheSingle() throws Exception {
        TestServer.server.stop();
        try {
            repo.sendCode("13800000001").test().awaitDone(20, java.util.concurrent.TimeUnit.SECONDS)
                    .assertError(java.io.IOException.class);
        } finally {
            TestServer.restart();
        }
    }
}
