/*
 * Lets the user correct the original price and, when permitted, the cost price of each item in a
 * package. The items arrive as JSON in the launching intent and are kept in an insertion-ordered
 * map. setDataView inflates one row per entry and attaches text watchers that write edits straight
 * into the map's ProdItemModel objects. Saving collects those same objects into a ProdsPriceEntity
 * and posts it. On success it hands the edited map back to the caller as JSON with result code
 * 7501 and finishes.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProdsPriceEntity;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class UpdateCostPriceActivity extends BaseActivity {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_cost_price_title)
    TextView tv_cost_price_title;
    ProdsPriceEntity prodsPriceEntity;
    /**
     * Keyed as in the incoming JSON; the row watchers change its values in place, and saving and
     * building the result read them again.
     */
    HashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_cost_price);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("修改成本价/原价");

        // The cost price header appears only with the cost price permission; each row's cost field
        // uses the same check, so the header and the column appear together.
        if(Util.getPermission(Permission.ProdCostPrice)){
            tv_cost_price_title.setVisibility(View.VISIBLE);
        }

        String data = getIntent().getStringExtra("prodItemModelMap");
        // The JSON is parsed as a LinkedHashMap and copied into an insertion-ordered map.
        // Rows and the saved list keep the given order.
        HashMap<String, ProdItemModel> selectProdItemOld = GsonUtil.getInstance().fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
        }.getType());
        prodItemModelMap.putAll(selectProdItemOld);

        setDataView();

    }

    private void setDataView() {
        // Clearing first means a repeated call rebuilds the rows instead of adding a second set.
        ll_content.removeAllViews();
        for (String key : prodItemModelMap.keySet()) {
            ProdItemModel prodItemModel = prodItemModelMap.get(key);
            // Each item's top category id is overwritten with its type before display, so the
            // saved list carries that value.
            prodItemModel.setTopProdCateID(prodItemModel.getType());

            View inflate = layoutInflater.inflate(R.layout.update_cost_price_item, null);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            EditText et_original_price = inflate.findViewById(R.id.et_original_price);
            EditText et_cost_price = inflate.findViewById(R.id.et_cost_price);

            if(Util.getPermission(Permission.ProdCostPrice)){
                et_cost_price.setVisibility(View.VISIBLE);
            }

            tv_name.setText(prodItemModel.getProdItemName());
            // Both fields are filled before their watchers are attached, so this initial text does
            // not run the watchers.
            et_original_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
            et_cost_price.setText(Util.doubleTwo(prodItemModel.getCostPrice()));

            et_original_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // A leading point is rejected by emptying the field; that setText runs this
                    // watcher again with the empty text.
                    if (s.toString().startsWith(".")) {
                        et_original_price.setText("");
                        return;
                    }
                    // 如果小数点后有超过两位  将超过两位的小数部分切割
                    if (s.toString().contains(".")) {
                        // Counts the characters after the point. For "12.345" the count is 6 - 1 -
                        // 2 = 3, which is more than 2, so the text is cut at index 2 + 3 = 5,
                        // giving "12.34". The setText runs this watcher again, the count is then
                        // 2, and the price is stored on that pass.
                        if (s.length() - 1 - s
                                .toString().indexOf(".") > 2) {
                            CharSequence charSequence = s
                                    .toString().subSequence(0, s
                                            .toString().indexOf(".") + 2 + 1);
                            et_original_price.setText(charSequence.toString());
                            // Puts the cursor back at the end after the text is replaced.
                            et_original_price
                                    .setSelection(et_original_price.getText().toString().length());
                            return;
                        }
                    }
                    // Writes into the same object held in prodItemModelMap, so saving needs no
                    // separate step to collect the edits.
                    prodItemModel.setPrice(Util.doubleTwo(s.toString()));
                }
            });

            et_cost_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The cost field follows the same input rules as the original price field but
                    // stores into the cost price.
                    if (s.toString().startsWith(".")) {
                        et_cost_price.setText("");
                        return;
                    }
                    // 如果小数点后有超过两位  将超过两位的小数部分切割
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s
                                .toString().indexOf(".") > 2) {
                            CharSequence charSequence = s
                                    .toString().subSequence(0, s
                                            .toString().indexOf(".") + 2 + 1);
                            et_cost_price.setText(charSequence.toString());
                            et_cost_price
                                    .setSelection(et_cost_price.getText().toString().length());
                            return;
                        }
                    }
                    prodItemModel.setCostPrice(Util.doubleTwo(s.toString()));
                }
            });

            ll_content.addView(inflate);
        }
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                EditProdsPrice();
                break;
        }
    }
    /**
     * 商品套餐项目校正价格
     */
    private void EditProdsPrice() {
        // The entity is created on the first save and reused on later saves, with its item list
        // replaced each time.
        if(prodsPriceEntity == null){
            prodsPriceEntity = new ProdsPriceEntity();
        }
        // Values are copied in map order, so the server receives the items in the order they were
        // shown.
        List<ProdItemModel> list = new ArrayList<>();
        for (String key : prodItemModelMap.keySet()) {
            list.add(prodItemModelMap.get(key));
        }
        prodsPriceEntity.setItemList(list);

        NetWorkManager.getServiceRequest(ApiService.class)
                .EditProdsPrice(prodsPriceEntity)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Result>(this, mDisposable) {
                    @Override
                    public void onSuccess(Result result) {
                        // A null result, or one not marked as a success, is reported as a failure
                        // and the screen stays open for another try.
                        if ((result != null) && result.isSuccess()) {
                            ToastUtil.show("保存成功");

                            Intent intent = new Intent(UpdateCostPriceActivity.this, AddMemberCardPackageActivity.class);
                            // The whole map, with the edited prices, goes back under a key that
                            // differs from the one it arrived under; the caller receives 7501 as
                            // the result code.
                            intent.putExtra("prodItemModelPackageItemMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                            setResult(7501, intent);
                            finish();
                        } else {
                            ToastUtil.show("保存失败");
                        }
                    }
                });
    }
}
