/*
 * Drives the card reader of a Sunmi pay service: connectPayService binds the service, its
 * connection callback stores the HardwareOpt and calls startRead, and readCardCallback handles
 * each detected card. Magnetic stripe cards go straight to the handler as ReaderSuccess with their
 * PayCardInfo. Contactless cards are either cleared and written, when writeData is set, or read
 * back from Mifare blocks 6, 5 and 4. All state is static and shared by every caller: service,
 * hardwareOpt, handler, reader type, pending writeData and the code buffer. Results and failures
 * reach the app only as Handler messages.
 */
package com.tordetra.palmeshopcarefree.util.summi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.tordetra.commonlib.util.MLog;
import com.sunmi.payservice.hardware.aidl.HardwareOpt;
import com.sunmi.payservice.hardware.aidl.ReadCardCallback;
import com.sunmi.payservice.hardware.aidl.bean.PayCardInfo;

import java.util.regex.Pattern;

import sunmi.payservicelib.SunmiPayService;

/**
 * 读卡工具类
 */
public class CardReadUtil {

    private static SunmiPayService sunmiPayService;
    static HardwareOpt hardwareOpt;
    /**
     * Message what-values sent to the handler. ReaderSuccess carries a PayCardInfo.
     * ReaderM1Success carries the decoded card number after a read and no object after a write.
     * The two error codes are sent as empty messages.
     */
    public static final int ReaderSuccess = 1011;
    public static final int ReaderM1Success = 1012;
    public static final int ReaderError_pwd = 1005;//密码认证错误
    public static final int WriteError_2 = 1004;//写块失败
    /**
     * Reader mode set by connectPayService; only the value 1 adds contactless cards to the
     * detection mask in startRead.
     */
    static int type;
    static Handler handler;
    static String writeData;

    /**
     * A non-null, non-empty value sends every detected contactless card down the write path
     * instead of the read path, until it is set back to null or empty.
     */
    public static void setWriteData(String mwriteData) {
        writeData = mwriteData;
    }

    /**
     * Only stores the handler in the static field, so all instances and the static methods share
     * the most recently given handler.
     */
    public CardReadUtil(Handler mhandler) {
        handler = mhandler;
    }


    /**
     * The handler and type are stored in static fields that startRead and the card callback read.
     * hardwareOpt stays unset until onServiceConnected runs, so no read or write can happen before
     * that.
     */
    public static void connectPayService(Context mContext, Handler mhandler, int mType) {
        sunmiPayService = SunmiPayService.getInstance();
        sunmiPayService.connectPayService(mContext, connCallback);
        handler = mhandler;
        type = mType;
    }

    private static SunmiPayService.ConnCallback connCallback = new SunmiPayService.ConnCallback() {

        @Override
        public void onServiceConnected() {

            // Must be set before startRead, which calls checkCard on it.
            hardwareOpt = sunmiPayService.mHardwareOpt;
            MLog.i("商米读卡服务连接成功");
            startRead();
        }

        @Override
        public void onServiceDisconnected() {

            MLog.i("商米读卡服务连接失败");
        }
    };

