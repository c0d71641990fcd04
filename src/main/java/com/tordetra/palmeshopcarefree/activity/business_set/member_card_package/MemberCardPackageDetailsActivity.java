/*
 * Shows one member card package, handed in through the launching intent, as a read-only detail
 * screen. onCreate binds the views, reads the package from the "memberCardPackage" extra and then
 * calls initViews. initViews wires the tab layout and the status switch, then calls initData,
 * which fills in the name and price and appends the service and discount rows. Selecting one of
 * three tabs shows one of three sections (stored value, service items, discount items) and hides
 * the other two. The package field must be set before initViews runs, because initData reads it
 * directly.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.google.android.material.tabs.TabLayout;

/**
 * 会员卡套餐详情
 */
public class MemberCardPackageDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_member_card_package_details_update_record)
    TextView tv_member_card_package_details_update_record;
    @BindView(R.id.tl_member_card_package_details)
    TabLayout tl_member_card_package_details;
    @BindView(R.id.tv_member_card_package_details_limited_period)
    TextView tv_member_card_package_details_limited_period;
    @BindView(R.id.cb_member_card_package_details_permanent_validity)
    CheckBox cb_member_card_package_details_permanent_validity;
    @BindView(R.id.ll_member_card_package_details_permanent_validity)
    LinearLayout ll_member_card_package_details_permanent_validity;
    @BindView(R.id.tv_member_card_package_details_recharge)
    TextView tv_member_card_package_details_recharge;
    @BindView(R.id.et_member_card_package_details_gift)
    TextView et_member_card_package_details_gift;
    @BindView(R.id.ll_member_card_package_stored_value)
    LinearLayout ll_member_card_package_stored_value;
    @BindView(R.id.ll_member_card_package_details_item)
    LinearLayout ll_member_card_package_details_item;
    @BindView(R.id.ll_member_card_package_details_discounts_item)
    LinearLayout ll_member_card_package_details_discounts_item;
    @BindView(R.id.tv_member_card_package_details_terms_usage)
    TextView tv_member_card_package_details_terms_usage;
    @BindView(R.id.sb_member_card_package_details_status)
    SwitchButton sb_member_card_package_details_status;
    @BindView(R.id.tv_member_card_package_details_status)
    TextView tv_member_card_package_details_status;
    @BindView(R.id.ll_member_card_package_details_save)
    LinearLayout ll_member_card_package_details_save;
    @BindView(R.id.tv_member_card_package_details_name)
    TextView tv_member_card_package_details_name;
    @BindView(R.id.tv_member_card_package_details_discount_price)
    TextView tv_member_card_package_details_discount_price;
    @BindView(R.id.tv_member_card_package_details_market_price)
    TextView tv_member_card_package_details_market_price;

    /**
     * Set once in onCreate from the intent. initData reads it with no null check, so callers must
     * put a MemberCardPackage under the "memberCardPackage" extra.
     */
    MemberCardPackage memberCardPackage;// 会员卡套餐

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_package_details);
        // Binding has to follow setContentView so the ids resolve to views. It must also come
        // before initViews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        setTitle(R.string.member_card_package_details_title);
        // Read before initViews, because initViews ends by calling initData, and initData
        // dereferences this field.
        memberCardPackage = getIntent().getParcelableExtra("memberCardPackage");
        initViews();
    }

    @Override
    protected void initViews() {
        // A transparent ripple color hides the touch ripple when a tab is pressed.
        tl_member_card_package_details.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // The listener reacts only to later selection changes. Until the user picks a tab, section
        // visibility is whatever the layout declares.
        tl_member_card_package_details.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each position shows exactly one section and sets the other two to GONE: 0 shows
                // stored value, 1 shows service items, 2 shows discount items. Any other position
                // leaves visibility as it was.
                switch (position) {
                    case 0:
                        ll_member_card_package_stored_value.setVisibility(View.VISIBLE);
                        ll_member_card_package_details_item.setVisibility(View.GONE);
                        ll_member_card_package_details_discounts_item.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll_member_card_package_stored_value.setVisibility(View.GONE);
                        ll_member_card_package_details_item.setVisibility(View.VISIBLE);
                        ll_member_card_package_details_discounts_item.setVisibility(View.GONE);
                        break;
                    case 2:
                        ll_member_card_package_stored_value.setVisibility(View.GONE);
                        ll_member_card_package_details_item.setVisibility(View.GONE);
                        ll_member_card_package_details_discounts_item.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The status label follows the switch: checked shows the putaway text, unchecked shows the
        // soldout text. It updates only when the switch state changes, so the label starts with
        // whatever text the layout gives it.
        sb_member_card_package_details_status.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    tv_member_card_package_details_status.setText(getString(R.string.member_card_package_details_status_putaway));
                } else {
                    tv_member_card_package_details_status.setText(getString(R.string.member_card_package_details_status_soldout));
                }
            }
        });
        // Called last, so the data is filled in after the tab and switch listeners are in place.
        initData();
    }

    /**
     * Both clickable views are routed here and told apart by id. The update-record text opens
     * MemberCardPackageUpdateRecordActivity without passing the package along.
     */
    @OnClick({R.id.tv_member_card_package_details_update_record, R.id.ll_member_card_package_details_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_member_card_package_details_update_record:
                // 跳转到会员卡套餐修改记录页面
                toActivity(MemberCardPackageUpdateRecordActivity.class);
                break;
            case R.id.ll_member_card_package_details_save:
                break;
        }
    }

    /**
     * Puts the package name and price in the header, then appends two rows to each of the
     * service-item and discount-item containers. Rows are added with addView and nothing is
     * removed first, so every call adds more rows.
     */
    private void initData() {
        tv_member_card_package_details_name.setText(memberCardPackage.getName());
        // getPrice goes through Double.valueOf before Util.doubleTwo formats it, and the
        // full-width yuan sign is prepended to the formatted text.
        tv_member_card_package_details_discount_price.setText("￥" + Util.doubleTwo(Double.valueOf(memberCardPackage.getPrice())));
        for (int i = 0; i < 2; i++) {
            // The row is inflated with a null parent, so its root layout attributes are not
            // resolved against the container. The container's default layout params apply when it
            // is added.
            View view = layoutInflater.inflate(R.layout.member_card_package_service_parts_item, null);
            SwipeMenuLayout sml_member_card_package_item = view.findViewById(R.id.sml_member_card_package_item);
            TextView tv_member_card_package_item_name = view.findViewById(R.id.tv_member_card_package_item_name);
            TextView tv_member_card_package_item_replaceable = view.findViewById(R.id.tv_member_card_package_item_replaceable);
            EditText et_member_card_package_item_number = view.findViewById(R.id.et_member_card_package_item_number);
            TextView tv_member_card_package_item_replaceable_number = view.findViewById(R.id.tv_member_card_package_item_replaceable_number);
            TextView tv_member_card_package_item_price = view.findViewById(R.id.tv_member_card_package_item_price);
            // Swiping and editing are switched off so the row is display-only on this detail
            // screen. The replaceable label is hidden as well.
            sml_member_card_package_item.setSwipeEnable(false);
            et_member_card_package_item_number.setEnabled(false);
            tv_member_card_package_item_replaceable.setVisibility(View.GONE);
            ll_member_card_package_details_item.addView(view);
        }
        for (int i = 0; i < 2; i++) {
            // Discount rows follow the same pattern: swipe is disabled and the discount field is
            // made non-editable before the row is added to the discount container.
            View view = layoutInflater.inflate(R.layout.member_card_package_discounts_item, null);
            SwipeMenuLayout sml_member_card_package_discounts_item = view.findViewById(R.id.sml_member_card_package_discounts_item);
            TextView tv_member_card_package_discounts_item_name = view.findViewById(R.id.tv_member_card_package_discounts_item_name);
            TextView tv_member_card_package_discounts_item_number = view.findViewById(R.id.tv_member_card_package_discounts_item_number);
            EditText et_member_card_package_discounts_item_discounts = view.findViewById(R.id.et_member_card_package_discounts_item_discounts);
            sml_member_card_package_discounts_item.setSwipeEnable(false);
            et_member_card_package_discounts_item_discounts.setEnabled(false);
            ll_member_card_package_details_discounts_item.addView(view);
        }
    }
}
