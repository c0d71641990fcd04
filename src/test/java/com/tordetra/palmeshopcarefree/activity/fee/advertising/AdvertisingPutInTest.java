/*
 * Robolectric tests for the ad placement screens, each built directly rather than reached through
 * navigation, with a StandInServer and a login in place. They tap through the ad list, the new-ad
 * form, the creative setting and the placement detail, checking what each screen shows or starts.
 * started() reads the class of the next activity a screen launched. row() finds a view inside a
 * RecyclerView's children and lays the list out itself when no window has.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.tabs.TabLayout;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPicker;
import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.fee.advertising.AdvertisingBuyTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Putting in an ad: the ad list, a new ad, its creative and keywords, and a placement's detail with its chart. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingPutInTest {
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

    /** The rows of a list that hold the view id, laid out first if the window has not. */
    static View row(RecyclerView list, int id, int index) {
        // With no children the list has not been laid out; measuring exactly 1000 wide and at most
        // 4000 tall, then laying out at the measured height, binds as many rows as fit.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, list.getMeasuredHeight());
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            // index counts down only on matches, so this returns the index-th matching row
            // counting from zero. With index 2, the first two matches take it from 2 to 1 and then
            // to 0, and the third match returns.
            if (found != null && index-- == 0) {
                return found;
            }
        }
        // Reached when fewer than index plus one bound children hold the view, including when the
        // matching rows lie beyond the 4000-pixel height and were never bound.
        throw new AssertionError("no row");
    }

    private static String started(Activity a) {
        // Throws a NullPointerException if the screen started nothing, since
        // getNextStartedActivity returns null then.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void adListOpensTheNewAdForm() {
        AdvertisingListActivity list = Robolectric.buildActivity(AdvertisingListActivity.class).setup().get();
        // With no store changes, the list holds four items.
        assertEquals(4, list.rv_advertising_list.getAdapter().getItemCount());
        click(list.findViewById(R.id.ll_advertising_list_recharge));
        assertEquals(AdvertisingBuyActivity.class.getName(), started(list));
        click(list.findViewById(R.id.ll_advertising_list_add));
        assertEquals(AddAdvertisingListActivity.class.getName(), started(list));

        AddAdvertisingListActivity ads = Robolectric.buildActivity(AddAdvertisingListActivity.class).setup().get();
        // Taps the third item that has the item frame, which opens the new-ad form.
        click(row(ads.rv_add_advertising_list, R.id.fl_add_advertising_list_item, 2));
        assertEquals(AddAdvertisingActivity.class.getName(), started(ads));

        AddAdvertisingActivity add = Robolectric.buildActivity(AddAdvertisingActivity.class).setup().get();
        ViewGroup areas = add.findViewById(R.id.ll_add_advertising_area);
        assertEquals(3, areas.getChildCount());
        assertEquals(3, ((ViewGroup) add.findViewById(R.id.ll_add_advertising_time)).getChildCount());
        click(add.findViewById(R.id.iv_advertising_area_item_add));
        // One tap on the add icon adds three children, taking the area group from 3 to 6, while
        // one minus on the first child removes a single child, leaving 5.
        assertEquals(6, areas.getChildCount());
        click(areas.getChildAt(0).findViewById(R.id.iv_add_advertising_area_item_minus));
        assertEquals(5, areas.getChildCount());
        // the interest chips: the second starts chosen (white text), a tap chooses another
        FluidLayout interest = add.findViewById(R.id.fl_add_advertising_interest);
        assertEquals(5, interest.getChildCount());
        TextView chip = interest.getChildAt(3).findViewById(R.id.tv_add_advertising_interest_behavior_text);
        assertEquals("EAEER", chip.getText().toString());
        // The colour before the tap is kept so the test shows the tap changed it, not only that it
        // ended white.
        int gray = chip.getCurrentTextColor();
        click(interest.getChildAt(3).findViewById(R.id.ll_add_advertising_interest_behavior));
        assertEquals(add.getResources().getColor(R.color.white), chip.getCurrentTextColor());
        assertTrue(gray != chip.getCurrentTextColor());
    }

    @Test
    public void creativeSettingNeedsThePickedImage() {
        AdvertisingCreativeSettingActivity a = Robolectric.buildActivity(AdvertisingCreativeSettingActivity.class).setup().get();
        click(a.findViewById(R.id.tv_advertising_creative_setting_confirm_submit));
        // Submitting with no picture is refused with a toast.
        assertEquals("请上传广告图片", ShadowToast.getTextOfLatestToast());

        // The image tap shows the photo sheet only after camera and storage permissions are
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.iv_advertising_creative_setting_image));
        // the photo sheet's album entry opens the picker, which hands back the picture chosen
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(sheet.findViewById(R.id.tv_pp_xchq));
        // The picker was started for a result; handing it back with the selected-photos list fills
        // selectedPhotos, after which submitting raises no toast.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList("/sdcard/ad.jpg")));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals(Arrays.asList("/sdcard/ad.jpg"), a.selectedPhotos);
        // Clearing earlier toasts means the null check below proves the second submit raised no
        // toast at all.
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_advertising_creative_setting_confirm_submit));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customKeywordsOpenWithTheirTitle() {
        CustomKeywordsActivity a = Robolectric.buildActivity(CustomKeywordsActivity.class).setup().get();
        assertEquals(a.getString(R.string.custom_keywords_title), ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        click(a.findViewById(R.id.tv_custom_keywords_determine));
        // With nothing entered, determine leaves the screen open.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void putInDetailShowsKeywordsAndTheChart() {
        AdvertisingPutInDetailActivity a = Robolectric.buildActivity(AdvertisingPutInDetailActivity.class).setup().get();
        RecyclerView interest = a.findViewById(R.id.rcv_advertising_put_in_detail_interest_keyword);
        assertEquals(4, interest.getAdapter().getItemCount());
        click(a.findViewById(R.id.ll_advertising_put_in_detail_interest_keyword));
        // The keyword toggle switches the list between 4 and 8 items, expanding on the first tap
        // and collapsing on the second.
        assertEquals(8, interest.getAdapter().getItemCount());
        click(a.findViewById(R.id.ll_advertising_put_in_detail_interest_keyword));
        assertEquals(4, interest.getAdapter().getItemCount());

        // switching the placement on asks first
        ImageView onOff = a.findViewById(R.id.iv_advertising_put_in_detail);
        click(onOff);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        // After the dialog's confirm, the switch image carries the tag "open", which is how the
        // test reads its state.
        assertEquals("open", onOff.getTag());

        TabLayout tabs = a.findViewById(R.id.tl_advertising_put_in_detail);
        // The second tab hides the detail panel and shows the data panel; the histogram and form
        // icons then switch which data view is visible.
        tabs.getTabAt(1).select();
        assertEquals(View.GONE, a.findViewById(R.id.ll_advertising_put_in_detail).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_advertising_put_in_data).getVisibility());
        click(a.findViewById(R.id.iv_advertising_put_in_data_histogram));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_advertising_put_in_data_histogram).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_advertising_put_in_data_form).getVisibility());
        BarChart chart = a.findViewById(R.id.bct_advertising_put_in_data_histogram);
        BarData data = chart.getBarData();
        // Three data sets; the third has seven entries, which matches the x axis maximum of 7.
        assertEquals(3, data.getDataSets().size());
        assertEquals("点击量", data.getDataSets().get(1).getLabel());
        assertEquals(7, data.getDataSets().get(2).getEntryCount());
        assertEquals("6/18", chart.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals(7f, chart.getXAxis().getAxisMaximum(), 0.001f);
        click(a.findViewById(R.id.iv_advertising_put_in_data_form));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_advertising_put_in_data_form).getVisibility());
    }
}
