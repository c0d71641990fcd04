/*
 * Builds a custom member card for one customer, then saves that customer and hands the assembled
 * card to the settlement screen. Selection screens for parts, services, discount categories and
 * the sales consultant are started for a result. onActivityResult replaces the matching map from
 * returned JSON and rebuilds that section's rows, whose watchers write edits back into the shared
 * model objects. computingMarketPrice re-sums the recharge plus counted items into the total and
 * receivable fields. saveData validates the form, UpdateConsumer posts the customer, and only its
 * success callback calls getMemberCardDealt to turn the maps into a CustCardModel.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageDiscountClassActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardItemDetial;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.EditTextCursor;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the form state as keyed maps of selected models plus their row views. The three item maps
 * are LinkedHashMaps, so rows and the lists submitted at settlement follow the order the selectors
 * returned. The category map is a plain HashMap, so its order is not kept.
 */
public class TransanctCustomizeMemberCardActivity extends BaseActivity {
    /**
     * Every field in this block is injected by ButterKnife.bind in onCreate, so none may be
     * touched before that call. Several of these rows are also the click targets listed in
     * onViewClicked's annotation.
     */
    @BindView(R.id.tl_transanct_customerize_member_card)
    TabLayout tl_transanct_customerize_member_card;
    @BindView(R.id.ll_transact_customize_member_card_stored_value)
    LinearLayout ll_transact_customize_member_card_stored_value;
    @BindView(R.id.ll_transact_customize_member_card_metering_item)
    LinearLayout ll_transact_customize_member_card_metering_item;
    @BindView(R.id.ll_transact_customize_member_card_metering_item_content)
    LinearLayout ll_transact_customize_member_card_metering_item_content;
    @BindView(R.id.ll_transact_customize_member_card_special_discount_content)
    LinearLayout ll_transact_customize_member_card_special_discount_content;
    @BindView(R.id.ll_transact_customize_member_card_special_discount)
    LinearLayout ll_transact_customize_member_card_special_discount;
    @BindView(R.id.et_transact_customize_member_card_contact_information)
    EditText et_transact_customize_member_card_contact_information;
    @BindView(R.id.et_transact_customize_member_card_code)
    EditText et_transact_customize_member_card_code;
    @BindView(R.id.et_transact_customize_member_card_limited_period)
    EditText et_transact_customize_member_card_limited_period;
    @BindView(R.id.cb_transanct_customize_member_card_permanent_validity)
    CheckBox cb_transanct_customize_member_card_permanent_validity;
    @BindView(R.id.ll_transanct_customize_member_card_permanent_validity)
    LinearLayout ll_transanct_customize_member_card_permanent_validity;
    @BindView(R.id.et_transact_customize_member_card_parts_discount)
    EditText et_transact_customize_member_card_parts_discount;
    @BindView(R.id.et_transact_customize_member_card_service_discount)
    EditText et_transact_customize_member_card_service_discount;
    @BindView(R.id.et_transact_customize_member_card_terms_usage)
    EditText et_transact_customize_member_card_terms_usage;
    @BindView(R.id.et_transact_customize_member_card_gift)
    EditText et_transact_customize_member_card_gift;
    @BindView(R.id.ll_transanct_customize_member_card_sales_consultant)
    LinearLayout ll_transanct_customize_member_card_sales_consultant;
    @BindView(R.id.tv_transanct_customize_member_card_sales_consultant)
    TextView tv_transanct_customize_member_card_sales_consultant;
    @BindView(R.id.et_transanct_customize_member_card_remark)
    EditText et_transanct_customize_member_card_remark;
    @BindView(R.id.et_transact_customize_member_card_receivable)
    EditText et_transact_customize_member_card_receivable;
    @BindView(R.id.et_transact_customize_member_card_recharge)
    EditText et_transact_customize_member_card_recharge;
    @BindView(R.id.tv_transact_customize_member_card_total)
    TextView tv_transact_customize_member_card_total;
    @BindView(R.id.et_transact_customize_member_card_package_name)
    EditText et_transact_customize_member_card_package_name;
    @BindView(R.id.et_transact_customize_member_card_password)
    EditText et_transact_customize_member_card_password;
    @BindView(R.id.ll_transact_customize_special_discount_add_parts)
    LinearLayout ll_transact_customize_special_discount_add_parts;
    @BindView(R.id.ll_transact_customize_special_discount_add_service)
    LinearLayout ll_transact_customize_special_discount_add_service;
    @BindView(R.id.ll_transact_customize_special_discount_add_class)
    LinearLayout ll_transact_customize_special_discount_add_class;
    @BindView(R.id.ll_transact_customize_metering_item_add_parts)
    LinearLayout ll_transact_customize_metering_item_add_parts;
    @BindView(R.id.ll_transact_customize_metering_item_add_service)
    LinearLayout ll_transact_customize_metering_item_add_service;
    @BindView(R.id.ll_transact_customize_member_card_settlement)
    LinearLayout ll_transact_customize_member_card_settlement;
    @BindView(R.id.ll_transanct_customize_member_card_add_parts_item)
    LinearLayout ll_transanct_customize_member_card_add_parts_item;
    @BindView(R.id.ll_transanct_customize_member_card_add_service_item)
    LinearLayout ll_transanct_customize_member_card_add_service_item;
    @BindView(R.id.ll_transanct_customize_member_card_service_item_content)
    LinearLayout ll_transanct_customize_member_card_service_item_content;
    @BindView(R.id.ll_transanct_customize_member_card_parts_item_content)
    LinearLayout ll_transanct_customize_member_card_parts_item_content;
    @BindView(R.id.ll_transanct_customize_member_card_service_item)
    LinearLayout ll_transanct_customize_member_card_service_item;
    @BindView(R.id.ll_transanct_customize_member_card_parts_item)
    LinearLayout ll_transanct_customize_member_card_parts_item;


