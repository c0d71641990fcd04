/*
 * Robolectric test for MemberCardSelectActivity. A member card holding two washes is passed in,
 * and the test taps the row's add control three times. The third tap is refused with a toast, so
 * the count stays 2. Confirming finishes the screen with the TYPE extra as result code. The result
 * is a JSON map of order lines keyed by item id, and the taken item is priced at 0.00.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New order: items taken from the customer's member card come back to the order at 0.00. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardChoiceTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void takeTwoWashesFromTheCard() {
        CardItem wash = new CardItem();
        wash.setProdItemId("S1");
        wash.setName("洗车");
        wash.setTypeName("服务");
        wash.setPrice("30");
        // Number "2" is how many washes remain on the card, which caps how many can be taken.
        wash.setNumber("2");
        wash.setDonate("false");
        MemberCard card = new MemberCard();
        card.setPackageName("洗车卡");
        card.setCardCode("K001");
        card.setAmount("100");
        card.setServiceDiscount("100");
        card.setPartsDiscount("100");
        card.setItems(new ArrayList<>(Arrays.asList(wash)));
        card.setDisItems(new ArrayList<>());
        card.setCustCardDisCate(new ArrayList<>());
        // As NewOrderMessageActivity opens it: the customer's cards, the current one, the order's lines.
        MemberCardSelectActivity screen = Robolectric.buildActivity(MemberCardSelectActivity.class, new Intent()
                .putExtra("memberCardList", (Serializable) new ArrayList<>(Arrays.asList(card)))
                .putExtra("memberCard", card)
                .putExtra(MemberCardSelectActivity.TYPE, 2508)
                .putExtra("prodItemModelMap", "{}")).setup().get();
        assertEquals("洗车卡", ((TextView) screen.findViewById(R.id.tv_member_card_select_name)).getText().toString());
        View row = ((LinearLayout) screen.findViewById(R.id.ll_member_card_select_items)).getChildAt(0);
        // The row's "add" control carries the id ..._number_minus (the code swaps the two).
        View add = row.findViewById(R.id.tv_member_card_select_item_number_minus);
        add.performClick();
        add.performClick();
        add.performClick();
        // A third wash exceeds the two on the card, so the toast appears and the count stays 2.
        assertTrue(ShadowToast.showedToast("项目数量不足"));
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_member_card_select_item_number)).getText().toString());
        // Runs queued main-looper work before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        // The bound row (the item rows, listed first, carry a view with the same id).
        screen.ll_member_card_select_confirm.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(2508, shadowOf(screen).getResultCode());
        // The result is read with the same Gson setup and map type the screen's JSON is parsed
        // with, keyed by ProdItemId.
        LinkedHashMap<String, ProdItemModel> lines = GsonUtil.getInstance().fromJson(
                shadowOf(screen).getResultIntent().getStringExtra("prodItemModelMap"),
                new TypeToken<LinkedHashMap<String, ProdItemModel>>() {}.getType());
        assertEquals(1, lines.size());
        assertEquals(2, lines.get("S1").getSelectNumber());
        // The card item costs 30, but a line taken from the card comes back at 0.00.
        assertEquals("0.00", lines.get("S1").getActualUnitPrice());
    }
}
