/*
 * Tests swapping one service of a package for one of its replaceable services while a member card
 * is being opened. setUp seeds a package whose single item lists one option under ItemOption into
 * the StandInServer store. The test then walks the screens by hand: it takes each started intent
 * from the opener's shadow, builds that activity with Robolectric, and passes its result code and
 * intent back through receiveResult. It checks both the rows shown on the opening screen and the
 * package item that screen holds.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageSetActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardTest.click;
import static com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardTest.find;
import static com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardTest.tapRow;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member cards: while opening a card, a service of the package is swapped for one of its replaceable services. */
@RunWith(RobolectricTestRunner.class)
public class MemberReplaceServiceTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before logging in and before anything is added to its store,
        // because both steps below go through it.
        server = StandInServer.start();
        TestLogin.logIn();
        // a package whose wash may be replaced by a fine wash, as the package screens keep it
        JsonObject fine = new JsonObject();
        fine.addProperty("ProdItemId", "21");
        fine.addProperty("ProdItemName", "精洗");
        fine.addProperty("TopProdCateId", "1");
        fine.addProperty("Price", "50");
        fine.addProperty("Workhours", "1");
        JsonArray options = new JsonArray();
        options.add(fine);
        // The option's ProdItemId "21" and Price "50" are what the test later expects item 0 to
        // carry once the swap is done.
        JsonObject wash = new JsonObject();
        wash.addProperty("CustCardPkgItemID", "11");
        wash.addProperty("ProdItemName", "普通洗车");
        wash.addProperty("TopProductId", "1");
        wash.addProperty("Num", "5");
        wash.addProperty("Price", "30");
        wash.add("ItemOption", options);
        JsonArray items = new JsonArray();
        items.add(wash);
        JsonObject pkg = new JsonObject();
        pkg.addProperty("CustCardPkgID", 1);
        pkg.addProperty("Name", "洗车年卡");
        pkg.addProperty("Price", 300);
        pkg.addProperty("RechargeAmount", 300);
        pkg.addProperty("GiveAmount", 0);
        pkg.addProperty("EndDay", 12);
        pkg.addProperty("Status", 1);
        pkg.add("Items", items);
        pkg.add("DisItems", new JsonArray());
        pkg.add("DisCateList", new JsonArray());
        // The package list screen reads from this table, which is why "洗车年卡" can be found and
        // tapped there.
        server.store.add("MemberCardPackages", pkg);
    }

    @After
    public void tearDown() throws Exception {
        // Runs any main-thread work the test left queued while the server is still up, and only
        // then shuts it down.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void theChosenServiceTakesThePlaceOfThePackagesOne() throws Exception {
        Customer customer = new Customer();
        customer.setConsumerId("1");
        customer.setConsumerName("李四");
        ArrayList<Car> cars = new ArrayList<>();
        TransactMemberCardActivity transact = Robolectric.buildActivity(TransactMemberCardActivity.class,
                new Intent().putExtra("carList", (Serializable) cars).putExtra("customer", customer)).setup().get();

        click(transact, R.id.ll_transact_member_card_package);
        // getNextStartedActivity removes the intent from the queue, so the later call after the
        // replace tap sees only that newer start.
        Intent toPackages = shadowOf(transact).getNextStartedActivity();
        MemberCardPackageSetActivity packages = Robolectric.buildActivity(MemberCardPackageSetActivity.class, toPackages).setup().get();
        waitFor(() -> find(packages.getWindow().getDecorView(), "洗车年卡") != null);
        tapRow(packages, "洗车年卡");
        // This hands the package screen's result to the opening screen's onActivityResult, which
        // then loads the package's items.
        shadowOf(transact).receiveResult(toPackages, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        // Item rows are labelled as a kind prefix, " — ", and the item name, so the package's wash
        // shows as "服务 — 普通洗车".
        waitFor(() -> find(transact.ll_transact_member_card_items, "服务 — 普通洗车") != null);
        assertNotNull(find(transact.ll_transact_member_card_items, "服务 — 普通洗车"));

        shadowOf(Looper.getMainLooper()).idle();
        // findViewById returns the first tv_replace_service under the items list, and the package
        // has only one item, so this is the wash row's control.
        transact.ll_transact_member_card_items.findViewById(R.id.tv_replace_service).performClick();
        Intent toReplace = shadowOf(transact).getNextStartedActivity();
        assertEquals(MemberReplaceServiceActivity.class.getName(), toReplace.getComponent().getClassName());
        MemberReplaceServiceActivity replace = Robolectric.buildActivity(MemberReplaceServiceActivity.class, toReplace).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择可替换服务", ((android.widget.TextView) replace.findViewById(R.id.tv_title)).getText().toString());
        tapRow(replace, "精洗");
        assertTrue(replace.isFinishing());
        // Tapping an option finishes the screen with MemberReplaceServiceActivity.ResultCode, and
        // the opening screen acts on that code.
        assertEquals(MemberReplaceServiceActivity.ResultCode, shadowOf(replace).getResultCode());
        shadowOf(transact).receiveResult(toReplace, shadowOf(replace).getResultCode(), shadowOf(replace).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(find(transact.ll_transact_member_card_items, "服务 — 精洗"));
        assertNull(find(transact.ll_transact_member_card_items, "服务 — 普通洗车"));
        // The swapped item keeps index 0 of the package's items. Its CustCardPkgItemID becomes the
        // option's ProdItemId ("11" becomes "21") and its price becomes the option's "50".
        MemberCardPackageItem now = transact.memberCardPackage.getItems().get(0);
        assertEquals("21", now.getCustCardPkgItemID());
        assertEquals("50", now.getPrice());
    }
}
