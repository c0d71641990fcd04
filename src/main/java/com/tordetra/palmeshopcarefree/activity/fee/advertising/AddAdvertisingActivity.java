/*
 * Builds the form for a new advertisement: a column of area rows, a column of time-range rows, and
 * two flowing tag groups for interests and behaviors. onCreate sets the layout, binds the
 * annotated views through ButterKnife, and then calls initViews, which seeds each section. Taps on
 * the area and time add icons reach onViewClicked and append more rows. Each inflated row has its
 * own minus icon that removes only that row from its column. Each tag's click handler changes only
 * that tag's background and text color.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.util.ArrayList;
import java.util.List;

public class AddAdvertisingActivity extends BaseActivity {

    @BindView(R.id.tv_add_advertising_start_time)
    TextView tv_add_advertising_start_time;
    @BindView(R.id.ll_add_advertising_start_time)
    LinearLayout ll_add_advertising_start_time;
    @BindView(R.id.tv_add_advertising_end_time)
    TextView tv_add_advertising_end_time;
    @BindView(R.id.ll_add_advertising_end_time)
    LinearLayout ll_add_advertising_end_time;
    @BindView(R.id.tv_add_advertising_shop_type)
    TextView tv_add_advertising_shop_type;
    @BindView(R.id.ll_add_advertising_shop_type)
    LinearLayout ll_add_advertising_shop_type;
    @BindView(R.id.iv_advertising_area_item_add)
    ImageView iv_advertising_area_item_add;
    @BindView(R.id.ll_add_advertising_area)
    LinearLayout ll_add_advertising_area;
    @BindView(R.id.iv_advertising_time_item_add)
    ImageView iv_advertising_time_item_add;
    @BindView(R.id.ll_add_advertising_time)
    LinearLayout ll_add_advertising_time;
    @BindView(R.id.fl_add_advertising_interest)
    FluidLayout fl_add_advertising_interest;
    @BindView(R.id.fl_add_advertising_behavior)
    FluidLayout fl_add_advertising_behavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advertising);
        // Binding must come after setContentView so the ids resolve. It must also come before
        // initViews, whose helpers write into the bound containers.
        ButterKnife.bind(this);
        setTitle("新建广告");
        initViews();
    }

    @Override
    protected void initViews() {
        // Each add helper appends three rows, so the screen opens with three area rows and three
        // time rows.
        addArea();
        addTime();
        addInterest();
        addBehavior();
    }

    @OnClick({R.id.iv_advertising_time_item_add, R.id.ll_add_advertising_shop_type, R.id.iv_advertising_area_item_add, R.id.ll_add_advertising_end_time, R.id.ll_add_advertising_start_time})
    public void onViewClicked(View view) {
        // Each tap on an add icon appends another three rows to its column. For example, two taps
        // on the area icon leave 3 + 3 + 3 = 9 area rows.
        switch (view.getId()) {
            case R.id.iv_advertising_area_item_add:
                addArea();
                break;
            case R.id.iv_advertising_time_item_add:
                addTime();
                break;
        }
    }

    private void addArea() {
        for (int i = 0; i < 3; i++) {
            // Inflating with a null parent drops the layout_ attributes of the item's root, so
            // addView gives the row the container's default LinearLayout params.
            final View view = layoutInflater.inflate(R.layout.add_advertising_area_item, null);
            final ImageView iv_add_advertising_area_item_minus = (ImageView) view.findViewById(R.id.iv_add_advertising_area_item_minus);
            final TextView tv_add_advertising_area_item_name = (TextView) view.findViewById(R.id.tv_add_advertising_area_item_name);
            final TextView tv_add_advertising_area_item_distance = (TextView) view.findViewById(R.id.tv_add_advertising_area_item_distance);
            final LinearLayout ll_add_advertising_area_item_distance = (LinearLayout) view.findViewById(R.id.ll_add_advertising_area_item_distance);
            // The listener captures this row's own view, so a minus tap removes exactly its row
            // and leaves the other rows in place.
            iv_add_advertising_area_item_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_add_advertising_area.removeView(view);
                }
            });
            ll_add_advertising_area.addView(view);
        }
    }

    private void addTime() {
        for (int i = 0; i < 3; i++) {
            // Time rows follow the same pattern as area rows: three rows per call, each removable
            // through its own minus icon.
            final View view = layoutInflater.inflate(R.layout.add_advertising_time_item, null);
            final ImageView iv_add_advertising_time_item_minus = (ImageView) view.findViewById(R.id.iv_add_advertising_time_item_minus);
            final LinearLayout ll_add_advertising_time_item_start = (LinearLayout) view.findViewById(R.id.ll_add_advertising_time_item_start);
            final TextView tv_add_advertising_time_item_start = (TextView) view.findViewById(R.id.tv_add_advertising_time_item_start);
            final LinearLayout ll_add_advertising_time_item_end = (LinearLayout) view.findViewById(R.id.ll_add_advertising_time_item_end);
            final TextView tv_add_advertising_time_item_end = (TextView) view.findViewById(R.id.tv_add_advertising_time_item_end);
            iv_add_advertising_time_item_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_add_advertising_time.removeView(view);
                }
            });
            ll_add_advertising_time.addView(view);
        }
    }

    private void addInterest() {
        List<String> dataList = new ArrayList<>();
        dataList.add("AAAAAA");
        dataList.add("BBBB");
        dataList.add("CCCCCCCC");
        dataList.add("EAEER");
        dataList.add("GSDFHSDF");
        // Clearing first means a repeat call rebuilds the tag set instead of adding a second copy
        // after the first.
        fl_add_advertising_interest.removeAllViews();
        fl_add_advertising_interest.setGravity(Gravity.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            View view = layoutInflater.inflate(R.layout.add_advertising_interest_behavior, null);
            final LinearLayout ll_add_advertising_interest_behavior = (LinearLayout) view.findViewById(R.id.ll_add_advertising_interest_behavior);
            final TextView tv_add_advertising_interest_behavior_text = (TextView) view.findViewById(R.id.tv_add_advertising_interest_behavior_text);
            tv_add_advertising_interest_behavior_text.setText(dataList.get(i));
            // A click paints only this tag in the selected style; the other tags keep whatever
            // look they already have.
            ll_add_advertising_interest_behavior.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_add_advertising_interest_behavior.setBackgroundResource(R.drawable.tv_corners_orange_bg);
                    tv_add_advertising_interest_behavior_text.setTextColor(getColors(R.color.white));
                }
            });
            // The tag at index 1, the second one, starts in the orange style with white text;
            // every other tag starts gray.
            if (i == 1) {
                ll_add_advertising_interest_behavior.setBackgroundResource(R.drawable.tv_corners_orange_bg);
                tv_add_advertising_interest_behavior_text.setTextColor(getColors(R.color.white));
            } else {
                ll_add_advertising_interest_behavior.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                tv_add_advertising_interest_behavior_text.setTextColor(getColors(R.color.text_gray_3));
            }

            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: left 5, top 5, right 11 - 3 = 8, bottom 5 + 3 = 8. These set
            // the gaps between neighboring tags in the flow.
            params.setMargins(5, 5, 11 - 3, 5 + 3);
            fl_add_advertising_interest.addView(view, params);
        }
    }

    /**
     * Works exactly like addInterest but fills the behavior group. Both use the same tag layout,
     * the same second-tag preselection and the same margins.
     */
    private void addBehavior() {
        List<String> dataList = new ArrayList<>();
        dataList.add("AAAAAA");
        dataList.add("BBBB");
        dataList.add("CCCCCCCC");
        dataList.add("EAEER");
        dataList.add("GSDFHSDF");
        fl_add_advertising_behavior.removeAllViews();
        fl_add_advertising_behavior.setGravity(Gravity.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            View view = layoutInflater.inflate(R.layout.add_advertising_interest_behavior, null);
            final LinearLayout ll_add_advertising_interest_behavior = (LinearLayout) view.findViewById(R.id.ll_add_advertising_interest_behavior);
            final TextView tv_add_advertising_interest_behavior_text = (TextView) view.findViewById(R.id.tv_add_advertising_interest_behavior_text);
            tv_add_advertising_interest_behavior_text.setText(dataList.get(i));
            ll_add_advertising_interest_behavior.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_add_advertising_interest_behavior.setBackgroundResource(R.drawable.tv_corners_orange_bg);
                    tv_add_advertising_interest_behavior_text.setTextColor(getColors(R.color.white));
                }
            });
            if (i == 1) {
                ll_add_advertising_interest_behavior.setBackgroundResource(R.drawable.tv_corners_orange_bg);
                tv_add_advertising_interest_behavior_text.setTextColor(getColors(R.color.white));
            } else {
                ll_add_advertising_interest_behavior.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                tv_add_advertising_interest_behavior_text.setTextColor(getColors(R.color.text_gray_3));
            }
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 11 - 3, 5 + 3);
            fl_add_advertising_behavior.addView(view, params);
        }

    }


}
