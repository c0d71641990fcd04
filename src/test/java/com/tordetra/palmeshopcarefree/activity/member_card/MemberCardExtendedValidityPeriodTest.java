/*
 * Checks that the member-card validity screen saves a new end date and that the card's history
 * shows the change. A card row is seeded into the StandInServer store, and a MemberCard with
 * matching fields is passed to the screen as an intent extra. The await helper polls and idles the
 * main looper while requests answer off the main thread. After the save, the test reads the stored
 * row and the edit table, then walks from details to history to find the change.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.MemberCard;

import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member cards: extending a card's validity saves the new end date and records the change. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardExtendedValidityPeriodTest {
    /**
     * Started before each test and shut down after it; the test seeds MemberCards and then reads
     * MemberCards and MemberCardEdits.
     */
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

    /** Idles the main looper until the condition holds (the requests answer on the io thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 30 ms of looper time plus a 30 ms sleep; it does not fail by
        // itself, so callers assert afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** Whether a TextView under the view shows the text. */
    static boolean shows(View v, String text) {
        // A substring match, searched depth-first through the view tree.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theNewEndDateIsSaved() throws Exception {
        // a card as ConfirmOpenCustCard keeps it
        JsonObject card = new JsonObject();
        card.addProperty("Id", "7");
        card.addProperty("CardCode", "VIP0007");
        card.addProperty("PackageId", "0");
        card.addProperty("PackageName", "洗车卡");
        card.addProperty("EndTime", "2025-06-30T00:00:00");
        card.addProperty("Amount", "100");
        server.store.add("MemberCards", card);
        // The extra carries the same id, code, package and end date as the stored row.
        MemberCard memberCard = new MemberCard();
        memberCard.setId("7");
        memberCard.setCardCode("VIP0007");
        memberCard.setPackageId("0");
        memberCard.setPackageName("洗车卡");
        memberCard.setEndTime("2025-06-30T00:00:00");

        MemberCardExtendedValidityPeriodActivity activity = Robolectric.buildActivity(MemberCardExtendedValidityPeriodActivity.class,
                new Intent().putExtra("memberCard", memberCard)).setup().get();
        // With PackageId "0" the type line reads the 自定义 prefix followed by the package name.
        assertEquals("自定义—洗车卡", activity.tv_member_card_extended_validity_period_type.getText().toString());
        // the date picker writes the new date
        activity.tv_member_card_customer_new_validity_period.setText("2026-06-30");
        activity.findViewById(R.id.iv_save).performClick();
        await(activity::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // card is the object added to the store, so this sees the server's change to EndTime in
        // place.
        assertEquals("2026-06-30", card.get("EndTime").getAsString());
        // Exactly one edit record is written for the extension.
        assertEquals(1, server.store.table("MemberCardEdits").size());

        // the card's history (from the card's details) lists the change under its second tab
        MemberCardDetailsActivity details = Robolectric.buildActivity(MemberCardDetailsActivity.class,
                new Intent().putExtra("memberCardId", "7")).setup().get();
        // Waits until the details have loaded, meaning the history button has a listener and the
        // card code shows, so the tap below is not lost.
        await(() -> details.findViewById(R.id.iv_history).hasOnClickListeners() && shows(details.getWindow().getDecorView(), "VIP0007"));
        details.findViewById(R.id.iv_history).performClick();
        MemberCardHistoryActivity history = Robolectric.buildActivity(MemberCardHistoryActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // Index 1 is the history's second tab, where the change is expected.
        history.tl_member_card_history.getTabAt(1).select();
        await(() -> shows(history.rv_member_card_update_history, "延长有效期"));
        assertTrue(shows(history.rv_member_card_update_history, "延长有效期"));
    }
}
