/*
 * Screen for creating or editing a service item. The intent's TYPE extra picks plain add (1), add
 * with the car-wash category prefilled from the server (1008), or edit (2, with fields loaded from
 * the passed ProdItemModel). Business and category are chosen in two picker activities started for
 * result with request codes 1003 and 1001, and onActivityResult writes their answers into
 * BusinessID, prodCateModel and the labels. Text watchers keep numeric fields within their decimal
 * places and derive the search code from the name. saveService validates the fields, builds an
 * AddServiceBean from them and, on server success, returns the new service id with result code
 * 1004 and closes.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service;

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
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.BusinessClassActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.ServicePartsClassActivity;
import com.tordetra.palmeshopcarefree.entity.AddServiceBean;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.CarWashProdCate;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.AnimationUtils;
import com.tordetra.palmeshopcarefree.util.PinyinUtils;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//新建服务
public class AddServiceActivity extends BaseActivity {

    @BindView(R.id.iv_add_service_more)
    ImageView iv_add_service_more;
    @BindView(R.id.ll_add_service_business_class)
    LinearLayout ll_add_service_business_class;
    @BindView(R.id.ll_add_service_class)
    LinearLayout ll_add_service_class;
    @BindView(R.id.ll_add_service_content)
    LinearLayout ll_add_service_content;
    @BindView(R.id.tv_parts_save)
    TextView tv_parts_save;
    @BindView(R.id.ll_add_service_save)
    LinearLayout ll_add_service_save;
    @BindView(R.id.ll_add_service_employ)
    LinearLayout ll_add_service_employ;
    @BindView(R.id.tv_add_service_business_class)
    TextView tv_add_service_business_class;
    @BindView(R.id.tv_add_service_class)
    TextView tv_add_service_class;
    @BindView(R.id.sb_add_service_employ)
    SwitchButton sb_add_service_employ;
    @BindView(R.id.sb_add_service_putaway)
    SwitchButton sb_add_service_putaway;
    //成本价
    @BindView(R.id.v_add_service_cost_price)
    View v_add_service_cost_price;
    @BindView(R.id.ll_add_service_cost_price)
    LinearLayout ll_add_service_cost_price;

    @BindView(R.id.et_add_service_name)
    EditText et_add_service_name;
    @BindView(R.id.et_add_service_work_hours)
    EditText et_add_service_work_hours;
    @BindView(R.id.et_add_service_search_code)
    EditText et_add_service_search_code;
    @BindView(R.id.et_add_service_sales_price)
    EditText et_add_service_sales_price;
    @BindView(R.id.et_add_service_order_value)
    EditText et_add_service_order_value;
    @BindView(R.id.et_add_service_cost_price)
    EditText et_add_service_cost_price;

    /**
     * Loading dialog created only in saveService, so it stays null until the first save.
     */
    Dialog dialog;

    //传递而来的type 区分是新增还是修改
    int type;
    //区分从哪里跳转过来
    int addType;
    ProdCateModel prodCateModel;
    //修改服务的时候
    ProdItemModel prodItemModel;
    /**
     * Business and item IDs sent on save. For a new service they stay empty unless a picker or the
     * car-wash lookup fills BusinessID.
     */
    String BusinessID = "";
    String ProdItemID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service);
        ButterKnife.bind(this);

        // Defaults to 1 (plain add) when the extra is missing, and addType likewise defaults to 1.
        type = getIntent().getIntExtra(TYPE, 1);
        addType = getIntent().getIntExtra("AddType", 1);

        switch (type) {
            case 1://普通新增
                setTitle(R.string.add_service_title);
                break;
            // Car-wash add: the category and business are fetched asynchronously and fill in after
            // the screen is already shown.
            case 1008:
                setTitle(R.string.add_service_title);
                GetCarWashProdCate();
                break;
            // Any other type, including 2, gets the details title. initViews loads existing data
            // only for 2.
            default://修改
                setTitle(R.string.service_details_title);
                break;
        }
        // addType 1004 overrides the title chosen above. Unless type is 4001, it also shows the
        // row with the employ switch, whose state is returned on save.
        if (addType == 1004) {
            setTitle(R.string.add_service_title);
            if (4001 != type) {
                ll_add_service_employ.setVisibility(View.VISIBLE);
            }
        }

        // Must run after type is read, because it branches on type == 2.
        initViews();

        //进来时候判断是否有"查询成本价"权限
        if (Util.getPermission(Permission.ProdCostPrice)) {
            v_add_service_cost_price.setVisibility(View.VISIBLE);
            ll_add_service_cost_price.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        /**
         * 服务名称输入内容不能为空。
         * 有效性验证：
         * 不能输入emoji
         */
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                // If the pattern matches anywhere in the inserted text, the whole insertion is
                // replaced with nothing. Returning null accepts the text unchanged. Only the text
                // being inserted is checked, not the field's existing content.
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // Replaces any filters already on the field rather than adding to them.
        et_add_service_name.setFilters(new InputFilter[]{emojiFilter});

        // Edit mode fills the fields here, before the text watchers below are attached, so loading
        // does not trigger them. In particular, the stored search code is not replaced by one
        // derived from the name.
        if (type == 2) {
            prodItemModel = (ProdItemModel) getIntent().getSerializableExtra("prodItemModel");

            // A minimal category object holding only id and name, so the category picker call and
            // saveService can use it like one returned by the picker.
            prodCateModel = new ProdCateModel();
            prodCateModel.setProdCateId(prodItemModel.getProdCateId());
            prodCateModel.setProdCateName(prodItemModel.getProdCateName());

            ProdItemID = prodItemModel.getProdItemId();
            BusinessID = prodItemModel.getBusinessCateId();

            et_add_service_name.setText(prodItemModel.getProdItemName());
            tv_add_service_business_class.setText(prodItemModel.getBusinessCateName());
            tv_add_service_class.setText(prodCateModel.getProdCateName());
            et_add_service_work_hours.setText(Util.doubleOne(prodItemModel.getWorkHour()));
            et_add_service_sales_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
            et_add_service_order_value.setText(prodItemModel.getSortNum());
            // Status "1" turns the listing switch on, and any other value, including null, leaves
            // it off. saveService writes "1" or "3" back.
            if (null != prodItemModel.getStatus() && prodItemModel.getStatus().
                    equals("1")) {
                sb_add_service_putaway.setChecked(true);
            } else {
                sb_add_service_putaway.setChecked(false);
            }
            et_add_service_search_code.setText(prodItemModel.getSearchCode());
            et_add_service_cost_price.setText(Util.doubleTwo(prodItemModel.getCostPrice()));
        }

        et_add_service_work_hours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Nothing is trimmed when there is no dot. A leading dot is trimmed like any other.
                if (posDot < 0) {
                    return;
                }
                // Keeps one decimal place by deleting a single character after it. For example,
                // with "1.25" the dot is at 1 and 4-1-1=2 > 1, so index 3 is deleted, giving
                // "1.2". Changing the Editable re-enters this method, so a longer paste such as
                // "1.234" loses one character per pass ("1.24", then "1.2") until one decimal
                // remains.
                if (temp.length() - posDot - 1 > 1) {
                    s.delete(posDot + 2, posDot + 3);
                }
            }
        });

        et_add_service_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every name change regenerates the search code from the name's spellings,
                // overwriting anything typed into the search-code field. An empty name clears it.
                String inputText = et_add_service_name.getText().toString();
                if (null == inputText || inputText.isEmpty()) {
                    et_add_service_search_code.setText("");
                    return;
                }
                et_add_service_search_code.setText(PinyinUtils.getSpells(inputText));
            }
        });

        et_add_service_cost_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading dot clears the whole field.
                if (s.toString().startsWith(".")) {
                    et_add_service_cost_price.setText("");
                    return;
                }
                if (s.toString().contains(".")) {
                    // More than two digits after the dot are cut off. For example, with "3.456"
                    // the dot is at 1 and 5-1-1=3 > 2, so the text becomes its first 1+2+1=4
                    // characters, "3.45". setText re-enters this watcher, which then changes
                    // nothing. The cursor is moved back to the end because setText resets it.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence subSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_add_service_cost_price.setText(subSequence.toString());
                        et_add_service_cost_price.setSelection(et_add_service_cost_price.getText().toString().length());
                    }
                }
            }
        });


        // The two switches are linked: turning listing off also turns employ off, and turning
        // employ on also turns listing on. Each forced change arrives at the other listener in the
        // direction where that listener does nothing, so the two do not keep calling each other.
        sb_add_service_putaway.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!isChecked) {
                    sb_add_service_employ.setChecked(isChecked);
                }
            }
        });

        sb_add_service_employ.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    sb_add_service_putaway.setChecked(isChecked);
                }
            }
        });
    }

    /**
     * Both save views lead to the same permission check and save path.
     */
    @OnClick({R.id.ll_add_service_class, R.id.ll_add_service_business_class, R.id.ll_add_service_more, R.id.tv_parts_save, R.id.ll_add_service_save})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_add_service_business_class://选择业务
                intent = new Intent(this, BusinessClassActivity.class);
                // Passes the current BusinessID to the picker. The reply comes back in
                // onActivityResult under request code 1003.
                intent.putExtra(TYPE, 1);
                intent.putExtra("BusinessID", BusinessID);
                startActivityForResult(intent, 1003);
                break;
            case R.id.ll_add_service_class://选择服务分类
                intent = new Intent(this, ServicePartsClassActivity.class);
                intent.putExtra(TYPE, 1);
                // Sends the current category id, or an empty string when none has been chosen yet.
                // The reply is handled under 1001.
                if (prodCateModel != null) {
                    intent.putExtra("prodCateModelId", prodCateModel.getProdCateId());
                } else {
                    intent.putExtra("prodCateModelId", "");
                }
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_add_service_more://更多的按钮
                // Toggles the block of extra fields with a 200 ms animation and flips the arrow
                // icon to match.
                if (ll_add_service_content.getVisibility() == View.GONE) {
                    AnimationUtils.showAndHiddenAnimation(ll_add_service_content, AnimationUtils.AnimationState.STATE_SHOW, 200);
                    iv_add_service_more.setImageResource(R.mipmap.up);
                } else {
                    AnimationUtils.showAndHiddenAnimation(ll_add_service_content, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
                    iv_add_service_more.setImageResource(R.mipmap.down);
                }
                break;
            case R.id.ll_add_service_save://保存服务
            case R.id.tv_parts_save://保存服务

                // Saving goes ahead only when the AppAddService permission check returns true.
                if (Util.getPermission(Permission.AppAddService, this)) {

                    saveService();
                }

                break;
        }
    }

    private void saveService() {
        // The name is checked after trimming. The sales price is checked for emptiness without
        // trimming.
        if (et_add_service_name.getText().toString().trim().equals("")) {
            ToastUtil.show("服务名称不能为空!");
            return;
        }
        if (et_add_service_sales_price.getText().toString().equals("")) {
            ToastUtil.show("服务销售价不能为空!");
            return;
        }

        AddServiceBean addServiceBean = new AddServiceBean();
        // ProdItemID is empty for a new service and holds the edited item's id in edit mode. The
        // category id is left unset when no category was chosen.
        addServiceBean.setProdItemID(ProdItemID);
        if (prodCateModel != null) {
            addServiceBean.setProdCateID(prodCateModel.getProdCateId());//服务分类ID
        }
        addServiceBean.setBusinessCateID(BusinessID);//业务ID
        addServiceBean.setProductName(et_add_service_name.getText().toString().trim());//服务名称
        addServiceBean.setPrice(et_add_service_sales_price.getText().toString());//服务单价
        addServiceBean.setWorkhours(et_add_service_work_hours.getText().toString());//服务工时
        addServiceBean.setSearchCode(et_add_service_search_code.getText().toString());//搜索码
        addServiceBean.setSortNum(et_add_service_order_value.getText().toString());//排序码
        addServiceBean.setCostPrice(et_add_service_cost_price.getText().toString());//成本价
        //工时为0时默认1.0
        if (Util.getDouble(addServiceBean.getWorkhours()) == 0) {
            addServiceBean.setWorkhours("1.0");
        }
        // The listing switch maps to status "1" when on and "3" when off.
        if (sb_add_service_putaway.isChecked()) {
            addServiceBean.setStatus("1");
        } else {
            addServiceBean.setStatus("3");
        }
        // The dialog is kept in a field so that both callbacks below can dismiss it.
        dialog = DialogUtil.createLoadingDialog(AddServiceActivity.this, getString(R.string.app_dialog_save));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .AddService(addServiceBean)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String subject, int resultCode, String responseMessage) {
                        dialog.dismiss();
                        ToastUtil.show("保存成功");
                        //保存成功以后把服务返回给上一个页面
                        Intent mIntent = new Intent(AddServiceActivity.this, SelectServiceActivity.class);
                        mIntent.putExtra("serviceId", subject);
                        mIntent.putExtra("isEmploy", sb_add_service_employ.isChecked());
                        setResult(1004, mIntent);
                        AddServiceActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Fetches the car-wash category and its business in one call, then fills both labels and IDs.
     * ProgressObserver shows its own progress message, separate from the save dialog field.
     */
    private void GetCarWashProdCate() {
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetCarWashProdCate()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CarWashProdCate>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(CarWashProdCate subject, int resultCode, String responseMessage) {
                        // A null body leaves both selections as they were.
                        if (subject != null) {
                            prodCateModel = subject.getProdCate();
                            tv_add_service_class.setText(prodCateModel.getProdCateName());
                            BusinessID = subject.getBusinessCate().getValue();
                            tv_add_service_business_class.setText(subject.getBusinessCate().getText());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // the save dialog may not have been created yet
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing changes when no intent is returned. The result code itself is not checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1003:
                BussinessCate.Bussiness bussiness = (BussinessCate.Bussiness) data.getSerializableExtra("bussiness");
                tv_add_service_business_class.setText(bussiness.getText());
                BusinessID = bussiness.getValue();
                break;
            case 1001:
                // Choosing a category also overwrites the business with the one returned by the
                // category picker, replacing any earlier business choice.
                prodCateModel = (ProdCateModel) data.getSerializableExtra("ProdCateModel");
                tv_add_service_class.setText(prodCateModel.getProdCateName());
                BusinessID = data.getStringExtra("BusinessID");
                tv_add_service_business_class.setText(data.getStringExtra("BusinessName"));
                break;
        }
    }
}
