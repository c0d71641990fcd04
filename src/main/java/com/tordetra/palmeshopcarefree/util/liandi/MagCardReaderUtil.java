/*
 * Drives the magnetic stripe reader of the com.landicorp eptapi SDK through static calls and
 * reports results to an Android Handler. bindDeviceService logs in to DeviceService and records
 * success in isDeviceServiceLogined; unbindDeviceService logs out and clears the flag.
 * startSearchCard gets the reader lazily and starts a search. The search listener posts the swiped
 * track text under searchCardSuccess, the SDK's own code on failure, or searchCardCrash on a
 * crash. stopSearch uses the same reader, so it needs startSearchCard to have run first.
 */
package com.tordetra.palmeshopcarefree.util.liandi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tordetra.commonlib.util.MLog;
import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.device.MagCardReader;
import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;

/**
 * 名称：联迪刷卡使用方法
 */

public class MagCardReaderUtil {

    private static MagCardReader magCardReader;
    /**
     * Handlers must tell these two values apart from the raw failure codes that onFail puts in
     * what.
     */
    public static final int searchCardSuccess = 9999;
    public static final int searchCardCrash = 9998;
    /**
     * True only after DeviceService.login returned without throwing, and false again after
     * unbindDeviceService.
     */
    public static boolean isDeviceServiceLogined = false;

    /**
     * 开始寻找卡
     */
    public static void startSearchCard(Handler handler) {
        if (magCardReader == null) {
            magCardReader = MagCardReader.getInstance();
        }
        MLog.i("开始寻找卡");
        searchCard(handler);
    }

    /**
     * 寻找卡
     */
    public static void searchCard(Handler mhandler) {
        try {
            // The three bit flags are OR'd into one mask, 0x07 in total, and passed as a byte.
            magCardReader.enableTrack((byte) (0x01 | 0x02 | 0x04));
            magCardReader.setLRCCheckEnabled(false);
            magCardReader.searchCard(new MagCardReader.OnSearchListener() {
                @Override
                public boolean checkValid(int[] trackStates, String[] tracks) {
                    // Returning true accepts every swipe, whatever the track states are.
                    return true;
                }

                @Override
                public boolean isTrackExists(int trackNo, int trackState, String track) {
                    return super.isTrackExists(trackNo, trackState, track);
                }

                @Override
                public void onCardStriped(boolean[] trackValids, String[] trackDatas) {
                    String track = "";
                    for (int i = 0; i < 3; ++i) {
                        // The message carries trackDatas[1] when trackValids[1] is true; otherwise
                        // it carries a prompt asking the user to retry.
                        if (trackValids[1]) {
                            track = trackDatas[1];
                        } else {
                            track = "没有找到数据,请重试!";
                        }
                    }
                    Message message = new Message();
                    message.obj = track;
                    message.what=searchCardSuccess;
                    mhandler.sendMessage(message);
                }

                @Override
                public void onFail(int code) {
                    Message message = new Message();
                    // what holds the SDK failure code itself, not a constant from this class.
                    message.what = code;
                    mhandler.sendMessage(message);
                }

                @Override
                public void onCrash() {
                    Message message = new Message();
                    message.what = searchCardCrash;
                    mhandler.sendMessage(message);
                }
            });
        } catch (RequestException e) {
            e.printStackTrace();
            // A search request the SDK rejects is reported to the handler as a crash.
            mhandler.sendEmptyMessage(searchCardCrash);
        }
    }

    /**
     * 启动刷卡服务
     */
    public static void bindDeviceService(Context context) {
        try {
            // The flag is cleared first so that it stays false if login throws any of the caught
            // exceptions.
            isDeviceServiceLogined = false;
            MLog.i("启动刷卡服务");
            DeviceService.login(context);
            isDeviceServiceLogined = true;
        } catch (RequestException e) {
            e.printStackTrace();
        } catch (ServiceOccupiedException e) {
            e.printStackTrace();
        } catch (ReloginException e) {
            e.printStackTrace();
        } catch (UnsupportMultiProcess unsupportMultiProcess) {
            unsupportMultiProcess.printStackTrace();
        }
    }

    /**
     * 解绑刷卡服务
     */
    public static void unbindDeviceService() {
        DeviceService.logout();
        MLog.i("关闭服务");
        isDeviceServiceLogined = false;
    }

    /**
     * 停止刷卡
     */
    public static void stopSearch() {
        try {
            // magCardReader is set only in startSearchCard, so calling this earlier throws
            // NullPointerException.
            magCardReader.stopSearch();
            MLog.i("停止刷卡");
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }
}
