/*
 * Lets the user pick an activity from a keyword-filtered list loaded from the shop service and
 * hands the choice back to the calling screen. onCreate reads the request type from the intent and
 * the saved token, builds the views, then loads the list behind a loading dialog. Each edit in the
 * search box reloads the list without a dialog, and replies for an outdated keyword are dropped.
 * Item clicks clear isCheck on every other row and keep selectBean in step with the clicked row.
 * The confirm button puts selectBean under "ActivityListBean", sets a result code equal to the
 * type and closes.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeesAccountActivity;
import com.tordetra.palmeshopcarefree.activity.financial_management.PaymentWithdrawalDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.verification.RankingActivity;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.CommissionSetAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class ActiveSelectActivity extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    CommissionSetAdapter commissionSetAdapter;
    Dialog dialog;
    List<ActivityListBean> activeList;
    /**
     * Request type from the starting intent, 0 if absent; on confirm it becomes the result code,
     * so it must match what the caller expects.
     */
    int type;
    String token;
    /**
     * The current search text. It is sent with each request and compared when a reply arrives so
     * that stale replies can be told apart.
     */
    String keyWords = "";
    /**
     * The chosen activity, or null when no row is checked. It is cleared on every reload, because
     * the rows it came from are replaced.
     */
    ActivityListBean selectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_select);
        ButterKnife.bind(this);
        type =  getIntent().getIntExtra(TYPE,0);
        token = SharedTools.getString(SharedTools.Token);
        initBaseViews();
        initViews();
        GetEShopAppActivitysList(true);
    }

    @Override
    protected void initViews() {
        setTitle("活动选择");
        activeList = new ArrayList<>();
        commissionSetAdapter = new CommissionSetAdapter(activeList,this,true);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(commissionSetAdapter);

        // This listener never changes the clicked row's own isCheck. It reads that flag only after
        // the loop, to decide whether the row becomes the selection or the selection is cleared.
        commissionSetAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                for (int i = 0; i < activeList.size(); i++) {
                    if (i != position) {
                        activeList.get(i).isCheck = false;
                    }
                }
                commissionSetAdapter.notifyDataSetChanged();
                if (activeList.get(position).isCheck) {
                    selectBean = activeList.get(position);
                }
                else {
                    selectBean = null;
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_close.setVisibility(View.INVISIBLE);
                }
                else {
                    iv_close.setVisibility(View.VISIBLE);
                }
                keyWords = s.toString();
                // Every keystroke sends a new request. Only the reply whose keyword still matches
                // keyWords updates the list.
                GetEShopAppActivitysList(false);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                // Clearing the text fires afterTextChanged, which hides this icon and reloads the
                // list with an empty keyword.
                et_search.setText("");

                break;
            case R.id.tv_sure:
                // For a type other than these three, no result is set but the screen still closes.
                // selectBean can be null if nothing is checked, and it is returned as is.
                switch (type) {
                    case 7305://发起收款
                        Intent intent1 = new Intent(ActiveSelectActivity.this, PaymentWithdrawalDetailsActivity.class);
                        intent1.putExtra("ActivityListBean",selectBean);
                        setResult(7305,intent1);
                        break;
                    case 7303://员工账号

                        Intent intent = new Intent(ActiveSelectActivity.this, EmployeesAccountActivity.class);
                        intent.putExtra("ActivityListBean",selectBean);
                        setResult(7303,intent);
                        break;
                    case 7304:
                        Intent intent2 = new Intent(ActiveSelectActivity.this, RankingActivity.class);
                        intent2.putExtra("ActivityListBean",selectBean);
                        setResult(7304,intent2);
                        break;
                }
                finish();
                break;
        }
    }

    /**
     * 获取电子商城活动列表
     */
    private void GetEShopAppActivitysList(boolean isShow) {
        // The dialog is created on first use and reused by later loads.
        if (isShow) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(this, "加载中,请稍后...");
            }
            dialog.show();
        }
        // The list is about to be replaced, so any earlier selection is dropped before the request
        // goes out.
        selectBean = null;
        // Captures the keyword this request is for, so the callback can tell whether the user has
        // typed since.
        final String requestKeyWords = keyWords;
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAppActivitysList(token,12,user.getDMSShopCode(),2,1,1,99,keyWords)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Drops replies for an older keyword. For example, typing "a" then "ab"
                        // sends two requests; if the "a" reply arrives last, keyWords is "ab" and
                        // that reply is ignored. The dialog is dismissed before this check, so it
                        // closes either way.
                        if (!requestKeyWords.equals(keyWords)) {
                            return;
                        }
                        // A null or empty activity list from the server leaves an empty list and
                        // the count "共0个活动".
                        List<ActivityListBean> activitys = new ArrayList<>();
                        if (result.getActivityList() != null && result.getActivityList().size() > 0) {
                            activitys.addAll(result.getActivityList());
                        }

                        activeList.clear();
                        activeList.addAll(activitys);
                        commissionSetAdapter.notifyDataSetChanged();
                        tv_num.setText("共" + activeList.size() + "个活动");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure the shown list and count stay as they were; only the dialog
                        // is dismissed.
                        super.onFailure(e, errorMessage);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
    }
