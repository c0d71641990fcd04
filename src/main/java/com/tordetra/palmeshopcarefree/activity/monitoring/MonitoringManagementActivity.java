/*
 * Lists the store's monitoring devices and opens the add, capture, detection-reminder, help and
 * store-management screens. onCreate requests an access token from the app's API service. On
 * success the token is set on EZOpenSDKUtil and GetCamersInfoListTask fetches the device list,
 * which the handler uses to refill the shared list, refresh the adapter and update the hint.
 * onResume reloads the list once a token has been obtained, or retries the token after a failure.
 * A play tap on a one-camera device opens live view for a result, and onActivityResult writes the
 * returned video level back into the matching camera.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.store.StoreManagementActivity;
import com.tordetra.palmeshopcarefree.activity.monitoring.adapter.MoitoringManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.YSAccessToken;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.ActivityUtils;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.EZUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：监控管理
 */
public class MonitoringManagementActivity extends BaseActivity {

    @BindView(R.id.tv_monitoring_management_explain)
    TextView tv_monitoring_management_explain;
    @BindView(R.id.ll_monitoring_management_add)
    LinearLayout ll_monitoring_management_add;
    @BindView(R.id.ll_monitoring_management_sense)
    LinearLayout ll_monitoring_management_sense;
    @BindView(R.id.ll_monitoring_management_image)
    LinearLayout ll_monitoring_management_image;
    @BindView(R.id.tv_monitoring_management_hint)
    TextView tv_monitoring_management_hint;
    @BindView(R.id.rv_monitoring_management)
    RecyclerView rv_monitoring_management;

