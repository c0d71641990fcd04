/*
 * Shows the commission setup page for one marketing activity. It reads an activity bean, an
 * activity type and a state flag from the launching Intent and fills the header from the bean.
 * Each time the screen resumes it fetches a CommissionEntity from the server and redraws the
 * totals and three employee lists from it. The three lists are built once in initViews and handed
 * to their adapters, and each refresh clears and refills those same lists before notifying. Clicks
 * on the create button, the add-employee and set-performance links and the ranking link either
 * open a popup or dialog or start another screen, passing the activity bean along where needed.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.MarketingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PerformanceEmployeesAdapter;
import com.tordetra.palmeshopcarefree.activity.verification.RankingActivity;
import com.tordetra.palmeshopcarefree.activity.verification.SelectVerificationEmployeesActivity;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.CommissionSetEmployeesAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.CommissionEntity;
import com.tordetra.palmeshopcarefree.entity.EmployeeAchievements;
import com.tordetra.palmeshopcarefree.entity.EmployeeAchievementsInfo;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects the Intent extras ActivityListBean (read at once by initViews, so it must be present),
 * AcType (defaults to 0) and state (defaults to -1).
 */
public class PromotionsCommissionSetActivity extends BaseActivity {

    @BindView(R.id.tv_active_title)
    TextView tv_active_title;
    @BindView(R.id.tv_active_time)
    TextView tv_active_time;
    @BindView(R.id.tv_active_price)
    TextView tv_active_price;
    @BindView(R.id.tv_with_combined_price)
    TextView tv_with_combined_price;
    @BindView(R.id.tv_employee_commission_price)
    TextView tv_employee_commission_price;
    @BindView(R.id.tv_verification_num)
    TextView tv_verification_num;
    @BindView(R.id.tv_add_employee)
    TextView tv_add_employee;
    @BindView(R.id.rcv_verification)
    RecyclerView rcv_verification;
    /**
     * Adapter and list for employees listed in the activity's setting list, shown in a two-column
     * grid.
     */
    CommissionSetEmployeesAdapter verificationAdapter;
    List<EmployeeAchievementsInfo> verificationList;
    @BindView(R.id.tv_performance_num)
    TextView tv_performance_num;
    @BindView(R.id.tv_set_performance)
    TextView tv_set_performance;
    @BindView(R.id.rcv_performance)
    RecyclerView rcv_performance;
    /**
     * Adapter and list for the employee performance income entries, shown in a second two-column
     * grid.
     */
    CommissionSetEmployeesAdapter rcv_performanceAdapter;
    List<EmployeeAchievements> performanceList;

    @BindView(R.id.rcv_performance_content)
    RecyclerView rcv_performance_content;
    /**
     * Adapter and list for the employee achievements entries, shown one per row.
     */
    PerformanceEmployeesAdapter performanceEmpliyeesAdapter;
    List<EmployeeAchievements> performanceContentList;
    @BindView(R.id.tv_active_create)
    TextView tv_active_create;
    @BindView(R.id.tv_ranking)
    TextView tv_ranking;

