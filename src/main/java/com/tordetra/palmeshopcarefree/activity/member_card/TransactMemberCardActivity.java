/*
 * Runs the screen that opens a member card for a customer, where the customer and their car list
 * arrive as intent extras. The user picks a card package (request 2801), and its end date is set
 * at once; the full package is then fetched by id, and initData renders its prepaid items,
 * discount items and discount categories. Gift services and goods come back from the pickers
 * (2802/2803) into prodItemModelMap and are drawn by addGiveItemViews, a prepaid item can be
 * swapped (1001), and a sales consultant can be chosen (2804). Settlement validates the form,
 * saves the customer through UpdateConsumer, and on success getMemberCardDealt packs every field
 * into a CustCardModel for SettlementWayActivity. The contact field's tag, not its text, carries
 * the mobile number that gets saved.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageSetActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardItemDetial;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageItem;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.EditTextCursor;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each picker is started with startActivityForResult, and its request code is also sent as the
 * TYPE extra; the matching case in onActivityResult writes the returned choice into the fields
 * below.
 */
public class TransactMemberCardActivity extends BaseActivity {
    @BindView(R.id.tv_transact_member_card_package) TextView tv_transact_member_card_package;
    @BindView(R.id.tv_transact_member_card_endtime) TextView tv_transact_member_card_endtime;
    @BindView(R.id.tv_transact_member_card_total) TextView tv_transact_member_card_total;
    @BindView(R.id.et_transact_member_card_code) EditText et_transact_member_card_code;
    @BindView(R.id.et_transact_member_card_contact_information) EditText et_transact_member_card_contact_information;
    @BindView(R.id.et_transact_member_card_password) EditText et_transact_member_card_password;
    @BindView(R.id.tv_transact_member_card_sales_consultant) TextView tv_transact_member_card_sales_consultant;
    @BindView(R.id.ll_transact_member_card_service_item_content) LinearLayout ll_transact_member_card_service_item_content;
    @BindView(R.id.ll_transact_member_card_parts_item_content) LinearLayout ll_transact_member_card_parts_item_content;
    @BindView(R.id.ll_transact_member_card_discount_items_content) LinearLayout ll_transact_member_card_discount_items_content;
    @BindView(R.id.ll_transact_member_card_items_content) LinearLayout ll_transact_member_card_items_content;
    @BindView(R.id.ll_transact_member_card_service_item) LinearLayout ll_transact_member_card_service_item;
    @BindView(R.id.ll_transact_member_card_parts_item) LinearLayout ll_transact_member_card_parts_item;
    @BindView(R.id.ll_transact_member_card_discount_items) LinearLayout ll_transact_member_card_discount_items;
    @BindView(R.id.ll_transact_member_card_items) LinearLayout ll_transact_member_card_items;
    @BindView(R.id.tv_transact_member_card_recharge) TextView tv_transact_member_card_recharge;
    @BindView(R.id.et_transact_member_card_gift) EditText et_transact_member_card_gift;
    @BindView(R.id.et_transact_member_card_remark) EditText et_transact_member_card_remark;
    @BindView(R.id.ll_transact_member_card_add_parts_item) LinearLayout ll_transact_member_card_add_parts_item;
    @BindView(R.id.ll_transact_member_card_add_service_item) LinearLayout ll_transact_member_card_add_service_item;
    @BindView(R.id.ll_transact_member_card_package) LinearLayout ll_transact_member_card_package;
    @BindView(R.id.ll_transact_member_card_sales_consultant) LinearLayout ll_transact_member_card_sales_consultant;
    @BindView(R.id.ll_transanct_member_card_settlement) LinearLayout ll_transanct_member_card_settlement;
    /**
     * Read from the launching intent in onCreate; initViews and UpdateConsumer dereference it, so
     * the extra has to be present.
     */
    Customer customer;
    List<Car> carList;
    /**
     * Stays null until a package is chosen; after that it holds the server copy loaded by
     * GetCustCardPkgById.
     */
    MemberCardPackage memberCardPackage;
    /**
     * Null until a consultant is picked; settlement then sends no SalesMan.
     */
    EShop_Employee employee;
    private CardItem mCardItem;
    /**
     * Gift services and goods, keyed by the strings the picker screens use. The map travels to and
     * from those screens as JSON, and LinkedHashMap keeps the rows in their insertion order.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<String, ProdItemModel>();
    /**
     * Maps the same keys as prodItemModelMap to their rendered rows, so a delete can drop both
     * entries together.
     */
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<String, View>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transact_member_card);
        ButterKnife.bind(this);
        setTitle(R.string.transact_member_card_title);
        // Both extras are unchecked casts of Serializable values. The parts picker later reads
        // carList.get(0), so the list is expected to hold at least one car.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        carList = (List<Car>) getIntent().getSerializableExtra("carList");
        initViews();
    }

    @Override
    protected void initViews() {
        // Users with the mobile-view permission see the full number. Everyone else sees an
        // 11-character number masked in the middle: "12345678901" becomes "123****8901". Numbers
        // of any other length are shown unchanged.
        if (Util.getPermission(Permission.AppSeeConsumerMobile)) {
            et_transact_member_card_contact_information.setText(customer.getMobile());
        } else {
            String mobile = customer.getMobile();
            if (mobile != null && !mobile.equals("") && mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            }
            et_transact_member_card_contact_information.setText(mobile);
        }
        // The tag keeps the unmasked number, because the visible text may be masked. Validation
        // and saving read this tag instead of the text.
        et_transact_member_card_contact_information.setTag(customer.getMobile());
        et_transact_member_card_contact_information.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit replaces the tag with the field's current text, exactly as typed.
                et_transact_member_card_contact_information.setTag(s.toString());
            }
        });

        // Proposes a card number built from "MN" and the current time down to milliseconds, which
        // gives "MN" followed by 17 digits; the user may overwrite it.
        String memberCode = "MN" + DateUtils.getCurrentTime("yyyyMMddHHmmssSSS");
        et_transact_member_card_code.setText(memberCode);
    }


    /**
     * Renders the package in memberCardPackage. It is called only from GetCustCardPkgById's
     * success callback, so the package is never null here. Each container is cleared before it is
     * filled, so running this again after another package is chosen does not pile up rows.
     */
    private void initData() {
        tv_transact_member_card_total.setText(Util.doubleTwo(memberCardPackage.getPrice()));
        tv_transact_member_card_recharge.setText(Util.doubleTwo(memberCardPackage.getRechargeAmount()));
        // The gift amount is shown with a ￥ prefix; getMemberCardDealt strips that prefix before
        // it reformats the value.
        et_transact_member_card_gift.setText("￥" + Util.doubleTwo(memberCardPackage.getGiveAmount()));

        //购买项目
        ll_transact_member_card_items.removeAllViews();
        // The prepaid-items section is shown only when the package has at least one item;
        // otherwise it is hidden.
        if (memberCardPackage.getItems() != null && memberCardPackage.getItems().size() > 0) {
            ll_transact_member_card_items_content.setVisibility(View.VISIBLE);
            for (int i = 0; i < memberCardPackage.getItems().size(); i++) {
                MemberCardPackageItem memberCardPackageItem = memberCardPackage.getItems().get(i);

                View view = layoutInflater.inflate(R.layout.transact_member_card_item, null);
                TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                TextView tv_member_card_details_item_price = view.findViewById(R.id.tv_member_card_details_item_price);
                TextView tv_member_card_details_item_number = view.findViewById(R.id.tv_member_card_details_item_number);
                View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
                TextView tv_replace_service = view.findViewById(R.id.tv_replace_service);
                String title;
                // A TopProductId of "1" marks a service. Any other value is treated as goods, and
                // the row's replace button gets a goods-specific caption.
                if (memberCardPackageItem.getTopProductId().equals("1")) {
                    title = "服务 — ";
                } else {
                    title = "商品 — ";
                    tv_replace_service.setText("选择可替换商品");
                }
                tv_member_card_details_item_name.setText(title + memberCardPackageItem.getProdItemName());
                // The count is parsed as a double and then truncated, so "2.0" and "2.7" both show
                // as 2.
                tv_member_card_details_item_number.setText("数量：" + (int) Util.getDouble(memberCardPackageItem.getNum()));
                tv_member_card_details_item_price.setVisibility(View.GONE);

                mCardItem = new CardItem();
                mCardItem.setReplaceName(memberCardPackageItem.getProdItemName());
                mCardItem = new CardItem();
                mCardItem.setReplaceName(memberCardPackageItem.getProdItemName());

                //需要替换的项目
                tv_replace_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TransactMemberCardActivity.this, MemberReplaceServiceActivity.class);
                        intent.putExtra("memberCardPackageItem", memberCardPackageItem);
                        startActivityForResult(intent, 1001);

                    }
                });
                ll_transact_member_card_items.addView(view);
                // Rows are indexed by CustCardPkgItemID, so that a replacement result (request
                // 1001) can find and relabel the right row.
                memberCardPackageItemView.put(memberCardPackageItem.getCustCardPkgItemID(), view);
                // Only the last prepaid row hides its divider line.
                if (i == memberCardPackage.getItems().size() - 1) {
                    view_member_card_details_item_line.setVisibility(View.GONE);
                }
            }
        } else {
            ll_transact_member_card_items_content.setVisibility(View.GONE);
        }


        ll_transact_member_card_discount_items.removeAllViews();
        // The discount section is shown when either discount items or discount categories exist.
        // Both the item loop and the category loop below append into the same container.
        if ((memberCardPackage.getDisItems() != null && memberCardPackage.getDisItems().size() > 0) || (memberCardPackage.getDisCateList() != null && memberCardPackage.getDisCateList().size() > 0)) {
            ll_transact_member_card_discount_items_content.setVisibility(View.VISIBLE);
            //折扣项目
            for (int i = 0; i < memberCardPackage.getDisItems().size(); i++) {
                MemberCardPackageItem memberCardPackageItem = memberCardPackage.getDisItems().get(i);

                View view = layoutInflater.inflate(R.layout.transact_member_card_item, null);
                TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                TextView tv_member_card_details_item_price = view.findViewById(R.id.tv_member_card_details_item_price);
                TextView tv_member_card_details_item_number = view.findViewById(R.id.tv_member_card_details_item_number);
                view.findViewById(R.id.view_member_card_details_item_line);
                TextView tv_replace_service = view.findViewById(R.id.tv_replace_service);
                tv_replace_service.setVisibility(View.GONE);
                String title;
                if (memberCardPackageItem.getTopProductId().equals("1")) {
                    title = "服务 — ";
                } else {
                    title = "商品 — ";
                }
                tv_member_card_details_item_name.setText(title + memberCardPackageItem.getProdItemName());
                // The discount amount is truncated to a whole percentage, so "85.5" shows as
                // "85%". Each item row reports a quantity of 1.
                tv_member_card_details_item_price.setText("折扣：" + (int) Util.getDouble(memberCardPackageItem.getAmount()) + "%");
                tv_member_card_details_item_number.setText("折扣项目数量：1");

                ll_transact_member_card_discount_items.addView(view);
            }
        } else {
            ll_transact_member_card_discount_items_content.setVisibility(View.GONE);
        }

        // Category rows are appended after the item rows. The container is not cleared again at
        // this point, so both kinds end up listed together.
        if ((memberCardPackage.getDisItems() != null && memberCardPackage.getDisItems().size() > 0) || (memberCardPackage.getDisCateList() != null && memberCardPackage.getDisCateList().size() > 0)) {
            ll_transact_member_card_discount_items_content.setVisibility(View.VISIBLE);
            //折扣分类
            for (int i = 0; i < memberCardPackage.getDisCateList().size(); i++) {
                View view = layoutInflater.inflate(R.layout.transact_member_card_item, null);
                TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                TextView tv_member_card_details_item_price = view.findViewById(R.id.tv_member_card_details_item_price);
                TextView tv_member_card_details_item_number = view.findViewById(R.id.tv_member_card_details_item_number);
                view.findViewById(R.id.view_member_card_details_item_line);
                TextView tv_replace_service = view.findViewById(R.id.tv_replace_service);
                tv_replace_service.setVisibility(View.GONE);

                CustCardDisCate custCardDisCate = memberCardPackage.getDisCateList().get(i);
                String title;
                if (custCardDisCate.getTopProdCateId().equals("1")) {
                    title = "服务分类 — ";
                } else {
                    title = "商品分类 — ";
                }
                tv_member_card_details_item_name.setText(title + custCardDisCate.getProdCateName());
                // The discount rate is shown as a truncated whole percentage, and the row's count
                // comes from ItemNum.
                tv_member_card_details_item_price.setText("折扣：" + (int) Util.getDouble(custCardDisCate.getDisRate()) + "%");
                tv_member_card_details_item_number.setText("折扣项目数量：" + custCardDisCate.getItemNum());

                ll_transact_member_card_discount_items.addView(view);
            }
        } else {
            ll_transact_member_card_discount_items_content.setVisibility(View.GONE);
        }

        // After both kinds are added, only the very last discount row, whichever kind it is, loses
        // its divider.
        if (ll_transact_member_card_discount_items.getChildCount() > 0) {
            View view = ll_transact_member_card_discount_items.getChildAt(ll_transact_member_card_discount_items.getChildCount() - 1);
            View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
            view_member_card_details_item_line.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.ll_transact_member_card_sales_consultant, R.id.ll_transact_member_card_add_parts_item,
            R.id.ll_transact_member_card_add_service_item, R.id.ll_transact_member_card_package,
            R.id.ll_transanct_member_card_settlement})
    public void onViewClicked(View view) {
        // The first four cases only open picker screens. The settlement case checks its inputs in
        // order and stops at the first failure with a toast.
        switch (view.getId()) {
            case R.id.ll_transact_member_card_package://选择会员卡套餐
                Intent toMemberCardPackage = new Intent(this, MemberCardPackageSetActivity.class);
                toMemberCardPackage.putExtra(TYPE, 2801);
                startActivityForResult(toMemberCardPackage, 2801);
                break;
            case R.id.ll_transact_member_card_add_service_item:
                Intent addService = new Intent(this, SelectServiceActivity.class);
                // The current gift selection is sent as JSON so the picker can start from it. The
                // map the picker returns replaces prodItemModelMap entirely.
                addService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addService.putExtra(TYPE, 2802);
                startActivityForResult(addService, 2802);
                break;
            case R.id.ll_transact_member_card_add_parts_item:
                Intent addParts = new Intent(this, SelectPartsActivity.class);
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 2803);
                // The consumer and car ids come from the first car in the list.
                addParts.putExtra("ComsumerId", carList.get(0).getComsumerId());
                addParts.putExtra("CarId", carList.get(0).getCarId());
                startActivityForResult(addParts, 2803);
                break;
            case R.id.ll_transact_member_card_sales_consultant://销售顾问
                Intent selectEmployee = new Intent(this, SelectEmployeeActivity.class);
                selectEmployee.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                // An empty EmployeeId is sent when no consultant has been chosen yet.
                if (employee != null) {
                    selectEmployee.putExtra("EmployeeId", employee.getEmployeeId());
                } else {
                    selectEmployee.putExtra("EmployeeId", "");
                }
                selectEmployee.putExtra(TYPE, 2804);
                startActivityForResult(selectEmployee, 2804);
                break;
            case R.id.ll_transanct_member_card_settlement:
                // The checks run in this order: mobile tag, then card code, then a chosen package.
                // Only when all three pass does UpdateConsumer run, and only its success opens
                // settlement.
                if (et_transact_member_card_contact_information.getTag() == null || et_transact_member_card_contact_information.getTag().toString().equals("")) {
                    ToastUtil.show("联系方式不能为空");
                    return;
                }
                if (et_transact_member_card_code.getText().toString().equals("")) {
                    ToastUtil.show("会员卡号不能为空");
                    return;
                }
                if (memberCardPackage == null) {
                    ToastUtil.show("请选择会员卡套餐");
                    return;
                }
                UpdateConsumer();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data intent are ignored, and resultCode is not consulted, so any
        // result that has data is applied.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    //需要替换的项目
                    String oldSerId = data.getStringExtra("oldSerId");
                    MemberCardPackageItem memberCardPackageItem = (MemberCardPackageItem) data.getSerializableExtra("memberCardPackageItem");

                    for (int i = 0; i < memberCardPackage.getItems().size(); i++) {
                        if (memberCardPackage.getItems().get(i).getCustCardPkgItemID().equals(oldSerId)) {
                            memberCardPackage.getItems().remove(i);
                            break;
                        }
                    }
                    memberCardPackage.getItems().add(memberCardPackageItem);

                    // Reuses the old item's row. The click listener is rebound so a later
                    // replacement starts from the new item, and the row index is rekeyed from
                    // oldSerId to the new item's id.
                    View view = memberCardPackageItemView.get(oldSerId);
                    TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                    TextView tv_replace_service = view.findViewById(R.id.tv_replace_service);
                    tv_replace_service.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TransactMemberCardActivity.this, MemberReplaceServiceActivity.class);
                            intent.putExtra("memberCardPackageItem", memberCardPackageItem);
                            startActivityForResult(intent, 1001);

                        }
                    });
                    String typeName;
                    // The same TopProductId "1" test marks a service; for any other value this
                    // relabel uses a different non-service caption than initData does.
                    if (memberCardPackageItem.getTopProductId().equals("1")) {
                        typeName = "服务 — ";
                    } else {
                        typeName = "配件 — ";
                    }
                    tv_member_card_details_item_name.setText(typeName + memberCardPackageItem.getProdItemName());
                    mCardItem = new CardItem();
                    mCardItem.setReplaceName(memberCardPackageItem.getProdItemName());
                    mCardItem = new CardItem();
                    mCardItem.setReplaceName(memberCardPackageItem.getProdItemName());
                    memberCardPackageItemView.put(memberCardPackageItem.getCustCardPkgItemID(), view);
                    memberCardPackageItemView.remove(oldSerId);
                    mCardItem.getId();
                    memberCardPackageItem.getProdItemName();
                    break;
                case 2801:
                    //选择会员卡套餐回调
                    memberCardPackage = (MemberCardPackage) data.getSerializableExtra("memberCardPackage");
                    tv_transact_member_card_package.setText(memberCardPackage.getName());
                    if (memberCardPackage.isPermanent()) {
                        tv_transact_member_card_endtime.setText("2099-12-31");
                    } else {
                        tv_transact_member_card_endtime.setText(DateUtils.addMonth(memberCardPackage.getEndDay()));
                    }

                    GetCustCardPkgById("" + memberCardPackage.getCustCardPkgID());
                    break;
                case 2802:
                case 2803:
                    //选择服务件回调
                    String Data = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(Data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());
                    addGiveItemViews();
                    break;
                case 2804:
                    //选择销售顾问回调
                    employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_transact_member_card_sales_consultant.setText(employee.getEmployeeName());
                    tv_transact_member_card_sales_consultant.setTag(employee.getEmployeeId());
                    break;
            }
        }
    }

    /**
     * Copies the mobile number from the tag and the consumer id and name into the generic fields,
     * then posts the customer to the server. Only on success is the card model built and
     * settlement opened; a failure does nothing here, and the user stays on this screen.
     */
    private void UpdateConsumer() {
        customer.setMobile(et_transact_member_card_contact_information.getTag().toString());
        customer.setId(customer.getConsumerId());
        customer.setName(customer.getConsumerName());

        // Converts the text labels for individual and organization to the codes "1" and "2". Any
        // other value is sent unchanged. The second check cannot re-match after the first one
        // converts, because "1" equals neither label.
        if (customer.getConsumerType().equals("个人")) {
            customer.setConsumerType("1");
        }
        if (customer.getConsumerType().equals("单位")) {
            customer.setConsumerType("2");
        }
        List<Customer> list = new ArrayList<Customer>();
        list.add(customer);

        //创建或编辑客户数据
        NetWorkManager.getServiceRequest(ApiService.class).UpdateConsumer(customer)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        CustCardModel custCardModel = getMemberCardDealt();
                        Intent intent = new Intent(TransactMemberCardActivity.this, SettlementWayActivity.class);
                        // The receivable amount is the package price exactly as initData formatted
                        // it, read back from the total label.
                        intent.putExtra("receivableAmount", tv_transact_member_card_total.getText().toString());
                        intent.putExtra("CustCardModel", custCardModel);
                        intent.putExtra(TYPE, 2807);
                        intent.putExtra("customer", customer);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Builds the card record from the package and the current field contents. The settlement
     * checks guarantee memberCardPackage is set before this point, and the package's item lists
     * are read directly.
     */
    private CustCardModel getMemberCardDealt() {
        CustCardModel custCardModel = new CustCardModel();
        custCardModel.setNoPayAmount("0");
        custCardModel.setCustCardPkgID("" + memberCardPackage.getCustCardPkgID());
        custCardModel.setCardPkgName(memberCardPackage.getName());
        custCardModel.setEndTime(tv_transact_member_card_endtime.getText().toString());
        custCardModel.setPayPassword(et_transact_member_card_password.getText().toString());
        // Strips the ￥ prefix before reformatting, so "￥50.00" becomes "50.00".
        custCardModel.setGiveAmount(Util.doubleTwo(et_transact_member_card_gift.getText().toString().replace("￥", "")));
        custCardModel.setRechargeAmount(Util.doubleTwo(tv_transact_member_card_recharge.getText().toString().replace("￥", "")));
        if (employee != null)
            custCardModel.setSalesMan(employee.getEmployeeId());
        custCardModel.setRemark(et_transact_member_card_remark.getText().toString());
        custCardModel.setCustomerID(customer.getConsumerId());
        // Amount repeats the recharge figure, and falls back to "0" if the label is empty.
        if (tv_transact_member_card_recharge.getText().toString().equals("")) {
            custCardModel.setAmount("0");
        } else {
            custCardModel.setAmount(tv_transact_member_card_recharge.getText().toString().replace("￥", ""));
        }

        if (memberCardPackage != null) {
            custCardModel.setProdDiscount("" + memberCardPackage.getProdDiscount());
            custCardModel.setDiscount("" + memberCardPackage.getDiscount());
        } else {
            custCardModel.setProdDiscount("100");
            custCardModel.setDiscount("100");
        }
        custCardModel.setRealName(customer.getConsumerName());
        custCardModel.setCardCode(et_transact_member_card_code.getText().toString());
        custCardModel.setMobile(et_transact_member_card_contact_information.getTag().toString());
        custCardModel.setCreateName(user.getRealName());
        custCardModel.setCreateID("" + user.getCustomerId());
        custCardModel.setMediaType("0");
        //预存项目
        if (memberCardPackage.getItems() != null) {
            List<CustCardItemDetial> custCardItemDetialsHyk = new ArrayList<CustCardItemDetial>();
            for (int i = 0; i < memberCardPackage.getItems().size(); i++) {
                MemberCardPackageItem mcd = memberCardPackage.getItems().get(i);
                CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
                custCardItemDetial.setObjID(mcd.getObjID());
                custCardItemDetial.setObjTyp("1");
                custCardItemDetial.setObjName(mcd.getProdItemName());
                custCardItemDetial.setAmount(mcd.getPrice());
                custCardItemDetial.setNum(mcd.getNum());
                custCardItemDetial.setCalcPrice(mcd.getCalcPrice());
                custCardItemDetial.setTopProdCateID(mcd.getTopProductId());
                custCardItemDetial.setPresentedItem("0");
                custCardItemDetial.setEndTime(tv_transact_member_card_endtime.getText().toString());
                custCardItemDetialsHyk.add(custCardItemDetial);
            }
            custCardModel.setCustCardItemDetialList(custCardItemDetialsHyk);
        }


        //赠送项目
        List<CustCardItemDetial> custCardItemDetialsZs = new ArrayList<CustCardItemDetial>();
        // Gift details are classified by the ProdType string: "服务" gives category "1" and the
        // integer count, and anything else gives "2" and the decimal count. These counts are the
        // ones the row watchers kept up to date.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
            custCardItemDetial.setObjID(prodItemModel.getProdItemId());
            custCardItemDetial.setObjTyp("1");
            custCardItemDetial.setObjName(prodItemModel.getProdItemName());
            custCardItemDetial.setAmount(prodItemModel.getPrice());
            if (prodItemModel.getProdType().equals("服务")) {
                custCardItemDetial.setTopProdCateID("1");
                custCardItemDetial.setNum("" + prodItemModel.getSelectNumber());
            } else {
                custCardItemDetial.setTopProdCateID("2");
                custCardItemDetial.setNum("" + prodItemModel.getSelectNumberPart());
            }
            custCardItemDetial.setPresentedItem("0");
            // Each gift detail is given the card's end time, not the per-row end time held in
            // prodItemModel.
            custCardItemDetial.setEndTime(tv_transact_member_card_endtime.getText().toString());
            // Rows whose count parses to zero or less are left out, so a service with count 0 is
            // not sent.
            if (Util.getDouble(custCardItemDetial.getNum()) > 0)
                custCardItemDetialsZs.add(custCardItemDetial);
        }

        // The presented flag is "true" even when the gift list ends up empty.
        custCardModel.setISPresentedItem("true");
        custCardModel.setPresentedItemList(custCardItemDetialsZs);

        custCardModel.setTermsOfUse(memberCardPackage.getUseRemark());

        //折扣项目
        for (int i = 0; i < memberCardPackage.getDisItems().size(); i++) {
            CustCardPkgItem custCardPkgItem = new CustCardPkgItem();
            MemberCardPackageItem memberCardPackageItem = memberCardPackage.getDisItems().get(i);
            custCardPkgItem.setProdItemId(memberCardPackageItem.getObjID());
            custCardPkgItem.setProductName(memberCardPackageItem.getProdItemName());
            custCardPkgItem.setDiscount("" + (int) Util.getDouble(memberCardPackageItem.getAmount()));
            custCardPkgItem.setProdType(memberCardPackageItem.getTopProductId());
            custCardPkgItem.setCardItemDiscountId(memberCardPackageItem.getCustCardPkgItemID());
            custCardPkgItem.setEndTime(tv_transact_member_card_endtime.getText().toString());
            custCardModel.getDiscountItemList().add(custCardPkgItem);
        }

        // Discount categories are passed through as the package holds them.
        custCardModel.getCustCardDisCate().addAll(memberCardPackage.getDisCateList());


        return custCardModel;
    }

    /**
     * Java runs field initializers before the constructor body, so this map exists before initData
     * or onActivityResult can use it, even though it is declared down here.
     */
    LinkedHashMap<String, View> memberCardPackageItemView = new LinkedHashMap<String, View>();

    /**
     * 赠送项目
     */
    private void addGiveItemViews() {
        // Rebuilds every gift row from prodItemModelMap. Type 1 rows go under services and take
        // whole numbers; every other type goes under goods and accepts decimals. The view map is
        // refreshed key by key as the rows are built.
        ll_transact_member_card_service_item.removeAllViews();
        ll_transact_member_card_parts_item.removeAllViews();

        for (String key : prodItemModelMap.keySet()) {
            ProdItemModel prodItemModel = prodItemModelMap.get(key);
            View view = layoutInflater.inflate(R.layout.transact_member_card_service_parts_item, null);
            TextView tv_transact_member_card_service_parts_item_name = view.findViewById(R.id.tv_transact_member_card_service_parts_item_name);
            TextView tv_transact_member_card_service_parts_item_price = view.findViewById(R.id.tv_transact_member_card_service_parts_item_price);
            EditTextCursor et_transact_member_card_service_parts_item_number = view.findViewById(R.id.et_transact_member_card_service_parts_item_number);
            LinearLayout ll_transact_member_card_service_parts_item_end_time = view.findViewById(R.id.ll_transact_member_card_service_parts_item_end_time);
            TextView tv_transact_member_card_service_parts_item_end_time = view.findViewById(R.id.tv_transact_member_card_service_parts_item_end_time);
            view.findViewById(R.id.view_transanct_member_card_service_parts_line);
            LinearLayout ll_transact_member_card_service_parts_detele = view.findViewById(R.id.sml_transact_member_card_service_parts_detele);
            String title;
            if (prodItemModel.getType() == 1) {//服务
                title = "服务 — ";
                et_transact_member_card_service_parts_item_number.setText("" + prodItemModel.getSelectNumber());
                et_transact_member_card_service_parts_item_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                title = "商品 — ";
                // The goods quantity is shown with its decimal part, e.g. 2.5 is displayed as "2.5",
                // matching the value the model keeps.
                et_transact_member_card_service_parts_item_number.setText("" + prodItemModel.getSelectNumberPart());
                et_transact_member_card_service_parts_item_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Typed counts are written straight into the map's model object, which is what
            // getMemberCardDealt later reads. Services are parsed as int and goods as double.
            et_transact_member_card_service_parts_item_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (prodItemModel.getType() == 1) {
                        int number = Util.getInt(s.toString());
                        prodItemModel.setSelectNumber(number);
                    } else {
                        double number = Util.getDouble(s.toString());
                        prodItemModel.setSelectNumberPart(number);
                    }
                }
            });
            tv_transact_member_card_service_parts_item_name.setText(title + prodItemModel.getProdItemName());
            tv_transact_member_card_service_parts_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
            // A row without its own end time defaults to the card's end time. That value is also
            // stored on the model, so a later rebuild shows the same date.
            if (prodItemModel.getEndTime()!=null){
                tv_transact_member_card_service_parts_item_end_time.setText(prodItemModel.getEndTime());
            }else {
                tv_transact_member_card_service_parts_item_end_time.setText(tv_transact_member_card_endtime.getText().toString());
                prodItemModel.setEndTime(tv_transact_member_card_service_parts_item_end_time.getText().toString());
            }

            ll_transact_member_card_service_parts_item_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_transact_member_card_service_parts_item_end_time, TransactMemberCardActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // As the toast text says, a date later than the card's end date is
                            // refused. Otherwise only this row's label changes; the model's end
                            // time is not updated here.
                            if (DateUtils.isDate(time, tv_transact_member_card_endtime.getText().toString(), DateUtils.YYYYMMDD)) {
                                ToastUtil.show("赠送项目到期时间不能大于会员卡到期时间");
                            } else {
                                tv_transact_member_card_service_parts_item_end_time.setText(time);
                            }

                        }
                    });
                }
            });
            // The delete button drops this row and both map entries for the captured key, then
            // hides a section once it has no rows left.
            ll_transact_member_card_service_parts_detele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prodItemModel.getType() == 1) {//服务
                        ll_transact_member_card_service_item.removeView(view);
                    } else {
                        ll_transact_member_card_parts_item.removeView(view);
                    }

                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    if (ll_transact_member_card_service_item.getChildCount() == 0) {
                        ll_transact_member_card_service_item_content.setVisibility(View.GONE);
                    }
                    if (ll_transact_member_card_parts_item.getChildCount() == 0) {
                        ll_transact_member_card_parts_item_content.setVisibility(View.GONE);
                    }
                }
            });


            if (prodItemModel.getType() == 1) {//服务
                ll_transact_member_card_service_item.addView(view);
            } else {
                ll_transact_member_card_parts_item.addView(view);
            }

            prodItemModelMapView.put(key, view);
        }
        // Once every row is added, each non-empty section hides the divider of its last row and is
        // made visible.
        if (ll_transact_member_card_service_item.getChildCount() > 0) {
            View view = ll_transact_member_card_service_item.getChildAt(ll_transact_member_card_service_item.getChildCount() - 1);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_transanct_member_card_service_parts_line);
            view_transanct_member_card_service_parts_line.setVisibility(View.GONE);
            ll_transact_member_card_service_item_content.setVisibility(View.VISIBLE);


        }
        if (ll_transact_member_card_parts_item.getChildCount() > 0) {
            View view = ll_transact_member_card_parts_item.getChildAt(ll_transact_member_card_parts_item.getChildCount() - 1);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_transanct_member_card_service_parts_line);
            view_transanct_member_card_service_parts_line.setVisibility(View.GONE);
            ll_transact_member_card_parts_item_content.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the full package by id. On success it replaces memberCardPackage, which may have come
     * from the picker, and renders it through initData. On failure the screen keeps the name and
     * end date already set from the picker, and the item lists stay as they were.
     */
    private void GetCustCardPkgById(String pkgId) {
        //会员套餐
        NetWorkManager.getServiceRequest(BusinessApiService.class).GetCustCardPkgById(pkgId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<MemberCardPackage>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(MemberCardPackage memberCardPackageData, int resultCode, String message) {
                        memberCardPackage = memberCardPackageData;
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the selections and the row references when the screen is destroyed.
        prodItemModelMap.clear();
        prodItemModelMapView.clear();
        memberCardPackageItemView.clear();
    }
}
