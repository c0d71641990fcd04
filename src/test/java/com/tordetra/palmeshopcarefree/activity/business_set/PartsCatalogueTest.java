/*
 * Drives the parts screens under Robolectric against a StandInServer started before each test and
 * shut down after it. The first test goes from the business settings to the parts list, then
 * through the brand picker and the category picker, saves a part, reopens the list and edits the
 * part. The second checks the required-field toasts of the add-part form and the add-brand dialog.
 * The third empties the part categories in the server's store before opening the picker. Started
 * Intents are taken from each shadow and fed to the next buildActivity, and picker results are
 * passed back by hand with receiveResult, so the steps follow the app's own navigation order.
 */
package com.tordetra.palmeshopcarefree.activity.business_set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.AddPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.PartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.PartsBrandActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.ServicePartsClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parts catalogue: from the business settings to the parts list, a new brand and a new part (category with its business class, no quality) that the list then shows and opens to edit; a shop without part categories still opens the category picker. */
@RunWith(RobolectricTestRunner.class)
public class PartsCatalogueTest {
    /**
     * One per test, started in setUp and shut down in tearDown; the third test edits its ProdCates
     * table before any screen loads.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // The account's powers, kept as LoginActivity keeps them.
        StringBuilder powers = new StringBuilder();
        // Joins the powers with a leading dash each, so powers 3 and 12 give "-3-12".
        for (int power : user.getAppPowers()) {
            powers.append('-').append(power);
        }
        // Written before any activity is built, so the screens below find the same stored powers a
        // real login would leave.
        SharedTools.saveData(SharedTools.Permission, powers.toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPartAddedWithANewBrandShowsInTheList() {
        // setup() carries the activity through create, start and resume so its views exist; a
        // click only records the next Intent and starts nothing itself.
        Activity set = Robolectric.buildActivity(BusinessSetActivity.class).setup().get();
        set.findViewById(R.id.ll_business_set_parts).performClick();
        // The started Intent is captured here, fed to the next buildActivity, and reused later to
        // reopen the list.
        Intent toParts = shadowOf(set).getNextStartedActivity();
        assertEquals(PartsActivity.class.getName(), toParts.getComponent().getClassName());

        Activity parts = Robolectric.buildActivity(PartsActivity.class, toParts).setup().get();
        parts.findViewById(R.id.iv_parts_add).performClick();
        Intent toAdd = shadowOf(parts).getNextStartedActivity();
        AddPartsActivity add = Robolectric.buildActivity(AddPartsActivity.class, toAdd).setup().get();

        add.findViewById(R.id.ll_add_parts_brand).performClick();
        Intent toBrand = shadowOf(add).getNextStartedActivity();
        Activity brands = Robolectric.buildActivity(PartsBrandActivity.class, toBrand).setup().get();
        // Waiting for the adapter means the brand list has loaded before the add dialog is opened.
        waitFor(() -> ((ListView) brands.findViewById(R.id.lv_parts_brand)).getAdapter() != null);
        brands.findViewById(R.id.iv_parts_brand_add).performClick();
        // The add button opens a dialog, not an activity, so it is reached through ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_add_parts_brand_name)).setText("博世");
        dialog.findViewById(R.id.confirm_btn).performClick();
        // The new name must be on screen before the row scan below, because that scan has no upper
        // bound and would run past the last child otherwise.
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) && shows(brands, "博世"));
        ListView list = brands.findViewById(R.id.lv_parts_brand);
        int row = 0;
        while (!shows(list.getChildAt(row), "博世")) {
            row++;
        }
        // The adapter position is the first visible position plus the child index, e.g. child 2
        // with first visible 0 is position 2.
        list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, row);
        // Picking a brand finishes the picker, which is why its result code and intent are ready
        // to be handed back.
        assertTrue(brands.isFinishing());
        // receiveResult delivers the picker's result to the add screen as a real return would,
        // matched by the Intent that started the picker.
        shadowOf(add).receiveResult(toBrand, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        assertEquals("博世", ((TextView) add.findViewById(R.id.tv_add_parts_brand)).getText().toString());

        // The category picked brings its business class (the one that includes its parent category).
        add.findViewById(R.id.ll_add_parts_class).performClick();
        Intent toClass = shadowOf(add).getNextStartedActivity();
        Activity classes = Robolectric.buildActivity(ServicePartsClassActivity.class, toClass).setup().get();
        ListView left = classes.findViewById(R.id.lv_class_left);
        // The loading dialog must be closed and the left list filled before the row click, or the
        // click could land before the categories arrive.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && shows(left, "制动"));
        // Index 1 is used for both the clicked child and the adapter position, selecting the
        // second left row, whose sub-categories are awaited next.
        left.performItemClick(left.getChildAt(1), 1, 1);
        ListView right = classes.findViewById(R.id.lv_class_right);
        waitFor(() -> shows(right, "刹车片"));
        right.performItemClick(right.getChildAt(1), 1, 1);
        // The chosen sub-category travels back in the result intent, and the add screen fills the
        // business class from it.
        shadowOf(add).receiveResult(toClass, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("维修", ((TextView) add.findViewById(R.id.tv_add_parts_business_class)).getText().toString());

        ((EditText) add.findViewById(R.id.et_add_parts_name)).setText("机油滤清器");
        ((EditText) add.findViewById(R.id.et_add_parts_sales_price)).setText("45");
        // The brand and category picked above are saved with the name and sales price typed here.
        add.findViewById(R.id.ll_add_parts_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Rebuilding PartsActivity from the same toParts Intent reloads the list from the server,
        // so the part must come back from the store.
        Activity again = Robolectric.buildActivity(PartsActivity.class, toParts).setup().get();
        waitFor(() -> shows(again, "机油滤清器"));
        assertTrue(shows(again, "博世"));

        // Saved without a quality, it opens to be edited.
        again.findViewById(R.id.ll_parts_item).performClick();
        AddPartsActivity edit = Robolectric.buildActivity(AddPartsActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The edit screen is filled from the saved part, so the business class must survive the
        // save and reload.
        assertEquals("维修", ((TextView) edit.findViewById(R.id.tv_add_parts_business_class)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_add_parts_sales_price)).setText("50");
        // Cleared so the wait below cannot be met by the first save's success toast.
        ShadowToast.reset();
        edit.findViewById(R.id.ll_add_parts_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity edited = Robolectric.buildActivity(PartsActivity.class, toParts).setup().get();
        // The new price of 50 is expected with the currency sign and two decimals.
        waitFor(() -> shows(edited, "￥50.00"));
    }

    @Test
    public void aPartNeedsANameAndAPriceAndABrandAName() {
        // The form is built directly, with only the AddType extra that marks a new part.
        AddPartsActivity add = Robolectric.buildActivity(AddPartsActivity.class,
                new Intent().putExtra("AddType", PartsActivity.Parts_AddParts)).setup().get();
        // The empty form fails on the name first, so only the name message is shown.
        add.findViewById(R.id.ll_add_parts_save).performClick();
        assertEquals("商品名称不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_parts_name)).setText("刹车片");
        // Idling the main looper runs anything posted by setText before the second save click.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_parts_save).performClick();
        assertEquals("商品售价不能为空!", ShadowToast.getTextOfLatestToast());

        // Built with no Intent at all.
        Activity brands = Robolectric.buildActivity(PartsBrandActivity.class).setup().get();
        waitFor(() -> ((ListView) brands.findViewById(R.id.lv_parts_brand)).getAdapter() != null);
        brands.findViewById(R.id.iv_parts_brand_add).performClick();
        // Confirming with the name field left empty must be refused with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertEquals("请输入配件品牌", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShopWithoutPartCategoriesOpensTheCategoryPicker() {
        // Removes every category whose ParentId is "2", so the picker receives no part categories.
        server.store.where("ProdCates", "ParentId", "2").forEach(server.store.table("ProdCates")::remove);
        AddPartsActivity add = Robolectric.buildActivity(AddPartsActivity.class,
                new Intent().putExtra("AddType", PartsActivity.Parts_AddParts)).setup().get();
        add.findViewById(R.id.ll_add_parts_class).performClick();
        Activity classes = Robolectric.buildActivity(ServicePartsClassActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // The closed loading dialog shows the request has finished, so the count below reflects
        // the answer.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((ListView) classes.findViewById(R.id.lv_class_left)).getCount());
    }

    /**
     * Searches only the activity's own window; dialogs have windows of their own and are not
     * reached.
     */
    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Matches substrings and needs isShown, so text in a view that is hidden itself or under a
        // hidden ancestor does not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        // Depth-first over the children; the first match ends the walk.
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
    private static void waitFor(BooleanSupplier done) {
        // Up to 600 rounds of 50 ms, about 30 seconds, idling the main looper so callbacks posted
        // from the io thread run.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so the helper need not declare it.
                throw new IllegalStateException(e);
            }
        }
        // A last idle and check after the loop, so a condition met after the final sleep still
        // passes and a timeout fails as an assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
