/*
 * Lets a user set up a check for the car passed in: it loads check templates from the server,
 * shows one selectable row per template type, and collects technicians, a parking space and a
 * remark before saving a check order. Template loading stores each CarCheckModel in its row's tag,
 * and the radio listener copies the chosen row's tag into carCheckModel, which SaveCheckOrder
 * reads. Technician and parking-space choices come back from two picker screens through
 * onActivityResult, keyed by request codes 1301 and 1302. Whether the chosen technicians include
 * the current user decides which of the dispatch or start-check buttons is shown, and a successful
 * save opens the next screen and closes this one.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.ParkingSpaceChooseActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.TechnicianChooseActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarCheckModel;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemImageUtil;
import com.tordetra.palmeshopcarefree.entity.CheckOrderOfObj;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描              述：进店接车-进入后开始查车
 */
public class NewCheckActivity extends BaseActivity {

    /**
     * Row that opens the technician picker; the TextView below shows the chosen names joined with
     * "、".
     */
    @BindView(R.id.ll_customer_checkcar_technician)
    LinearLayout ll_customer_checkcar_technician;
    @BindView(R.id.tv_customer_checkcar_technician)
    TextView tv_customer_checkcar_technician;

    /**
     * Row that opens the parking-space picker; its TextView text is both sent to the picker and
     * saved as the order's station.
     */
    @BindView(R.id.ll_customer_checkcar_parking_space)
    LinearLayout ll_customer_checkcar_parking_space;
    @BindView(R.id.tv_customer_checkcar_parking_space)
    TextView tv_customer_checkcar_parking_space;

    /**
     * One row per template type; each row's tag holds the CarCheckModel that GetCheckModel
     * assigned to that type, and stays null when no template of that type arrived.
     */
    @BindView(R.id.ll_customer_fast_checkcar)
    LinearLayout ll_customer_fast_checkcar;
    @BindView(R.id.ll_customer_depth_checkcar)
    LinearLayout ll_customer_depth_checkcar;
    @BindView(R.id.ll_customer_custom_checkcar)
    LinearLayout ll_customer_custom_checkcar;
    @BindView(R.id.ll_customer_ordinary_checkcar)
    LinearLayout ll_customer_ordinary_checkcar;

    @BindView(R.id.rg_customer)
    RadioGroup rg_customer;
    @BindView(R.id.rb_customer_fast_checkcar)
    RadioButton rb_customer_fast_checkcar;
    @BindView(R.id.rb_customer_depth_checkcar)
    RadioButton rb_customer_depth_checkcar;
    @BindView(R.id.rb_customer_custom_checkcar)
    RadioButton rb_customer_custom_checkcar;
    @BindView(R.id.rb_customer_ordinary_checkcar)
    RadioButton rb_customer_ordinary_checkcar;

    /**
     * Free text saved as the order's remark.
     */
    @BindView(R.id.et_customer_car_physician_visits)
    EditText et_customer_car_physician_visits;

    /**
     * Only one of these two buttons is visible after technicians are chosen: start-check when the
     * current user is among them, dispatch otherwise.
     */
    @BindView(R.id.ll_customer_start_checkCar)
    LinearLayout ll_customer_start_checkCar;
    @BindView(R.id.ll_customer_determine_dispatching)
    LinearLayout ll_customer_determine_dispatching;


    /**
     * Id of the radio button currently drawn in the highlight colour, so the listener knows which
     * one to grey out; it starts on the depth button.
     */
    int RadioButtonId = R.id.rb_customer_depth_checkcar;

    Customer customer;
    Car car;
    /**
     * Full template list from the last successful GetCheckModel call.
     */
    List<CarCheckModel> carCheckModelList;
    /**
     * Template that will be saved; it is set by the template loop and then by the radio listener
     * from the selected row's tag, and a null value makes SaveCheckOrder stop with a toast.
     */
    CarCheckModel carCheckModel;
    /**
     * Technicians chosen in the picker; it starts empty so the dispatch check and the save loop
     * can call size() before any result comes back.
     */
    List<EmployeeOfTechnician> employeeOfTechnicians;

