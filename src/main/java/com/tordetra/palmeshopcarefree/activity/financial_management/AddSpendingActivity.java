/*
 * Records one spending entry through a form and posts it to the finance service. The user picks a
 * category in a two-level popup, where a left group list swaps the contents of the right list that
 * sets `objType`. The user also types a statement and an amount, picks a payment method in a
 * bottom popup that sets `payState` and its label, and may change the date and note. Each edit
 * field gets a watcher that shows its clear icon only while it has text, and the amount watcher
 * also limits decimals. On save, the labels and fields are checked in order, then `FinanceDetial`
 * builds the model from that shared state and closes the screen when the server returns a positive
 * number.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.adapter.SpendingTypeAdapter;
import com.tordetra.palmeshopcarefree.entity.CustBankAccountRecordModel;
import com.tordetra.palmeshopcarefree.entity.SpendingType;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AddSpendingActivity extends BaseActivity {

    @BindView(R.id.ll_add_spending_type)
    LinearLayout ll_add_spending_type;
    @BindView(R.id.et_add_spending_statement)
    EditText et_add_spending_statement;
    @BindView(R.id.iv_add_spending_statement)
    ImageView iv_add_spending_statement;
    @BindView(R.id.et_add_spending_price)
    EditText et_add_spending_price;
    @BindView(R.id.iv_add_spending_price)
    ImageView iv_add_spending_price;
    @BindView(R.id.ll_add_spending_payment)
    LinearLayout ll_add_spending_payment;
    @BindView(R.id.ll_add_spending_time)
    LinearLayout ll_add_spending_time;
    @BindView(R.id.et_add_spending_note)
    EditText et_add_spending_note;
    @BindView(R.id.iv_add_spending_note)
    ImageView iv_add_spending_note;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Value of the group chosen in the left list, 1 or 2 from the two group entries built in
     * `initViews`. It starts at 1 to match the group that is checked by default.
     */
    private int type = 1;
    /**
     * Code of the category last picked in the right list, sent as the record's ObjType.
     */
    private int objType;
    /**
     * Built on the first call to `showSpendingTypePopup` and reused after that, so the left and
     * right selection state survives between openings.
     */
    PopupWindow spendingTypePop;
    /**
     * Replaced with a new window on every call to `showPaymentPopup`. The click handlers from
     * `clickChange` read this field at click time, so they always dismiss the window that is
     * showing.
     */
    PopupWindow paymentPop;
    @BindView(R.id.tv_add_spending_time)
    TextView tv_add_spending_time;
    @BindView(R.id.tv_add_spending_type)
    TextView tv_add_spending_type;
    @BindView(R.id.tv_add_spending_payment)
    TextView tv_add_spending_payment;
    /**
     * Holds the two group entries. The left popup list toggles their `isCheck` flags so that only
     * one is set.
     */
    List<SpendingType> leftList;
    /**
     * The list object that the right adapter holds. Its contents are replaced in place with one of
     * the two name lists, so the adapter and the click handler's position lookup stay on the same
     * list.
     */
    List<SpendingType> rightList;
    /**
     * Built once from `jyName` and `jyValue`, and copied into `rightList` when group 1 is chosen.
     */
    List<SpendingType> jyNameList;
    /**
     * Built once from `glName` and `glValue`, and copied into `rightList` when group 2 is chosen.
     */
    List<SpendingType> glNameList;
    /**
     * Names for group 1, paired by index with `jyValue`.
     */
    private String[] jyName = {"运费", "银行费率", "贴膜服务费", "维修服务费", "配件费", "机修消耗品", "加油费", "交通费", "快递费",
            "营业成本验车费", "美容消耗品", "工具采购费", "保险定损", "油漆外包", "贴膜外包", "其他"};
    /**
     * Paired by index with jyName (16 entries each). initViews gives each name the code at the
     * same index, so reordering one array without the other sends the wrong code.
     */
    private int[] jyValue = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116};
    /**
     * Names for group 2 (34 entries), paired by index with `glValue`.
     */
    private String[] glName = {"员工借支", "现金上缴", "电话费", "水费", "电费", "餐费", "消耗品", "日常消耗品", "垃圾清理费",
            "打印费", "饮用水票费", "工资", "税金", "店铺租金", "物业", "出差费用", "学习费用", "退客户维修费",
            "车违章罚款", "礼尚往来", "还账", "贷款还账", "招待费", "车保年检", "装修费", "车间物料消耗", "辅料",
            "油漆辅料", "工作服", "维修费", "新购设备款", "油漆货款", "备件货款", "其他"};
    /**
     * Also 34 entries, matched to `glName` by position, not by numeric order. For example, the
     * 16th name gets 217 and the last name gets 216.
     */
    private int[] glValue = {201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 217
            , 218, 219, 220, 221, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 216};
    /**
     * Empty until a method is picked, so the rebuilt payment popup starts with no box checked.
     */
    String payState = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_spending);
        ButterKnife.bind(this);
        initBaseViews();
        // `initViews` needs the views bound by ButterKnife above, because it attaches watchers and
        // sets label text.
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("添加支出");
        // Keeps the amount from starting with '.' and limits it to two decimals, which makes the
        // later `parseDouble` see forms like "12", "12." or "12.34".
        et_add_spending_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text calls this watcher again with empty text, and that pass hides
                // the clear icon. This is why returning here is enough.
                if (s.toString().startsWith(".")) {//如果以“.”开头，则删掉
                    et_add_spending_price.setText("");
                    return;
                }
                if (s.toString().contains(".")) {
                    // This counts the characters after the first '.'. For "12.345", the count is 6
                    // - 1 - 2 = 3, which is over 2, so the text is cut to index 2 + 3 = 5, giving
                    // "12.34". The `setText` call runs the watcher again, and that pass finds two
                    // decimals and makes no further change.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {//如果包含小数点，输入字符小数点后超过两位数直接在第二个字符处截断
                        CharSequence subSequence = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        et_add_spending_price.setText(subSequence.toString());
                        // `setText` moves the cursor to the start, so it is put back at the end to
                        // let typing continue.
                        et_add_spending_price.setSelection(et_add_spending_price.getText().toString().length());
                    }
                }
                if (TextUtils.isEmpty(s.toString())) {
                    iv_add_spending_price.setVisibility(View.GONE);
                } else {
                    iv_add_spending_price.setVisibility(View.VISIBLE);
                }
            }
        });
        onClickListener(et_add_spending_statement, iv_add_spending_statement);
        onClickListener(et_add_spending_note, iv_add_spending_note);
        // Default date for the record. It is sent as `CreateTime` unless the date dialog replaces
        // it.
        tv_add_spending_time.setText(com.tordetra.commonlib.util.Util.getCurrentTime("yyyy-MM-dd"));
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        jyNameList = new ArrayList<>();
        glNameList = new ArrayList<>();
        // The first group is checked by default, and `rightList` is filled with its names at the
        // end of this method. The popup therefore opens with the group and the list in agreement.
        SpendingType spendingType = new SpendingType();
        spendingType.isCheck = true;
        spendingType.setValue(1);
        spendingType.setName("经营类");
        SpendingType spendingType1 = new SpendingType();
        spendingType1.setValue(2);
        spendingType1.setName("管理类");
        leftList.add(spendingType);
        leftList.add(spendingType1);
        for (int i = 0; i < jyName.length; i++) {
            SpendingType spendingType3 = new SpendingType();
            spendingType3.setName(jyName[i]);
            spendingType3.setValue(jyValue[i]);
            jyNameList.add(spendingType3);
        }
        for (int i = 0; i < glName.length; i++) {
            SpendingType spendingType3 = new SpendingType();
            spendingType3.setName(glName[i]);
            spendingType3.setValue(glValue[i]);
            glNameList.add(spendingType3);
        }
        // The list gets a copy of the entries, not the `jyNameList` object itself, so the later
        // clear-and-refill never empties the source lists.
        rightList.addAll(jyNameList);
    }

    /**
     * 编辑框内容变化时监听
     */
    private void onClickListener(EditText et, ImageView iv) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ll_add_spending_type, R.id.iv_add_spending_statement, R.id.iv_add_spending_price, R.id.ll_add_spending_payment, R.id.ll_add_spending_time, R.id.iv_add_spending_note, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_spending_type:
               // Closes any open keyboard from the edit fields before the full-screen category
               // popup appears.
               Util.hideSoftKeyboard(this);
                showSpendingTypePopup();
                break;
            case R.id.iv_add_spending_statement:
                et_add_spending_statement.setText("");
                break;
            case R.id.iv_add_spending_price:
                et_add_spending_price.setText("");
                break;
            case R.id.iv_add_spending_note:
                et_add_spending_note.setText("");
                break;
            case R.id.ll_add_spending_payment:
                Util.hideSoftKeyboard(this);
                showPaymentPopup();
                break;
            case R.id.ll_add_spending_time:
                Util.hideSoftKeyboard(this);
                // The picked date string replaces the label text, and that label text is what
                // `FinanceDetial` saves as `CreateTime`.
                DateUtils.showDateDialog(tv_add_spending_time, AddSpendingActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        tv_add_spending_time.setText(time);
                    }
                }, false, true);
                break;
            case R.id.tv_save:
                // Validation runs in form order and stops at the first missing item with a toast.
                // The type and payment labels still show their placeholder texts until a choice
                // writes over them.
                if (tv_add_spending_type.getText().equals("请下拉选择")) {
                    ToastUtil.show("请选择支出类型！");
                    return;
                }
                if (et_add_spending_statement.getText().toString().equals("")) {
                    ToastUtil.show("请输入支出说明");
                    return;
                }
                if (et_add_spending_price.getText().toString().equals("")) {
                    ToastUtil.show("请输入支出金额！");
                    return;
                }
                if (tv_add_spending_payment.getText().equals("支出方式")) {
                    ToastUtil.show("请选择支出方式！");
                    return;
                }
                // Reached only when a category, a statement, an amount and a payment method are
                // all present.
                FinanceDetial();
                break;
        }
    }

    private void showSpendingTypePopup() {
        // The first call builds the popup, its adapters and its listeners. Later calls only dim
        // the window and show the same instance again.
        if (spendingTypePop == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popup_spending_type, null);
            View view_pop = view.findViewById(R.id.view_pop);
            RecyclerView rcv_left = view.findViewById(R.id.rcv_left);
            RecyclerView rcv_right = view.findViewById(R.id.rcv_right);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            rcv_left.setLayoutManager(linearLayoutManager);
            rcv_right.setLayoutManager(linearLayoutManager1);
            SpendingTypeAdapter spendingTypeLeftAdapter = new SpendingTypeAdapter(leftList, this);
            rcv_left.setAdapter(spendingTypeLeftAdapter);
            SpendingTypeAdapter spendingTypeRightAdapter = new SpendingTypeAdapter(rightList, this);
            rcv_right.setAdapter(spendingTypeRightAdapter);

            spendingTypeLeftAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    // A click on the group that is already checked does nothing, so the right list
                    // and `type` change only when the group actually changes.
                    if (!leftList.get(position).isCheck) {
                        leftList.get(position).isCheck = true;
                        for (int i = 0; i < leftList.size(); i++) {
                            if (i != position) {
                                leftList.get(i).isCheck = false;
                            }
                        }
                        spendingTypeLeftAdapter.notifyDataSetChanged();
                        rightList.clear();
                        // Any value other than 1 selects the second group's names. The old
                        // category label and `objType` are left as they were until a right item is
                        // clicked.
                        if (leftList.get(position).getValue()==1) {
                            rightList.addAll(jyNameList);
                        } else {
                            rightList.addAll(glNameList);
                        }
                        spendingTypeRightAdapter.notifyDataSetChanged();
                        type = leftList.get(position).getValue();
                    }
                }
            });

            spendingTypeRightAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    spendingTypePop.dismiss();
                    // Only the name is shown. The numeric code is kept for saving.
                    tv_add_spending_type.setText(rightList.get(position).getName());
                    objType = rightList.get(position).getValue();
                }
            });

            // The window fills the screen, and the transparent `view_pop` area inside it acts as
            // the tap-to-close backdrop (see its click listener below).
            spendingTypePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            spendingTypePop.setOutsideTouchable(true);
            spendingTypePop.setBackgroundDrawable(new BitmapDrawable());
            spendingTypePop.setTouchable(true);
            spendingTypePop.setFocusable(true);

            // Dims the activity behind the popup. The dismiss listener set below restores full
            // opacity.
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.9f;
            getWindow().setAttributes(params);
            spendingTypePop.setAnimationStyle(R.style.popwindow_search_animation);
            int[] location = new int[2];
            view_pop.setBackgroundColor(getColors(R.color.transparent));
            ll_add_spending_type.getLocationOnScreen(location);
            // Applied once here. The reused instance in the else branch keeps the setting.
            fitPopupWindowOverStatusBar(spendingTypePop);
            spendingTypePop.showAtLocation(ll_add_spending_type, Gravity.END, location[0], location[1]);
            spendingTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    final WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);

                }
            });
            view_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spendingTypePop.dismiss();
                }
            });
        } else {
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.9f;
            getWindow().setAttributes(params);
            spendingTypePop.setAnimationStyle(R.style.popwindow_search_animation);
            int[] location = new int[2];
            ll_add_spending_type.getLocationOnScreen(location);
            spendingTypePop.showAtLocation(ll_add_spending_type, Gravity.END, location[0], location[1]);

        }
    }

    /**
     * On API 21 and above, this uses reflection to set `PopupWindow`'s private `mLayoutInScreen`
     * field to true so a full-screen popup lays out relative to the whole screen. If the field is
     * missing or cannot be set, the stack trace is printed and the popup keeps its default layout.
     */
    private void fitPopupWindowOverStatusBar(PopupWindow mPopupWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class
                        .getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mPopupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates a fresh layout on each call. The checked box comes from `payState`, so the last
     * choice is shown again. Each row and its checkbox carry the same label as their tag.
     */
    private void showPaymentPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_add_income_payment, null);
        LinearLayout ll_payment_cash = view.findViewById(R.id.ll_payment_cash);
        ll_payment_cash.setTag("现金");
        LinearLayout ll_payment_wechat = view.findViewById(R.id.ll_payment_wechat);
        ll_payment_wechat.setTag("微信");
        LinearLayout ll_payment_alipay = view.findViewById(R.id.ll_payment_alipay);
        ll_payment_alipay.setTag("支付宝");
        LinearLayout ll_payment_card = view.findViewById(R.id.ll_payment_card);
        ll_payment_card.setTag("刷卡");
        LinearLayout ll_payment_apple_pay = view.findViewById(R.id.ll_payment_apple_pay);
        ll_payment_apple_pay.setTag("Apple Pay");
        LinearLayout ll_payment_remittance = view.findViewById(R.id.ll_payment_remittance);
        ll_payment_remittance.setTag("汇款");
        LinearLayout ll_payment_other = view.findViewById(R.id.ll_payment_other);
        ll_payment_other.setTag("其他");

        CheckBox cb_payment_cash = view.findViewById(R.id.cb_payment_cash);
        cb_payment_cash.setTag("现金");
        CheckBox cb_payment_wechat = view.findViewById(R.id.cb_payment_wechat);
        cb_payment_wechat.setTag("微信");
        CheckBox cb_payment_alipay = view.findViewById(R.id.cb_payment_alipay);
        cb_payment_alipay.setTag("支付宝");
        CheckBox cb_payment_card = view.findViewById(R.id.cb_payment_card);
        cb_payment_card.setTag("刷卡");
        CheckBox cb_payment_apple_pay = view.findViewById(R.id.cb_payment_apple_pay);
        cb_payment_apple_pay.setTag("Apple Pay");
        CheckBox cb_payment_remittance = view.findViewById(R.id.cb_payment_remittance);
        cb_payment_remittance.setTag("汇款");
        CheckBox cb_payment_other = view.findViewById(R.id.cb_payment_other);
        cb_payment_other.setTag("其他");
        // Only the box whose tag matches `payState` is checked. With the empty start value, none
        // match.
        if (payState.equals("现金")) {
            cb_payment_cash.setChecked(true);
        } else if (payState.equals("微信")) {
            cb_payment_wechat.setChecked(true);
        } else if (payState.equals("支付宝")) {
            cb_payment_alipay.setChecked(true);
        } else if (payState.equals("刷卡")) {
            cb_payment_card.setChecked(true);
        } else if (payState.equals("Apple Pay")) {
            cb_payment_apple_pay.setChecked(true);
        } else if (payState.equals("汇款")) {
            cb_payment_remittance.setChecked(true);
        } else if (payState.equals("其他")) {
            cb_payment_other.setChecked(true);
        }
        // Rows and boxes share one handler, so tapping either part of a row records the same
        // method.
        clickChange(ll_payment_cash);
        clickChange(ll_payment_wechat);
        clickChange(ll_payment_alipay);
        clickChange(ll_payment_card);
        clickChange(ll_payment_apple_pay);
        clickChange(ll_payment_remittance);
        clickChange(ll_payment_other);

        clickChange(cb_payment_cash);
        clickChange(cb_payment_wechat);
        clickChange(cb_payment_alipay);
        clickChange(cb_payment_card);
        clickChange(cb_payment_apple_pay);
        clickChange(cb_payment_remittance);
        clickChange(cb_payment_other);

        paymentPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paymentPop.setOutsideTouchable(true);
        paymentPop.setBackgroundDrawable(new BitmapDrawable());
        paymentPop.setTouchable(true);
        paymentPop.setFocusable(true);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity more than the category popup does, and the dismiss listener resets the
        // alpha to 1.0.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        paymentPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        paymentPop.showAtLocation(ll_add_spending_payment, Gravity.BOTTOM, 0, 0);
        paymentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * The click reads the label from the view's tag, stores it in `payState`, writes it to the
     * payment label that save validates, and closes the popup.
     */
    private void clickChange(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentPop.dismiss();
                payState = (String) v.getTag();
                tv_add_spending_payment.setText(payState);
            }
        });
    }

    /**
     * The category code is the one kept when the category was picked.
     */
    private void FinanceDetial() {
        CustBankAccountRecordModel model = new CustBankAccountRecordModel();
        model.setObjType(objType);
        model.setCustBankAccountRecordName(et_add_spending_statement.getText().toString());
        model.setCreateTime(tv_add_spending_time.getText().toString());
        // Fixed values sent with every spending record built here.
        model.setCBAType(2);
        model.setCashierType(1);
        // A cash choice sends the amount as `CashAmount`. Any other method sends its label text as
        // `ThirdParty`, with the amount as `ThirdPartyAmount`.
        if (tv_add_spending_payment.getText().equals("现金")) {
            model.setCashAmount(Double.parseDouble(et_add_spending_price.getText().toString()));
        } else {
            model.setThirdParty(tv_add_spending_payment.getText().toString());
            model.setThirdPartyAmount(Double.valueOf(et_add_spending_price.getText().toString()));
        }
        model.setRemark(et_add_spending_note.getText().toString());
        // Shop and creator details come from the logged-in `user` object held by the base
        // activity.
        model.setShopId(user.getShopId());
        model.setCreateID(user.getCustomerId());
        model.setCreateName(user.getRealName());
        NetWorkManager.getServiceRequest(FinancialApiService.class)
                .FinanceDetial(model)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        // The response data is read as a number. Only a value above zero counts as
                        // success and closes the screen. Empty data or zero shows the failure
                        // toast and keeps the form so the user can retry.
                        if (!TextUtils.isEmpty(data) && Integer.parseInt(data) > 0) {
                            ToastUtil.show("添加成功");
                            finish();
                        } else {
                            ToastUtil.show("添加失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable tr, String msg) {
                        // Network or server errors go to the base observer's handling, and the
                        // form stays open.
                        super.onFailure(tr, msg);
                    }
                });
    }
}
