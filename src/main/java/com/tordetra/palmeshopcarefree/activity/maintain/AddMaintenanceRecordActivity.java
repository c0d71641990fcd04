/*
 * Lets the user add a maintenance record for the car passed in the intent under "car". onCreate
 * binds the views, wires the mileage field's clear icon and backs the grid with an empty list. It
 * then fetches the maintenance items and refills that same list. The date view opens a date
 * picker, and the delete icon clears the mileage. The add button checks that a mileage is entered
 * and at least one item is selected, then saveData builds a MaintainRecord with the selected
 * category IDs joined by commas and submits it. A successful save shows a toast and closes the
 * screen.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.maintain.adapter.AddMaintenanceRecordGridViewAdapter;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.MaintainItem;
import com.tordetra.palmeshopcarefree.entity.MaintainRecord;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 【保养记录】添加界面
 */
public class AddMaintenanceRecordActivity extends BaseActivity {
    @BindView(R.id.tv_maintenance_record_time)
    TextView tv_maintenance_record_time;//创建时间;
    @BindView(R.id.et_maintenance_record_mileage)
    EditText et_maintenance_record_mileage;//保养里程;
    @BindView(R.id.iv_maintenance_record_mileage_delete)
    ImageView iv_maintenance_record_mileage_delete;//保养里程的删除按钮;
    @BindView(R.id.gv_maintenance_record)
    GridView gv_maintenance_record;//保养项目;
    @BindView(R.id.ll_maintenance_record_add)
    LinearLayout ll_maintenance_record_add;//添加按钮;
    AddMaintenanceRecordGridViewAdapter addMaintenanceRecordGridViewAdapter;
    /**
     * One list shared by the grid adapter, the fetch callback, the click check and saveData; it is
     * created once in initViews and only changed in place afterwards.
     */
    List<MaintainItem> maintainItemList;
    /**
     * Car read from the intent; its car code is copied into every record saved from this screen.
     */
    Car car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_maintenance_record);
        ButterKnife.bind(this);
        setTitle(R.string.add_maintenance_record_title);
        //接收传递过来的值
        car = (Car) getIntent().getSerializableExtra("car");
        // initViews must run before the fetch, because the fetch callback clears maintainItemList
        // and notifies the adapter, and both are created in initViews.
        initViews();
        GetMaintainList();
    }

    @Override
    public void initViews() {
        // 保养里程添加文本改变监听，设置删除按钮显示
        et_maintenance_record_mileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while the field holds at least one character;
                // clearing the field with the icon runs this watcher again and hides the icon.
                if (editable.length() > 0) {
                    //显示
                    iv_maintenance_record_mileage_delete.setVisibility(View.VISIBLE);
                } else {
                    //隐藏
                    iv_maintenance_record_mileage_delete.setVisibility(View.GONE);
                }
            }
        });

        //初始化
        maintainItemList = new ArrayList<>();
        //绑定和实例化gridview的适配器
        addMaintenanceRecordGridViewAdapter = new AddMaintenanceRecordGridViewAdapter(this, maintainItemList);
        gv_maintenance_record.setAdapter(addMaintenanceRecordGridViewAdapter);
    }

    @OnClick({R.id.tv_maintenance_record_time, R.id.iv_maintenance_record_mileage_delete, R.id.ll_maintenance_record_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //创建时间
            case R.id.tv_maintenance_record_time:
                DateUtils.showDateDialogYearMonthDay(tv_maintenance_record_time, this);
                break;
            //保养里程的删除按钮
            case R.id.iv_maintenance_record_mileage_delete:
                et_maintenance_record_mileage.setText("");
                break;
            //添加按钮
            case R.id.ll_maintenance_record_add:
                // The service time is whatever text the time view currently shows; only the
                // mileage and the item selection are checked below.
                String serviceTime = tv_maintenance_record_time.getText().toString();
                String mileage = et_maintenance_record_mileage.getText().toString();
                //检测是否填写保养里程数
                if (mileage.equals("")) {
                    ToastUtil.show("请输入保养里程!");
                    return;
                }
                boolean Judge = false;
                //判断是否选择保养项目
                for (int i = 0; i < maintainItemList.size(); i++) {
                    if (maintainItemList.get(i).getIsSelect()) {
                        Judge = true;
                        break;
                    }
                }
                if (!Judge) {
                    ToastUtil.show("请选择保养项目!");
                    return;
                }
                saveData(serviceTime, mileage);
                break;
        }
    }

    /**
     * 添加保存
     */
    private void saveData(String serviceTime, String mileage) {
        //保养记录实体类
        MaintainRecord maintainRecord = new MaintainRecord();
        maintainRecord.setCarCode(car.getCarCode());
        maintainRecord.setMileage(mileage);
        maintainRecord.setMaintainTime(serviceTime);
        // The shop id from the base class's user is turned into a string by joining it with an
        // empty string.
        maintainRecord.setStoreID(user.getShopId() + "");
        //处理多个保养项目
        String ProdCateIDList = "";
        // Joins the selected category IDs in list order. With IDs 3 and 7 selected, the first
        // match sets "3" and the second appends to give "3,7", so no leading or trailing comma
        // appears.
        for (int i = 0; i < maintainItemList.size(); i++) {
            if (maintainItemList.get(i).getIsSelect()) {
                if (ProdCateIDList.equals("")) {
                    ProdCateIDList = maintainItemList.get(i).getProdCateID();
                } else {
                    ProdCateIDList += "," + maintainItemList.get(i).getProdCateID();
                }
            }
        }
        maintainRecord.setProdCateIDList(ProdCateIDList);
        // Runs the save request on the schedulers from SchedulerProvider, under a progress
        // observer that shows the save dialog text and is tied to mDisposable.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).
                SaveRecord(maintainRecord).
                compose(SchedulerProvider.getInstance().<String>applySchedulers()).
                subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String obj, int code, String msg) {
                        ToastUtil.show("添加成功!");
                        // The screen closes only on success; on failure nothing happens here, so
                        // the user's entries stay on screen.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                    }
                });
    }

    //获取保养列表
    private void GetMaintainList() {
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).
                GetMaintainList().
                compose(SchedulerProvider.getInstance().<List<MaintainItem>>applySchedulers()).
                subscribe(new ResultObserver<List<MaintainItem>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MaintainItem> obj, int code, String msg) {
                        // Refills the list in place so the object handed to the adapter in
                        // initViews keeps holding the data; a repeated response replaces the items
                        // rather than adding to them.
                        maintainItemList.clear();
                        maintainItemList.addAll(obj);
                        addMaintenanceRecordGridViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                    }
                });
    }
}
