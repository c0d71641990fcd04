/*
 * Lets the user pick a parking station from labels built from the station counts the server
 * returns. The station passed in as "parkingSpace" is highlighted when it is in the list. A tap on
 * a row acts at once, and the confirm button repeats the same action for the last tapped row. For
 * type 1306 the chosen label is saved onto the CheckOrder passed in and sent to the server. For
 * any other type the label goes back to the caller with result code 1302.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.NewCheckActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.ParkingSpaceChooseListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemImageUtil;
import com.tordetra.palmeshopcarefree.entity.ParkingSpaceChoose;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 实际停车工位
 */
public class ParkingSpaceChooseActivity extends BaseActivity {
    @BindView(R.id.rcv_parking_space_choose)
    ListView lv_parking_space_choose;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    ParkingSpaceChooseListViewAdapter parkingSpaceChooseListViewAdapter;
    List<String> stationList;
    Gson gson;

    //查车工位点
    int selectPosition = -1;
    /**
     * The current station label from the caller, used only to highlight the matching row once the
     * list loads.
     */
    String parkingSpace;
    /**
     * Read after GetStation has started, but the click handlers read it only on user input, by
     * which time it is set.
     */
    int type;
    CheckOrder checkOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_space_choose);
        StatusBarUtil.setStatusBarMode(this, true, R.color.title_color);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle(getString(R.string.parking_space_choose_title));
        gson = new Gson();
        parkingSpace = getIntent().getStringExtra("parkingSpace");
        initViews();
        GetStation();
        // In mode 1306 the caller must supply a "checkOrder" extra, because SaveCheckOrder writes
        // to that object.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1306) {
            checkOrder = (CheckOrder) getIntent().getSerializableExtra("checkOrder");
        }
    }

    @Override
    protected void initViews() {

        stationList = new ArrayList<>();

        parkingSpaceChooseListViewAdapter = new ParkingSpaceChooseListViewAdapter(this, stationList);
        lv_parking_space_choose.setAdapter(parkingSpaceChooseListViewAdapter);
        lv_parking_space_choose.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap both highlights the row and finishes the choice straight away. The confirm
                // button is a second path to the same outcome.
                parkingSpaceChooseListViewAdapter.setSelecePosition(position);
                selectPosition = position;
                // Mode 1306 saves to the server and closes only on success. Every other mode
                // returns the label immediately with result 1302.
                if (type == 1306) {
                    SaveCheckOrder();
                } else {
                    Intent intent = new Intent(ParkingSpaceChooseActivity.this, NewCheckActivity.class);
                    intent.putExtra("parkingSpace", stationList.get(selectPosition));
                    ParkingSpaceChooseActivity.this.setResult(1302, intent);
                    ParkingSpaceChooseActivity.this.finish();
                }
            }
        });

    }

    private void GetStation() {
        //商家端获取工位
        NetWorkManager.getServiceRequest(ApiService.class).
                GetStation()
                .compose(SchedulerProvider.getInstance().<ParkingSpaceChoose>applySchedulers())
                .subscribe(new ProgressObserver<ParkingSpaceChoose>(this, R.string.app_dialog_save, mDisposable) {

                    @Override
                    public void onSuccess(ParkingSpaceChoose parkingSpaceChoose, int resultCode, String msg) {
                        MLog.i("查询工位:" + parkingSpaceChoose.toString());
                        // Labels are numbered from 1 within each category, in the order cleaning,
                        // repair, other. For example, counts 2, 1 and 0 give "洗美工位1", "洗美工位2" and
                        // "快修工位1". A count of zero or less adds nothing for that category.
                        for (int index = 0; index < parkingSpaceChoose.getCleanStation(); index++) {
                            stationList.add("洗美工位" + (index + 1));
                        }
                        for (int index = 0; index < parkingSpaceChoose.getRepairStation(); index++) {
                            stationList.add("快修工位" + (index + 1));
                        }
                        for (int index = 0; index < parkingSpaceChoose.getOtherStation(); index++) {
                            stationList.add("其他工位" + (index + 1));
                        }

                        // The first label equal to parkingSpace gets the highlight. A null or
                        // unmatched value leaves no row highlighted.
                        for (int i = 0; i < stationList.size(); i++) {
                            if (stationList.get(i).equals(parkingSpace)) {
                                parkingSpaceChooseListViewAdapter.setSelecePosition(i);
                                break;
                            }
                        }

                        parkingSpaceChooseListViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        MLog.i(errorMsg);
                    }
                });
    }


    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Shows a toast until a row has been tapped, even when a row is already
                // highlighted from parkingSpace.
                if (selectPosition == -1) {
                    ToastUtil.show("请选择工位");
                } else {
                    if (type == 1306) {
                        SaveCheckOrder();
                    } else {
                        Intent intent = new Intent(ParkingSpaceChooseActivity.this, NewCheckActivity.class);
                        intent.putExtra("parkingSpace", stationList.get(selectPosition));
                        ParkingSpaceChooseActivity.this.setResult(1302, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /*保存车况登记&保存维修工位*/
    private void SaveCheckOrder() {
        // The chosen label is written onto the CheckOrder from the intent before the save request
        // serializes it.
        checkOrder.setStation(stationList.get(selectPosition));
        checkOrder.setCheckOrderId(checkOrder.getCheckOrderId());
        MLog.i("保存查车任务：" + gson.toJson(checkOrder));
        NetWorkManager.getServiceRequest(ApiService.class).
                SaveCheckOrder(checkOrder)
                .compose(SchedulerProvider.getInstance().<List<CheckOrderItemImageUtil>>applySchedulers())
                .subscribe(new ProgressObserver<List<CheckOrderItemImageUtil>>(this, R.string.app_dialog_save, mDisposable) {

                    @Override
                    public void onSuccess(List<CheckOrderItemImageUtil> checkOrderItemImageUtils, int resultCode, String msg) {
                        // The screen closes only on success and without calling setResult. A
                        // failure is only logged, so the screen stays open and the user can retry.
                        ParkingSpaceChooseActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        MLog.i(errorMsg);
                    }
                });
    }

}