    /**
     * Read once in onCreate and sent with every commission request.
     */
    String token;
    /**
     * Last server reply; stays null until the first request succeeds, and setDataView does nothing
     * while it is null.
     */
    ActivityListBean activityListBean;
    CommissionEntity commissionEntity;
    /**
     * 0 selects the promotions create label and PromotionsType 1; any other value selects the
     * group-booking label and PromotionsType 3.
     */
    int AcType;
    /**
     * Decides what the create button opens in onViewClicked.
     */
    int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_commission_set);
        // Must run before any bound view field is used; the create button label below depends on
        // it.
        ButterKnife.bind(this);
        // Read only here, so a token stored while the screen is open is not picked up until the
        // activity is created again.
        token= SharedTools.getString(SharedTools.Token);
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        AcType = getIntent().getIntExtra("AcType", 0);
        state = getIntent().getIntExtra("state",-1);

        if(AcType==0){
            tv_active_create.setText(R.string.promotions_management_create);
        }else {
            tv_active_create.setText(R.string.group_booking_management_create);
        }
        // initViews needs activityListBean, which is read above, so the extras must be parsed
        // first.
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only the first show, so changes made on the
        // employee or commission screens started from here appear when the user comes back.
        GetAchievementsListByAcId();
    }

    @Override
    protected void initViews() {
        setTitle("提成设置");
        tv_active_title.setText(activityListBean.getAcName());
        // Both dates are formatted as yyyy/MM/dd and joined with " 至 ". This header comes from the
        // bean so it shows before the reply arrives; setDataView later overwrites the title and
        // time with server values.
        tv_active_time.setText(Util.getDate(activityListBean.getBeginTime(), "yyyy/MM/dd") + " 至 " + Util.getDate(activityListBean.getEndTime(), "yyyy/MM/dd"));
        // The price is shown to two decimals and set only here; setDataView never refreshes it.
        tv_active_price.setText(Util.doubleTwo(activityListBean.getFee()));

        verificationList = new ArrayList<>();
        // Vertical scrolling is turned off so the grid does not scroll by itself; items are laid
        // out in two vertical columns.
        rcv_verification.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        verificationAdapter = new CommissionSetEmployeesAdapter(verificationList, this);
        rcv_verification.setAdapter(verificationAdapter);
        performanceList = new ArrayList<>();
        rcv_performance.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_performanceAdapter = new CommissionSetEmployeesAdapter(performanceList, this);
        rcv_performance.setAdapter(rcv_performanceAdapter);
        performanceContentList = new ArrayList<>();
        // Same as the grids above: a single-column list that does not scroll by itself.
        rcv_performance_content.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        performanceEmpliyeesAdapter = new PerformanceEmployeesAdapter(performanceContentList, this);
        rcv_performance_content.setAdapter(performanceEmpliyeesAdapter);
    }

    /**
     * Copies a stored reply into the views. The two totals are shown to two decimals, and each
     * list is rebuilt from its matching part of the reply.
     */
    private void setDataView() {
        if (commissionEntity != null) {
            tv_active_title.setText(commissionEntity.getAcitivityTotalInfo().getAcName());
            tv_active_time.setText(Util.getDate(commissionEntity.getAcitivityTotalInfo().getBeginTime(), "yyyy/MM/dd") + " 至 " + Util.getDate(commissionEntity.getAcitivityTotalInfo().getEndTime(), "yyyy/MM/dd"));
            tv_with_combined_price.setText(Util.doubleTwo(commissionEntity.getAcitivityTotalInfo().getAcitivityTotal()));
            tv_employee_commission_price.setText(Util.doubleTwo(commissionEntity.getAcitivityTotalInfo().getAchievementsTotal()));

            // Clearing before addAll keeps repeated resumes from stacking duplicate employees. A
            // null or empty server list leaves this list empty, so the count below reads 0; with 3
            // settings it reads 3.
            verificationList.clear();
            if (commissionEntity.getAcitivityTotalInfo().getSettingList() != null && commissionEntity.getAcitivityTotalInfo().getSettingList().size() > 0) {
                verificationList.addAll(commissionEntity.getAcitivityTotalInfo().getSettingList());
            }
            verificationAdapter.notifyDataSetChanged();
            tv_verification_num.setText("共有" + verificationList.size() + "位员工有核销权限");

            performanceList.clear();
            if (commissionEntity.getEmployeePerformanceIncomeList() != null && commissionEntity.getEmployeePerformanceIncomeList().size() > 0) {
                performanceList.addAll(commissionEntity.getEmployeePerformanceIncomeList());
            }
            rcv_performanceAdapter.notifyDataSetChanged();
            tv_performance_num.setText("共有" + performanceList.size() + "位员工有绩效");
            // Rebuilt the same way as the two grids, but this list has no count label.
            performanceContentList.clear();
            if(commissionEntity.getEmployeeAchievementsList()!=null&&commissionEntity.getEmployeeAchievementsList().size()>0){
                performanceContentList.addAll(commissionEntity.getEmployeeAchievementsList());
            }
            performanceEmpliyeesAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Opens a popup that slides in at the bottom of the screen over a dimmed page; its go button
     * leads to MarketingBuyActivity.
     */
    private void showStateDialog(){
        View view=layoutInflater.inflate(R.layout.promotions_state_pop,null);
        ImageView iv_promotions_state_close=view.findViewById(R.id.iv_promotions_state_close);
        LinearLayout ll_promotions_state_go=view.findViewById(R.id.ll_promotions_state_go);
        PopupWindow popupWindow=new PopupWindow(view,WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The empty background together with outside-touchable lets a touch outside the popup
        // close it, and focusable lets the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the page to half alpha while the popup is open. The dismiss listener below restores
        // it, and it runs for every way the popup closes (outside touch, close icon or go button),
        // so the page is never left dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(tv_active_create, Gravity.BOTTOM,0,0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        ll_promotions_state_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the listener that undoes the dimming before the next
                // screen starts.
                popupWindow.dismiss();
                toActivity(MarketingBuyActivity.class);
            }
        });
        iv_promotions_state_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Offers two ways to create a new activity in a dialog: a custom path through
     * CreatePromotionsActivity with TYPE 2, or a template path through SelectTemplateActivity with
     * TYPE 1.
     */
    private void showCreateWayDialog(){
        View view=layoutInflater.inflate(R.layout.promotions_create_dialog,null);
        LinearLayout ll_promotions_create_custom=view.findViewById(R.id.ll_promotions_create_custom);
        LinearLayout ll_promotions_create_template=view.findViewById(R.id.ll_promotions_create_template);
        TextView tv_free_create = view.findViewById(R.id.tv_free_create);
        TextView tv_promotions_create_custom=view.findViewById(R.id.tv_promotions_create_custom);
        // Hides the free label and relabels the custom option before the dialog is shown.
        tv_free_create.setVisibility(View.GONE);
        tv_promotions_create_custom.setText("自由创建");
        Dialog dialog=DialogUtil.createDialog(this,view);
        dialog.show();
        ll_promotions_create_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent=new Intent(PromotionsCommissionSetActivity.this, CreatePromotionsActivity.class);
                intent.putExtra(TYPE,2);
                // Same AcType mapping as the template branch: AcType 0 sends PromotionsType 1,
                // anything else sends 3.
                if(AcType==0){
                    intent.putExtra("PromotionsType", 1);
                }else{
                    intent.putExtra("PromotionsType", 3);
                }
                startActivity(intent);
            }
        });
        ll_promotions_create_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent=new Intent(PromotionsCommissionSetActivity.this, SelectTemplateActivity.class);
                intent.putExtra(TYPE,1);
                if(AcType==0){
                    intent.putExtra("PromotionsType", 1);
                }else{
                    intent.putExtra("PromotionsType", 3);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Handles the four clickable views bound in PromotionsCommissionSetActivity_ViewBinding.
     */
    @OnClick({R.id.tv_active_create,R.id.tv_add_employee, R.id.tv_set_performance,R.id.tv_ranking})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_active_create:
                // A state of -1 (extra missing) or 1 opens the state popup, 0 opens the create-way
                // dialog, and any other value does nothing.
                switch (state){
                    case -1:
                        showStateDialog();
                        break;
                    case 0:
                        showCreateWayDialog();
                        break;
                    case 1:
                        showStateDialog();
                        break;
                }
                break;
            case R.id.tv_add_employee:
                // The employee picker opens only when the write-off permission check returns true;
                // otherwise nothing happens here.
                if(Util.getPermission(Permission.AppMTWriteoff,this)){
                    intent = new Intent(this, SelectVerificationEmployeesActivity.class);
                    intent.putExtra("ActivityListBean", activityListBean);
                    startActivity(intent);
                }
                break;
            // The ranking screen opens without a permission check and is sent TYPE 1 together with
            // the bean.
            case R.id.tv_ranking:
                intent = new Intent(this, RankingActivity.class);
                intent.putExtra("ActivityListBean", activityListBean);
                intent.putExtra(TYPE,1);
                startActivity(intent);
                break;
            case R.id.tv_set_performance:
                // The commission content screen opens only when the commission permission check
                // returns true.
                if(Util.getPermission(Permission.AppMTCommission,this)){
                    intent = new Intent(this, PromotionsCommissionContentSetActivity.class);
                    intent.putExtra("ActivityListBean", activityListBean);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests the commission data for this activity by its id, using the saved token, the current
     * user's shop code and the constant 12.
     */
    private void GetAchievementsListByAcId(){
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetAchievementsListByAcId(token,user.getDMSShopCode(),12, activityListBean.getActivityId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CommissionEntity>(this,mDisposable){

                    @Override
                    public void onSuccess(CommissionEntity result, int resultCode, String message) {
                        // The reply is stored before setDataView runs because setDataView reads it
                        // from the field.
                        commissionEntity=result;
                        setDataView();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure is left to the observer's default handling; the previous reply
                        // and the lists stay as they were.
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
