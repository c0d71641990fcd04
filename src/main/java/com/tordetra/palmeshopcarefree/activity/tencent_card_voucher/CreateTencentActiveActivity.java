/*
 * Shows a form for a Tencent card-voucher activity and builds a SaveTencentActiveRequest from it.
 * The form holds an activity name, a card name, a date range, a claim limit, a validity in days
 * and extra rules, and the request is handed to StoresInformationActivity. onCreate reads an int
 * type from the intent: 1 loads a template detail, and 2 or 3 load an existing activity detail.
 * Each success callback stores its result and calls setDataView to fill the form; a null result or
 * a failure shows a toast and closes the screen. Any other type leaves the form blank. The two
 * checkboxes mean "no limit" and disable their number fields, and onActivityResult keeps the
 * activity id that the next screen returns, so later submits carry it.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SaveTencentActiveRequest;
import com.tordetra.palmeshopcarefree.entity.TencentAcTemplateDetail;
import com.tordetra.palmeshopcarefree.entity.TencentActivitysDetail;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.Date;

public class CreateTencentActiveActivity extends BaseActivity {

    @BindView(R.id.et_active_name)
    EditText et_active_name;
    @BindView(R.id.tv_active_name_lenth)
    TextView tv_active_name_lenth;
    @BindView(R.id.et_card_name)
    EditText et_card_name;
    @BindView(R.id.tv_et_card_name_lenth)
    TextView tv_et_card_name_lenth;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.et_limit_num)
    EditText et_limit_num;
    @BindView(R.id.cb_limit)
    CheckBox cb_limit;
    @BindView(R.id.et_validity)
    EditText et_validity;
    @BindView(R.id.cb_validity)
    CheckBox cb_validity;
    @BindView(R.id.et_other_rules)
    EditText et_other_rules;
    @BindView(R.id.tv_other_rules_lenth)
    TextView tv_other_rules_lenth;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    /**
     * Session token from SharedTools, read in onCreate before either load because both detail
     * requests send it; it is also copied into the save request.
     */
    String token;
    /**
     * Set only by the success callback of GetTencentAcTemplateDetail, and read by setDataView when
     * type is 1.
     */
    TencentAcTemplateDetail tencentAcTemplateDetail;
    //类型，1-活动模板创建活动,2-活动列表编辑活动，3-活动列表复制活动
    int type;
    /**
     * Comes from the intent only when type is 1; when it is empty or null, the submit sends "0" in
     * its place.
     */
    String ActivityTemplateId;
    /**
     * Created on the first "next" tap that passes validation and reused on every later tap, so its
     * fixed fields are set only once.
     */
    SaveTencentActiveRequest saveTencentActiveRequest;
    /**
     * Existing activity loaded for types 2 and 3, with its id and times cleared for a copy; it is
     * forwarded to the next screen when non-null.
     */
    TencentActivitysDetail tencentActivitysDetail;
    /**
     * Id of the activity being edited. It is cleared for a copy and replaced by whatever id the
     * next screen returns.
     */
    String ActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tencent_active);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();

        token = SharedTools.getString(SharedTools.Token);
        type = getIntent().getIntExtra(TYPE, 0);
        if (type==1){
            setTitle("创建活动");
            ActivityTemplateId = getIntent().getStringExtra("ActivityTemplateId");
            GetTencentAcTemplateDetail();
        }else if (type==2||type==3){
            setTitle("编辑活动");
            ActivityId = getIntent().getStringExtra("ActivityId");
            GetTencentActivitysDetailAPP();
        }else {
            setTitle("创建活动");
        }


    }


    @Override
    protected void initViews() {
        // Each watcher shows the current length against a fixed total, 20 here and for the card
        // name and 200 for the rules; for example, typing "abcd" shows "4/20".
        et_active_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_active_name_lenth.setText(editable.toString().length() + "/20");
            }
        });
        et_card_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_et_card_name_lenth.setText(editable.toString().length() + "/20");
            }
        });
        et_other_rules.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_other_rules_lenth.setText(editable.toString().length() + "/200");
            }
        });
    }

    /**
     * Must run only after the detail that matches type has been stored; it is called only from the
     * two success callbacks. For a template, the name comes from the template name and both dates
     * default to today.
     */
    private void setDataView() {
        if (type == 1) {
            et_active_name.setText(tencentAcTemplateDetail.getActivityTemplateName());
            et_card_name.setText(tencentAcTemplateDetail.getCardName());
            tv_start_time.setText(Util.getCurrentTime("yyyy-MM-dd"));
            tv_end_time.setText(Util.getCurrentTime("yyyy-MM-dd"));
            // An IsEnrollLimit of 0 is shown as the checked "no limit" box, which is the same
            // value the submit writes when that box is checked.
            if (tencentAcTemplateDetail.getIsEnrollLimit() == 0) {
                cb_limit.setChecked(true);
                et_limit_num.setEnabled(false);
            } else {
                // A limited template with a limit of 0 leaves the field blank, so the user has to
                // type a number before validation passes.
                if (tencentAcTemplateDetail.getLimitNum() != 0) {
                    et_limit_num.setText("" + tencentAcTemplateDetail.getLimitNum());
                }
            }

            // A validity of 0 maps to the checked box and a disabled field, which matches the "0"
            // the submit writes for an unlimited validity.
            if (tencentAcTemplateDetail.getValidityDay() == 0) {
                cb_validity.setChecked(true);
                et_validity.setEnabled(false);
            } else {
                if (tencentAcTemplateDetail.getValidityDay() != 0) {
                    et_validity.setText("" + tencentAcTemplateDetail.getValidityDay());
                }
            }

            // The Java literals match backslash text rather than real line breaks. Those sequences
            // become <br/> so that Html.fromHtml renders them as line breaks, and "\r\n" is tried
            // first so that no "\r" text is left over. For example, the text a\r\nb becomes
            // a<br/>b. The converted text is written back into the detail object.
            if (!TextUtils.isEmpty(tencentAcTemplateDetail.getAcInfo())) {
                if (tencentAcTemplateDetail.getAcInfo().contains("\\r\\n")){
                    tencentAcTemplateDetail.setAcInfo(tencentAcTemplateDetail.getAcInfo().replace("\\r\\n", "<br/>"));
                }else if (tencentAcTemplateDetail.getAcInfo().contains("\\n")){
                    tencentAcTemplateDetail.setAcInfo(tencentAcTemplateDetail.getAcInfo().replace("\\n", "<br/>"));
                }
                et_other_rules.setText(Html.fromHtml(tencentAcTemplateDetail.getAcInfo()));
            }
        } else if (type == 2||type == 3) {
            et_active_name.setText(tencentActivitysDetail.getAcName());
            et_card_name.setText(tencentActivitysDetail.getCardName());
            // Only an edit shows the stored dates, so a copy gets new dates from the picker.
            if (type == 2) {
                tv_start_time.setText(Util.getYYYYMMDDOne(tencentActivitysDetail.getBeginTime()));
                tv_end_time.setText(Util.getYYYYMMDDOne(tencentActivitysDetail.getEndTime()));
            }

            if (tencentActivitysDetail.getIsEnrollLimit() == 0) {
                cb_limit.setChecked(true);
                et_limit_num.setEnabled(false);
            } else {
                if (tencentActivitysDetail.getLimitNum() != 0) {
                    et_limit_num.setText("" + tencentActivitysDetail.getLimitNum());
                }
            }
            if (tencentActivitysDetail.getValidityDay() == 0) {
                cb_validity.setChecked(true);
                et_validity.setEnabled(false);
            } else {
                if (tencentActivitysDetail.getValidityDay() != 0) {
                    et_validity.setText("" + tencentActivitysDetail.getValidityDay());
                }
            }

            // Only "\n" text is converted here before the HTML is rendered.
            if (!TextUtils.isEmpty(tencentActivitysDetail.getAcInfo())) {
                tencentActivitysDetail.setAcInfo(tencentActivitysDetail.getAcInfo().replace("\\n", "<br/>"));
                et_other_rules.setText(Html.fromHtml(tencentActivitysDetail.getAcInfo()));
            }
        }
    }

    /**
     * One handler serves the five views that the view binding wires to it.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.cb_limit, R.id.cb_validity, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                Util.hideSoftKeyboard(this);
                // The picked start is formatted and checked against the end text currently shown.
                // When DateUtils.isDate returns true, a toast appears and tv_start_time keeps its
                // old value.
                DateUtils.showDateDialogYearMonthDay(tv_start_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String endTimeStr = tv_end_time.getText().toString();
                        String startTimeStr = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        if (DateUtils.isDate(startTimeStr, endTimeStr, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_time.setText(startTimeStr);
                        }
                    }
                }, 1);
                break;
            case R.id.ll_end_time:
                Util.hideSoftKeyboard(this);
                // This mirrors the start picker: the picked end is checked against the start text
                // shown and is only displayed when DateUtils.isDate returns false.
                DateUtils.showDateDialogYearMonthDay(tv_end_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        String endTimeStr = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        String startTimeStr = tv_start_time.getText().toString();

                        if (DateUtils.isDate(startTimeStr, endTimeStr, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_end_time.setText(endTimeStr);
                        }
                    }
                }, 1);

                break;

            // The box has already toggled when the click arrives. Checking it clears and disables
            // the field so that an old number is not submitted, and unchecking it re-enables an
            // empty field.
            case R.id.cb_limit:
                if (cb_limit.isChecked()) {
                    et_limit_num.setText("");
                    et_limit_num.setEnabled(false);
                } else {
                    et_limit_num.setEnabled(true);
                }
                break;
            case R.id.cb_validity:
                if (cb_validity.isChecked()) {
                    et_validity.setText("");
                    et_validity.setEnabled(false);
                } else {
                    et_validity.setEnabled(true);
                }
                break;
            // The checks run in display order and stop at the first failure with a toast, so
            // nothing is built until every required field is filled.
            case R.id.ll_next:
                if (TextUtils.isEmpty(et_active_name.getText().toString())) {
                    ToastUtil.show("请填写活动名称");
                    return;
                }
                if (TextUtils.isEmpty(et_card_name.getText().toString())) {
                    ToastUtil.show("请填写卡券名称");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
                    ToastUtil.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                    ToastUtil.show("请选择结束时间");
                    return;
                }
                if (!cb_limit.isChecked()) {
                    if (TextUtils.isEmpty(et_limit_num.getText().toString())) {
                        ToastUtil.show("请输入可领数量");
                        return;
                    }
                    // A value that parses to 0 is rejected; for example, "00" parses to 0 and
                    // shows the "must be greater than 0" toast.
                    if (Integer.parseInt(et_limit_num.getText().toString()) == 0) {
                        ToastUtil.show("可领数量必须大于0");
                        return;
                    }
                }
                if (!cb_validity.isChecked()) {
                    if (TextUtils.isEmpty(et_validity.getText().toString())) {
                        ToastUtil.show("请输入券有效期");
                        return;
                    }
                    if (Integer.parseInt(et_validity.getText().toString()) == 0) {
                        ToastUtil.show("券有效期必须大于0");
                        return;
                    }
                }

                // The token, platform 12 and shop code are set only when the request is first
                // created. Later taps overwrite the remaining fields on the same object.
                if (saveTencentActiveRequest == null) {
                    saveTencentActiveRequest = new SaveTencentActiveRequest();
                    saveTencentActiveRequest.setToken(token);
                    saveTencentActiveRequest.setPlatformType(12);
                    saveTencentActiveRequest.setShopCode(user.getDMSShopCode());

                }
                saveTencentActiveRequest.setAcName(et_active_name.getText().toString());
                saveTencentActiveRequest.setBeginTime(tv_start_time.getText().toString());
                saveTencentActiveRequest.setEndTime(tv_end_time.getText().toString());
                // A checked box sends the flag 0 with the limit "0", and an unchecked box sends
                // the flag 1 with the typed text.
                if (cb_limit.isChecked()) {
                    saveTencentActiveRequest.setIsEnrollLimit(0);
                    saveTencentActiveRequest.setLimitNum("0");
                } else {
                    saveTencentActiveRequest.setIsEnrollLimit(1);
                    saveTencentActiveRequest.setLimitNum(et_limit_num.getText().toString());
                }

                if (cb_validity.isChecked()) {
                    saveTencentActiveRequest.setIsValidityDayLimit(0);
                    saveTencentActiveRequest.setValidityDay("0");
                } else {
                    saveTencentActiveRequest.setIsValidityDayLimit(1);
                    saveTencentActiveRequest.setValidityDay(et_validity.getText().toString());
                }
                // A copy reaches this point with ActivityId set to "", so it is sent with the id
                // "0", just like a new activity.
                if (!TextUtils.isEmpty(ActivityId)) {
                    saveTencentActiveRequest.setActivityId(ActivityId);
                }else {
                    saveTencentActiveRequest.setActivityId("0");
                }
                if (!TextUtils.isEmpty(ActivityTemplateId)) {
                    saveTencentActiveRequest.setActivityTemplateId(ActivityTemplateId);
                }else {
                    saveTencentActiveRequest.setActivityTemplateId("0");
                }
                saveTencentActiveRequest.setCardName(et_card_name.getText().toString());
                saveTencentActiveRequest.setAcInfo(et_other_rules.getText().toString());
                // The request travels as an intent extra, and request code 7401 is the one that
                // onActivityResult looks for.
                Intent intent = new Intent(this, StoresInformationActivity.class);
                intent.putExtra("saveTencentActiveRequest", saveTencentActiveRequest);
                // The detail is present only after a type 2 or type 3 load has succeeded.
                if (tencentActivitysDetail != null) {
                    intent.putExtra("tencentActivitysDetail", tencentActivitysDetail);
                }
                startActivityForResult(intent, 7401);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result for request 7401 is used, whatever its result code. A result
        // without the extra sets ActivityId to null, and the next submit then sends "0".
        if (data != null && requestCode == 7401) {
            ActivityId = data.getStringExtra("ActivityId");
        }
    }


    /**
     * Requests the template for ActivityTemplateId with platform 12 and the user's shop code; on
     * success it stores the result and fills the form.
     */
    private void GetTencentAcTemplateDetail() {
        String ShopCode = user.getDMSShopCode();
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTencentAcTemplateDetail(token, 12, ShopCode, ActivityTemplateId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<TencentAcTemplateDetail>(this, mDisposable) {
                    @Override
                    public void onSuccess(TencentAcTemplateDetail info, int code, String msg) {
                        if (info == null) {
                            ToastUtil.show("模板信息获取失败");
                            finish();
                            return;
                        }
                        tencentAcTemplateDetail = info;
                        setDataView();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        ToastUtil.show("模板信息获取失败");
                        finish();
                    }

                });

    }


    /**
     * Requests the activity for ActivityId with platform 12 and the user's shop code. Both a null
     * result and a failure close the screen, just as the template load does.
     */
    private void GetTencentActivitysDetailAPP() {
        String ShopCode = user.getDMSShopCode();
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTencentActivitysDetailAPP(token, 12, ShopCode, ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<TencentActivitysDetail>(this, mDisposable) {
                    @Override
                    public void onSuccess(TencentActivitysDetail info, int code, String msg) {
                        if (info == null) {
                            ToastUtil.show("卡券信息获取失败");
                            finish();
                            return;
                        }
                        tencentActivitysDetail = info;
                        // For a copy, the id and both times are cleared on the local copy before
                        // the form is filled. As a result, the submit sends the id "0" and the
                        // next screen receives a detail without an id.
                        if (type == 3) {//复制时
                            ActivityId = "";
                            tencentActivitysDetail.setActivityId("");
                            tencentActivitysDetail.setBeginTime("");
                            tencentActivitysDetail.setEndTime("");
                        }

                        setDataView();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        ToastUtil.show("卡券信息获取失败");
                        finish();
                    }

                });
    }


}
