/*
 * Loads the shop's reminder settings from the notification service, shows them in six edit fields,
 * and on a tap of the save row posts the edited values back as a new NoticeSet. onCreate reads the
 * TYPE extra before starting the fetch, because the save callback later uses it to choose between
 * a toast and returning the values to the caller. Both requests go through a ProgressObserver tied
 * to a progress message string and the shared mDisposable. The fetched settings reach the fields
 * only through initViews, and only after a non-null result arrives.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipManagementActivity;
import com.tordetra.palmeshopcarefree.entity.NoticeSet;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;

/**
 * 提醒设置
 */
public class RemindSetActivity extends BaseActivity {

    @BindView(R.id.et_remind_set_birthday)
    EditText et_remind_set_birthday;
    @BindView(R.id.et_remind_set_vehicle_inspection)
    EditText et_remind_set_vehicle_inspection;
    @BindView(R.id.et_remind_set_maintain)
    EditText et_remind_set_maintain;
    @BindView(R.id.et_remind_set_insurance)
    EditText et_remind_set_insurance;
    @BindView(R.id.et_remind_set_vip)
    EditText et_remind_set_vip;
    @BindView(R.id.et_remind_set_vip_two)
    EditText et_remind_set_vip_two;
    @BindView(R.id.ll_remind_set_save)
    LinearLayout ll_remind_set_save;
    /**
     * Holds the last settings fetched by GetNoticeSet and stays null until a non-null response
     * arrives; initViews reads it without a null check, so it must be set before initViews runs.
     */
    NoticeSet noticeSet;
    /**
     * Launch mode read from the TYPE extra, 0 when the extra is absent; only the value 7204
     * changes what a successful save does.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_set);
        ButterKnife.bind(this);
        setTitle(R.string.notification_set_title);
        // Read before GetNoticeSet so that type is already set by the time any save callback
        // compares it.
        type = getIntent().getIntExtra(TYPE, 0);
        GetNoticeSet();
    }

    @Override
    protected void initViews() {
        // Each field takes the matching getter's value directly, except the card balance, which is
        // passed through Util.doubleTwo before display.
        et_remind_set_birthday.setText(noticeSet.getBirthday());
        et_remind_set_vehicle_inspection.setText(noticeSet.getCarCheckRemindMonth());
        et_remind_set_maintain.setText(noticeSet.getMaintainDay());
        et_remind_set_insurance.setText(noticeSet.getCarInsurance());
        et_remind_set_vip.setText(noticeSet.getCardExpired());
        et_remind_set_vip_two.setText(Util.doubleTwo(noticeSet.getCardBalance()));
    }

    @OnClick(R.id.ll_remind_set_save)
    public void onViewClicked(View view) {
        // Only the save row is bound to this handler, so the default branch never does anything.
        switch (view.getId()) {
            case R.id.ll_remind_set_save:
                NoticeSet();
                break;
            default:
                break;
        }
    }

    /**
     * 获取提醒设置
     */

    private void GetNoticeSet() {

        // The success callback stores the result even when it is null, but fills the fields only
        // for a non-null result.
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .GetNoticeSet()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<NoticeSet>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(NoticeSet result, int code, String message) {
                        noticeSet = result;
                        if (noticeSet != null) {
                            initViews();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

    /**
     * 提醒设置
     */
    private void NoticeSet() {
        // A fresh NoticeSet is built from the field text rather than editing the fetched one, so
        // every value sent is the string currently typed, empty strings included; this local hides
        // the field of the same name.
        NoticeSet noticeSet = new NoticeSet();
        noticeSet.setBirthday(et_remind_set_birthday.getText().toString());
        noticeSet.setCarCheckRemindMonth(et_remind_set_vehicle_inspection.getText().toString());
        noticeSet.setMaintainDay(et_remind_set_maintain.getText().toString());
        noticeSet.setCarInsurance(et_remind_set_insurance.getText().toString());
        noticeSet.setCardExpired(et_remind_set_vip.getText().toString());
        noticeSet.setCardBalance(et_remind_set_vip_two.getText().toString());
        // The Integer result is never read; only whether onSuccess or onFailure runs decides what
        // follows.
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .NoticeSet(noticeSet)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_save_loading, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int code, String message) {
                        // With any type other than 7204, a successful save just shows a toast and
                        // closes. With 7204, the six field values go back in an Intent under fixed
                        // keys, with result code 7204, so the caller must check for both that code
                        // and those keys.
                        if (type != 7204) {
                            ToastUtil.show("设置成功");
                        } else {
                            Intent intent = new Intent(RemindSetActivity.this, CustomerRelationshipManagementActivity.class);
                            intent.putExtra("MaintainExpire", et_remind_set_maintain.getText().toString());
                            intent.putExtra("BirthDay", et_remind_set_birthday.getText().toString());
                            intent.putExtra("InsuranceExpire", et_remind_set_insurance.getText().toString());
                            intent.putExtra("CardExpireDate", et_remind_set_vip.getText().toString());
                            intent.putExtra("CardAmount", et_remind_set_vip_two.getText().toString());
                            intent.putExtra("AnnualSurveyExpire", et_remind_set_vehicle_inspection.getText().toString());
                            setResult(7204, intent);
                        }
                        // Runs on both branches, so the screen closes after every successful save;
                        // setResult has to run before this for the caller to receive the data.
                        finish();

                    }
                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }
}
