// Stand-in for com.videogo.openapi.EZPlayer (EZVIZ open SDK, not served by any registry): plays a
// camera live or a recording from its card into a surface, posting its state to the handler
// (100 starting, 102 live playing, 103 live failed, 205 playback playing, 206 playback failed).
// No video can be had: a device the cloud has online "plays" a blank picture; capturePicture
// gives a grey frame of it and getOSDTime the recording's time reached. Called members only.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_START = 100;
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private volatile boolean playing;
    private EZDeviceRecordFile recordFile;
    /** Recording time reached in ms, and when (wall clock) playing last resumed. */
    private long playedMillis;
    private long resumedAt;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        return true;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        send(MSG_REALPLAY_PLAY_START);
        new Thread(new Runnable() {
            @Override
            public void run() {
                playing = sdk.isOnline(deviceSerial);
                send(playing ? MSG_REALPLAY_PLAY_SUCCESS : MSG_REALPLAY_PLAY_FAIL);
            }
        }).start();
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        recordFile = file;
        playedMillis = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                playing = sdk.isOnline(deviceSerial);
                resumedAt = System.currentTimeMillis();
                send(playing ? MSG_REMOTEPLAYBACK_PLAY_SUCCUSS : MSG_REMOTEPLAYBACK_PLAY_FAIL);
            }
        }).start();
        return true;
    }

    public boolean pausePlayback() {
        if (playing) {
            playedMillis += System.currentTimeMillis() - resumedAt;
            playing = false;
        }
        return true;
    }

    public boolean resumePlayback() {
        if (!playing && recordFile != null) {
            resumedAt = System.currentTimeMillis();
            playing = true;
        }
        return true;
    }

    public boolean stopPlayback() {
        playing = false;
        recordFile = null;
        return true;
    }

    /** The recording time on screen, or null when no recording plays. */
    public Calendar getOSDTime() {
        if (recordFile == null) {
            return null;
        }
        long reached = playedMillis + (playing ? System.currentTimeMillis() - resumedAt : 0);
        long length = recordFile.getStopTime().getTimeInMillis() - recordFile.getStartTime().getTimeInMillis();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(recordFile.getStartTime().getTimeInMillis() + Math.min(reached, length) / 1000 * 1000);
        return time;
    }

    /** A frame of what plays, or null when nothing plays. */
    public Bitmap capturePicture() {
        if (!playing) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }

    public boolean release() {
        playing = false;
        handler = null;
        return true;
    }

    private void send(int what) {
        Handler h = handler;
        if (h != null) {
            h.sendEmptyMessage(what);
        }
    }
}
