/*
 * Lets the user enter or scan a camera serial number and verification code, checks that both are
 * non-empty and that the serial is not in the bound-device list passed in by the caller, then
 * posts them to the add-device API. A scan result arrives in onActivityResult and fills both
 * fields and mDeviceType from a QR payload split into lines. Some API error codes send the user to
 * Wi-Fi setup through toWiFiConfig instead, which first needs location and multicast permissions
 * and, where checked, an enabled GPS provider. Permission requests made with codes 100 and 101
 * finish in the shared listener, which resumes the scan or the Wi-Fi setup once granted.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.exception.ApiException;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * 功能：添加摄像头页面
 */
public class AddDeviceActivity extends BaseActivity {
    @BindView(R.id.et_add_device_no)
    EditText et_add_device_no;//设备号
    @BindView(R.id.iv_add_device_no_delete)
    ImageView iv_add_device_no_delete;//清除设备号
    @BindView(R.id.iv_add_device_no_scan)
    ImageView iv_add_device_no_scan;//扫描设备号
    @BindView(R.id.et_add_device_verification_code)
    EditText et_add_device_verification_code;//验证码
    private  int REQUEST_CODE = 0;
    /**
     * Extra keys under which the serial number and verification code are put on the intent for
     * AutoWifiNetConfigActivity.
     */
    public static final String BUNDE_SERIANO = "SerialNo";
    public static final String BUNDE_VERYCODE = "very_code";
    @BindView(R.id.ll_add_device_next)
    LinearLayout ll_add_device_next;//下一步
    String equipmentCode;
    /**
     * Stays null until Next is first tapped; the Wi-Fi setup intents add it only when it is
     * non-null.
     */
    String mVerifyCode = null;
    /**
     * Empty until a scan with at least four lines supplies the device type; forwarded as
     * device_type to Wi-Fi setup.
     */
    String mDeviceType = "";
    /**
     * Devices already bound, from the caller's deviceInfoList extra; null when the extra is
     * absent, in which case the duplicate check is skipped.
     */
    List<EZDeviceInfo> deviceInfoList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        ButterKnife.bind(this);
        setTitle("添加监控设备");
        // getSerializableExtra returns null when the caller sent no list.
        deviceInfoList = (List<EZDeviceInfo>) getIntent().getSerializableExtra("deviceInfoList");
        initViews();

    }

    @Override
    protected void initViews() {
        // Shows the clear button only while the serial field has text: typing "1" shows it, and
        // deleting back to empty hides it.
        et_add_device_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    iv_add_device_no_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_add_device_no_delete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_add_device_no_delete, R.id.iv_add_device_no_scan, R.id.ll_add_device_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_device_no_delete:
                et_add_device_no.setText("");
                break;
            case R.id.iv_add_device_no_scan:
                // Scanning needs camera and both storage permissions. If any one is missing, all
                // three are requested with code 100, and on success the listener starts the scan
                // instead of this branch.
                if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA) ||
                        !AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE).send();
                } else {
                    Intent scanInten = new Intent(this, ScanActivity.class);
                    // Request code 10001 is matched in onActivityResult, which reads the qrCode
                    // extra.
                    scanInten.putExtra(TYPE, 10001);
                    scanInten.putExtra("businessType", 6);
                    startActivityForResult(scanInten, 10001);
                }

                break;
            case R.id.ll_add_device_next:
                // Both values are kept in fields so the Wi-Fi setup path can later forward the
                // same verification code.
                mVerifyCode = et_add_device_verification_code.getText().toString();
                equipmentCode = et_add_device_no.getText().toString();
                // Checks run in order: serial non-empty, then code non-empty, then serial not
                // already bound. The first failure shows its toast and nothing is sent.
                if (!equipmentCode.equals("")) {
                    if (verifyLegality(mVerifyCode)) {
                        if (deviceInfoList != null && deviceInfoList.size() > 0) {
                            boolean isExist = false;
                            // Exact, case-sensitive match: entering "abc" while the list holds
                            // "ABC" is not treated as already bound.
                            for (int i = 0; i < deviceInfoList.size(); i++) {
                                if (deviceInfoList.get(i).getDeviceSerial().equals(equipmentCode)) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                addQueryCameraAddVerifyCode(equipmentCode, mVerifyCode);
                            } else {
                                ToastUtil.show("设备已被绑定!");
                            }
                        } else {
                            addQueryCameraAddVerifyCode(equipmentCode, mVerifyCode);
                        }
                    } else {

                        ToastUtil.show("验证码不能为空!");
                    }
                } else {
                    ToastUtil.show("设备号不能为空!");
                }

                break;
        }
    }

    /**
     * Receives AndPermission results routed through onRequestPermissionsResult. Codes 100 and 101
     * match the requests from the scan button and from toWiFiConfig.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            switch (requestCode) {
                case 100://相机
                    Intent scanInten = new Intent(AddDeviceActivity.this, ScanActivity.class);
                    scanInten.putExtra(TYPE, 10001);
                    scanInten.putExtra("businessType", 6);
                    startActivityForResult(scanInten, 10001);

                    break;

                // Builds the same Wi-Fi setup intent as toWiFiConfig, but this path does not check
                // whether GPS is enabled.
                case 101:

                    Intent intent = new Intent(AddDeviceActivity.this, AutoWifiNetConfigActivity.class);
                    intent.putExtra(BUNDE_SERIANO, et_add_device_no.getText().toString());
                    if (mVerifyCode != null) {
                        intent.putExtra(BUNDE_VERYCODE, mVerifyCode);
                    }
                    intent.putExtra("support_Wifi", true);

                    intent.putExtra("support_net_work", true);
                    intent.putExtra("device_type", mDeviceType);
                    startActivity(intent);
                    break;
            }

        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            switch (requestCode) {
                case 100://相机、存储读写
                    // The settings dialog appears only for permissions denied permanently; after
                    // an ordinary denial nothing is shown.
                    if (AndPermission.hasAlwaysDeniedPermission(AddDeviceActivity.this, deniedPermissions)) {
                        AndPermission.defaultSettingDialog(AddDeviceActivity.this, 300)
                                .setTitle(getString(R.string.permission_fail_apply))
                                .setMessage(getString(R.string.permission_fail_apply_message_camera))
                                .setPositiveButton(getString(R.string.permission_set))
                                .show();
                    }
                    break;

                case 101:
                    if (AndPermission.hasAlwaysDeniedPermission(AddDeviceActivity.this, deniedPermissions)) {
                        AndPermission.defaultSettingDialog(AddDeviceActivity.this, 300)
                                .setTitle(getString(R.string.permission_fail_apply))
                                .setMessage(getString(R.string.permission_fail_apply_message_gps))
                                .setPositiveButton(getString(R.string.permission_set))
                                .show();
                    }
                    break;
            }
        }
    };

    //响应权限请求
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to AndPermission, which dispatches it to listener by request
        // code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no data intent changes nothing, and only request 10001 is handled.
        if (data != null) {
            if (requestCode == 10001) {
                String qrCode = data.getStringExtra("qrCode");
                // Splits on carriage return only. "X\rSN1\rC9\rT2" gives four parts: serial SN1,
                // code C9 and type T2. "A\rB\rC\r" gives just three, because split drops the
                // trailing empty part, so it is rejected.
                String[] strings = qrCode.split("\r");

                MLog.i("扫描二维码:" + qrCode);
                // A payload with fewer than four lines is reported as failed and no field is
                // changed.
                if (strings.length >= 4) {
                    /**
                     * 二维码按行分隔：第二行为设备号，第三行为验证码，第四行为设备类型
                     */
                    et_add_device_no.setText(strings[1]);
                    // Puts the cursor after the filled text so further typing appends.
                    et_add_device_no.setSelection(et_add_device_no.getText().toString().length());
                    et_add_device_verification_code.setText(strings[2]);
                    et_add_device_verification_code.setSelection(et_add_device_verification_code.getText().toString().length());
                    mDeviceType = strings[3];
                } else {
                    ToastUtil.show("解析数据失败,请重试!");
                }


            }
        }
    }

    //添加设备
    private void addQueryCameraAddVerifyCode(String equipmentCode, String verifyCodeString) {
        // Posts serial and code to the add-device endpoint on the schedulers from
        // SchedulerProvider. The ProgressObserver gets the save-progress string and mDisposable.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class)
                .AddDevice(equipmentCode, verifyCodeString).compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, false, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("添加成功!");
                        // Closing returns to the screen that opened this one.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only ApiException failures are acted on; any other error shows nothing
                        // here.
                        if (e instanceof ApiException) {
                            int Code = ((ApiException) e).getCode();
                            // These codes open Wi-Fi setup instead of a toast; any other API code
                            // shows the server's message.
                            if (Code == 102003 || Code == 120002 || Code == 120023 || Code == 20007 || Code == 20002) {
                                toWiFiConfig();
                            } else {
                                ToastUtil.show(errorMsg);
                            }
                        }

                    }
                });

    }


    /**
     * Returns false only for the empty string, so a code of a single space passes.
     */
    private boolean verifyLegality(String verifyCodeString) {
        if (verifyCodeString.equalsIgnoreCase("")) {
            return false;
        } else {
            return true;
        }
    }

    //跳转到配网页面
    private void toWiFiConfig() {
        // From Android 10 on, fine location is required as well; below that, only coarse location
        // and multicast change are checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!AndPermission.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    !AndPermission.hasPermission(this, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE) ||
                    !AndPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                // If any permission is missing, the whole set is requested with code 101, and the
                // listener opens Wi-Fi setup once it is granted.
                AndPermission.with(this)
                        .requestCode(101)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION).send();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // With GPS off, the settings page opens and setup is abandoned, so the user
                    // must tap Next again after enabling it.
                    if (!isGpsEnabled(this)) {
                        openGpsSettings();
                        ToastUtil.show("请打开GSP");
                        return;
                    }
                }
                Intent intent = new Intent(this, AutoWifiNetConfigActivity.class);
                // The serial is read again from the field rather than from equipmentCode, so it
                // reflects the field's text at this moment.
                intent.putExtra(BUNDE_SERIANO, et_add_device_no.getText().toString());
                if (mVerifyCode != null) {
                    intent.putExtra(BUNDE_VERYCODE, mVerifyCode);
                }
                intent.putExtra("support_Wifi", true);

                intent.putExtra("support_net_work", true);
                intent.putExtra("device_type", mDeviceType);
                startActivity(intent);
            }
        } else {
            if (!AndPermission.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    !AndPermission.hasPermission(this, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE)
            ) {
                // Same request code as the Android 10 branch, so the listener handles both the
                // same way.
                AndPermission.with(this)
                        .requestCode(101)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE).send();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    if (!isGpsEnabled(this)) {
                        openGpsSettings();
                        ToastUtil.show("请打开GSP");
                        return;
                    }
                }
                Intent intent = new Intent(this, AutoWifiNetConfigActivity.class);
                intent.putExtra(BUNDE_SERIANO, et_add_device_no.getText().toString());
                if (mVerifyCode != null) {
                    intent.putExtra(BUNDE_VERYCODE, mVerifyCode);
                }
                intent.putExtra("support_Wifi", true);

                intent.putExtra("support_net_work", true);
                intent.putExtra("device_type", mDeviceType);
                startActivity(intent);
            }
        }
    }

    private void openGpsSettings() {
        // NEW_TASK starts the location settings screen in its own task.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private boolean isGpsEnabled(Context context) {
        // Checks only the GPS provider; network-based location being on does not count.
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
