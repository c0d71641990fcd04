/*
 * Shows one employee account and lets the shop change it. onCreate takes the account and an
 * optional Uid from the intent. Every onResume reloads the account from AccountApiService, stores
 * the reply in employeeAccount and redraws all fields through initViews. Taps reach onViewClicked:
 * edit opens AddAccountActivity, the phone row asks before calling, and the disable and status
 * rows go through SaveEmployee, which sends the whole account object. A saved status other than 1
 * is followed by EmployeeQuit on CarShopApiService, and the loading dialog is one field shared by
 * these requests.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.app.Dialog;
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
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.EmployeeQuitSend;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/***账号详情
 ***/
public class AccountDetailsActivity extends BaseActivity {
    /**
     * Account on screen. It starts as the intent extra and is replaced by each reload.
     * SaveEmployee edits it in place before sending it, so it must be set before the first
     * onResume.
     */
    EmployeeAccount employeeAccount;
    @BindView(R.id.civ_account_details_avatar)
    CircleImageView civ_account_details_avatar;
    @BindView(R.id.tv_account_details_name)
    TextView tv_account_details_name;
    @BindView(R.id.tv_account_details_moblie)
    TextView tv_account_details_moblie;
    @BindView(R.id.tv_account_details_position)
    TextView tv_account_details_position;
    @BindView(R.id.tv_account_details_moblie_one)
    TextView tv_account_details_moblie_one;
    @BindView(R.id.tv_account_details_shop_name)
    TextView tv_account_details_shop_name;
    @BindView(R.id.tv_account_details_position_one)
    TextView tv_account_details_position_one;
    @BindView(R.id.tv_account_details_identity_card)
    TextView tv_account_details_identity_card;
    @BindView(R.id.tv_account_details_city)
    TextView tv_account_details_city;
    @BindView(R.id.tv_account_details_detailed_address)
    TextView tv_account_details_detailed_address;
    @BindView(R.id.tv_account_details_entry_time)
    TextView tv_account_details_entry_time;
    @BindView(R.id.tv_account_details_basic_salary)
    TextView tv_account_details_basic_salary;
    @BindView(R.id.tv_account_details_account)
    TextView tv_account_details_account;
    @BindView(R.id.tv_account_details_pwd)
    TextView tv_account_details_pwd;
    @BindView(R.id.fl_account_details_permission)
    FluidLayout fl_account_details_permission;
    @BindView(R.id.tv_account_details_name_icon)
    TextView tv_account_details_name_icon;
    @BindView(R.id.ll_account_details_edit)
    LinearLayout llAccountDetailsEdit;
    @BindView(R.id.tv_account_details_disabled)
    TextView tv_account_details_disabled;
    @BindView(R.id.tv_account_details_dimission)
    TextView tv_account_details_dimission;
    @BindView(R.id.ll_account_details_disabled)
    LinearLayout ll_account_details_disabled;
    @BindView(R.id.ll_account_details_permission)
    LinearLayout ll_account_details_permission;
    /**
     * Loading dialog of the latest request. Each request overwrites it; for a status change other
     * than to 1 it stays open across SaveEmployee and then EmployeeQuit.
     */
    Dialog dialog;
    /**
     * Sent with the info query; it stays empty unless the intent supplies a non-empty value.
     */
    String Uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        ButterKnife.bind(this);
        setTitle(R.string.account_details_title);
        // The extra must be present, because GetEmployeeInfo reads its employee id on the first
        // onResume.
        employeeAccount = (EmployeeAccount) getIntent().getSerializableExtra("employeeAccount");
        String uid = getIntent().getStringExtra("Uid");
        if (!TextUtils.isEmpty(uid)){
            Uid=uid;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes saved in AddAccountActivity appear once
        // the user comes back here.
        GetEmployeeInfo();
    }

