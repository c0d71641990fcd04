package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.CustCardItemDetial;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageItem;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员卡续卡
 */
public class MemberCardRenewActivity extends BaseActivity {
    @BindView(R.id.et_transact_member_card_code)
    TextView et_transact_member_card_code;
    @BindView(R.id.ll_transact_member_card_package)
    LinearLayout ll_transact_member_card_package;
    @BindView(R.id.tv_transact_member_card_package)
    TextView tv_transact_member_card_package;
    @BindView(R.id.tv_transact_member_card_endtime)
    TextView tv_transact_member_card_endtime;
    @BindView(R.id.tv_member_card_renew_original_balance)
    TextView tv_member_card_renew_original_balance;
    @BindView(R.id.tv_member_card_renew_now_balance)
    TextView tv_member_card_renew_now_balance;
    @BindView(R.id.et_member_card_renew_recharge)
    EditText et_member_card_renew_recharge;
    @BindView(R.id.et_member_card_renew_gift)
    EditText et_member_card_renew_gift;
    @BindView(R.id.ll_transact_member_card_newendtime)
    LinearLayout ll_transact_member_card_newendtime;
    @BindView(R.id.tv_transact_member_card_newendtime)
    TextView tv_transact_member_card_newendtime;
    @BindView(R.id.et_member_card_renew_receivable)
    EditText et_member_card_renew_receivable;
    @BindView(R.id.tv_transact_member_card_sales_consultant)
    TextView tv_transact_member_card_sales_consultant;
    @BindView(R.id.et_member_card_renew_remark)
    EditText et_member_card_renew_remark;
    @BindView(R.id.tv_member_card_renew_total)
    TextView tv_member_card_renew_total;
    @BindView(R.id.tl_member_card_renew)
    TabLayout tl_member_card_renew;
    @BindView(R.id.ll_member_card_renew_stored_value_content)
    LinearLayout ll_member_card_renew_stored_value_content;
    @BindView(R.id.ll_member_card_renew_metering_item_content)
    LinearLayout ll_member_card_renew_metering_item_content;
    @BindView(R.id.ll_member_card_renew_give_content)
    LinearLayout ll_member_card_renew_give_content;
    @BindView(R.id.ll_member_card_renew_give_item_content)
    LinearLayout ll_member_card_renew_give_item_content;
    @BindView(R.id.ll_member_card_renew_parts_item_content)
    LinearLayout ll_member_card_renew_parts_item_content;
    @BindView(R.id.ll_tmember_card_renew_parts_item)
    LinearLayout ll_tmember_card_renew_parts_item;
    @BindView(R.id.ll_member_card_renew_service_item_content)
    LinearLayout ll_member_card_renew_service_item_content;
    @BindView(R.id.ll_member_card_renew_service_item)
    LinearLayout ll_member_card_renew_service_item;
    @BindView(R.id.ll_member_card_renew_add_parts_item)
    LinearLayout ll_member_card_renew_add_parts_item;
    @BindView(R.id.ll_member_card_renew_add_service_item)
    LinearLayout ll_member_card_renew_add_service_item;
    @BindView(R.id.ll_member_card_renew_sales_consultant)
    LinearLayout ll_member_card_renew_sales_consultant;
    @BindView(R.id.ll_member_card_renew_settlement)
    LinearLayout ll_member_card_renew_settlement;
    /**
     * 会员卡
     */
    MemberCard memberCard;
    /**
     * 会员卡详情
     */
    MemberCardPackage memberCardPackage;

