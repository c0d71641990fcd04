/*
 * Edits an existing customer passed in through the launching intent. The form is filled from that
 * customer, and the user changes fields and picks birthday, region, contact, labels and a
 * consultant through dialogs and other screens. The caller's "type" code chooses what the save
 * button does: 1702 and 2004 hand the edited customer straight back with no request. Every other
 * type first checks a non-empty mobile against other customers, may offer a merge, and then
 * saveData posts the update, returning the customer for 1503, 8003 or 2512. The customer object,
 * the chosen sex, the loaded employee list and the picked consultant are shared fields that the
 * click handlers, the result handler and the network callbacks all read and write, while newly
 * added labels are posted as soon as the label screen returns, apart from any save.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.DialogEmployeeNameAdapter;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.ContactInfo;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.MergeConsumerModel;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderEmployee;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields user, mDisposable and layoutInflater and the method initBaseViews used below are not
 * declared in this class and come through BaseActivity.
 */
public class UpdateCustomerActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_update_customer_birthday)
    LinearLayout ll_update_customer_birthday;
    @BindView(R.id.tv_update_customer_birthday)
    TextView tv_update_customer_birthday;
    @BindView(R.id.ll_update_customer_contact_address)
    LinearLayout ll_update_customer_contact_address;
    @BindView(R.id.tv_update_customer_province)
    TextView tv_update_customer_province;
    @BindView(R.id.tv_update_customer_city)
    TextView tv_update_customer_city;
    @BindView(R.id.tv_update_customer_area)
    TextView tv_update_customer_area;
    @BindView(R.id.ll_update_customer_exclusive_consultant)
    LinearLayout ll_update_customer_exclusive_consultant;
    @BindView(R.id.tv_update_customer_exclusive_consultant)
    TextView tv_update_customer_exclusive_consultant;
    @BindView(R.id.et_update_customer_name)
    EditText et_update_customer_name;
    @BindView(R.id.et_update_customer_mobile)
    EditText et_update_customer_mobile;
    @BindView(R.id.rg_update_customer_type)
    RadioGroup rg_update_customer_type;
    @BindView(R.id.rb_update_customer_type_enterprise)
    RadioButton rb_update_customer_type_enterprise;
    @BindView(R.id.rb_update_customer_type_personal)
    RadioButton rb_update_customer_type_personal;
    @BindView(R.id.et_update_customer_company_name)
    EditText et_update_customer_company_name;
    @BindView(R.id.et_update_customer_email)
    EditText et_update_customer_email;
    @BindView(R.id.tv_update_customer_WeChat)
    TextView tv_update_customer_WeChat;
    @BindView(R.id.et_update_customer_detailed_address)
    EditText et_update_customer_detailed_address;
    @BindView(R.id.ll_update_customer_company_name)
    LinearLayout ll_update_customer_company_name;
    @BindView(R.id.iv_update_customer_nameDelete)
    ImageView iv_update_customer_nameDelete;
    @BindView(R.id.iv_update_customer_mobileDelete)
    ImageView iv_update_customer_mobileDelete;
    @BindView(R.id.iv_update_customer_company_nameDelte)
    ImageView iv_update_customer_company_nameDelte;
    @BindView(R.id.iv_update_customer_email_Delte)
    ImageView iv_update_customer_email_Delte;
    @BindView(R.id.iv_update_customer_detailed_addressDelete)
    ImageView iv_update_customer_detailed_addressDelete;
    @BindView(R.id.iv_add_customer_sex)
    ImageView iv_add_customer_sex;
    @BindView(R.id.iv_add_customer_contact)
    ImageView iv_add_customer_contact;
    @BindView(R.id.ll_update_customer_phone)
    LinearLayout ll_update_customer_phone;
    @BindView(R.id.ll_update_customer_lable)
    LinearLayout ll_update_customer_lable;
    @BindView(R.id.ll_update_customer_label)
    LinearLayout ll_update_customer_label;
    @BindView(R.id.hsv_update_customer_label)
    HorizontalScrollView hsv_update_customer_label;
    @BindView(R.id.ll_car_reception_label_items)
    LinearLayout ll_car_reception_label_items;
    @BindView(R.id.rl_update_customer_label)
    RelativeLayout rl_update_customer_label;
    @BindView(R.id.iv_update_customer_remark_delete)
    ImageView iv_update_customer_remark_delete;
    @BindView(R.id.et_update_customer_remark)
    EditText et_update_customer_remark;

    /**
     * The customer being edited, read from the intent. The save paths write the form back into
     * this same object, and a confirmed merge replaces it with the customer that owns the number.
     */
    Customer customer;
    /**
     * Caller's code from the "type" extra, 0 if missing. 1702 and 2004 return without a request;
     * 1503, 8003 and 2512 get a result after a server update; any other value finishes after the
     * update without setting a result.
     */
    int type;
    /**
     * Holds either "男" or "女" once initViews has run; the sex icon toggles it and both save paths
     * copy it into the customer.
     */
    String sex = "";
    /**
     * Choices for the consultant dialog: empty until the employee request returns, then a
     * placeholder with id "-1" followed by the filtered employees.
     */
    List<EShop_Employee> employees;
    /**
     * The employee whose id is saved as the customer's adviser; a pick in the consultant dialog
     * replaces it.
     */
    EShop_Employee marketEmployee;
    /**
     * Set when the mobile field shows the customer's number masked: the number and its masked
     * text. While the field still holds the masked text, the number itself is looked up and saved.
     */
    String fullMobile;
    String maskedMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_customer);
        ButterKnife.bind(this);
        initBaseViews();
        // Precondition: the intent must carry a "customer" extra, since its getters are called
        // below without a null check.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        type = getIntent().getIntExtra("type", 0);
        employees = new ArrayList<>();
        // Until a consultant is picked, this employee holds the customer's own adviser id, so the
        // save paths send the stored adviser back.
        marketEmployee = new EShop_Employee();
        marketEmployee.setEmployeeId(customer.getAdviserId());

        // The two requests run independently. The consultant dialog can open only after
        // getGetEmployeeAll has filled employees, and the name lookup runs only when the customer
        // already has an adviser id.
        initViews();
        getGetEmployeeAll();
        if (!TextUtils.isEmpty(customer.getAdviserId())) {
            getEmployeeName();
        }
    }

    /**
     * Fills the form from the customer and wires the field behaviour. The mobile field is set
     * twice: first with the stored number, then again by the branch on the permission to see
     * consumer mobiles, which decides the text finally shown.
     */
    @Override
    protected void initViews() {
        // Any stored value other than "女", null included, is shown and kept as "男".
        if (customer.getSex() != null) {
            if (customer.getSex().equals("女")) {
                sex = "女";
                iv_add_customer_sex.setImageResource(R.mipmap.woman);
            } else {
                sex = "男";
                iv_add_customer_sex.setImageResource(R.mipmap.man);
            }
        } else {
            sex = "男";
            iv_add_customer_sex.setImageResource(R.mipmap.man);
        }
        // Consumer type "2" means enterprise and shows the company row; any other value is treated
        // as personal. The selection is made before the listener is attached, so it does not clear
        // the company field.
        if (customer.getConsumerType().equals("2")) {
            rg_update_customer_type.check(R.id.rb_update_customer_type_enterprise);
            ll_update_customer_company_name.setVisibility(View.VISIBLE);
        } else {
            rg_update_customer_type.check(R.id.rb_update_customer_type_personal);
            ll_update_customer_company_name.setVisibility(View.GONE);
        }
        rg_update_customer_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_update_customer_type_enterprise:
                        ll_update_customer_company_name.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_update_customer_type_personal:
                        // Switching to personal empties the company name, so switching back starts
                        // with a blank field.
                        et_update_customer_company_name.setText("");
                        ll_update_customer_company_name.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Watchers are attached before the texts are set, so loading each text already shows or
        // hides its delete icon.
        addTextChangedListenerAll(et_update_customer_name, iv_update_customer_nameDelete);
        addTextChangedListenerAll(et_update_customer_mobile, iv_update_customer_mobileDelete);
        addTextChangedListenerAll(et_update_customer_email, iv_update_customer_email_Delte);
        addTextChangedListenerAll(et_update_customer_company_name, iv_update_customer_company_nameDelte);
        addTextChangedListenerAll(et_update_customer_detailed_address, iv_update_customer_detailed_addressDelete);
        addTextChangedListenerAll(et_update_customer_remark, iv_update_customer_remark_delete);
        et_update_customer_name.setText(customer.getConsumerName()); // 客户姓名
        et_update_customer_mobile.setText(customer.getMobile()); // 手机号码
        // The birthday is displayed through Util.getYYYYMMDD, and both save paths send back this
        // displayed text rather than the stored value.
        tv_update_customer_birthday.setText(Util.getYYYYMMDD(customer.getBirthday())); // 生日
        et_update_customer_company_name.setText(customer.getEnterprise()); // 企业名称
        et_update_customer_detailed_address.setText(customer.getAddress()); // 详细地址
        tv_update_customer_province.setText(customer.getProvince()); // 省份
        tv_update_customer_area.setText(customer.getArea());  // 区
        tv_update_customer_city.setText(customer.getCity()); // 地区
        et_update_customer_email.setText(customer.getEmail()); // 电子邮箱
        et_update_customer_remark.setText(customer.getRemark()); // 备注
        tv_update_customer_WeChat.setText(customer.getWechat()); // 微信
        // Each existing label becomes one inflated chip in the label row.
        if (customer.getLabels() != null && customer.getLabels().size() > 0) {
            for (int i = 0; i < customer.getLabels().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.customer_label_item_two, null);
                TextView tv_customer_label_item = (TextView) view.findViewById(R.id.tv_customer_label_item); // 标签名
                tv_customer_label_item.setText(customer.getLabels().get(i).getName());
                ll_car_reception_label_items.addView(view);
            }
        } else {
            // A customer without labels gets an empty list, so the label screen and
            // onActivityResult can call getLabels() without a null check.
            List<Customer.ConsumerLabelEntity> consumerLabelEntities = new ArrayList<>();
            customer.setLabels(consumerLabelEntities);
        }

        // 手机号处理
        if (Util.getPermission(Permission.AppSeeConsumerMobile))
        {
            // With the permission, the full number is shown and fullMobile and maskedMobile stay
            // null, so getMobile returns whatever the field holds.
            et_update_customer_mobile.setText(customer.getMobile());
        }
        else
        {
            String mobile = customer.getMobile();
            // Only an 11-character number is masked: "13812345678" becomes "138****5678". Shorter
            // or longer numbers are shown unchanged. Both save paths read this field through
            // getMobile, so the masked text is never sent.
            if (mobile!=null&&!mobile.equals("")&&mobile.length()==11){
                fullMobile=mobile;
                mobile=mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());
                maskedMobile=mobile;
            }
            et_update_customer_mobile.setText(mobile);
        }
    }

    /** The mobile in the field, or the customer's own number while the field shows it masked. */
    private String getMobile() {
        String mobile = et_update_customer_mobile.getText().toString();
        // Example: while "138****5678" is still in the field, fullMobile "13812345678" is
        // returned. After any edit, such as "138****567", the field text itself is returned.
        return mobile.equals(maskedMobile) ? fullMobile : mobile;
    }

    /**
     * Shows the delete icon while the field has text and hides it when the field is empty; only
     * afterTextChanged does anything.
     */
    private void addTextChangedListenerAll(EditText editText, final ImageView imageView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A single handler serves every clickable view. The save button (tv_right) validates and then
     * picks a path by type; the other views open pickers, clear fields or start other screens.
     */
    @OnClick({R.id.tv_right, R.id.ll_update_customer_birthday, R.id.iv_update_customer_nameDelete, R.id.iv_update_customer_mobileDelete,
            R.id.ll_update_customer_contact_address, R.id.iv_update_customer_company_nameDelte, R.id.iv_update_customer_email_Delte,
            R.id.tv_update_customer_exclusive_consultant, R.id.iv_update_customer_detailed_addressDelete, R.id.rl_update_customer_label,
            R.id.ll_update_customer_label, R.id.ll_update_customer_lable, R.id.iv_add_customer_sex, R.id.iv_add_customer_contact, R.id.hsv_update_customer_label, R.id.ll_car_reception_label_items, R.id.iv_update_customer_remark_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Validation checks the name first, then the company name only when enterprise is
                // selected. The first failure shows a toast and nothing is saved.
                if (et_update_customer_name.getText().toString().equals("")) {
                    ToastUtil.show("客户名称不能为空");
                } else if (rg_update_customer_type.getCheckedRadioButtonId() == R.id.rb_update_customer_type_enterprise
                        && et_update_customer_company_name.getText().toString().equals("")) {
                    ToastUtil.show("企业名称不能为空");
                } else if (type != 1702 && type != 2004) {
                    if (et_update_customer_name.getText().toString().equals("")) {
                        ToastUtil.show("客户名称不能为空!");
                    } else {
                        String phone = getMobile();
                        if (phone.equals("")) { // 手机号为空，直接保存
                            saveData();
                        } else { // 手机号不为空，判断是否存在其他客户下
                            getCustomerByPhone(phone);
                        }
                    }
                } else {
                    // For 1702 and 2004 the form is copied into the customer and returned to the
                    // caller under the same result code, with no request sent from here.
                    customer.setConsumerName(et_update_customer_name.getText().toString());    // 客户名
                    customer.setName(et_update_customer_name.getText().toString());    // 客户名
                    customer.setMobile(getMobile());  // 电话号码
                    customer.setBirthday(tv_update_customer_birthday.getText().toString());   // 生日
                    customer.setSex(sex);  // 性别
                    if (rb_update_customer_type_personal.isChecked()) {// 单选框选择个人
                        customer.setConsumerType("1");// 客户类型
                    } else {
                        customer.setConsumerType("2");// 客户类型
                    }
                    // Unlike saveData, this path copies the company field whatever type is
                    // selected.
                    customer.setEnterprise(et_update_customer_company_name.getText().toString()); // 企业名称
                    customer.setProvince(tv_update_customer_province.getText().toString());     // 省份
                    customer.setCity(tv_update_customer_city.getText().toString());         // 地区
                    customer.setArea(tv_update_customer_area.getText().toString());      // 区域
                    customer.setAddress(et_update_customer_detailed_address.getText().toString());  // 客户地址
                    customer.setEmail(et_update_customer_email.getText().toString());    // 客户邮箱
                    customer.setWechat(tv_update_customer_WeChat.getText().toString());  // 客户微信
                    // The adviser is the customer's stored id unless a consultant was picked, and
                    // "-1" if the placeholder row was picked.
                    customer.setAdviserId(marketEmployee.getEmployeeId()); // 顾问ID
                    customer.setRemark(et_update_customer_remark.getText().toString());
                    Intent intent;
                    switch (type) {
                        case 1702:  // 新增客户
                            intent = new Intent(UpdateCustomerActivity.this, AddCustomerActivity.class);
                            intent.putExtra("customer", (Serializable) customer);
                            setResult(1702, intent);
                            break;
                        case 2004: // 客户转让
                            intent = new Intent(UpdateCustomerActivity.this, TransferWwnershipActivity.class);
                            intent.putExtra("customer", (Serializable) customer);

                            setResult(2004, intent);
                            break;
                    }
                    // The activity finishes in both cases. setResult delivers the intent to
                    // whichever activity started this one, whatever class the intent names.
                    finish();
                }
                break;
            case R.id.ll_update_customer_birthday:  // 修改生日
                // The date dialog writes the picked date straight into the birthday text, and that
                // text is what gets saved.
                DateUtils.showDateDialogYearMonthDayMaxToday(tv_update_customer_birthday, this);
                break;
            case R.id.iv_add_customer_sex:  // 性别
                // Toggles between the two values and keeps the icon matching sex.
                if (sex.equals("男")) {
                    sex = "女";
                    iv_add_customer_sex.setImageResource(R.mipmap.woman);
                } else {
                    sex = "男";
                    iv_add_customer_sex.setImageResource(R.mipmap.man);
                }
                break;
            case R.id.iv_update_customer_nameDelete: // 客户名称删除
                et_update_customer_name.setText("");
                break;
            case R.id.iv_update_customer_mobileDelete:  // 电话号码删除
                et_update_customer_mobile.setText("");
                break;
            case R.id.iv_update_customer_company_nameDelte:  // 企业名称删除
                et_update_customer_company_name.setText("");
                break;
            case R.id.iv_update_customer_email_Delte: // 电子邮箱删除
                et_update_customer_email.setText("");
                break;
            case R.id.iv_update_customer_remark_delete: // 备注
                et_update_customer_remark.setText("");
                break;
            case R.id.iv_update_customer_detailed_addressDelete:  // 客户地址删除
                et_update_customer_detailed_address.setText("");
                break;
            case R.id.iv_add_customer_contact:  // 联系人
                // Opens the contact picker; its result comes back under result code 1002 and
                // replaces both the name and the mobile.
                Intent intent = new Intent(UpdateCustomerActivity.this, ContactActivity.class);
                intent.putExtra("type", 1002);
                startActivityForResult(intent, 1002);
                break;
            case R.id.ll_update_customer_contact_address: // 地区
                // Opens the region picker with "TYPE" 1201; onActivityResult reads province, city
                // and area under result code 1201.
                Intent intent1 = new Intent(UpdateCustomerActivity.this, CitySelectActivity.class);
                intent1.putExtra("TYPE", 1201);
                startActivityForResult(intent1, 1201);
                break;
            case R.id.tv_update_customer_exclusive_consultant: // 专属顾问
                // Nothing happens until the employee list has loaded. An empty response leaves the
                // list empty, so the dialog never opens.
                if (employees != null && employees.size() > 0) {
                    dialogEmployee();
                }
                break;
            case R.id.ll_update_customer_label: // 标签
            case R.id.ll_update_customer_lable:
            case R.id.hsv_update_customer_label:
            case R.id.ll_car_reception_label_items:
            case R.id.rl_update_customer_label:
                // All five label views open the label screen with the current label list; the
                // chosen list comes back under result code 1.
                Intent customerLabel = new Intent(UpdateCustomerActivity.this, CustomerLabelActivity.class);
                customerLabel.putExtra("labels", (Serializable) customer.getLabels());
                startActivityForResult(customerLabel, 1);
                break;
        }
    }


    /**
     * Branches on resultCode, not requestCode, so each called screen must return the same code it
     * was started with (1201, 1002 or 1). A null data intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 1201:
                    // Province, city and area must all be present, because each is dereferenced
                    // without a check.
                    Province province = data.getParcelableExtra("province");
                    City city = data.getParcelableExtra("city");
                    Area area = data.getParcelableExtra("area");
                    tv_update_customer_province.setText(province.getProvinceName());
                    tv_update_customer_city.setText(city.getCityName());
                    tv_update_customer_area.setText(area.getName());
                    break;
                case 1002:
                    ContactInfo contactInfo = (ContactInfo) data.getSerializableExtra("contactInfo");
                    // A picked phone replaces any masked text, so getMobile then returns the field
                    // text, the picked number.
                    et_update_customer_mobile.setText(contactInfo.getPhone());
                    et_update_customer_name.setText(contactInfo.getName());
                    break;
                case 1:
                    List<Customer.ConsumerLabelEntity> labels = (List<Customer.ConsumerLabelEntity>) data.getSerializableExtra("labels");
                    // The chip row is rebuilt from scratch so that removed labels disappear.
                    ll_car_reception_label_items.removeAllViews();
                    if (labels != null && labels.size() > 0) {
                        for (int i = 0; i < labels.size(); i++) {
                            View view = LayoutInflater.from(this).inflate(R.layout.customer_label_item_two, null);
                            TextView tv_customer_label_item = (TextView) view.findViewById(R.id.tv_customer_label_item); // 标签名
                            tv_customer_label_item.setText(labels.get(i).getName());
                            ll_car_reception_label_items.addView(view);
                        }
                    }
                    // The customer's list is refilled in place rather than replaced, so
                    // addConsumerLabel and its callback later work on this same list object.
                    customer.getLabels().clear();
                    customer.getLabels().addAll(labels);
                    customer.setIsUpdateLabels(true);
                    // addConsumerLabel is started from a new thread; its request goes through the
                    // same scheduler chain as the other calls, and its callback appends the saved
                    // labels.
                    Thread thread= new Thread() {
                        public void run() {
                            super.run();
                            addConsumerLabel();
                        }
                    };
                    thread.start();
                    break;
                default:
                    break;
            }
        }
    }

    // 根据手机号码获取客户信息
    private void getCustomerByPhone(final String phone) {
        // Looks the number up with "4" and the shop id. A match on a different customer id opens
        // the merge dialog, and a match on this customer saves directly. Any failure also leads to
        // saveData.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("4", user.getShopId() + "", phone)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer mergeCustomer, int responseId, String responseText) {
                        // 判断手机号所属客户是否是修改的客户
                        if (!mergeCustomer.getId().equals(customer.getId())) {
                            // 不是，需要合并客户
                            showMergeCustomer(mergeCustomer);
                        } else {
                            // 是直接保存
                            saveData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorText) {
                        // 没有找到保存
                        saveData();
                    }
                });
    }

    // 合并客户弹框
    private void showMergeCustomer(final Customer mergeCustomer) {
        // Asks whether to merge into the customer that owns the number. The number is wrapped in a
        // font tag and rendered with Html.fromHtml so it appears highlighted.
        View view = layoutInflater.inflate(R.layout.add_customer_merge_dialog, null);
        final Dialog mergeDialog = DialogUtil.createDialog(this, view);
        TextView tv_dialog_message = (TextView) view.findViewById(R.id.tv_dialog_message);
        String message = new StringBuilder().append("当前手机号在系统内已存在，是否继续将车辆信息归入到手机号为<font color='#1699E5'>").append(mergeCustomer.getMobile())
                .append("</font>新的账户名下？").toString();
        tv_dialog_message.setText(Html.fromHtml(message));
        LinearLayout cancel_btn = (LinearLayout) view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = (LinearLayout) view.findViewById(R.id.confirm_btn);
        mergeDialog.setContentView(view);
        // Cancelling leaves the activity open without saving, so the user must change the mobile
        // before saving again.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mergeDialog.dismiss();
                ToastUtil.show("请修改联系方式!");
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mergeDialog.dismiss();
                // The order matters. The merge request is started with the found customer's id as
                // the record kept and this customer's consumer id as the one removed, and only
                // then is customer pointed at the found record. When the merge reply arrives,
                // saveData therefore writes the form into the found customer and updates that
                // record.
                MergeConsumer(mergeCustomer.getId(), customer.getConsumerId());
                customer = mergeCustomer;
            }
        });
        mergeDialog.show();
    }

    // 合并客户
    private void MergeConsumer(String ConsumerId, String DiappearingConsumerId) {
        // The JSON built below is only logged; the request body is the model object itself.
        MergeConsumerModel mergeConsumerModel = new MergeConsumerModel();
        mergeConsumerModel.setConsumerId(ConsumerId);
        mergeConsumerModel.setDiappearingConsumerId(DiappearingConsumerId);
        String json = GsonUtil.getInstance().toJson(mergeConsumerModel);
        MLog.i("合并客户：" + json);
        NetWorkManager.getServiceRequest(ApiService.class).MergeConsumer(mergeConsumerModel)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer number, int responseId, String responseText) {
                        // A successful merge continues straight into saveData. The failure
                        // callback does nothing, so the form stays open.
                        saveData();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorText) {

                    }
                });
    }

    // 修改保存客户
    private void saveData() {
        // Copies every form field into customer and posts the update. It is called when the mobile
        // is empty, from the phone lookup's callbacks, or after a successful merge.
        customer.setConsumerName(et_update_customer_name.getText().toString());    // 客户名
        customer.setName(et_update_customer_name.getText().toString());    // 客户名
        customer.setMobile(getMobile());  // 电话号码
        customer.setBirthday(tv_update_customer_birthday.getText().toString());   // 生日
        customer.setSex(sex);  // 性别
        // A personal customer is saved with an empty enterprise even if the company field still
        // holds text.
        if (rb_update_customer_type_personal.isChecked()) {// 单选框选择个人
            customer.setConsumerType("1");// 客户类型
            customer.setEnterprise(""); // 企业名
        } else {
            customer.setConsumerType("2");// 客户类型
            customer.setEnterprise(et_update_customer_company_name.getText().toString()); // 企业名称
        }
        customer.setProvince(tv_update_customer_province.getText().toString());     // 省份
        customer.setCity(tv_update_customer_city.getText().toString());         // 地区
        customer.setArea(tv_update_customer_area.getText().toString());      // 区域
        customer.setAddress(et_update_customer_detailed_address.getText().toString());  // 客户地址
        customer.setEmail(et_update_customer_email.getText().toString());    // 客户邮箱
        customer.setWechat(tv_update_customer_WeChat.getText().toString());  // 客户微信
        // marketEmployee holds the customer's stored adviser id unless the dialog picked another
        // employee, and "-1" if the placeholder was picked.
        customer.setAdviserId(marketEmployee.getEmployeeId()); // 顾问ID
        customer.setRemark(et_update_customer_remark.getText().toString());
        // This JSON string is only logged; UpdateConsumer receives the customer object.
        String json = GsonUtil.getInstance().toJson(customer);
        MLog.i("修改客户信息：" + json);
        NetWorkManager.getServiceRequest(ApiService.class).UpdateConsumer(customer)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {

                                @Override
                                public void onSuccess(Integer size, int responseId, String responseText) {
                                    ToastUtil.show("修改成功");
                                    Intent intent;
                                    // For these three callers the updated customer is returned as
                                    // the result; the class named in the intent does not affect
                                    // where setResult delivers it.
                                    switch (type) {
                                        case 1503: // 客户详情
                                            intent = new Intent(UpdateCustomerActivity.this, CustomerDetailsActivity.class);
                                            intent.putExtra("customer", (Serializable) customer);
                                            setResult(1503, intent);
                                            break;

                                        case 8003: // 快速报价
                                            intent = new Intent(UpdateCustomerActivity.this, AddQuotationActivity.class);
                                            intent.putExtra("customer", (Serializable) customer);
                                            setResult(8003, intent);
                                            break;

                                        case 2512: // 快速开单
                                            intent = new Intent(UpdateCustomerActivity.this, NewOrderActivity.class);
                                            intent.putExtra("customer", (Serializable) customer);
                                            setResult(2512, intent);
                                            break;
                                    }
                                    finish();
                                }

                                // The failure callback does nothing here, so the screen stays open
                                // with the form unchanged and the user can save again.
                                @Override
                                public void onFailure(Throwable t, String errorText) {

                                }
                            }
                );
    }

    /**
     * Posts only labels whose id is an empty string, so every label id must be non-null. Those
     * labels are first removed from the customer's list, and the labels the server returns are
     * appended on success. For example, [A with id "5", B with id ""] becomes [A] at once and [A,
     * B as returned] when the reply arrives; if the request fails, B stays out of the list.
     */
    private void addConsumerLabel() {
        List<Customer.ConsumerLabelEntity> adds = new ArrayList<>();
        for (int i = 0; i < customer.getLabels().size(); i++) {
            if (customer.getLabels().get(i).getId().equals("")) {
                adds.add(customer.getLabels().get(i));
            }
        }
        customer.getLabels().removeAll(adds);
        if (adds.size()>0) {

            NetWorkManager.getServiceRequest(ApiService.class).AddLabels(adds)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ResultObserver<List<Customer.ConsumerLabelEntity>>(this, mDisposable) {
                        @Override
                        public void onSuccess(List<Customer.ConsumerLabelEntity> labels, int responseId, String responseText) {
                            if (labels != null) {
                                customer.getLabels().addAll(labels);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, String errorText) {

                        }
                    });
        }
    }

    // 获取销售顾问
    private void getGetEmployeeAll() {
        NetWorkManager.getServiceRequest(ApiService.class).GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered in mDisposable together with the
                        // activity's other requests.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> employeeList) {
                        // A non-empty reply puts a placeholder first with id "-1", so picking that
                        // row in the dialog sets the adviser id to "-1".
                        if (employeeList != null && employeeList.size() > 0) {
                            EShop_Employee ee = new EShop_Employee();
                            ee.setEmployeeId("-1");
                            ee.setEmployeeName("请选择销售顾问");
                            employees.add(ee);
                            for (int i = 0; i < employeeList.size(); i++) {
                                // Only employees whose status is "1" or "2" are offered, so each
                                // entry's status must be non-null.
                                if (employeeList.get(i).getStatus().equals("1") || employeeList.get(i).getStatus().equals("2")) {
                                    employees.add(employeeList.get(i));
                                }
                            }
                        } else {
                            // A null or empty reply leaves employees empty, which keeps the
                            // consultant dialog from opening.
                            ToastUtil.show("销售顾问数据获取失败!");
                        }
                    }

                    // Errors are ignored, and employees stays empty.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 销售顾问弹框
    private void dialogEmployee() {
        // Lists the employees in a dialog. Picking a row sets the consultant text and
        // marketEmployee and closes the dialog; the close icon dismisses it without changing
        // anything.
        final Dialog dialog = new Dialog(UpdateCustomerActivity.this, R.style.my_dialog_style_message);
        View view = layoutInflater.inflate(R.layout.dialog_income_employee, null);
        dialog.setContentView(view);
        dialog.show();
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("请选择");
        ListView lv_dialog = (ListView) view.findViewById(R.id.lv_dialog);
        ImageView iv_dialog_close = (ImageView) view.findViewById(R.id.iv_dialog_close);
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DialogEmployeeNameAdapter adapter = new DialogEmployeeNameAdapter(UpdateCustomerActivity.this, employees);
        lv_dialog.setAdapter(adapter);
        lv_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                tv_update_customer_exclusive_consultant.setText(employees.get(position).getEmployeeName()); // 销售顾问（专属顾问）
                // The position indexes employees directly, with the placeholder at 0.
                marketEmployee = employees.get(position);
                dialog.dismiss();
            }
        });
    }

    // 获取销售顾问名称
    private void getEmployeeName() {
        // Only the consultant's display name is filled in. marketEmployee keeps the customer's
        // adviser id until one is picked in the dialog, so a save sends that id.
        NetWorkManager.getServiceRequest(ApiService.class).GetEmployeeInfo(customer.getAdviserId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<SimpleOrderEmployee>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOrderEmployee simpleOrderEmployee) {
                        // A null reply leaves the consultant text as it was.
                        if (simpleOrderEmployee != null) {
                            tv_update_customer_exclusive_consultant.setText(simpleOrderEmployee.getEmployeeName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup logs the error and shows the network-error toast;
                        // marketEmployee keeps the stored adviser id, so saving still sends it.
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
