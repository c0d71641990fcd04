/*
 * Shows and edits the products a discount coupon applies to, split into a service list and a parts
 * list. initViews decodes the caller's JSON map into prodItemModelMap, and addOrderItemView
 * rebuilds both lists from it. Adding goes through SelectServiceActivity or SelectPartsActivity,
 * whose returned map onActivityResult merges in before a rebuild. Saving returns the map as JSON
 * with result code 3101. With TYPE 3103 the add icons, delete buttons and save button are hidden,
 * and the add handlers return early.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * 适用商品设置
 */

public class ApplicableProductSettingActivity extends BaseActivity {
    @BindView(R.id.ll_new_order_add_service_item)
    LinearLayout ll_new_order_add_service_item;
    @BindView(R.id.ll_new_order_service_item)
    LinearLayout ll_new_order_service_item;
    @BindView(R.id.ll_new_order_service_item_content)
    LinearLayout ll_new_order_service_item_content;
    @BindView(R.id.ll_new_order_add_parts_item)
    LinearLayout ll_new_order_add_parts_item;
    @BindView(R.id.ll_new_order_parts_item)
    LinearLayout ll_new_order_parts_item;
    @BindView(R.id.ll_new_order_parts_item_content)
    LinearLayout ll_new_order_parts_item_content;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_new_order_add_service_item)
    ImageView iv_new_order_add_service_item;
    @BindView(R.id.iv_new_order_add_parts_item)
    ImageView iv_new_order_add_parts_item;
    /**
     * Selected products keyed by the JSON map's string keys; LinkedHashMap keeps insertion order,
     * which is the order the rows appear in.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Row view for each key, filled by addOrderItemView and emptied per key when a row is deleted.
     */
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<>();
    /**
     * TYPE extra from the starting intent, defaulting to 0; only the value 3103 changes behavior
     * in this class.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applicable_product_setting);
        ButterKnife.bind(this);
        setTitle("适用商品设置");
        initViews();


    }

    @Override
    protected void initViews() {

        // Expects the caller to supply this extra as the JSON form of a LinkedHashMap<String,
        // ProdItemModel>; the TypeToken keeps the generic types so the values decode as
        // ProdItemModel.
        String data = getIntent().getStringExtra("prodItemModelMap");
        prodItemModelMap.putAll(GsonUtil.getInstance().<LinkedHashMap<String, ProdItemModel>>fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
        }.getType()));

        type = getIntent().getIntExtra(TYPE, 0);
        // 3103: read-only view opened from the coupon detail page
        if (type == 3103) {
            // Only the icons are hidden, not the clickable rows around them, which is why
            // onViewClicked checks type again.
            iv_new_order_add_service_item.setVisibility(View.GONE);
            iv_new_order_add_parts_item.setVisibility(View.GONE);
            tv_save.setVisibility(View.GONE);
        }


        addOrderItemView();

    }

    private void addOrderItemView() {
        // Both lists are cleared first, so calling this again after a merge rebuilds every row
        // from the map instead of appending duplicates.
        ll_new_order_service_item.removeAllViews();
        ll_new_order_parts_item.removeAllViews();

        for (final String key : prodItemModelMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);
            final View view = layoutInflater.inflate(R.layout.product_setting_service_parts_item, null);
            TextView tv_service_parts_item_name = view.findViewById(R.id.tv_service_parts_item_name);
            LinearLayout ll_service_parts_delete = view.findViewById(R.id.ll_service_parts_delete);
            if (type == 3103) {
                ll_service_parts_delete.setVisibility(View.GONE);
            }
            tv_service_parts_item_name.setText(prodItemModel.getProdItemName());
            ll_service_parts_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map, the view map and the matching list change together, so a later save
                    // or rebuild matches what the user sees.
                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    if (prodItemModel.getType() == 1) {
                        ll_new_order_service_item.removeView(view);
                    } else {
                        ll_new_order_parts_item.removeView(view);
                    }

                    // After a removal the new last row must hide its divider; for example, with
                    // rows A, B and C, deleting C leaves B last, so B's divider goes. An empty
                    // list hides its whole section instead.
                    if (ll_new_order_service_item.getChildCount() == 0) {
                        ll_new_order_service_item_content.setVisibility(View.GONE);
                    } else {
                        ll_new_order_service_item.getChildAt(ll_new_order_service_item.getChildCount() - 1).findViewById(R.id.view_service_parts_line).setVisibility(View.GONE);
                    }
                    if (ll_new_order_parts_item.getChildCount() == 0) {
                        ll_new_order_parts_item_content.setVisibility(View.GONE);
                    } else {
                        ll_new_order_parts_item.getChildAt(ll_new_order_parts_item.getChildCount() - 1).findViewById(R.id.view_service_parts_line).setVisibility(View.GONE);
                    }
                }
            });

            prodItemModelMapView.put(key, view);

            // Type 1 goes to the service list; every other type value goes to the parts list.
            if (prodItemModel.getType() == 1) {
                ll_new_order_service_item.addView(view);
            } else {
                ll_new_order_parts_item.addView(view);
            }
        }

        // The last row's divider is hidden so no separator shows below the final item, and a
        // section is made visible only when it has at least one row.
        if (ll_new_order_service_item.getChildCount() > 0) {
            ll_new_order_service_item_content.setVisibility(View.VISIBLE);
            View view = ll_new_order_service_item.getChildAt(ll_new_order_service_item.getChildCount() - 1);
            View view_service_parts_line = view.findViewById(R.id.view_service_parts_line);
            view_service_parts_line.setVisibility(View.GONE);
        }

        if (ll_new_order_parts_item.getChildCount() > 0) {
            ll_new_order_parts_item_content.setVisibility(View.VISIBLE);
            View view = ll_new_order_parts_item.getChildAt(ll_new_order_parts_item.getChildCount() - 1);
            View view_service_parts_line = view.findViewById(R.id.view_service_parts_line);
            view_service_parts_line.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_new_order_add_service_item, R.id.ll_new_order_add_parts_item, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_order_add_service_item:
                // The row stays clickable in read-only mode, so this guard keeps the picker from
                // opening.
                if (type == 3103) {
                    return;
                }
                Intent addService = new Intent(ApplicableProductSettingActivity.this, SelectServiceActivity.class);
                // The current selection goes along so the picker can start from it; 3102 is both
                // the TYPE passed and the request code that onActivityResult checks.
                addService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addService.putExtra(BaseActivity.TYPE, 3102);
                startActivityForResult(addService, 3102);
                break;
            case R.id.ll_new_order_add_parts_item:
                if (type == 3103) {
                    return;
                }
                Intent addParts = new Intent(ApplicableProductSettingActivity.this, SelectPartsActivity.class);
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(BaseActivity.TYPE, 3102);
                startActivityForResult(addParts, 3102);
                break;
            case R.id.tv_save:
                // setResult delivers this intent to whichever activity started this one for a
                // result; the class named here does not change that.
                Intent intent = new Intent(ApplicableProductSettingActivity.this, AddDiscountCouponActivity.class);
                intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                setResult(3101, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent from request 3102 is merged.
        if (data != null && requestCode == 3102) {
            String Data = data.getStringExtra("prodItemModelMap");

            // putAll merges rather than replaces: keys missing from the returned map stay. A key
            // already present gets the new value but keeps its original position, because
            // re-inserting into a LinkedHashMap does not change order.
            prodItemModelMap.putAll(GsonUtil.getInstance().<LinkedHashMap<String, ProdItemModel>>fromJson(Data, new
                    TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType()));
            addOrderItemView();
        }
    }
}