    /**
     * Cars passed in by the caller. The parts launches and the discount and gift launches read the
     * first car's consumer and car ids, so most selector launches need at least one element here.
     */
    List<Car> carList;
    /**
     * Chosen sales consultant, filled from the 2811 result. While it is null, the selector is sent
     * an empty EmployeeId and getMemberCardDealt sets no salesman on the card.
     */
    EShop_Employee eShop_employee;
    /**
     * Customer from the intent. initViews reads its mobile, UpdateConsumer edits it in place
     * before posting it, and the same object is then forwarded to settlement.
     */
    Customer customer;

    /**
     * Counted items, keyed by the keys the selector returns. Each value is mutated by its row's
     * number watcher, read by computingMarketPrice for the total and by saveData for the
     * zero-count check.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Row view per counted-item key. An entry is removed together with the model entry when its
     * row is deleted, and is overwritten key by key on a rebuild.
     */
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<>();

    /**
     * Replaced wholesale by the 2809 result. Each model's discount text is set by its row watcher,
     * checked by saveData for emptiness and copied as is into the package items at settlement.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelDiscountsMap = new LinkedHashMap<>(); /** 配件折扣列表 */
    /**
     * Row views for both discounted items and discounted categories. Category rows are stored
     * under their id plus the "class" suffix, the same key used in prodCateModelMap.
     */
    LinkedHashMap<String, View> prodItemModelMapDiscountsView = new LinkedHashMap<>();

    /**
     * Replaced wholesale by the 2810 result. Each gift model carries its own count and an end time
     * picked through the date dialog in its row, and neither value affects the total.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelGiveMap = new LinkedHashMap<>(); /** 赠送项目列表 */
    LinkedHashMap<String, View> prodItemModelMapGivesView = new LinkedHashMap<>();

    /**
     * Discount categories keyed by category id plus "class". Entries are added one at a time by
     * addProdCateModelView, which ignores a key already present, so each category appears once.
     */
    Map<String, ProdCateModel> prodCateModelMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because the bind step looks the
        // annotated ids up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transanct_customize_member_card);
        ButterKnife.bind(this);

        // Both extras are cast without checks. initViews dereferences customer immediately, so the
        // caller must always supply a customer extra.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        carList = (List<Car>) getIntent().getSerializableExtra("carList");
        setTitle(R.string.transact_customize_member_card_title);

