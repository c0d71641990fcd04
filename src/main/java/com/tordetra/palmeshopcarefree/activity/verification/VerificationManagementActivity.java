/*
 * Shows a shop's employees for write-off authorization, lets the user tick employees, and sends
 * the ticked set to commission setup, per-activity authorization or a bulk grant-all request. The
 * list is reloaded from CarShopApiService on every onResume, after a successful grant and on every
 * search text change. Each load replaces dataList and rebuilds selectList, so the rows, their
 * isCheck flags, selectList and the header check box stay in step. selectList holds the same
 * EShopEmployee objects as dataList. Responses from superseded loads are dropped by comparing a
 * per-call id with listRequestId.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.AddAccountActivity;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeeInformationActivity;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.VerificationManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

public class VerificationManagementActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rcv_verification_management)
    RecyclerView rcv_verification_management;
    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.cb_verification_management)
    CheckBox cb_verification_management;
    @BindView(R.id.tv_verification_management_set_commission)
    TextView tv_verification_management_set_commission;
    @BindView(R.id.tv_verification_management_verification_all)
    TextView tv_verification_management_verification_all;
    @BindView(R.id.tv_verification_management_verification_select)
    TextView tv_verification_management_verification_select;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_creat_account)
    TextView tv_creat_account;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Loading dialog, created on the first load that asks for it and reused afterwards; a
     * successful or failed load that is still current dismisses it.
     */
    Dialog dialog;
    String token;

    /**
     * The adapter is given dataList itself, so dataList is always cleared and refilled in place
     * rather than replaced, or the adapter would keep showing the old list.
     */
    VerificationManagementAdapter verificationManagementAdapter;
    private List<EShopEmployee> dataList;
    /**
     * Ticked subset of dataList, usually rebuilt from scratch rather than patched, so its order
     * follows dataList.
     */
    private List<EShopEmployee> selectList;
    /**
     * Built on the first bulk grant only, so its token, shop code and platform value stay as first
     * set; only the employee list is replaced on each grant.
     */
    EmpAchievementsRequest empAchievementsRequest;
    private int httpType;
    /**
     * Current search text sent as the filter; an empty value also decides whether a zero-row
     * result shows the no-data layout or the empty-result layout.
     */
    private String keyWords = "";
    private int size = 20;
    private int page = 1;
    /**
     * Incremented by every load; only the load whose captured id still equals this value may touch
     * the lists or the views.
     */
    private int listRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_management);
        ButterKnife.bind(this);
        // Read once here and reused by every request this screen sends.
        token = SharedTools.getString(SharedTools.Token);
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in the screens launched from here appear on
        // return, and it also runs right after onCreate.
        GetEShopAPPEmployeeList(true);
    }

    @Override
    protected void initViews() {
        setTitle(R.string.verification_management);
        set.setHint("搜索您想要的员工姓名/手机号");
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String content) {
                // Each text change starts a load without the loading dialog; an earlier load still
                // in flight is ignored when it returns, because its id is no longer the latest.
                keyWords = content;
                httpType = 0;
                page = 1;
                GetEShopAPPEmployeeList(false);
            }
        });

        // Both lists must exist before the adapter is built, since it keeps the dataList
        // reference.
        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        rcv_verification_management.setLayoutManager(new LinearLayoutManager(this));
        verificationManagementAdapter = new VerificationManagementAdapter(dataList, this, true);
        rcv_verification_management.setAdapter(verificationManagementAdapter);
        verificationManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent1 = new Intent(VerificationManagementActivity.this, EmployeeInformationActivity.class);
                intent1.putExtra("EmployeeId", dataList.get(position).getEmployeeId());
                intent1.putExtra("HasSetThougtEShop", dataList.get(position).getHasSetThougtEShop());
                startActivity(intent1);
            }
        });

        verificationManagementAdapter.setOnClickItemListener(new VerificationManagementAdapter.OnClickItemListener() {
            @Override
            public void OnCheckClick(View view, int position) {
                // The check box has already toggled by the time this runs, so its state is copied
                // into the row, then selectList is rebuilt by scanning every row. The header is
                // ticked only if no row is unticked: with three rows, ticking the third while the
                // other two are ticked gives a selectList of three and a ticked header.
                CheckBox checkBox = (CheckBox) view;
                dataList.get(position).isCheck = checkBox.isChecked();
                selectList.clear();
                boolean isAllCheck = true;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck) {
                        selectList.add(dataList.get(i));
                    } else {
                        isAllCheck = false;
                    }
                }
                cb_verification_management.setChecked(isAllCheck);
            }

            @Override
            public void OnCreateClick(View view, int position) {
                // Opens account creation with TYPE 1, prefilling the name and mobile only when
                // that row has non-empty values.
                Intent intent = new Intent(VerificationManagementActivity.this, AddAccountActivity.class);
                intent.putExtra(TYPE, 1);
                if (!TextUtils.isEmpty(dataList.get(position).getNickName())) {
                    intent.putExtra("UserName", dataList.get(position).getNickName());
                }
                if (!TextUtils.isEmpty(dataList.get(position).getMobile())) {
                    intent.putExtra("Mobile", dataList.get(position).getMobile());
                }
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.cb_verification_management, R.id.iv_right,
            R.id.tv_verification_management_set_commission, R.id.tv_verification_management_verification_all,
            R.id.tv_verification_management_verification_select, R.id.tv_creat_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                toActivity(VerificationInvalidRecordsActivity.class);
                break;
            case R.id.cb_verification_management:
                // The header box's new state is pushed to every row, then the selection becomes
                // either all rows or none.
                for (EShopEmployee eShopEmployee : dataList) {
                    eShopEmployee.isCheck = cb_verification_management.isChecked();
                }
                verificationManagementAdapter.notifyDataSetChanged();
                if (cb_verification_management.isChecked()) {
                    selectList.clear();
                    selectList.addAll(dataList);
                } else {
                    selectList.clear();
                }
                break;
            case R.id.tv_verification_management_set_commission:
                // Each of the three batch actions stops with a toast when no employee is ticked.
                if (selectList.size() == 0) {
                    ToastUtil.show("请选择员工");
                    return;
                }
                // The commission screen opens only if the permission check passes; the selection
                // travels as a JSON string built by GsonUtil.
                if (Util.getPermission(Permission.AppMTCommission, this)) {
                    Intent intent1 = new Intent(this, CommissionSetActivity.class);
                    intent1.putExtra("selectList", GsonUtil.getInstance().toJson(selectList));
                    startActivity(intent1);
                }
                break;
            case R.id.tv_verification_management_verification_all:
                if (selectList.size() == 0) {
                    ToastUtil.show("请选择员工");
                    return;
                }
                // The bulk grant runs only after the user confirms; cancelling does nothing.
                MessageDialog dialog1 = new MessageDialog(this, "若开启，该员工拥有所有活动的核销权限（包括之后新增的活动）核销权限", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        AllWriteOffAutoAuthorization();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog1.show();
                break;
            case R.id.tv_verification_management_verification_select:
                if (selectList.size() == 0) {
                    ToastUtil.show("请选择员工");
                    return;
                }
                Intent intent1 = new Intent(this, VerificationAuthorizationActivity.class);
                intent1.putExtra("selectList", GsonUtil.getInstance().toJson(selectList));
                startActivity(intent1);
                break;
            case R.id.tv_creat_account:
                Intent intent = new Intent(this, AddAccountActivity.class);
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
        }
    }

    private void GetEShopAPPEmployeeList(boolean isShow) {
        if (isShow) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // Captured per call so the callbacks below can tell whether a newer load has started
        // since.
        final int requestId = ++listRequestId;
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetEShopAPPEmployeeList(token, user.getDMSShopCode(), 12, keyWords, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<EShopEmployee>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<EShopEmployee> data, int code, String message) {
                        // A stale response returns here without touching the dialog, the lists or
                        // the layout.
                        if (requestId != listRequestId) {
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dataList.clear();
                        selectList.clear();
                        // While the header box is ticked, every newly loaded row is pre-ticked and
                        // selected, so "select all" survives reloads: five rows returned gives a
                        // selectList of five.
                        if (data != null && data.size() > 0) {
                            if (cb_verification_management.isChecked()) {
                                for (EShopEmployee eShopEmployee : data) {
                                    eShopEmployee.isCheck = true;
                                }
                                selectList.addAll(data);
                            }
                            dataList.addAll(data);
                        }
                        // With no rows and no search text, the no-data layout replaces the whole
                        // content; with search text, the content stays and only the list swaps to
                        // the empty view.
                        if (dataList.size() == 0 && keyWords.equals("")) {
                            ll_no_data.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            if (dataList.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rcv_verification_management.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rcv_verification_management.setVisibility(View.VISIBLE);
                            }
                        }
                        verificationManagementAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (requestId != listRequestId) {
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failure clears the rows and the selection, then picks the layout from
                        // the search text in the same way as an empty success.
                        dataList.clear();
                        selectList.clear();
                        verificationManagementAdapter.notifyDataSetChanged();
                        if (keyWords.equals("")) {
                            ll_no_data.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            if (dataList.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rcv_verification_management.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rcv_verification_management.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void AllWriteOffAutoAuthorization() {
        // Filled once; the token and shop code set here are reused by every later grant.
        if (empAchievementsRequest == null) {
            empAchievementsRequest = new EmpAchievementsRequest();
            empAchievementsRequest.setPlatformType(12);
            empAchievementsRequest.setToken(token);
            empAchievementsRequest.setShopCode(user.getDMSShopCode());
        }
        // The current selection is set before each send, so repeated grants use whatever is ticked
        // at that moment.
        empAchievementsRequest.setEmployeeIdList(selectList);
        NetWorkManager.getServiceRequest(CarShopApiService.class).AllWriteOffAutoAuthorization(empAchievementsRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    protected void onStart() {
                        // Adding this observer to mDisposable lets it be disposed together with
                        // the screen's other subscriptions.
                        mDisposable.add(this);
                    }

                    @Override
                    public void onNext(Response response) {
                        // A null or unsuccessful response shows the failure toast; on success the
                        // list is reloaded with the loading dialog, which also rebuilds the
                        // selection.
                        if (response != null && response.isSuccess()) {
                            ToastUtil.show("授权成功");
                            GetEShopAPPEmployeeList(true);
                        } else {
                            ToastUtil.show("授权失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error shows the same toast as an unsuccessful response and
                        // leaves the list and selection unchanged.
                        ToastUtil.show("授权失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