    /**
     * The adapter and deviceInfoList are created in initViews. The handler refills that same list
     * object, and every click handler and outgoing intent reads it.
     */
    MoitoringManagementAdapter moitoringManagementAdapter;
    List<EZDeviceInfo> deviceInfoList;
    private static final int LOAD_MY_DEVICE = 0; //加载我的设备
    private static final int LOAD_SHARE_DEVICE = 1; //加载分享的设备
    /**
     * It is private and never reassigned here, so GetCamersInfoListTask always takes the
     * LOAD_MY_DEVICE branch.
     */
    private int mLoadType = LOAD_MY_DEVICE;
    /**
     * REQUEST_CODE tags the live-view launch, and RESULT_CODE is the result code onActivityResult
     * requires; results with any other pair of codes are ignored.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_management);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, false, R.color.blue);
        setTitle(R.string.monitoring_management_title);
        EZOpenSDKUtil.getInstance();
        // The token is requested before initViews builds the list, and the device load that needs
        // the token starts only from the request's onSuccess.
        GetYSToken();
        initViews();
    }

    @Override
    protected void initViews() {

        deviceInfoList = new ArrayList<>();
        moitoringManagementAdapter = new MoitoringManagementAdapter(deviceInfoList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_monitoring_management.setLayoutManager(linearLayoutManager);
        rv_monitoring_management.setAdapter(moitoringManagementAdapter);
        moitoringManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
        moitoringManagementAdapter.setOnClickListener(new MoitoringManagementAdapter.OnClickListener() {
            @Override
            public void onPalyClick(int position) {
                EZDeviceInfo deviceInfo = deviceInfoList.get(position);
                // Live view needs exactly one camera. A device with no cameras or no camera list
                // is logged and skipped. A count or list size other than 1 returns without a log;
                // for example, cameraNum 1 with two list entries returns at the second check.
                if (deviceInfo.getCameraNum() <= 0 || deviceInfo.getCameraInfoList() == null
                        || deviceInfo.getCameraInfoList().size() <= 0) {
                    MLog.i("cameralist is null or cameralist size is 0");
                    return;
                } else if (deviceInfo.getCameraNum() != 1 || deviceInfo.getCameraInfoList() == null
                        || deviceInfo.getCameraInfoList().size() != 1) {
                    return;
                }
                MLog.i("cameralist have one camera");
                // Takes camera 0 through EZUtils, and a null result cancels the launch.
                EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, 0);
                if (cameraInfo == null) {
                    return;
                }
                Intent intent = new Intent(MonitoringManagementActivity.this, EZRealPlayActivity.class);
                intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", deviceInfo);
                // The whole device list goes along as a parcelable list. Starting for a result
                // lets onActivityResult receive the camera's new video level.
                intent.putParcelableArrayListExtra("ezDeviceInfos", (ArrayList) deviceInfoList);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onSetClick(int position) {
                EZDeviceInfo deviceInfo = deviceInfoList.get(position);
                Intent intent = new Intent(MonitoringManagementActivity.this, MonitoringSetActivity.class);
                Bundle bundle = new Bundle();
                // Settings receives the tapped device inside a Bundle under the key "Bundle", plus
                // the full list, and no result is awaited.
                bundle.putParcelable("com.videogo.EXTRA_DEVICE_INFO", deviceInfo);
                intent.putExtra("Bundle", bundle);
                intent.putParcelableArrayListExtra("ezDeviceInfos", (ArrayList) deviceInfoList);
                startActivity(intent);
            }
        });
        //1 点击跳转门店管理，2 不跳转
        tv_monitoring_management_hint.setTag(1);
    }

    @OnClick({R.id.tv_monitoring_management_explain, R.id.ll_monitoring_management_add, R.id.ll_monitoring_management_sense, R.id.ll_monitoring_management_image, R.id.tv_monitoring_management_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_monitoring_management_explain:
                toActivity(MonitoringHelpActivity.class);
                break;
            case R.id.ll_monitoring_management_add:
                Intent intent = new Intent(this, AddDeviceActivity.class);
                // The add screen gets the devices loaded so far under deviceInfoList, even when
                // the list is still empty.
                intent.putExtra("deviceInfoList", (Serializable) deviceInfoList);
                startActivity(intent);
                break;
            case R.id.ll_monitoring_management_image:
                // The capture and detection screens need at least one device; with an empty list
                // only a toast is shown.
                if (deviceInfoList.size()==0) {
                    ToastUtil.show("请添加监控设备");
                    return;
                }
                Intent intent1 = new Intent(this, CapturePictureActivity.class);
                intent1.putExtra("deviceInfoList", (Serializable) deviceInfoList);
                startActivity(intent1);
                break;
            case R.id.ll_monitoring_management_sense:
                if (deviceInfoList.size()==0) {
                    ToastUtil.show("请添加监控设备");
                    return;
                }
                Intent intent2 = new Intent(this, DetectionRemindActivity.class);
                intent2.putExtra("deviceInfoList", (Serializable) deviceInfoList);
                startActivity(intent2);
                break;
            case R.id.tv_monitoring_management_hint:
                // The tag set by the handler decides what this click does: 1, the initial value
                // and the value for no devices, opens store management, and 2 does nothing.
                if ((Integer) tv_monitoring_management_hint.getTag() == 1)
                    toActivity(StoreManagementActivity.class);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // While the token request from onCreate is still pending, both flags are false, so the
        // first resume does not start a second load. After a success each resume reloads the list.
        // After a failure one resume clears the flag and retries, so each failure causes one
        // retry.
        if (IsGetToken) {
            getCameraInfoList();
        } else if (IsTokenFailed) {
            IsTokenFailed = false;
            GetYSToken();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CODE) {//由上一级传递过来的resultCode判断是否需要处理
            return;
        }
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Missing extras give -1, or an empty serial, and any missing value stops the update.
        String deviceSerial = data.getStringExtra("com.videogo.EXTRA_DEVICE_ID");
        int cameraNo = data.getIntExtra("com.videogo.EXTRA_CAMERA_NO", -1);
        int videoLevel = data.getIntExtra("video_level", -1);
        if (TextUtils.isEmpty(deviceSerial)) {
            return;
        }
        if (videoLevel == -1 || cameraNo == -1) {
            return;
        }
        if (deviceInfoList != null) {
            // Sets the new level on each camera whose device serial and camera number both match,
            // and refreshes the adapter after each match. For example, camera number 1 with level
            // 2 changes only camera 1 of the device with the returned serial.
            for (EZDeviceInfo deviceInfo : deviceInfoList) {
                if (!deviceInfo.getDeviceSerial().equals(deviceSerial)) continue;
                if (deviceInfo.getCameraInfoList() == null) continue;
                for (EZCameraInfo cameraInfo : deviceInfo.getCameraInfoList()) {
                    if (cameraInfo.getCameraNo() != cameraNo) continue;
                    cameraInfo.setVideoLevel(videoLevel);
                    moitoringManagementAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void getCameraInfoList() {
        new GetCamersInfoListTask().execute();
    }

    /**
     * Runs on the main thread and gets the list from the message bundle. The list given to the
     * adapter in initViews is cleared and refilled in place. The hint then depends on the size: 0
     * shows the purchase hint with tag 1, while for example 3 devices show the shop name followed
     * by 当前拥有3个设备 with tag 2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<EZDeviceInfo> result = (List<EZDeviceInfo>) msg.getData().getSerializable("ezDeviceInfos");
            deviceInfoList.clear();
            deviceInfoList.addAll(result);
            moitoringManagementAdapter.notifyDataSetChanged();
            if (result.size() == 0) {
                tv_monitoring_management_hint.setTextColor(getColors(R.color.text_gray_9));
                String s = "当前门店当前没有可用设备,<font color=\"#1699E5\"><u>购买专用摄像头></u></font>后可添加使用";
                tv_monitoring_management_hint.setText(Html.fromHtml(s));
                //1 点击跳转门店管理
                tv_monitoring_management_hint.setTag(1);
            } else {
                tv_monitoring_management_hint.setText(user.getShopName() + "当前拥有" + result.size() + "个设备");
                //2 不跳转
                tv_monitoring_management_hint.setTag(2);
            }
        }
    };

    /**
     * 获取设备列表
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, List<EZDeviceInfo>> {
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<EZDeviceInfo> doInBackground(Void... params) {
            // Without a network the error code is 120006, which onError shows in a toast together
            // with the number.
            if (!ConnectionDetector.isNetworkAvailable(MonitoringManagementActivity.this)) {
                mErrorCode = 120006;
                return null;
            }

            List<EZDeviceInfo> result = null;
            try {
                // Requests page 0 with size 100. If the load type differs or there is no SDK
                // instance, the result stays null with no error code, so nothing changes and no
                // toast is shown.
                if (mLoadType == LOAD_MY_DEVICE) {
                    if (EZOpenSDKUtil.getInstance() != null) {
                        result = EZOpenSDKUtil.getInstance().getDeviceList(page, size);
                    }
                }
            } catch (BaseException e) {
                // The SDK error code goes to onError; a null result leaves the current list and
                // hint as they were.
                result = null;
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                MLog.i(errorInfo.toString());
            }

            return result;
        }

        @Override
        protected void onPostExecute(List<EZDeviceInfo> result) {
            super.onPostExecute(result);
            if (result != null) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ezDeviceInfos", (Serializable) result);
                message.setData(bundle);
                handler.sendMessage(message);
            }
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }

        protected void onError(int errorCode) {
            // The session codes go to ActivityUtils.handleSessionException; every other code,
            // including the network one, shows a toast that ends with the number.
            switch (errorCode) {
                case 110002:
                case 110003:
                    // 账号异常
                    ActivityUtils.handleSessionException(MonitoringManagementActivity.this);
                    break;
                default:
                    ToastUtil.show("获取设备列表失败" + errorCode);
                    break;
            }
        }
    }


    /**
     * Fixed paging for getDeviceList: only page 0 with size 100 is ever requested.
     */
    int page = 0;
    int size = 100;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any device-list message still queued, so the handler does not update views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * IsGetToken is set after the token is handed to the SDK and is never cleared. IsTokenFailed
     * is set by onFailure and cleared by onResume when it retries.
     */
    boolean IsGetToken = false;
    boolean IsTokenFailed = false;

    /**
     * 获取并设置accessToken，成功后加载设备列表
     */
    private void GetYSToken() {
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).GetAccessToken()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<YSAccessToken>
                        (MonitoringManagementActivity.this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(YSAccessToken result, int resultCode, String message) {
                        // The token is stored only when the SDK instance exists, but the flag is
                        // set and the list load runs either way.
                        if (EZOpenSDKUtil.getInstance() != null) {
                            EZOpenSDKUtil.getInstance().setAccessToken(result.getAccessToken());
                        }
                        IsGetToken = true;
                        getCameraInfoList();
                    }

                    // On failure IsGetToken stays false; the observer shows a non-empty error,
                    // this shows one for an empty error, and onResume requests the token again.
                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        IsTokenFailed = true;
                        if (TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.show("获取设备列表失败");
                        }
                    }
                });
    }

}
