/*
 * Lets the user create a new spare part or edit an existing one, then sends it to the server
 * through BusinessApiService.AddParts. The intent extras TYPE and "AddType" decide the mode: the
 * title, which fields are editable, and whether a stored ProdItemModel prefills the form. Picker
 * screens for business class, category, brand and quality return their choices through
 * onActivityResult. saveParts reads the view state back into a Part. When the request succeeds, it
 * passes either the updated model or the new part id back to the caller and closes.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.inventory_management.InventoryDetailsActivity;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.Part;
import com.tordetra.palmeshopcarefree.entity.PartsBrand;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.AnimationUtils;
import com.tordetra.palmeshopcarefree.util.PinyinUtils;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddPartsActivity extends BaseActivity {
    @BindView(R.id.ll_add_parts_business_class)
    LinearLayout ll_add_parts_business_class;
    @BindView(R.id.ll_add_parts_class)
    LinearLayout ll_add_parts_class;
    @BindView(R.id.ll_add_parts_brand)
    LinearLayout ll_add_parts_brand;
    @BindView(R.id.ll_add_parts_cost_price)
    LinearLayout ll_add_parts_cost_price;
    @BindView(R.id.ll_add_parts_purchasing_cost)
    LinearLayout ll_add_parts_purchasing_cost;
    @BindView(R.id.ll_aadd_parts_quality)
    LinearLayout ll_aadd_parts_quality;
    @BindView(R.id.ll_add_parts_employ)
    LinearLayout ll_add_parts_employ;
    @BindView(R.id.v_add_parts_cost_price)
    View v_add_parts_cost_price;
    @BindView(R.id.v_add_parts_purchasing_cost)
    View v_add_parts_purchasing_cost;
    @BindView(R.id.ll_add_parts_content)
    LinearLayout ll_add_parts_content;
    @BindView(R.id.ll_add_parts_save)
    LinearLayout ll_add_parts_save;
    @BindView(R.id.tv_add_parts_business_class)
    TextView tv_add_parts_business_class;
    @BindView(R.id.tv_add_parts_class)
    TextView tv_add_parts_class;
    @BindView(R.id.tv_add_parts_quality)
    TextView tv_add_parts_quality;
    @BindView(R.id.sb_add_parts_putaway)
    SwitchButton sb_add_parts_putaway;
    @BindView(R.id.iv_add_parts_more)
    ImageView iv_add_parts_more;
    @BindView(R.id.tv_parts_save)
    TextView tv_parts_save;
    @BindView(R.id.sb_add_parts_employ)
    SwitchButton sb_add_parts_employ;
    @BindView(R.id.tv_add_parts_brand)
    TextView tv_add_parts_brand;
    @BindView(R.id.et_add_parts_name)
    EditText et_add_parts_name;
    @BindView(R.id.et_add_parts_search_code)
    EditText et_add_parts_search_code;
    @BindView(R.id.et_add_parts_specification)
    EditText et_add_parts_specification;
    @BindView(R.id.et_add_parts_model)
    EditText et_add_parts_model;
    @BindView(R.id.et_add_parts_unit)
    EditText et_add_parts_unit;
    @BindView(R.id.et_add_parts_sales_price)
    EditText et_add_parts_sales_price;
    @BindView(R.id.et_add_parts_quantity_stock)
    EditText et_add_parts_quantity_stock;
    @BindView(R.id.et_add_parts_barcode)
    EditText et_add_parts_barcode;
    @BindView(R.id.et_add_parts_order_value)
    EditText et_add_parts_order_value;
    @BindView(R.id.et_add_parts_vehicle_model)
    EditText et_add_parts_vehicle_model;
    /**
     * Cost price field. onCreate shows it, together with the purchasing cost row, only when the
     * ProdCostPrice permission is granted.
     */
    @BindView(R.id.et_add_parts_cost_price)//成本价
    EditText et_add_parts_cost_price;
    @BindView(R.id.et_add_parts_purchasing_cost)//进货成本价
    EditText et_add_parts_purchasing_cost;

    /**
     * Read from the "AddType" extra, default 1. When it equals PartsActivity.Parts_AddParts, the
     * screen is forced into add mode and the "employ" switch row is shown.
     */
    int addType;//配件添加方式
    /**
     * Read from the TYPE extra, default 1. Types 2 and 3 load prodItemModel from the intent. Only
     * type 3 returns the edited model to the caller after a save.
     */
    int type;// 1:新增 2:编辑 3:库存添加配件


    /**
     * Loading dialog shown while the save request runs. It is dismissed in both the success and
     * failure callbacks.
     */
    Dialog dialog;
    /**
     * Set only for types 2 and 3. In type 3 it is updated in place after a successful save and
     * sent back.
     */
    ProdItemModel prodItemModel;
    /**
     * Business class id sent with the part. It is empty for a new part until a business-class or
     * category pick sets it.
     */
    String BusinessID = "";
    /**
     * Stays null in add mode until the category picker returns. saveParts checks for null before
     * reading the category id.
     */
    ProdCateModel prodCateModel;
    /**
     * Empty when adding. In edit modes it holds the existing item id, so the save call carries
     * that id.
     */
    String ProdItemID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_parts);
        ButterKnife.bind(this);
        addType = getIntent().getIntExtra("AddType", 1);
        type = getIntent().getIntExtra(TYPE, 1);
        // An "AddType" of Parts_AddParts overrides TYPE, so that caller always gets the add title
        // and the employ row.
        if (type == 1 || addType == PartsActivity.Parts_AddParts) {
            setTitle(R.string.add_parts_title);
            if (addType == PartsActivity.Parts_AddParts)
                ll_add_parts_employ.setVisibility(View.VISIBLE);
        } else {
            setTitle(R.string.parts_details_title);
        }
        initViews();
        // Cost fields stay at their layout visibility without the permission. With it, the cost
        // price is editable only in add mode; in edit modes its enabled state is left as the
        // layout sets it.
        if (Util.getPermission(Permission.ProdCostPrice)) {
            v_add_parts_cost_price.setVisibility(View.VISIBLE);
            ll_add_parts_cost_price.setVisibility(View.VISIBLE);
            v_add_parts_purchasing_cost.setVisibility(View.VISIBLE);
            ll_add_parts_purchasing_cost.setVisibility(View.VISIBLE);
            if (type == 1 || addType == PartsActivity.Parts_AddParts)
                et_add_parts_cost_price.setEnabled(true);
        }
    }

    @Override
    protected void initViews() {
        // Rejects any typed or pasted chunk that contains a character in the pattern's ranges. It
        // returns "" to drop the whole chunk, or null to accept the source unchanged.
        InputFilter inputFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's filter array, so this filter is the only one on the name
        // field.
        et_add_parts_name.setFilters(new InputFilter[]{inputFilter});
        // Edit modes prefill every field from the passed model before the text watchers are
        // attached. Because of that order, loading the name does not regenerate the stored search
        // code.
        if (type == 2 || type == 3) {
            prodItemModel = (ProdItemModel) getIntent().getSerializableExtra("prodItemModel");
            BusinessID = prodItemModel.getBusinessCateId();
            prodCateModel = new ProdCateModel();
            prodCateModel.setProdCateId(prodItemModel.getProdCateId());
            prodCateModel.setProdCateName(prodItemModel.getProdCateName());
            tv_add_parts_brand.setText(prodItemModel.getBrandName());
            tv_add_parts_brand.setTag(prodItemModel.getBrandId());
            ProdItemID = prodItemModel.getProdItemId();
            // A business class with a null or empty name, or with id "0", counts as unset, so the
            // hint is shown instead of text.
            if (prodItemModel.getBusinessCateName() == null||prodItemModel.getBusinessCateName().equals("")||prodItemModel.getBusinessCateId().equals("0"))
                tv_add_parts_business_class.setHint(getString(R.string.add_parts_business_class_hint));
            else
                tv_add_parts_business_class.setText(prodItemModel.getBusinessCateName());
            tv_add_parts_class.setText(prodItemModel.getProdCateName());
            et_add_parts_name.setText(prodItemModel.getProdItemName());
            et_add_parts_specification.setText(prodItemModel.getSpec());
            et_add_parts_model.setText(prodItemModel.getModelNum());
            et_add_parts_order_value.setText(prodItemModel.getSortNum());
            et_add_parts_vehicle_model.setText(prodItemModel.getRemark());
            // Prices are formatted through Util.doubleTwo before display.
            et_add_parts_purchasing_cost.setText(Util.doubleTwo(prodItemModel.getMarkPrice()));
            // Status "3" means the part is not on sale and turns the putaway switch off. Any other
            // value, including null, turns it on. saveParts writes "1" or "3" back in the same
            // way.
            if (prodItemModel.getStatus()!=null&&prodItemModel.getStatus().equals("3"))
                sb_add_parts_putaway.setChecked(false);
            else
                sb_add_parts_putaway.setChecked(true);
            // The brand name is treated as absent when it is null, empty, or the literal text
            // "null".
            if (prodItemModel.getBrandName() == null||prodItemModel.getBrandName().equals("null")||prodItemModel.getBrandName().equals(""))
                tv_add_parts_brand.setHint(getString(R.string.add_parts_brand_hint));
            else
                tv_add_parts_brand.setText(prodItemModel.getBrandName());
            et_add_parts_sales_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
            // 1：品牌配件；2：原厂配件；3：修复配件；4：精品配件；5：其他
            switch (prodItemModel.getProdQuality()){
                case "1":tv_add_parts_quality.setText("品牌配件");break;
                case "2":tv_add_parts_quality.setText("原厂配件");break;
                case "3":tv_add_parts_quality.setText("修复配件");break;
                case "4":tv_add_parts_quality.setText("精品配件");break;
                case "5":tv_add_parts_quality.setText("其他");break;
            }
            et_add_parts_quantity_stock.setText(prodItemModel.getBeginningNum());
            et_add_parts_unit.setText(prodItemModel.getMainUnit());
            et_add_parts_barcode.setText(prodItemModel.getBarCode());
            // Opening stock can only be entered for a new part. It is read-only once the part
            // exists.
            et_add_parts_quantity_stock.setEnabled(false);
            et_add_parts_search_code.setText(prodItemModel.getSearchCode());
            et_add_parts_cost_price.setText(Util.doubleTwo(prodItemModel.getCostPrice()));
        }
        et_add_parts_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit of the name rebuilds the search code from PinyinUtils.getSpells,
            // overwriting anything typed into the search-code field. Clearing the name clears the
            // search code.
            @Override
            public void afterTextChanged(Editable s) {
                String str = et_add_parts_name.getText().toString();
                if (str != null && !str.isEmpty()) {
                    et_add_parts_search_code.setText(PinyinUtils.getSpells(str));
                } else {
                    et_add_parts_search_code.setText("");
                }

            }
        });
        et_add_parts_cost_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Limits the cost price to two decimal places. Input that starts with "." is cleared.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().startsWith(".")) {
                    et_add_parts_cost_price.setText("");
                    return;
                }
                if (s.toString().contains(".")) {
                    // Digits after the dot are length - 1 - dotIndex. For "12.345" the dot is at
                    // index 2, so 6 - 1 - 2 = 3 is more than 2, and the text is cut to
                    // subSequence(0, 5), giving "12.34". That setText fires the watcher again, and
                    // then 5 - 1 - 2 = 2 passes.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence trimmed = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        et_add_parts_cost_price.setText(trimmed.toString());
                        // setText moves the cursor to the start, so it is put back at the end for
                        // continued typing.
                        et_add_parts_cost_price.setSelection(et_add_parts_cost_price.getText().toString().length());
                    }
                }
            }
        });
        // Couples the two switches so "employ" can only be on while "putaway" is on. Turning
        // putaway off clears employ, and turning employ on sets putaway.
        sb_add_parts_putaway.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!isChecked) sb_add_parts_employ.setChecked(isChecked);
            }
        });
        sb_add_parts_employ.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) sb_add_parts_putaway.setChecked(isChecked);
            }
        });
    }

    /**
     * The request codes used here (1004, 1002, 1005, 3001) must match the cases in
     * onActivityResult, which applies each picker's result.
     */
    @OnClick({R.id.ll_add_parts_business_class, R.id.ll_add_parts_class, R.id.ll_add_parts_brand,
            R.id.ll_aadd_parts_quality,
            R.id.ll_add_parts_more, R.id.ll_add_parts_save, R.id.tv_parts_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_parts_business_class:
                Intent intent4 = new Intent(this, BusinessClassActivity.class);
                intent4.putExtra(TYPE, 2);
                intent4.putExtra("BusinessID", BusinessID);
                startActivityForResult(intent4, 1004);
                break;
            case R.id.ll_add_parts_class:
                Intent intent5 = new Intent(this, ServicePartsClassActivity.class);
                intent5.putExtra(TYPE, 2);
                // A category id of "0" is sent as empty, so the picker opens with no preselection.
                if (prodCateModel != null && !prodCateModel.getProdCateId().equals("0"))
                    intent5.putExtra("prodCateModelId", prodCateModel.getProdCateId());
                else
                    intent5.putExtra("prodCateModelId", "");
                startActivityForResult(intent5, 1002);
                break;
            case R.id.ll_add_parts_brand:
                Intent intent6 = new Intent(this, PartsBrandActivity.class);
                startActivityForResult(intent6, 1005);
                break;
            case R.id.ll_aadd_parts_quality:
                Intent intent2 = new Intent(this, PartsQualityActivity.class);
                startActivityForResult(intent2, 3001);
                break;
            case R.id.ll_add_parts_more:
                if (ll_add_parts_content.getVisibility() == View.GONE) {
                    AnimationUtils.showAndHiddenAnimation(ll_add_parts_content,
                            AnimationUtils.AnimationState.STATE_SHOW, 200L);
                    iv_add_parts_more.setImageResource(R.mipmap.up);
                } else {
                    AnimationUtils.showAndHiddenAnimation(ll_add_parts_content,
                            AnimationUtils.AnimationState.STATE_HIDDEN, 200L);
                    iv_add_parts_more.setImageResource(R.mipmap.down);

                }
                break;
            case R.id.ll_add_parts_save:
            case R.id.tv_parts_save:
                // Saving goes ahead only when the AppAddService permission check returns true.
                if (Util.getPermission(Permission.AppAddService, this))
                    saveParts();
                break;

        }
    }

    /**
     * Checks that the name (trimmed) and the sales price (untrimmed) are not empty. It then copies
     * the form into a Part and posts it.
     */
    private void saveParts() {
        if (et_add_parts_name.getText().toString().trim().equals("")) {
            ToastUtil.show("商品名称不能为空!");
            return;
        }
        if (et_add_parts_sales_price.getText().toString().equals("")) {
            ToastUtil.show("商品售价不能为空!");
            return;
        }
        Part part = new Part();
        part.setProdItemID(ProdItemID);
        part.setProductName(et_add_parts_name.getText().toString().trim());//名称
        if (prodCateModel!=null)
        part.setProdCateID(prodCateModel.getProdCateId());
        part.setBusinessCateID(BusinessID);
        part.setPrice(et_add_parts_sales_price.getText().toString());
        part.setSearchCode(et_add_parts_search_code.getText().toString());//搜索码
        part.setMarkPrice(et_add_parts_purchasing_cost.getText().toString());//进货成本价
        part.setStoreNum(et_add_parts_quantity_stock.getText().toString());
        part.setSortNum(et_add_parts_order_value.getText().toString());
        part.setRemark(et_add_parts_vehicle_model.getText().toString());//车型备注
        part.setCostPrice(et_add_parts_cost_price.getText().toString());//成本价
        // The putaway switch is sent as status "1" when on and "3" when off.
        if (sb_add_parts_putaway.isChecked())
            part.setStatus("1");
        else
            part.setStatus("3");
        // The brand id comes from the brand label's tag, which is set when a brand is loaded or
        // picked. Without a tag, no brand id is sent.
        if (tv_add_parts_brand.getTag() != null) {
            part.setBrandID(tv_add_parts_brand.getTag().toString());
        }
        part.setModelNum(et_add_parts_model.getText().toString());
        part.setSpec(et_add_parts_specification.getText().toString());
        part.setMainUnit(et_add_parts_unit.getText().toString());
        // Turns the shown quality label back into codes 1–5. If the label matches none of the
        // five, no quality is set on the part.
        switch (tv_add_parts_quality.getText().toString()) {
            case "品牌配件":
                part.setProdQuality("1");
                break;
            case "原厂配件":
                part.setProdQuality("2");
                break;
            case "修复配件":
                part.setProdQuality("3");
                break;
            case "精品配件":
                part.setProdQuality("4");
                break;
            case "其他":
                part.setProdQuality("5");
                break;
        }
        part.setBarCode(et_add_parts_barcode.getText().toString());
        dialog = DialogUtil.createLoadingDialog(AddPartsActivity.this, getString(R.string.app_dialog_save));
        dialog.show();
        // The request runs on the schedulers given by SchedulerProvider. mDisposable is passed to
        // the observer along with the activity.
        NetWorkManager.getServiceRequest(BusinessApiService.class).AddParts(part).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new ResultObserver<String>(this,mDisposable) {
                    @Override
                    public void onSuccess(String string, int resultCode, String message) {
                        dialog.dismiss();
                        ToastUtil.show("保存成功");
                        // Type 3 writes the form values back into the same model object and
                        // returns it with result code 11001. This lets the inventory caller
                        // refresh without refetching.
                        if (type == 3) {
                            prodItemModel.setBrandName(tv_add_parts_brand.getText().toString());
                            prodItemModel.setBusinessCateName(tv_add_parts_business_class.getText().toString());
                            prodItemModel.setProdCateName(tv_add_parts_class.getText().toString());
                            prodItemModel.setBusinessCateId(BusinessID);
                            prodItemModel.setProdCateId(prodCateModel.getProdCateId());
                            if (tv_add_parts_brand.getTag() != null)
                                prodItemModel.setBrandId(tv_add_parts_brand.getTag().toString());
                            prodItemModel.setProdItemName(et_add_parts_name.getText().toString());
                            prodItemModel.setSpec(et_add_parts_specification.getText().toString());
                            prodItemModel.setModelNum(et_add_parts_model.getText().toString());
                            prodItemModel.setSortNum(et_add_parts_order_value.getText().toString());
                            prodItemModel.setRemark(et_add_parts_vehicle_model.getText().toString());
                            prodItemModel.setMarkPrice(et_add_parts_purchasing_cost.getText().toString());
                            prodItemModel.setBrandName(tv_add_parts_brand.getText().toString());
                            prodItemModel.setPrice(et_add_parts_sales_price.getText().toString());
                            switch (tv_add_parts_quality.getText().toString()){
                                case "品牌配件":
                                    prodItemModel.setProdQuality("1");
                                    break;
                                case "原厂配件":
                                    prodItemModel.setProdQuality("2");
                                    break;
                                case "修复配件":
                                    prodItemModel.setProdQuality("3");
                                    break;
                                case "精品配件":
                                    prodItemModel.setProdQuality("4");
                                    break;
                                case "其他":
                                    prodItemModel.setProdQuality("5");
                                    break;
                            }
                            prodItemModel.setBeginningNum(et_add_parts_quantity_stock.getText().toString());
                            prodItemModel.setMainUnit(et_add_parts_unit.getText().toString());
                            prodItemModel.setBarCode(et_add_parts_barcode.getText().toString());
                            prodItemModel.setSearchCode(et_add_parts_search_code.getText().toString());
                            // setResult only delivers the extras to the activity that started this
                            // one, so the target class named in the intent is not used for
                            // delivery.
                            Intent intent = new Intent(AddPartsActivity.this, InventoryDetailsActivity.class);
                            intent.putExtra("prodItemModel", prodItemModel);
                            setResult(11001, intent);
                        }else {
                            // In every other mode, the result code is Parts_AddParts. The extras
                            // carry the employ switch state and the id returned by the server.
                            Intent intent2 = new Intent(AddPartsActivity.this, SelectPartsActivity.class);
                            intent2.putExtra("isEmploy",sb_add_parts_employ.isChecked());
                            intent2.putExtra("partsId",string);
                            setResult(PartsActivity.Parts_AddParts,intent2);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure, only the dialog is closed. The screen stays open with its
                        // input so the user can retry.
                        dialog.dismiss();
                    }
                });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a picker closed without a choice, leave the form
        // unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1004:
                    // The business class picker returns an object whose text is shown and whose
                    // value becomes BusinessID.
                    BussinessCate.Bussiness Bussiness = (BussinessCate.Bussiness) data.getSerializableExtra("bussiness");
                    tv_add_parts_business_class.setText(Bussiness.getText());
                    BusinessID = Bussiness.getValue();
                    break;
                case 1002:
                    // Picking a category also replaces the business class id and name with the
                    // ones the category picker returns alongside it.
                    prodCateModel = (ProdCateModel) data.getSerializableExtra("ProdCateModel");
                    tv_add_parts_class.setText(prodCateModel.getProdCateName());
                    BusinessID = data.getStringExtra("BusinessID");
                    tv_add_parts_business_class.setText(data.getStringExtra("BusinessName"));
                    break;
                case 1005:
                    PartsBrand partsBrand = (PartsBrand) data.getSerializableExtra("partsBrand");
                    tv_add_parts_brand.setText(partsBrand.getBrandName());
                    // The brand id is kept in the label's tag, where saveParts and the type 3
                    // success path read it.
                    tv_add_parts_brand.setTag(partsBrand.getBrandID());
                    break;
                case 3001:
                    // Only the quality label text is stored here. saveParts turns it into a code
                    // when saving.
                    String name = data.getStringExtra("partsQualityName");
                    tv_add_parts_quality.setText(name);
                    break;
            }
        }
    }
}
