/*
 * Runs a supplier form that either creates a new supplier or shows and edits one passed in by the
 * caller, depending on the TYPE extra. onCreate chooses the mode and fills the form in edit mode.
 * It then starts two background requests: one loads the supplier categories and the other reads
 * whether a mobile number is required. The category and region pickers report back through
 * onActivityResult into the supplierCate, province, city and area fields. saveSupplierData
 * validates the form, copies every view and the inherited user's ids into the shared supplier
 * object, and sends it to the server.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CitySelectActivity;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.GetSupplierMobileSettingResult;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.entity.SupplierCate;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * One screen serves both adding and viewing or editing a supplier; the mode decides whether the
 * supplier object starts empty or comes from the intent.
 */
public class AddPurchaseSupplierActivity extends BaseActivity {

    @BindView(R.id.et_add_supplier_name)
    EditText et_add_supplier_name;
    @BindView(R.id.et_add_supplier_shop_name)
    EditText et_add_supplier_shop_name;
    @BindView(R.id.et_add_supplier_class)
    TextView et_add_supplier_class;
    @BindView(R.id.tv_add_supplier_class_select)
    TextView tv_add_supplier_class_select;
    @BindView(R.id.et_add_supplier_contacts)
    EditText et_add_supplier_contacts;
    @BindView(R.id.et_add_supplier_moblie)
    EditText et_add_supplier_moblie;
    @BindView(R.id.et_add_supplier_phone_number)
    EditText et_add_supplier_phone_number;
    @BindView(R.id.tv_add_supplier_province)
    TextView tv_add_supplier_province;
    @BindView(R.id.tv_add_supplier_city)
    TextView tv_add_supplier_city;
    @BindView(R.id.tv_add_supplier_area)
    TextView tv_add_supplier_area;
    @BindView(R.id.et_add_supplier_address_minute)
    EditText et_add_supplier_address_minute;
    @BindView(R.id.et_add_supplier_account_name)
    EditText et_add_supplier_account_name;
    @BindView(R.id.et_add_supplier_opening_bank)
    EditText et_add_supplier_opening_bank;
    @BindView(R.id.et_add_supplier_bank_account)
    EditText et_add_supplier_bank_account;
    @BindView(R.id.et_add_supplier_email)
    EditText et_add_supplier_email;
    @BindView(R.id.et_add_supplier_remark)
    EditText et_add_supplier_remark;
    @BindView(R.id.sb_add_supplier_cooperation_status)
    SwitchButton sb_add_supplier_cooperation_status;
    @BindView(R.id.ll_add_supplier_save)
    LinearLayout ll_add_supplier_save;

