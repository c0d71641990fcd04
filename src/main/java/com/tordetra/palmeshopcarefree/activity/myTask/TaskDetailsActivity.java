/*
 * Shows one check-car task, looked up by the id passed in the intent, and sends the user from it
 * to related screens. Each time the screen comes to the front, GetCheckOrder reloads the order,
 * initViews fills the views and shows or hides the action rows, and GetCar then loads the car,
 * which in turn triggers GetConsumer for the owner. Click handlers pass the loaded checkOrder, car
 * and customer to other activities. Edits to the owner or the car come back through
 * onActivityResult and refresh only the matching text. Deleting asks for confirmation, calls the
 * server and closes the screen on success.
 */
package com.tordetra.palmeshopcarefree.activity.myTask;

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
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarActivity;
import com.tordetra.palmeshopcarefree.activity.customer.UpdateCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.OperationRecordsActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.ParkingSpaceChooseActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.TechnicianChooseActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情
 */
public class TaskDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_task_details_name)
    TextView tv_task_details_name;
    @BindView(R.id.tv_task_details_carCode)
    TextView tv_task_details_carCode;
    @BindView(R.id.tv_task_details_phone_number)
    TextView tv_task_details_phone_number;
    @BindView(R.id.tv_task_details_car_brand_model)
    TextView tv_task_details_car_brand_model;
    @BindView(R.id.et_task_details_car_physician_visits)
    TextView et_task_details_car_physician_visits;
    @BindView(R.id.tv_task_details_last_checkCar_abnormal)
    TextView tv_task_details_last_checkCar_abnormal;
    @BindView(R.id.tv_task_details_last_checkCar_dealwith)
    TextView tv_task_details_last_checkCar_dealwith;
    @BindView(R.id.tv_task_details_last_checkCar_observe)
    TextView tv_task_details_last_checkCar_observe;
    @BindView(R.id.tv_task_details_last_checkCar_time)
    TextView tv_task_details_last_checkCar_time;
    @BindView(R.id.ll_task_details_details)
    LinearLayout ll_task_details_details;
    @BindView(R.id.ll_task_details_notify_owner)
    LinearLayout ll_task_details_notify_owner;
    @BindView(R.id.ll_task_details_start)
    LinearLayout ll_task_details_start;
    @BindView(R.id.ll_task_details_delete)
    LinearLayout ll_task_details_delete;

    @BindView(R.id.tv_task_details_checkcar_requirements)
    TextView tv_task_details_checkcar_requirements; //车检要求

    @BindView(R.id.ll_task_details_send)
    LinearLayout ll_task_details_send; //派单
    @BindView(R.id.tv_task_details_checkcar_technician)
    TextView tv_task_details_checkcar_technician; //车检技师
    @BindView(R.id.ll_customer_checkcar_technician)
    LinearLayout ll_customer_checkcar_technician; //车检技师

    @BindView(R.id.tv_task_details_checkcar_parking_space)
    TextView tv_task_details_checkcar_parking_space; //车检工位
    @BindView(R.id.ll_customer_checkcar_parking_space)
    LinearLayout ll_customer_checkcar_parking_space; //车检工位

    @BindView(R.id.tv_task_details_more_car_message)
    TextView tv_task_details_more_car_message; //更多车辆信息
    @BindView(R.id.tv_task_details_more_data)
    TextView tv_task_details_more_data; //更多车主资料
    @BindView(R.id.ll_customertask_details_more_last_checkCar)
    LinearLayout ll_customertask_details_more_last_checkCar; //更多上次车检信息

    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Read from the "checkOrderId" extra; when it is null, onResume never loads anything and the
     * order-dependent fields stay null.
     */
    String checkOrderId;
    /**
     * Filled asynchronously in the order checkOrder, then car, then customer; each stays null
     * until its response arrives, which is why the owner and car clicks check for null first.
     */
    CheckOrder checkOrder;
    Car car;
    Customer customer;
    /**
     * Rebuilt from checkOrder's technicians on every initViews call, with each entry preselected,
     * and handed to TechnicianChooseActivity so the current assignment shows as checked.
     */
    List<EmployeeOfTechnician> employeeOfTechnicianList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle(getString(R.string.task_details_title));
        // Loading is done in onResume rather than here, so returning from the technician or
        // parking-space screens, which are started without a result, shows the updated order.
        checkOrderId=getIntent().getStringExtra("checkOrderId");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkOrderId!=null){
            GetCheckOrder();
        }

    }

    /**
     * Created lazily on the first delete click and reused afterwards.
     */
    MessageDialog messageDialog;

    @OnClick({R.id.ll_customer_checkcar_technician, R.id.ll_customer_checkcar_parking_space, R.id.ll_task_details_send, R.id.ll_task_details_details, R.id.ll_task_details_notify_owner
            , R.id.ll_task_details_start, R.id.tv_right, R.id.ll_task_details_delete, R.id.ll_customertask_details_more_last_checkCar, R.id.tv_task_details_more_data, R.id.tv_task_details_more_car_message})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Passes the currently shown parking space and the whole order; the choice is not
            // returned here but is picked up by the reload in onResume.
            case R.id.ll_customer_checkcar_parking_space:
                intent=new Intent(this,ParkingSpaceChooseActivity.class);
                intent.putExtra("parkingSpace",tv_task_details_checkcar_parking_space.getText().toString());
                intent.putExtra("checkOrder",checkOrder);
                intent.putExtra("type",1306);
                startActivity(intent);
                break;
            // Both the technician row and the dispatch button open the same chooser with type 2
            // and the preselected technician list.
            case R.id.ll_customer_checkcar_technician://选择技师
            case R.id.ll_task_details_send://派单
                if (checkOrder==null){
                    ToastUtil.show("数据异常");
                    return;
                }
                intent=new Intent(this,TechnicianChooseActivity.class);
                intent.putExtra("employeeOfTechniciens",(Serializable) employeeOfTechnicianList);
                intent.putExtra("type",2);
                intent.putExtra("checkOrderId",checkOrder.getCheckOrderId());
                startActivity(intent);
                break;
            case R.id.ll_customertask_details_more_last_checkCar:
                // The previous check report opens only when the car carries a last checkOrderId
                // that is non-null, non-empty and not "0"; otherwise a "no data" toast is shown.
                if (checkOrder.getCar()!=null&&checkOrder.getCar().getCheckOrderId()!=null
                        &&!checkOrder.getCar().getCheckOrderId().equals("")
                        &&!checkOrder.getCar().getCheckOrderId().equals("0")){
                    intent = new Intent(this, CheckCarReportActivity.class);
                    intent.putExtra("type",3);
                    intent.putExtra("checkOrderId",checkOrder.getCar().getCheckOrderId());
                    startActivity(intent);
                }else {
                    ToastUtil.show("无数据");
                }

                break;
            case R.id.tv_task_details_more_data:
                // Opens the owner editor for a result; 1304 is used both as the "type" extra and
                // as the request code matched in onActivityResult.
                if (customer==null){
                    ToastUtil.show("数据异常");
                    return;
                }
                intent = new Intent(this, UpdateCustomerActivity.class);
                intent.putExtra("type",1304);
                intent.putExtra("customer",customer);
                startActivityForResult(intent,1304);
                break;
            case R.id.tv_task_details_more_car_message:
                // The car editor needs both the car and its owner, so either one missing blocks
                // it.
                if (car==null||customer==null){
                    ToastUtil.show("数据异常");
                    return;
                }
                intent = new Intent(this, UpdateCarActivity.class);
                intent.putExtra("type",1305);
                intent.putExtra("car",car);
                intent.putExtra("customer",customer);
                startActivityForResult(intent,1305);
                break;
            // Uses checkOrderId from the intent rather than checkOrder, so this works even before
            // the order has loaded.
            case R.id.tv_right: // 操作记录
                intent = new Intent(this, OperationRecordsActivity.class);
                intent.putExtra("checkOrderId", checkOrderId);
                startActivity(intent);
                break;
            case R.id.ll_task_details_details: //查车报告
                intent = new Intent(this, CheckCarReportActivity.class);
                intent.putExtra("checkOrderId",checkOrder.getCheckOrderId());
                intent.putExtra("type",7);
                startActivity(intent);
                break;
            case R.id.ll_task_details_notify_owner:
                intent = new Intent(this, NotifyOwnerActivity.class);
                startActivity(intent);
                break;
            // When VersionUtil.getVersionType returns true, the check-car screen opens only if the
            // user holds the CheckCarStandard permission. Otherwise notHavePermissionDialog is
            // called, and a toast is shown when it returns true. When getVersionType returns
            // false, the screen opens with no permission check. Both branches pass the same
            // extras.
            case R.id.ll_task_details_start:
                //查车标准
                if(VersionUtil.INSTANCE.getVersionType(this)) {
                    if (Util.getPermission(Permission.CheckCarStandard)) {
                        intent = new Intent(this, CheckCarActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("checkOrderId", checkOrder.getCheckOrderId());
                        intent.putExtra("carCode", checkOrder.getCarCode());
                        startActivity(intent);
                    } else {
                        //弹出提示框
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(this)) {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                } else {
                    intent = new Intent(this, CheckCarActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("checkOrderId", checkOrder.getCheckOrderId());
                    intent.putExtra("carCode", checkOrder.getCarCode());
                    startActivity(intent);
                }
                break;
            case R.id.ll_task_details_delete:
                // The dialog is built once; later clicks show it again only when it is not already
                // visible, so repeated taps do not stack dialogs. Confirming dismisses it before
                // starting the delete request.
                if (messageDialog==null){
                    messageDialog=new MessageDialog(this, "确定删除此任务吗?", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            messageDialog.dismiss();
                            DelCheckOrder();
                        }

                        @Override
                        public void onCancelClick() {
                            messageDialog.dismiss();
                        }
                    });
                    messageDialog.show();
                }else {
                    if (!messageDialog.isShowing()){
                        messageDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as leaving the editor with back, leaves the views unchanged;
        // resultCode is not checked.
        if (data==null){
            return;
        }
        switch (requestCode){
            case 1304:
                // Replaces the customer field with the edited copy, so later car edits receive the
                // updated owner.
                customer= (Customer) data.getSerializableExtra("customer");
                tv_task_details_name.setText(customer.getName());
                String phone = customer.getMobile();
                tv_task_details_phone_number.setText(phone);
                break;
            case 1305:
                car= (Car) data.getSerializableExtra("car");
                tv_task_details_carCode.setText(car.getCarCode());
                // Model, displacement and gearbox are appended only once a brand is present. For
                // example, brand "X", model "Y", empty displacement and gearbox "Z" give "X-Y-Z".
                // An empty brand gives "" even when the other parts are set.
                String brandModel = "";
                if (car.getBrand() != null && !car.getBrand().equals("")) {
                    brandModel = car.getBrand();
                }
                if (car.getModel() != null && !car.getModel().equals("")) {
                    if (!brandModel.equals("")) {
                        brandModel = brandModel + "-" + car.getModel();
                    }

                }
                if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
                    if (!brandModel.equals("")) {
                        brandModel = brandModel + "-" + car.getDisplacement();
                    }
                }
                if (car.getGearbox() != null && !car.getGearbox().equals("")) {
                    if (!brandModel.equals("")) {
                        brandModel = brandModel + "-" + car.getGearbox();
                    }
                }
                tv_task_details_car_brand_model.setText(brandModel);
                break;
        }
    }

    @Override
    protected void initViews() {
        // Called on every successful load, so all four action rows are hidden first and then
        // re-shown to match the current status; the report row is not reset here.
        ll_task_details_notify_owner.setVisibility(View.GONE);
        ll_task_details_start.setVisibility(View.GONE);
        ll_task_details_delete.setVisibility(View.GONE);
        ll_task_details_send.setVisibility(View.GONE);

        // For a status other than "1", a user whose position is technician sees the notify and
        // start rows, and any other user sees the delete and start rows. Status "1" shows only the
        // check report row.
        if (!checkOrder.getStatus().equals("1")){ //为查车时
            if (user.getPosition().equals("技师")){
                ll_task_details_notify_owner.setVisibility(View.VISIBLE);
                ll_task_details_start.setVisibility(View.VISIBLE);
            }else {
                ll_task_details_delete.setVisibility(View.VISIBLE);
                ll_task_details_start.setVisibility(View.VISIBLE);
            }

        }else {
            ll_task_details_details.setVisibility(View.VISIBLE);
        }
        tv_task_details_checkcar_requirements.setText(checkOrder.getModelName());
        tv_task_details_name.setText(checkOrder.getCar().getConsumerName());
        tv_task_details_phone_number.setText(checkOrder.getCar().getMobile());
        tv_task_details_carCode.setText(checkOrder.getCarCode());
        // This text joins only brand and model, while the car-edit result in onActivityResult also
        // appends displacement and gearbox.
        String brandModel="";
        if (checkOrder.getCar().getBrand()!=null&&!checkOrder.getCar().getBrand().equals("")){
            brandModel=checkOrder.getCar().getBrand();
        }
        if (checkOrder.getCar().getModel()!=null&&!checkOrder.getCar().getModel().equals("")){
            if (!brandModel.equals("")) {
                brandModel = brandModel + "-" + checkOrder.getCar().getModel();
            }
        }

        tv_task_details_last_checkCar_abnormal.setText(checkOrder.getCar().getBadNum());
        tv_task_details_last_checkCar_dealwith.setText(checkOrder.getCar().getNoCheckNum());
        tv_task_details_last_checkCar_observe.setText(checkOrder.getCar().getWatchNum());
        // The last check date is formatted through Util.getYYYYMMDD before display.
        tv_task_details_last_checkCar_time.setText(Util.getYYYYMMDD(checkOrder.getCar().getLastCheckDate()));
        tv_task_details_car_brand_model.setText(brandModel);
        // A null or empty remark shows the placeholder "暂无" instead of a blank field.
        if (TextUtils.isEmpty(checkOrder.getRemark())){
            et_task_details_car_physician_visits.setText("暂无");
        }else {
            et_task_details_car_physician_visits.setText(checkOrder.getRemark());
        }
        // Each technician becomes a selected EmployeeOfTechnician, with its id taken from
        // getObjId, and the names are joined by single spaces. For example, "A" and "B" give "A
        // B". No technicians leaves the text empty and the list empty.
        String text="";
        employeeOfTechnicianList=new ArrayList<>();
        if (checkOrder.getTechnicians()!=null&&checkOrder.getTechnicians().size()>0){
            for (int i = 0; i < checkOrder.getTechnicians().size(); i++) {
                EmployeeOfTechnician employeeOfTechnician=new EmployeeOfTechnician();
                employeeOfTechnician.setSelect(true);
                employeeOfTechnician.setEmployeeId(checkOrder.getTechnicians().get(i).getObjId());
                employeeOfTechnician.setEmployeeName(checkOrder.getTechnicians().get(i).getEmployeeName());
                employeeOfTechnicianList.add(employeeOfTechnician);
                if (text.equals("")){
                    text= checkOrder.getTechnicians().get(i).getEmployeeName();
                }else {
                    text=text+" "+ checkOrder.getTechnicians().get(i).getEmployeeName();
                }
            }
        }
        tv_task_details_checkcar_technician.setText(text);
        tv_task_details_checkcar_parking_space.setText(checkOrder.getStation());
    }


    /**
     * Deletes the task by checkOrderId behind a progress dialog; on success it shows a toast and
     * finishes the activity, while a failure is only logged and the screen stays open.
     */
    private void DelCheckOrder() {
        NetWorkManager.getServiceRequest(ApiService.class).DelCheckOrder(checkOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_delete_loading,mDisposable) {
                    @Override
                    public void onSuccess(String s, int resultCode, String message) {
                        ToastUtil.show("删除成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * First step of the load chain: the order must be stored before initViews and GetCar run,
     * because both read checkOrder.
     */
    private void GetCheckOrder() {
        NetWorkManager.getServiceRequest(ApiService.class).GetCheckOrder(checkOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CheckOrder>(this, R.string.app_getDate_loading,mDisposable) {
                    @Override
                    public void onSuccess(CheckOrder result, int resultCode, String message) {
                        MLog.i("查车报告:" + result.toString());
                        checkOrder = result;
                        // initViews runs before the car request, so the order's own car summary is
                        // shown at once; car and customer keep their values from any previous load
                        // until the new responses replace them.
                        initViews();
                        GetCar();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * Looks up the owner by the car's plate code and the user's shop id, which is turned into a
     * string by concatenation; it needs car to be set first, which is why only GetCar calls it. A
     * failure is ignored and customer keeps its previous value.
     */
    private void GetConsumer() {
        NetWorkManager.getServiceRequest(ApiService.class).GetConsumer("2",""+user.getShopId(),car.getCarCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer consumer, int resultCode, String message) {
                        customer=consumer;
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }


    /**
     * Loads the order's car by carId and keeps only the first element. An empty or null list
     * leaves car unchanged and skips the owner lookup, so customer stays unset on a first load.
     */
    private void GetCar() {
        NetWorkManager.getServiceRequest(ApiService.class).GetCar("1", checkOrder.getCarId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<Car>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<Car> list, int resultCode, String message) {
                        if (list!=null&&list.size()>0){
                            car=list.get(0);
                            GetConsumer();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

}
