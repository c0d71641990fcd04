/*
 * Screen that assigns a commission amount to a chosen set of employees for one shop activity. The
 * chosen employees arrive as a JSON intent extra named "selectList" and appear in a two-column
 * grid. The activity list is fetched again on every resume and fills the list below. Tapping an
 * activity opens an amount dialog that keeps at most two decimals and rejects amounts above that
 * activity's fee. Confirming replaces selectList with a single item and posts it, together with
 * the employees, through a request object that is built once and reused.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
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

public class CommissionSetActivity extends BaseActivity {

    @BindView(R.id.rcv_employees)
    RecyclerView rcv_employees;
    @BindView(R.id.rcv_active)
    RecyclerView rcv_active;

    String token;

    CommissionSetEmployeesAdapter commissionSetEmployeesAdapter;//已选员工
    CommissionSetAdapter commissionSetAdapter;//活动列表
    List<EShopEmployee> employeesList = new ArrayList<>();   //已选员工
    /**
     * Holds exactly one item at each submission, because the confirm handler clears it before
     * adding.
     */
    List<EmpAchievementsItem> selectList = new ArrayList<>();   //已选是活动金额
    /**
     * The same list instance is handed to commissionSetAdapter, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    List<ActivityListBean> activeList;
    EmpAchievementsRequest empAchievementsRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_set);
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        String s=getIntent().getStringExtra("selectList");
        // The raw cast lets the parsed list be added to the typed field; the null check leaves
        // employeesList empty when parsing yields nothing.
        List<EShopEmployee> e=(List) GsonUtil.getInstance().fromJson(s, new TypeToken<List<EShopEmployee>>() {}.getType());
        if (e!=null){
            employeesList.addAll(e);
        }
        initBaseViews();
        // initViews must run before the first onResume, because the fetch there writes into
        // activeList and commissionSetAdapter, which are created here.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first load happens here and not in onCreate.
        GetEShopAppActivitysList();
    }

    @Override
    protected void initViews() {
        setTitle("提成设置");
        activeList =new ArrayList<>();
        rcv_employees.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        commissionSetEmployeesAdapter = new CommissionSetEmployeesAdapter(employeesList,this);
        rcv_employees.setAdapter(commissionSetEmployeesAdapter);
        commissionSetAdapter = new CommissionSetAdapter(activeList , this,false);
        rcv_active.setLayoutManager(new LinearLayoutManager(this));
        rcv_active.setAdapter(commissionSetAdapter);
        commissionSetAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The position indexes activeList, which the dialog later reads for the activity
                // id and fee.
                showCommissionDialog(position);
            }
        });
    }

    private void showCommissionDialog(int position) {
        // The dialog is shown before its content is set at the end of this method; clearing
        // FLAG_ALT_FOCUSABLE_IM lets the EditText in the custom view bring up the soft keyboard.
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(CommissionSetActivity.this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        // The back key closes the dialog, but taps outside it do not.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window win = alertDialog.getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View view=LayoutInflater.from(this).inflate(R.layout.dialog_commission_set, null);
        EditText et_price=view.findViewById(R.id.et_price);
        TextView tv_cancle=view.findViewById(R.id.tv_cancle);
        TextView tv_sure=view.findViewById(R.id.tv_sure);

        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An amount cannot begin with a dot, so a leading "." clears the field.
                if (s.toString().startsWith(".")) {
                    et_price.setText("");
                }
                if (s.toString().contains(".")) {
                    // Example: for "12.345" the dot is at index 2 and the length is 6, so 6-1-2 =
                    // 3 decimals, which is more than 2; the text is cut to subSequence(0, 5) =
                    // "12.34". Setting that text fires this watcher again, but with two decimals
                    // it stops there.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence mCharSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_price.setText(mCharSequence.toString());
                        // setText moves the cursor to the start, so it is put back at the end.
                        et_price.setSelection(et_price.getText().toString().length());
                    }
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_price.getText().toString())){
                    ToastUtil.show("请输入金额");
                    return;
                }
                // Only amounts strictly greater than the activity fee are rejected; an amount
                // equal to the fee is allowed.
                if (Util.getDouble(activeList.get(position).getFee())<Util.getDouble(et_price.getText().toString())){
                    ToastUtil.show("提成金额不能大于活动金额");
                    return;
                }
                alertDialog.dismiss();
                // Each confirmation submits this one activity only; earlier entries are discarded,
                // not sent again.
                selectList.clear();
                EmpAchievementsItem empAchievementsItem=new EmpAchievementsItem();
                empAchievementsItem.setActivityId(activeList.get(position).getActivityId());
                empAchievementsItem.setPrincom(Util.doubleTwo(et_price.getText().toString()));
                selectList.add(empAchievementsItem);
                SetEmpAchievements();
            }
        });
        win.setContentView(view);
    }

    //获取活动列表
    private void GetEShopAppActivitysList() {
        // The result goes through ResultObserver, which is given this activity and mDisposable;
        // failures are handled by its default onFailure.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetEShopAppActivitysList(token, 12, user.getDMSShopCode(), 2, 1, 1,99, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(CommissionSetActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        List<ActivityListBean> list=new ArrayList<>();
                        // A null or empty activity list still reaches the clear below, so the
                        // screen then shows no activities.
                        if (result.getActivityList()!=null&& result.getActivityList().size()>0){
                            list.addAll(result.getActivityList());
                        }
                        // reloaded on every resume, so replace instead of appending
                        activeList.clear();
                        activeList.addAll(list);
                        commissionSetAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
    private void SetEmpAchievements() {
        // Built only once per screen; the employee list reference and the shop fields set here are
        // reused on later submissions, and only the activity list is swapped at each call.
        if (empAchievementsRequest==null){
            empAchievementsRequest=new EmpAchievementsRequest();
            empAchievementsRequest.setPlatformType(12);
            empAchievementsRequest.setToken(token);
            empAchievementsRequest.setShopCode(user.getDMSShopCode());
            empAchievementsRequest.setEmployeeIdList(employeesList);
        }
        empAchievementsRequest.setAchievementsActivityList(selectList);
        NetWorkManager.getServiceRequest(CarShopApiService.class).SetEmpAchievements(empAchievementsRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResourceObserver<Response>() {
            @Override
            public void onNext(Response response) {
                // A null response, an unsuccessful one, or a stream error (onError) all produce
                // the same failure toast.
                if (response!=null&&response.isSuccess()) {
                    ToastUtil.show("设置成功");
                }else{
                    ToastUtil.show("设置失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("设置失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
