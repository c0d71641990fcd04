/*
 * Lets the user choose shop activities and grant verification authorization for them to the
 * employees passed in through the intent. onCreate decodes the "selectList" JSON extra into the
 * employee list, sets up two lists that do not scroll on their own, and then loads the activities
 * from the server into activeList. A row click or the select-all checkbox rebuilds selectList with
 * one item per chosen activity, each with hasRoles 1, and shows the count on the authorize button.
 * Pressing that button sends the employees and selectList in one request and closes the screen on
 * success.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.CommissionSetAdapter;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.CommissionSetEmployeesAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsItem;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * des：核销授权
 */
public class VerificationAuthorizationActivity extends BaseActivity {
    /**
     * Session token read from shared storage in onCreate and sent with both the activity-list
     * request and the authorization request.
     */
    String token;
    @BindView(R.id.rcv_employees)
    RecyclerView rcv_employees;
    @BindView(R.id.cb_select_active)
    CheckBox cb_select_active;
    @BindView(R.id.rcv_active)
    RecyclerView rcv_active;
    @BindView(R.id.tv_authorization)
    TextView tv_authorization;
    CommissionSetEmployeesAdapter commissionSetEmployeesAdapter;
    CommissionSetAdapter commissionSetAdapter;
    /**
     * Filled from the intent extra; it stays empty if the extra is missing or decodes to null. The
     * same list object is given to the employees adapter and to the authorization request.
     */
    List<EShopEmployee> employeesList = new ArrayList<>();
    /**
     * Created in initViews, so it must not be used before that runs. The same list is shared with
     * commissionSetAdapter, and the row-click handler reads each bean's isCheck flag from it.
     */
    List<ActivityListBean> activeList;
    /**
     * Derived state, rebuilt from scratch after every checkbox or row click and never edited item
     * by item. Its size is the number on the authorize button, and it is the list that gets sent.
     */
    List<EmpAchievementsItem> selectList = new ArrayList<>();
    /**
     * Built on the first authorization attempt and reused after that. Token, shop code and
     * employee list therefore stay as they were on the first attempt, while the authorization list
     * is replaced on each attempt.
     */
    EmpAchievementsRequest empAchievementsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_authorization);
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        String selectListJson = getIntent().getStringExtra("selectList");
        // The anonymous TypeToken carries the generic List<EShopEmployee> type to Gson, which a
        // plain class literal cannot do.
        List<EShopEmployee> selectListJsonList = GsonUtil.getInstance().fromJson(selectListJson, new TypeToken<List<EShopEmployee>>() {
        }.getType());
        if (selectListJsonList != null) {
            employeesList.addAll(selectListJsonList);
        }

        // initViews must run before the request, because the request's callback appends to
        // activeList and notifies commissionSetAdapter, and both are created in initViews.
        initBaseViews();
        initViews();
        GetEShopAppActivitysList();
    }

    @Override
    protected void initViews() {
        setTitle("核销授权");

        activeList = new ArrayList<>();
        // Two-column staggered grid whose layout manager reports that it cannot scroll vertically,
        // so the list never scrolls by itself.
        rcv_employees.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commissionSetEmployeesAdapter = new CommissionSetEmployeesAdapter(employeesList, this);
        rcv_employees.setAdapter(commissionSetEmployeesAdapter);

        commissionSetAdapter = new CommissionSetAdapter(activeList, this, true);
        rcv_active.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_active.setAdapter(commissionSetAdapter);
        // Reads every bean's isCheck flag instead of using pos, so the selection matches whatever
        // flags the adapter left. For example, with three activities where the first and third are
        // checked, selectList gets two items and the button reads 授权(2).
        commissionSetAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int pos) {
                selectList.clear();
                for (ActivityListBean activityListBean : activeList) {
                    if (activityListBean.isCheck) {

                        EmpAchievementsItem assistantArchivesAchievementsItem = new EmpAchievementsItem();
                        assistantArchivesAchievementsItem.setActivityId(activityListBean.getActivityId());
                        assistantArchivesAchievementsItem.setHasRoles(1);
                        selectList.add(assistantArchivesAchievementsItem);
                    }
                }

                tv_authorization.setText("授权(" + selectList.size() + ")");
            }
        });
    }

    @OnClick({R.id.cb_select_active, R.id.tv_authorization})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cb_select_active:
                // Copies the checkbox's new state into every loaded activity, then redraws the
                // rows so they show it.
                for (ActivityListBean activityListBean : activeList) {
                    activityListBean.isCheck = cb_select_active.isChecked();
                }
                commissionSetAdapter.notifyDataSetChanged();

                // Cleared before refilling, so unchecking leaves it empty and the label shows
                // 授权(0). When checked, every loaded activity is added without reading isCheck
                // again.
                selectList.clear();
                if (cb_select_active.isChecked()) {
                    for (ActivityListBean activityListBean : activeList) {
                        EmpAchievementsItem assistantArchivesAchievementsItem = new EmpAchievementsItem();
                        assistantArchivesAchievementsItem.setActivityId(activityListBean.getActivityId());
                        assistantArchivesAchievementsItem.setHasRoles(1);
                        selectList.add(assistantArchivesAchievementsItem);
                    }

                }

                tv_authorization.setText("授权(" + selectList.size() + ")");
                break;
            case R.id.tv_authorization:
                //授权
                if (selectList.size() == 0) {
                    // An empty selection stops here, so the request is never sent without any
                    // activities.
                    ToastUtil.show("请选择授权的活动");
                    return;
                }
                SetEmpAuthorization();
                break;
        }
    }


    /**
     * Called only from onCreate. Results are appended to activeList using fixed query arguments
     * and the shop code of the logged-in user.
     */
    private void GetEShopAppActivitysList() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAppActivitysList(token, 12, user.getDMSShopCode(),
                        2, 1, 1, 99, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean data, int flag, String message) {
                        // Goes through a fresh list, so a null or empty activity list from the
                        // server adds nothing.
                        List<ActivityListBean> list = new ArrayList<>();
                        if (data.getActivityList() != null && data.getActivityList().size() > 0) {
                            list.addAll(data.getActivityList());
                        }
                        activeList.addAll(list);
                        commissionSetAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Failure handling is left to ResultObserver's default behaviour, and the
                        // activity list simply stays empty.
                        super.onFailure(e, message);
                    }
                });
    }


    private void SetEmpAuthorization() {
        if (empAchievementsRequest == null) {
            empAchievementsRequest = new EmpAchievementsRequest();
            empAchievementsRequest.setPlatformType(12);
            empAchievementsRequest.setToken(token);
            empAchievementsRequest.setShopCode(user.getDMSShopCode());
            empAchievementsRequest.setEmployeeIdList(employeesList);
        }

        // Set on every attempt, because selectList may have changed since the request object was
        // built.
        empAchievementsRequest.setAuthorizationList(selectList);

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SetEmpAuthorization(empAchievementsRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    protected void onStart() {
                        mDisposable.add(this);
                    }

                    @Override
                    public void onNext(Response response) {
                        // A null response is reported the same way as an error.
                        if (response == null) {

                            ToastUtil.show("授权失败");
                            return;
                        }
                        if (response.isSuccess()) {
                            ToastUtil.show("授权成功");
                            // The screen closes only on success. If the server reports a failure,
                            // its message is shown and the selection stays, so the user can press
                            // authorize again.
                            finish();
                        } else {
                            ToastUtil.show("" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error, network or otherwise, shows the same generic failure
                        // text.
                        ToastUtil.show("授权失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
