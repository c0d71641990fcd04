/*
 * Shows the state of one device's SD card from the status passed in the intent, and lets the user
 * format a card that is not formatted. A status of 3, or a successful run of formatStorageTask,
 * starts a background thread that runs getStorageStatusTask every four seconds. That task posts
 * the first storage entry's format rate to the handler. The handler moves the progress bar and, at
 * a rate of 0, stops the polling and shows the in-use text. Both tasks check isFinishing before
 * and after their SDK call, and both pass two session error codes to
 * ActivityUtils.handleSessionException.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.util.monitoring.ActivityUtils;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZStorageStatus;
import com.videogo.util.ConnectionDetector;

import java.util.List;

public class DeviceSdCardActivity extends BaseActivity {

    /**
     * status is the card state from the intent; it is -1 when absent, which matches no case in
     * initViews. The handler sets it to 0 once the rate reaches 0, and the click listener offers
     * formatting only while it is 2. formatRate seeds the progress bar for status 3, and index is
     * passed as the second argument to formatStorage.
     */
    int status, formatRate, index;
    /**
     * Serial of the device whose storage both tasks query and format; it is null when the extra is
     * missing.
     */
    String deviceSerial;
    /**
     * Loop flag for the polling threads. The handler and onDestroy clear it and nothing sets it
     * back, so once cleared no later poll loop in this activity will run.
     */
    volatile boolean isQuery = true;
    TextView tv_sdCard_state;
    ProgressBar progressBar;
    LinearLayout ll_sdCard;
    /**
     * Created as a field on the main thread, so its messages run there. what 1 carries a format
     * rate in arg1. A rate of 0 stops polling, hides the bar and shows the card as in use.
     * setProgress still runs after that branch, so the hidden bar is left at 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int index = msg.arg1;
                if (index == 0) {
                    isQuery = false;
                    progressBar.setVisibility(View.GONE);
                    tv_sdCard_state.setVisibility(View.VISIBLE);
                    tv_sdCard_state.setText("正在使用，只保存活动录像");
                    tv_sdCard_state.setTextColor(getResources().getColor(R.color.text_gray_6));
                    status = 0;
                }
                progressBar.setProgress(index);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_sd_card);
        setTitle("SD卡状态");
        status = getIntent().getIntExtra("status", -1);
        formatRate = getIntent().getIntExtra("formatRate", -1);
        index = getIntent().getIntExtra("index", -1);
        deviceSerial = getIntent().getStringExtra("deviceSerial");
        initViews();
    }

    @Override
    protected void onDestroy() {
        isQuery = false;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        tv_sdCard_state = findViewById(R.id.tv_sdCard_state);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // Only case 3 starts polling. Cases 0 to 2 only set the label text and colour, and any
        // other value, such as the default -1, leaves the layout's own text.
        switch (status) {
            case 0:
                //正在使用，只保存活动录像
                tv_sdCard_state.setText("正在使用，只保存活动录像");
                tv_sdCard_state.setTextColor(getResources().getColor(R.color.text_gray_6));
                break;
            case 1:
                tv_sdCard_state.setText("SD卡错误");
                tv_sdCard_state.setTextColor(getResources().getColor(R.color.red));
                //SD卡错误
                break;
            case 2:
                tv_sdCard_state.setText("未格式化");
                tv_sdCard_state.setTextColor(getResources().getColor(R.color.red));
                break;
            case 3:
                tv_sdCard_state.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(formatRate);
                // The loop checks isQuery only before each 4-second sleep, so a flag cleared
                // during the sleep still lets one more status task start. That task returns early
                // if the activity is finishing. An interrupt is logged and the loop carries on.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        while (isQuery) {
                            try {
                                Thread.sleep(4000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            new getStorageStatusTask().execute();
                        }
                    }
                };
                thread.start();
                progressBar.setMax(100);
                progressBar.setVisibility(View.VISIBLE);
                tv_sdCard_state.setVisibility(View.GONE);
                break;
        }
        ll_sdCard = findViewById(R.id.ll_sdCard);
        ll_sdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Formatting is offered only for status 2, and other states ignore the click.
                // Confirming runs formatStorageTask, and cancelling does nothing.
                if (status == 2) {
                    MessageDialog messageDialog = new MessageDialog(DeviceSdCardActivity.this, "格式化SD卡将删除SD所有数据，是否继续?", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            new formatStorageTask().execute();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog.show();
                }
            }
        });
    }


    /**
     * 获取设备存储状态
     */
    private class getStorageStatusTask extends AsyncTask<Void, Void, List<EZStorageStatus>> {
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<EZStorageStatus> doInBackground(Void... voids) {
            // Skips the SDK call once the activity is finishing; the null result then posts no
            // message.
            if (isFinishing()) {
                return null;
            }
            // Without a network it records 120006, which onPostExecute passes to onError, where
            // only the two session codes are acted on.
            if (!ConnectionDetector.isNetworkAvailable(DeviceSdCardActivity.this)) {
                mErrorCode = 120006;
                return null;
            }
            List<EZStorageStatus> result;
            try {
                result = EZOpenSDKUtil.getInstance().getStorageStatus(deviceSerial);
            } catch (BaseException e) {
                // The SDK's error code is kept for onError and the result becomes null, so no
                // progress message is sent.
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                MLog.i(errorInfo.toString());
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<EZStorageStatus> ezStorageStatuses) {
            super.onPostExecute(ezStorageStatuses);
            if (isFinishing()) {
                return;
            }
            // Only the first storage entry is read. A null or empty list posts nothing and leaves
            // the bar as it was.
            if (ezStorageStatuses != null && ezStorageStatuses.size() > 0) {
                EZStorageStatus ezStorageStatus = ezStorageStatuses.get(0);
                Message message = new Message();
                message.what = 1;
                message.arg1 = ezStorageStatus.getFormatRate();
                handler.sendMessage(message);
            }
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }

        /**
         * Only the two session codes get handling, through ActivityUtils.handleSessionException;
         * the network code and every other SDK code are dropped with no message.
         */
        protected void onError(int errorCode) {
            switch (errorCode) {
                case 110002:
                case 110003:
                    ActivityUtils.handleSessionException(DeviceSdCardActivity.this);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 格式化设备存储
     */
    private class formatStorageTask extends AsyncTask<Void, Void, Boolean> {
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Returns false without an error code when finishing. onPostExecute also returns early
            // in that case, so no failure toast appears.
            if (isFinishing()){
                return false;
            }
            if (!ConnectionDetector.isNetworkAvailable(DeviceSdCardActivity.this)) {
                mErrorCode = 120006;
                return false;
            }
            try {
                // The SDK's boolean becomes the task result; index is the intent value, or -1 if
                // it was absent.
                return EZOpenSDKUtil.getInstance().formatStorage(deviceSerial, index);
            } catch (BaseException e) {
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                MLog.i(errorInfo.toString());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinishing()){
                return;
            }
            // On success it starts the same 4-second polling loop as status 3 and swaps the label
            // for the bar. A false result, including one from a missing network or an SDK
            // exception, shows a retry toast, and any recorded error code then also goes to
            // onError.
            if (aBoolean) {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        while (isQuery) {
                            try {
                                Thread.sleep(4000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            new getStorageStatusTask().execute();
                        }
                    }
                };
                thread.start();
                progressBar.setMax(100);
                progressBar.setVisibility(View.VISIBLE);
                tv_sdCard_state.setVisibility(View.GONE);
            } else {
                ToastUtil.show("操作失败，请重试");
            }
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }

        protected void onError(int errorCode) {
            switch (errorCode) {
                case 110002:
                case 110003:
                    ActivityUtils.handleSessionException(DeviceSdCardActivity.this);
                    break;
                default:
                    break;
            }
        }
    }


}
