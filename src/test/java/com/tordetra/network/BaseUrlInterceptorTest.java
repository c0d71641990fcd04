/*
 * Sends real OkHttp requests through BaseUrlInterceptor and checks the URL of the request that
 * finally went out. Every host the app knows, Urls.HOST, BASE_PATH, BASE_BOOS and a list of named
 * hosts, is replaced by BuildConfig.BASE while path and query stay. A local server started before
 * each test answers the rewritten calls so each call completes, and it is shut down after.
 */
package com.tordetra.network;

import com.tordetra.palmeshopcarefree.BuildConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The app's hosts are rewritten to the configured server (BuildConfig from server.base). */
public class BaseUrlInterceptorTest {
    private StandInServer server;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new BaseUrlInterceptor(BuildConfig.class, false)).build();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * response.request() is the request as it left the interceptors, not the one built here, so
     * its URL shows the rewrite; try-with-resources closes the body.
     */
    private String call(String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.request().url().toString();
        }
    }

    @Test
    public void eachConfiguredHostGoesToTheServer() throws Exception {
        assertEquals(BuildConfig.BASE + "EShop/Account/GetUserInfo", call(Urls.HOST + "EShop/Account/GetUserInfo"));
        // The device path comes out with api/ before it under BASE.
        assertEquals(BuildConfig.BASE + "api/lapp/device/list", call(Urls.BASE_PATH + "lapp/device/list"));
        assertEquals(BuildConfig.BASE + "BossTools/Finance/Summary", call(Urls.BASE_BOOS + "Finance/Summary"));
        // The 收支汇总 page the finance screen opens, from the stored records (none yet).
        try (Response page = client.newCall(new Request.Builder().url(Urls.BASE_BOOS + "Finance/Summary").build()).execute()) {
            // The page is read from the rewritten call's body, so the text proves the server, not
            // the original host, answered.
            assertEquals(true, page.body().string().contains("收入 0.00"));
        }
    }

    @Test
    public void theHostsTheScreensNameInFullGoToTheServer() throws Exception {
        // Each host gets https and an .example suffix; every one must map to the same BASE path
        // with its apptId query kept.
        for (String host : new String[]{"api", "api.garage", "api.shop", "pubapi.carservice", "pubapi.shopservice", "pubapi.vendor", "pubapi.vehicle-service"}) {
            assertEquals(BuildConfig.BASE + "EShop/Appt/CloseAppt?apptId=1", call("https://" + host + ".example/EShop/Appt/CloseAppt?apptId=1"));
        }
    }
}
