/*
 * Shows one employee's details and lets the user switch automatic write-off authorization on or
 * off for them. onCreate reads the token and the EmployeeId extra. onResume fetches the detail
 * every time the screen shows, stores it in eShopEmployeeDetail and renders it through
 * setDataView. Toggling the switch sends an authorize or cancel request built from selectList; if
 * that request fails, setVerificationChecked puts the switch back without sending another. Click
 * handlers open verification management, account creation or account details, and commission
 * settings; the last two need the detail to have loaded.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.verification.CommissionSetActivity;
import com.tordetra.palmeshopcarefree.activity.verification.VerificationManagementActivity;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EShopEmployeeDetail;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsRequest;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

public class EmployeeInformationActivity extends BaseActivity {

    @BindView(R.id.tv_verification_management)
    TextView tv_verification_management;
    @BindView(R.id.sb_verification)
    SwitchButton sb_verification;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.ll_more_or_create)
    LinearLayout ll_more_or_create;
    @BindView(R.id.tv_commission_set)
    TextView tv_commission_set;

    /**
     * Read once in onCreate and sent with every request made here.
     */
    String token;
    /**
     * Gets a single entry holding only the EmployeeId, added once in initViews; it becomes the
     * employee list of both authorization requests.
     */
    List<EShopEmployee> selectList = new ArrayList<>();
    /**
     * Filled from the loaded detail on the first commission-settings click and reused afterwards,
     * so later reloads don't change what is sent.
     */
    List<EShopEmployee> selectListOne = new ArrayList<>();
    String EmployeeId;
    /**
     * Null until the first successful detail request; the click handlers check it and show a toast
     * instead of acting.
     */
    EShopEmployeeDetail eShopEmployeeDetail;
    /**
     * Built on the first toggle and then shared by both authorize and cancel, so it carries the
     * token and shop code from that moment.
     */
    EmpAchievementsRequest empAchievementsRequest;
    // Set while the switch is put to the server's state, so that no request goes out for it.
    boolean isSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_information);
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        EmployeeId = getIntent().getStringExtra("EmployeeId");
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each resume, so changes made in screens opened from here show when the user
        // comes back.
        GetEShopAPPEmployeeDetail();
    }

    @Override
    protected void initViews() {
        setTitle("员工信息");
        // initViews runs once from onCreate, so selectList ends up with exactly one entry.
        EShopEmployee eShopEmployee = new EShopEmployee();
        eShopEmployee.setEmployeeId(EmployeeId);
        selectList.add(eShopEmployee);
        //核销自动授权开关
        sb_verification.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked turns auto authorization on for this employee and unchecked turns it
                // off. Each change by the user sends a request at once.
                if (isSetting) {
                    return;
                }
                if (isChecked) {
                    AllWriteOffAutoAuthorization();
                } else {
                    CancelAutoAuthorization();
                }
            }
        });
    }

    private void setDataView() {
        // Reached only from onSuccess; a null result shows the toast and leaves the views as they
        // were.
        if (eShopEmployeeDetail == null) {
            ToastUtil.show("账号信息获取失败");
            return;
        }
        //是否已创建账号
        if (eShopEmployeeDetail.getHasSetThougtEShop() == 0) {
            tv_create.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.GONE);
        } else {
            tv_create.setVisibility(View.GONE);
            tv_more.setVisibility(View.VISIBLE);
        }
        // Falls back to the bundled customer_icon when the head URL is null or empty.
        if (TextUtils.isEmpty(eShopEmployeeDetail.getWeChatHeadUrl())) {
            GlideUtil.getInstance().loadImage(context, R.mipmap.customer_icon, iv_icon);
        } else {
            GlideUtil.getInstance().loadImage(context, eShopEmployeeDetail.getWeChatHeadUrl(), iv_icon);
        }
        tv_nick_name.setText(eShopEmployeeDetail.getNickName());
        tv_remark.setText(eShopEmployeeDetail.getEmployeeName());
        tv_real_name.setText(eShopEmployeeDetail.getEmployeeEShopAPPName());
        tv_phone.setText(eShopEmployeeDetail.getMobile());
        tv_time.setText(Util.getDate(eShopEmployeeDetail.getJoinCompanyTime(),"yyyy/MM/dd"));
        //是否核销自动授权
        if (eShopEmployeeDetail.getIsAuto() == 1) {
            setVerificationChecked(true);
        } else {
            setVerificationChecked(false);
        }
    }

    /**
     * The guard works only if setChecked calls the listener before it returns, because the flag is
     * cleared on the very next line.
     */
    private void setVerificationChecked(boolean checked) {
        isSetting = true;
        sb_verification.setChecked(checked);
        isSetting = false;
    }

    @OnClick({R.id.tv_verification_management, R.id.ll_more_or_create, R.id.tv_commission_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_management:
                //核销管理
                if (ActivityLifecycleHelper.build().isExistActivity(VerificationManagementActivity.class)) {
                    finish();
                } else {
                    toActivity(VerificationManagementActivity.class);
                    finish();
                }
                break;
            case R.id.ll_more_or_create:
                if (eShopEmployeeDetail == null) {
                    ToastUtil.show("账号信息获取失败");
                    return;
                }
                //是否已创建账号
                if (eShopEmployeeDetail.getHasSetThougtEShop() == 0) {
                    //创建新账号
                    Intent intent = new Intent(EmployeeInformationActivity.this, AddAccountActivity.class);
                    intent.putExtra(TYPE, 1);
                    // Nickname and mobile are added only when non-empty, so AddAccountActivity
                    // receives no extra at all rather than an empty string.
                    if (!TextUtils.isEmpty(eShopEmployeeDetail.getNickName())){
                        intent.putExtra("UserName",eShopEmployeeDetail.getNickName());
                    }
                    if (!TextUtils.isEmpty(eShopEmployeeDetail.getMobile())){
                        intent.putExtra("Mobile",eShopEmployeeDetail.getMobile());
                    }
                    startActivity(intent);
                } else {
                    //查看账号详情
                    Intent intent = new Intent(EmployeeInformationActivity.this, AccountDetailsActivity.class);
                    EmployeeAccount employeeAccount = new EmployeeAccount();
                    // The EmployeeAccount sent carries only an employee id of 0, while the
                    // detail's EmployeeUID goes in the separate Uid extra.
                    employeeAccount.setEmployeeId(0);
                    intent.putExtra("employeeAccount",employeeAccount);
                    intent.putExtra("Uid",eShopEmployeeDetail.getEmployeeUID());
                    startActivity(intent);
                }
                break;
            case R.id.tv_commission_set:
                //核销提成设置
                if (eShopEmployeeDetail == null) {
                    ToastUtil.show("账号信息获取失败");
                    return;
                }
                // Only the first click builds the entry; later clicks send the same list even
                // after the detail has been reloaded.
                if (selectListOne.size() == 0){
                    EShopEmployee eShopEmployee = new EShopEmployee();
                    eShopEmployee.setNickName(eShopEmployeeDetail.getNickName());
                    eShopEmployee.setWeChatHeadUrl(eShopEmployeeDetail.getWeChatHeadUrl());
                    eShopEmployee.setEmployeeId(eShopEmployeeDetail.getEmployeeId());
                    eShopEmployee.setEmployeeName(eShopEmployeeDetail.getEmployeeEShopAPPName());
                    selectListOne.add(eShopEmployee);
                }
                Intent intent = new Intent(this, CommissionSetActivity.class);
                // The list travels as JSON text produced by GsonUtil, not as a serializable extra.
                intent.putExtra("selectList", GsonUtil.getInstance().toJson(selectListOne));
                startActivity(intent);
                break;
            default:
        }
    }

    //获取员工账号详情
    private void GetEShopAPPEmployeeDetail() {
        // The result is stored before setDataView runs, so the click handlers see the same detail
        // that is on screen.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAPPEmployeeDetail(token, user.getDMSShopCode(), 12, EmployeeId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<EShopEmployeeDetail>(EmployeeInformationActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(EShopEmployeeDetail result, int resultCode, String message) {
                        eShopEmployeeDetail = result;
                        setDataView();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure only defers to ProgressObserver's default handling;
                        // eShopEmployeeDetail keeps its previous value, which is null on the first
                        // load.
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    //核销自动授权
    private void AllWriteOffAutoAuthorization() {
        // The request is built once and shared with CancelAutoAuthorization, whichever of the two
        // runs first.
        if (empAchievementsRequest == null) {
            empAchievementsRequest = new EmpAchievementsRequest();
            empAchievementsRequest.setPlatformType(12);
            empAchievementsRequest.setToken(token);
            empAchievementsRequest.setShopCode(user.getDMSShopCode());
            empAchievementsRequest.setEmployeeIdList(selectList);
        }
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AllWriteOffAutoAuthorization(empAchievementsRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        // A null response, or one not marked successful, counts as failure: a
                        // toast shows and the switch goes back off through the guard, so no cancel
                        // request is sent.
                        if (response == null || !response.isSuccess()) {
                            ToastUtil.show("授权失败");
                            setVerificationChecked(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors are treated the same as a rejected response.
                        ToastUtil.show("授权失败");
                        setVerificationChecked(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //取消核销自动授权
    private void CancelAutoAuthorization() {
        // Same lazy build as in AllWriteOffAutoAuthorization, so both requests share one object.
        if (empAchievementsRequest == null) {
            empAchievementsRequest = new EmpAchievementsRequest();
            empAchievementsRequest.setPlatformType(12);
            empAchievementsRequest.setToken(token);
            empAchievementsRequest.setShopCode(user.getDMSShopCode());
            empAchievementsRequest.setEmployeeIdList(selectList);
        }
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .CancelAutoAuthorization(empAchievementsRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        // Failure puts the switch back on through the guard, so no new authorize
                        // request goes out.
                        if (response == null || !response.isSuccess()) {
                            ToastUtil.show("取消授权失败");
                            setVerificationChecked(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show("取消授权失败");
                        // Errors restore the switch to on, as a rejected response does.
                        setVerificationChecked(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
