/*
 * Shows one inventory item's details and offers stock-in, stock-out, edit and history actions for
 * it. The item arrives either as a serialized ProdItemModel extra or, when TYPE is 2, as an id
 * alone. Either way onResume refetches it through GetProduct, whose success handler replaces
 * inventoryListData and calls initViews to fill every field. onViewClicked passes the current
 * inventoryListData to the next screen, and onActivityResult takes back the edited copy from the
 * edit screen and redraws. Cost-price rows appear only for users who hold the cost-price
 * permission.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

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
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.AddPartsActivity;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import java.util.LinkedHashMap;

/**
 * 商品详情
 */
public class InventoryDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_add_parts_name)
    TextView tv_add_parts_name;
    @BindView(R.id.tv_add_parts_business_class)
    TextView tv_add_parts_business_class;
    @BindView(R.id.ll_add_parts_business_class)
    LinearLayout ll_add_parts_business_class;
    @BindView(R.id.tv_add_parts_class)
    TextView tv_add_parts_class;
    @BindView(R.id.ll_add_parts_class)
    LinearLayout ll_add_parts_class;
    @BindView(R.id.et_add_parts_specification)
    TextView et_add_parts_specification;
    @BindView(R.id.et_add_parts_model)
    TextView et_add_parts_model;
    @BindView(R.id.tv_add_parts_brand)
    TextView tv_add_parts_brand;
    @BindView(R.id.ll_add_parts_brand)
    LinearLayout llAddPartsBrand;
    @BindView(R.id.tv_add_parts_quality)
    TextView tv_add_parts_quality;
    @BindView(R.id.ll_aadd_parts_quality)
    LinearLayout ll_aadd_parts_quality;
    @BindView(R.id.tv_add_parts_unit)
    TextView tv_add_parts_unit;
    @BindView(R.id.tv_add_parts_barcode)
    TextView tv_add_parts_barcode;
    @BindView(R.id.tv_add_parts_quantity_stock)
    TextView tv_add_parts_quantity_stock;
    @BindView(R.id.tv_add_parts_purchasing_cost)
    TextView tv_add_parts_purchasing_cost;
    @BindView(R.id.tv_add_parts_sales_price)
    TextView tv_add_parts_sales_price;
    @BindView(R.id.ll_add_parts_purchasing_cost)
    LinearLayout ll_add_parts_purchasing_cost;
    @BindView(R.id.v_add_parts_purchasing_cost)
    View v_add_parts_purchasing_cost;
    @BindView(R.id.tv_add_parts_vehicle_model)
    TextView tv_add_parts_vehicle_model;
    @BindView(R.id.et_add_parts_order_value)
    TextView et_add_parts_order_value;
    @BindView(R.id.ll_inventory_details_storage)
    LinearLayout llInventoryDetailsStorage;
    @BindView(R.id.ll_inventory_details_out_library)
    LinearLayout llInventoryDetailsOutLibrary;
    @BindView(R.id.ll_inventory_details_update)
    LinearLayout llInventoryDetailsUpdate;
    @BindView(R.id.iv_inventory_details_records)
    ImageView iv_inventory_details_records;
    @BindView(R.id.v_cost_price)
    View v_cost_price;
    @BindView(R.id.tv_add_parts_cost_price)
    TextView tv_add_parts_cost_price;
    @BindView(R.id.ll_cost_price)
    LinearLayout ll_cost_price;

    //商品Id
    String storeItemId;
    //商品详情
    ProdItemModel inventoryListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_details);
        ButterKnife.bind(this);
        setTitle("商品详情");

        // TYPE 2 means the caller passed only the id, so the item is fetched. Any other value,
        // including a missing extra (which defaults to 1), expects a full ProdItemModel under
        // "inventoryListData", whose id is kept for later refetches.
        if (getIntent().getIntExtra(TYPE, 1) == 2) {
            storeItemId = getIntent().getStringExtra("storeItemId");
            GetProduct(storeItemId);
        } else {
            inventoryListData = (ProdItemModel) getIntent().getSerializableExtra("inventoryListData");
            storeItemId = inventoryListData.getProdItemId();
        }
        // This code only ever makes these four views visible. Without the permission they keep
        // whatever visibility the layout gives them.
        if (Util.getPermission(Permission.ProdCostPrice)) {
            v_cost_price.setVisibility(View.VISIBLE);
            ll_cost_price.setVisibility(View.VISIBLE);
            v_add_parts_purchasing_cost.setVisibility(View.VISIBLE);
            ll_add_parts_purchasing_cost.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreate and again each time the screen returns to the foreground, so
        // stock changed on the stock-in or stock-out screen shows here without any extra callback.
        GetProduct(storeItemId);
    }

    @Override
    protected void initViews() {
        // Every field is copied from inventoryListData, so it must be non-null here. GetProduct's
        // success handler checks this before calling.
        tv_add_parts_name.setText(inventoryListData.getProdItemName());
        tv_add_parts_business_class.setText(inventoryListData.getBusinessCateName());
        tv_add_parts_class.setText(inventoryListData.getProdCateName());
        et_add_parts_specification.setText(inventoryListData.getSpec());
        et_add_parts_model.setText(inventoryListData.getModelNum());

        tv_add_parts_brand.setText(inventoryListData.getBrandName());

        // Quality codes "1" to "5" map to fixed labels. Any other code matches no case and leaves
        // the label's previous text in place.
        switch (inventoryListData.getProdQuality()) {
            //1.品牌配件 2.原厂配件 3.修复配件 4.精品配件 5.其他
            case ("1"):
                tv_add_parts_quality.setText("品牌配件");
                break;
            case ("2"):
                tv_add_parts_quality.setText("原厂配件");
                break;
            case ("3"):
                tv_add_parts_quality.setText("修复配件");
                break;
            case ("4"):
                tv_add_parts_quality.setText("精品配件");
                break;
            case ("5"):
                tv_add_parts_quality.setText("其他");
                break;
        }
        tv_add_parts_unit.setText(inventoryListData.getMainUnit());
        tv_add_parts_barcode.setText(inventoryListData.getBarCode());
        // Shown stock is the stored quantity minus the locked quantity, turned to text as a
        // double. If Util.getDouble gives 10.0 for storeNum and lockNum is 2, the label reads
        // "8.0".
        tv_add_parts_quantity_stock.setText((Util.getDouble(inventoryListData.getStoreNum()) - inventoryListData.getLockNum()) + "");
        tv_add_parts_purchasing_cost.setText("￥" + Util.doubleTwo(inventoryListData.getMarkPrice()));
        tv_add_parts_sales_price.setText("￥" + Util.doubleTwo(inventoryListData.getPrice()));
        tv_add_parts_vehicle_model.setText(inventoryListData.getRemark());
        et_add_parts_order_value.setText(inventoryListData.getSortNum());
        tv_add_parts_cost_price.setText("￥" + Util.doubleTwo(inventoryListData.getCostPrice()));
    }


    /**
     * All four views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.iv_inventory_details_records, R.id.ll_inventory_details_storage, R.id.ll_inventory_details_out_library, R.id.ll_inventory_details_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_inventory_details_records://出入库记录
                Intent intent = new Intent(InventoryDetailsActivity.this, PartsInventoryRecordsActivity.class);
                intent.putExtra("inventoryListData", inventoryListData);
                startActivity(intent);
                break;
            case R.id.ll_inventory_details_storage://入库
                // Both stock actions return early when Util.getPermission refuses
                // OutboundOperation for this activity.
                if (!Util.getPermission(Permission.OutboundOperation, InventoryDetailsActivity.this))
                    return;
                LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
                // This sets the selected quantity on the shared inventoryListData object itself,
                // so the value stays on this screen's item until the next fetch replaces it.
                inventoryListData.setSelectNumberPart(1.0);//默认选择 1
                prodItemModelMap.put(inventoryListData.getProdItemId(), inventoryListData);
                Intent intent1 = new Intent(InventoryDetailsActivity.this, AddReduceInventoryActivity.class);
                intent1.putExtra(TYPE, 1);
                // The target screen receives a JSON map, keyed by item id, that holds only this
                // item. TYPE 1 here and TYPE 2 in the next branch tell it apart stock-in from
                // stock-out.
                intent1.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                startActivity(intent1);
                break;
            case R.id.ll_inventory_details_out_library://出库
                if (!Util.getPermission(Permission.OutboundOperation, InventoryDetailsActivity.this))
                    return;
                LinkedHashMap<String, ProdItemModel> prodItemModelMap1 = new LinkedHashMap<>();
                inventoryListData.setSelectNumberPart(1.0);//默认选择 1
                prodItemModelMap1.put(inventoryListData.getProdItemId(), inventoryListData);
                Intent intent2 = new Intent(InventoryDetailsActivity.this, AddReduceInventoryActivity.class);
                intent2.putExtra(TYPE, 2);
                intent2.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap1));
                startActivity(intent2);
                break;
            case R.id.ll_inventory_details_update://编辑

                // Opens the edit screen in mode 3 with the current item and waits for request code
                // 11001, the code onActivityResult matches.
                Intent intent3 = new Intent(InventoryDetailsActivity.this, AddPartsActivity.class);
                intent3.putExtra(TYPE, 3);
                intent3.putExtra("prodItemModel", inventoryListData);
                startActivityForResult(intent3, 11001);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data for request 11001 is accepted, whatever its resultCode. The
        // edited item is drawn at once, and onResume then runs and refetches from the server.
        if (data != null && requestCode == 11001) {
            inventoryListData = (ProdItemModel) data.getSerializableExtra("prodItemModel");
            initViews();
        }
    }

    //商品详情
    private void GetProduct(String storeItemId) {
        // Requests the item by id through InventoryApiService and applies SchedulerProvider's
        // schedulers before subscribing. The outcome arrives in one of the two callbacks below.
        NetWorkManager.getServiceRequest(InventoryApiService.class).GetProduct(storeItemId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ProdItemModel>(InventoryDetailsActivity.this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(ProdItemModel data, int code, String msg) {
                        inventoryListData = data;
                        // A successful call that returns no item counts as bad data: a "数据错误"
                        // toast is shown and the screen closes, since nothing could be drawn.
                        if (null!=inventoryListData){
                            initViews();
                        }else{
                            ToastUtil.show("数据错误");
                            finish();
                        }

                    }

                    // A failure before any item has loaded shows the error and closes the screen;
                    // otherwise the screen keeps whatever it showed before.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == inventoryListData) {
                            finish();
                        }

                    }
                });

    }
}
