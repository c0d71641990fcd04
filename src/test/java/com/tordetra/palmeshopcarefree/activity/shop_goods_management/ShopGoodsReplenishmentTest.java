/*
 * Exercises the replenishment request flow and the auto replenishment rule screen. It also holds
 * the static helpers that the other shop goods tests import. Each test starts the server, logs in
 * and drives the screens with click(). waitFor() then lets responses arriving off the main thread
 * reach the UI before anything is asserted. row() and shows() read list rows, and the rule test
 * ends by checking the values written into the server's store.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop goods: a replenishment asked for shows in the list and its detail; auto replenishment rules; receipts and returns. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsReplenishmentTest {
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

    @Test
    public void aReplenishmentShowsInTheListAndItsDetail() {
        ShopGoodsReplenishmentActivity list = Robolectric.buildActivity(ShopGoodsReplenishmentActivity.class).setup().get();
        click(list.findViewById(R.id.tv_shop_goods_replenishment_add_replenishment));
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        assertEquals(AddReplenishmentActivity.class.getName(), toAdd.getComponent().getClassName());
        AddReplenishmentActivity add = Robolectric.buildActivity(AddReplenishmentActivity.class, toAdd).setup().get();
        // The add screen loads the supplier name and its goods rows asynchronously, so both must
        // be present before the first click.
        waitFor(() -> text(add, R.id.tv_add_replenishment_shop_name).equals("示例供货商") && row(add, 0) != null);

        // Applying before any quantity is typed is refused with a toast.
        click(add.findViewById(R.id.tv_add_replenishment_apply_replenishment));
        assertTrue(ShadowToast.showedToast("请填写补货数量"));

        ((EditText) row(add, 0).findViewById(R.id.et_number)).setText("3");
        // Typing 3 into the only row updates the summed count and the total together: 3 × 120.00 =
        // 360.00.
        assertEquals("3", text(add, R.id.tv_add_replenishment_replenishment_number));
        assertEquals("360.00", text(add, R.id.tv_add_replenishment_total_price));
        click(add.findViewById(R.id.tv_add_replenishment_apply_replenishment));
        waitFor(() -> ShadowToast.showedToast("申请成功") && add.isFinishing());

        // The two activities are built separately, so the add screen's result is handed to the
        // list by hand. The list then reloads and shows the new order as awaiting delivery.
        shadowOf(list).receiveResult(toAdd, 7604, new Intent());
        waitFor(() -> row(list, 0) != null && shows(row(list, 0), "BH000001") && shows(row(list, 0), "待发货"));
        click(row(list, 0).findViewById(R.id.ll_item));
        // peek leaves the intent queued, unlike the getNextStartedActivity call above, which
        // removes it.
        Intent toDetail = shadowOf(list).peekNextStartedActivity();
        assertEquals(ReplenishmentDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        ReplenishmentDetailActivity detail = Robolectric.buildActivity(ReplenishmentDetailActivity.class, toDetail).setup().get();
        waitFor(() -> text(detail, R.id.tv_replenishment_detail_shop_name).equals("示例供货商") && row(detail, 0) != null);
        assertTrue(shows(row(detail, 0), "机油;4L"));
    }

    @Test
    public void autoReplenishmentRuleTakesEffect() {
        AutoReplenishmentRuleActivity rule = Robolectric.buildActivity(AutoReplenishmentRuleActivity.class).setup().get();
        waitFor(() -> row(rule, 0) != null);
        // Without a chosen cycle, the rule is refused with a toast.
        click(rule.findViewById(R.id.tv_auto_replenishment_rule_sure_effect));
        assertTrue(ShadowToast.showedToast("请选择自动补货周期"));

        ((EditText) row(rule, 0).findViewById(R.id.et_dangerous_number)).setText("4");
        ((EditText) row(rule, 0).findViewById(R.id.et_number)).setText("6");
        click(rule.findViewById(R.id.ll_auto_replenishment_rule_cycle));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cycles = popup.getContentView().findViewById(R.id.rcv);
        // The popup's list has no children until it is measured and laid out. Without these two
        // calls, getChildAt(1) would be null.
        cycles.measure(0, 0);
        cycles.layout(0, 0, 480, 800);
        // The second cycle entry is shown as 周结算 and saved as ReplenishRule 2, as the asserts
        // below check.
        click(cycles.getChildAt(1).findViewById(R.id.ll_cycle_rule_item));
        assertEquals("周结算", text(rule, R.id.tv_auto_replenishment_rule_cycle));
        click(rule.findViewById(R.id.tv_auto_replenishment_rule_sure_effect));
        waitFor(() -> ShadowToast.showedToast("规则已生效") && rule.isFinishing());
        JsonObject main = server.store.table("DistributionMains").get(0).getAsJsonObject();
        // The warn number 4 and replenish number 6 typed into the first row end up on the first
        // product item in the store.
        assertEquals(2, main.get("ReplenishRule").getAsInt());
        JsonObject item = main.getAsJsonArray("ProdItems").get(0).getAsJsonObject();
        assertEquals(4, item.get("ReplenishWarnNum").getAsInt());
        assertEquals(6, item.get("ReplenishNum").getAsInt());
    }

    /**
     * Returns the item view bound at an adapter position in the screen's mrcv list. It returns
     * null while that position has no bound holder, for example before the data loads or before
     * the first layout, which is why callers poll it through waitFor.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mrcv);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Idles the main looper before the click so pending layout and posted work have run first. It
     * idles again afterwards so the click's own posted work has run before the caller asserts.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth-first for a TextView whose text contains the given part, so a
     * row matches however its layout is nested.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, about 30 seconds, idling the main looper each round
     * so results posted from other threads get handled. It then idles once more and fails the test
     * if the condition still does not hold. An interrupt is rethrown unchecked, so callers need no
     * throws clause.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