    /**
     * Fills every field from employeeAccount. GetEmployeeInfo calls it after each reload, so
     * running it again must leave the same screen rather than add to it.
     */
    @Override
    protected void initViews() {
        tv_account_details_name.setText(employeeAccount.getEmployeeName());
        tv_account_details_moblie.setText(employeeAccount.getMobile());
        // The position badge is hidden when the position is null or empty, and shown otherwise.
        if (employeeAccount.getPosition() != null && !employeeAccount.getPosition().equals("")) {
            tv_account_details_position.setText(employeeAccount.getPosition());
            tv_account_details_position.setVisibility(View.VISIBLE);
        } else {
            tv_account_details_position.setVisibility(View.GONE);
        }
        // The avatar text is the first character of the name. It is cleared for a null or empty
        // name so substring cannot throw.
        if (employeeAccount.getEmployeeName() != null && employeeAccount.getEmployeeName().length() > 0) {
            tv_account_details_name_icon.setText(employeeAccount.getEmployeeName().substring(0, 1));

        } else {
            tv_account_details_name_icon.setText("");
        }
        tv_account_details_moblie_one.setText(employeeAccount.getMobile());
        tv_account_details_shop_name.setText(user.getShopName());
        tv_account_details_position_one.setText(employeeAccount.getPosition());
        tv_account_details_identity_card.setText(employeeAccount.getIDCard());
        tv_account_details_city.setText(employeeAccount.getProvince() + " " + employeeAccount.getCity());
        tv_account_details_detailed_address.setText(employeeAccount.getAddress());
        tv_account_details_entry_time.setText(DateUtils.getDateTYYYYMMDD(employeeAccount.getHiredate()));
        tv_account_details_basic_salary.setText("￥" + Util.doubleTwo(Double.valueOf(employeeAccount.getWage())));
        tv_account_details_account.setText(employeeAccount.getUserName());
        // A non-empty account name means a login exists; the password itself is never shown, only
        // six asterisks.
        if (employeeAccount.getUserName() != null && !employeeAccount.getUserName().equals("")) {
            tv_account_details_pwd.setText("******");
        } else {
            tv_account_details_pwd.setText("");
        }
        // Old tags are cleared first: initViews runs on each reload and would otherwise add every
        // permission tag again.
        fl_account_details_permission.removeAllViews();
        if (employeeAccount.getPowerList().size() > 0) {
            for (int i = 0; i < employeeAccount.getPowerList().size(); i++) {
                // One tag per permission, inflated without a parent and added with wrap-content
                // size and 12 px margins on each side.
                View psTagView = layoutInflater.inflate(R.layout.customer_label_item_two, null);
                TextView tv_account_details_permission_name = psTagView.findViewById(R.id.tv_customer_label_item);
                tv_account_details_permission_name.setText(employeeAccount.getPowerList().get(i).getPowerName());
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(12, 12, 12, 12);
                fl_account_details_permission.addView(psTagView, params);
            }
        }
        // The enable/disable row appears only for accounts with a login name. Its label names the
        // action a tap will do: a login user sees 停用, any other account sees 启用.
        if (employeeAccount.getUserName() != null && !employeeAccount.getUserName().equals("")) {
            ll_account_details_disabled.setVisibility(View.VISIBLE);
            if (employeeAccount.isLoginUser()) {
                tv_account_details_disabled.setText("停用");
            } else {
                tv_account_details_disabled.setText("启用");
            }
        } else {
            ll_account_details_disabled.setVisibility(View.GONE);
        }
        // The status label also names the action: status 1 shows 离职, any other value shows 在职.
        if (employeeAccount.getStatus() == 1) {
            tv_account_details_dimission.setText("离职");
        } else {
            tv_account_details_dimission.setText("在职");
        }
        // The permission section is hidden after the tags are built, whatever the list holds.
        ll_account_details_permission.setVisibility(View.GONE);

    }

    @OnClick({R.id.iv_account_details_update, R.id.ll_account_details_edit, R.id.ll_account_details_dimission, R.id.ll_account_details_disabled, R.id.ll_account_details_moblie_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both edit controls fall through to one branch that opens AddAccountActivity with
            // type 2 and the current account.
            case R.id.iv_account_details_update: //修改
            case R.id.ll_account_details_edit:
                Intent intent = new Intent(AccountDetailsActivity.this, AddAccountActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("employeeAccount", employeeAccount);
                startActivity(intent);
                break;
            case R.id.ll_account_details_dimission: //离职
                // Status toggles between 1 and 3: from 1 it saves 3, from any other value it saves
                // 1, and the login flag is kept as it is.
                if (employeeAccount.getStatus() == 1) {
                    SaveEmployee(employeeAccount.isLoginUser(), 3, 2);
                } else {
                    SaveEmployee(employeeAccount.isLoginUser(), 1, 2);
                }
                break;
            case R.id.ll_account_details_disabled: //停用 启用
                // Saves the opposite login flag and keeps the current status.
                if (employeeAccount.isLoginUser()) {
                    SaveEmployee(false, employeeAccount.getStatus(), 1);
                } else {
                    SaveEmployee(true, employeeAccount.getStatus(), 1);
                }
                break;
            case R.id.ll_account_details_moblie_one:  //拨打电话
                // The call is placed only when the dialog is confirmed; cancel does nothing.
                MessageDialog messageDialog = new MessageDialog(this, employeeAccount.getMobile(), new MessageDialog.OnClickListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick() {
                        Util.call(employeeAccount.getMobile(), AccountDetailsActivity.this);
                    }
                });
                messageDialog.show();
                messageDialog.setTitle("拨打电话");
                break;
        }
    }

