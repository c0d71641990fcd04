/*
 * Drives the shop goods receipt and return screens against the server started for each test, then
 * checks both the screens and the quantities left in that server's store. setUp loads the latest
 * distribution goods through the app's own API service. chosen() turns the first item of those
 * goods into the extras that a receipt or return detail screen opens with. Each test confirms a
 * screen, waits for its toast and for it to finish, reads the stock back with stockOfOil(), and
 * then opens the matching list to check its first row. The clicking, waiting and text helpers come
 * from ShopGoodsReplenishmentTest.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsReplenishmentTest.click;
import static com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsReplenishmentTest.row;
import static com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsReplenishmentTest.shows;
import static com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsReplenishmentTest.text;
import static com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsReplenishmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shop goods: goods received into the shop's stock and goods returned, each in its list (the extras the management screen puts). */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsReceiptAndReturnTest {
    private StandInServer server;
    private ShopGoods shopGoods;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // This runs after the server starts and after logIn. blockingFirst waits for the first
        // response, so every test begins with the goods already loaded.
        shopGoods = NetWorkManager.getServiceRequest(ShopGoodsApiService.class).GetLatestDistributionMain("").blockingFirst().getResult();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** What the management screen sends on: the chosen item (机油) with its quantity, the goods and the remark. */
    private Intent chosen(Class<?> screen, int quantity) {
        // The first item is both the one sent here and the one stockOfOil reads, so the stock
        // asserts always follow this item.
        ShopGoodsProdItem item = shopGoods.getProdItems().get(0);
        item.selectNum = quantity;
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen)
                .putExtra("selectList", GsonUtil.getInstance().toJson(Collections.singletonList(item)))
                .putExtra("shopGoods", shopGoods)
                .putExtra("remark", "到货");
    }

    private double stockOfOil() {
        JsonObject main = server.store.table("DistributionMains").get(0).getAsJsonObject();
        // This is ProdNum of the first item in the first distribution row. The asserts imply it
        // holds 10 before each test: 10 + 4 = 14 after a receipt and 10 − 3 = 7 after a return.
        return main.getAsJsonArray("ProdItems").get(0).getAsJsonObject().get("ProdNum").getAsDouble();
    }

    @Test
    public void purchaseReceiptGoesIntoStockAndTheList() {
        ShopGoodsInventoryDetailsActivity receipt = Robolectric.buildActivity(ShopGoodsInventoryDetailsActivity.class, chosen(ShopGoodsInventoryDetailsActivity.class, 4)).setup().get();
        // 480.00 is 4 items at 120.00 each, the same unit price the return edit below shows for a
        // quantity of 1.
        assertEquals("480.00", text(receipt, R.id.tv_shop_goods_inventory_details_total_price));
        click(receipt.findViewById(R.id.tv_sure));
        waitFor(() -> ShadowToast.showedToast("入库成功") && receipt.isFinishing());
        // Receiving adds to the stock: 10 + 4 = 14.
        assertEquals(14, stockOfOil(), 0);

        // The list gets only the goods extra, yet its first row must show the new receipt number
        // and the same 480.00 total.
        ShopGoodsPurchaseReceiptActivity list = Robolectric.buildActivity(ShopGoodsPurchaseReceiptActivity.class,
                new Intent().putExtra("shopGoods", shopGoods)).setup().get();
        waitFor(() -> row(list, 0) != null && shows(row(list, 0), "RK000001") && shows(row(list, 0), "480.00"));
    }

    @Test
    public void aReturnLeavesStockAndCanBeChanged() {
        ShopGoodsReturnDetailActivity create = Robolectric.buildActivity(ShopGoodsReturnDetailActivity.class, chosen(ShopGoodsReturnDetailActivity.class, 3)).setup().get();
        click(create.findViewById(R.id.tv_shop_goods_detail_sure));
        waitFor(() -> ShadowToast.showedToast("退货成功") && create.isFinishing());
        // A return takes stock away: 10 − 3 = 7.
        assertEquals(7, stockOfOil(), 0);

        ShopGoodsReturnActivity list = Robolectric.buildActivity(ShopGoodsReturnActivity.class,
                new Intent().putExtra("shopGoods", shopGoods)).setup().get();
        // "保存" is the state the new return is listed in. Tapping that row opens the detail for
        // editing.
        waitFor(() -> row(list, 0) != null && shows(row(list, 0), "TH000001") && shows(row(list, 0), "保存"));
        click(row(list, 0).findViewById(R.id.ll_item));
        Intent toDetail = shadowOf(list).peekNextStartedActivity();
        // TYPE 1 is how the detail screen is opened for an existing order. The last test opens a
        // stored order the same way.
        assertEquals(1, toDetail.getIntExtra(BaseActivity.TYPE, 0));
        ShopGoodsReturnDetailActivity detail = Robolectric.buildActivity(ShopGoodsReturnDetailActivity.class, toDetail).setup().get();
        waitFor(() -> text(detail, R.id.tv_shop_goods_detail_order_code).equals("TH000001"));
        ((EditText) detail.findViewById(R.id.et_shop_goods_detail_number)).setText("1");
        // The total is recomputed from the typed quantity: 1 × 120.00.
        assertEquals("120.00", text(detail, R.id.tv_shop_goods_detail_total_price));
        click(detail.findViewById(R.id.tv_shop_goods_detail_sure));
        waitFor(() -> detail.isFinishing());
        // Saving the change moves stock from 7 to 9, so the edit replaces the earlier quantity of
        // 3 rather than adding to it: 10 − 1 = 9.
        assertEquals(9, stockOfOil(), 0);
    }

    @Test
    public void aReturnWithoutItemsOpensEmpty() {
        // This order is stored with no ProdItems at all, so the detail screen has to open without
        // an item list.
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", 9);
        order.addProperty("OrderNo", "TH000009");
        order.addProperty("OrderStatus", 2);
        server.store.add("DistributionOrders", order);
        ShopGoodsReturnDetailActivity detail = Robolectric.buildActivity(ShopGoodsReturnDetailActivity.class,
                new Intent().putExtra(BaseActivity.TYPE, 1).putExtra("OrderId", 9)).setup().get();
        waitFor(() -> text(detail, R.id.tv_shop_goods_detail_order_code).equals("TH000009"));
        // With no items, the total comes out as 0.00 instead of the screen failing.
        assertEquals("0.00", text(detail, R.id.tv_shop_goods_detail_total_price));
    }
}
