/*
 * Collects one manual income entry (description, amount, payment method, date and note) and posts
 * it to the financial service. Each text field shows a clear icon only while it holds text, and
 * the amount watcher also trims input to two decimal places. The payment method comes from a
 * bottom popup whose rows and check boxes carry the method name as a tag. Tapping one stores that
 * tag in payState and on the label. Saving checks the fields, builds a CustBankAccountRecordModel
 * with the amount placed in the cash or third-party fields depending on the method, and closes the
 * screen when the server returns a positive number.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.graphics.drawable.BitmapDrawable;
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
import com.tordetra.palmeshopcarefree.entity.CustBankAccountRecordModel;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;

/**
 * 类说明：添加收入
 */
public class AddIncomeActivity extends BaseActivity  {
    @BindView(R.id.et_add_income_statement) EditText et_add_income_statement;
    @BindView(R.id.iv_add_income_statement) ImageView iv_add_income_statement;
    @BindView(R.id.et_add_income_price) EditText et_add_income_price;
    @BindView(R.id.iv_add_income_price) ImageView iv_add_income_price;
    @BindView(R.id.ll_add_income_payment) LinearLayout ll_add_income_payment;
    @BindView(R.id.tv_add_income_payment) TextView tv_add_income_payment;
    @BindView(R.id.et_add_income_note) EditText et_add_income_note;
    @BindView(R.id.iv_add_income_note) ImageView iv_add_income_note;
    @BindView(R.id.tv_save) TextView tv_save;
    @BindView(R.id.ll_add_income_time) LinearLayout ll_add_income_time;
    @BindView(R.id.tv_add_income_time) TextView tv_add_income_time;

    /**
     * Rebuilt each time the picker opens. The listeners from clickChange dismiss whichever
     * instance is current.
     */
    PopupWindow paymentPop;//支付方式弹框

