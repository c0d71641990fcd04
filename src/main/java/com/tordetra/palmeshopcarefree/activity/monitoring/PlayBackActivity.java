/*
 * Plays back a recording from a device with the videogo SDK's EZPlayer, drawing onto a SurfaceView
 * and showing progress on a ProgressBar. onCreate reads the record file and device info from the
 * intent, and initViews starts playback at once. The SDK then posts message 205 to handler, which
 * hides the loading view, enables frame capture and starts a polling thread. That thread reads the
 * player's OSD time each second and sends the elapsed seconds to handlerUi. handlerUi moves the
 * bar and, once the recording's length is reached, stops the player and marks playback ended; the
 * shared flags isPlay, isPlayEnd and isRefeshSeekBar decide whether a play tap pauses, resumes or
 * restarts.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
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
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class PlayBackActivity extends BaseActivity {

    /**
     * 返回摄像头的相关参数
     */
    EZCameraInfo mCameraInfo;
    /**
     * 返回萤石的设备信息
     */
    EZDeviceInfo mDeviceInfo;
    /**
     * Created lazily in startPlayOne and stays null when there is no camera info, in which case
     * the play button does nothing.
     */
    EZPlayer mEZPlayer = null;

    /**
     * 展示的画面控件
     */
    SurfaceView realplay;

    /**
     * 回放录像文件
     */
    EZDeviceRecordFile ezDeviceRecordFile;

    SurfaceHolder surfaceHolder;
    /**
     * 播放/暂停按钮
     */
    ImageButton realplay_play_btn;
    ImageButton ib_pb_previously;
    /**
     * True while the player is running; toggled by the play button and set by message 205.
     */
    boolean isPlay = false; // 播放
    /**
     * Set when the recording reached its end or the activity stopped; the next play tap then
     * restarts from the beginning instead of resuming.
     */
    boolean isPlayEnd = false;
    ProgressBar seekBar_playBack;

    LinearLayout ll_pb_loading;
    TextView tv_pb_loading;
    /**
     * The current polling thread; each refreshSeekBar call replaces it, and an older thread leaves
     * its loop because it no longer equals this field.
     */
    volatile Thread thread;

    AudioPlayUtil mAudioPlayUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back);
        setTitle("回放");
        // differDate reads this file's start and stop times during initViews, so the extra is
        // required.
        ezDeviceRecordFile = getIntent().getParcelableExtra("ezDeviceRecordFile");
        mDeviceInfo = getIntent().getParcelableExtra("mDeviceInfo");
        // Takes the camera at index 0 of the device.
        mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfo, 0);


        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        realplay = findViewById(R.id.realplay);
        realplay.setOnClickListener(this);
        surfaceHolder = realplay.getHolder();
        ll_pb_loading = findViewById(R.id.ll_pb_loading);
        tv_pb_loading = findViewById(R.id.tv_pb_loading);
        // Handler messages are processed only after initViews returns on the main thread, so the
        // play button and seek bar found below are set before any callback touches them.
        startPlayOne();

        ib_pb_previously = findViewById(R.id.ib_pb_previously);
        // Capture stays disabled until message 205 confirms that playback began.
        ib_pb_previously.setEnabled(false);

        ib_pb_previously.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCapturePicBtnClick(mEZPlayer,mDeviceInfo);
            }
        });
        mAudioPlayUtil = AudioPlayUtil.getInstance(getApplication());
        realplay_play_btn = findViewById(R.id.realplay_play_btn);



        // 播放
        realplay_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEZPlayer != null) {
                    // There are three cases: playing pauses and stops polling, paused resumes and
                    // starts a fresh polling thread, and ended restarts the same file from zero.
                    if (!isPlayEnd) {
                        if (isPlay) {
                            mEZPlayer.pausePlayback();
                            realplay_play_btn.setBackgroundResource(R.drawable.play_play_selector);
                            isPlay = false;
                            // Clearing this ends the current polling loop after its next
                            // one-second sleep.
                            isRefeshSeekBar = false;
                        } else {
                            mEZPlayer.resumePlayback();
                            realplay_play_btn.setBackgroundResource(R.drawable.play_stop_selector);
                            isPlay = true;
                            isRefeshSeekBar = true;
                            // A new thread replaces the old one, and the thread == this check
                            // leaves only one thread polling.
                            refreshSeekBar();

                        }
                    } else {
                        isPlayEnd = false;
                        mEZPlayer.setHandler(handler);
                        mEZPlayer.setSurfaceHold(surfaceHolder);
                        mEZPlayer.startPlayback(ezDeviceRecordFile);
                        // Resets the bar maximum to the recording length; polling restarts when
                        // the SDK posts 205 again.
                        seekBar_playBack.setMax(differDate());
                        updateLoadingProgressOne(0);
                        isRefeshSeekBar = true;

                    }
                }
            }

        });

        seekBar_playBack = findViewById(R.id.seekBar_playBack);
        // The maximum is the recording length in seconds; for example, a start of 10:00:00 and a
        // stop of 10:05:30 give 330.
        seekBar_playBack.setMax(differDate());

    }

    /**
     * 开始播放视屏
     */
    private void startPlayOne() {
        // 状态 1 表示设备在线
        if (mCameraInfo != null &&  mDeviceInfo != null) {
            // A status other than 1 only shows a toast, and playback is still attempted below.
            if (mDeviceInfo.getStatus() != 1) {
                ToastUtil.show(getString(R.string.realplay_fail_device_not_exist));
            }

        }
        if (mCameraInfo != null) {

            if (mCameraInfo != null &&  mDeviceInfo != null) {
                if (mDeviceInfo.getStatus() != 1) {
                    ToastUtil.show(getString(R.string.realplay_fail_device_not_exist));
                }

            }
            if (mCameraInfo != null) {
                if (null == mEZPlayer) {

                    mEZPlayer = EZOpenSDKUtil.getInstance()
                            .createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
                }
                // If no player exists, no handler is attached, so message 205 never arrives and
                // the loading view stays shown.
                if (mEZPlayer == null) {
                    return;
                }
                if (mDeviceInfo == null) {
                    return;
                }
                // Encrypted devices need the verification code that DataManager holds for this
                // serial before playback starts.
                if (mDeviceInfo.getIsEncrypt() == 1) {
                    mEZPlayer.setPlayVerifyCode(DataManager.getInstance()
                            .getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
                }
                // The handler must be set before startPlayback so the start-success message
                // reaches it.
                mEZPlayer.setHandler(handler);
                mEZPlayer.setSurfaceHold(surfaceHolder);
                mEZPlayer.startPlayback(ezDeviceRecordFile);
            }

            updateLoadingProgressOne(0);
        }
    }


    /**
     * Shows a loading percentage, then after 500 ms adds a random 0 to 19 while the tag still
     * holds the same progress, so a newer call cancels the bump. For example, progress 0 may read
     * 0% and then 13%.
     */
    private void updateLoadingProgressOne(final int progress) {
        tv_pb_loading.setText(
                "加载中..." + progress + "%");

        tv_pb_loading.setTag(progress);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_pb_loading != null) {
                    Integer temp = (Integer) tv_pb_loading.getTag();
                    if (temp != null && temp == progress) {
                        Random r = new Random();

                        tv_pb_loading.setText("加载中..." + (progress + r.nextInt(20)) + "%");
                    }
                }

            }
        }, 500);
    }

    /**
     * Receives player events from the SDK; only what value 205 is acted on, and other messages are
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 205：回放开始成功
            if (msg.what == 205) {
                ll_pb_loading.setVisibility(View.GONE);
                ib_pb_previously.setEnabled(true);
                realplay_play_btn.setBackgroundResource(R.drawable.play_stop_selector);
                isPlay = true;
                // Starts the polling thread, whose loop exits at once unless isRefeshSeekBar is
                // already true.
                refreshSeekBar();
            }

        }

    };

    /**
     * Captures the current frame on a background thread and saves it as a JPEG in a per-device,
     * per-day folder. It then registers the file with the media scanner and reports the outcome by
     * toast on the UI thread.
     */
    private void onCapturePicBtnClick(final EZPlayer ezPlayer,final  EZDeviceInfo deviceInfo) {
        if (false == SDCardUtil.isSDCardUseable()) {
            Utils.showToast(PlayBackActivity.this, R.string.remoteplayback_SDCard_disable_use);
            return;
        }
        // Requires at least 10 MB (10 * 1024 * 1024 = 10485760 bytes) free on the SD card before
        // capturing.
        if (10 * 1024 * 1024 > SDCardUtil.getSDCardRemainSize()) {
            Utils.showToast(PlayBackActivity.this, R.string.remoteplayback_capture_fail_for_memory);
            return;
        }
        if (ezPlayer != null) {
            Thread thr = new Thread() {

                @Override
                public void run() {

                    // A null bitmap skips saving with no toast.
                    Bitmap bmp = ezPlayer.capturePicture();
                    try {

                        if (null != bmp) {
                            mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                            Date date = new Date();
                            String strDir = FileUtil.CapturePicturePath;
                            // The path is the capture directory, then the serial, then a
                            // year-month-day folder, then hours, minutes, seconds and
                            // milliseconds; a frame at 14:05:09.123 becomes 140509123.jpg.
                            String filePath = strDir + deviceInfo.getDeviceSerial() + "/" + String.format("%tY", date) + "-" + String.format("%tm", date) + "-" + String.format("%td", date) + "/" + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date) + ".jpg";
                            if (TextUtils.isEmpty(filePath)) {
                                bmp.recycle();
                                bmp = null;
                                return;
                            }
                            // An InnerException thrown while saving skips the scan and the success
                            // toast and shows the failure toast instead.
                            EZUtils.saveCapturePictrue(filePath, bmp);
                            //将此文件扫描到相册文件夹中
                            {
                                MediaScanner mMediaScanner = new MediaScanner(PlayBackActivity.this);
                                mMediaScanner.scanFile(filePath, "jpg");
                            }

                            PlayBackActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PlayBackActivity.this, "截图保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (InnerException e) {
                        e.printStackTrace();
                        PlayBackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PlayBackActivity.this, "截图保存失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } finally {
                        // The early return has already recycled and cleared bmp, so this frees the
                        // bitmap only on the other paths.
                        if (bmp != null) {
                            // 防止占太多内存
                            bmp.recycle();
                            bmp = null;
                        }
                    }
                    super.run();
                }
            };
            // 开启线程
            thr.start();
        }
    }

    /**
     * Shared between the UI thread and the polling thread, hence volatile; false stops the loop.
     */
    volatile boolean isRefeshSeekBar = true;

    /**
     * 刷新进度条
     */
    private void refreshSeekBar() {
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Exits when refreshing is turned off or a newer thread has replaced this one.
                while (isRefeshSeekBar && thread == this) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (mEZPlayer != null) {
                        Calendar calendar = mEZPlayer.getOSDTime();
                        if (calendar != null) {

                            Date beginDate = ezDeviceRecordFile.getStartTime()
                                    .getTime(); // 开始时间
                            Date maxDate = calendar.getTime();
                            // Elapsed seconds are the OSD time minus the recording start; for
                            // example, a start of 10:00:00 and an OSD time of 10:02:15 give 135.
                            int dif = (int) ((maxDate.getTime() - beginDate.getTime()) / 1000);

                            Message msg = new Message();
                            msg.arg1 = dif;
                            msg.what = 1;
                            handlerUi.sendMessage(msg);
                            // The end is signalled once dif reaches or passes the seek bar
                            // maximum.
                            if (dif >= seekBar_playBack.getMax()) {
                                // handlerUi handles message 2 on the UI thread and clears
                                // isRefeshSeekBar there, which ends this loop.
                                handlerUi.sendEmptyMessage(2);
                            }
                        }
                    } else {
                        // With no player there is nothing to poll, so the loop ends.
                        isRefeshSeekBar = false;
                    }
                }
            }

        };

        thread.start();

    }

    /**
     * The recording length in whole seconds, truncated by integer division, so a 90.7-second span
     * gives 90.
     */
    private int differDate() {
        // 获取开始时间
        java.util.Date beginDate = ezDeviceRecordFile.getStartTime().getTime();
        java.util.Date maxDate = ezDeviceRecordFile.getStopTime().getTime();
        return (int) ((maxDate.getTime() - beginDate.getTime()) / 1000);
    }

    /**
     * Runs on the main thread, so the polling thread's messages can update the bar and the button.
     */
    Handler handlerUi = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 刷新进度条
                case 1:
                    int ss = msg.arg1;
                    seekBar_playBack.setProgress(ss);
                    break;
                // 播放完成
                case 2:
                    isRefeshSeekBar = false;
                    realplay_play_btn.setBackgroundResource(R.drawable.play_play_selector);
                    seekBar_playBack.setProgress(0);
                    isPlay = false;
                    // Stopping here and setting isPlayEnd makes the next play tap restart from the
                    // beginning.
                    mEZPlayer.stopPlayback();
                    isPlayEnd = true;
                    MLog.i("播放完毕");
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mEZPlayer) {
            // Playback is stopped rather than paused, so after returning to the activity a tap
            // restarts it from the start.
            mEZPlayer.stopPlayback();
            isRefeshSeekBar = false;
            isPlay = false;
            isPlayEnd = true;
            realplay_play_btn.setBackgroundResource(R.drawable.play_play_selector);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRefeshSeekBar = false;
        if (null != mEZPlayer) {
            mEZPlayer.release();
        }
        // Drops the reference to the SDK event handler after the player is released.
        handler = null;
    }
}
