/*
 * Plays one camera's live stream on a SurfaceView through an EZPlayer. The player is created on
 * the first online onResume and reused, restarted on every resume, stopped in onStop and released
 * in onDestroy. It reports back through the handler field, which hides or shows the loading panel
 * and sets isPlaying; capture is refused until that flag is set. The device info arrives in the
 * launching intent and must be present, since onCreate, startRealPlay and finish all read it. The
 * device list is passed on to the multi-view screen.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.util.monitoring.AudioPlayUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.DataManager;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.EZUtils;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 实时预览：播放监控管理里点的摄像头，可截图、按日期看回放、进入多画面。
 * 返回时把摄像头的清晰度带回监控管理（MonitoringManagementActivity.RESULT_CODE）。
 */
public class EZRealPlayActivity extends BaseActivity {

    SurfaceView realplay;
    LinearLayout ll_realplay_loading;
    TextView tv_realplay_loading;
    TextView tv_realplay_capture;
    TextView tv_realplay_playback;
    TextView tv_realplay_more;

    /**
     * Camera and device come from the launching intent and are never replaced here.
     */
    EZCameraInfo mCameraInfo;
    EZDeviceInfo mDeviceInfo;
    ArrayList<EZDeviceInfo> ezDeviceInfos;
    EZPlayer mEZPlayer;
    AudioPlayUtil mAudioPlayUtil;
    /**
     * Set true only by message 102, and false by 103 or onStop; it gates onCapturePicBtnClick.
     */
    boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_real_play);
        mCameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        mDeviceInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO");
        ezDeviceInfos = getIntent().getParcelableArrayListExtra("ezDeviceInfos");
        // Reads the device info at once, so the intent must carry it.
        setTitle(mDeviceInfo.getDeviceName());
        mAudioPlayUtil = AudioPlayUtil.getInstance(getApplication());
        // initViews is called by hand, after setContentView, so the findViewById calls see the
        // layout.
        initViews();
    }

    @Override
    protected void initViews() {
        realplay = findViewById(R.id.realplay);
        ll_realplay_loading = findViewById(R.id.ll_realplay_loading);
        tv_realplay_loading = findViewById(R.id.tv_realplay_loading);
        tv_realplay_capture = findViewById(R.id.tv_realplay_capture);
        tv_realplay_capture.setOnClickListener(this);
        tv_realplay_playback = findViewById(R.id.tv_realplay_playback);
        tv_realplay_playback.setOnClickListener(this);
        tv_realplay_more = findViewById(R.id.tv_realplay_more);
        tv_realplay_more.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from playback or multi-view restarts the stream on
        // the same player.
        startRealPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mEZPlayer != null) {
            // Only stops the stream; the player survives for the next onResume.
            mEZPlayer.stopRealPlay();
        }
        isPlaying = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        // Drops queued status messages so that none reaches the views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    private void startRealPlay() {
        // 设备不在线(status 不为 1)不播放
        if (mDeviceInfo.getStatus() != 1) {
            // An offline device shows the not-exist message in the loading panel and never creates
            // the player.
            ll_realplay_loading.setVisibility(View.VISIBLE);
            tv_realplay_loading.setText(getString(R.string.realplay_fail_device_not_exist));
            return;
        }
        // Created once per activity from the camera's serial and number, then reused.
        if (mEZPlayer == null) {
            mEZPlayer = EZOpenSDKUtil.getInstance().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
        }
        // Encrypted devices (isEncrypt 1) need the verify code that DataManager holds for this
        // serial before playback starts.
        if (mDeviceInfo.getIsEncrypt() == 1) {
            mEZPlayer.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
        }
        ll_realplay_loading.setVisibility(View.VISIBLE);
        tv_realplay_loading.setText("加载中...");
        // The handler is attached before startRealPlay so that the 102 and 103 results reach it.
        mEZPlayer.setHandler(handler);
        mEZPlayer.setSurfaceHold(realplay.getHolder());
        mEZPlayer.startRealPlay();
    }

    /**
     * 播放器的状态：102 播放成功，103 播放失败。
     */
    Handler handler = new Handler() {
        // A Handler built without a Looper binds to the thread that creates the activity, the main
        // thread, so these view changes are made there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes other than 102 and 103 fall through with no effect.
            switch (msg.what) {
                case 102:
                    isPlaying = true;
                    ll_realplay_loading.setVisibility(View.GONE);
                    break;
                case 103:
                    isPlaying = false;
                    ll_realplay_loading.setVisibility(View.VISIBLE);
                    // msg.what is always 103 in this branch, so the text reads "播放失败 103".
                    tv_realplay_loading.setText("播放失败 " + msg.what);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // super.onClick runs first, then the ids handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_realplay_capture:
                onCapturePicBtnClick();
                break;
            case R.id.tv_realplay_playback:
                // 选择日期后进入当天的录像列表
                Calendar c = Calendar.getInstance();
                // The dialog opens on today's date, taken from the Calendar above.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Intent intent = new Intent(EZRealPlayActivity.this, PlaybackListActivity.class);
                        intent.putExtra("mCameraInfo", mCameraInfo);
                        intent.putExtra("mDeviceInfo", mDeviceInfo);
                        // DatePicker months start at 0, so the code adds 1. Padding gives
                        // four-digit years and two-digit months and days; for example, month 0 and
                        // day 5 become "01" and "05".
                        intent.putExtra("time", String.format("%04d-%02d-%02d", year, month + 1, day));
                        startActivity(intent);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_realplay_more:
                Intent intent = new Intent(this, WatchMoreActivity.class);
                // ezDeviceInfos must be non-null here, as new ArrayList<>(null) throws
                // NullPointerException.
                intent.putParcelableArrayListExtra("ezDeviceInfos", new ArrayList<>(ezDeviceInfos));
                // The serial tells the multi-view screen which device was open.
                intent.putExtra("deviceSerial", mDeviceInfo.getDeviceSerial());
                startActivity(intent);
                break;
        }
    }

    /**
     * 截图存到 FileUtil.CapturePicturePath/序列号/年-月-日/时分秒毫秒.jpg，截屏相册按这个目录读。
     */
    private void onCapturePicBtnClick() {
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(this, R.string.remoteplayback_SDCard_disable_use);
            return;
        }
        // 10 * 1024 * 1024 is 10,485,760 bytes, so less than 10 MB free refuses the capture with a
        // toast.
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
            Utils.showToast(this, R.string.remoteplayback_capture_fail_for_memory);
            return;
        }
        // No toast here: a tap before the first 102 message, or after onStop, is ignored silently.
        if (mEZPlayer == null || !isPlaying) {
            return;
        }
        // Capture and file writing run on a new thread; toasts go back to the UI thread through
        // runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                Bitmap bmp = mEZPlayer.capturePicture();
                // A null frame ends the thread without any toast.
                if (bmp == null) {
                    return;
                }
                try {
                    // The shutter sound plays before the file is written, even if saving then
                    // fails.
                    mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                    Date date = new Date();
                    // %tY-%tm-%td gives the year and the zero-padded month and day; %tH%tM%tS%tL
                    // gives hours, minutes, seconds and milliseconds, so a capture at 14:05:09.042
                    // is named 140509042.jpg.
                    String path = FileUtil.CapturePicturePath + mDeviceInfo.getDeviceSerial() + "/"
                            + String.format("%tY-%tm-%td", date, date, date) + "/"
                            + String.format("%tH%tM%tS%tL", date, date, date, date) + ".jpg";
                    EZUtils.saveCapturePictrue(path, bmp);
                    new MediaScanner(EZRealPlayActivity.this).scanFile(path, "jpg");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("截图保存成功");
                        }
                    });
                } catch (InnerException e) {
                    // Only InnerException is caught; it leads to the failure toast.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("截图保存失败");
                        }
                    });
                } finally {
                    // The bitmap is recycled on every path past the null check, whether saving
                    // succeeds or fails.
                    bmp.recycle();
                }
            }
        }.start();
    }

    /**
     * 返回时把当前摄像头和清晰度交给监控管理，更新列表里的摄像头。
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        // The keys mirror the com.videogo extras the screen was opened with, plus the camera's
        // current video level.
        data.putExtra("com.videogo.EXTRA_DEVICE_ID", mCameraInfo.getDeviceSerial());
        data.putExtra("com.videogo.EXTRA_CAMERA_NO", mCameraInfo.getCameraNo());
        data.putExtra("video_level", mCameraInfo.getVideoLevel());
        // Uses MonitoringManagementActivity.RESULT_CODE instead of RESULT_OK, so the caller must
        // check for that code; it is set on every finish, including back.
        setResult(MonitoringManagementActivity.RESULT_CODE, data);
        super.finish();
    }
}