    /**
     * A value of 1 means add mode; any other value is treated as viewing or editing a supplier
     * received through the intent.
     */
    int type;
    Supplier supplier;
    /**
     * Holds the current category choice; it is handed to the category picker and its commonCateId
     * is written to the supplier on save.
     */
    SupplierCate supplierCate;
    List<SupplierCate> supplierCateList;
    /**
     * These stay null until the region picker returns, so on save the supplier's region IDs are
     * overwritten only after a pick.
     */
    Province province;
    City city;
    Area area;
    /**
     * Stays false until the mobile-setting request succeeds; when true, saveSupplierData rejects
     * an empty mobile number.
     */
    boolean SupplierMobile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_purchase_supplier);
        ButterKnife.bind(this);

        // A missing extra defaults to 1, which opens the screen in add mode.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            setTitle(R.string.add_purchase_supplier_title);
            supplier = new Supplier();
        } else {
            setTitle("供应商详情");
            supplier = (Supplier) getIntent().getSerializableExtra("supplier");
            // Expects the caller to pass a supplier under "supplier" in this mode, because
            // initData and initViews call its getters; initData runs before the requests start, so
            // the views show the passed values first.
            initData();
        }
        supplierCateList = new ArrayList<>();
        // Both requests below are asynchronous, so their callbacks can arrive in either order and
        // after the user has begun typing.
        SupplierCateList();
        initViews();
        GetSupplierMobileSetting();
    }

    @Override
    protected void initViews() {
        // Seeds the selection with only the supplier's category id, so an edit that never opens
        // the picker keeps the same cateId on save.
        supplierCate = new SupplierCate();
        supplierCate.setCommonCateId(supplier.getCateId());
    }

    @OnClick({R.id.tv_add_supplier_class_select, R.id.tv_add_supplier_province, R.id.tv_add_supplier_city, R.id.tv_add_supplier_area, R.id.et_add_supplier_class, R.id.ll_add_supplier_save})
    public void onViewClicked(View view) {
        Intent intent;
        // Both category views open the category picker with the current choice. All three region
        // views open one picker under request code 1011, which returns province, city and area
        // together.
        switch (view.getId()) {
            case R.id.et_add_supplier_class:
            case R.id.tv_add_supplier_class_select:
                intent = new Intent(this, SupplierClassActivity.class);
                intent.putExtra("supplierCate", supplierCate);
                startActivityForResult(intent, 1002);
                break;
            case R.id.tv_add_supplier_province:
            case R.id.tv_add_supplier_city:
            case R.id.tv_add_supplier_area:
                intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra(TYPE, 1011);
                startActivityForResult(intent, 1011);
                break;
            case R.id.ll_add_supplier_save:
                saveSupplierData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null result intent is checked; resultCode is not read, so any returned intent
        // with a matching request code is applied.
        if (data != null) {
            switch (requestCode) {
                case 1002://供应商类别
                    supplierCate = (SupplierCate) data.getSerializableExtra("supplierCate");
                    et_add_supplier_class.setText(supplierCate.getCommonCateName());
                    break;
                case 1011://选择地区
                    // All three parcelables are read from one result, and each one is dereferenced
                    // below to fill its label.
                    province = data.getParcelableExtra("province");
                    city = data.getParcelableExtra("city");
                    area = data.getParcelableExtra("area");
                    tv_add_supplier_province.setText(province.getProvinceName());
                    tv_add_supplier_city.setText(city.getCityName());
                    tv_add_supplier_area.setText(area.getName());
                    break;
            }
        }
    }

    private void saveSupplierData() {
        // Checks run in order and stop at the first failure, which shows a toast and leaves
        // nothing saved.
        if (et_add_supplier_name.getText().toString().equals("")) {
            ToastUtil.show("请输入供应商名称");
            return;
        }
        // Example: with the setting on, "" shows the required message, and a 10-character number
        // shows the 11-digit message.
        if(SupplierMobile){//手机号码必填
            if(et_add_supplier_phone_number.getText().toString().equals("")){
                ToastUtil.show("请输入供应商手机号码!");
                return;
            }
            if(et_add_supplier_phone_number.getText().toString().length()!=11){
                ToastUtil.show("供应商手机号码必须为11位!");
                return;
            }
        }
        // This rule applies whether or not the setting is on. With the setting off, an empty
        // number passes, but "1380013800" (10 characters) is still rejected.
        if(!et_add_supplier_phone_number.getText().toString().equals("") && et_add_supplier_phone_number.getText().toString().length()!=11){
            ToastUtil.show("供应商手机号码必须为11位!");
            return;
        }
        supplier.setSuppName(et_add_supplier_name.getText().toString());
        supplier.setSuppBranchName(et_add_supplier_shop_name.getText().toString());
        supplier.setSupplierCateName(et_add_supplier_class.getText().toString());
        supplier.setCateId(supplierCate.getCommonCateId());
        supplier.setContacts(et_add_supplier_contacts.getText().toString());
        supplier.setTelePhone(et_add_supplier_moblie.getText().toString());
        supplier.setMobile(et_add_supplier_phone_number.getText().toString());
        // Names are read from the visible labels, so edit mode keeps the names loaded by initData.
        // The matching IDs change only if the picker was used, and the supplier's existing IDs
        // stay otherwise.
        supplier.setProvinceName(tv_add_supplier_province.getText().toString());
        if(province!=null)
            supplier.setProvinceID(province.getProvinceId());
        supplier.setCityName(tv_add_supplier_city.getText().toString());
        if(city!=null)
            supplier.setCityID(city.getCityId());
        supplier.setCityZoneName(tv_add_supplier_area.getText().toString());
        if(area!=null)
            supplier.setCityZoneID(area.getAreaID());
        supplier.setAddress(et_add_supplier_address_minute.getText().toString());
        supplier.setAccountName(et_add_supplier_account_name.getText().toString());
        supplier.setBank(et_add_supplier_opening_bank.getText().toString());
        supplier.setDeposit(et_add_supplier_bank_account.getText().toString());
        supplier.setEmail(et_add_supplier_email.getText().toString());
        supplier.setRemark(et_add_supplier_remark.getText().toString());
        // The switch maps to status 1 when on and 3 when off. initData shows only status 1 as on,
        // so a loaded supplier with any other status is saved as 3.
        if (sb_add_supplier_cooperation_status.isChecked()) {
            supplier.setStatus(1);
        } else {
            supplier.setStatus(3);
        }
        // The store, creator and company fields are refilled from the inherited user on every
        // save, in edit mode too.
        supplier.setStoreID(user.getShopId());
        supplier.setCreateID(user.getCustomerId());
        supplier.setCreateName(user.getRealName());
        supplier.setCompanyID(user.getCompanyId());
        supplier.setSuppType("9");

        // Both new and loaded suppliers go to this one request; only the fields set above differ
        // between the two modes.
        NetWorkManager.getServiceRequest(InventoryApiService.class).AddorUpdateSupplier(supplier)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        // On success the screen closes. The failure callback below does nothing,
                        // so on failure the activity stays open with the input unchanged.
                        ToastUtil.show("保存成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * Copies the passed supplier's text fields and status into the views. Category and region
     * appear only as names; their IDs stay on the supplier object.
     */
    private void initData() {
        et_add_supplier_name.setText(supplier.getSuppName());
        et_add_supplier_shop_name.setText(supplier.getSuppBranchName());
        et_add_supplier_class.setText(supplier.getSupplierCateName());
        et_add_supplier_contacts.setText(supplier.getContacts());
        et_add_supplier_moblie.setText(supplier.getTelePhone());
        et_add_supplier_phone_number.setText(supplier.getMobile());
        tv_add_supplier_province.setText(supplier.getProvinceName());
        tv_add_supplier_city.setText(supplier.getCityName());
        tv_add_supplier_area.setText(supplier.getCityZoneName());
        et_add_supplier_address_minute.setText(supplier.getAddress());
        et_add_supplier_account_name.setText(supplier.getAccountName());
        et_add_supplier_opening_bank.setText(supplier.getBank());
        et_add_supplier_bank_account.setText(supplier.getDeposit());
        et_add_supplier_email.setText(supplier.getEmail());
        et_add_supplier_remark.setText(supplier.getRemark());
        if (supplier.getStatus() == 1) {
            sb_add_supplier_cooperation_status.setChecked(true);
        } else {
            sb_add_supplier_cooperation_status.setChecked(false);
        }
    }

    /**
     * 供应商录入时手机号码是否必填
     */
    private void GetSupplierMobileSetting() {
        NetWorkManager.getServiceRequest(InventoryApiService.class).GetSupplierMobileSetting()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<GetSupplierMobileSettingResult>(this, R.string.app_dialog_getData, false, mDisposable) {
                    @Override
                    public void onSuccess(GetSupplierMobileSettingResult data, int resultCode, String message) {
                        // The flag changes only when this response arrives; before that, or if the
                        // request fails, only the 11-digit rule for non-empty input applies.
                        SupplierMobile = data.isSupplierMobile();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 供应商分类
     */
    private void SupplierCateList() {
        NetWorkManager.getServiceRequest(InventoryApiService.class).SupplierCateList()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<SupplierCate>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<SupplierCate> data, int resultCode, String message) {
                        // The list is cleared before adding so that it reflects only the latest
                        // response.
                        supplierCateList.clear();
                        supplierCateList.addAll(data);
                        // In edit mode, or with an empty list, the current category is kept. When
                        // adding, the first entry becomes the selection and is shown.
                        if (type == 1 && supplierCateList != null && supplierCateList.size() > 0) {
                            supplierCate = supplierCateList.get(0);
                            et_add_supplier_class.setText(supplierCate.getCommonCateName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }
}