    /**
     * Used only to log the outgoing order as JSON.
     */
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_check);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("接车查车");
        // The car extra is read later by SaveCheckOrder for its code and id.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        car = (Car) getIntent().getSerializableExtra("car");
        gson = new Gson();
        // The radio listener is installed before the template request, so the selected template
        // can follow later user choices.
        initViews();
        GetCheckModel();
    }

    /**
     * Sets up the technician list and the listener that keeps the button colours and carCheckModel
     * in step with the checked radio id.
     */
    @Override
    protected void initViews() {
        employeeOfTechnicians = new ArrayList<EmployeeOfTechnician>();

        rg_customer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //取消上次选中的
                final RadioButton radioButton = findViewById(RadioButtonId);
                // Greys the button that was highlighted last, using the id saved on the previous
                // change.
                radioButton.setTextColor(Color.rgb(102, 102, 102));

                RadioButton crb = null;
                switch (checkedId) {
                    case R.id.rb_customer_custom_checkcar:
                        crb = findViewById(R.id.rb_customer_custom_checkcar);
                        // The row tag holds the template for this type; if no template of this
                        // type was received the tag is null, and so is carCheckModel.
                        carCheckModel = (CarCheckModel) ll_customer_custom_checkcar.getTag();
                        break;
                    case R.id.rb_customer_depth_checkcar:
                        crb = findViewById(R.id.rb_customer_depth_checkcar);
                        carCheckModel = (CarCheckModel) ll_customer_depth_checkcar.getTag();
                        break;
                    case R.id.rb_customer_fast_checkcar:
                        crb = findViewById(R.id.rb_customer_fast_checkcar);
                        carCheckModel = (CarCheckModel) ll_customer_fast_checkcar.getTag();
                        break;
                    case R.id.rb_customer_ordinary_checkcar:
                        crb = findViewById(R.id.rb_customer_ordinary_checkcar);
                        carCheckModel = (CarCheckModel) ll_customer_ordinary_checkcar.getTag();
                        break;
                    default:
                        break;
                }
                // Highlights the newly checked button in blue; remembering its id below lets the
                // next change undo this.
                crb.setTextColor(Color.rgb(66, 143, 211));
                RadioButtonId = checkedId;
            }
        });
    }

    /**
     * The four radio clicks each uncheck the other three buttons by hand and ask the group to
     * check the clicked one, which is what sends the change to the listener in initViews.
     */
    @OnClick({R.id.ll_customer_checkcar_parking_space, R.id.ll_customer_checkcar_technician,
            R.id.rb_customer_fast_checkcar, R.id.rb_customer_depth_checkcar,
            R.id.rb_customer_custom_checkcar, R.id.rb_customer_ordinary_checkcar,
            R.id.ll_customer_start_checkCar, R.id.ll_customer_determine_dispatching})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_customer_checkcar_parking_space://选择车位
                Intent parkingSpace = new Intent(this, ParkingSpaceChooseActivity.class);
                parkingSpace.putExtra("parkingSpace", tv_customer_checkcar_parking_space.getText().toString());
                // The current station text goes to the picker, and request code 1302 routes its
                // answer to the parking-space case of onActivityResult.
                startActivityForResult(parkingSpace, 1302);
                break;
            case R.id.ll_customer_checkcar_technician://选择技师
                Intent technicianChoose = new Intent(this, TechnicianChooseActivity.class);
                // The current selection is sent so the picker can start from it; request code 1301
                // routes the reply to the technician case.
                technicianChoose.putExtra("employeeOfTechniciens", (Serializable) employeeOfTechnicians);
                technicianChoose.putExtra("type", 1);
                startActivityForResult(technicianChoose, 1301);
                break;
            case R.id.rb_customer_custom_checkcar://点击自定义查车
                rg_customer.check(R.id.rb_customer_custom_checkcar);
                rb_customer_depth_checkcar.setChecked(false);
                rb_customer_ordinary_checkcar.setChecked(false);
                rb_customer_fast_checkcar.setChecked(false);
                rb_customer_custom_checkcar.setChecked(true);
                break;
            case R.id.rb_customer_depth_checkcar://点击深度查车
                rg_customer.check(R.id.rb_customer_depth_checkcar);
                rb_customer_depth_checkcar.setChecked(true);
                rb_customer_ordinary_checkcar.setChecked(false);
                rb_customer_fast_checkcar.setChecked(false);
                rb_customer_custom_checkcar.setChecked(false);
                break;
            case R.id.rb_customer_fast_checkcar://点击快速查车
                rg_customer.check(R.id.rb_customer_fast_checkcar);
                rb_customer_depth_checkcar.setChecked(false);
                rb_customer_ordinary_checkcar.setChecked(false);
                rb_customer_fast_checkcar.setChecked(true);
                rb_customer_custom_checkcar.setChecked(false);
                break;
            case R.id.rb_customer_ordinary_checkcar://点击普通查车
                rg_customer.check(R.id.rb_customer_ordinary_checkcar);
                rb_customer_depth_checkcar.setChecked(false);
                rb_customer_ordinary_checkcar.setChecked(true);
                rb_customer_fast_checkcar.setChecked(false);
                rb_customer_custom_checkcar.setChecked(false);
                break;
            case R.id.ll_customer_determine_dispatching://派工进入任务详情
                // Dispatching needs at least one technician and a non-empty station; starting the
                // check below skips both tests.
                if (employeeOfTechnicians.size() == 0){
                    ToastUtil.show("请选择查车技师!");
                    return;
                }
                if (tv_customer_checkcar_parking_space.getText().toString().equals("")){
                    ToastUtil.show("请选择查车工位!");
                    return;
                }
                // Type 1 leads to the task details screen after saving, type 2 to the check
                // screen.
                SaveCheckOrder(1);
                break;
            case R.id.ll_customer_start_checkCar://点击开始查车
                SaveCheckOrder(2);
                break;
        }
    }

    /**
     * Only the presence of data is tested, so a picker that returns no Intent leaves the current
     * values as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1302:
                    String Name = data.getStringExtra("parkingSpace");
                    tv_customer_checkcar_parking_space.setText(Name);
                    break;
                case 1301:
                    // The returned list replaces the old selection, so the picker's answer is the
                    // complete new set, not an addition.
                    employeeOfTechnicians = (List<EmployeeOfTechnician>) data.getSerializableExtra("employeeOfTechniciens");
                    // Names are joined with "、": for picks named A, B and C the loop gives "A",
                    // then "A、B", then "A、B、C".
                    String employeeName ="";
                    for (int i = 0; i < employeeOfTechnicians.size(); i++){
                        if (employeeName.equals("")){
                            employeeName = employeeOfTechnicians.get(i).getEmployeeName();
                        }else {
                            employeeName += "、" + employeeOfTechnicians.get(i).getEmployeeName();
                        }
                    }
                    // Looks for the logged-in user among the picks by comparing each employee id
                    // string with user.getCustomerId() turned into a string.
                    boolean technicianBool = false;
                    if (employeeOfTechnicians != null){
                        for (int i = 0; i < employeeOfTechnicians.size(); i++){
                            if (employeeOfTechnicians.get(i).getEmployeeId().equals(user.getCustomerId() + "")){
                                technicianBool = true;
                                break;
                            }
                        }
                    }
                    // If the user picked themselves they can start the check at once; otherwise
                    // the order must be dispatched to the others.
                    if (technicianBool){
                        ll_customer_determine_dispatching.setVisibility(View.GONE);
                        ll_customer_start_checkCar.setVisibility(View.VISIBLE);
                    }else {
                        ll_customer_determine_dispatching.setVisibility(View.VISIBLE);
                        ll_customer_start_checkCar.setVisibility(View.GONE);
                    }
                    tv_customer_checkcar_technician.setText(employeeName);
                    break;
            }
        }
    }

    /**
     * 获取查车模板列表
     */
    private void GetCheckModel() {
        // Fetches the templates and, for each one, shows the row that matches its model type,
        // stores the template in that row's tag, labels the button with the template name and
        // marks it as selected.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetCheckModel()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarCheckModel>>(this, "", mDisposable) {

                    @Override
                    public void onSuccess(List<CarCheckModel> carChecks, int resultCode, String message) {
                        MLog.i("查车模板:" + carChecks.toString());
                        carCheckModelList = carChecks;
                        for (int i = 0; i < carCheckModelList.size(); i++) {
                            // carCheckModel is overwritten on every pass, so it ends as the last
                            // template in the list. This matches the button that was checked last.
                            // An empty list leaves it null, and SaveCheckOrder then stops.
                            carCheckModel = carCheckModelList.get(i);
                            // Type "1" maps to the depth row, "2" to ordinary, "3" to fast and "4"
                            // to custom; any other type is skipped and only changes carCheckModel.
                            switch (carCheckModelList.get(i).getModelType()) {
                                case "1":
                                    ll_customer_depth_checkcar.setVisibility(View.VISIBLE);
                                    ll_customer_depth_checkcar.setTag(carCheckModelList.get(i));
                                    rb_customer_depth_checkcar.setText(carCheckModelList.get(i).getModelName());

                                    // Checking this button and unchecking the other three by hand
                                    // keeps exactly one selected, so after the loop the last
                                    // matching template's button is the checked one.
                                    rb_customer_depth_checkcar.setChecked(true);
                                    rb_customer_ordinary_checkcar.setChecked(false);
                                    rb_customer_fast_checkcar.setChecked(false);
                                    rb_customer_custom_checkcar.setChecked(false);

                                    // Colours are set directly here as well, since the listener's
                                    // record of the highlighted id still points at the depth
                                    // button.
                                    rb_customer_depth_checkcar.setTextColor(Color.rgb(66, 143, 211));
                                    rb_customer_ordinary_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_fast_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_custom_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    break;
                                case "2":
                                    ll_customer_ordinary_checkcar.setVisibility(View.VISIBLE);
                                    ll_customer_ordinary_checkcar.setTag(carCheckModelList.get(i));
                                    rb_customer_ordinary_checkcar.setText(carCheckModelList.get(i).getModelName());

                                    rb_customer_depth_checkcar.setChecked(false);
                                    rb_customer_ordinary_checkcar.setChecked(true);
                                    rb_customer_fast_checkcar.setChecked(false);
                                    rb_customer_custom_checkcar.setChecked(false);

                                    rb_customer_depth_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_ordinary_checkcar.setTextColor(Color.rgb(66, 143, 211));
                                    rb_customer_fast_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_custom_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    break;
                                case "3":
                                    ll_customer_fast_checkcar.setVisibility(View.VISIBLE);
                                    ll_customer_fast_checkcar.setTag(carCheckModelList.get(i));
                                    rb_customer_fast_checkcar.setText(carCheckModelList.get(i).getModelName());

                                    rb_customer_depth_checkcar.setChecked(false);
                                    rb_customer_ordinary_checkcar.setChecked(false);
                                    rb_customer_fast_checkcar.setChecked(true);
                                    rb_customer_custom_checkcar.setChecked(false);

                                    rb_customer_depth_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_ordinary_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_fast_checkcar.setTextColor(Color.rgb(66, 143, 211));
                                    rb_customer_custom_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    break;
                                case "4":
                                    ll_customer_custom_checkcar.setVisibility(View.VISIBLE);
                                    ll_customer_custom_checkcar.setTag(carCheckModelList.get(i));
                                    rb_customer_custom_checkcar.setText(carCheckModelList.get(i).getModelName());

                                    rb_customer_depth_checkcar.setChecked(false);
                                    rb_customer_ordinary_checkcar.setChecked(false);
                                    rb_customer_fast_checkcar.setChecked(false);
                                    rb_customer_custom_checkcar.setChecked(true);

                                    rb_customer_depth_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_ordinary_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_fast_checkcar.setTextColor(Color.rgb(102, 102, 102));
                                    rb_customer_custom_checkcar.setTextColor(Color.rgb(66, 143, 211));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed load is only logged, so no rows are filled and carCheckModel
                        // stays null.
                        MLog.i(errorMsg);

                    }
                });
    }

    /**
     * 保存查车任务
     */

    private void SaveCheckOrder(int type) {
        // Builds a CheckOrder from the selected template, the logged-in user, the car, the shared
        // mileage, the station, the remark and the technicians, then saves it; type decides where
        // the screen goes on success.
        final CheckOrder checkOrder = new CheckOrder();
        // Without a template there is nothing to save. car must be non-null and is dereferenced
        // without a check.
        if (carCheckModel == null) {
            ToastUtil.show("请选择查车类型!");
            return;
        }
        // The order stores both the template's type code and its id.
        checkOrder.setCheckType(carCheckModel.getModelType());
        checkOrder.setServiceMan(user.getCustomerId() + "");
        checkOrder.setServiceManName(user.getRealName());
        checkOrder.setCarCode(car.getCarCode());
        checkOrder.setCarCheckModelId(carCheckModel.getCarCheckModelId());
        // Mileage is read from the static field OrderCheckCarUtil.MaintainMileage rather than from
        // anything on this screen.
        checkOrder.setMileage(OrderCheckCarUtil.MaintainMileage);
        checkOrder.setCarId(car.getId());
        // The status is always sent as "2", whichever button started the save.
        checkOrder.setStatus("2");
        // Station may be empty here when the start-check path is used, since only the dispatch
        // path tests it.
        checkOrder.setStation(tv_customer_checkcar_parking_space.getText().toString());
        checkOrder.setRemark(et_customer_car_physician_visits.getText().toString());
        // Each chosen technician becomes a CheckOrderOfObj holding the name and the employee id as
        // ObjId; an empty selection sends an empty list.
        List<CheckOrderOfObj> technicians = new ArrayList<>();
        for (int i = 0; i < employeeOfTechnicians.size(); i++){
            CheckOrderOfObj checkOrderOfObj = new CheckOrderOfObj();
            checkOrderOfObj.setEmployeeName(employeeOfTechnicians.get(i).getEmployeeName());
            checkOrderOfObj.setObjId(employeeOfTechnicians.get(i).getEmployeeId());
            technicians.add(checkOrderOfObj);
        }
        checkOrder.setTechnicians(technicians);
        MLog.i("保存查车任务：" + gson.toJson(checkOrder));
        // ProgressObserver is given the save dialog text and mDisposable along with this activity.
        NetWorkManager.getServiceRequest(ApiService.class)
                .SaveCheckOrder(checkOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CheckOrderItemImageUtil>>(this, R.string.app_dialog_save, mDisposable) {

                    @Override
                    public void onSuccess(List<CheckOrderItemImageUtil> checkOrderItemImageUtilList, int resultCode, String message) {
                        MLog.i("保存查车任务:" + checkOrderItemImageUtilList.toString());
                        ToastUtil.show("派工成功!");
                        // The new check order id is taken from the resultCode argument of
                        // onSuccess, not from the returned list, and is also stored in
                        // OrderCheckCarUtil.CheckCardId for later screens.
                        String checkOrderId = resultCode + "";
                        OrderCheckCarUtil.CheckCardId = checkOrderId;
                        // Type 1 opens the task details for the new order; otherwise the check
                        // screen opens with type 1, the order id and the car code.
                        if (type == 1){
                            Intent intent = new Intent(NewCheckActivity.this, TaskDetailsActivity.class);
                            intent.putExtra("checkOrderId", checkOrderId);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(NewCheckActivity.this, CheckCarActivity.class);
                            // Despite its name, this local holds the shared mileage value that is
                            // passed as currentMileage.
                            String carCode = OrderCheckCarUtil.MaintainMileage;
                            intent.putExtra("type", 1);
                            intent.putExtra("currentMileage", carCode);
                            intent.putExtra("checkOrderId", checkOrderId);
                            intent.putExtra("carCode", checkOrder.getCarCode());
                            startActivity(intent);
                        }
                        // Closing this screen after either navigation means going back does not
                        // return to the setup form.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed save is only logged; the screen stays open with its inputs, so
                        // the user can press again.
                        MLog.i(errorMsg);

                    }
                });
    }
}
