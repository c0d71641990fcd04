/*
 * Lets the user pick one or more technicians from a server-fetched list shown as a three-column
 * grid, with those passed in by the caller ticked in advance. onCreate reads the incoming
 * selection and mode, builds the grid, then fetches the list; GetEmployeeOfTechnician ticks each
 * fetched technician whose ID matches the incoming selection. Taps toggle a technician's flag. The
 * confirm button gathers the ticked ones and either returns them to the caller (type 1) or sends a
 * reassignment request for the check order.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.NewCheckActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.TechnicianChooseListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.CheckOrderOfObj;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;
import com.tordetra.palmeshopcarefree.entity.UpCheckOrderTask;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//技师选择
public class TechnicianChooseActivity extends BaseActivity {

    @BindView(R.id.rcv_technician_choose)
    RecyclerView rcv_technician_choose;

    @BindView(R.id.tv_determine)
    TextView tv_determine;

    TechnicianChooseListViewAdapter technicianChooseListViewAdapter;

    List<EmployeeOfTechnician> employeeOfTechniciens;//初始选中
    List<EmployeeOfTechnician> employeeOfTechnicianList;
    List<EmployeeOfTechnician> employeeOfTechnicianListAll;

    Gson gson;
    String checkOrderId;
    int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician_choose);
        ButterKnife.bind(this);

        initBaseViews();

        setTitle(getString(R.string.technician_choose_title));

        gson = new Gson();

        // The unchecked cast assumes the caller put a serializable List of EmployeeOfTechnician
        // under this key. A missing extra gives null, so it is replaced by an empty list, which
        // the ID-matching and confirm code can then use without null checks.
        employeeOfTechniciens = (List<EmployeeOfTechnician>) getIntent().getSerializableExtra("employeeOfTechniciens");
        if (employeeOfTechniciens == null) {
            employeeOfTechniciens = new ArrayList<>();
        }

        // A missing extra gives 0. Only 2 reads checkOrderId here, while the confirm handler
        // treats every value other than 1 as the reassignment path.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            checkOrderId = getIntent().getStringExtra("checkOrderId");
        }

        initViews();

        GetEmployeeOfTechnician();
    }

    @Override
    protected void initViews() {

        employeeOfTechnicianList = new ArrayList<>();
        employeeOfTechnicianListAll = new ArrayList<>();

        // Three vertical columns, with items filling across each row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcv_technician_choose.setLayoutManager(staggeredGridLayoutManager);
        // The lists are created once here and later filled with clear/addAll, so the object handed
        // to the adapter is never swapped out.
        technicianChooseListViewAdapter = new TechnicianChooseListViewAdapter(employeeOfTechnicianList, this);
        rcv_technician_choose.setAdapter(technicianChooseListViewAdapter);
        technicianChooseListViewAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Toggles the selection flag on the tapped technician. Nothing is sent or saved
                // until the confirm button is pressed.
                if (employeeOfTechnicianList.get(position).isSelect()) {
                    employeeOfTechnicianList.get(position).setSelect(false);
                } else {
                    employeeOfTechnicianList.get(position).setSelect(true);
                }
                technicianChooseListViewAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_determine})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_determine:

                // The incoming selection list is reused and rebuilt from the current flags.
                // Technicians ticked on entry but unticked now are dropped.
                employeeOfTechniciens.clear();

                for (int i = 0; i < employeeOfTechnicianList.size(); i++) {
                    if (employeeOfTechnicianList.get(i).isSelect()) {
                        employeeOfTechniciens.add(employeeOfTechnicianList.get(i));
                    }
                }

                // With nothing ticked, the handler shows a prompt and stays on the screen. The
                // list has already been cleared by this point.
                if (employeeOfTechniciens.size() == 0) {
                    ToastUtil.show("请选择技师!");
                    return;
                }

                if (type == 1) {
                    Intent intent = new Intent(this, NewCheckActivity.class);
                    // The cast is needed because putExtra accepts a Serializable, not the List
                    // interface.
                    intent.putExtra("employeeOfTechniciens", (Serializable) employeeOfTechniciens);
                    // 1301 is the result code the caller gets back along with the selected
                    // technicians.
                    setResult(1301, intent);
                    finish();

                } else {
                    //修改派工
                    UpCheckOrderTask();
                }


                break;
        }
    }

    /**
     * 获取技师列表
     */
    private void GetEmployeeOfTechnician() {
        NetWorkManager.getServiceRequest(ApiService.class).GetEmployeeOfTechnician()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<EmployeeOfTechnician>>(this, R.string.app_getDate_loading, mDisposable) {
                    @Override
                    public void onSuccess(List<EmployeeOfTechnician> employeeOfTechnicianList, int resultCode, String message) {

                        // The callback parameter shadows the field of the same name. That is why
                        // the field is reached through TechnicianChooseActivity.this below.
                        MLog.i("技师选择:" + employeeOfTechnicianList.toString());

                        TechnicianChooseActivity.this.employeeOfTechnicianList.clear();
                        TechnicianChooseActivity.this.employeeOfTechnicianList.addAll(employeeOfTechnicianList);

                        for (int i = 0; i < TechnicianChooseActivity.this.employeeOfTechnicianList.size(); i++) {


                            // Nested ID match: each fetched technician is checked against every
                            // preselected one. For example, with 5 fetched and 2 preselected IDs,
                            // 10 comparisons run and the 2 matches get setSelect(true). A repeated
                            // ID only sets the same flag again.
                            for (int j = 0; j < employeeOfTechniciens.size(); j++) {
                                if (TechnicianChooseActivity.this.employeeOfTechnicianList.get(i).getEmployeeId().equals(employeeOfTechniciens.get(j).getEmployeeId())) {
                                    TechnicianChooseActivity.this.employeeOfTechnicianList.get(i).setSelect(true);
                                }
                            }

                        }

                        employeeOfTechnicianListAll.clear();
                        // addAll copies references, so this list holds the same objects as the
                        // grid list, including the flags just set.
                        employeeOfTechnicianListAll.addAll(employeeOfTechnicianList);
                        technicianChooseListViewAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the error is only logged. The grid stays empty and confirm
                        // will report that no technician is chosen.
                        MLog.i(errorMsg);
                    }
                });
    }

    /**
     * 派工任务(修改)
     */
    private void UpCheckOrderTask() {

        List<CheckOrderOfObj> checkOrderOfObjs = new ArrayList<>();

        // This reads the grid flags again, which match employeeOfTechniciens because it was
        // rebuilt just before this call. Each ticked technician becomes one entry carrying its
        // name, its ID as objId, and the order ID.
        for (int i = 0; i < employeeOfTechnicianList.size(); i++) {
            if (employeeOfTechnicianList.get(i).isSelect()) {
                CheckOrderOfObj checkOrderOfObj = new CheckOrderOfObj();
                checkOrderOfObj.setEmployeeName(employeeOfTechnicianList.get(i).getEmployeeName());
                checkOrderOfObj.setObjId(employeeOfTechnicianList.get(i).getEmployeeId());
                checkOrderOfObj.setCheckOrderId(checkOrderId);
                checkOrderOfObjs.add(checkOrderOfObj);
            }
        }

        UpCheckOrderTask upCheckOrderTask = new UpCheckOrderTask();
        upCheckOrderTask.setCheckOrderId(checkOrderId);
        upCheckOrderTask.setTechnicians(checkOrderOfObjs);

        MLog.i("改派他人:" + upCheckOrderTask.toString());

        NetWorkManager.getServiceRequest(ApiService.class).UpCheckOrderTask(upCheckOrderTask)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Boolean>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Boolean resultCode, int result, String message) {

                        // On success the screen closes without setting a result. On failure the
                        // error is only logged and the user stays here.
                        ToastUtil.show("派工成功!");
                        finish();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        MLog.i(errorMsg);
                    }
                });

    }


}
