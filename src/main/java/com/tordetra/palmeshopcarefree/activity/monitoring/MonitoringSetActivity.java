/*
 * Shows the settings screen for one camera device: its name and serial, a defence switch, the next
 * scheduled defence change, the SD card state, and device deletion. initViews reads the device
 * info from the launching Intent and fills the labels. It then fetches the defence plan with a
 * plain HTTP POST on a worker thread, whose reply comes back to the main thread through
 * handlerPost, and loads the storage status through getStorageStatusTask. Toggling the switch,
 * receiving the plan, or returning from DefencePlanActivity rebuilds the next-change label from
 * defencePlan using dayForWeek, compare_date and binarysearchKey. The switch also starts
 * SetDefenceTask to apply the change on the device.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.DefencePlan;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.ActivityUtils;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.google.gson.Gson;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZStorageStatus;
import com.videogo.util.ConnectionDetector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitoringSetActivity extends BaseActivity {
    /**
     * Request code whose result carries a new device name under com.videogo.EXTRA_NAME; the
     * defence plan screen uses the separate literal 1001.
     */
    private static final int REQUEST_CODE_MODIFY_DEVICE_NAME = 2;
    @BindView(R.id.ll_moitoring_delete)
    LinearLayout ll_moitoring_delete;
    @BindView(R.id.sb_ds_sbyyts)
    SwitchButton sb_ds_sbyyts;
    @BindView(R.id.rl_ds_sdCard)
    LinearLayout rl_ds_sdCard;
    @BindView(R.id.rl_ds_bfjh)
    LinearLayout rl_ds_bfjh;
    @BindView(R.id.tv_monitoring_set_on)
    TextView tv_monitoring_set_on;
    @BindView(R.id.tv_monitoring_set_name)
    TextView tv_monitoring_set_name;
    @BindView(R.id.tv_ds_sdCard_state)
    TextView tv_ds_sdCard_state;
    @BindView(R.id.tv_ds_sdCard)
    TextView tv_ds_sdCard;
    @BindView(R.id.tv_ds_bfjh)
    TextView tv_ds_bfjh;
    @BindView(R.id.tv_ds_bfjh_sj)
    TextView tv_ds_bfjh_sj;


    @BindView(R.id.iv_ds_more)
    ImageView iv_ds_more;
    @BindView(R.id.iv_ds_sdCard_more)
    ImageView iv_ds_sdCard_more;


    /**
     * Stays null until getStorageStatusTask gets a non-empty result, and while null the SD card
     * row does nothing when tapped.
     */
    EZStorageStatus storageStatus;

    EZDeviceInfo mEZDeviceInfo;
    /**
     * Holds the loading dialog shown while the defence plan is fetched; it is created only when
     * the fetch thread is started, which is also the only case in which handlerPost is asked to
     * dismiss it.
     */
    Dialog deleteDialog;
    /**
     * Starts as an empty DefencePlan in initViews and is later replaced by the fetched plan or by
     * the one returned from DefencePlanActivity; it is passed along when that screen is opened.
     */
    DefencePlan defencePlan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_set);
        ButterKnife.bind(this);
        setTitle("设置");
        initViews();
    }


    @Override
    protected void initViews() {
        // Expects the launching Intent to carry a bundle extra named Bundle that holds the device
        // info; when that info is null, a toast is shown and the screen closes before any view is
        // filled.
        mEZDeviceInfo = getIntent().getBundleExtra("Bundle").getParcelable("com.videogo.EXTRA_DEVICE_INFO");
        if (mEZDeviceInfo == null) {
            ToastUtil.show("设备未添加或已删除");
            finish();
            return;
        }
        String typeSn = mEZDeviceInfo.getDeviceName();
        tv_monitoring_set_name.setText(TextUtils.isEmpty(typeSn) ? "" : typeSn);
        tv_monitoring_set_on.setText("设备码:" + mEZDeviceInfo.getDeviceSerial());

        // Any non-zero defence value counts as on, so the switch shows the stored state.
        boolean isDefenceEnable = mEZDeviceInfo.getDefence() != 0;
        // 布防开关回显
        sb_ds_sbyyts.setChecked(isDefenceEnable);
        // Registered after setChecked so that displaying the stored state does not start a
        // SetDefenceTask; only later toggles run this block.
        sb_ds_sbyyts.setOnCheckedChangeListener((view, isChecked) -> {

            // With a disabled plan the label reads not set. Otherwise, switching on shows when
            // defence next stops and switching off shows when it next starts.
            if (defencePlan.getEnable() != 0) {
                String[] weekSrr = defencePlan.getPeriod().split(",");
                int nowWeek = dayForWeek(Util.getCurrentTime(DateUtils.YYYYMMDD));
                if (isChecked) {
                    tv_ds_bfjh.setText("下次关闭时间");
                    // A stop time that contains the letter n is shown as tomorrow with the n
                    // removed, and no weekday search is done for it.
                    if (defencePlan.getStopTime().indexOf("n") != -1) {
                        tv_ds_bfjh_sj.setText("明天 " + defencePlan.getStopTime().replace("n", ""));
                    } else {
                        // compare_date is true when the stop time is at or after the current
                        // HH:mm, which lets today count in binarysearchKey.
                        String week = binarysearchKey(weekSrr, nowWeek, compare_date(defencePlan.getStopTime(), Util.getCurrentTime(DateUtils.HHMM)));
                        tv_ds_bfjh_sj.setText(week + " " + defencePlan.getStopTime());
                    }
                } else {
                    tv_ds_bfjh.setText("下次开启时间");
                    String week = binarysearchKey(weekSrr, nowWeek, compare_date(defencePlan.getStartTime(), Util.getCurrentTime(DateUtils.HHMM)));

                    tv_ds_bfjh_sj.setText(week + " " + defencePlan.getStartTime());
                }
            } else {
                tv_ds_bfjh_sj.setText("未设置");
            }
            // The requested state follows isChecked. SetDefenceTask updates the defence value in
            // mEZDeviceInfo only on success.
            new SetDefenceTask().execute(isChecked);
        });

        // Assigned before the fetch thread starts, so the listener and the plan screen have a
        // non-null plan even if the fetch fails or never runs.
        defencePlan = new DefencePlan();
        // Runs httpPos off the main thread because it opens a blocking HttpURLConnection; its
        // result reaches the UI only through handlerPost.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                httpPos(mEZDeviceInfo.getDeviceSerial());
            }
        };

        // Fetches the plan and shows the loading dialog only when the device status is anything
        // other than 2; the storage status task runs in every case.
        if (mEZDeviceInfo.getStatus() != 2) {
            deleteDialog = Util.createLoadingDialog(this, "获取数据中...");
            deleteDialog.show();
            thread.start();
        }
        new getStorageStatusTask().execute();
    }


    @OnClick({R.id.ll_moitoring_delete, R.id.rl_ds_sdCard, R.id.rl_ds_bfjh, R.id.iv_ds_more})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_moitoring_delete:
                // Deletion needs a confirmation; only onConfirmClick calls deleteDevice, and
                // cancelling just closes the dialog.
                final MessageDialog messageDialog = new MessageDialog(this, "确定删除设备吗?",
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                deleteDevice(mEZDeviceInfo.getDeviceSerial());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                messageDialog.show();
                break;
            case R.id.rl_ds_sdCard:
                // Opens the SD card screen only for status 0, 2 or 3, passing status, format rate,
                // index and serial; status 1 or a null status does nothing.
                if (storageStatus != null && (storageStatus.getStatus() == 0 || storageStatus.getStatus() == 2 || storageStatus.getStatus() == 3)) {
                    Intent intent = new Intent(this, DeviceSdCardActivity.class);
                    intent.putExtra("status", storageStatus.getStatus());
                    intent.putExtra("formatRate", storageStatus.getFormatRate());
                    intent.putExtra("index", storageStatus.getIndex());
                    intent.putExtra("deviceSerial", mEZDeviceInfo.getDeviceSerial());
                    startActivity(intent);
                }
                break;
            case R.id.rl_ds_bfjh:
                // The current plan and serial go to DefencePlanActivity, and its reply is matched
                // in onActivityResult by request and result code 1001.
                Intent intent1 = new Intent(this, DefencePlanActivity.class);
                intent1.putExtra("defencePlan", defencePlan);
                intent1.putExtra("deviceSerial", mEZDeviceInfo.getDeviceSerial());
                startActivityForResult(intent1, 1001);
                break;
        }
    }

    /**
     * ProgressObserver shows the app_delete_loading text while the request runs and is tied to
     * mDisposable. On success the screen shows a toast and closes, and onFailure does nothing
     * here.
     */
    private void deleteDevice(String deviceSerial) {
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class)
                .DeleteDevice(deviceSerial)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_delete_loading, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("删除成功!");
                        MonitoringSetActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for both the name and the plan cases.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_MODIFY_DEVICE_NAME:
                    String name = data.getStringExtra("com.videogo.EXTRA_NAME");
                    if (!TextUtils.isEmpty(name)) {
                        mEZDeviceInfo.setDeviceName(name);
                        tv_monitoring_set_name.setText(name);
                    }
                    break;
            }
        }

        // DefencePlanActivity signals a saved plan with result code 1001, not RESULT_OK. The
        // returned plan replaces defencePlan, and the label is rebuilt from the switch's current
        // state rather than from mEZDeviceInfo.
        if (requestCode == 1001 && resultCode == 1001) {
            defencePlan = (DefencePlan) data.getSerializableExtra("defencePlan");
            String[] weekSrr = defencePlan.getPeriod().split(",");
            int nowWeek = dayForWeek(Util.getCurrentTime(DateUtils.YYYYMMDD));
            if (defencePlan.getEnable() != 0) {
                if (sb_ds_sbyyts.isChecked()) {
                    if (defencePlan.getStopTime().indexOf("n") != -1) {
                        tv_ds_bfjh_sj.setText("明天 " + defencePlan.getStopTime().replace("n", ""));
                    } else {
                        String week = binarysearchKey(weekSrr, nowWeek, compare_date(defencePlan.getStopTime(), Util.getCurrentTime(DateUtils.HHMM)));
                        tv_ds_bfjh_sj.setText(week + " " + defencePlan.getStopTime());
                    }
                    tv_ds_bfjh.setText("下次关闭时间");
                } else {
                    String week = binarysearchKey(weekSrr, nowWeek, compare_date(defencePlan.getStartTime(), Util.getCurrentTime(DateUtils.HHMM)));
                    tv_ds_bfjh_sj.setText(week + " " + defencePlan.getStartTime());
                    tv_ds_bfjh.setText("下次开启时间");
                }
            } else {
                tv_ds_bfjh_sj.setText("未设置");
            }
        }


    }


    /**
     * 获取当前日期是星期几<br>
     *
     * @param pTime 日期字符串(yyyy-MM-dd)
     * @return 当前日期是周几
     */
    public int dayForWeek(String pTime) {
        // Maps Calendar's Sunday-first numbering to 0 for Monday through 6 for Sunday: Sunday (1)
        // gives 6, Monday (2) gives 0, Wednesday (4) gives 2. A date that fails to parse returns
        // -1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        int dayForWeek;
        try {
            c.setTime(format.parse(pTime));
            if (c.get(Calendar.DAY_OF_WEEK) == 1) {
                dayForWeek = 6;
            } else {
                dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 2;
            }
            return dayForWeek;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Finds the next plan weekday relative to targetNum and returns it as today, tomorrow or N
     * days later. It compares period entries as integers on the same 0 to 6 scale that dayForWeek
     * returns. When time is true today itself can match (>=); otherwise only later days match (>).
     * Example: with period 0,2,4 and today 2, time true gives 今天 and time false gives 4, so 2天后.
     */
    public String binarysearchKey(String[] arr, int targetNum, boolean time) {
        int target = -1;
        for (int i = 0; i < arr.length; i++) {
            if (time) {
                if (Integer.parseInt(arr[i]) >= targetNum) {
                    if (target == -1) {
                        target = Integer.parseInt(arr[i]);
                    } else if (Integer.parseInt(arr[i]) < target) {
                        target = Integer.parseInt(arr[i]);
                    }
                }
            } else {
                if (Integer.parseInt(arr[i]) > targetNum) {
                    if (target == -1) {
                        target = Integer.parseInt(arr[i]);
                    } else if (Integer.parseInt(arr[i]) < target) {
                        target = Integer.parseInt(arr[i]);
                    }
                }
            }

        }

        if (target != -1) {
            int date = target - targetNum;
            if (date == 0) {
                return "今天";
            } else if (date == 1) {
                return "明天";
            } else {
                return date + "天后";
            }
        } else {
            // No plan day is left this week, so the smallest day is taken from next week.
            for (int i = 0; i < arr.length; i++) {
                if (target == -1) {
                    target = Integer.parseInt(arr[i]);
                } else if (Integer.parseInt(arr[i]) < target) {
                    target = Integer.parseInt(arr[i]);
                }
            }
        }
        // Counts the days left this week plus the chosen day of next week. With today 5 and first
        // day 0: 6-5+0+1 = 2, so 2天后. With today 6 and first day 0 the result is 1, so 明天.
        int date = 6 - targetNum + target + 1;
        if (date == 1) {
            return "明天";
        }
        return date + "天后";
    }


    /**
     * Parses both values as HH:mm on the same base day and returns true when DATE1 is at or after
     * DATE2, for example 18:00 against 09:30 gives true. A parse failure returns false.
     */
    private boolean compare_date(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() >= dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }


    @SuppressLint("HandlerLeak")
    Handler handlerPost = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // What 1 carries the response body as msg.obj. The JSON code 200 means data holds
                // the plan; any other code shows the server's msg text.
                case 1:
                    deleteDialog.dismiss();
                    String response = msg.obj.toString();
                    MLog.i("获取布防计划:" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            defencePlan = new Gson().fromJson(jsonObject.getString("data"), DefencePlan.class);
                            String[] weekSrr = defencePlan.getPeriod().split(",");
                            int nowWeek = dayForWeek(Util.getCurrentTime(DateUtils.YYYYMMDD));
                            if (defencePlan.getEnable() != 0) {
                                // Here the label follows the defence value in mEZDeviceInfo, while
                                // the switch listener and onActivityResult use the switch state.
                                if (mEZDeviceInfo.getDefence() != 0) {
                                    tv_ds_bfjh.setText("下次关闭时间");

                                    if (defencePlan.getStopTime().indexOf("n") != -1) {
                                        tv_ds_bfjh_sj.setText("明天 " + defencePlan.getStopTime().replace("n", ""));
                                    } else {
                                        String week = binarysearchKey(weekSrr, nowWeek, compare_date(defencePlan.getStopTime(), Util.getCurrentTime(DateUtils.HHMM)));
                                        tv_ds_bfjh_sj.setText(week + " " + defencePlan.getStopTime());
                                    }

                                } else {
                                    tv_ds_bfjh.setText("下次开启时间");
                                    String week = binarysearchKey(weekSrr, nowWeek, compare_date(defencePlan.getStartTime(), Util.getCurrentTime(DateUtils.HHMM)));
                                    tv_ds_bfjh_sj.setText(week + " " + defencePlan.getStartTime());
                                }
                            } else {
                                tv_ds_bfjh_sj.setText("未设置");
                            }
                        } else {
                            String strmsg = jsonObject.getString("msg");
                            ToastUtil.show(strmsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // What 2 covers both a non-200 HTTP status and any exception thrown in httpPos.
                case 2:
                    ToastUtil.show("网络出现错误,获取数失败");
                    deleteDialog.dismiss();
                    break;
            }
        }
    };


    private void httpPos(String resStr) {
        // Sends the serial, the SDK access token and channel 1 as a form-encoded body; each value
        // is joined as given, with no URL encoding.
        String content = "deviceSerial=" + resStr + "&accessToken=" + EZOpenSDKUtil.getInstance().getEZAccessToken().getAccessToken() +
                "&channelNo=1";
        MLog.i("获取布放计划:deviceSerial=" + resStr);
        byte[] data = content.getBytes();
        URL url = null;
        HttpURLConnection conn = null;
        try {
            url = new URL(InsuranceMaintainApiService.GetDefencePlan);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect step is limited to 3000 ms; no read timeout is set here.
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("POST");
            //设置请求头字段的值，是用来描述正文数据的编码，便于对方的解析
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            //设置请求头字段的值，以字节为单位
            conn.setRequestProperty("Content-Length", "" + data.length);
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            os.write(data);
            os.close();
            // HTTP 200 posts the body as message 1. Any other status, or any exception on the way,
            // posts message 2, and the connection is disconnected in every case.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                String result = inputStream2String(is);
                is.close();
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handlerPost.sendMessage(msg);
            } else {
                handlerPost.sendEmptyMessage(2);
            }
        } catch (Exception e) {
            handlerPost.sendEmptyMessage(2);
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 将输入流转换成字符串
     *
     * @param is 从网络获取的输入流
     * @return 返回字符串
     * @throws IOException
     */
    private String inputStream2String(InputStream is) throws IOException {
        // Reads one byte at a time until end of stream and decodes the bytes with the platform
        // default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i;
        while ((i = is.read()) != -1) {
            baos.write(i);
        }
        return baos.toString();
    }


    /**
     * Loads SD card status for the device's serial; the first list entry drives the state label
     * and the tap behaviour of the SD card row.
     */
    private class getStorageStatusTask extends AsyncTask<Void, Void, List<EZStorageStatus>> {
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<EZStorageStatus> doInBackground(Void... params) {
            // Skips the SDK call when the activity is already closing.
            if (MonitoringSetActivity.this.isFinishing()) {
                return null;
            }
            if (!ConnectionDetector.isNetworkAvailable(MonitoringSetActivity.this)) {
                // 120006 is the code this task sets itself when no network is available; onError
                // takes no action on it.
                mErrorCode = 120006;
                return null;
            }
            List<EZStorageStatus> storageStatus;
            try {
                storageStatus = EZOpenSDKUtil.getInstance().getStorageStatus(mEZDeviceInfo.getDeviceSerial());
            } catch (BaseException e) {
                // The SDK error code is kept so that onPostExecute can pass it on to onError after
                // a null result.
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                MLog.i(errorInfo.toString());
                return null;
            }
            return storageStatus;
        }

        @Override
        protected void onPostExecute(List<EZStorageStatus> result) {
            super.onPostExecute(result);
            if (MonitoringSetActivity.this.isFinishing()) {
                return;
            }
            // Only the first storage entry is used. Status 0 is shown in blue and statuses 1 to 3
            // in red, and any other status leaves the label unchanged.
            if (result != null && result.size() > 0) {
                storageStatus = result.get(0);
                int status = storageStatus.getStatus();
                switch (status) {
                    case 0:
                        tv_ds_sdCard_state.setText("正常");
                        tv_ds_sdCard_state.setTextColor(getResources().getColor(R.color.blue));
                        break;
                    case 1:
                        tv_ds_sdCard_state.setText("错误");
                        tv_ds_sdCard_state.setTextColor(getResources().getColor(R.color.red));
                        break;
                    case 2:
                        tv_ds_sdCard_state.setText("未格式化");
                        tv_ds_sdCard_state.setTextColor(getResources().getColor(R.color.red));
                        break;
                    case 3:
                        tv_ds_sdCard_state.setText("正在格式化");
                        tv_ds_sdCard_state.setTextColor(getResources().getColor(R.color.red));
                        break;
                }
            }
            // Checked after the result handling and only when an error code was recorded.
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }

        protected void onError(int errorCode) {
            switch (errorCode) {
                // Codes 110002 and 110003 are routed to the session handler; every other code is
                // ignored here.
                case 110002:
                case 110003:
                    ActivityUtils.handleSessionException(MonitoringSetActivity.this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置当前防区状态 异步
     */
    private class SetDefenceTask extends AsyncTask<Boolean, Void, Boolean> {

        /**
         * Requested state stored in doInBackground and read in onPostExecute to update
         * mEZDeviceInfo.
         */
        boolean bSetDefence;
        private Dialog dialog;
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is shown on the UI thread before the work starts and is dismissed
            // in onPostExecute in every case.
            dialog = Util.createLoadingDialog(MonitoringSetActivity.this, "操作中,请稍后...");
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(Boolean... params) {
            // params[0] is the switch's new state; true maps to EZDefence_IPC_OPEN and false to
            // EZDefence_IPC_CLOSE.
            bSetDefence = params[0];
            boolean result = false;
            try {
                result = EZOpenSDKUtil.getInstance().setDefence(mEZDeviceInfo.getDeviceSerial(),
                        bSetDefence ? EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN :
                                EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE);
            } catch (BaseException e) {
                // On a BaseException the result stays false and the SDK error code is kept for
                // onPostExecute.
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result) {
                // Keeps the stored defence value in step with the device.
                mEZDeviceInfo.setDefence(bSetDefence ? 1 : 0);
                ToastUtil.show("操作成功!");
            } else {
                // Codes 110002 and 120004 go to the session handler, 120006 shows a network
                // message, and any other code is appended to a generic failure toast.
                switch (mErrorCode) {
                    case 110002:
                    case 120004:
                        ActivityUtils.handleSessionException(MonitoringSetActivity.this);
                        break;
                    case 120006:
                        ToastUtil.show("操作失败,请检查你的网络!");
                        break;
                    default:
                        ToastUtil.show("操作失败" + mErrorCode);
                        break;
                }
            }
        }
    }

}
