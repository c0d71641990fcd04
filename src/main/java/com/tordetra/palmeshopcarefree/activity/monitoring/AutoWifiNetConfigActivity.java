/*
 * Collects the Wi-Fi name and password for provisioning a device and hands them, with the serial
 * number and verify code it was given, to AutoWifiConnectingActivity. onCreate reads the extras
 * and binds the views before initViews fills in the SSID of the phone's current connection, or
 * shows a toast when not on Wi-Fi. The next button checks that both fields are non-empty and
 * starts the connecting screen with extras under the keys declared below, which that activity
 * reads.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class AutoWifiNetConfigActivity extends BaseActivity {
    @BindView(R.id.tv_auto_wifi_net_config_name)
    TextView tv_auto_wifi_net_config_name;
    @BindView(R.id.et_auto_wifi_net_config_pwd)
    EditText et_auto_wifi_net_config_pwd;
    @BindView(R.id.ll_add_device_next)
    LinearLayout ll_add_device_next;//下一步
    private WifiManager wifiManager;
    List<ScanResult> scanResultList;
    private String veryCode = null;
    private String seriaNo;//传过来的参数
    private boolean isSupportNetWork = false;
    private boolean isFromDeviceSetting; //是否从设备设置过来
    /**
     * Extra keys shared with AutoWifiConnectingActivity, which reads the same strings.
     */
    public static final String WIFI_SSID = "wifi_ssid";
    public static final String WIFI_PASSWORD = "wifi_password";
    public static final String DEVICE_TYPE = "device_type";
    public static final String SUPPORT_NET_WORK = "support_net_work"; //是否支持有线
    public static final String SUPPORT_WIFI = "support_Wifi"; //是否支持无线
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_wifi_net_config);
        ButterKnife.bind(this);
        setTitle("连接WiFi");
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        seriaNo = getIntent().getStringExtra("SerialNo");
        veryCode = getIntent().getStringExtra("very_code");
        isSupportNetWork = getIntent().getBooleanExtra(SUPPORT_NET_WORK, false);
        // Defaults to false when the caller sets no flag.
        isFromDeviceSetting = getIntent().getBooleanExtra("FromPage", false);//来源页面标记
        deviceType = getIntent().getStringExtra(DEVICE_TYPE);
        initViews();
    }

    @Override
    protected void initViews() {
        if (Util.isWiFi(this)) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // 去掉SSID两端的引号
            String ssid = wifiInfo.getSSID();
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            tv_auto_wifi_net_config_name.setText(ssid);
        } else {
            ToastUtil.show("请打开手机WiFi,并连接好wifi!");
        }
    }


    /**
     * Taps on the SSID label also arrive here but match no case, so only the next button acts.
     */
    @OnClick({R.id.tv_auto_wifi_net_config_name, R.id.ll_add_device_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_device_next://点击下一步开始连接
                String wifiName = tv_auto_wifi_net_config_name.getText().toString();
                String wifiPwd = et_auto_wifi_net_config_pwd.getText().toString();
                // Each check returns early with a toast, so the connecting screen starts only with
                // a non-empty name and password.
                if (wifiName.equals("")) {
                    ToastUtil.show("请选择WiFi!");
                    return;
                } else if (wifiPwd.equals("")) {
                    ToastUtil.show("请输入WiFi密码!");
                    return;
                }
                Intent intent = new Intent(AutoWifiNetConfigActivity.this, AutoWifiConnectingActivity.class);
                intent.putExtra(WIFI_SSID, wifiName);
                intent.putExtra(WIFI_PASSWORD, TextUtils.isEmpty(wifiPwd) ? "smile" : wifiPwd);
                intent.putExtra("SerialNo", seriaNo);
                intent.putExtra("very_code", veryCode);
                // Wi-Fi support is always passed as true from this screen; wired support passes
                // through from this screen's own extras.
                intent.putExtra(SUPPORT_WIFI, true);
                intent.putExtra(SUPPORT_NET_WORK, isSupportNetWork);
                intent.putExtra(DEVICE_TYPE, deviceType);
                startActivity(intent);
                break;

        }
    }

}
