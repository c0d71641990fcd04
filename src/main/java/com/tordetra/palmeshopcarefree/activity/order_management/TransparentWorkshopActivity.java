/*
 * Lists devices fetched from OrderApiService and, when an online device is tapped, links its
 * serial to the order whose id came in the launching intent, then closes the screen. onCreate
 * reads the order id, then initViews builds the list and adapter, then GetDevices loads data into
 * that list. The tapped device is remembered in seleceDevice and in the adapter's selected
 * position, so a reload can restore the highlight by serial. The saving call finishes the activity
 * only on success.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order_management.adapter.TransparentWorkshopAdapter;
import com.tordetra.palmeshopcarefree.entity.Device;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import java.util.ArrayList;
import java.util.List;

public class TransparentWorkshopActivity extends BaseActivity  {
    @BindView(R.id.rv_transparent_workshop)
    RecyclerView rv_transparent_workshop;
    TransparentWorkshopAdapter transparentWorkshopAdapter;
    List<Device> deviceList;
    String orderId;
    Device seleceDevice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_workshop);
        ButterKnife.bind(this);
        setTitle(R.string.transparent_workshop_title);
        // Read once at creation and passed unchanged to every SetOrderYSDevice call. A missing
        // extra yields null.
        orderId=getIntent().getStringExtra("orderId");
        // Must run before GetDevices, because its success callback refills deviceList and notifies
        // the adapter created here.
        initViews();
        GetDevices();
    }

    @Override
    protected void initViews() {
        deviceList=new ArrayList<>();
        // The same deviceList instance is later cleared and refilled in place by GetDevices rather
        // than replaced, followed by notifyDataSetChanged.
        transparentWorkshopAdapter=new TransparentWorkshopAdapter( deviceList,context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_transparent_workshop.setLayoutManager(linearLayoutManager);
        rv_transparent_workshop.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));
        rv_transparent_workshop.setAdapter(transparentWorkshopAdapter);
        transparentWorkshopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // The selection and highlight are updated before the status check, so an offline
                // device still shows as chosen even though nothing is saved.
                seleceDevice=deviceList.get(position);
                transparentWorkshopAdapter.setSelectPosition(position);
                transparentWorkshopAdapter.notifyDataSetChanged();
                // Only the status string "1" counts as online. equals is called on the status, so
                // it must be non-null.
                if(seleceDevice.getStatus().equals("1")){
                    SetOrderYSDevice(seleceDevice.getDeviceSerial(),orderId);
                }else{
                    // Any other status shows "This device is not online!" and makes no request.
                    ToastUtil.show("此设备不在线!");
                }

            }
        });
    }
    private void GetDevices(){

        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetDevices()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<Device>>(this,R.string.app_dialog_getData,mDisposable) {
                    @Override
                    public void onSuccess(List<Device> devices, int code, String message) {
                        // Replaces the previous contents entirely, so a repeated load does not
                        // append duplicates.
                        deviceList.clear();
                        deviceList.addAll(devices);
                        // Restores the highlight by serial rather than by index, because the
                        // device may sit at a different position in the new data. For example, if
                        // the chosen serial now appears at index 3, the selection becomes 3. The
                        // first match wins, and if none matches, the adapter's earlier position is
                        // left as it was.
                        if(seleceDevice!=null){
                            for (int i=0;i<devices.size();i++){
                                if(devices.get(i).getDeviceSerial().equals(seleceDevice.getDeviceSerial())){
                                    transparentWorkshopAdapter.setSelectPosition(i);
                                    break;
                                }
                            }
                        }
                        transparentWorkshopAdapter.notifyDataSetChanged();
                    }
                    // On failure the list keeps its previous contents, and no selection changes.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
    /**
     * Sends the device serial and order id in that order. Success shows "Operation successful!"
     * and closes the screen, while failure leaves the screen open for another choice.
     */
    private void SetOrderYSDevice(String  YSDeviceSerial,String OrderId){

        NetWorkManager.getServiceRequest(OrderApiService.class)
                .SetOrderYSDevice(YSDeviceSerial,OrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this,R.string.app_dialog_save,mDisposable) {
                    @Override
                    public void onSuccess(String s, int code, String message) {
                        ToastUtil.show("操作成功!");
                        finish();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }


}