    public static void startRead() {

        MLog.i("开始读卡");
        // The local type shadows the static field, which is read as CardReadUtil.type. The mask is
        // 1 by default and 1 + 8 = 9 when the static type is 1, matching the cardType values 1 and
        // 8 handled in onCardDetected.
        int type = 0;
        //磁条卡
        type += 1;
        //非接触卡
        if (CardReadUtil.type == 1) {
            type += 8;
        }

        try {
            // A RemoteException here is only printed, leaving detection stopped until something
            // calls startRead again.
            hardwareOpt.checkCard(type, readCardCallback, 60);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 读卡回调
     */
    private static ReadCardCallback readCardCallback = new ReadCardCallback.Stub() {
        /**
         * @param payCardInfo 检测到的卡信息
         */
        @Override
        public void onCardDetected(PayCardInfo payCardInfo) throws RemoteException {
            MLog.i("onCardDetected:" + payCardInfo.toString());
            //读取磁条卡
            if (payCardInfo.cardType == 1) {

                Message message = new Message();
                message.what = ReaderSuccess;
                message.obj = payCardInfo;
                handler.sendMessage(message);

                // Detection is re-armed right after each magnetic stripe card, so reading
                // continues without the app calling startRead.
                startRead();
            } else if (payCardInfo.cardType == 8) {//非接触卡

                // Neither contactless branch re-arms detection here; readM1 does that itself on
                // success and on most failures, while the write path does not.
                if (writeData != null && !writeData.equals("")) {
                    //写入s50
                    initMifare(writeData);
                } else {
                    //读取s50
                    readM1();
                }

            }
        }

        @Override
        public void onError(int errorcode, String errorInfo) throws RemoteException {
            MLog.i("onError:" + errorcode + " " + errorInfo);
            // Every error code except 20001 restarts detection; 20001 leaves it stopped.
            if (errorcode != 20001) {
                startRead();
            }
        }

        @Override
        public void onStartCheckCard() throws RemoteException {
            MLog.i("onStartCheckCard:正在检卡");
        }
    };

    /**
     * Shared buffer that writeData rebuilds for each write: a parity digit followed by one
     * digit-or-not flag per card number character.
     */
    static String code = "";

    /**
     * s50卡初始化
     */
    private static void initMifare(String writeData) {
        // Blocks 6, 5 and 4 are each authenticated with this key and overwritten with 16 zero
        // bytes (Str2Bcd of 32 zeros), in that order, before writeData writes the new content.
        byte[] bKey = StringByteUtils.hexStringToBytes("ffffffffffff");
        String data = "00000000000000000000000000000000";
        byte[] bWrite = Str2Bcd(data);
        try {
            // Any authentication failure or RemoteException sends ReaderError_pwd and stops the
            // chain. A failed write stops it without a further message, because m1writeblock has
            // already sent WriteError_2.
            int rst = hardwareOpt.mifareAuth(0, 6, bKey);
            if (rst == 0) {
                //验证密码成功
                boolean bool = m1writeblock(6, bWrite);
                if (bool) {
                    try {
                        rst = hardwareOpt.mifareAuth(0, 5, bKey);
                        if (rst == 0) {
                            bool = m1writeblock(5, bWrite);
                            if (bool) {
                                try {
                                    rst = hardwareOpt.mifareAuth(0, 4, bKey);
                                    if (rst == 0) {
                                        //密码验证成功
                                        bool = m1writeblock(4, bWrite);
                                        // The parameter shadows the static writeData field of the
                                        // same name.
                                        if (bool && (writeData != null)) {
                                            //写入卡号
                                            writeData(writeData);
                                        }

                                    } else {
                                        handler.sendEmptyMessage(ReaderError_pwd);
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(ReaderError_pwd);
                                }
                            }
                        } else {
                            handler.sendEmptyMessage(ReaderError_pwd);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(ReaderError_pwd);
                    }
                }
            } else {
                handler.sendEmptyMessage(ReaderError_pwd);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(ReaderError_pwd);
        }
    }


    /**
     * 写卡号
     *
     * @param strWriteMifare
     */
    private static void writeData(String strWriteMifare) {

        // Reset first because code is static and built by appending; without this a second write
        // would carry the previous card's flags.
        code = "";
        MLog.i("写入的会员卡号：" + strWriteMifare);
        String newStrWriteMifare = "";
        //判断是否有字母
        boolean isHaveAbc = Pattern.compile("[a-zA-Z]").matcher(strWriteMifare).find();
        if (isHaveAbc) {
            //获取字符数组
            char c[] = strWriteMifare.toCharArray();
            for (int i = 0; i < c.length; i++) {
                if (Character.isDigit(c[i])) {
                    newStrWriteMifare += c[i];
                } else {
                    //字母的ASCII码
                    int ascii = c[i];
                    newStrWriteMifare += ascii;
                }
            }
        } else {
            newStrWriteMifare = strWriteMifare;
        }
        //获取字符串的长度
        int len = newStrWriteMifare.length();
        //判断长度奇偶
        int x = len % 2;
        // The leading digit records whether the expanded number has odd length. That is when
        // Str2Bcd left-pads a '0' into block 4, and readM1 reads this digit back to drop that pad.
        if (x != 0) {
            code += "1";
        } else {
            code += "0";
        }
        //获取字符数组
        char card[] = strWriteMifare.toCharArray();
        // One flag per original character, 1 for a digit and 0 for anything else; readM1 takes one
        // digit for a 1 and, for a 0, the two or three digits of the character code.
        for (int i = 0; i < card.length; i++) {
            //判断每一个字符是不是数字
            if (Character.isDigit(card[i])) {
                code += "1";
            } else {
                code += "0";
            }
        }

        String codeOne = "";
        int lena = code.length();
        // Block 6 content is '01' when code has odd length, since Str2Bcd will then pad block 5
        // the same way, followed by the length of code as two decimal digits. For 'A12': expanded
        // 6512 is even, so code is 0 then 011, giving 0011; its length 4 is even, so codeOne is
        // 0004.
        if (lena % 2 != 0) {
            codeOne += "01";
        } else {
            codeOne += "00";
        }
        if (code.length() < 10) {
            codeOne += "0" + code.length();
        } else {
            codeOne += code.length();
        }


        //密码
        byte[] bKey = StringByteUtils.hexStringToBytes("ffffffffffff");

        try {
            // Blocks are written in the order 6, 5, 4. For the 'A12' example they get bytes 00 04,
            // 00 11 and 65 12, each zero-padded to 16 bytes by initData.
            int rst = hardwareOpt.mifareAuth(0, 6, bKey);

            if (rst == 0) {
                //验证密码成功
                MLog.i("6块写入的内容:" + initData(codeOne));
                boolean bool = m1writeblock(6, initData(codeOne));
                if (bool) {
                    try {
                        rst = hardwareOpt.mifareAuth(0, 5, bKey);
                        if (rst == 0) {
                            MLog.i("5块写入的内容:" + initData(code));
                            bool = m1writeblock(5, initData(code));
                            if (bool) {
                                try {
                                    rst = hardwareOpt.mifareAuth(0, 4, bKey);
                                    if (rst == 0) {
                                        //密码验证成功
                                        MLog.i("4块写入的内容:" + initData(strWriteMifare));
                                        bool = m1writeblock(4, initData(strWriteMifare));
                                        if (bool) {
                                            // Success is reported only after all three blocks are
                                            // written; detection is not restarted on this path.
                                            handler.sendEmptyMessage(ReaderM1Success);
                                        }
                                    } else {
                                        handler.sendEmptyMessage(ReaderError_pwd);
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    handler.sendEmptyMessage(ReaderError_pwd);
                                }
                            }
                        } else {
                            handler.sendEmptyMessage(ReaderError_pwd);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(ReaderError_pwd);
                    }
                }
            } else {
                handler.sendEmptyMessage(ReaderError_pwd);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(ReaderError_pwd);
        }
    }

    /**
     * M1卡读取
     */
    private static void readM1() {

        byte[] bKey;

        String strReadMifare = "";
        String code1;
        // One key authenticates each of the three blocks in turn. A failed authentication re-arms
        // detection, while a RemoteException is only logged and leaves detection stopped.
        bKey = StringByteUtils.hexStringToBytes("ffffffffffff");

        try {
            int rst = hardwareOpt.mifareAuth(0, 6, bKey);
            if (rst == 0) {
                //读块6
                byte[] bContentTwo = m1readblock(6);
                // A null block means m1readblock has already restarted detection, so returning
                // here is enough.
                if (bContentTwo == null) {
                    return;
                }
                String codeTwo = getFormatString(bContentTwo);
                MLog.i("读取到的块2数据：" + codeTwo);
                // Drops the first two bytes (four hex digits) of the buffer; the next four digits
                // are block 6's padding flag and decimal flag count. An A to F nibble makes
                // parseInt throw NumberFormatException, which restarts detection.
                String sarrTwo = codeTwo.replace(" ", "").substring(4);
                String codeTwoz = sarrTwo.substring(0, 2);
                int codeOneLength;
                try {
                    codeOneLength = Integer.parseInt(sarrTwo.substring(2, 4));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    cancelCheckCard();
                    startRead();
                    return;
                }

                try {
                    rst = hardwareOpt.mifareAuth(0, 5, bKey);
                    if (rst == 0) {
                        //验证密码成功
                        bContentTwo = m1readblock(5);
                        if (bContentTwo == null) {
                            return;
                        }
                        String codeOne = getFormatString(bContentTwo);
                        MLog.i("读到的块1数据：" + codeOne);
                        String sarrOne = codeOne.replace(" ", "").substring(4);
                        // '01' means code had odd length, so Str2Bcd put a pad '0' in front of
                        // block 5's digits. Dropping it leaves the parity digit first.
                        if (codeTwoz.equals("01")) {
                            sarrOne = sarrOne.substring(1);
                        }

                        try {
                            rst = hardwareOpt.mifareAuth(0, 4, bKey);
                            if (rst == 0) {
                                //验证密码成功
                                bContentTwo = m1readblock(4);
                                if (bContentTwo == null) {
                                    return;
                                }
                                String code = getFormatString(bContentTwo);
                                MLog.i("读到的块0数据：" + code);
                                String sarr = code.replace(" ", "").substring(4);
                                // This is the parity digit from writeData: '1' means block 4 got a
                                // pad '0' in front of the expanded number, so that digit is
                                // skipped.
                                if (sarrOne.substring(0, 1).equals("1")) {
                                    code1 = sarr.substring(1);
                                } else {
                                    code1 = sarr;
                                }

                                int removeIndex = 0;
                                char c[] = sarrOne.substring(1).toCharArray();
                                // Walks codeOneLength flags, one more than the number of
                                // characters because that length includes the parity digit; the
                                // extra flag reads the zeros after the number. For 'A12' the flags
                                // after the parity digit are 0, 1, 1, 0 and code1 starts 6512. So
                                // 65 gives 'A', 1 and 2 are copied, and the last 0 reads 00, which
                                // the next check drops.
                                for (int i = 0; i < codeOneLength; i++) {

                                    if (c[i] == '0') {
                                        // Codes from 'd' (100) on have three digits, the only
                                        // printable codes that start with '1'.
                                        int width = code1.charAt(removeIndex) == '1' ? 3 : 2;
                                        int ascii = Integer.parseInt(code1.substring(removeIndex, removeIndex + width));
                                        // A zero code is padding past the number and is skipped
                                        // without moving removeIndex.
                                        if (ascii != 0) {
                                            char b = (char) ascii;
                                            strReadMifare = strReadMifare + b + "";
                                            removeIndex += width;
                                        }
                                    } else {
                                        String a = code1.substring(removeIndex, removeIndex + 1);
                                        strReadMifare = strReadMifare + a;
                                        removeIndex += 1;
                                    }

                                }
                                MLog.i("最终读取的会员卡号:" + strReadMifare);

                                Message message = new Message();
                                message.what = ReaderM1Success;
                                message.obj = strReadMifare;
                                handler.sendMessage(message);

                                // After five seconds detection is cancelled and re-armed, but only
                                // while the service is still bound, since unbindPayService nulls
                                // sunmiPayService.
                                Thread thread = new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            sleep(5000);
                                            if (sunmiPayService != null) {
                                                cancelCheckCard();
                                                startRead();
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                thread.start();

                            } else {
                                MLog.i("密码验证错误");
                                cancelCheckCard();
                                startRead();
                            }

                        } catch (RemoteException e) {
                            e.printStackTrace();
                            MLog.i("出现异常");
                        }

                    } else {
                        MLog.i("密码验证错误");
                        cancelCheckCard();
                        startRead();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MLog.i("出现异常");
                }

            } else {
                MLog.i("密码验证错误");
                cancelCheckCard();
                startRead();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            MLog.i("出现异常");
        }

    }

    /**
     * Reads one block into a 260-byte buffer and returns it on result 0. Any other result or a
     * RemoteException cancels and re-arms detection and returns null, which callers treat as a
     * stop.
     */
    private static byte[] m1readblock(int block) {
        byte[] bContent = new byte[260];

        int rst;
        try {
            rst = hardwareOpt.mifareReadBlock(block, bContent);
            if (rst == 0) {
                return bContent;
            } else {
                cancelCheckCard();
                startRead();
                return null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            MLog.i("读取失败");
            cancelCheckCard();
            startRead();
            return null;
        }
    }

    /**
     * 写入数据到M1卡块
     *
     * @param block 块
     * @param val   数据
     * @return 返回是否成功
     */
    private static boolean m1writeblock(int block, byte[] val) {
        // Every failure, whether a non-zero result or a RemoteException, sends WriteError_2 before
        // returning false, so callers only need to stop.
        try {
            int rst = hardwareOpt.mifareWriteBlock(block, val);
            if (rst == 0) {
                return true;
            } else {
                handler.sendEmptyMessage(WriteError_2);
                return false;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(WriteError_2);
        }
        return false;
    }

    /**
     * Turns text into a 16-byte block. If any letter is present, each non-digit becomes its
     * decimal character code; otherwise the string goes to Str2Bcd unchanged. The packed bytes
     * fill the front and the rest stay zero. Null or empty input returns null. More than 32 digits
     * after expansion overflows the block and throws ArrayIndexOutOfBoundsException.
     */
    private static byte[] initData(String data) {
        byte[] bWriteMifare;
        if ((data == null) || (data.equals(""))) {
            MLog.i("请输入要写的数据！");
            return null;
        } else {
            MLog.i("data:" + data);
            String newStrWriteMifare = "";
            //判断是否有字母
            boolean isHaveAbc = Pattern.compile("[a-zA-Z]").matcher(data).find();
            if (isHaveAbc) {
                //获取字符数组
                char c[] = data.toCharArray();
                for (int i = 0; i < c.length; i++) {
                    if (Character.isDigit(c[i])) {
                        newStrWriteMifare += c[i];
                    } else {
                        //字母的ASCII码
                        int ascii = c[i];
                        newStrWriteMifare += ascii;
                    }
                }
            } else {
                newStrWriteMifare = data;
            }
            MLog.i("newStrWriteMifare:" + newStrWriteMifare);
            bWriteMifare = Str2Bcd(newStrWriteMifare);
            MLog.i("Length:" + bWriteMifare.length);

            byte[] bytes = new byte[16];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = 0;
            }

            for (int i = 0; i < bWriteMifare.length; i++) {
                bytes[i] = bWriteMifare[i];
            }
            return bytes;
        }
    }

    /**
     * Cancels detection and unbinds, ignoring exceptions from either step. Nulling sunmiPayService
     * also stops the delayed re-arm in readM1; hardwareOpt is kept.
     */
    public static void unbindPayService(Context mContext) {
        try {
            if (hardwareOpt != null) {
                hardwareOpt.cancelCheckCard();
                MLog.i("商米卡读取关闭");
            }
        } catch (RemoteException e) {
        }
        if (sunmiPayService != null) {
            try {
                sunmiPayService.unbindPayService(mContext);
                sunmiPayService = null;
                MLog.i("关闭商米读卡服务");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Needs hardwareOpt, which is set only in onServiceConnected; a RemoteException is ignored.
     */
    public static void cancelCheckCard() {
        try {
            hardwareOpt.cancelCheckCard();
        } catch (RemoteException e) {
        }
    }


    /**
     * 格式化16进制字符串
     *
     * @param data
     * @return
     */
    private static String getFormatString(byte[] data) {
        // Each byte becomes two uppercase hex digits and a space, so a 260-byte buffer gives 780
        // characters; readM1 strips the spaces before slicing.
        String s = "";
        for (byte b : data) {
            s += String.format("%02X ", b);
        }
        return s;
    }


    /**
     * 将字符串转换为压缩BCD码，奇数长度时左补'0'
     */
    public static byte[] Str2Bcd(String asc) {
        // Odd length gets a leading '0', then each pair of characters packs into one byte with the
        // first in the high nibble: '123' becomes 0123 and bytes 01 23. Digits map to 0 to 9, and
        // lowercase letters count from 'a' as 10 upward. Any other character counts from 'A' as 10
        // upward. An empty string gives an empty array.
        int len = asc.length();

        int mod = len % 2;

        if (mod != 0) {
            asc = "0" + asc;
            len = asc.length();
        }

        byte abt[] = new byte[len];
        if (len >= 2) {
            len = len / 2;
        }

        byte bbt[] = new byte[len];
        abt = asc.getBytes();
        int j, k;

        for (int p = 0; p < asc.length() / 2; p++) {
            if ((abt[2 * p] >= '0') && (abt[2 * p] <= '9')) {
                j = abt[2 * p] - '0';
            } else if ((abt[2 * p] >= 'a') && (abt[2 * p] <= 'z')) {
                j = abt[2 * p] - 'a' + 0x0a;
            } else {
                j = abt[2 * p] - 'A' + 0x0a;
            }

            if ((abt[2 * p + 1] >= '0') && (abt[2 * p + 1] <= '9')) {
                k = abt[2 * p + 1] - '0';
            } else if ((abt[2 * p + 1] >= 'a') && (abt[2 * p + 1] <= 'z')) {
                k = abt[2 * p + 1] - 'a' + 0x0a;
            } else {
                k = abt[2 * p + 1] - 'A' + 0x0a;
            }

            int a = (j << 4) + k;
            byte b = (byte) a;
            bbt[p] = b;
        }

        return bbt;
    }
}
