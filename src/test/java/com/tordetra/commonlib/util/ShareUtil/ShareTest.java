/*
 * Drives the check-car report's recommend-to-owner share through real views under Robolectric,
 * after logging in against a local server started for each test. The report is opened for order
 * "1", the share dialog is opened and its WeChat row tapped twice. Without WeChat the dialog
 * closes and the toast asks to install it first; once a package named com.tencent.mm is registered
 * with the shadow package manager, the same taps reach the share call, whose error shows 推荐失败.
 * TestLogin.logIn calls the server, so setUp starts the server before it.
 */
package com.tordetra.commonlib.util.ShareUtil;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing through ShareDiaog and ShareUtils: the check-car report recommended to the owner by
 * WeChat. ShareSDK is a stand-in with no client link: a share reports an error to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Each click's effects are posted to the main looper, so it is idled after each tap before
     * reading the newest dialog; the dialog is returned so the caller can check whether it closed.
     */
    private static Dialog pressShareToWechat(CheckCarReportActivity report) {
        report.findViewById(R.id.ll_check_car_report_recommended_owner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_share_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return share;
    }

    @Test
    public void theShareReachesTheSdkWhichReportsToTheListener() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCarReportActivity.class).putExtra("checkOrderId", "1");
        CheckCarReportActivity report = Robolectric.buildActivity(CheckCarReportActivity.class, intent).setup().get();

        Dialog share = pressShareToWechat(report);
        assertTrue(!share.isShowing());
        assertTrue(ShadowToast.showedToast("请先安装微信"));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the package changes the answer of the install check, so the second round of
        // taps gets past it to the share itself.
        shadowOf(report.getPackageManager()).installPackage(wechat);
        pressShareToWechat(report);
        assertTrue(ShadowToast.showedToast("推荐失败"));
    }
}
