/*
 * Drives a camera's Wi-Fi provisioning and then registers the device with the backend. onCreate
 * reads the extras, finds the views and calls changeStatuss. That call starts the waiting
 * animation, shows a 60-second countdown ticked by timerHandler, and asks EZOpenSDKUtil to start
 * configuration with the chosen SSID and password. SDK status callbacks run on the UI thread; the
 * first platform-registered status of an attempt stops configuration and, after a short delay on a
 * worker thread, handlerWifi cancels the countdown and shows the add-device button. If the
 * countdown passes zero first, the attempt fails and btnRetry restarts it; the add-device request
 * ends in either a done button or a retry button.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;

public class AutoWifiConnectingActivity extends BaseActivity {
    /**
     * The countdown label starts at this value and the attempt is declared failed one tick after
     * it shows 0, so about 61 seconds after the start.
     */
    private static final int MAX_TIME_STEP_ONE_WIFI = 60; //连接Wifi的最大秒数
    private ImageView imgAnimation;
    private View btnRetry;
    private String serialNo;
    private AnimationDrawable animWaiting;
    private View connectStateContainer;
    private String wifiSSID = "";
    private String wifiPassword = "";
    private String deviceType;
    private final static String TAG = "AutoWifiConnectingActivity";

    private LocalInfo mLocalInfo;
    private int strength;
    private String mac;
    private WifiInfo mWifiInfo;
    private int speed;
    private View llyStatus1;
    LinearLayout llyStatus2;
    LinearLayout llyStatus3;
    String mVerifyCode = "";
    Button btn_add_cs;
    TextView tv_add_ts;
    Button btn_add_equipment;
    private boolean isSupportNetWork;//是否支持有线
    private boolean isSupportWifi;// 是否支持无线
    /**
     * Extra keys; the same strings are declared in AutoWifiNetConfigActivity, which sets them when
     * starting this screen.
     */
    public static final String SUPPORT_NET_WORK = "support_net_work"; //是否支持有线
    public static final String SUPPORT_WIFI = "support_Wifi"; //是否支持无线
    Button btn_add_wc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_wifi_connecting);
        setTitle("连接WiFi");
        // Keeps the screen on for the up-to-a-minute configuration and countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();//读取传入参数
        findViews();//组件对象的实例化
        setListener();
        // Order matters: initViews must fill serialNo, wifiSSID and wifiPassword, and findViews
        // must set up the views, before changeStatuss uses both.
        connectCamera();//开始配置WiFi
    }

    @Override
    protected void initViews() {
        // Keys match those set by AutoWifiNetConfigActivity; a missing string extra leaves the
        // field null, replacing the "" initializers.
        serialNo = getIntent().getStringExtra("SerialNo");
        mVerifyCode = getIntent().getStringExtra("very_code");
        wifiPassword = getIntent().getStringExtra("wifi_password"); //配网页面输入的wifi密码
        deviceType = getIntent().getStringExtra("device_type");
        wifiSSID = getIntent().getStringExtra("wifi_ssid");
        // Both support flags default to true when the caller did not set them.
        isSupportNetWork = getIntent().getBooleanExtra(SUPPORT_NET_WORK, true);
        isSupportWifi = getIntent().getBooleanExtra(SUPPORT_WIFI, true);
        LogUtil.debugLog(TAG, "serialNo = " + serialNo + ",mVerifyCode = " + mVerifyCode + ",wifiSSID = " + wifiSSID
                +",isSupportNetWork "+isSupportNetWork + ",isSupportWifi "+isSupportWifi+",isFromDeviceSetting = ,deviceType=" + deviceType);


        mLocalInfo = LocalInfo.getInstance();
        // One-time snapshot of the phone's current connection; mac becomes the text "NULL" when no
        // connection info is available, while speed and strength then stay 0.
        WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiInfo = mWifiManager.getConnectionInfo();
        mac = mWifiInfo == null ? "NULL" : mWifiInfo.getBSSID();

        if (mWifiInfo != null) {
            speed = mWifiInfo.getLinkSpeed();
            strength = mWifiInfo.getRssi();
        }
    }


    private void findViews() {
        btnRetry = (TextView) findViewById(R.id.btnRetry);
        imgAnimation = (ImageView) findViewById(R.id.imgAnimation);
        connectStateContainer = findViewById(R.id.connectStateContainer);
        llyStatus1 = findViewById(R.id.llyStatus1); // 连接Wifi状态
        llyStatus2 = (LinearLayout) findViewById(R.id.llyStatus2); // 绑定设备状态
        llyStatus3 = (LinearLayout) findViewById(R.id.llyStatus3); // 连接成功状态
        btn_add_cs = (Button) findViewById(R.id.btn_add_cs);
        // This activity is the click listener for these three buttons; btnRetry gets the same
        // listener in setListener.
        btn_add_cs.setOnClickListener(this);
        btn_add_wc = (Button) findViewById(R.id.btn_add_wc);
        btn_add_wc.setOnClickListener(this);
        tv_add_ts = (TextView) findViewById(R.id.tv_add_ts);
        btn_add_equipment = (Button) findViewById(R.id.btn_add_equipment);
        btn_add_equipment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnRetry: //失败状态
                //如果连接wifi失败，则重试。
                changeStatuss();
                break;
            case R.id.btn_add_wc: // 完成，关闭配网相关页面
                // Drops the Wi-Fi entry and add-device screens from the helper's activity stack
                // before finishing this one.
                ActivityLifecycleHelper.build().removeFromStack(AutoWifiNetConfigActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(AddDeviceActivity.class);
                finish();
                break;
            // Same steps as btn_add_equipment, but also hides this retry button and the earlier
            // error message, since it is reached from the failure state.
            case R.id.btn_add_cs: //添加设备失败后重试
                imgAnimation.setImageResource(R.drawable.auto_wifi_link_account_bg);
                // The drawable is read back after setImageResource so the animation just set can
                // be started; it replaces any earlier animWaiting.
                animWaiting = (AnimationDrawable) imgAnimation.getDrawable();
                animWaiting.start();
                llyStatus3.setVisibility(View.GONE);
                llyStatus2.setVisibility(View.VISIBLE);
                llyStatus1.setVisibility(View.GONE);
                btn_add_equipment.setVisibility(View.GONE);
                btn_add_cs.setVisibility(View.GONE);
                tv_add_ts.setVisibility(View.GONE);
                addQueryCameraAddVerifyCode(serialNo, mVerifyCode);
                break;
            case R.id.btn_add_equipment: // 添加设备按钮
                imgAnimation.setImageResource(R.drawable.auto_wifi_link_account_bg);
                animWaiting = (AnimationDrawable) imgAnimation.getDrawable();
                animWaiting.start();
                llyStatus3.setVisibility(View.GONE);
                llyStatus2.setVisibility(View.VISIBLE);
                llyStatus1.setVisibility(View.GONE);
                btn_add_equipment.setVisibility(View.GONE);
                addQueryCameraAddVerifyCode(serialNo, mVerifyCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the Wi-Fi stage pane with a countdown label set to MAX_TIME_STEP_ONE_WIFI and
     * schedules the first tick one second later; the later text size, color and string settings
     * replace the earlier ones.
     */
    private void showStatus() {
        connectStateContainer.setVisibility(View.VISIBLE);

        TextView tip = (TextView) llyStatus1.findViewById(R.id.tip);
        View successIcon = llyStatus1.findViewById(R.id.successIcon);
        TextView timer = (TextView) llyStatus1.findViewById(R.id.timer);
        llyStatus1.setVisibility(View.VISIBLE);
        successIcon.setVisibility(View.INVISIBLE);
        timer.setVisibility(View.INVISIBLE);
        tip.setText(R.string.auto_wifi_tip_connecting_wifi);
        tip.setTextSize(Utils.px2dip(this,
                this.getResources().getDimension(R.dimen.text_size_13)));
        tip.setTextColor(this.getResources().getColor(
                R.color.text_gray_9));


        tip.setTextSize(Utils.px2dip(this,
                this.getResources().getDimension(R.dimen.text_size_16)));
        tip.setTextColor(this.getResources().getColor(
                R.color.text_gray_3));
        tip.setText(R.string.auto_wifi_tip_connecting_wifi_ing);
        timer.setVisibility(View.VISIBLE);
        timer.setText(MAX_TIME_STEP_ONE_WIFI + "");

        // The TextView travels as msg.obj so timerHandler can read and rewrite the current count
        // from the label itself.
        Message msg = timerHandler.obtainMessage();
        msg.what = 0;
        msg.obj = timer;
        timerHandler.sendMessageDelayed(msg, 1 * 1000); //每1秒更新一次倒计时

    }

    /**
     * Receives the delayed signal from the registration thread on the main looper, where views may
     * be changed.
     */
    Handler handlerWifi = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Cancels the pending countdown tick so the timeout branch cannot later mark this
            // successful attempt as failed.
            if (timerHandler != null)
                timerHandler.removeMessages(0);

            //连接wifi成功，显示添加设备按钮
            imgAnimation.setImageResource(R.mipmap.auto_wifi_success);
            llyStatus1.setVisibility(View.GONE);
            llyStatus2.setVisibility(View.GONE);
            llyStatus3.setVisibility(View.VISIBLE);
            btn_add_equipment.setVisibility(View.VISIBLE);
        }
    };

    private void setListener() {
        btnRetry.setOnClickListener(this);
    }


    private void connectCamera() {
        changeStatuss();
    }

    /**
     * Ends any configuration still running, for example from an earlier attempt on retry, before
     * starting a new one with the same callback.
     */
    private void start() {
        EZOpenSDKUtil.getInstance().stopConfigWiFi();
        EZOpenSDKUtil.getInstance().startConfigWifi(this,
                serialNo,
                wifiSSID,
                wifiPassword, mEZStartConfigWifiCallback);
    }

    /**
     * Progress callback from the SDK; each status is handled on the UI thread, so
     * registeredHandled is only read and written there, as changeStatuss also runs there.
     * Connecting and connected statuses are only logged.
     */
    EZOpenSDKListener.EZStartConfigWifiCallback mEZStartConfigWifiCallback = new EZOpenSDKListener.EZStartConfigWifiCallback() {
        @Override
        public void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    LogUtil.debugLog(TAG, "接口回调了  " + serialNo);
                    if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {
                        LogUtil.debugLog(TAG, "DEVICE_WIFI_CONNECTING" + "  " + serialNo);
                    } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                        LogUtil.debugLog(TAG, "接收到设备连接上WIFI" + "  " + serialNo);
                    } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED && !registeredHandled) {
                        registeredHandled = true;
                        LogUtil.debugLog(TAG, "接收到设备连接上PLAT信息 " + serialNo);
                        stopWifiConfigOnThread();
                        //倒数几秒后切换到连接成功状态
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // With inedex at 5 the loop runs for count 5, 4, 3, 2, 1, 0,
                                // sleeping one second each time, so the success message is sent
                                // about six seconds after registration; an interrupted sleep just
                                // moves on to the next count.
                                int count = inedex;
                                while (count >= 0) {

                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                    if (count == 0) {
                                        handlerWifi.sendEmptyMessage(0);
                                    }

                                    count--;
                                }
                            }
                        }.start();
                    }
                }
            });
        }
    };

    /**
     * Delay start value copied by the background thread started on registration.
     */
    int inedex = 5;

    /**
     * Set once registration is handled for the current attempt; cleared when an attempt starts.
     */
    private boolean registeredHandled = false;


    /**
     * Probes device info for serialNo off the main thread; a BaseException leaves the result null
     * and stores the SDK error code in mErrorCode, and a non-null result is only logged.
     */
    private class getProbeDeviceInfo extends AsyncTask<Void, Void, Object> {
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Void... voids) {
            EZProbeDeviceInfo ezProbeDeviceInfo = null;
            try {
                ezProbeDeviceInfo = EZOpenSDKUtil.getInstance().probeDeviceInfo(serialNo);
            } catch (BaseException e) {
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                e.printStackTrace();
            }
            return ezProbeDeviceInfo;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (object != null) {
                EZProbeDeviceInfo ezProbeDeviceInfo = (EZProbeDeviceInfo) object;
                MLog.i("设备信息:" + ezProbeDeviceInfo.getFullSerial() + ",设备在线状态:" + ezProbeDeviceInfo.getStatus());
            }
        }

    }

    /**
     * Countdown ticker keyed by what 0; it keeps no count of its own but parses and decrements the
     * number shown in the label passed as msg.obj. Example: label "1" becomes "0" and is
     * rescheduled; the next tick computes -1 and takes the failure branch.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Stops ticking once the activity is finishing, so no view updates or rescheduling
                // happen after that.
                if (isFinishing()) return;
                TextView timer = (TextView) msg.obj;
                int now = Integer.parseInt(timer.getText().toString()) - 1;
                if (now >= 0) {
                    timer.setText("" + now);
                    Message message = obtainMessage();
                    message.what = 0;
                    message.obj = timer;
                    sendMessageDelayed(message, 1 * 1000);
                } else {
                    if (animWaiting != null)
                        animWaiting.stop();
                    imgAnimation.setImageResource(R.mipmap.failure_wifi);
                    stopWifiConfigOnThread();
                    connectStateContainer.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Submits serial and verify code through the AddDevice API on the schedulers from
     * SchedulerProvider; the observer is handed this activity, a string resource and mDisposable
     * from BaseActivity.
     */
    private void addQueryCameraAddVerifyCode(String seriaNo, String very_code) { //提交添加设备
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).AddDevice(seriaNo, very_code)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resutCode, String msg) {
                        imgAnimation.setImageResource(R.mipmap.success);
                        tv_add_ts.setText("添加设备成功");
                        tv_add_ts.setVisibility(View.VISIBLE);
                        llyStatus2.setVisibility(View.VISIBLE);
                        llyStatus1.setVisibility(View.GONE);
                        llyStatus3.setVisibility(View.GONE);
                        btn_add_wc.setVisibility(View.VISIBLE);
                        btn_add_equipment.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        imgAnimation.setImageResource(R.mipmap.failure_account);
                        tv_add_ts.setText(errorMessage);
                        tv_add_ts.setVisibility(View.VISIBLE);
                        llyStatus2.setVisibility(View.VISIBLE);
                        llyStatus1.setVisibility(View.GONE);
                        llyStatus3.setVisibility(View.GONE);
                        btn_add_wc.setVisibility(View.GONE);
                        btn_add_equipment.setVisibility(View.GONE);
                        btn_add_cs.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so it cannot run after destroy, then stops SDK
        // configuration in the background.
        if (timerHandler != null) {
            timerHandler.removeMessages(0);
        }
        stopWifiConfigOnThread();
    }

    /**
     * Starts or restarts an attempt: it resets the animation, hides retry, clears
     * registeredHandled so the next platform-registered status is handled, shows the countdown and
     * calls start. Called from onCreate and from the retry button.
     */
    private void changeStatuss() {
        imgAnimation.setVisibility(View.VISIBLE);
        imgAnimation.setImageResource(R.drawable.connect_wifi_bg);
        animWaiting = (AnimationDrawable) imgAnimation.getDrawable(); //连接Wifi状态
        animWaiting.start();
        btnRetry.setVisibility(View.GONE);
        registeredHandled = false;
        showStatus();
        start();
    }


    /**
     * Keeps the SDK stop call and its timing off the UI thread; synchronized covers only starting
     * the thread, and each call starts its own thread.
     */
    private synchronized void stopWifiConfigOnThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                EZOpenSDKUtil.getInstance().stopConfigWiFi();
                LogUtil.debugLog(TAG, "stopBonjourOnThread .cost time = " + (System.currentTimeMillis() - startTime) + "ms");
            }
        }).start();
        LogUtil.debugLog(TAG, "stopBonjourOnThread ..................");
    }
}
