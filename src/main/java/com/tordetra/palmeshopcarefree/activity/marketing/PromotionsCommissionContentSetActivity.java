/*
 * Lets the shop set a commission amount per employee for one promotion activity, which arrives as
 * the "ActivityListBean" intent extra. onCreate reads the stored token and that activity, then
 * fills the header with its name, date range and fee. On every onResume the employee list is
 * fetched again and rebuilt as one row per employee, each with a name and an editable amount.
 * Confirming checks each amount against the activity fee, then posts all rows and closes the
 * screen when the server reports success.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.AddAccountActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveItem;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

public class PromotionsCommissionContentSetActivity extends BaseActivity {

    @BindView(R.id.tv_active_title)
    TextView tv_active_title;
    @BindView(R.id.tv_active_time)
    TextView tv_active_time;
    @BindView(R.id.tv_active_price)
    TextView tv_active_price;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_creat_account)
    TextView tv_creat_account;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Employees from the latest fetch; it is created in initViews and refilled on every fetch.
     * Each row's tag points at one of these items.
     */
    List<EShopEmployee> dataList;
    /**
     * Rebuilt from the rows on every confirm press, then sent as the request's employee list.
     */
    List<EmpAchievementsByActiveItem> selectList = new ArrayList<>();
    ActivityListBean activityListBean;  //活动列表
    /**
     * Built once on the first submit and reused. Only its employee list changes between submits.
     */
    EmpAchievementsByActiveRequest empAchievementsByActiveRequest;

    /**
     * Read once in onCreate and used by both the fetch and the submit call.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_commission_content_set);
        ButterKnife.bind(this);

        token = SharedTools.getString(SharedTools.Token);
        // Must be read before initViews, which dereferences it. A missing extra would make
        // initViews throw a NullPointerException.
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means that returning from AddAccountActivity shows any new employee. It
        // also discards amounts that were typed but not yet submitted, because setDataView
        // rebuilds every row.
        GetEShopAPPEmployeeList();
    }

    @Override
    protected void initViews() {
        setTitle("提成设置");
        tv_active_title.setText(activityListBean.getAcName());
        // Shows the begin and end dates, each formatted as yyyy/MM/dd, joined by a separator.
        tv_active_time.setText(Util.getDate(activityListBean.getBeginTime(), "yyyy/MM/dd") +
                "至" + Util.getDate(activityListBean.getEndTime(), "yyyy/MM/dd"));
        tv_active_price.setText("￥" + Util.doubleTwo(activityListBean.getFee()) + "元");
        // Created here because onCreate runs before onResume, so the list exists before the first
        // fetch result clears and fills it.
        dataList = new ArrayList<>();
    }

    private void setDataView(){
        // Clears the old rows so that each reload replaces the list instead of appending a second
        // copy.
        ll_content.removeAllViews();
        for (EShopEmployee item : dataList) {
            View view = layoutInflater.inflate(R.layout.promotions_commission_content_set_item, null);
            // The tag ties the row to its employee, so confirm can read the employee id straight
            // from the row without tracking indexes.
            view.setTag(item);
            TextView tv_name = view.findViewById(R.id.tv_name);
            EditText et_price = view.findViewById(R.id.et_price);
            // Builds the label from both names. Name "Li" with nickname "Tom" gives "Li | Tom",
            // and only one of them gives that one alone. With neither, the label stays empty.
            String itemName = "";
            if (!TextUtils.isEmpty(item.getEmployeeName())) {
                itemName = item.getEmployeeName();
                if (!TextUtils.isEmpty(item.getNickName())) {
                    itemName += " | " + item.getNickName();
                }
            } else if (!TextUtils.isEmpty(item.getNickName())) {
                itemName = item.getNickName();
            }
            tv_name.setText(itemName);
            // A saved commission is prefilled only if it is non-empty and non-zero, so a zero
            // amount shows as a blank field.
            if (!TextUtils.isEmpty(item.getPrincom()) && Util.getDouble(item.getPrincom()) != 0) {
                et_price.setText(Util.doubleTwo(item.getPrincom()));
            }
            et_price.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that starts with "." is cleared. The setText call runs this watcher
                    // again with "", which matches neither branch, so it does not loop.
                    if(s.toString().startsWith(".")){
                        et_price.setText("");
                    }else if (s.toString().contains(".")) {
                        // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6 - 1
                        // - 2 = 3, which is more than 2, so the text becomes subSequence(0, 5) =
                        // "12.34". Re-entering with "12.34" gives 2, so it stops.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                            et_price.setText(charSequence.toString());
                            // Moves the cursor to the end, since setText would otherwise leave it
                            // at the start.
                            et_price.setSelection(et_price.getText().toString().length());
                        }
                    }
                }
            });
            ll_content.addView(view);
        }
    }

    @OnClick({R.id.tv_creat_account, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_creat_account:
                Intent intent = new Intent(this, AddAccountActivity.class);
                // Passes the TYPE extra with value 1 to the account screen.
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
            case R.id.tv_sure:
                // Cleared first so that repeated presses do not pile up rows from earlier
                // attempts.
                selectList.clear();
                for (int i = 0; i < ll_content.getChildCount(); i++) {
                    View childAt = ll_content.getChildAt(i);
                    EShopEmployee item = (EShopEmployee) childAt.getTag();
                    EditText et_price = childAt.findViewById(R.id.et_price);
                    // Any amount above the activity fee aborts the whole submission with a toast,
                    // and nothing is sent. For example, fee 99 and amount 120 is rejected even if
                    // every other row is valid.
                    if(Util.getDouble(et_price.getText().toString()) > Util.getDouble(activityListBean.getFee())){
                        ToastUtil.show("提成金额不能大于活动价格");
                        return;
                    }
                    EmpAchievementsByActiveItem empAchievementsByActiveItem = new EmpAchievementsByActiveItem();
                    empAchievementsByActiveItem.setMemID(item.getEmployeeId());
                    empAchievementsByActiveItem.setPrincom(Util.doubleTwo(et_price.getText().toString()));
                    selectList.add(empAchievementsByActiveItem);
                }
                // With no rows, for example when the shop has no employees, the screen just closes
                // without sending a request.
                if(selectList.size() == 0){
                    finish();
                    return;
                }
                SetEmpAchievementsByAcId(selectList);
                break;
        }
    }

    //获取人员列表
    private void GetEShopAPPEmployeeList(){
        // Asks for the shop's employees for this activity with platform type 12 and an empty
        // string argument. The result is handled in onSuccess.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAPPEmployeeList(token, user.getDMSShopCode(), 12, "", activityListBean.getActivityId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<EShopEmployee>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<EShopEmployee> result, int resultCode, String message) {
                        dataList.clear();
                        // A null result is treated as an empty list, which shows the no-data
                        // placeholder in place of the rows.
                        if (result != null) {
                            dataList.addAll(result);
                        }
                        if(dataList.size() == 0){
                            ll_no_data.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        }else {
                            ll_no_data.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                        }
                        setDataView();
                    }
                });
    }

    //设置提成
    private void SetEmpAchievementsByAcId(List<EmpAchievementsByActiveItem> list) {
        // The token, shop code, platform type and activity id stay the same for this screen's
        // lifetime, so they are set only once.
        if (empAchievementsByActiveRequest == null) {
            empAchievementsByActiveRequest = new EmpAchievementsByActiveRequest();
            empAchievementsByActiveRequest.setPlatformType(12);
            empAchievementsByActiveRequest.setToken(token);
            empAchievementsByActiveRequest.setShopCode(user.getDMSShopCode());
            empAchievementsByActiveRequest.setActivityId(activityListBean.getActivityId());
        }
        empAchievementsByActiveRequest.setAchievementsEmployeeList(list);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SetEmpAchievementsByAcId(empAchievementsByActiveRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    public void onNext(Response value) {
                        if (value == null) {
                            ToastUtil.show("设置失败");
                            return;
                        }
                        if (value.isSuccess()) {
                            ToastUtil.show("设置成功");
                            finish();
                        } else {
                            ToastUtil.show("" + value.getMessage());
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
