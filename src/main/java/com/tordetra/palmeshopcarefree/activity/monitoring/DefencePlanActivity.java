/*
 * Lets the user edit a device's defence plan (an on/off switch, start and stop times, an optional
 * next-day stop, and repeat weekdays) and POSTs it to a remote endpoint. onCreate takes the plan
 * and device serial from the launching Intent, and initViews fills the views from the plan.
 * onViewClicked opens time pickers or the weekday picker, or validates the form and writes it back
 * into defencePlan before sending. The send runs httpPos on a worker thread, which reports to
 * handlerPost. On a server code of 200 the handler returns the updated plan as result 1001 and
 * finishes.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.DefencePlan;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 布防计划
 */
public class DefencePlanActivity extends BaseActivity {


    /**
     * 提醒时间段
     */
    @BindView(R.id.sb_dp_txsjd)
    SwitchButton sb_dp_txsjd;
    /**
     * 开启时间
     */
    @BindView(R.id.tv_dp_kqsj)
    TextView tv_dp_kqsj;
    /**
     * 开启
     */
    @BindView(R.id.iv_dp_kqsj_more)
    ImageView iv_dp_kqsj_more;
    @BindView(R.id.rl_dp_kqsj)
    RelativeLayout rl_dp_kqsj;
    /**
     * 次日结束
     */
    @BindView(R.id.cb_dp_jssj_det)
    CheckBox cb_dp_jssj_det;
    /**
     * 结束时间
     */
    @BindView(R.id.tv_dp_jssj)
    TextView tv_dp_jssj;
    /**
     * 结束
     */
    @BindView(R.id.iv_dp_jssj_more)
    ImageView iv_dp_jssj_more;
    @BindView(R.id.rl_dp_jssj)
    RelativeLayout rl_dp_jssj;
    /**
     * 重复
     */
    @BindView(R.id.tv_dp_cf)
    TextView tv_dp_cf;
    /**
     * 重复
     */
    @BindView(R.id.iv_dp_cf_more)
    ImageView iv_dp_cf_more;
    @BindView(R.id.rl_dp_cf)
    RelativeLayout rl_dp_cf;

    @BindView(R.id.ll_dp_set)
    LinearLayout ll_dp_set;
    @BindView(R.id.ll_dp_qd)
    LinearLayout ll_dp_qd;

    /**
     * Device serial from the launching Intent; sent unencoded as the first form field of the POST.
     */
    String deviceSerial;