    //计量项容器
    Map<String, CustCardItemDetial> cardItemDetialMap = new HashMap<>();
    //计量项列表
    Map<String, View> cardItemDetialMapView = new HashMap<>();
    //赠送项（赠送项id为key）
    Map<String, View> cardItemGiftMapView = new HashMap<>();
    //赠送项
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * 选中的销售顾问
     */
    EShop_Employee employee;
    /**
     * 提示dialog
     */
    Dialog dialog;
    Customer customer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_renew);
        ButterKnife.bind(this);
        setTitle(R.string.member_card_renew_title);
        // The card comes from the caller as a Serializable extra. The fresh copy from
        // GetCardItemsIncludeZero replaces it before initData runs.
        memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");
        // A package id of "0" or null means the card has no package. In that case the package
        // lookup is skipped and an empty MemberCardPackage takes its place. Either way the loading
        // order is package, then customer, then card items, then initData.
        if (memberCard.getPackageId() != null&&!memberCard.getPackageId().equals("0")) {
            GetCustCardPkgById(memberCard.getPackageId());
        }else {
            memberCardPackage=new MemberCardPackage();
            // The package path creates its own loading dialog in GetCustCardPkgById, so only this
            // path creates one here. The last step of the request chain dismisses it.
            dialog=Util.createLoadingDialog(MemberCardRenewActivity.this,getString(R.string.app_dialog_getData));
            dialog.show();
            getCustomerByCarCode();
        }
        // This runs before any data arrives, so the text watchers are already attached when
        // initData fills the fields. Each setText there triggers the balance and amount-due
        // recalculation.
        initViews();
    }

    @Override
    protected void initViews() {
        tl_member_card_renew.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_member_card_renew.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1 and 2 show stored value, metering items and gift items. A new
                // tab needs its own case, or selecting it changes nothing.
                switch (tab.getPosition()) {
                    case 0:
                        ll_member_card_renew_stored_value_content.setVisibility(View.VISIBLE);
                        ll_member_card_renew_metering_item_content.setVisibility(View.GONE);
                        ll_member_card_renew_give_item_content.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll_member_card_renew_stored_value_content.setVisibility(View.GONE);
                        ll_member_card_renew_metering_item_content.setVisibility(View.VISIBLE);
                        ll_member_card_renew_give_item_content.setVisibility(View.GONE);
                        break;
                    case 2:
                        ll_member_card_renew_stored_value_content.setVisibility(View.GONE);
                        ll_member_card_renew_metering_item_content.setVisibility(View.GONE);
                        ll_member_card_renew_give_item_content.setVisibility(View.VISIBLE);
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
        //****************************************充值项**********************//
        //充值实收
        et_member_card_renew_recharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The recharge changes both the new balance and the amount due.
                calculateAmount();
                calculationReceivables();
            }
        });
        //充值赠送
        et_member_card_renew_gift.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The gift amount only raises the balance. It is never part of the amount due.
                calculateAmount();
            }
        });
        et_member_card_renew_receivable.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the total in step with the receivable field, so a hand-edited receivable
                // becomes the amount passed to settlement.
                tv_member_card_renew_total.setText(et_member_card_renew_receivable.getText().toString());
            }
        });


    }

    /**
     * 充值项统计
     */
    private void calculateAmount() {
        // New balance = recharge + gift + existing card balance. For example, 100 + 20 + 50 gives
        // 170, shown with the "￥" prefix.
        double rechargeAmount = Util.getDouble(et_member_card_renew_recharge.getText().toString());
        double giftAmount = Util.getDouble(et_member_card_renew_gift.getText().toString());
        tv_member_card_renew_now_balance.setText("￥" + Util.doubleTwo(rechargeAmount + giftAmount + Util.getDouble(memberCard.getAmount())));
    }

    /**
     * 初始化会员卡数据
     */
    private void initData() {
        // Fills the form from memberCard and memberCardPackage. The request chain calls this only
        // after both are loaded.
        et_transact_member_card_code.setText(memberCard.getCardCode());
        // Cards without a package show the raw name. Package cards get the prefix "标准—", and "连锁—"
        // is added when the package belongs to a shop other than the logged-in user's.
        if (memberCard.getPackageId() !=null&&memberCard.getPackageId().equals("0")) {
            tv_transact_member_card_package.setText(memberCard.getPackageName());
        } else {
            if (memberCard.getPkgCompanyId().equals(user.getShopId()+"")) {
                tv_transact_member_card_package.setText("标准—" + memberCard.getPackageName());
            } else {
                tv_transact_member_card_package.setText("标准—连锁—" + memberCard.getPackageName());
            }
        }

        tv_transact_member_card_endtime.setText(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));
        //原会员卡余额
        tv_member_card_renew_original_balance.setText("￥" + Util.doubleTwo(memberCard.getAmount()));
        // The balance is shown here from the package values. The setText calls below also fire the
        // watchers, which recompute the same figure from the fields.
        double newBaalance = memberCardPackage.getRechargeAmount() + memberCardPackage.getGiveAmount() + Util.getDouble(memberCard.getAmount());
        tv_member_card_renew_now_balance.setText("￥" + Util.doubleTwo(newBaalance));
        // This setText fires calculationReceivables while cardItemDetialMap is still empty, so for
        // a moment the amount due is just the recharge.
        et_member_card_renew_recharge.setText(Util.doubleTwo(memberCardPackage.getRechargeAmount()));
        et_member_card_renew_gift.setText(Util.doubleTwo(memberCardPackage.getGiveAmount()));
        // The package EndDay value is passed to DateUtils.addMonth as the number of months added
        // to the card's current end date.
        tv_transact_member_card_newendtime.setText(DateUtils.addMonth(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()), memberCardPackage.getEndDay()));
        tv_member_card_renew_total.setText(Util.doubleTwo(memberCardPackage.getPrice()));

        // When the package has items, each one becomes a metering row whose add count is prefilled
        // with the package quantity.
        if (memberCardPackage.getItems().size() > 0) {
            ll_member_card_renew_metering_item_content.removeAllViews();
            for (int i=0; i < memberCardPackage.getItems().size(); i++) {
                MemberCardPackageItem cardPackageItem = memberCardPackage.getItems().get(i);
                final CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
                custCardItemDetial.setObjID(cardPackageItem.getObjID());
                custCardItemDetial.setObjTyp("1");
                // The end date is copied once from the field. Picking a new end date later does
                // not change rows already built.
                custCardItemDetial.setEndTime(tv_transact_member_card_newendtime.getText().toString());
                // Remaining count and calc price come from the first card item with the same
                // product id. An item the card does not hold keeps the defaults of a new
                // CustCardItemDetial.
                for (int j=0; j < memberCard.getItems().size(); j++) {
                    if (memberCard.getItems().get(j).getProdItemId().equals(custCardItemDetial.getObjID())) {
                        custCardItemDetial.setRemainNum(memberCard.getItems().get(j).getNumber());
                        custCardItemDetial.setCalcPrice(memberCard.getItems().get(j).getCalcPrice());
                        break;
                    }
                }
                // Num starts equal to the remaining count.
                custCardItemDetial.setNum(custCardItemDetial.getRemainNum());

                custCardItemDetial.setObjName(cardPackageItem.getProdItemName());
                custCardItemDetial.setTopProdCateID(cardPackageItem.getTopProductId());
                //***********续卡输入框
                custCardItemDetial.setPackageNumber(cardPackageItem.getNum());
                custCardItemDetial.setAddNum(cardPackageItem.getNum());
                View view = layoutInflater.inflate(R.layout.member_card_renew_metering_item, null);
                TextView tv_member_card_renew_metering_item_name = view.findViewById(R.id.tv_member_card_renew_metering_item_name);
                TextView tv_member_card_renew_metering_item_price = view.findViewById(R.id.tv_member_card_renew_metering_item_price);
                TextView tv_member_card_renew_metering_item_residue_number = view.findViewById(R.id.tv_member_card_renew_metering_item_residue_number);
                final EditText tv_member_card_renew_metering_item_add_number = view.findViewById(R.id.tv_member_card_renew_metering_item_add_number);
                tv_member_card_renew_metering_item_price.setText("￥" + Util.doubleTwo(custCardItemDetial.getCalcPrice()));
                // The watcher is attached before the initial setText below, so that setText
                // already normalises AddNum and recomputes the amount due. At that moment the row
                // is not yet in cardItemDetialMap.
                tv_member_card_renew_metering_item_add_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // TopProdCateID "1" is a service, counted in whole numbers. Anything else
                        // is goods and keeps a decimal count.
                        if (custCardItemDetial.getTopProdCateID().equals("1")) {
                            custCardItemDetial.setAddNum(Util.getInt(s.toString()) + "");
                        } else {
                            custCardItemDetial.setAddNum(Util.doubleTwo((s.toString())) + "");
                        }
                        calculationReceivables();
                    }
                });
                if (custCardItemDetial.getTopProdCateID().equals("1")) {
                    tv_member_card_renew_metering_item_name.setText("服务 — " + custCardItemDetial.getObjName());
                    // Service counts are truncated for display, e.g. "3.0" shows as 3.
                    tv_member_card_renew_metering_item_residue_number.setText((int) Util.getDouble(custCardItemDetial.getRemainNum()) + "");
                    tv_member_card_renew_metering_item_add_number.setText((int) Util.getDouble(custCardItemDetial.getAddNum()) + "");
                    tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    tv_member_card_renew_metering_item_name.setText("商品 — " + custCardItemDetial.getObjName());
                    tv_member_card_renew_metering_item_residue_number.setText(Util.doubleTwo(custCardItemDetial.getRemainNum()));
                    tv_member_card_renew_metering_item_add_number.setText(Util.doubleTwo(custCardItemDetial.getAddNum()));
                    tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                // Rows are keyed by ObjID. A second row with the same id replaces the map entry,
                // and only map entries are charged and saved, while both views stay on screen.
                cardItemDetialMap.put(custCardItemDetial.getObjID(), custCardItemDetial);
                cardItemDetialMapView.put(custCardItemDetial.getObjID(), view);
                ll_member_card_renew_metering_item_content.addView(view);
            }
        } else {
            // With no package items and no package, rows are built from the card's own items
            // instead.
            if (memberCard.getPackageId() == null || memberCard.getPackageId().equals("0")) {
                for (int i=0; i < memberCard.getItems().size(); i++) {
                    final CardItem cardItem = memberCard.getItems().get(i);
                    // Donated items belong to the gift section below. This loop skips each one it
                    // meets.
                    if (cardItem.getDonate().equals("true")) {
                        continue;
                    }
                    CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
                    custCardItemDetial.setRemainNum(memberCard.getItems().get(i).getNumber());
                    custCardItemDetial.setObjID(cardItem.getProdItemId());
                    custCardItemDetial.setObjTyp("1");
                    custCardItemDetial.setEndTime(tv_transact_member_card_newendtime.getText().toString());
                    custCardItemDetial.setNum(custCardItemDetial.getRemainNum());
                    custCardItemDetial.setCalcPrice(cardItem.getCalcPrice());
                    custCardItemDetial.setObjName(cardItem.getName());
                    // The row shows this list price, while the amount due uses the calc price.
                    custCardItemDetial.setPrice(cardItem.getPrice());
                    // Type name "服务" maps to category "1". Every other type maps to "2".
                    if (cardItem.getTypeName().equals("服务")) {
                        custCardItemDetial.setTopProdCateID("1");
                    } else {
                        custCardItemDetial.setTopProdCateID("2");
                    }
                    // There is no package quantity to prefill, so the add count starts empty.
                    custCardItemDetial.setPackageNumber("");
                    custCardItemDetial.setAddNum("");
                    View view = layoutInflater.inflate(R.layout.member_card_renew_metering_item, null);
                    TextView tv_member_card_renew_metering_item_name = view.findViewById(R.id.tv_member_card_renew_metering_item_name);
                    TextView tv_member_card_renew_metering_item_price = view.findViewById(R.id.tv_member_card_renew_metering_item_price);
                    TextView tv_member_card_renew_metering_item_residue_number = view.findViewById(R.id.tv_member_card_renew_metering_item_residue_number);
                    final EditText tv_member_card_renew_metering_item_add_number = view.findViewById(R.id.tv_member_card_renew_metering_item_add_number);
                    tv_member_card_renew_metering_item_price.setText("￥" + Util.doubleTwo(custCardItemDetial.getPrice()));
                    tv_member_card_renew_metering_item_add_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (custCardItemDetial.getTopProdCateID().equals("1")) {
                                custCardItemDetial.setAddNum(Util.getInt(s.toString()) + "");
                            } else {
                                custCardItemDetial.setAddNum(Util.doubleTwo((s.toString())) + "");
                            }
                            calculationReceivables();
                        }
                    });
                    if (custCardItemDetial.getTopProdCateID().equals("1")) {
                        tv_member_card_renew_metering_item_name.setText("服务 — " + custCardItemDetial.getObjName());
                        tv_member_card_renew_metering_item_residue_number.setText((int) Util.getDouble(custCardItemDetial.getRemainNum()) + "");
                        tv_member_card_renew_metering_item_add_number.setText((int) Util.getDouble(custCardItemDetial.getAddNum()) + "");
                        tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        tv_member_card_renew_metering_item_name.setText("商品 — " + custCardItemDetial.getObjName());
                        tv_member_card_renew_metering_item_residue_number.setText(Util.doubleTwo(custCardItemDetial.getRemainNum()));
                        tv_member_card_renew_metering_item_add_number.setText(Util.doubleTwo(custCardItemDetial.getAddNum()));
                        tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                    cardItemDetialMap.put(custCardItemDetial.getObjID(), custCardItemDetial);
                    cardItemDetialMapView.put(custCardItemDetial.getObjID(), view);
                    ll_member_card_renew_metering_item_content.addView(view);
                }
            } else {
                // The card has a package but the package lists no items, so the metering section
                // is hidden.
                ll_member_card_renew_metering_item_content.setVisibility(View.GONE);
            }
        }
        // This runs after every metering row is in cardItemDetialMap, so every "added count × calc
        // price" term is included in the amount due.
        calculationReceivables();
        //计次项赠送
        for (int i=0; i < memberCard.getItems().size(); i++) {
            final CardItem cardItem = memberCard.getItems().get(i);
            if (cardItem.getDonate().equals("true")) {
                View view = layoutInflater.inflate(R.layout.member_card_renew_give_item, null);
                TextView tv_member_card_renew_metering_item_name = view.findViewById(R.id.tv_member_card_renew_metering_item_name);
                TextView tv_member_card_renew_metering_item_price = view.findViewById(R.id.tv_member_card_renew_metering_item_price);
                TextView tv_member_card_renew_metering_item_residue_number = view.findViewById(R.id.tv_member_card_renew_metering_item_residue_number);
                final EditText tv_member_card_renew_metering_item_add_number = view.findViewById(R.id.tv_member_card_renew_metering_item_add_number);
                SwipeMenuLayout sml_renew_member_card_service_parts = view.findViewById(R.id.sml_renew_member_card_service_parts);
                LinearLayout sml_renew_member_card_service_parts_detele = view.findViewById(R.id.sml_renew_member_card_service_parts_detele);
                View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_renew_member_card_service_parts_line);
                TextView tv_renew_member_card_service_parts_item_end_time = view.findViewById(R.id.tv_renew_member_card_service_parts_item_end_time);
                LinearLayout ll_renew_member_card_service_parts_item_end_time = view.findViewById(R.id.ll_renew_member_card_service_parts_item_end_time);
                tv_renew_member_card_service_parts_item_end_time.setText(DateUtils.getDateTYYYYMMDD(cardItem.getDueDate()));
                final ProdItemModel prodItemModel = new ProdItemModel();
                ll_renew_member_card_service_parts_item_end_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DateUtils.showDateDialog(tv_renew_member_card_service_parts_item_end_time,
                                MemberCardRenewActivity.this,
                                new DateUtils.OnTimeClickListener() {
                                    @Override
                                    public void onTimeClick(String time) {
                                        /**判断时间到否有效*/
                                        if (DateUtils.isDate(time, tv_transact_member_card_endtime.getText().toString(), DateUtils.YYYYMMDD)) {
                                            ToastUtil.show("赠送项目到期时间不能大于会员卡到期时间");
                                        } else {
                                            tv_renew_member_card_service_parts_item_end_time.setText(time);
                                            prodItemModel.setEndTime(time);
                                        }
                                    }
                                });
                    }
                });
                tv_member_card_renew_metering_item_price.setText("￥" + Util.doubleTwo(cardItem.getPrice()));
                prodItemModel.setProdItemId(cardItem.getProdItemId());
                prodItemModel.setProdItemName(cardItem.getName());
                prodItemModel.setEndTime(DateUtils.getDateTYYYYMMDD(cardItem.getDueDate()));
                prodItemModel.setProdType(cardItem.getTypeName());
                // TotalNumber keeps the existing count. What the user types goes into SelectNumber
                // or SelectNumberPart, and the two are added together when saving.
                prodItemModel.setTotalNumber(cardItem.getNumber());
                prodItemModel.setPrice(cardItem.getPrice());
                // Type name "配件" goes to the parts list with decimal input. Everything else goes
                // to the service list with whole-number input.
                if (cardItem.getTypeName().equals("配件")) {
                    tv_member_card_renew_metering_item_name.setText("配件 — " + cardItem.getName());
                    tv_member_card_renew_metering_item_residue_number.setText(Util.doubleTwo(cardItem.getNumber()));
                    tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    ll_tmember_card_renew_parts_item.addView(view);
                } else {
                    tv_member_card_renew_metering_item_name.setText("服务 — " + cardItem.getName());
                    tv_member_card_renew_metering_item_residue_number.setText((int) Util.getDouble(cardItem.getNumber()) + "");
                    tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                    ll_member_card_renew_service_item.addView(view);
                }

                // No initial text is set, so the selected count stays at its model default until
                // the user types.
                tv_member_card_renew_metering_item_add_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (cardItem.getTypeName().equals("配件")) {
                            // Parts take a fractional count, services a whole count.
                            prodItemModel.setSelectNumberPart(Util.getDouble(s.toString()));
                        } else {
                            prodItemModel.setSelectNumber(Util.getInt(s.toString()));
                        }
                    }
                });

                // Removing a row drops it from both maps, so it is neither shown nor saved.
                // Section visibility and divider lines are not recomputed here.
                sml_renew_member_card_service_parts_detele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prodItemModelMap.remove(prodItemModel.getProdItemId());
                        cardItemGiftMapView.remove(prodItemModel.getProdItemId());
                        if (cardItem.getTypeName().equals("配件")) {
                            ll_tmember_card_renew_parts_item.removeView(view);
                        } else {
                            ll_member_card_renew_service_item.removeView(view);
                        }
                    }
                });
                // This map is what gets sent to the selection screens and what getMemberCardDealt
                // saves.
                prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);

                cardItemGiftMapView.put(cardItem.getProdItemId(), view);
            }
        }
        // The last row in each list hides its divider line, and an empty list hides its whole
        // section.
        if (ll_tmember_card_renew_parts_item.getChildCount() > 0) {
            ll_member_card_renew_parts_item_content.setVisibility(View.VISIBLE);
            View view = ll_tmember_card_renew_parts_item.getChildAt(ll_tmember_card_renew_parts_item.getChildCount() - 1);
            view.findViewById(R.id.view_renew_member_card_service_parts_line).setVisibility(View.GONE);
        } else {
            ll_member_card_renew_parts_item_content.setVisibility(View.GONE);
        }
        if (ll_member_card_renew_service_item.getChildCount() > 0) {
            ll_member_card_renew_service_item_content.setVisibility(View.VISIBLE);
            View view = ll_member_card_renew_service_item.getChildAt(ll_member_card_renew_service_item.getChildCount() - 1);
            view.findViewById(R.id.view_renew_member_card_service_parts_line).setVisibility(View.GONE);
        } else {
            ll_member_card_renew_service_item_content.setVisibility(View.GONE);
        }

    }

    /* 增加项目赠送配件、服务 */
    @OnClick({R.id.ll_member_card_renew_add_parts_item,
            R.id.ll_member_card_renew_add_service_item, R.id.ll_member_card_renew_settlement,
            R.id.ll_transact_member_card_newendtime, R.id.tv_transact_member_card_newendtime, R.id.ll_member_card_renew_sales_consultant})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {

            //配件项目
            case R.id.ll_member_card_renew_add_parts_item:
                // Parts and services share request code 2814. The current selection is sent as
                // JSON, and the returned map replaces it entirely.
                intent = new Intent(MemberCardRenewActivity.this, SelectPartsActivity.class);
                intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                intent.putExtra(TYPE, 2814);
                startActivityForResult(intent, 2814);
                break;
            //服务项目
            case R.id.ll_member_card_renew_add_service_item:
                intent = new Intent(MemberCardRenewActivity.this, SelectServiceActivity.class);
                intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                intent.putExtra(TYPE, 2814);
                startActivityForResult(intent, 2814);
                break;
            //销售顾问
            case R.id.ll_member_card_renew_sales_consultant:
                intent = new Intent(MemberCardRenewActivity.this, SelectEmployeeActivity.class);
                intent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                if (employee != null) {
                    intent.putExtra("EmployeeId", employee.getEmployeeId());
                } else {
                    // An empty EmployeeId is sent when no consultant has been chosen yet.
                    intent.putExtra("EmployeeId", "");
                }

                intent.putExtra(TYPE, 2813);
                startActivityForResult(intent, 2813);
                break;
            //保存
            case R.id.ll_member_card_renew_settlement:
                saveData();
                break;
            //新到期时间
            case R.id.ll_transact_member_card_newendtime:
            case R.id.tv_transact_member_card_newendtime:
                // The picked date goes straight into the new end time field, which is read when
                // saving.
                DateUtils.showDateDialogYearMonthDay(tv_transact_member_card_newendtime, MemberCardRenewActivity.this, true);
                break;

        }
    }

    /**
     * 保存按钮
     */
    private void saveData() {
        // Amounts are read back from the displayed text with the "￥" prefix stripped. The renewed
        // balance must not be lower than the original one.
        double qczye = Util.getDouble(tv_member_card_renew_original_balance.getText().toString().replace("￥", ""));
        double hczye = Util.getDouble(tv_member_card_renew_now_balance.getText().toString().replace("￥", ""));
        if (hczye < qczye) {
            ToastUtil.show("续卡后余额不能小于续卡前余额!");
            return;
        }
        double czje = Util.getDouble(et_member_card_renew_recharge.getText().toString().replace("￥", ""));
        double ssje = Util.getDouble(tv_member_card_renew_total.getText().toString().replace("￥", ""));
        // The amount received must at least cover the recharge, e.g. a recharge of 100 with a
        // total of 80 is rejected. The total is normally the recharge plus metering charges, so
        // this mostly catches a receivable lowered by hand.
        if (ssje < czje) {
            ToastUtil.show("实收金额不能小于充值金额!");
            return;
        }
        CustCardModel custCardModel = getMemberCardDealt();

        // Settlement is started without waiting for a result, and this screen stays on the back
        // stack.
        Intent intent = new Intent(MemberCardRenewActivity.this, SettlementWayActivity.class);
        // The amount is passed as the displayed text, not as a parsed number.
        intent.putExtra("receivableAmount", tv_member_card_renew_total.getText().toString());
        intent.putExtra("CustCardModel", custCardModel);
        intent.putExtra(TYPE, 2815);
        intent.putExtra("customer",customer);
        startActivity(intent);
    }

    /**
     * 获取会员卡办理对象
     */
    private CustCardModel getMemberCardDealt() {
        // Builds the renewal request from the card, the package and the current state of the form.
        CustCardModel custCardModel = new CustCardModel();
        custCardModel.setCustCardID(memberCard.getId());
        //欠款金额
        custCardModel.setNoPayAmount("0");
        custCardModel.setCustCardPkgID(memberCard.getPackageId());
        custCardModel.setCardPkgName(memberCard.getPackageName());
        custCardModel.setMediaType(memberCard.getMediaType());
        custCardModel.setCardPkgName(memberCard.getPackageName());
        //销售顾问
        if(employee!=null){
            custCardModel.setSalesMan(employee.getEmployeeId());
        }
        //客户id
        custCardModel.setCustomerID(memberCard.getConsumerId());
        // RechargeAmount carries the balance before renewal. The newly entered recharge and gift
        // go into AddAmount and AddGiveAmount.
        custCardModel.setRechargeAmount(tv_member_card_renew_original_balance.getText().toString().replace("￥", ""));
        custCardModel.setGiveAmount(memberCard.getGiveAmount());
        custCardModel.setAddAmount(et_member_card_renew_recharge.getText().toString());
        custCardModel.setAddGiveAmount(et_member_card_renew_gift.getText().toString());
        //充值后会员卡余额
        custCardModel.setAmount(Util.getDouble(tv_member_card_renew_now_balance.getText().toString().replace("￥", "")) + "");
        // A package id of 0 marks the empty package used when no package was loaded. In that case
        // the card's own parts and service discounts are used.
        if (memberCardPackage.getCustCardPkgID() != 0) {
            custCardModel.setProdDiscount(memberCardPackage.getProdDiscount() + "");
            custCardModel.setDiscount(memberCardPackage.getDiscount() + "");
        } else {
            custCardModel.setProdDiscount(memberCard.getPartsDiscount() + "");
            custCardModel.setDiscount(memberCard.getServiceDiscount() + "");
        }

        custCardModel.setRealName(memberCard.getConsumerName());
        custCardModel.setCardCode(memberCard.getCardCode());
        custCardModel.setMobile(memberCard.getConsumerMobile());
        //新到期时间
        custCardModel.setEndTime(tv_transact_member_card_newendtime.getText().toString());
        //添加续卡后的折扣项
        for (int i=0; i < memberCardPackage.getDisItems().size(); i++) {
            MemberCardPackageItem memberCardPackageItem = memberCardPackage.getDisItems().get(i);
            CustCardPkgItem custCardPkgItem = new CustCardPkgItem();
            custCardPkgItem.setProdItemId(memberCardPackageItem.getObjID());
            custCardPkgItem.setCardItemDiscountId(memberCardPackageItem.getCustCardPkgItemID());
            // The discount is truncated to a whole number, e.g. "8.5" becomes "8".
            custCardPkgItem.setDiscount((int) Util.getDouble(memberCardPackageItem.getAmount()) + "");
            custCardPkgItem.setProdType(memberCardPackageItem.getTopProductId());
            custCardPkgItem.setProductName(memberCardPackageItem.getProdItemName());
            custCardModel.getDiscountItemList().add(custCardPkgItem);
        }
        /**计次项到期项*/
        List<CustCardItemDetial> custCardItemDetialsHyk = new ArrayList<>();
        // Every metering row is sent, including rows with no added count.
        custCardItemDetialsHyk.addAll(cardItemDetialMap.values());
        custCardModel.setCustCardItemDetialList(custCardItemDetialsHyk);


        //赠送项
        List<CustCardItemDetial> custCardItemDetialsZs = new ArrayList<>();
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            CustCardItemDetial custCardItemDetial = new CustCardItemDetial();
            custCardItemDetial.setObjID(prodItemModel.getProdItemId());
            custCardItemDetial.setObjTyp("1");
            custCardItemDetial.setObjName(prodItemModel.getProdItemName());
            custCardItemDetial.setAmount(prodItemModel.getPrice());
            custCardItemDetial.setCalcPrice(prodItemModel.getCalcPrice());
            if (prodItemModel.getProdType().equals("服务")) {
                // Num is the existing count plus the added count, e.g. a total of "2" with 3 added
                // gives "5.0".
                custCardItemDetial.setNum("" + ((prodItemModel.getSelectNumber() + Util.getDouble(prodItemModel.getTotalNumber()))));
            } else {
                custCardItemDetial.setNum("" + (prodItemModel.getSelectNumberPart() + Util.getDouble(prodItemModel.getTotalNumber())));
            }

            if (prodItemModel.getProdType().equals("服务")) {
                custCardItemDetial.setTopProdCateID("1");
            } else {
                custCardItemDetial.setTopProdCateID("2");
            }
            custCardItemDetial.setPresentedItem("0");
            custCardItemDetial.setEndTime(prodItemModel.getEndTime());
            // Gift items whose resulting count is not above zero are left out.
            if (Util.getDouble(custCardItemDetial.getNum()) > 0)
                custCardItemDetialsZs.add(custCardItemDetial);
        }
        custCardModel.setISPresentedItem("true");
        custCardModel.setPresentedItemList(custCardItemDetialsZs);
        if (memberCardPackage.getDisItems().size() == 0) {
            custCardModel.setDiscountItemList(memberCard.getDisItems());
        }
        custCardModel.setCustCardDisCate(memberCard.getCustCardDisCate());
        return custCardModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled whenever data is returned. resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 2813://销售顾问
                    employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_transact_member_card_sales_consultant.setText(employee.getEmployeeName());
                    // The tag holds the employee id alongside the displayed name.
                    tv_transact_member_card_sales_consultant.setTag(employee.getEmployeeId());
                    break;
                case 2814://配件、服务项赠送
                    String Data = data.getStringExtra("prodItemModelMap");
                    // The whole map is replaced, so the gift rows are rebuilt from it.
                    prodItemModelMap = GsonUtil.getInstance().fromJson(Data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());
                    addGiveItemView();
                    break;
            }
        }
    }

    /**
     * 添加赠送项的View（配件、服务）
     */
    private void addGiveItemView() {
        // Both lists are cleared and rebuilt from prodItemModelMap, so the views match the map
        // after each selection result.
        ll_tmember_card_renew_parts_item.removeAllViews();
        ll_member_card_renew_service_item.removeAllViews();
        Iterator iterator = prodItemModelMap.keySet().iterator();
        while (iterator.hasNext()) {
            final String key = (String) iterator.next();
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);
            View view = layoutInflater.inflate(R.layout.member_card_renew_give_item, null);
            TextView tv_member_card_renew_metering_item_name = view.findViewById(R.id.tv_member_card_renew_metering_item_name);
            TextView tv_member_card_renew_metering_item_price = view.findViewById(R.id.tv_member_card_renew_metering_item_price);
            TextView tv_member_card_renew_metering_item_residue_number = view.findViewById(R.id.tv_member_card_renew_metering_item_residue_number);
            final EditText tv_member_card_renew_metering_item_add_number = view.findViewById(R.id.tv_member_card_renew_metering_item_add_number);
            SwipeMenuLayout sml_renew_member_card_service_parts = view.findViewById(R.id.sml_renew_member_card_service_parts);
            LinearLayout sml_renew_member_card_service_parts_detele = view.findViewById(R.id.sml_renew_member_card_service_parts_detele);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_renew_member_card_service_parts_line);
           LinearLayout ll_renew_member_card_service_parts_item_end_time = view.findViewById(R.id.ll_renew_member_card_service_parts_item_end_time);
           TextView tv_renew_member_card_service_parts_item_end_time = view.findViewById(R.id.tv_renew_member_card_service_parts_item_end_time);
            tv_member_card_renew_metering_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
            // Type 2 is a part with a decimal count. Any other type is a service with a
            // whole-number count.
            if (prodItemModel.getType() == 2) {
                tv_member_card_renew_metering_item_name.setText("配件 — " + prodItemModel.getProdItemName());
                tv_member_card_renew_metering_item_residue_number.setText(Util.doubleTwo(prodItemModel.getTotalNumber()));
                tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The text is set before the watcher is attached, so showing the stored count does
                // not write it back to the model.
                tv_member_card_renew_metering_item_add_number.setText(prodItemModel.getSelectNumberPart() + "");
                ll_tmember_card_renew_parts_item.addView(view);
            } else {
                tv_member_card_renew_metering_item_name.setText("服务 — " + prodItemModel.getProdItemName());
                tv_member_card_renew_metering_item_residue_number.setText((int) Util.getDouble(prodItemModel.getTotalNumber()) + "");
                tv_member_card_renew_metering_item_add_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                tv_member_card_renew_metering_item_add_number.setText(prodItemModel.getSelectNumber() + "");
                ll_member_card_renew_service_item.addView(view);
            }
            tv_member_card_renew_metering_item_add_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (prodItemModel.getType() == 2) {
                        prodItemModel.setSelectNumberPart(Util.getDouble(s.toString()));
                    } else {
                        prodItemModel.setSelectNumber(Util.getInt(s.toString()));
                    }
                }
            });
            ll_renew_member_card_service_parts_item_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_renew_member_card_service_parts_item_end_time,
                            MemberCardRenewActivity.this,
                            new DateUtils.OnTimeClickListener() {
                                @Override
                                public void onTimeClick(String time) {
                                    /**判断时间到否有效*/
                                    if (DateUtils.isDate(time, tv_transact_member_card_endtime.getText().toString(), DateUtils.YYYYMMDD)) {
                                        ToastUtil.show("赠送项目到期时间不能大于会员卡到期时间");
                                    } else {
                                        tv_renew_member_card_service_parts_item_end_time.setText(time);
                                        prodItemModel.setEndTime(time);
                                    }
                                }
                            });
                }
            });
            sml_renew_member_card_service_parts_detele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prodItemModelMap.remove(prodItemModel.getProdItemId());
                    cardItemGiftMapView.remove(prodItemModel.getProdItemId());
                    if (prodItemModel.getType() == 2) {
                        ll_tmember_card_renew_parts_item.removeView(view);
                    } else {
                        ll_member_card_renew_service_item.removeView(view);
                    }
                }
            });
            // cardItemGiftMapView is not cleared before the rebuild. An entry with the same id is
            // overwritten.
            cardItemGiftMapView.put(prodItemModel.getProdItemId(), view);
        }
        if (ll_tmember_card_renew_parts_item.getChildCount() > 0) {
            ll_member_card_renew_parts_item_content.setVisibility(View.VISIBLE);
            View view = ll_tmember_card_renew_parts_item.getChildAt(ll_tmember_card_renew_parts_item.getChildCount() - 1);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_renew_member_card_service_parts_line);
            view_transanct_member_card_service_parts_line.setVisibility(View.GONE);
        } else {
            ll_member_card_renew_parts_item_content.setVisibility(View.GONE);
        }
        if (ll_member_card_renew_service_item.getChildCount() > 0) {
            ll_member_card_renew_service_item_content.setVisibility(View.VISIBLE);
            View view = ll_member_card_renew_service_item.getChildAt(ll_member_card_renew_service_item.getChildCount() - 1);
            View view_transanct_member_card_service_parts_line = view.findViewById(R.id.view_renew_member_card_service_parts_line);
            view_transanct_member_card_service_parts_line.setVisibility(View.GONE);
        } else {
            ll_member_card_renew_service_item_content.setVisibility(View.GONE);
        }
    }

    /**
     * 计算应收
     */
    private void calculationReceivables() {
        // Amount due = recharge + the sum of "added count × calc price" over all metering rows.
        // The gift amount and gift items are not charged. For example, a recharge of 100, 2
        // services at 30 and 1.5 goods at 20 gives 190.
        double receivableAmount = Util.getDouble(et_member_card_renew_recharge.getText().toString());
        //计次项费用
        for (CustCardItemDetial custCardItemDetial : cardItemDetialMap.values()) {
            receivableAmount += Util.getDouble(custCardItemDetial.getAddNum()) * Util.getDouble(custCardItemDetial.getCalcPrice());
        }
        // Setting the receivable fires its watcher, which copies the same value into the total, so
        // the next line repeats it.
        et_member_card_renew_receivable.setText(Util.doubleTwo(receivableAmount));
        tv_member_card_renew_total.setText(Util.doubleTwo(receivableAmount));
    }
    /***************************网络请求相关****************/

    /**
     * 根据Id获取会员卡详情
     */
    private void GetCustCardPkgById(String pkgId) {
        // This dialog covers the whole loading chain, and a later step dismisses it.
        dialog=Util.createLoadingDialog(MemberCardRenewActivity.this,getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetCustCardPkgById(pkgId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<MemberCardPackage>(this, mDisposable) {
                    @Override
                    public void onSuccess(MemberCardPackage memberCardPackageData, int resultCode, String message) {
                        memberCardPackage = memberCardPackageData;
                        // A package marked as not renewable closes the screen before any further
                        // loading.
                        if(memberCardPackage.isISContinueCard()==0){
                            ToastUtil.show("此会员卡套餐不可续卡");
                            dialog.dismiss();
                            finish();
                            return;
                        }
                        getCustomerByCarCode();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure the chain stops and initData never runs, so the form stays
                        // unfilled.
                        dialog.dismiss();
                    }
                });
    }

    private void getCustomerByCarCode() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("1", memberCard.getConsumerId()+"", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        // The customer is kept only to be passed on to settlement.
                        customer=customerData;
                        GetCardItemsIncludeZero();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }
    /**
     * 获取用户会员卡项目余额
     */
    private void GetCardItemsIncludeZero() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCardItemsIncludeZero(memberCard.getId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        // The dialog is dismissed before the form is filled, whether or not the
                        // list is empty.
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        if (list != null && list.size() > 0) {
                            // The first card in the response replaces the intent's copy, so
                            // balances and item counts are current. An empty list keeps the
                            // intent's card.
                            memberCard = list.get(0);
                        }
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

}
