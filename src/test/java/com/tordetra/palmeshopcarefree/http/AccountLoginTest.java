/*
 * Calls the login directly with the seeded account twice, once with its stored password and once
 * with another. The first call is checked for success, a token and the shop code, and the second
 * for refusal and its message.
 */
package com.tordetra.palmeshopcarefree.http;

import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.LoginResultData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's login call, through NetWorkManager as MyApplication sets it up, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private StandInServer server;

    /**
     * There is no TestLogin.logIn here, because the test makes the login calls itself.
     */
    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theStoredPasswordLogsInAndAnotherIsRefused() {
        Response<LoginResultData> right = TestLogin.call(TestLogin.ACCOUNT, TestLogin.PASSWORD);
        assertTrue(right.isSuccess());
        assertNotNull(right.getResult().getTokenCode());
        // S0001 is the shop code of the seeded account, the same code VersionAndTrialTest looks up
        // in ShopVersions.
        assertEquals("S0001", right.getResult().getData().getItems().getShopCode());

        Response<LoginResultData> wrong = TestLogin.call(TestLogin.ACCOUNT, "wrong-password");
        assertFalse(wrong.isSuccess());
        assertEquals("账号或密码错误", wrong.getMessage());
    }
}
