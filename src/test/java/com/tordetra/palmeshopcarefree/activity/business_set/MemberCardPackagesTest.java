/*
 * Drives the member card package screens under Robolectric against a StandInServer whose store the
 * tests both seed and read back. Robolectric only records the activities a screen starts, so each
 * test builds the next activity from the recorded intent and passes results back with
 * receiveResult. Server answers arrive asynchronously, so waitFor polls a condition while idling
 * the main looper, and shows, find and item search the view tree for visible text. The replacement
 * helpers share the toReplacements field, so openReplacements must run before replacementsDone.
 */
package com.tordetra.palmeshopcarefree.activity.business_set;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.AddMemberCardPackageActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageDiscountClassActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageSetActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageUpdateRecordActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.UpdateCostPriceActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Member card packages: a package added from the set shows in it, opens with its details to be edited and put on sale, and keeps a record of its changes;
 * a discount class picked for it, whose rate is saved no higher than 100, and its items' corrected cost prices.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardPackagesTest {
    /**
     * A new server is started before each test and shut down after it, and the tests seed and
     * inspect its store directly.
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

    @Test
    public void aPackageAddedShowsInTheSetAndItsChangesAreRecorded() {
        // The add button only records an intent; building AddMemberCardPackageActivity from that
        // intent keeps whatever extras the set screen put in it.
        Activity set = Robolectric.buildActivity(MemberCardPackageSetActivity.class).setup().get();
        set.findViewById(R.id.ll_member_package_set_add).performClick();
        Activity add = Robolectric.buildActivity(AddMemberCardPackageActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_add_member_card_package_name)).setText("年卡套餐");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_recharge)).setText("500");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_discount_price)).setText("500");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_limited_period)).setText("12");
        // Idling first lets the save tap register, for the same reason given on save().
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_member_card_package_save).performClick();
        // The save finishes only once the server answers, so the toast is polled for rather than
        // checked at once.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new set activity is built so the list comes from a fresh load that includes the saved
        // package, not from the list shown before the add.
        Activity again = Robolectric.buildActivity(MemberCardPackageSetActivity.class).setup().get();
        waitFor(() -> shows(again, "年卡套餐"));
        // The limited period typed as 12 is shown with a months suffix.
        assertTrue(shows(again, "12(个月)"));
        // item climbs from the name's text view to its RecyclerView row; tapping the row's
        // container opens the package for editing.
        item(again, "年卡套餐").findViewById(R.id.ll_member_package_set_item).performClick();
        Activity edit = Robolectric.buildActivity(AddMemberCardPackageActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        EditText price = edit.findViewById(R.id.et_add_member_card_package_discount_price);
        // The update record link only becomes visible once the package's details have loaded, so
        // it marks the point where the fields below are filled.
        waitFor(() -> edit.findViewById(R.id.tv_add_member_card_package_update_record).isShown());
        // The price typed as 500 comes back formatted with two decimals.
        assertEquals("500.00", price.getText().toString());
        assertEquals("12", ((EditText) edit.findViewById(R.id.et_add_member_card_package_limited_period)).getText().toString());
        price.setText("600");
        // The shop's own package: editable, and put on sale.
        assertTrue(edit.findViewById(R.id.ll_add_member_card_package_save).isShown());
        View status = edit.findViewById(R.id.sb_add_member_card_package_status);
        assertTrue(status.isEnabled());
        // Tapping the status switch must show "上架" before the save.
        status.performClick();
        assertTrue(shows(edit, "上架"));
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the toasts stops the first save's "保存成功" from satisfying the next waitFor.
        ShadowToast.reset();
        edit.findViewById(R.id.ll_add_member_card_package_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        edit.findViewById(R.id.tv_add_member_card_package_update_record).performClick();
        Intent toRecord = shadowOf(edit).getNextStartedActivity();
        // The target is checked before building, so a link that opened the wrong screen fails here
        // rather than later.
        assertEquals(MemberCardPackageUpdateRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        Activity record = Robolectric.buildActivity(MemberCardPackageUpdateRecordActivity.class, toRecord).setup().get();
        waitFor(() -> shows(record, "卡销售价"));
        assertTrue(shows(record, "600"));
        Activity onSale = Robolectric.buildActivity(MemberCardPackageSetActivity.class).setup().get();
        waitFor(() -> shows(onSale, "年卡套餐"));
        // Once the package is on sale, its sold out hint is hidden in the set list.
        assertEquals(View.INVISIBLE, item(onSale, "年卡套餐").findViewById(R.id.iv_sold_out_hint).getVisibility());
    }

    @Test
    public void aPackageDeletedLeavesTheSet() {
        for (String name : new String[]{"年卡套餐", "季卡套餐"}) {
            JsonObject p = new JsonObject();
            // Each ID is the table's size plus one, so on an empty table the two packages get 1
            // and 2.
            p.addProperty("CustCardPkgID", server.store.table("MemberCardPackages").size() + 1);
            p.addProperty("Name", name);
            p.addProperty("Status", "1");
            server.store.add("MemberCardPackages", p);
        }
        Activity set = Robolectric.buildActivity(MemberCardPackageSetActivity.class).setup().get();
        // Waiting for the second name means the list has loaded before the first package's delete
        // button is looked up.
        waitFor(() -> shows(set, "季卡套餐"));
        item(set, "年卡套餐").findViewById(R.id.ll_member_package_set_delete).performClick();
        // The delete asks for confirmation in a dialog; its confirm button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is gone from the open list without a reload; the new set activity below checks
        // that the server no longer returns it either.
        assertFalse(shows(set, "年卡套餐"));
        Activity again = Robolectric.buildActivity(MemberCardPackageSetActivity.class).setup().get();
        waitFor(() -> shows(again, "季卡套餐"));
        assertFalse(shows(again, "年卡套餐"));
    }

    @Test
    public void aPackageNeedsANameSomethingToOfferAndAPrice() {
        Activity add = Robolectric.buildActivity(AddMemberCardPackageActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        // With every field empty, the name check is the first to fail; each later save fills one
        // more field to reach the next check in order.
        save(add);
        assertTrue(ShadowToast.showedToast("套餐名称不能为空!"));
        ((EditText) add.findViewById(R.id.et_add_member_card_package_name)).setText("年卡套餐");
        save(add);
        assertTrue(ShadowToast.showedToast("储值金额、计次项目和优惠折扣三项只少填写一项!"));
        ((EditText) add.findViewById(R.id.et_add_member_card_package_recharge)).setText("500");
        EditText price = add.findViewById(R.id.et_add_member_card_package_discount_price);
        // Typing a recharge amount fills the sale price with the same amount, formatted to two
        // decimals, so the price must be cleared to reach the empty price check.
        assertEquals("500.00", price.getText().toString());
        price.setText("");
        save(add);
        assertTrue(ShadowToast.showedToast("卡销售价不能为空!"));
        price.setText("400");
        save(add);
        // A recharge of 500 against a price of 400 breaks the rule that the recharge is at most
        // the sale price.
        assertTrue(ShadowToast.showedToast("充值金额必须小于等于卡销售价！"));
    }

    @Test
    public void aDiscountClassPickedShowsInThePackagesDiscounts() {
        Activity add = Robolectric.buildActivity(AddMemberCardPackageActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        // Opening the special discount section shows its add class button; the looper is idled so
        // the following tap is not ignored.
        add.findViewById(R.id.ll_add_member_card_package_special_discount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_member_card_package_discounts_item_add_class).performClick();
        Intent toClass = shadowOf(add).getNextStartedActivity();
        Activity classes = Robolectric.buildActivity(MemberCardPackageDiscountClassActivity.class, toClass).setup().get();
        ListView right = classes.findViewById(R.id.lv_class_right);
        waitFor(() -> shows(right, "深度保养"));
        // Finds which visible child holds the class; the waitFor above guarantees one does, so the
        // loop ends.
        int row = 0;
        while (!shows(right.getChildAt(row), "深度保养")) {
            row++;
        }
        // performItemClick needs the adapter position, so the child index is offset by the first
        // visible position: child 2 with the first visible at 0 is position 2.
        right.performItemClick(right.getChildAt(row), right.getFirstVisiblePosition() + row, row);
        // Picking a class finishes the class screen straight away with its result set.
        assertTrue(classes.isFinishing());
        shadowOf(add).receiveResult(toClass, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertTrue(shows(add, "服务分类 — 深度保养"));
        EditText discount = add.findViewById(R.id.et_member_card_package_discounts_item_discounts);
        // A newly added class starts with a rate of 100.
        assertEquals("100", discount.getText().toString());

        // A rate typed above 100 is taken as 100, and saved so.
        ((EditText) add.findViewById(R.id.et_add_member_card_package_name)).setText("保养折扣卡");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_discount_price)).setText("300");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_limited_period)).setText("12");
        discount.setText("150");
        // The field rewrites the typed 150 as 100 at once, before any save.
        assertEquals("100", discount.getText().toString());
        save(add);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = server.store.first("MemberCardPackages", "Name", "保养折扣卡");
        // The saved package's first DisCateList entry carries that rate of 100.
        assertEquals("100", saved.getAsJsonArray("DisCateList").get(0).getAsJsonObject().get("DisRate").getAsString());
    }

    @Test
    public void updatedCostPricesAreSavedToTheItems() {
        // The seeded part has no Price or CostPrice, which is why the package screen counts one
        // item with an empty cost or original price.
        JsonObject part = new JsonObject();
        part.addProperty("ProdItemId", "1");
        part.addProperty("ProdType", "2");
        part.addProperty("ProdItemName", "机油滤清器");
        server.store.add("ProdItems", part);
        Activity add = Robolectric.buildActivity(AddMemberCardPackageActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        addOilFilterThroughThePartsPicker(add);
        assertTrue(shows(add, "共有【1】个成本价或原价为空的项目"));
        shadowOf(Looper.getMainLooper()).idle();
        // The edit price link opens UpdateCostPriceActivity with the items that lack prices.
        add.findViewById(R.id.tv_edit_price).performClick();
        Intent toPrice = shadowOf(add).getNextStartedActivity();
        Activity price = Robolectric.buildActivity(UpdateCostPriceActivity.class, toPrice).setup().get();
        assertTrue(shows(price, "机油滤清器"));
        ((EditText) price.findViewById(R.id.et_original_price)).setText("45.5");
        ((EditText) price.findViewById(R.id.et_cost_price)).setText("25");
        shadowOf(Looper.getMainLooper()).idle();
        price.findViewById(R.id.tv_save).performClick();
        // The price screen finishes only after the server has answered the save, so its toast is
        // checked after that.
        waitFor(price::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store.first("ProdItems", "ProdItemId", "1");
        // The prices are stored with two decimals: 45.5 becomes "45.50" and 25 becomes "25.00".
        assertEquals("45.50", saved.get("Price").getAsString());
        assertEquals("25.00", saved.get("CostPrice").getAsString());
        shadowOf(add).receiveResult(toPrice, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        // After the result comes back, the count drops to 0 and the new original price shows on
        // the item.
        assertTrue(shows(add, "共有【0】个成本价或原价为空的项目"));
        assertTrue(shows(add, "45.50"));
    }

    @Test
    public void replacementPartsStayChosenUntilUnticked() {
        // eleven parts: the picker's first page (ten) leaves out the last, 空调滤清器
        for (int i = 1; i <= 11; i++) {
            JsonObject part = new JsonObject();
            part.addProperty("ProdItemId", String.valueOf(i));
            part.addProperty("ProdType", "2");
            // Part 1 is the oil filter, part 11 the air filter, and parts 2 to 10 are named 刹车片
            // with their number.
            part.addProperty("ProdItemName", i == 1 ? "机油滤清器" : i == 11 ? "空调滤清器" : "刹车片" + i);
            part.addProperty("Status", "1");
            server.store.add("ProdItems", part);
        }
        Activity add = Robolectric.buildActivity(AddMemberCardPackageActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        ((EditText) add.findViewById(R.id.et_add_member_card_package_name)).setText("滤清器套餐");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_discount_price)).setText("300");
        ((EditText) add.findViewById(R.id.et_add_member_card_package_limited_period)).setText("12");
        addOilFilterThroughThePartsPicker(add);

        // found by a search and ticked as the oil filter's replacement, and the package saved
        Activity picker = openReplacements(add);
        ((SearchEditTextView) picker.findViewById(R.id.set_parts)).setText("空调");
        partRow(picker, "空调滤清器").findViewById(R.id.cb_parts_item_select).performClick();
        replacementsDone(add, picker);
        // The oil filter's row now counts one replacement.
        assertEquals("1", ((TextView) add.findViewById(R.id.tv_member_card_package_item_replaceable_number)).getText().toString());
        save(add);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // the saved package opened again, its replacements done at once: the replacement stays,
        // though the picker's first page does not list it
        Activity set = Robolectric.buildActivity(MemberCardPackageSetActivity.class).setup().get();
        waitFor(() -> shows(set, "滤清器套餐"));
        item(set, "滤清器套餐").findViewById(R.id.ll_member_package_set_item).performClick();
        Activity edit = Robolectric.buildActivity(AddMemberCardPackageActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        waitFor(() -> edit.findViewById(R.id.tv_add_member_card_package_update_record).isShown());
        shadowOf(Looper.getMainLooper()).idle();
        // The counted items section has to be opened for the item rows to show.
        edit.findViewById(R.id.ll_add_member_card_package_metering_item).performClick();
        assertTrue(shows(edit, "机油滤清器"));
        TextView replaceable = edit.findViewById(R.id.tv_member_card_package_item_replaceable_number);
        assertEquals("1", replaceable.getText().toString());
        picker = openReplacements(edit);
        // The row is looked up only to wait for the picker's list to load before done is tapped;
        // nothing is changed, so the count must stay at 1.
        partRow(picker, "机油滤清器");
        replacementsDone(edit, picker);
        assertEquals("1", replaceable.getText().toString());

        // unticked, then the search widened: it stays unticked and leaves the replacements
        picker = openReplacements(edit);
        SearchEditTextView search = picker.findViewById(R.id.set_parts);
        search.setText("空调");
        CheckBox tick = partRow(picker, "空调滤清器").findViewById(R.id.cb_parts_item_select);
        // The replacement saved with the package comes back ticked.
        assertTrue(tick.isChecked());
        tick.performClick();
        // Widening the search reloads the list; the oil filter row is waited for so the air
        // filter's tick is read from the new list.
        search.setText("滤清器");
        partRow(picker, "机油滤清器");
        assertFalse(((CheckBox) partRow(picker, "空调滤清器").findViewById(R.id.cb_parts_item_select)).isChecked());
        replacementsDone(edit, picker);
        // With its only replacement unticked, the oil filter's row counts zero.
        assertEquals("0", replaceable.getText().toString());
    }

    @Test
    public void thePartsPickerListsPartsWhenItsCategoryChipIsUntickedOrItsFilterReset() {
        // Each row is ID, ProdType, name and ProdCateId; the third item is the one of ProdType
        // "1", which the picker must not list.
        String[][] items = {{"1", "2", "全合成机油", "201"}, {"2", "2", "陶瓷刹车片", "211"}, {"3", "1", "机油更换", "101"}};
        for (String[] c : items) {
            JsonObject item = new JsonObject();
            item.addProperty("ProdItemId", c[0]);
            item.addProperty("ProdType", c[1]);
            item.addProperty("ProdItemName", c[2]);
            item.addProperty("ProdCateId", c[3]);
            item.addProperty("Status", "1");
            server.store.add("ProdItems", item);
        }
        Activity add = Robolectric.buildActivity(AddMemberCardPackageActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        add.findViewById(R.id.ll_add_member_card_package_metering_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_member_card_package_item_add_parts).performClick();
        Activity picker = Robolectric.buildActivity(SelectPartsActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        RecyclerView parts = picker.findViewById(R.id.mrv_parts);
        // Waits until the picker's list has loaded, with the brake pads shown before any filter.
        partRow(picker, "陶瓷刹车片");
        View chips = picker.findViewById(R.id.fl_select_parts_class);
        // The chips load from the server, so the 机油 chip is waited for; the tap goes to its text's
        // parent, the chip itself.
        waitFor(() -> find(chips, "机油") != null);
        ((View) find(chips, "机油").getParent()).performClick();
        // With the chip ticked, the brake pads drop out while the synthetic oil stays.
        waitFor(() -> !shows(parts, "陶瓷刹车片"));
        assertTrue(shows(parts, "全合成机油"));

        // the chip unticked: the parts again, not the services
        ((View) find(chips, "机油").getParent()).performClick();
        // Unticking the chip brings the brake pads back without bringing in the item of ProdType
        // "1".
        partRow(picker, "陶瓷刹车片");
        assertFalse(shows(parts, "机油更换"));

        // the filter reset and closed, then a search: parts only
        ((View) find(chips, "查看全部").getParent()).performClick();
        // The 查看全部 chip opens a popup window, whose content view holds the reset button and the
        // view that closes it.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.ll_search_reset_one).performClick();
        filter.findViewById(R.id.view_service_parts_search_pop).performClick();
        ((SearchEditTextView) picker.findViewById(R.id.set_parts)).setText("机油");
        // The search for 机油 matches both the synthetic oil and the item of ProdType "1"; only the
        // oil may appear.
        waitFor(() -> !shows(parts, "陶瓷刹车片"));
        partRow(picker, "全合成机油");
        assertFalse(shows(parts, "机油更换"));
    }

    /** Opens the package's counted items and adds part 1, 机油滤清器 (one of it), as the parts picker hands it back. */
    private static void addOilFilterThroughThePartsPicker(Activity add) {
        add.findViewById(R.id.ll_add_member_card_package_metering_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_member_card_package_item_add_parts).performClick();
        // The picker itself is not run: its result is delivered straight to the package screen.
        Intent toParts = shadowOf(add).getNextStartedActivity();
        ProdItemModel oilFilter = new ProdItemModel();
        oilFilter.setProdItemId("1");
        oilFilter.setProdItemName("机油滤清器");
        oilFilter.setSelectNumberPart(1);
        // The result is a map from part ID to model, turned into JSON by GsonUtil under
        // prodItemModelPackageItemMap and returned with result code 1001.
        LinkedHashMap<String, ProdItemModel> chosen = new LinkedHashMap<>();
        chosen.put("1", oilFilter);
        shadowOf(add).receiveResult(toParts, 1001,
                new Intent().putExtra("prodItemModelPackageItemMap", GsonUtil.getInstance().toJson(chosen)));
    }

    /** Opens the row's replacements picker (the parts picker in its replacement mode). */
    private Activity openReplacements(Activity add) {
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_member_card_package_item_replaceable).performClick();
        // Kept so replacementsDone can hand the picker's result back against the intent that
        // started it.
        toReplacements = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectPartsActivity.class.getName(), toReplacements.getComponent().getClassName());
        return Robolectric.buildActivity(SelectPartsActivity.class, toReplacements).setup().get();
    }

    /**
     * Set by openReplacements and read by replacementsDone; with several pickers opened in one
     * test, it always holds the latest intent.
     */
    private Intent toReplacements;

    /** Taps the picker's done and hands its answer back to the package. */
    private void replacementsDone(Activity add, Activity picker) {
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.ll_parts_complete).performClick();
        // Tapping done finishes the picker with its result set, which is then delivered to the
        // package screen.
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(toReplacements, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The picker's row of that part, once its list has loaded and been laid out on the screen. */
    private static View partRow(Activity picker, String name) {
        RecyclerView parts = picker.findViewById(R.id.mrv_parts);
        waitFor(() -> {
            // RecyclerView creates row views only when laid out, so each poll measures it and lays
            // it out 1080 wide and 4000 tall to make room for many rows.
            parts.measure(0, 0);
            parts.layout(0, 0, 1080, 4000);
            return shows(parts, name);
        });
        for (int i = 0; i < parts.getChildCount(); i++) {
            if (shows(parts.getChildAt(i), name)) {
                return parts.getChildAt(i);
            }
        }
        // Reached only if the text was found in the list but outside every row.
        throw new AssertionError(name);
    }

    /** Taps save; the main looper runs first so that ButterKnife takes the tap (it ignores taps until its re-enable has run). */
    private static void save(Activity add) {
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_member_card_package_save).performClick();
    }

    static View item(Activity activity, String text) {
        // Needs an exact, visible match that sits inside a RecyclerView row; the loop stops at the
        // row, the RecyclerView's direct child.
        View item = find(activity.getWindow().getDecorView(), text);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    static View find(View view, String text) {
        // Matches the whole text exactly, unlike shows, and returns the first visible match in a
        // depth first walk in child order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        // Matches on containment, so a search for "600" also passes on a longer text that includes
        // it, such as "600.00".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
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

    /** Lets the main looper run until the stand-in's answer has been shown (the requests run on RxJava's io thread). */
    static void waitFor(BooleanSupplier done) {
        // Polls at most 600 times with 50 ms sleeps, so a condition that never holds fails after
        // about 30 seconds.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle then the assert, so a timeout ends in an assertion failure instead of a
        // silent return.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
