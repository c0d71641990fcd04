/*
 * Shows an employee's results and sales for today, optionally filtered by a marketing activity,
 * and links to payment details, withdrawal and commission ranking. initViews reads the employee
 * and the activity from intent extras, falling back to the current user's UID and an empty
 * ActivityId that stands for all activities, then loads the account info. Choosing an activity in
 * ActiveSelectActivity updates ActivityId and reloads. When the user's DMSAccountType is nonzero,
 * onResume also fetches the balance, which is handed to the withdrawal screen.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.PaymentWithdrawalDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.ActiveSelectActivity;
import com.tordetra.palmeshopcarefree.activity.my.wallet.WithdrawActivity;
import com.tordetra.palmeshopcarefree.activity.verification.RankingActivity;
import com.tordetra.palmeshopcarefree.entity.AccountBalance;
import com.tordetra.palmeshopcarefree.entity.AchievementRankDetail;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccountInfo;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

public class EmployeesAccountActivity extends BaseActivity {

    @BindView(R.id.tv_today_results_price)
    TextView tv_today_results_price;
    @BindView(R.id.tv_today_results)
    TextView tv_today_results;
    @BindView(R.id.tv_today_sell_num)
    TextView tv_today_sell_num;
    @BindView(R.id.tv_today_sell)
    TextView tv_today_sell;
    @BindView(R.id.ll_payment_details)
    LinearLayout ll_payment_details;
    @BindView(R.id.ll_withdrawal)
    LinearLayout ll_withdrawal;
    @BindView(R.id.ll_commission_ranked)
    LinearLayout ll_commission_ranked;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_active_name)
    TextView tv_active_name;
    @BindView(R.id.ll_active_name)
    LinearLayout ll_active_name;

    String token;
    /**
     * Empty means no activity filter; the label then shows 全部.
     */
    String ActivityId = "";
    /**
     * Holds either the ranked member's MemId or the current user's UID as a string.
     */
    String EmployeesId = "";
    AchievementRankDetail achievementRankDetail;
    ActivityListBean activityListBean;
    /**
     * Null until GetAccountBalance succeeds, and never fetched when DMSAccountType is 0; the
     * withdrawal click passes whatever value is held at that moment.
     */
    AccountBalance accountBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_account);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is refreshed after returning from the withdrawal
        // screen.
        if (user.getDMSAccountType() != 0) {
            //获取账户余额
            GetAccountBalance();
        }
    }

    @Override
    protected void initViews() {
        token = SharedTools.getString(SharedTools.Token);
        achievementRankDetail = (AchievementRankDetail) getIntent().getSerializableExtra("achievementRankDetail");
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        // Account type 0 hides ll_content; onResume skips the balance request for the same type.
        if (user.getDMSAccountType() == 0){
            ll_content.setVisibility(View.GONE);
        }
        // The member name is used only when non-empty: MemName "A" gives the title "A账户", and a
        // missing or empty name gives plain "账户".
        if (achievementRankDetail != null && !TextUtils.isEmpty(achievementRankDetail.getMemName())) {
            setTitle(achievementRankDetail.getMemName() + "账户");
        } else {
            setTitle("账户");
        }
        if (activityListBean == null) {
            tv_active_name.setText("全部");
        } else {
            tv_active_name.setText(activityListBean.getAcName());
            ActivityId = activityListBean.getActivityId();
        }
        if (achievementRankDetail != null) {
            EmployeesId = achievementRankDetail.getMemId();
        } else {
            // Concatenating with "" turns the UID into the string the request expects.
            EmployeesId = user.getUID() + "";
        }
        // The first load happens here, once per creation; later loads follow each activity choice.
        GetEmployeeAccountInfo();
    }

    @OnClick({R.id.ll_payment_details, R.id.ll_withdrawal, R.id.ll_commission_ranked, R.id.ll_active_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_active_name:
                //活动
                Intent intent0 = new Intent(EmployeesAccountActivity.this, ActiveSelectActivity.class);
                intent0.putExtra(TYPE, 7303);
                // onActivityResult checks neither requestCode nor resultCode; it reacts to any
                // Intent that comes back.
                startActivityForResult(intent0, 7303);
                break;
            case R.id.ll_payment_details:
                //收支明细
                Intent intent1 = new Intent(EmployeesAccountActivity.this, PaymentWithdrawalDetailsActivity.class);
                intent1.putExtra("EmployeeId", EmployeesId);
                if (activityListBean != null){
                    intent1.putExtra("ActivityListBean", activityListBean);
                }
                startActivity(intent1);
                break;
            case R.id.ll_withdrawal:
                Intent marketingWithdraw = new Intent(this, WithdrawActivity.class);
                // accountBalance may still be null here if the balance was never loaded.
                marketingWithdraw.putExtra("accountBalance", accountBalance);
                startActivity(marketingWithdraw);
                break;
            case R.id.ll_commission_ranked:
                Intent intent2 = new Intent(EmployeesAccountActivity.this, RankingActivity.class);
                if (activityListBean != null){
                    intent2.putExtra("ActivityListBean", activityListBean);
                }
                startActivity(intent2);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned Intent, the filter and the data stay unchanged; with an Intent that has
        // no ActivityListBean, the filter resets to all.
        if (data != null) {
            activityListBean = (ActivityListBean) data.getSerializableExtra("ActivityListBean");
            if (activityListBean != null) {
                tv_active_name.setText(activityListBean.getAcName());
                ActivityId = activityListBean.getActivityId();
            } else {
                tv_active_name.setText("全部");
                ActivityId = "";
            }
            GetEmployeeAccountInfo();
        }
    }

    //获取员工账户信息
    private void GetEmployeeAccountInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEmployeeAccountInfo(token, user.getDMSShopCode(), 12,EmployeesId,ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<EmployeeAccountInfo>(EmployeesAccountActivity.this,R.string.app_dialog_getData,false,mDisposable) {
                    @Override
                    public void onSuccess(EmployeeAccountInfo result, int resultCode, String message) {
                        if (result != null){
                            // The same achievement value fills both the large figure and the
                            // sentence-style line.
                            tv_today_results_price.setText(Util.doubleTwo(result.getTodayAchievement()));
                            tv_today_results.setText("今日业绩 " +Util.doubleTwo(result.getTodayAchievement())+" 元");
                            // Prefixing "" makes the count text, since setText with a plain int
                            // would be read as a resource id.
                            tv_today_sell_num.setText(""+result.getTodaySell());
                            tv_today_sell.setText("今日出售 "+result.getTodaySell()+" 个");
                        }
                    }
                });
    }

    private void GetAccountBalance() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetAccountBalance(user.getDMSAccountType() + "", SharedTools.getString(SharedTools.Token), "12",user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<AccountBalance>(EmployeesAccountActivity.this, mDisposable) {

                    @Override
                    public void onSuccess(AccountBalance accountBalancea, int resultCode, String message) {
                        // Only stored here; nothing on this screen displays it, and it is used
                        // only by the withdrawal click.
                        accountBalance = accountBalancea;
                    }
                });
    }
}
