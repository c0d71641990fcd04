/*
 * Lets staff record a follow-up visit with a customer and optionally schedule the next one, then
 * submits it to the server. onCreate pre-fills today's date, a default next date and the logged-in
 * user as visitor, binds the views and sets up the way selector that keeps Mode in step with the
 * radio group. Clicks on the date rows open pickers that check the visit date against the next
 * date. The visitor row opens an employee picker whose answer comes back through onActivityResult.
 * The confirm button validates the form before PushCouponToCustomer fills the request and sends
 * it, closing the screen on success.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ReturnVisitRequest;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;

import java.util.Date;

public class ReturnVisitActivity extends BaseActivity {
    @BindView(R.id.et_return_visit_content)
    EditText et_return_visit_content;
    @BindView(R.id.rb_return_visit_sms)
    RadioButton rb_return_visit_sms;
    @BindView(R.id.rb_return_visit_phone)
    RadioButton rb_return_visit_phone;
    @BindView(R.id.rb_return_visit_other)
    RadioButton rb_return_visit_other;
    @BindView(R.id.rg_return_visit_way)
    RadioGroup rg_return_visit_way;
    @BindView(R.id.tv_return_visit_date)
    TextView tv_return_visit_date;
    @BindView(R.id.ll_return_visit_date)
    LinearLayout ll_return_visit_date;    
    @BindView(R.id.tv_return_visit_person)
    TextView tv_return_visit_person;
    @BindView(R.id.ll_return_visit_person)
    LinearLayout ll_return_visit_person;

    @BindView(R.id.tv_return_visit_next_date)
    TextView tv_return_visit_next_date;
    @BindView(R.id.ll_return_visit_next_date)
    LinearLayout ll_return_visit_next_date;

    @BindView(R.id.cb_return_visit)
    CheckBox cb_return_visit;

    @BindView(R.id.et_return_visit_next_content)
    EditText et_return_visit_next_content;

    @BindView(R.id.tv_sure)
    TextView tv_sure;


    /**
     * Visit way code sent to the server: 1, 2 or 3 for the SMS, phone and other buttons, as mapped
     * in initViews; it starts at 1, so if the group's checked item never changes the request
     * carries 1.
     */
    int Mode=1;
    /**
     * Read once from the launching Intent's "ConsumerId" extra; it is null when that extra is
     * missing, and it is copied only into newly created requests.
     */
    String ConsumerId;//针对的消费者
    /**
     * The visitor to send; it starts as the logged-in user, is replaced by the picker's result,
     * and its id is also passed to the picker as the "EmployeeId" extra.
     */
    EShop_Employee eShop_employee;
    /**
     * Null until the first submission attempt; PushCouponToCustomer decides when it is reused.
     */
    ReturnVisitRequest returnVisitRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit);
        // Must follow setContentView, since binding searches the window's decor view for every id
        // and throws if one is missing.
        ButterKnife.bind(this);
        ConsumerId = getIntent().getStringExtra("ConsumerId");
        tv_return_visit_date.setText(Util.getCurrentTime("yyyy/MM/dd"));
        tv_return_visit_next_date.setText(Util.getSelectMonthDate(3, "yyyy/MM/dd"));
        // user comes from the base class; its id is turned into a string with "" + because the
        // employee id is stored as a string.
        tv_return_visit_person.setText(user.getRealName());
        eShop_employee = new EShop_Employee();
        eShop_employee.setEmployeeId(""+user.getUserId());
        eShop_employee.setEmployeeName(user.getRealName());
        initBaseViews();//公共的控件初始化
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("客户回访");
        // The listener fires only on a change, so Mode keeps its initial 1 until the user picks a
        // different way; any id other than the three buttons leaves Mode as it is.
        rg_return_visit_way.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_return_visit_sms:
                        Mode=1;
                        break;
                    case R.id.rb_return_visit_phone:
                        Mode=2;
                        break;
                    case R.id.rb_return_visit_other:
                        Mode=3;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_return_visit_date, R.id.ll_return_visit_next_date, R.id.ll_return_visit_person, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return_visit_date:
                Util.hideSoftKeyboard(this);
                // Both pickers format with yyyy/MM/dd, the same pattern onCreate fills the text
                // views with, because each check reads the other field's text back with that
                // pattern.
                DateUtils.showDateDialogYearMonthDay(tv_return_visit_date, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked visit date is checked against the current next-visit text:
                        // when DateUtils.isDate returns true for that pair the error toast shows
                        // and the old date stays, otherwise the text is replaced.
                        String endTime = tv_return_visit_next_date.getText().toString();
                        String time = DateUtils.getTime(date, "yyyy/MM/dd");
                        if (DateUtils.isDate(time, endTime, "yyyy/MM/dd")) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_return_visit_date.setText(time);
                        }

                    }
                },0);
                break;
            case R.id.ll_return_visit_person://选择回访人
                Intent intent = new Intent(this, SelectEmployeeActivity.class);
                intent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                intent.putExtra("EmployeeId", eShop_employee.getEmployeeId());
                // 7205 is used as both the TYPE extra and the request code, and onActivityResult
                // matches on the same number.
                intent.putExtra(TYPE, 7205);
                startActivityForResult(intent, 7205);

                break;
            case R.id.ll_return_visit_next_date:
                Util.hideSoftKeyboard(this);
                DateUtils.showDateDialogYearMonthDay(tv_return_visit_next_date, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the first picker, again with the pair in start-then-end order:
                        // the stored visit date first, the picked next date second.
                        String strart = tv_return_visit_date.getText().toString();
                        String time = DateUtils.getTime(date, "yyyy/MM/dd");
                        if (DateUtils.isDate(strart, time, "yyyy/MM/dd")) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_return_visit_next_date.setText(time);
                        }

                    }
                },0);
                break;
            case R.id.tv_sure:
                // Each failed check ends with break, which leaves the switch and skips submission,
                // so only the first missing item is reported per tap.
                if (TextUtils.isEmpty(et_return_visit_content.getText().toString())){
                    ToastUtil.show("请输入回访内容");
                    break;
                }

                if (TextUtils.isEmpty(tv_return_visit_date.getText().toString())){
                    ToastUtil.show("请选择回访日期");
                    break;
                }

                if (TextUtils.isEmpty(tv_return_visit_person.getText().toString())){
                    ToastUtil.show("请选择回访人");
                    break;
                }

                // The next-visit date is required only while the checkbox is unticked, matching
                // PushCouponToCustomer, which sends next-visit fields only in that state.
                if (!cb_return_visit.isChecked()){
                    if (TextUtils.isEmpty(tv_return_visit_next_date.getText().toString())){
                        ToastUtil.show("请选择下次回访日期");
                        break;
                    }
                }

                PushCouponToCustomer();
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of a returned Intent is checked, not resultCode; a picker that closes
        // without data leaves the previous employee in place.
        if (data != null) {
            switch (requestCode) {
                case 7205:
                    // Replacing the object changes both the name shown and the id and name the
                    // next submission sends.
                    eShop_employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_return_visit_person.setText(eShop_employee.getEmployeeName());
                    break;
            }
        }
    }

    private void PushCouponToCustomer() {
        // The request is created once and reused on later taps, e.g. after a failed call, except
        // that a ticked checkbox starts a fresh one so no next-visit fields remain;
        // ConsumerId is set only on creation, the other fields are overwritten each time.
        if (returnVisitRequest==null || cb_return_visit.isChecked()){
            returnVisitRequest=new ReturnVisitRequest();
            returnVisitRequest.setConsumerId(ConsumerId);
        }
        returnVisitRequest.setContent(et_return_visit_content.getText().toString());
        returnVisitRequest.setReviewTime(tv_return_visit_date.getText().toString());
        returnVisitRequest.setMode(Mode);
        returnVisitRequest.setReviewEmployee(eShop_employee.getEmployeeName());
        returnVisitRequest.setReviewEmployeeId(eShop_employee.getEmployeeId());

        // The next status reuses the current visit's Mode, e.g. a phone visit (Mode 2) schedules
        // the next one as 2 as well.
        if (!cb_return_visit.isChecked()){
            returnVisitRequest.setNextStatus(Mode);
            returnVisitRequest.setNextTime(tv_return_visit_next_date.getText().toString());
            returnVisitRequest.setNextContent(et_return_visit_next_content.getText().toString());
        }

        // The call runs through the shared scheduler setup and is tied to the base class's
        // mDisposable; only onSuccess is overridden here, showing a toast and closing the screen.
        NetWorkManager.getServiceRequest(CrmApiService.class)
                .EditCustReview(returnVisitRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int totalPages, String msg) {
                        ToastUtil.show("添加成功");
                        finish();
                    }
                });
    }

}
