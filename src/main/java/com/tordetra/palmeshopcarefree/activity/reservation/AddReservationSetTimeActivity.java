/*
 * Screen for entering or editing a date range during which reservations are closed, with an
 * optional remark, and saving it to the server. The TYPE extra picks the mode: 2 prefills start,
 * end and remark from a serialized NoApptDateList and keeps its ApptSetId, while any other value
 * (default 1) starts blank with id 0. Tapping the start or end row hides the keyboard and opens a
 * year-month-day picker, whose choice is checked against the other date before it is shown.
 * Tapping add builds an AddNoApptDateDetailSend from the text fields, requires both dates, posts
 * it through ReservationApiService and closes the screen after a successful save.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.tordetra.palmeshopcarefree.entity.AddNoApptDateDetailSend;
import com.tordetra.palmeshopcarefree.entity.NoApptDateList;
import com.tordetra.palmeshopcarefree.http.api.ReservationApiService;

import java.util.Date;

/**
 * 添加不可预约日期.
 */
public class AddReservationSetTimeActivity extends BaseActivity {
    @BindView(R.id.tv_add_reservation_set_start_time)
    TextView tv_add_reservation_set_start_time;
    @BindView(R.id.ll_add_reservation_set_start_time)
    LinearLayout ll_add_reservation_set_start_time;
    @BindView(R.id.tv_add_reservation_set_end_time)
    TextView tv_add_reservation_set_end_time;
    @BindView(R.id.ll_add_reservation_set_end_time)
    LinearLayout ll_add_reservation_set_end_time;
    @BindView(R.id.tv_add_reservation_set_remark)
    EditText tv_add_reservation_set_remark;
    @BindView(R.id.ll_add_reservation_set_add)
    LinearLayout ll_add_reservation_set_add;

    /**
     * ApptSetId of the entry being edited; stays 0 when the screen is not opened in mode 2, and is
     * sent as it is with the request.
     */
    int noApptDateListId;
    /**
     * Mode read from the TYPE extra in onCreate; initViews prefills the fields only when it is 2.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reservation_set_time);
        ButterKnife.bind(this);
        setTitle(R.string.add_reservation_set_time_title);
        // Must be read before initViews, which branches on it.
        type = getIntent().getIntExtra(TYPE, 1);
        initViews();
    }

    @Override
    protected void initViews() {
        if (type == 2) {
            // In mode 2 the "noApptDateList" extra must be present; its closed start and end times
            // are formatted as year-month-day for the two text views.
            NoApptDateList noApptDateList = (NoApptDateList) getIntent().getSerializableExtra("noApptDateList");
            this.noApptDateListId = noApptDateList.getApptSetId();
            this.tv_add_reservation_set_start_time.setText(Util.getDate(noApptDateList.getClosedTimeS(), DateUtils.YYYYMMDD));
            this.tv_add_reservation_set_end_time.setText(Util.getDate(noApptDateList.getClosedTimeE(), DateUtils.YYYYMMDD));
            this.tv_add_reservation_set_remark.setText(noApptDateList.getRemark());
        }
    }

    @OnClick({R.id.ll_add_reservation_set_start_time, R.id.ll_add_reservation_set_end_time, R.id.ll_add_reservation_set_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_reservation_set_start_time:
                //隐藏键盘
                if (getCurrentFocus() != null) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                //显示时间Dialog
                DateUtils.showDateDialogYearMonthDay(tv_add_reservation_set_start_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end date comes from its text view, so it is empty if no end date has
                        // been picked or prefilled yet.
                        String endTime = tv_add_reservation_set_end_time.getText().toString();
                        String startTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);

                        // When DateUtils.isDate returns true for the picked start and the current
                        // end, a toast is shown and the start text stays unchanged; otherwise the
                        // picked date replaces it.
                        if (DateUtils.isDate(startTime, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_add_reservation_set_start_time.setText(startTime);
                        }
                    }
                });
                break;
            case R.id.ll_add_reservation_set_end_time:
                //隐藏键盘
                if (getCurrentFocus() != null) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                //显示时间Dialog
                DateUtils.showDateDialogYearMonthDay(tv_add_reservation_set_end_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the start check: the current start text and the picked end
                        // date go to DateUtils.isDate in the same order, start first.
                        String startTime = tv_add_reservation_set_start_time.getText().toString();
                        String endTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);

                        // On a true result the end text keeps its old value and an error toast is
                        // shown.
                        if (DateUtils.isDate(startTime, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_add_reservation_set_end_time.setText(endTime);

                        }
                    }
                });
                break;
            case R.id.ll_add_reservation_set_add:
                AddNoApptDateDetail();
                break;

            default:
                break;
        }
    }

    /**
     * 添加不约车日期
     */
    private void AddNoApptDateDetail() {

        // The request carries the text-view contents as strings, in the same year-month-day form
        // that the pickers and the prefill write.
        AddNoApptDateDetailSend addNoApptDateDetailSend = new AddNoApptDateDetailSend();
        addNoApptDateDetailSend.setApptSetId(this.noApptDateListId);
        addNoApptDateDetailSend.setClosedTimeS(this.tv_add_reservation_set_start_time.getText().toString());
        addNoApptDateDetailSend.setClosedTimeE(this.tv_add_reservation_set_end_time.getText().toString());
        addNoApptDateDetailSend.setRemark(this.tv_add_reservation_set_remark.getText().toString());


        // The checks run after the object is built because they read from it; an empty start or
        // end date stops here with a toast asking for that date, and nothing is sent.
        if (addNoApptDateDetailSend.getClosedTimeS().equals("")) {
            ToastUtil.show("请选择起始时间");
            return;
        }
        if (addNoApptDateDetailSend.getClosedTimeE().equals("")) {
            ToastUtil.show("请选择结束时间");
            return;
        }


        // The call runs on the schedulers from SchedulerProvider, and ProgressObserver receives
        // this activity, the save dialog string and mDisposable.
        NetWorkManager.getServiceRequest(ReservationApiService.class).AddNoApptDateDetail(addNoApptDateDetailSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, this.mDisposable) {
                    @Override
                    public void onSuccess(String obj, int status, String message) {
                        // The screen closes only on success; onFailure leaves the screen and its
                        // fields as they are.
                        ToastUtil.show("保存成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                    }
                });
    }

}
