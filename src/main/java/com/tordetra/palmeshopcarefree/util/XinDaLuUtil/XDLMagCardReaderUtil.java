/*
 * Opens a card reader for magnetic stripe, IC and RF cards on a background thread and routes the
 * result. A valid second-track swipe goes to the caller's handler as message what 3. An RF card is
 * handed to XDLRFCardReaderUtil to read or write, a choice made by type and isWriteRF, which are
 * set before startReader. Bad stripe data, empty results and failed events reopen the reader,
 * while a user cancel ends the session. closeCardReader cancels a pending read and then closes the
 * reader.
 */
package com.tordetra.palmeshopcarefree.util.XinDaLuUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.tordetra.commonlib.util.MLog;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.module.common.cardreader.CardReader;
import com.newland.mtype.module.common.cardreader.OpenCardReaderEvent;
import com.newland.mtype.module.common.swiper.K21Swiper;
import com.newland.mtype.module.common.swiper.SwipResult;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtype.util.ISOUtils;

import java.util.concurrent.TimeUnit;

public class XDLMagCardReaderUtil {
    private K21Swiper swiper;
    /**
     * 1 means a found RF card is read; any other value means it is written, but only while
     * isWriteRF is true.
     */
    int type = 1;
    /**
     * Guards the write path: with type other than 1 and this false, a found RF card is ignored.
     */
    boolean isWriteRF = false;
    /**
     * IC,M1卡读卡器
     */
    private CardReader cardReader;
    /**
     * Receives the swipe result: what 3, the track text as obj, and arg2 2.
     */
    Handler mhandler;
    Activity activity;
    XDLRFCardReaderUtil xdlrfCardReaderUtil;

    public XDLMagCardReaderUtil(Activity activity, Handler mhandler, XDLRFCardReaderUtil xdlrfCardReaderUtil, CardReader cardReader, K21Swiper swiper) {
        this.activity = activity;
        this.mhandler = mhandler;
        this.xdlrfCardReaderUtil = xdlrfCardReaderUtil;
        this.swiper = swiper;
        this.cardReader = cardReader;
        MLog.i("新大陆刷卡初始化");
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isWriteRF() {
        return isWriteRF;
    }

    public void setWriteRF(boolean writeRF) {
        isWriteRF = writeRF;
    }

    /**
     * 读卡器读卡
     */
    public void startReader() {
        // Each call starts a new thread and a fresh open of up to 60 seconds. Every retry below
        // calls startReader again and so starts another thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    MLog.i("新大陆刷卡打开");
                    cardReader.openCardReader(
                            "请刷卡或者插入IC卡",
                            new ModuleType[]{ModuleType.COMMON_SWIPER,
                                    ModuleType.COMMON_ICCARDREADER, ModuleType.COMMON_RFCARDREADER},
                            null, true, false, 60, TimeUnit.SECONDS,
                            new DeviceEventListener<OpenCardReaderEvent>() {

                                @Override
                                public Handler getUIHandler() {
                                    return null;
                                }

                                @Override
                                public void onEvent(final OpenCardReaderEvent event, Handler handler) {
                                    if (event.isSuccess()) {
                                        // Only the first responding card type is examined.
                                        if (event.getOpenCardReaderResult().getResponseCardTypes().length > 0) {
                                            switch (event.getOpenCardReaderResult().getResponseCardTypes()[0]) {
                                                case MSCARD:
                                                    // The stripe data must be reported correct before
                                                    // tracks are read; otherwise the reader is reopened.
                                                    boolean isScuess = event
                                                            .getOpenCardReaderResult()
                                                            .isMSDDataCorrectly();
                                                    if (isScuess) {
                                                        // Tracks two and three are requested in plain form,
                                                        // but only track two is used.
                                                        SwipResult swipRslt = swiper.readPlainResult(new SwiperReadModel[]{SwiperReadModel.READ_SECOND_TRACK,
                                                                SwiperReadModel.READ_THIRD_TRACK});
                                                        if (swipRslt != null && swipRslt.getRsltType() == SwipResultType.SUCCESS) {
                                                            // 读卡成功
                                                            byte[] track2 = swipRslt.getSecondTrackData();
                                                            if (track2 != null && track2.length > 0) {
                                                                //刷卡成功
                                                                String code = new String(track2);
                                                                MLog.i("刷卡结果:" + code);
                                                                Message msg = new Message();
                                                                msg.what = 3;
                                                                msg.obj = code;
                                                                msg.arg2 = 2;
                                                                mhandler.sendMessage(msg);
                                                            } else {
                                                                startReader();
                                                                MLog.i("重新刷卡");
                                                            }
                                                        } else {
                                                            startReader();
                                                            MLog.i("重新刷卡");
                                                        }
                                                    } else {
                                                        startReader();
                                                        MLog.i("重新刷卡");
                                                    }
                                                    break;
                                                case RFCARD://寻到卡.
                                                    ISOUtils
                                                            .hexString(event
                                                                    .getOpenCardReaderResult()
                                                                    .getSnr());
                                                    // Mode 1 connects to read and mode 2 to write. In
                                                    // either case the reader is not reopened here.
                                                    if (type == 1) {
                                                        xdlrfCardReaderUtil.startRFConnect(1);
                                                    } else {//写卡
                                                        if (isWriteRF) {
                                                            xdlrfCardReaderUtil.startRFConnect(2);
                                                        }
                                                    }
                                                    break;
                                                // IC and any other card types are ignored without
                                                // reopening the reader.
                                                default:
                                                    break;
                                            }

                                        } else {
                                            // A successful event with no responding card type
                                            // reopens the reader.
                                            startReader();
                                            MLog.i("重新刷卡");
                                        }
                                    } else {
                                        // A user cancel ends the session. A failed event reopens
                                        // the reader, and an unsuccessful event that is neither
                                        // cancelled nor failed gets no retry.
                                        if (!event.isUserCanceled()) {
                                            if (event.isFailed()) {
                                                startReader();
                                                MLog.i("重新刷卡");
                                            }
                                        }

                                    }
                                }
                            });
                } catch (Exception e) {
                    // An exception while opening is printed and no retry is started.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 关闭读卡器
     */
    public void closeCardReader() {
        try {
            // The pending read is cancelled before the reader is closed. If cancelling throws, the
            // close is skipped and the exception is printed.
            cardReader.cancelCardRead();
            MLog.i("撤销读卡器cancelCardRead");
            cardReader.closeCardReader();
            MLog.i("关闭读卡器closeCardReader");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
