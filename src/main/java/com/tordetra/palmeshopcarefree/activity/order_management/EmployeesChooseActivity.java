/*
 * Lets the user pick employees for the work station whose label arrives as the "position" intent
 * extra. One helper fetches the shop's station counts and turns them into numbered labels. Another
 * fetches all employees and keeps those with status "1" or "2" in employees. initFluidLayout then
 * draws one checkbox per kept employee into a FluidLayout. Each checkbox adds or removes its
 * employee, matched by employee id, in a shared selection list such as currentEmployees. The lists
 * must exist, as initViews creates them, before any network callback fills them.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ParkingSpaceChoose;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EmployeesChooseActivity extends BaseActivity {

    @BindView(R.id.tv_employee_station)
    TextView tv_employee_station;
    @BindView(R.id.ll_employee_station)
    LinearLayout ll_employee_station;
    @BindView(R.id.cb_employee_choose)
    CheckBox cb_employee_choose;
    @BindView(R.id.employee_fluid_layout)
    FluidLayout employee_fluid_layout;
    @BindView(R.id.tv_employee_sure)
    TextView tv_employee_sure;

    /**
     * Employees that can be chosen, filled by getGetEmployeeAll; initFluidLayout draws one
     * checkbox for each entry.
     */
    List<EShop_Employee> employees;
    /**
     * Selected employees; checkbox listeners add and remove entries here by employee id, so a
     * given id appears at most once.
     */
    List<EShop_Employee> currentEmployees;
    List<String> stationList;
    /**
     * Station label passed in by the caller; GetStation compares it by exact string equality with
     * the labels it builds.
     */
    String position;//工位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_choose);
        // Fills the @BindView fields and click handlers before any view is used.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("员工选择");

        // Created before any request is made, because the network callbacks append to these lists
        // and would otherwise hit null.
        employees = new ArrayList<>();
        currentEmployees = new ArrayList<>();
        stationList = new ArrayList<>();

        // Null when the starting intent has no "position" extra; equals(null) is false, so the
        // station check in GetStation then matches nothing.
        position = getIntent().getStringExtra("position");

    }

    /**
     * 获取工位
     */
    private void GetStation() {
        // Station counts arrive as three numbers, and each becomes that many 1-based labels
        // appended to stationList in the order clean, repair, other. For example, counts 2, 1, 0
        // give two clean labels ending in 1 and 2, then one repair label ending in 1.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetStation()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ParkingSpaceChoose>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(ParkingSpaceChoose parkingSpaceChoose, int resultCode, String message) {
                        MLog.i("查询工位:" + parkingSpaceChoose.toString());
                        for (int i = 0; i < parkingSpaceChoose.getCleanStation(); i++) {
                            stationList.add("洗美工位" + (i + 1));
                        }
                        for (int i = 0; i < parkingSpaceChoose.getRepairStation(); i++) {
                            stationList.add("快修工位" + (i + 1));
                        }
                        for (int i = 0; i < parkingSpaceChoose.getOtherStation(); i++) {
                            stationList.add("其他工位" + (i + 1));
                        }

                        // 判断工位列表中是否包含当前position
                        boolean isContain = false;
                        // Linear scan that stops at the first label equal to position; the flag
                        // stays local to this callback.
                        for (int i = 0; i < stationList.size(); i++) {
                            if (stationList.get(i).equals(position)) {
                                isContain = true;
                                break;
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        ToastUtil.showNetworkError();
                    }
                });
    }

    /**
     * 查询人员
     */
    private void getGetEmployeeAll() {
        // The logged-in user's company and shop ids are turned into strings for the request.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to mDisposable so it is disposed together with the
                        // other subscriptions held there.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> eShop_employees) {
//                        初始化帅哥美女
                        for (int i = 0; i < eShop_employees.size(); i++) {
                            // Only employees whose status is "1" or "2" are kept; any other status
                            // is left out of the choice.
                            if (eShop_employees.get(i).getStatus().equals("1") || eShop_employees.get(i).getStatus().equals("2")) {
                                employees.add(eShop_employees.get(i));
                            }
                            // Redraws from the whole employees list with currentEmployees as the
                            // selection, so the checkboxes edit currentEmployees.
                            initFluidLayout(employee_fluid_layout, currentEmployees);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化FLuidLayout
     */
    private void initFluidLayout(FluidLayout dispatching_employee_fluid_layout, List<EShop_Employee> employeeSelecteds) {

        // Clears earlier checkboxes so that each call redraws the layout instead of appending to
        // it.
        dispatching_employee_fluid_layout.removeAllViews();
        dispatching_employee_fluid_layout.setGravity(Gravity.CENTER);

        for (int j = 0; j < employees.size(); j++) {//遍历所有帅哥美女
            final EShop_Employee eShop_employee = employees.get(j);
            View mView = LayoutInflater.from(this).inflate(R.layout.dispatching_employee_item, null);
            final CheckBox cb_dispatching_employee_item = mView.findViewById(R.id.cb_dispatching_employee_item);
            cb_dispatching_employee_item.setText(employees.get(j).getEmployeeName());
            // The listener is attached before the pre-check below, so setChecked(true) also fires
            // it. That colours the text white and runs the add path, where the id check prevents a
            // duplicate entry.
            cb_dispatching_employee_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {
                        cb_dispatching_employee_item.setTextColor(getResources().getColor(R.color.white));

                        boolean contain = false;
                        // Full scan for the same employee id; the employee is added only when no
                        // entry matches.
                        for (int k = 0; k < employeeSelecteds.size(); k++) {
                            EShop_Employee employeeSelected = employeeSelecteds.get(k);
                            if (employeeSelected.getEmployeeId().equals(eShop_employee.getEmployeeId())) {
                                contain = true;
                            }
                        }
                        if (!contain) {
                            employeeSelecteds.add(eShop_employee);
                        }
                    } else {
                        cb_dispatching_employee_item.setTextColor(getResources().getColor(R.color.text_gray_9));

                        EShop_Employee eShop_employeeRemoved = null;
                        // Keeps the last entry with a matching id and removes that one object; if
                        // nothing matches, the list is left unchanged.
                        for (int k = 0; k < employeeSelecteds.size(); k++) {
                            EShop_Employee employeeSelected = employeeSelecteds.get(k);
                            if (employeeSelected.getEmployeeId().equals(eShop_employee.getEmployeeId())) {
                                eShop_employeeRemoved = employeeSelected;
                            }
                        }
                        if (eShop_employeeRemoved != null) {
                            employeeSelecteds.remove(eShop_employeeRemoved);
                        }
                    }
                }
            });
            //过来刚添加进去的美女
            if (employeeSelecteds != null) {
                for (int k = 0; k < employeeSelecteds.size(); k++) {
                    if (employees.get(j).getEmployeeId().equals(employeeSelecteds.get(k).getEmployeeId())) {
                        cb_dispatching_employee_item.setChecked(true);
                    }
                }

            }
            FluidLayout.LayoutParams lp = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixel values, 12 on each side, not scaled for screen density.
            lp.setMargins(12, 12, 12, 12);
            dispatching_employee_fluid_layout.addView(mView, lp);

        }
    }

    @OnClick({R.id.cb_employee_choose, R.id.tv_employee_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_employee_choose:
                break;
            case R.id.tv_employee_sure:
                break;
        }
    }
}