    /**
     * Empty until a method is picked, so no box is checked the first time the popup opens.
     * Afterwards it holds the tag of the last choice.
     */
    String payState = "";// 支付方式
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_income);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("添加收入");
        // The statement and note fields only toggle their clear icons. The price field gets its
        // own watcher below that also trims the input.
        onClickListener(et_add_income_statement, iv_add_income_statement);
        et_add_income_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field re-enters this watcher with empty text, and that second call
                // hides the clear icon. The return skips the rest of the checks for the dropped
                // text.
                if (s.toString().startsWith(".")) {//不能第一位就是小数点
                    et_add_income_price.setText("");
                    return;
                }
                if (s.toString().contains(".")) {//判断输入框内是否有小数点
                    // Counts the digits after the dot. For "12.345": 6 − 1 − 2 = 3, which is more
                    // than 2, so subSequence(0, 5) keeps "12.34". setText resets the cursor, so it
                    // is moved back to the end.
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        CharSequence subSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);//只保留小数点后面2位
                        et_add_income_price.setText(subSequence.toString());
                        et_add_income_price.setSelection(et_add_income_price.getText().toString().length());
                    }
                }
                if (TextUtils.isEmpty(s.toString())){
                    iv_add_income_price.setVisibility(View.GONE);
                }else {
                    iv_add_income_price.setVisibility(View.VISIBLE);
                }
            }
        });
        onClickListener(et_add_income_note, iv_add_income_note);
        // Defaults to today in yyyy-MM-dd. This label text is sent unchanged as CreateTime.
        tv_add_income_time.setText(Util.getCurrentTime("yyyy-MM-dd"));
    }
    //监听输入框是否为空
    private void onClickListener(EditText et, ImageView iv){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())){
                    iv.setVisibility(View.GONE);
                }else {
                    iv.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * One handler serves the three clear icons, the payment row, the date row and the save button.
     */
    @OnClick({R.id.iv_add_income_statement, R.id.iv_add_income_price, R.id.ll_add_income_payment, R.id.iv_add_income_note, R.id.tv_save, R.id.ll_add_income_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_income_statement:
                et_add_income_statement.setText("");
                break;
            case R.id.iv_add_income_price:
                et_add_income_price.setText("");
                break;
            case R.id.ll_add_income_payment:
                // The keyboard is hidden first so it does not cover the bottom popup.
                Util.hideSoftKeyboard(this);
                showPaymentPopup();
                break;
            case R.id.iv_add_income_note:
                et_add_income_note.setText("");
                break;
            case R.id.tv_save:
                // A lone "." never reaches here because the price watcher clears it. A trailing
                // dot such as "12." still parses as 12.0.
                if (et_add_income_statement.getText().toString().equals("")){
                    ToastUtil.show("请输入收入说明");
                    return;
                }
                if(et_add_income_price.getText().toString().equals("")){
                    ToastUtil.show("请输入收入金额！");
                    return;
                }
                // The label only leaves its placeholder text once clickChange writes a method, so
                // matching the placeholder means no method was chosen.
                if(tv_add_income_payment.getText().equals("收入方式")){
                    ToastUtil.show("请选择收入方式！");
                    return;
                }
                FinanceDetial();
                break;
            case R.id.ll_add_income_time:
                Util.hideSoftKeyboard(this);
                // The picked date string replaces the label and is later sent as CreateTime.
                DateUtils.showDateDialog(tv_add_income_time, this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        tv_add_income_time.setText(time);
                    }
                },false, true);

                break;
        }
    }

    //获取支付方式布局
    private void showPaymentPopup(){
        // Inflated with no parent because the PopupWindow sets its own width and height below.
        View contentView = LayoutInflater.from(AddIncomeActivity.this).inflate(R.layout.popup_add_income_payment, null);
        LinearLayout ll_payment_cash = contentView.findViewById(R.id.ll_payment_cash);
        // Each tag becomes both payState and the label text. FinanceDetial compares the label to
        // "现金" to choose cash storage, so the tags must match these exact strings.
        ll_payment_cash.setTag("现金");
        LinearLayout ll_payment_wechat = contentView.findViewById(R.id.ll_payment_wechat);
        ll_payment_wechat.setTag("微信");
        LinearLayout ll_payment_alipay = contentView.findViewById(R.id.ll_payment_alipay);
        ll_payment_alipay.setTag("支付宝");
        LinearLayout ll_payment_card = contentView.findViewById(R.id.ll_payment_card);
        ll_payment_card.setTag("刷卡");
        LinearLayout ll_payment_apple_pay = contentView.findViewById(R.id.ll_payment_apple_pay);
        ll_payment_apple_pay.setTag("Apple Pay");
        LinearLayout ll_payment_remittance = contentView.findViewById(R.id.ll_payment_remittance);
        ll_payment_remittance.setTag("汇款");
        LinearLayout ll_payment_other = contentView.findViewById(R.id.ll_payment_other);
        ll_payment_other.setTag("其他");

        CheckBox cb_payment_cash = contentView.findViewById(R.id.cb_payment_cash);
        cb_payment_cash.setTag("现金");
        CheckBox cb_payment_wechat = contentView.findViewById(R.id.cb_payment_wechat);
        cb_payment_wechat.setTag("微信");
        CheckBox cb_payment_alipay = contentView.findViewById(R.id.cb_payment_alipay);
        cb_payment_alipay.setTag("支付宝");
        CheckBox cb_payment_card = contentView.findViewById(R.id.cb_payment_card);
        cb_payment_card.setTag("刷卡");
        CheckBox cb_payment_apple_pay = contentView.findViewById(R.id.cb_payment_apple_pay);
        cb_payment_apple_pay.setTag("Apple Pay");
        CheckBox cb_payment_remittance = contentView.findViewById(R.id.cb_payment_remittance);
        cb_payment_remittance.setTag("汇款");
        CheckBox cb_payment_other = contentView.findViewById(R.id.cb_payment_other);
        cb_payment_other.setTag("其他");
        // Re-checks the box for the previous choice, because the popup is inflated fresh each time
        // and starts with nothing checked.
        if (payState.equals("现金")){
            cb_payment_cash.setChecked(true);
        }else if (payState.equals("微信")){
            cb_payment_wechat.setChecked(true);
        }else if (payState.equals("支付宝")){
            cb_payment_alipay.setChecked(true);
        }else if (payState.equals("刷卡")){
            cb_payment_card.setChecked(true);
        }else if (payState.equals("Apple Pay")){
            cb_payment_apple_pay.setChecked(true);
        }else if (payState.equals("汇款")){
            cb_payment_remittance.setChecked(true);
        }else if (payState.equals("其他")){
            cb_payment_other.setChecked(true);
        }

        // Rows and check boxes get the same listener, so tapping either one selects the method.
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

        // Full width, sized to its content. The background drawable together with
        // outside-touchable lets a tap outside dismiss the popup, and focusable lets it receive
        // the back key.
        paymentPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paymentPop.setOutsideTouchable(true);
        paymentPop.setBackgroundDrawable(new BitmapDrawable());
        paymentPop.setTouchable(true);
        paymentPop.setFocusable(true);

        // Dims the activity while the popup shows. The dismiss listener restores full opacity on
        // any dismissal, including a selection made through clickChange.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        paymentPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        paymentPop.showAtLocation(ll_add_income_payment, Gravity.BOTTOM, 0, 0);
        paymentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }
    //支付方式布局点击事件
    private void clickChange(View view){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, which restores the window alpha.
                paymentPop.dismiss();
                // The cast holds because every tag set in showPaymentPopup is a String.
                payState = (String) v.getTag();
                tv_add_income_payment.setText(payState);
            }
        });
    }

    //添加其他收入
    private void FinanceDetial(){
        // Assumes the save checks have passed, so both the description and the amount are
        // non-empty here.
        CustBankAccountRecordModel data = new CustBankAccountRecordModel();
        data.setCustBankAccountRecordName(et_add_income_statement.getText().toString());
        data.setCreateTime(tv_add_income_time.getText().toString());
        // CashierType, CBAType and, further down, ObjType are fixed codes that are the same for
        // every income added from this screen.
        data.setCashierType(1);
        data.setCBAType(1);
        // Only "现金" fills CashAmount. Any other method sends its name as ThirdParty with the
        // amount in ThirdPartyAmount. For example, "微信" with "50.5" gives ThirdParty "微信" and
        // ThirdPartyAmount 50.5.
        if(tv_add_income_payment.getText().equals("现金")){
            data.setCashAmount(Double.parseDouble(et_add_income_price.getText().toString()));
        }else{
            data.setThirdParty(tv_add_income_payment.getText().toString());
            data.setThirdPartyAmount(Double.valueOf(et_add_income_price.getText().toString()));
        }
        data.setRemark(et_add_income_note.getText().toString());
        // user is inherited from the base class and supplies the shop and creator fields.
        data.setShopId(user.getShopId());
        data.setCreateID(user.getCustomerId());
        data.setCreateName(user.getRealName());
        data.setObjType(3);
        // The request runs through the shared schedulers. ProgressObserver receives mDisposable so
        // the subscription is tied to this activity.
        NetWorkManager.getServiceRequest(FinancialApiService.class).FinanceDetial(data)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this,mDisposable){
                    @Override
                    public void onSuccess(String data, int code, String ret) {
                        // The server replies with a numeric string. A value above zero counts as
                        // success and closes the screen, while an empty reply or a value of zero
                        // or less shows the failure toast.
                        if (!TextUtils.isEmpty(data) && Integer.parseInt(data) > 0){
                            ToastUtil.show("添加成功");
                            finish();
                        }else {
                            ToastUtil.show("添加失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Errors go to ProgressObserver's default handling. The screen stays open
                        // with the entered values, so the user can save again.
                        super.onFailure(e, errorMsg);
                    }
                });
    }
}