    /**
     * 启用/停用账号（type 为 1），或修改在职状态（type 为 2）
     */
    private void SaveEmployee(boolean isLoginUser, int status, final int type) {
        // Type 1 changes only the login flag, type 2 only the status. Example: status 1, dimission
        // tapped, so status 3 and type 2 arrive here; on success, since status is not 1,
        // EmployeeQuit runs next.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        // The old values are kept so onFailure can put them back.
        final boolean oldLoginUser = employeeAccount.isLoginUser();
        final int oldStatus = employeeAccount.getStatus();
        // The new values are written before the call because employeeAccount itself is the request
        // body.
        employeeAccount.setLoginUser(isLoginUser);
        employeeAccount.setStatus(status);
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .SaveEmployee(employeeAccount)
                .compose(SchedulerProvider.getInstance().<Boolean>applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, this.mDisposable) {
                    @Override
                    public void onSuccess(Boolean result, int resultCode, String message) {
                        // For type 1 the label switches to the opposite action and a toast reports
                        // the new state.
                        if (type == 1) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            if (isLoginUser) {
                                ToastUtil.show("账号已启用");
                                tv_account_details_disabled.setText("停用");
                            } else {
                                ToastUtil.show("账号已停用");
                                tv_account_details_disabled.setText("启用");
                            }
                            employeeAccount.setLoginUser(isLoginUser);
                        } else if (status == 1) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("操作成功");
                            tv_account_details_dimission.setText("离职");
                            employeeAccount.setStatus(status);
                        } else {
                            // Any other status, 3 from the toggle, also goes to EmployeeQuit. The
                            // loading dialog stays up until that call ends.
                            EmployeeQuit(isLoginUser, status, type);

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Both values changed before the request are restored, so the object again
                        // holds what it had before the tap.
                        employeeAccount.setLoginUser(oldLoginUser);
                        employeeAccount.setStatus(oldStatus);
                    }
                });
    }

    /**
     * 查询员工信息
     */
    private void GetEmployeeInfo() {
        // Queries the account by its employee id, as a string, and Uid. The reply replaces
        // employeeAccount before the screen is redrawn.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetEmployeeInfo(employeeAccount.getEmployeeId()+"", Uid, true)
                .compose(SchedulerProvider.getInstance().<EmployeeAccount>applySchedulers())
                .subscribe(new Observer<EmployeeAccount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in mDisposable with the activity's other subscriptions.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(EmployeeAccount result) {
                        // The reply replaces the local object, so later saves send the server's
                        // copy.
                        employeeAccount = result;
                        initViews();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The dialog closes on completion or on error, not in onNext.
                        dialog.dismiss();
                    }
                });
    }


    /**
     * 同步员工在职状态
     */
    private void EmployeeQuit(boolean isLoginUser, int status, final int type) {
        // Sends the quit request built from the employee's mobile, the logged-in user's shop code,
        // the stored token and the employee uid. Only the status is set locally; employeeAccount
        // already holds it, because SaveEmployee set it before its own request.
        EmployeeQuitSend employeeQuitSend = new EmployeeQuitSend();
        employeeQuitSend.setEmployeeMobile(employeeAccount.getMobile());
        employeeQuitSend.setPlatformType(12);
        employeeQuitSend.setShopCode(user.getDMSShopCode());
        employeeQuitSend.setToken(SharedTools.getString(SharedTools.Token));
        employeeQuitSend.setEmployeeUID(employeeAccount.getUid());
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .EmployeeQuit(employeeQuitSend)
                .compose(SchedulerProvider.getInstance().<Boolean>applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, this.mDisposable, false) {
                    @Override
                    public void onSuccess(Boolean result, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A false result shows a failure toast and leaves the label and status as
                        // they were.
                        if (result) {
                            ToastUtil.show("操作成功");
                            tv_account_details_dimission.setText("在职");
                            employeeAccount.setStatus(status);
                        } else {
                            ToastUtil.show("操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A request failure takes the same path as a true result: success toast,
                        // 在职 label, status set.
                        ToastUtil.show("操作成功");
                        tv_account_details_dimission.setText("在职");
                        employeeAccount.setStatus(status);
                    }
                });
    }
}
