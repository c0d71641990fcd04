/*
 * Lets the user pick employees from a grid loaded from the server, either by tapping one that is
 * returned to the caller or by toggling several. onCreate reads uiType, a TYPE request code and an
 * optional preselected EmployeeId. It then calls initViews to build the list and adapter, and only
 * after that calls GetEmployeeAll, which fills that list with employees whose status is "1" or
 * "2". In single mode a tap sends the employee back with a result code equal to the request type
 * and finishes. In multiple mode taps flip isCheck, and the confirm button gathers the checked
 * employees.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.ReturnVisitActivity;
import com.tordetra.palmeshopcarefree.activity.inventory_management.AddReduceInventoryActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransanctCustomizeMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.AddPurchaseOrderActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.AddReturnOrderActivity;
import com.tordetra.palmeshopcarefree.activity.util.adapter.SelectEmployeeGridViewAdapter;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工选择
 */
public class SelectEmployeeActivity extends BaseActivity {
    //UI-单选
    public static final int UITYPE_Radio = 1;
    //UI-多选
    public static final int UITYPE_MultipleSelection = 2;
    @BindView(R.id.gv_select_employee)
    GridView gv_select_employee;
    @BindView(R.id.ll_select_employee_confirm)
    LinearLayout ll_select_employee_confirm;
    /**
     * Hidden in single-selection mode, since a tap finishes the screen there.
     */
    @BindView(R.id.ll_select_employee_confirm_content)
    LinearLayout ll_select_employee_confirm_content;
    //gv适配器
    SelectEmployeeGridViewAdapter selectEmployeeGridViewAdapter;
    //类型
    int type;
    //UI
    int uiType;
    /**
     * Holds only employees with status "1" or "2". The adapter and click handlers index into it by
     * grid position, so it is cleared and refilled in place rather than replaced.
     */
    List<EShop_Employee> eShop_employeeList;
    //加载特效
    Dialog dialog;
    /**
     * Read only when type is 2507, and echoed back unchanged in the 2507 result.
     */
    String prodItemModelKey;
    /**
     * Optional id of an employee who should start checked once the list loads.
     */
    String EmployeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_employee);
        ButterKnife.bind(this);

        // Defaults to 0, which matches neither UI mode, so grid taps then do nothing.
        uiType = getIntent().getIntExtra("uiType", 0);
        type = getIntent().getIntExtra(TYPE, 0);
        EmployeeId = getIntent().getStringExtra("EmployeeId");
        if (uiType == UITYPE_Radio) {
            ll_select_employee_confirm_content.setVisibility(View.GONE);
        }
        if (type == 2507) {
            prodItemModelKey = getIntent().getStringExtra("prodItemModelKey");
        }
        setTitle("员工选择");
        // initViews must come first, because GetEmployeeAll's callback writes into the list and
        // adapter it creates.
        initViews();
        GetEmployeeAll();
    }

    @Override
    protected void initViews() {
        eShop_employeeList = new ArrayList<>();
        selectEmployeeGridViewAdapter = new SelectEmployeeGridViewAdapter(eShop_employeeList, this);
        // The adapter is given the UI mode so it can draw the grid for single or multiple
        // selection.
        selectEmployeeGridViewAdapter.setType(uiType);
        gv_select_employee.setAdapter(selectEmployeeGridViewAdapter);
        gv_select_employee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (uiType) {
                    case UITYPE_Radio:  //单选
                        Intent intent = null;
                        // Each listed request code returns the tapped employee under "employee",
                        // with the same number as the result code; for example, type 2702 returns
                        // code 2702. The result reaches whichever activity started this one,
                        // whatever class the Intent names.
                        switch (type) {
                            case 2502:
                                intent = new Intent(SelectEmployeeActivity.this, NewOrderActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2502, intent);
                                break;
                            case 2507:
                                intent = new Intent(SelectEmployeeActivity.this, NewOrderMessageActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                intent.putExtra("prodItemModelKey", prodItemModelKey);
                                setResult(2507, intent);
                                break;
                            case 2702:
                                intent = new Intent(SelectEmployeeActivity.this, SettlementActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2702, intent);
                                break;
                            case 2804:
                                intent = new Intent(SelectEmployeeActivity.this, TransactMemberCardActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2804, intent);
                                break;
                            case 2811:
                                intent = new Intent(SelectEmployeeActivity.this, TransanctCustomizeMemberCardActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2811, intent);
                                break;
                            case 2813:
                                intent = new Intent(SelectEmployeeActivity.this, SettlementActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2813, intent);
                                break;
                            case 2902:
                                intent = new Intent(SelectEmployeeActivity.this, AddReduceInventoryActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2902, intent);
                                break;
                            case 2904:
                                intent = new Intent(SelectEmployeeActivity.this, AddPurchaseOrderActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2904, intent);
                                break;
                            case 2907:
                                intent = new Intent(SelectEmployeeActivity.this, AddReturnOrderActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(2907, intent);
                                break;
                            case 7205:
                                intent = new Intent(SelectEmployeeActivity.this, ReturnVisitActivity.class);
                                intent.putExtra("employee", eShop_employeeList.get(position));
                                setResult(7205, intent);
                                break;
                        }
                        // Finishes after any tap in single mode, even for an unlisted type that
                        // set no result.
                        finish();
                        break;
                    case UITYPE_MultipleSelection:  //多选
                        // Flips the tapped employee's check state, and the grid is redrawn so the
                        // change shows.
                        if (eShop_employeeList.get(position).isCheck) {
                            eShop_employeeList.get(position).isCheck = false;
                        } else {
                            eShop_employeeList.get(position).isCheck = true;
                        }
                        selectEmployeeGridViewAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @OnClick({R.id.ll_select_employee_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_employee_confirm:
                // Gathers checked employees in grid order.
                List<EShop_Employee> selectList = new ArrayList<>();
                for (int i = 0; i < eShop_employeeList.size(); i++) {
                    if (eShop_employeeList.get(i).isCheck) {
                        selectList.add(eShop_employeeList.get(i));
                    }
                }
                // With nothing checked, a toast asks the user to choose an employee and nothing
                // else happens.
                if (selectList.size() == 0) {
                    ToastUtil.show("请选择员工");
                    return;
                }
                break;
        }
    }

    /**
     * Shows a loading dialog and requests every employee of the user's company and shop. The
     * subscription is added to mDisposable.
     */
    private void GetEmployeeAll() {
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        // The company and shop ids are turned into strings with "" + before being passed to the
        // request.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeAll("" + user.getCompanyId(), "" + user.getShopId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> newEmployees) {
                        // The dialog is dismissed on the first emission, not only on completion,
                        // so the list becomes usable as soon as data arrives.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Clearing first means a repeated emission replaces the list instead of
                        // appending duplicates.
                        eShop_employeeList.clear();
                        for (int i = 0; i < newEmployees.size(); i++) {
                            // Keeps only status "1" or "2". Example: incoming statuses "1", "3",
                            // "2" keep the first and third employees.
                            if (newEmployees.get(i).getStatus().equals("1") || newEmployees.get(i).getStatus().equals("2")) {
                                // Preselection applies only when an EmployeeId was passed. The
                                // match is checked before adding, so the grid draws it already
                                // checked.
                                if(EmployeeId!=null){
                                    if(newEmployees.get(i).getEmployeeId().equals(EmployeeId)){
                                        newEmployees.get(i).setCheck(true);
                                    }
                                }
                                eShop_employeeList.add(newEmployees.get(i));
                            }
                        }
                        selectEmployeeGridViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged, the dialog is closed and a network-error
                        // toast is shown; the list keeps whatever it held before.
                        MLog.i(e.toString());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {
                        // Also dismissed here, which covers a stream that completes without
                        // emitting.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