    /**
     * The plan being edited, changed in place by the switch listener, the save branch and
     * onActivityResult, and returned to the caller on success.
     */
    DefencePlan defencePlan;
    /**
     * Loading dialog shown while httpPos runs; handlerPost dismisses it on every outcome except a
     * case-1 message whose code is not 200 and whose body has no "msg" field.
     */
    Dialog setDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defence_plan);
        ButterKnife.bind(this);
        setTitle("设置布防计划");
        // If the Intent has no plan, a fresh DefencePlan is used so later getters never hit a null
        // plan.
        defencePlan = (DefencePlan) getIntent().getSerializableExtra("defencePlan");
        if (defencePlan == null)
            defencePlan = new DefencePlan();
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        initViews();
    }


    @Override
    protected void initViews() {
        // Keeps the plan's enable flag (1 or 0) and the settings panel's visibility in step with
        // the switch.
        sb_dp_txsjd.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    ll_dp_set.setVisibility(View.VISIBLE);
                    defencePlan.setEnable(1);
                } else {
                    ll_dp_set.setVisibility(View.GONE);
                    defencePlan.setEnable(0);
                }
            }
        });
        // Visibility is also set directly below, so the panel is right whether or not setChecked
        // fires the listener.
        sb_dp_txsjd.setChecked(defencePlan.getEnable() != 0);
        if (defencePlan.getEnable() != 0) {
            ll_dp_set.setVisibility(View.VISIBLE);
        } else {
            ll_dp_set.setVisibility(View.GONE);
        }
        /** 开启时间 */
        tv_dp_kqsj.setText(defencePlan.getStartTime());
        /** 结束时间 */
        if (defencePlan.getStopTime() != null)
            tv_dp_jssj.setText(defencePlan.getStopTime().replace("n", ""));
        /** 次日结束*/
        if (defencePlan.getStopTime() != null && defencePlan.getStopTime().indexOf("n") != -1)
            cb_dp_jssj_det.setChecked(true);
        else
            cb_dp_jssj_det.setChecked(false);
        /** 重复 */
        if (defencePlan.getPeriod() != null) {
            // Period is a comma-separated list of weekday indices, e.g. "0,2,4".
            String[] periodSrr = defencePlan.getPeriod().split(",");
            String date = "";
            // Exactly seven entries show as "every day"; otherwise the labels are joined, e.g.
            // "0,2" gives 周一、周二… order as stored.
            if (periodSrr.length == 7) {
                date = "每天";
            } else {
                for (int i = 0; i < periodSrr.length; i++) {
                    String week = getWeek(periodSrr[i]);
                    if (date.equals(""))
                        date = week;
                    else
                        date += ("、" + week);
                }
            }
            tv_dp_cf.setText(date);
        }
    }

    /**
     * The four clickable views bound to this handler in DefencePlanActivity_ViewBinding.
     */
    @OnClick({R.id.rl_dp_kqsj, R.id.rl_dp_jssj, R.id.rl_dp_cf, R.id.ll_dp_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dp_kqsj:
                showTimeDialog(tv_dp_kqsj);
                break;
            case R.id.rl_dp_jssj:
                showTimeDialog(tv_dp_jssj);
                break;
            case R.id.rl_dp_cf:
                Intent intent = new Intent(this, SetDefencePlanDateActivity.class);
                intent.putExtra("period", defencePlan.getPeriod());
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_dp_qd:
                // With next-day stop checked, the stop must not be later than the start, e.g.
                // start 22:00 and stop 06:00 passes, stop 23:00 is rejected. Equal times pass both
                // branches.
                if (cb_dp_jssj_det.isChecked()) {
                    /** 次日结束,结束时间必须小于开始时间 */
                    if (compare_date(tv_dp_jssj.getText().toString(), tv_dp_kqsj.getText().toString())) {
                        ToastUtil.show("时间跨度不能超过24小时哦~");
                        return;
                    }
                    // The "n" prefix marks a next-day stop; initViews strips it for display and
                    // ticks the checkbox when it is present.
                    defencePlan.setStopTime("n" + tv_dp_jssj.getText().toString());
                } else {
                    /** 结束时间必须大于开始时间 */
                    if (compare_date(tv_dp_kqsj.getText().toString(), tv_dp_jssj.getText().toString())) {
                        ToastUtil.show("结束时间必须大于开始时间");
                        return;
                    }
                    defencePlan.setStopTime(tv_dp_jssj.getText().toString());
                }
                defencePlan.setStartTime(tv_dp_kqsj.getText().toString());
                // The switch state is read again here, so enable matches what is on screen at save
                // time.
                if (sb_dp_txsjd.isChecked()) {
                    defencePlan.setEnable(1);
                } else {
                    defencePlan.setEnable(0);
                }
                // The network call runs off the UI thread; its result comes back through
                // handlerPost.
                final Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        httpPos();
                    }
                };
                thread.start();
                // Although created after the thread starts, the dialog is assigned before
                // handlerPost can run, because handlerPost runs on this same UI thread, which is
                // still busy with this method.
                setDialog = Util.createLoadingDialog(this, "保存中,请稍后...");
                setDialog.show();
                break;

        }
    }

    /**
     * 转化星期
     *
     * @param week
     * @return
     */
    private String getWeek(String week) {
        // Maps "0" to "6" onto Monday to Sunday labels; any other string is returned unchanged.
        switch (week) {
            case "0":
                week = "周一";
                break;
            case "1":
                week = "周二";
                break;
            case "2":
                week = "周三";
                break;
            case "3":
                week = "周四";
                break;
            case "4":
                week = "周五";
                break;
            case "5":
                week = "周六";
                break;
            case "6":
                week = "周日";
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * 获取时间
     */
    private void showTimeDialog(final TextView tv) {
        // The picker opens at the current clock time, not at the time already shown in the field.
        Calendar c = Calendar.getInstance();
        final int hour = c.get(Calendar.HOUR_OF_DAY);
        final int minute = c.get(Calendar.MINUTE);
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hours, int mins) {
                // Pads to two digits, so hours 7 and minutes 5 become "07:05", the form
                // compare_date parses.
                String h = hours + "";
                String m = mins + "";
                if (h.length() == 1)
                    h = "0" + h;
                if (m.length() == 1)
                    m = "0" + m;
                tv.setText(h + ":" + m);
            }
        }, hour, minute, true).show();
    }

    /**
     * 比较时间
     *
     * @param DATE1
     * @param DATE2
     * @return DATE1时间大于DATE2时返回true
     */
    private boolean compare_date(String DATE1, String DATE2) {
        // Both strings are parsed as HH:mm on the same day. True only if DATE1 is strictly later,
        // e.g. ("23:00", "22:00") gives true.
        DateFormat df = new SimpleDateFormat("HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            // Unparseable text, such as an empty field, falls through and yields false, so the
            // save check does not block it.
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Null becomes an empty string. A value is UTF-8 form-encoded, e.g. "n06:00" stays as is and
     * ":" becomes "%3A".
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Runs on the worker thread. It posts the plan as a form body and sends message 1 with the
     * response text on HTTP 200, or message 2 on any other status or any exception.
     */
    private void httpPos() {
        String accessToken = EZOpenSDKUtil.getInstance().getEZAccessToken().getAccessToken();
        // The plan fields are encoded, and channel 1 is always sent.
        String planParams = "&startTime=" + getURLEncoderString(defencePlan.getStartTime())
                + "&stopTime=" + getURLEncoderString(defencePlan.getStopTime()) + "&period=" + getURLEncoderString(defencePlan.getPeriod()) + "&enable=" + defencePlan.getEnable() + "&channelNo=1";
        // The access token is kept out of planParams, so the log line below can reuse planParams
        // without it.
        String params = "deviceSerial=" + deviceSerial + "&accessToken=" + accessToken + planParams;
        // 日志中不输出accessToken
        MLog.i("设置布放计划:" + "deviceSerial=" + deviceSerial + planParams);
        // Content-Length is taken from these bytes, so it matches what is written to the stream.
        byte[] data = params.getBytes();
        HttpURLConnection conn = null;
        try {
            //创建URL请求
            URL url = new URL(InsuranceMaintainApiService.SetDefencePlan);
            //创建HttpURLConnection网络请求
            conn = (HttpURLConnection) url.openConnection();
            //设置连接时间
            conn.setConnectTimeout(3000);
            //设置请求类型
            conn.setRequestMethod("POST");
            //设置请求头
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", data.length + "");
            //设置允许向服务器写数据
            conn.setDoOutput(true);
            //开启输出流
            OutputStream os = conn.getOutputStream();
            try {
                os.write(data);
            } finally {
                os.close();
            }
            //从服务器读取数据
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                //先获取服务器返回的数据流
                InputStream is = conn.getInputStream();
                //转换成字符串
                String result;
                try {
                    result = inputStream2String(is);
                } finally {
                    is.close();
                }
                // The raw body goes to the handler as msg.obj, and JSON parsing happens there on
                // the UI thread.
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handlerPost.sendMessage(msg);
            } else {
                handlerPost.sendEmptyMessage(2);
            }

        } catch (Exception e) {
            // Connection, write and read failures all end in the same network-error message as a
            // non-200 status.
            handlerPost.sendEmptyMessage(2);
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    //处理流,把输入流转换成字符串
    private String inputStream2String(InputStream is) throws IOException {
        // Reads one byte at a time until end of stream, then decodes with the platform default
        // charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int b = -1;
        while ((b = is.read()) != -1) {
            baos.write(b);
        }
        return baos.toString();
    }

    /**
     * Created during construction on the UI thread, so the messages sent by httpPos are handled
     * there. what=1 carries a body, and what=2 means failure.
     */
    Handler handlerPost = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String response = msg.obj.toString();
                    //将数据转换为json
                    //显示数据
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A body without an integer "code" throws JSONException. The exception is
                        // only printed and no toast appears, but the dialog is still dismissed.
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            ToastUtil.show("保存成功");
                            Intent intent = new Intent(DefencePlanActivity.this, MonitoringSetActivity.class);
                            intent.putExtra("defencePlan", defencePlan);
                            // Result code 1001 carries the saved plan back to the caller, which
                            // receives it under the key "defencePlan".
                            setResult(1001, intent);
                            finish();
                        } else {
                            String strmsg = jsonObject.getString("msg");
                            ToastUtil.show(strmsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reached after both the success toast and the server-message toast. The
                    // finish() call on success does not skip it.
                    setDialog.dismiss();
                    break;
                case 2://错误
                    ToastUtil.show("网络出现错误,请重试");
                    setDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Accepts only the weekday picker's answer (request 1) when it reports resultCode 1. Other
        // results leave the plan unchanged.
        if (requestCode == 1) {
            if (resultCode == 1) {
                String period = intent.getStringExtra("period");
                defencePlan.setPeriod(period);
                // The stored period keeps the picker's order. Only this display copy is sorted
                // numerically, e.g. "4,0,2" shows 周一、周三、周五.
                String[] periodSrr = period.split(",");
                int a, b;
                String temp;
                // Bubble sort by integer value. A non-numeric entry would throw
                // NumberFormatException here.
                for (int i = 0; i < periodSrr.length - 1; i++) {
                    for (int j = 0; j < periodSrr.length - i - 1; j++) {
                        a = Integer.parseInt(periodSrr[j]);
                        b = Integer.parseInt(periodSrr[j + 1]);
                        if (a > b) {
                            temp = periodSrr[j];
                            periodSrr[j] = periodSrr[j + 1];
                            periodSrr[j + 1] = temp;
                        }
                    }
                }
                String date = "";
                // The same labelling rule as in initViews, applied to the sorted copy.
                if (periodSrr.length == 7) {
                    date = "每天";
                } else {
                    for (int i = 0; i < periodSrr.length; i++) {
                        String week = getWeek(periodSrr[i]);
                        if (date.equals(""))
                            date = week;
                        else
                            date += ("、" + week);
                    }
                }
                tv_dp_cf.setText(date);
            }
        }
    }
}
