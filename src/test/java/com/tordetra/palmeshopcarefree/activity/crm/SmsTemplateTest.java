/*
 * Tests adding an SMS template against a StandInServer started before each test and shut down
 * after it. The setting screen starts the classification picker. The test builds the picker from
 * that intent, confirms, and hands its result back with receiveResult, because Robolectric does
 * not pass results between screens on its own. After the save it checks the stored template and
 * that SmsTemplateActivity lists it.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** SMS templates: a new one with its classification (SmsTemplateSettingActivity, SmsClassificationActivity) shows in the template list (SmsTemplateActivity). */
@RunWith(RobolectricTestRunner.class)
public class SmsTemplateTest {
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

    /** A tap; the looper runs first, as between a user's taps. */
    static void click(android.app.Activity a, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @Test
    public void addsATemplateOfTheChosenClassification() throws Exception {
        SmsTemplateSettingActivity setting = Robolectric.buildActivity(SmsTemplateSettingActivity.class).setup().get();
        click(setting, R.id.ll_sms_template_classification);
        Intent pick = shadowOf(setting).getNextStartedActivity();
        SmsClassificationActivity classes = Robolectric.buildActivity(SmsClassificationActivity.class, pick).setup().get();
        // The wait is for the picker's two classifications. Confirming without tapping either
        // returns 节日问候, which the setting screen then shows.
        waitFor(() -> classes.dataString.size() == 2);
        click(classes, R.id.tv_sure);
        // The same 7203 is given to receiveResult below as the request code.
        assertEquals(7203, shadowOf(classes).getResultCode());
        shadowOf(setting).receiveResult(pick, 7203, shadowOf(classes).getResultIntent());
        assertEquals("节日问候", ((TextView) setting.findViewById(R.id.tv_sms_template_classification)).getText().toString());

        ((EditText) setting.findViewById(R.id.et_sms_template_name)).setText("春节问候");
        ((EditText) setting.findViewById(R.id.et_sms_template_content)).setText("新春快乐");
        click(setting, R.id.tv_sure);
        waitFor(setting::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));
        // The template is found in SmsTemplates by name, and its type name is the classification
        // picked.
        JsonObject saved = server.store.first("SmsTemplates", "TemplateName", "春节问候");
        assertEquals("节日问候", saved.get("TemplateTypeName").getAsString());

        // SmsTemplateActivity gets an empty mobileList extra, and only its template list is read.
        Intent list = new Intent().putStringArrayListExtra("mobileList", new ArrayList<>());
        SmsTemplateActivity templates = Robolectric.buildActivity(SmsTemplateActivity.class, list).setup().get();
        // One template: the one just saved.
        waitFor(() -> templates.dataList.size() == 1);
        assertEquals("新春快乐", templates.dataList.get(0).getContent());
    }

    @Test
    public void refusesASaveWithoutAClassification() throws Exception {
        SmsTemplateSettingActivity setting = Robolectric.buildActivity(SmsTemplateSettingActivity.class).setup().get();
        // Name and content are empty too, yet the classification message is the one shown.
        click(setting, R.id.tv_sure);
        assertTrue(ShadowToast.showedToast("请选择短信分类"));
    }
}
