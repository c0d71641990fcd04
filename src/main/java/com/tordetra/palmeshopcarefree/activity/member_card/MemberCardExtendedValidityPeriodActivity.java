/*
 * Lets the user move a member card's end date. onCreate reads the MemberCard from the intent extra
 * "memberCard", and initViews then shows its code, a type label and the current end date in both
 * the old and new date fields. Tapping the new-date row opens a date dialog that starts the day
 * after the old end date. Tapping save sends the card ID and the new date text through
 * CustomerApiService.ChangeCardEndTime. On success it shows a toast and closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ChangeCardEndTimeModel;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MemberCardExtendedValidityPeriodActivity extends BaseActivity {

    @BindView(R.id.iv_save)
    TextView iv_save;
    @BindView(R.id.tv_member_card_extended_validity_period_code)
    TextView tv_member_card_extended_validity_period_code;
    @BindView(R.id.tv_member_card_extended_validity_period_type)
    TextView tv_member_card_extended_validity_period_type;
    @BindView(R.id.tv_member_card_customer_old_validity_period)
    TextView tv_member_card_customer_old_validity_period;
    @BindView(R.id.tv_member_card_customer_new_validity_period)
    TextView tv_member_card_customer_new_validity_period;
    @BindView(R.id.ll_member_card_customer_new_validity_period)
    LinearLayout ll_member_card_customer_new_validity_period;
    /**
     * Read from the intent before initViews, which dereferences it, so the starting intent must
     * carry a MemberCard under "memberCard".
     */
    MemberCard memberCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_extended_validity_period);
        ButterKnife.bind(this);
        setTitle(R.string.member_card_details_extended_validity_period);
        // The cast requires the extra to be a MemberCard; any other serialized type throws
        // ClassCastException here.
        memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");
        initViews();
    }

    @Override
    protected void initViews() {
        tv_member_card_extended_validity_period_code.setText(memberCard.getCardCode());
        // A package ID of "0" gives a custom label, for example "自定义—Gold" for package name Gold.
        // A null package ID skips this branch and falls through to the standard labels.
        if (memberCard.getPackageId() != null && memberCard.getPackageId().equals("0")) {
            tv_member_card_extended_validity_period_type.setText("自定义—" + memberCard.getPackageName());
        } else {
            // The shop ID is turned into a string for comparison. A matching package company ID
            // gives the plain standard label, and a different one adds the chain prefix.
            // getPkgCompanyId must be non-null in this branch.
            if (memberCard.getPkgCompanyId().equals("" + user.getShopId())) {
                tv_member_card_extended_validity_period_type.setText("标准—" + memberCard.getPackageName());
            } else {
                tv_member_card_extended_validity_period_type.setText("标准—连锁—" + memberCard.getPackageName());

            }
        }
        tv_member_card_customer_old_validity_period.setText(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));
        // The new field starts with the old end date, so the empty check on save passes even when
        // the user never opens the date dialog.
        tv_member_card_customer_new_validity_period.setText(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));
    }

    @OnClick({R.id.ll_member_card_customer_new_validity_period, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_save:
                // Only an empty field is rejected; any text already in the field, including the
                // prefilled old date, is sent as it is.
                if (tv_member_card_customer_new_validity_period.getText().toString().equals("")) {
                    ToastUtil.show("请选择新卡有效期");
                    return;
                }
                ChangeCardEndTime();
                break;
            case R.id.ll_member_card_customer_new_validity_period:
                try {
                    String date = tv_member_card_customer_old_validity_period.getText().toString();
                    // Moves the start of the dialog one day past the old end date, so the picker
                    // opens on the first day the extension could take.
                    date = DateUtils.addDay(1,date);
                    // Parsing uses DateUtils.YYYYMMDD, which must match the format that
                    // getDateTYYYYMMDD wrote into the old field; otherwise a ParseException is
                    // thrown.
                    SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.YYYYMMDD);
                    Date nowDate = formatter.parse(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(nowDate);
                    // The dialog writes the chosen date into the new-period TextView, and save
                    // later reads it back from there.
                    DateUtils.showDateDialogYearMonthDay(tv_member_card_customer_new_validity_period, this, calendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the request from the card's ID and the new-period text exactly as displayed, so the
     * server receives the date in the display format.
     */
    private void ChangeCardEndTime() {
        ChangeCardEndTimeModel changeCardEndTimeModel = new ChangeCardEndTimeModel();
        changeCardEndTimeModel.setCustCardId(memberCard.getId());
        changeCardEndTimeModel.setEndTime(tv_member_card_customer_new_validity_period.getText().toString());
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .ChangeCardEndTime(changeCardEndTimeModel)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_save_loading, mDisposable) {
                    @Override
                    public void onSuccess(String model, int code, String message) {
                        ToastUtil.show("保存成功");
                        // The screen closes only after a successful save.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {

                    }
                });
    }
}
