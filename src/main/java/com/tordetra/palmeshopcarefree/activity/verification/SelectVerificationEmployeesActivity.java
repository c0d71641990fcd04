/*
 * Lets the user choose which shop employees hold write-off authorization for one activity, then
 * submits that choice. onCreate reads the token and the activity from the intent. onResume loads
 * that activity's employee list, and each change to the search text reloads it without the loading
 * dialog. Row taps, row checkboxes and the select-all box all set isCheck and hasRole together (1
 * on, 0 off) on the shared dataList, then recount num for the button label. The button sends every
 * loaded employee with their current hasRole, and a successful reply closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.AddAccountActivity;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.VerificationManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveItem;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

public class SelectVerificationEmployeesActivity extends BaseActivity {

    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.rcv)
    MyRecyclerView rcv;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.tv_verification)
    TextView tv_verification;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_creat_account)
    TextView tv_creat_account;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Count of checked rows shown in the button label; each click handler and each list load
     * recomputes it from scratch.
     */
    int num;
    String token;
    private String keyWords = "";
    /**
     * Sequence number of the latest list request; replies carrying an older number are dropped, so
     * a slow earlier search cannot overwrite a newer result.
     */
    private int listRequestId;
    Dialog dialog;
    VerificationManagementAdapter verificationManagementAdapter;
    /**
     * Handed to the adapter at construction, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private List<EShopEmployee> dataList;
    /**
     * Rebuilt from dataList on every submit.
     */
    private List<EmpAchievementsByActiveItem> selectList;
    //活动id
    String ActivityId = "";
    ActivityListBean activityListBean;
    /**
     * Built on the first submit and reused afterwards; only its employee list changes between
     * submits.
     */
    EmpAchievementsByActiveRequest empAchievementsByActiveRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_verification_employees);
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        if (activityListBean != null) {
            ActivityId = activityListBean.getActivityId();
        }
        initBaseViews();
        // initViews creates dataList and the adapter, so it has to run here, before onResume
        // starts the first load that writes into them.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from AddAccountActivity, so a newly
        // created employee appears in the list.
        GetEShopAPPEmployeeList(true);
    }

    @Override
    protected void initViews() {
        setTitle("选择员工");
        set.setHint("搜索您想要的手机号/备注名");
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                // The request reads the keyWords field, so it is stored before the reload.
                keyWords = text;
                GetEShopAPPEmployeeList(false);
            }
        });
        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        rcv.setLayoutManager(new LinearLayoutManager(this));
        verificationManagementAdapter = new VerificationManagementAdapter(dataList, this, false);
        rcv.setAdapter(verificationManagementAdapter);
        verificationManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Toggles the row; hasRole is kept in step because submit sends hasRole, not
                // isCheck.
                if (dataList.get(position).isCheck) {
                    dataList.get(position).isCheck = false;
                    dataList.get(position).setHasRole(0);
                } else {
                    dataList.get(position).isCheck = true;
                    dataList.get(position).setHasRole(1);
                }
                verificationManagementAdapter.notifyDataSetChanged();
                // Recounts the whole list, e.g. 3 rows with 2 checked gives num 2 and clears
                // select-all; on an empty list the flag stays true.
                num = 0;
                boolean isSelectAll = true;
                for (EShopEmployee eShopEmployee : dataList) {
                    if (eShopEmployee.isCheck) {
                        num += 1;
                    } else {
                        isSelectAll = false;
                    }
                }
                cb_select_all.setChecked(isSelectAll);
                tv_verification.setText("核销授权(" + num + ")");
            }
        });
        verificationManagementAdapter.setOnClickItemListener(new VerificationManagementAdapter.OnClickItemListener() {
            @Override
            public void OnCreateClick(View view, int position) {
            }

            @Override
            public void OnCheckClick(View view, int position) {
                CheckBox checkBox = (CheckBox) view;
                // The checkbox has already toggled itself when this runs, so its new state is
                // copied into the model.
                dataList.get(position).isCheck = checkBox.isChecked();
                if (checkBox.isChecked()) {
                    dataList.get(position).setHasRole(1);
                } else {
                    dataList.get(position).setHasRole(0);
                }
                verificationManagementAdapter.notifyDataSetChanged();
                num = 0;
                boolean isSelectAll = true;
                for (EShopEmployee eShopEmployee : dataList) {
                    if (eShopEmployee.isCheck) {
                        num += 1;
                    } else {
                        isSelectAll = false;
                    }
                }
                cb_select_all.setChecked(isSelectAll);
                tv_verification.setText("核销授权(" + num + ")");
            }
        });
    }

    @OnClick({R.id.cb_select_all, R.id.tv_verification, R.id.tv_creat_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_creat_account:
                // 新建员工
                Intent intent = new Intent(SelectVerificationEmployeesActivity.this, AddAccountActivity.class);
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
            case R.id.tv_verification:
                // With nothing loaded, the button closes the screen without sending a request.
                if (dataList.size() == 0) {
                    finish();
                } else {
                    SetEmpAuthorizationOneActivity();
                }
                break;
            case R.id.cb_select_all:
                // The box has already toggled, so its new state is applied to every row.
                for (EShopEmployee eShopEmployee : dataList) {
                    eShopEmployee.isCheck = cb_select_all.isChecked();
                    if (cb_select_all.isChecked()) {
                        eShopEmployee.setHasRole(1);
                    } else {
                        eShopEmployee.setHasRole(0);
                    }
                }
                verificationManagementAdapter.notifyDataSetChanged();

                if (cb_select_all.isChecked()) {
                    num = dataList.size();
                } else {
                    num = 0;
                }
                tv_verification.setText("核销授权(" + num + ")");
                break;
        }
    }

    /**
     * 获取门店员工列表
     */
    private void GetEShopAPPEmployeeList(boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // Pre-increments, then captures the new value so the reply can be matched to this request.
        final int requestId = ++listRequestId;
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAPPEmployeeList(token, user.getDMSShopCode(), 12, keyWords, ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<EShopEmployee>>(SelectVerificationEmployeesActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(List<EShopEmployee> pojo, int resultCode, String message) {
                        // A newer request has started since this one; ignore this reply and leave
                        // the dialog to the newer reply.
                        if (requestId != listRequestId) {
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dataList.clear();
                        num = 0;
                        // Server hasRole 1 marks a row checked. While select-all is on, every
                        // other row is also granted locally, e.g. 5 returned with 2 granted gives
                        // num 5 rather than 2.
                        if (pojo != null && pojo.size() > 0) {
                            for (EShopEmployee eShopEmployee : pojo) {
                                if (eShopEmployee.getHasRole() == 1) {
                                    eShopEmployee.isCheck = true;
                                    num += 1;
                                } else if (cb_select_all.isChecked()) {
                                    eShopEmployee.setHasRole(1);
                                    eShopEmployee.isCheck = true;
                                    num += 1;
                                }
                            }
                            dataList.addAll(pojo);
                        }
                        tv_verification.setText("核销授权(" + num + ")");
                        // No results with no keyword shows the no-data layout; no results for a
                        // search keeps the content layout and shows the empty placeholder instead.
                        if (dataList.size() == 0 && keyWords.equals("")) {
                            ll_no_data.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            if (dataList.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rcv.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rcv.setVisibility(View.VISIBLE);
                            }
                        }
                        verificationManagementAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        // On failure only the dialog is dismissed; the previous list and num stay
                        // as they were.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 修改员工核销权限
     */
    private void SetEmpAuthorizationOneActivity() {
        if (empAchievementsByActiveRequest == null) {
            empAchievementsByActiveRequest = new EmpAchievementsByActiveRequest();
            empAchievementsByActiveRequest.setPlatformType(12);
            empAchievementsByActiveRequest.setToken(token);
            empAchievementsByActiveRequest.setShopCode(user.getDMSShopCode());
            empAchievementsByActiveRequest.setActivityId(ActivityId);
        }
        // Cleared first so repeated submits do not accumulate items.
        selectList.clear();
        // Sends every loaded row, granted or not, so unchecked employees go out with hasRole 0.
        for (EShopEmployee eShopEmployee : dataList) {
            EmpAchievementsByActiveItem empAchievementsByActiveItem = new EmpAchievementsByActiveItem();
            empAchievementsByActiveItem.setMemID(eShopEmployee.getEmployeeId());
            empAchievementsByActiveItem.setHasRole(eShopEmployee.getHasRole());
            selectList.add(empAchievementsByActiveItem);
        }
        empAchievementsByActiveRequest.setAuthorizationEmployeeList(selectList);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SetEmpAuthorizationOneActivity(empAchievementsByActiveRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        // A null response counts as a failed authorization and leaves the screen
                        // open.
                        if (response == null) {
                            ToastUtil.show("授权失败");
                            return;
                        }
                        if (response.isSuccess()) {
                            ToastUtil.show("授权成功");
                            finish();
                        } else {
                            // The server message is shown and the screen stays open for another
                            // try.
                            ToastUtil.show("" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors show a toast; selections are kept.
                        ToastUtil.show("网络出现错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