        // Runs only after binding and after customer is read, since it fills the contact field
        // from the customer's mobile.
        initViews();
    }

    /**
     * Pre-fills the contact and card code fields, then wires the tab switch, the
     * permanent-validity toggle and the two amount watchers. It holds no state of its own.
     */
    @Override
    protected void initViews() {
        et_transact_customize_member_card_contact_information.setText(customer.getMobile());
        // The default card code is "MN" followed by the 17-digit yyyyMMddHHmmssSSS timestamp. The
        // user may overwrite it, and saveData only checks that it is not empty.
        String memberCode = "MN" + DateUtils.getCurrentTime("yyyyMMddHHmmssSSS");
        et_transact_customize_member_card_code.setText(memberCode);

        // A transparent ripple colour hides the press highlight on the tabs.
        tl_transanct_customerize_member_card.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // Only one of the three content panels is shown at a time, and the selected tab's position
        // picks which one. Positions other than 0 to 2 change nothing. Unselect and reselect
        // events are ignored.
        tl_transanct_customerize_member_card.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        ll_transact_customize_member_card_stored_value.setVisibility(View.VISIBLE);
                        ll_transact_customize_member_card_metering_item_content.setVisibility(View.GONE);
                        ll_transact_customize_member_card_special_discount_content.setVisibility(View.GONE);

                        break;
                    case 1:
                        ll_transact_customize_member_card_stored_value.setVisibility(View.GONE);
                        ll_transact_customize_member_card_metering_item_content.setVisibility(View.VISIBLE);
                        ll_transact_customize_member_card_special_discount_content.setVisibility(View.GONE);

                        break;
                    case 2:
                        ll_transact_customize_member_card_stored_value.setVisibility(View.GONE);
                        ll_transact_customize_member_card_metering_item_content.setVisibility(View.GONE);
                        ll_transact_customize_member_card_special_discount_content.setVisibility(View.VISIBLE);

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
        // Checking permanent validity clears and disables the month field. Unchecking restores a
        // default of 36 months and calls setSelection(2), which puts the cursor after the two
        // digits, since 2 equals the text length.
        cb_transanct_customize_member_card_permanent_validity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_transact_customize_member_card_limited_period.setText("");
                    et_transact_customize_member_card_limited_period.setEnabled(false);
                } else {
                    et_transact_customize_member_card_limited_period.setText("36");
                    et_transact_customize_member_card_limited_period.setSelection(2);
                    et_transact_customize_member_card_limited_period.setEnabled(true);
                }
            }
        });

        // Any change to the recharge amount re-runs computingMarketPrice, which in turn overwrites
        // both the total label and the receivable field.
        et_transact_customize_member_card_recharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                computingMarketPrice();
            }
        });

        // The receivable field feeds the total label. Because computingMarketPrice writes
        // receivable, this watcher also fires after every recompute, and typing a different
        // receivable by hand overrides the computed total.
        et_transact_customize_member_card_receivable.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label gets exactly the typed text, with no formatting. saveData compares
                // this label with the recharge amount, and UpdateConsumer sends it as the
                // receivable amount.
                tv_transact_customize_member_card_total.setText(s.toString());
            }
        });
    }

    /**
     * One handler serves every tappable row. Each selector is started with a request code that
     * onActivityResult matches to decide which map to replace or which field to fill.
     */
    @OnClick({R.id.ll_transact_customize_member_card_settlement, R.id.ll_transact_customize_special_discount_add_parts, R.id.ll_transact_customize_special_discount_add_service, R.id.ll_transact_customize_special_discount_add_class, R.id.ll_transact_customize_metering_item_add_parts, R.id.ll_transact_customize_metering_item_add_service, R.id.ll_transanct_customize_member_card_add_parts_item, R.id.ll_transanct_customize_member_card_add_service_item, R.id.ll_transanct_customize_member_card_permanent_validity, R.id.ll_transanct_customize_member_card_sales_consultant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_transact_customize_member_card_settlement:
                // The settlement row only validates here. The card model is built later, in
                // UpdateConsumer's success callback, from whatever the form holds at that moment.
                saveData();

                break;
            case R.id.ll_transact_customize_metering_item_add_parts:
                Intent addParts = new Intent(this, SelectPartsActivity.class);
                // The current map is sent as JSON so the selector receives the existing picks. The
                // result returns under the same extra name and replaces this map entirely.
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 2808);
                // carList.get(0) requires the list to be non-null and non-empty. Otherwise this
                // launch throws before the selector opens.
                addParts.putExtra("ComsumerId", carList.get(0).getComsumerId());
                addParts.putExtra("CarId", carList.get(0).getCarId());
                startActivityForResult(addParts, 2808);

                break;
            case R.id.ll_transact_customize_metering_item_add_service:
                // Uses the same request code and the same map as the counted-parts launch, so both
                // selectors feed the single counted-items map and the same rebuild.
                Intent addService = new Intent(this, SelectServiceActivity.class);
                addService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addService.putExtra(TYPE, 2808);
                startActivityForResult(addService, 2808);

                break;
            case R.id.ll_transact_customize_special_discount_add_class:
                // The category selector receives no current selection. Duplicate picks are dropped
                // later by the key check in addProdCateModelView.
                Intent toDiscountClass = new Intent(this, MemberCardPackageDiscountClassActivity.class);
                toDiscountClass.putExtra(TYPE, 2812);
                startActivityForResult(toDiscountClass, 2812);

                break;
            case R.id.ll_transact_customize_special_discount_add_parts:
                Intent addDiscountParts = new Intent(this, SelectPartsActivity.class);
                // Discount launches send the discount map under the extra name
                // "prodItemModelDiscountsItemMap". The counted and gift launches use
                // "prodItemModelMap".
                addDiscountParts.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(prodItemModelDiscountsMap));
                addDiscountParts.putExtra(TYPE, 2809);
                addDiscountParts.putExtra("ComsumerId", carList.get(0).getComsumerId());
                addDiscountParts.putExtra("CarId", carList.get(0).getCarId());
                startActivityForResult(addDiscountParts, 2809);

                break;
            case R.id.ll_transact_customize_special_discount_add_service:
                Intent addDiscountService = new Intent(this, SelectServiceActivity.class);
                addDiscountService.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(prodItemModelDiscountsMap));
                addDiscountService.putExtra(TYPE, 2809);
                addDiscountService.putExtra("ComsumerId", carList.get(0).getComsumerId());
                addDiscountService.putExtra("CarId", carList.get(0).getCarId());
                startActivityForResult(addDiscountService, 2809);

                break;
            case R.id.ll_transanct_customize_member_card_add_parts_item:
                Intent addGiveParts = new Intent(this, SelectPartsActivity.class);
                // Gift launches reuse the "prodItemModelMap" extra name but pass the gift map, so
                // each selector only receives the picks of its own section.
                addGiveParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelGiveMap));
                addGiveParts.putExtra(TYPE, 2810);
                addGiveParts.putExtra("ComsumerId", carList.get(0).getComsumerId());
                addGiveParts.putExtra("CarId", carList.get(0).getCarId());
                startActivityForResult(addGiveParts, 2810);

                break;
            case R.id.ll_transanct_customize_member_card_add_service_item:
                Intent addGiveService = new Intent(this, SelectServiceActivity.class);
                addGiveService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelGiveMap));
                addGiveService.putExtra(TYPE, 2810);
                addGiveService.putExtra("ComsumerId", carList.get(0).getComsumerId());
                addGiveService.putExtra("CarId", carList.get(0).getCarId());
                startActivityForResult(addGiveService, 2810);

                break;
            case R.id.ll_transanct_customize_member_card_permanent_validity:
                // Tapping anywhere on the row flips the checkbox. That fires the checked-change
                // listener set in initViews, which clears or restores the month field.
                if (cb_transanct_customize_member_card_permanent_validity.isChecked())
                    cb_transanct_customize_member_card_permanent_validity.setChecked(false);
                else
                    cb_transanct_customize_member_card_permanent_validity.setChecked(true);
                break;
            case R.id.ll_transanct_customize_member_card_sales_consultant:
                Intent selectEmployee = new Intent(this, SelectEmployeeActivity.class);
                // Radio mode selects a single employee. The current employee's id, or an empty
                // string when none is chosen yet, goes along under EmployeeId.
                selectEmployee.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                if (null != eShop_employee)
                    selectEmployee.putExtra("EmployeeId", eShop_employee.getEmployeeId());
                else
                    selectEmployee.putExtra("EmployeeId", "");
                selectEmployee.putExtra(TYPE, 2811);
                startActivityForResult(selectEmployee, 2811);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. Only a form
     * that passes every check reaches UpdateConsumer, and nothing is sent before that.
     */
    private void saveData() {
        if (et_transact_customize_member_card_contact_information.getText().toString().equals("")) {
            ToastUtil.show("联系方式不能为空!");
            return;
        }

        if (et_transact_customize_member_card_code.getText().toString().equals("")) {
            ToastUtil.show("会员卡号不能为空!");
            return;
        }

        // The period may be empty only when permanent validity is checked. That is also the state
        // the checkbox listener leaves the field in.
        if (et_transact_customize_member_card_limited_period.getText().toString().equals("") && !cb_transanct_customize_member_card_permanent_validity.isChecked()) {
            ToastUtil.show("到期时间不能为空!");
            return;
        }

        // Discounts are whole percentages from 1 to 100. For example, 85 passes, while a value
        // that parses to 0 or one above 100, such as 120, stops the save with the range toast.
        int parts_discount = Util.getInt(et_transact_customize_member_card_parts_discount.getText().toString());
        if (parts_discount == 0 || parts_discount > 100) {
            ToastUtil.show("配件折扣范围1-100!");
            return;
        }

        int service_discount = Util.getInt(et_transact_customize_member_card_service_discount.getText().toString());
        if (service_discount == 0 || service_discount > 100) {
            ToastUtil.show("服务折扣范围1-100!");
            return;
        }

        // Rejects a card that offers nothing: no recharge, no gift, both discounts at 0 or 100,
        // and no counted items, discounted items or categories. Because the checks above already
        // rule out 0, only 100 can match here. Gift items are not part of this test.
        if (Util.getInt(et_transact_customize_member_card_recharge.getText().toString()) == 0 && Util.getInt(et_transact_customize_member_card_gift.getText().toString()) == 0 &&
                (Util.getInt(et_transact_customize_member_card_parts_discount.getText().toString()) == 0 || Util.getInt(et_transact_customize_member_card_parts_discount.getText().toString()) == 100) &&
                (Util.getInt(et_transact_customize_member_card_service_discount.getText().toString()) == 0 || Util.getInt(et_transact_customize_member_card_service_discount.getText().toString()) == 100) &&
                prodItemModelMap.size() == 0 && prodItemModelDiscountsMap.size() == 0 && prodCateModelMap.size() == 0) {
            ToastUtil.show("充值金额、计次项目、优惠折扣 三项至少填写一项!");
            return;
        }

        // Both flags are gathered across the maps before any toast appears. The count flag is
        // reported first, and the category discounts are scanned only after the count check has
        // passed.
        boolean isNumberNull = false;
        boolean isPreferentialNull = false;
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            if (prodItemModel.getProdType().equals("服务")) {
                // Services are checked on the whole-number count and everything else on the
                // decimal count. This mirrors the fields the row watchers write to, but branches
                // on getProdType rather than getType.
                if (prodItemModel.getSelectNumber() == 0)
                    isNumberNull = true;
            }else {
                if (prodItemModel.getSelectNumberPart() == 0)
                    isNumberNull = true;
            }

        }

        for (ProdItemModel prodItemModel : prodItemModelDiscountsMap.values()) {
            // Only a null or empty discount counts as missing. A discount loaded from the selector
            // and never edited passes as long as it holds some text.
            if (prodItemModel.getDiscount() == null || prodItemModel.getDiscount().equals(""))
                isPreferentialNull = true;
        }

        if (isNumberNull) {
            ToastUtil.show("项目数量不能为空!");
            return;
        }

        for (ProdCateModel prodCateModel : prodCateModelMap.values()) {
            if (prodCateModel.getDiscount() == null || prodCateModel.getDiscount().equals(""))
                isPreferentialNull = true;
        }

        if (isPreferentialNull) {
            ToastUtil.show("折扣不能为空!");
            return;
        }


        // The package name is checked last among the text fields. It becomes the card's package
        // name in getMemberCardDealt.
        if (et_transact_customize_member_card_package_name.getText().toString().equals("")) {
            ToastUtil.show("会员套餐名称不能为空!");
            return;
        }

        // The total label mirrors the receivable field, so this check means the collected amount
        // may not fall below the recharge. For example, a recharge of 500 with a receivable of 450
        // is refused.
        if (Util.getDouble(tv_transact_customize_member_card_total.getText().toString()) < Util.getDouble(et_transact_customize_member_card_recharge.getText().toString())) {
            ToastUtil.show("实收金额不能小于充值金额!");
            return;
        }

        // Only the length is checked. Exactly 11 characters proceeds to UpdateConsumer, and any
        // other length shows the invalid-phone toast.
        if (et_transact_customize_member_card_contact_information.getText().toString().length() == 11) {
            UpdateConsumer();
        } else
            ToastUtil.show("手机号不合法!");
    }


    /**
     * Copies the edited mobile into the customer, maps the consumer id and name onto the generic
     * id and name fields, converts the type label to a code, and posts the customer. Settlement
     * opens only from onSuccess, so a failed update leaves the user on this form with nothing
     * built.
     */
    private void UpdateConsumer() {
        customer.setMobile(et_transact_customize_member_card_contact_information.getText().toString());
        customer.setId(customer.getConsumerId());
        customer.setName(customer.getConsumerName());
        // The two type labels become the codes "1" and "2". Any other value, including one already
        // converted by an earlier attempt, passes through unchanged.
        if (customer.getConsumerType() != null) {
            if (customer.getConsumerType().equals("个人")) {
                customer.setConsumerType("1");
            }
            if (customer.getConsumerType().equals("单位")) {
                customer.setConsumerType("2");
            }
        }

        // The request runs on the schedulers that SchedulerProvider supplies. ProgressObserver
        // receives the base class's mDisposable and the save-progress string resource.
        NetWorkManager.getServiceRequest(ApiService.class)
                .UpdateConsumer(customer)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(TransanctCustomizeMemberCardActivity.this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Integer response, int resultCode, String message) {
                        // The card is built only now, after the update has succeeded, from the
                        // form's state at this moment.
                        CustCardModel custCardModel = getMemberCardDealt();
                        Intent intent = new Intent(TransanctCustomizeMemberCardActivity.this, SettlementWayActivity.class);
                        // The receivable amount passed on is the total label's text, the same
                        // value saveData compared against the recharge.
                        intent.putExtra("receivableAmount", tv_transact_customize_member_card_total.getText().toString());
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
     * 计算市场价
     */
    private void computingMarketPrice() {
        // Starts from the recharge and adds price times count for each counted item. Gift and
        // discount items are never included. Example: a recharge of 100, a service at 30 x 2 and a
        // part at 12.5 x 1.5 give 100 + 60 + 18.75 = 178.75.
        double total = Util.getDouble(et_transact_customize_member_card_recharge.getText().toString());
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            if (prodItemModel.getProdType().equals("服务")) {
                total += Util.getDouble(prodItemModel.getPrice()) * prodItemModel.getSelectNumber();
            } else {
                total += Util.getDouble(prodItemModel.getPrice()) * prodItemModel.getSelectNumberPart();
            }
        }

        // Writing the receivable field triggers its watcher, which copies the same formatted text
        // into the total label again.
        tv_transact_customize_member_card_total.setText(Util.doubleTwo(total));
        et_transact_customize_member_card_receivable.setText(Util.doubleTwo(total));
    }

    /**
     * Results without a data intent are ignored. resultCode is not inspected, so any returned
     * intent that carries data is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 2808:
                    // The whole map is replaced by the selector's result, so deselected items
                    // disappear. The parsed models are new objects, which is why the rows are
                    // rebuilt: old row watchers would write into objects the map no longer holds.
                    String Data = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(Data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());

                    addMemberCardItemViews();
                    break;
                case 2809:
                    // The discount result is read from the "prodItemModelMap" extra, the same name
                    // the counted and gift selectors return.
                    String discountData = data.getStringExtra("prodItemModelMap");
                    prodItemModelDiscountsMap = GsonUtil.getInstance().fromJson(discountData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());

                    addMemberCardDiscountItemViews();
                    break;
                case 2810:
                    String giveData = data.getStringExtra("prodItemModelMap");
                    prodItemModelGiveMap = GsonUtil.getInstance().fromJson(giveData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());

                    addGiveItemViews();
                    break;
                case 2811:
                    // The employee is dereferenced at once, so a 2811 result must carry an
                    // "employee" extra. Its id is also stored as the label's tag.
                    eShop_employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_transanct_customize_member_card_sales_consultant.setText(eShop_employee.getEmployeeName());
                    tv_transanct_customize_member_card_sales_consultant.setTag(eShop_employee.getEmployeeId());

                    break;
                case 2812:
                    // Categories arrive one at a time and are appended to the existing ones, not
                    // replaced the way the item maps are.
                    ProdCateModel prodCateModel = (ProdCateModel) data.getSerializableExtra("ProdCateModel");
                    addProdCateModelView(prodCateModel);

                    break;
            }
        }
    }

    /**
     * 计次项目item
     */
    private void addMemberCardItemViews() {
        // Removes every counted row and rebuilds one per entry of prodItemModelMap, so the panel
        // always reflects the latest returned map. View entries are overwritten per key without
        // the view map being cleared first.
        ll_transact_customize_member_card_metering_item.removeAllViews();

        for (final String key : prodItemModelMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);
            // Inflating with a null parent drops the layout attributes on the row's root, and
            // addView later supplies default layout parameters.
            final View view = layoutInflater.inflate(R.layout.transact_customize_member_card_metering_item, null);
            TextView tv_transact_customize_metering_item_name = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_name);
            TextView tv_transact_customize_metering_item_price = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_price);
            EditTextCursor tv_transact_customize_metering_item_number = (EditTextCursor) view.findViewById(R.id.tv_transact_customize_metering_item_number);
            LinearLayout ll_transact_customize_metering_item_delete = (LinearLayout) view.findViewById(R.id.ll_transact_customize_metering_item_delete);

            String itemName = "";
            // getType() == 1 chooses the service path for display and editing. saveData,
            // computingMarketPrice and getMemberCardDealt branch on getProdType instead, and both
            // must agree for an edited count to be the one that is summed.
            if (prodItemModel.getType() == 1) {
                itemName = "服务 — ";
                tv_transact_customize_metering_item_number.setText(prodItemModel.getSelectNumber() + "");
                // Service counts accept whole numbers only, while part counts also allow a decimal
                // point.
                tv_transact_customize_metering_item_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                itemName = "商品 — ";
                // Parts counts are shown with their decimal part; 1.5 shows as "1.5", the value
                // the model keeps.
                tv_transact_customize_metering_item_number.setText(prodItemModel.getSelectNumberPart() + "");
                tv_transact_customize_metering_item_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            tv_transact_customize_metering_item_name.setText(itemName + prodItemModel.getProdItemName());
            tv_transact_customize_metering_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
            // Edits write straight into the shared model and re-total the form, so the map always
            // holds the counts as typed.
            tv_transact_customize_metering_item_number.addTextChangedListener(new TextWatcher() {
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
                    }else {
                        double number = Util.getDouble(s.toString());
                        prodItemModel.setSelectNumberPart(number);
                    }

                    computingMarketPrice();
                }
            });

            // Delete removes the row, its view entry and its model entry, then re-totals so the
            // item's price no longer counts.
            ll_transact_customize_metering_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_transact_customize_member_card_metering_item.removeView(view);
                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    computingMarketPrice();
                }
            });

            ll_transact_customize_member_card_metering_item.addView(view);
            prodItemModelMapView.put(key, view);
        }
        // Re-totals once after the rebuild. This also covers an empty map, where no row watcher
        // would ever fire.
        computingMarketPrice();
    }

    /**
     * 配件折扣表
     */
    private void addMemberCardDiscountItemViews() {
        // Rebuilds the discount panel. Category rows live in the same container, so removeAllViews
        // also drops them, and they are re-added after the item rows.
        ll_transact_customize_member_card_special_discount.removeAllViews();

        for (final String key : prodItemModelDiscountsMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelDiscountsMap.get(key);
            final View view = layoutInflater.inflate(R.layout.transact_customize_member_card_metering_item, null);
            TextView tv_transact_customize_metering_item_name = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_name);
            TextView tv_transact_customize_metering_item_price = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_price);
            EditText tv_transact_customize_metering_item_number = (EditText) view.findViewById(R.id.tv_transact_customize_metering_item_number);
            LinearLayout ll_transact_customize_metering_item_delete = (LinearLayout) view.findViewById(R.id.ll_transact_customize_metering_item_delete);

            // Reuses the counted-item row layout: the number field becomes the discount field, its
            // title is changed, and an extra label beside it is made visible.
            TextView tv_transact_customize_metering_item_number_number = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_number_number);
            TextView tv_transact_customize_metering_item_number_title = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_number_title);
            tv_transact_customize_metering_item_number_title.setText("折扣");

            tv_transact_customize_metering_item_number_number.setVisibility(View.VISIBLE);

            String itemName = "";
            if (prodItemModel.getType() == 1) {
                itemName = "服务 — ";
            } else {
                itemName = "商品 — ";
            }
            // The text is set before the watcher is attached, so loading the value does not write
            // it back into the model.
            tv_transact_customize_metering_item_number.setText(prodItemModel.getDiscount() + "");
            tv_transact_customize_metering_item_name.setText(itemName + prodItemModel.getProdItemName());
            tv_transact_customize_metering_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
            tv_transact_customize_metering_item_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Values above 100 are clamped. Typing 150 resets the text to "100", which
                    // re-enters this watcher with 100. The outer call then stores "100" and moves
                    // the cursor to position 3, the end of the text.
                    int number = Util.getInt(s.toString());
                    if (number > 100) {
                        tv_transact_customize_metering_item_number.setText("100");
                        number = 100;
                        tv_transact_customize_metering_item_number.setSelection((number + "").length());
                    }

                    // The parsed integer is stored back as text, not the raw input string.
                    prodItemModel.setDiscount(number + "");
                }
            });

            // Deleting a discount item touches only the item map and the view map. Discounts never
            // enter computingMarketPrice, so no re-total is needed.
            ll_transact_customize_metering_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_transact_customize_member_card_special_discount.removeView(view);
                    prodItemModelMapDiscountsView.remove(key);
                    prodItemModelDiscountsMap.remove(key);
                }
            });

            ll_transact_customize_member_card_special_discount.addView(view);
            prodItemModelMapDiscountsView.put(key, view);
        }

        // Categories are copied out and the map is cleared first because addProdCateModelView
        // skips keys already present. Without the clear, no category row would return after
        // removeAllViews.
        List<ProdCateModel> prodCateModels = new ArrayList<>(prodCateModelMap.values());
        prodCateModelMap.clear();
        for (ProdCateModel prodCateModel : prodCateModels) {
            addProdCateModelView(prodCateModel);
        }
    }

    /**
     * 赠送项目panel
     */
    private void addGiveItemViews() {
        // Gift rows go into separate service and parts containers according to getType(). Both
        // containers are cleared and refilled from prodItemModelGiveMap.
        ll_transanct_customize_member_card_service_item.removeAllViews();
        ll_transanct_customize_member_card_parts_item.removeAllViews();

        for (final String key : prodItemModelGiveMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelGiveMap.get(key);
            final View view = layoutInflater.inflate(R.layout.transact_member_card_service_parts_item, null);
            TextView tv_transact_member_card_service_parts_item_name = (TextView) view.findViewById(R.id.tv_transact_member_card_service_parts_item_name);
            TextView tv_transact_member_card_service_parts_item_price = (TextView) view.findViewById(R.id.tv_transact_member_card_service_parts_item_price);
            EditTextCursor et_transact_member_card_service_parts_item_number = (EditTextCursor) view.findViewById(R.id.et_transact_member_card_service_parts_item_number);
            LinearLayout ll_transact_member_card_service_parts_item_end_time = (LinearLayout) view.findViewById(R.id.ll_transact_member_card_service_parts_item_end_time);
            TextView tv_transact_member_card_service_parts_item_end_time = (TextView) view.findViewById(R.id.tv_transact_member_card_service_parts_item_end_time);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_transanct_member_card_service_parts_line);
            LinearLayout ll_transact_member_card_service_parts_detele = (LinearLayout) view.findViewById(R.id.sml_transact_member_card_service_parts_detele);

            String itemName = "";
            if (prodItemModel.getType() == 1) {
                itemName = "服务 — ";
                et_transact_member_card_service_parts_item_number.setText(prodItemModel.getSelectNumber() + "");
                et_transact_member_card_service_parts_item_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                itemName = "商品 — ";
                et_transact_member_card_service_parts_item_number.setText(prodItemModel.getSelectNumberPart() + "");
                et_transact_member_card_service_parts_item_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Gift count edits update only the model. Gifts never change the total, so no re-total
            // happens here.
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
                    }else {
                        double number = Util.getDouble(s.toString());
                        prodItemModel.setSelectNumberPart(number);
                    }
                }
            });

            tv_transact_member_card_service_parts_item_name.setText(itemName + prodItemModel.getProdItemName());
            tv_transact_member_card_service_parts_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
            // Picking an end time is refused when the card has a limited period and
            // DateUtils.isDate flags the date against now plus the entered months, the same end
            // date getMemberCardDealt computes. With permanent validity checked, any date is
            // accepted.
            ll_transact_member_card_service_parts_item_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_transact_member_card_service_parts_item_end_time, TransanctCustomizeMemberCardActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            if (!cb_transanct_customize_member_card_permanent_validity.isChecked() && DateUtils.isDate(time, DateUtils.addMonth(Util.getInt(et_transact_customize_member_card_limited_period.getText().toString())), DateUtils.YYYYMMDD))
                                ToastUtil.show("赠送项目到期时间不能大于会员卡到期时间");
                            else {
                                // Only an accepted date is shown and stored. getMemberCardDealt
                                // copies this end time into the gift detail.
                                tv_transact_member_card_service_parts_item_end_time.setText(time);
                                prodItemModel.setEndTime(time);
                            }
                        }
                    });
                }
            });
            // After a removal, a container left with no rows has its whole section hidden again.
            ll_transact_member_card_service_parts_detele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prodItemModel.getType() == 1) {
                        ll_transanct_customize_member_card_service_item.removeView(view);
                    } else {
                        ll_transanct_customize_member_card_parts_item.removeView(view);
                    }

                    prodItemModelGiveMap.remove(key);
                    prodItemModelMapGivesView.remove(key);

                    if (ll_transanct_customize_member_card_service_item.getChildCount() == 0) {
                        ll_transanct_customize_member_card_service_item_content.setVisibility(View.GONE);
                    }

                    if (ll_transanct_customize_member_card_parts_item.getChildCount() == 0) {
                        ll_transanct_customize_member_card_parts_item_content.setVisibility(View.GONE);
                    }
                }
            });

            // The container is chosen by the same getType() test used for the delete, so a row is
            // always removed from the container it was added to.
            if (prodItemModel.getType() == 1)
                ll_transanct_customize_member_card_service_item.addView(view);
            else
                ll_transanct_customize_member_card_parts_item.addView(view);

            // Gift views are tracked by key, but only the containers' child counts decide
            // visibility.
            prodItemModelMapGivesView.put(key, view);
        }

        // The last row in each non-empty container hides its divider line, and that section is
        // made visible. A section left empty by a rebuild keeps its previous visibility.
        if (ll_transanct_customize_member_card_service_item.getChildCount() > 0) {
            View view = ll_transanct_customize_member_card_service_item.getChildAt(ll_transanct_customize_member_card_service_item.getChildCount() - 1);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_transanct_member_card_service_parts_line);
            view_transanct_member_card_service_parts_line.setVisibility(View.GONE);
            ll_transanct_customize_member_card_service_item_content.setVisibility(View.VISIBLE);
        }

        if (ll_transanct_customize_member_card_parts_item.getChildCount() > 0) {
            View view = ll_transanct_customize_member_card_parts_item.getChildAt(ll_transanct_customize_member_card_parts_item.getChildCount() - 1);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_transanct_member_card_service_parts_line);
            view_transanct_member_card_service_parts_line.setVisibility(View.GONE);
            ll_transanct_customize_member_card_parts_item_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 折扣分类表
     *
     * @param prodCateModel
     */
    private void addProdCateModelView(ProdCateModel prodCateModel) {
        // The key is the category id plus "class", giving one row per category. A repeated pick of
        // the same category returns here without any change.
        final String key = prodCateModel.getProdCateId() + "class";
        if (prodCateModelMap.containsKey(key)) return;

        final View view = layoutInflater.inflate(R.layout.transact_customize_member_card_metering_item, null);
        TextView tv_transact_customize_metering_item_name = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_name);
        TextView tv_transact_customize_metering_item_price = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_price);
        EditText tv_transact_customize_metering_item_number = (EditText) view.findViewById(R.id.tv_transact_customize_metering_item_number);
        LinearLayout ll_transact_customize_metering_item_delete = (LinearLayout) view.findViewById(R.id.ll_transact_customize_metering_item_delete);

        TextView tv_transact_customize_metering_item_number_number = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_number_number);
        TextView tv_transact_customize_metering_item_number_title = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_number_title);
        TextView tv_transact_customize_metering_item_price_hint = (TextView) view.findViewById(R.id.tv_transact_customize_metering_item_price_hint);
        tv_transact_customize_metering_item_number_title.setText("折扣");

        tv_transact_customize_metering_item_number_number.setVisibility(View.VISIBLE);

        String itemName = "";
        // Category rows show the item count where other rows show a price, with a hint label
        // naming either a service count or a goods count.
        if (prodCateModel.getType() == 1) {
            itemName = "服务分类 — ";
            tv_transact_customize_metering_item_price_hint.setText("折扣服务数量：");
        } else {
            itemName = "配件分类 — ";
            tv_transact_customize_metering_item_price_hint.setText("折扣商品数量：");
        }
        tv_transact_customize_metering_item_name.setText(itemName + prodCateModel.getProdCateName());
        tv_transact_customize_metering_item_price.setText(prodCateModel.getItemNum() + "");
        // setText runs before the watcher is attached, so the initial discount is not stored
        // again.
        tv_transact_customize_metering_item_number.setText(prodCateModel.getDiscount());
        tv_transact_customize_metering_item_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses getDouble, so fractional text such as 85.5 is kept as typed. Discounted
                // items, by contrast, are stored as integers.
                if (Util.getDouble(s.toString()) > 100) {
                    // the nested callback from setText already stores the clamped value
                    tv_transact_customize_metering_item_number.setText("100");
                    return;
                }

                // Stores the raw text, so clearing the field leaves an empty discount, which
                // saveData then rejects.
                prodCateModel.setDiscount(s.toString());
            }
        });

        // The row is removed from both maps, so a later rebuild in addMemberCardDiscountItemViews
        // does not bring it back.
        ll_transact_customize_metering_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_transact_customize_member_card_special_discount.removeView(view);
                prodCateModelMap.remove(key);
                prodItemModelMapDiscountsView.remove(key);
            }
        });

        ll_transact_customize_member_card_special_discount.addView(view);
        // The model is put in the map only after its row is added, so the duplicate check at the
        // top sees only categories that have a visible row.
        prodCateModelMap.put(key, prodCateModel);
        prodItemModelMapDiscountsView.put(key, view);
    }

    /**
     * 获取会员卡办理数据
     */
    private CustCardModel getMemberCardDealt() {
        // Turns the form and the four maps into one CustCardModel. Counted items become item
        // details, discounted items become package items, gifts with a positive count become
        // presented items, and categories become discount categories.
        CustCardModel custCardModel = new CustCardModel();
        // These two fields are set to the same constant for every card built here.
        custCardModel.setNoPayAmount("0");
        custCardModel.setCustCardPkgID("0");
        custCardModel.setCardPkgName(et_transact_customize_member_card_package_name.getText().toString());
        // Permanent cards get the fixed end-date literal. Limited cards end the entered number of
        // months from now via DateUtils.addMonth, for example 36 months with the checkbox default.
        if (cb_transanct_customize_member_card_permanent_validity.isChecked()) {
            custCardModel.setEndTime("2099-12-31");
            int temporary = DateUtils.DifferenceDay("2099-12-31", DateUtils.getCurrentTime(DateUtils.YYYYMMDD)) / 30;
        } else {
            int m = Util.getInt(et_transact_customize_member_card_limited_period.getText().toString());
            custCardModel.setEndTime(DateUtils.addMonth(m));
        }
        custCardModel.setPayPassword(et_transact_customize_member_card_password.getText().toString());
        // Gift and recharge have a currency sign stripped before Util.doubleTwo formats them.
        custCardModel.setGiveAmount(Util.doubleTwo(et_transact_customize_member_card_gift.getText().toString().replace("￥","")));
        custCardModel.setRechargeAmount(Util.doubleTwo(et_transact_customize_member_card_recharge.getText().toString().replace("￥","")));
        if (null != eShop_employee)
            custCardModel.setSalesMan(eShop_employee.getEmployeeId());
        custCardModel.setRemark(et_transanct_customize_member_card_remark.getText().toString());
        custCardModel.setCustomerID(customer.getConsumerId());

        // The card amount is recharge plus gift. For example, 500 + 50 is concatenated as the
        // double 550.0 and sent as "550.0".
        double amountCount = Util.getDouble(et_transact_customize_member_card_recharge.getText().toString()) + Util.getDouble(et_transact_customize_member_card_gift.getText().toString());
        custCardModel.setAmount("" + amountCount);


        // The parts-discount field goes to ProdDiscount, and the service-discount field goes to
        // Discount.
        custCardModel.setProdDiscount(et_transact_customize_member_card_parts_discount.getText().toString());
        custCardModel.setDiscount(et_transact_customize_member_card_service_discount.getText().toString());

        custCardModel.setRealName(customer.getConsumerName());
        custCardModel.setCardCode(et_transact_customize_member_card_code.getText().toString());
        custCardModel.setMobile(et_transact_customize_member_card_contact_information.getText().toString());
        // user comes from the base activity and names the staff member creating the card.
        custCardModel.setCreateName(user.getRealName());
        custCardModel.setCreateID(user.getCustomerId() + "");
        custCardModel.setMediaType("0");

        List<CustCardPkgItem> discountItemList = new ArrayList<>();
        List<CustCardItemDetial> custCardItemDetialsHyk = new ArrayList<>();

        // Every counted item gets ObjTyp "1", a top category of "1" for services or "2" otherwise
        // by getProdType, the count field matching that type, and the card's own end time.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
            custCardItemDetial.setObjID(prodItemModel.getProdItemId());
            custCardItemDetial.setObjTyp("1");
            custCardItemDetial.setObjName(prodItemModel.getProdItemName());
            custCardItemDetial.setAmount(prodItemModel.getPrice());
            if (prodItemModel.getProdType().equals("服务")) {
                custCardItemDetial.setTopProdCateID("1");
                custCardItemDetial.setNum("" + prodItemModel.getSelectNumber());
            }
            else {
                custCardItemDetial.setTopProdCateID("2");
                custCardItemDetial.setNum("" + prodItemModel.getSelectNumberPart());
            }
            custCardItemDetial.setPresentedItem("0");
            custCardItemDetial.setEndTime(custCardModel.getEndTime());
            custCardItemDetialsHyk.add(custCardItemDetial);
        }

        // Each discounted item carries its discount text and the card's end time. Its type code
        // follows the same service test.
        for (ProdItemModel prodItemModel : prodItemModelDiscountsMap.values()) {
            CustCardPkgItem custCardPkgItem = new CustCardPkgItem();
            custCardPkgItem.setProductName(prodItemModel.getProdItemName());
            custCardPkgItem.setProdItemId(prodItemModel.getProdItemId());
            custCardPkgItem.setDiscount(prodItemModel.getDiscount());
            if (prodItemModel.getProdType().equals("服务"))
                custCardPkgItem.setProdType("1");
            else
                custCardPkgItem.setProdType("2");

            custCardPkgItem.setEndTime(custCardModel.getEndTime());
            discountItemList.add(custCardPkgItem);
        }
        custCardModel.setDiscountItemList(discountItemList);
        custCardModel.setCustCardItemDetialList(custCardItemDetialsHyk);


        List<CustCardItemDetial> custCardItemDetialsZs = new ArrayList<>();
        // Gifts use their own picked end time, and only those with a count above 0 are kept. For
        // example, a gift whose count was edited to 0 is left off the card.
        for (ProdItemModel prodItemModel : prodItemModelGiveMap.values()) {
            CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
            custCardItemDetial.setObjID(prodItemModel.getProdItemId());
            custCardItemDetial.setObjTyp("1");
            custCardItemDetial.setObjName(prodItemModel.getProdItemName());
            custCardItemDetial.setAmount(prodItemModel.getPrice());
            if (prodItemModel.getProdType().equals("服务")) {
                custCardItemDetial.setTopProdCateID("1");
                custCardItemDetial.setNum("" + prodItemModel.getSelectNumber());
            }
            else {
                custCardItemDetial.setTopProdCateID("2");
                custCardItemDetial.setNum("" + prodItemModel.getSelectNumberPart());
            }
            custCardItemDetial.setPresentedItem("0");
            custCardItemDetial.setEndTime(prodItemModel.getEndTime());
            if (Util.getDouble(custCardItemDetial.getNum()) > 0)
                custCardItemDetialsZs.add(custCardItemDetial);
        }

        // The presented flag is the text "true" or "false", depending on whether any gift survived
        // the filter.
        if (custCardItemDetialsZs.size() > 0)
            custCardModel.setISPresentedItem("true");
        else
            custCardModel.setISPresentedItem("false");
        custCardModel.setPresentedItemList(custCardItemDetialsZs);


        // Categories are appended to the list getCustCardDisCate returns, so this relies on
        // CustCardModel supplying an existing list. Each entry carries the category's type as its
        // top category, its discount text and its id.
        for (ProdCateModel prodCateModel : prodCateModelMap.values()) {
            CustCardDisCate custCardDisCate = new CustCardDisCate();
            custCardDisCate.setTopProdCateId(prodCateModel.getType() + "");
            custCardDisCate.setDisRate(prodCateModel.getDiscount());
            custCardDisCate.setProdCateId(prodCateModel.getProdCateId());

            custCardModel.getCustCardDisCate().add(custCardDisCate);
        }

        // Terms of use are taken as typed and may be empty, since saveData does not check them.
        custCardModel.setTermsOfUse(et_transact_customize_member_card_terms_usage.getText().toString());

        return custCardModel;
    }


    /**
     * Clears every map after the base teardown. The row views themselves go away with the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        prodItemModelMap.clear();
        prodItemModelMapView.clear();

        prodItemModelDiscountsMap.clear();
        prodItemModelMapDiscountsView.clear();

        prodItemModelGiveMap.clear();
        prodItemModelMapGivesView.clear();

        prodCateModelMap.clear();
    }
}
