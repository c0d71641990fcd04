/*
 * Reads or writes a membership number on an M1 contactless card through a Newland reader,
 * reporting results only through Handler messages. startRFConnect powers the card on a worker
 * thread, then either reads blocks 6, 5 and 4 through readRF, or clears those blocks and rewrites
 * them through initMifare and writeRF. Block 6 holds a padding flag for block 5 and the flag
 * count, block 5 a padding flag for block 4 plus one digit-or-code flag per character, and block 4
 * the BCD-packed content. Each block is authenticated with Key_A just before it is read or
 * written. The card module sits in a static field, so powerOff works only after a connect has
 * filled it.
 */
package com.tordetra.palmeshopcarefree.util.XinDaLuUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.tordetra.commonlib.util.MLog;
import com.tordetra.palmeshopcarefree.util.XinDaLuUtil.device.N900Device;
import com.newland.me.DeviceManager;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.rfcard.RFCardModule;
import com.newland.mtype.module.common.rfcard.RFCardType;
import com.newland.mtype.module.common.rfcard.RFKeyMode;
import com.newland.mtype.module.common.rfcard.RFResult;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 新大陆非接卡读卡器
 */
public class XDLRFCardReaderUtil {
    private static final String K21_DRIVER_NAME = "com.newland.me.K21Driver";
    /**
     * Static, so every instance shares the module last fetched in startRFConnect; powerOff and the
     * block helpers all use it.
     */
    private static RFCardModule rfCardModule;
    /**
     * Cleared by disconnect; isDeviceAlive reports false while it is null.
     */
    public static DeviceManager deviceManager;
    /**
     * Values for Message.what sent to handler: a read result arrives as SUCCESS with the number in
     * obj, a finished write as WriteSuccess, and failures here as ERROR_2.
     */
    public static final int ERROR_1 = 1;
    public static final int ERROR_2 = 2;
    public static final int SUCCESS = 3;//读会员卡号成功
    public static final int WriteSuccess = 4;
    /**
     * Twelve hex characters that hex2byte turns into the six-byte key authenticationKey requires;
     * the same key is used for every block.
     */
    public static final String Key_A = "FFFFFFFFFFFF";

    /**
     * Content written to the card when startRFConnect runs with a type other than 1, so
     * setWriteData must be called first.
     */
    String writeData;
    /**
     * Flag string built by writeRF and stored in block 5; reset at the start of each write.
     */
    String code = "";
    Activity activity;
    /**
     * Receives every result and error code; messages are posted from the worker thread and
     * delivered on the handler's own looper thread.
     */
    Handler handler;

    public String getWriteData() {
        return writeData;
    }

    public void setWriteData(String writeData) {
        this.writeData = writeData;
    }

    public XDLRFCardReaderUtil(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * 操作非接卡
     *
     * @param type 1读取卡 其他写卡
     */
    public void startRFConnect(final int type) {
        try {
            // Waiting for a card can block for a long time, so all card work runs on a new thread
            // and results return only through handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MLog.i("请贴非接卡！");
                    try {
                        List<RFCardType> cardTypeList = new ArrayList<RFCardType>();//可支持的非接卡类型
                        cardTypeList.add(RFCardType.M1CARD);
                        rfCardModule = N900Device.getInstance(activity).getRFCardModule();
                        // Waits up to 86400 seconds (24 hours) for an M1 card and powers it on;
                        // the list holds just that one card type.
                        RFResult qPResult = rfCardModule.powerOn(cardTypeList.toArray(new RFCardType[cardTypeList.size()]), 86400, TimeUnit.SECONDS);
                        MLog.i("非接卡名:" + qPResult.getQpCardType());                                                           // 非接触卡类型
                        MLog.i("非接卡类型:" + qPResult.getQpCardType());                                                         // 获取非接触卡类型
                        // A missing serial number posts ERROR_2, but the flow still continues to
                        // the read or write step below.
                        if (qPResult.getCardSerialNo() == null) {                                                              // 获取卡序列号(SN)
                            MLog.i("非接卡序列号:null");
                            handler.sendEmptyMessage(ERROR_2);
                        } else {
                            MLog.i("非接卡序列号:" + ISOUtils.hexString(qPResult.getCardSerialNo()));
                        }
                        if (qPResult.getATQA() == null) {                                                                      // 获取ATQA应答数据
                            MLog.i("非接卡ATQA:null");
                        } else {
                            MLog.i("非接卡ATQA:" + Dump.getHexDump(qPResult.getATQA()));
                        }
                        MLog.i("寻卡上电完成");
                        // Type 1 reads the member number; any other value first clears blocks 6, 5
                        // and 4 and then writes the writeData field.
                        if (type == 1) {
                            readRF(ISOUtils.hexString(qPResult.getCardSerialNo()));
                        } else {
                            initMifare(ISOUtils.hexString(qPResult.getCardSerialNo()));
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        // Exceptions the helpers do not catch themselves, such as non-digit text
                        // in block 6 or an index past the end of a block string in readRF, end
                        // here as ERROR_2.
                        MLog.i("非接卡寻卡上电异常:" + e.getMessage());
                        handler.sendEmptyMessage(ERROR_2);
                    }
                }
            }).start();
        } catch (Exception e) {
            // Only failures in creating or starting the thread reach this catch; errors inside run
            // are handled above.
            MLog.i("非接卡寻卡上电异常:" + e.getMessage());
            handler.sendEmptyMessage(ERROR_2);
        }
    }

    /**
     * 读取会员卡号
     */
    public String readRF(String CardSerialNo) {
        // 6块
        if (authenticationKey(6, CardSerialNo)) {
            // readDataBlock returns hex text; spaces, if any, are stripped so each byte is two
            // characters.
            String data6 = readDataBlock(6);
            if (data6 != null) {
                MLog.i("data6=" + data6);
                String codeOneIszero;
                String sarrTwo = data6.replace(" ", "");
                // First byte of block 6: "01" means block 5's flag string got a leading pad zero;
                // the second byte is the flag count read as decimal digits, so "0004..." gives 4.
                codeOneIszero = sarrTwo.substring(0, 2);
                int codeOneLength = Integer.parseInt(sarrTwo.substring(2, 4));
                // 5块
                if (authenticationKey(5, CardSerialNo)) {
                    String data5 = readDataBlock(5);
                    if (data5 != null) {
                        MLog.i("data5=" + data5);
                        String sarrOne = data5.replace(" ", "");
                        String sarrOnea;
                        // Drops the pad digit so the first character left is the block-4 padding
                        // flag.
                        if (codeOneIszero.equals("01")) {
                            sarrOnea = sarrOne.substring(1);
                        } else {
                            sarrOnea = sarrOne;
                        }
                        // 4块
                        if (authenticationKey(4, CardSerialNo)) {
                            String data4 = readDataBlock(4);
                            if (data4 != null) {
                                MLog.i("data4=" + data4);
                                String codea, sarr;
                                sarr = data4.replace(" ", "");
                                // That flag is "1" when block 4's BCD digit string had odd length
                                // and got a leading zero, which is skipped here.
                                if (sarrOnea.substring(0, 1).equals("1")) {
                                    codea = sarr.substring(1);
                                } else {
                                    codea = sarr;
                                }
                                MLog.i("codea:" + codea.toString());
                                String strReadMifare;
                                strReadMifare = "";
                                int codeaIndex = 0;
                                // Skips the padding flag; the remaining characters are
                                // per-character flags, consumed codeOneLength times. The count
                                // includes the padding flag, so the last pass meets a zero flag
                                // over zero-filled bytes, parses 0 and adds nothing.
                                char[] sarrOnearr = sarrOnea.substring(1).toCharArray();
                                // Example: blocks 6, 5 and 4 starting "0004", "0011" and "6512"
                                // give flags 0, 1, 1, 0, which decode "65" to 'A', then "1", "2",
                                // and ignore the final "00", yielding "A12".
                                for (int i4 = 0; i4 < codeOneLength; i4++) {
                                    if (sarrOnearr[i4] == '0') {
                                        // A '0' flag means a non-digit stored as its decimal
                                        // character code: two digits, so "65" gives 'A', or three
                                        // from 'd' (100) on, the only printable codes that start
                                        // with '1', so "100" gives 'd'. A '1' flag means one digit
                                        // copied as is.
                                        int width = codea.charAt(codeaIndex) == '1' ? 3 : 2;
                                        int ascii = Integer.parseInt(codea.substring(codeaIndex, codeaIndex + width));
                                        // A zero code is block padding and is skipped without
                                        // moving codeaIndex.
                                        if (ascii != 0) {
                                            strReadMifare += String.valueOf(((char) ascii));
                                            codeaIndex = codeaIndex + width;
                                        }
                                    } else {
                                        String str = codea.substring(codeaIndex, codeaIndex + 1);
                                        strReadMifare += str;
                                        codeaIndex++;
                                    }
                                }
                                MLog.i("最终读取的会员卡号:" + strReadMifare);
                                // arg2 is set to 1 on the success message; the number itself
                                // travels in obj.
                                Message msg = new Message();
                                msg.what = SUCCESS;
                                msg.obj = strReadMifare;
                                msg.arg2 = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }
            }
        }
        // The result is delivered only through handler; this return value is always empty.
        return "";
    }


    /**
     * 初始化集客卡
     *
     * @param CardSerialNo
     */
    public void initMifare(String CardSerialNo) {
        // 32 hex zeros make one all-zero 16-byte block, written to blocks 6, 5 and 4 in that order
        // before writeRF fills them.
        String data = "00000000000000000000000000000000"; // 初始化数据
        byte[] byteData = ISOUtils.hex2byte(data);
        if (authenticationKey(6, CardSerialNo)) {
            try {
                rfCardModule.writeDataBlock(6, byteData);
                if (authenticationKey(5, CardSerialNo)) {
                    rfCardModule.writeDataBlock(5, byteData);
                    if (authenticationKey(4, CardSerialNo)) {
                        rfCardModule.writeDataBlock(4, byteData);
                        // Runs only if all three clears succeeded, and writes the writeData field
                        // rather than a parameter.
                        writeRF(CardSerialNo, writeData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                MLog.i("写入数据失败");
                // A write failure posts ERROR_2; authentication errors post their own ERROR_2
                // inside authenticationKey and just stop the chain.
                handler.sendEmptyMessage(ERROR_2);
            }
        }
    }


    /**
     * 写入数据
     * <p>
     * //6块存储写入记录
     * //5块存储数字字母标识
     * //4块存储需要写入的内容
     */
    public void writeRF(String CardSerialNo, String writeData) {
        MLog.i("写入的会员卡号：" + writeData);
        String newStrWriteMifare;
        // Characters become decimal codes only when a letter is present, otherwise the text is
        // used as is; initData applies the same rule, so the parity computed here matches what
        // block 4 receives.
        boolean isLetter = Pattern.compile("[a-zA-Z]").matcher(writeData).find();
        newStrWriteMifare = "";
        if (isLetter) {
            char[] writeContentArr = writeData.toCharArray();
            for (int i = 0; i < writeContentArr.length; i++) {
                if (Character.isDigit(writeContentArr[i])) {
                    newStrWriteMifare += writeContentArr[i];
                } else {
                    int ascii = (int) writeContentArr[i];
                    newStrWriteMifare += ascii;
                }
            }
        } else {
            newStrWriteMifare = writeData;
        }
        // The first flag records whether the BCD digit string has odd length, since Str2Bcd then
        // adds a leading zero that readRF must skip; "A1" becomes "651", length 3, so code starts
        // "1".
        int len = newStrWriteMifare.length();
        int mod = len % 2;
        code = "";
        if (mod != 0) {
            code += "1";
        } else {
            code += "0";
        }

        // One flag per original character: "1" for a digit copied as is, "0" for a character
        // stored as its decimal code, so "A1" makes code "101".
        char[] writeContentArr = writeData.toCharArray();
        for (int i = 0; i < writeContentArr.length; i++) {
            if (Character.isDigit(writeContentArr[i])) {
                code += "1";
            } else {
                code += "0";
            }
        }

        // Block 6 gets a padding flag for block 5 followed by the flag count as two decimal
        // digits; code "101" has odd length, so codeOne becomes "0103".
        String codeOne = "";
        int lena = code.length();
        int moda = lena % 2;
        if (moda != 0) {
            codeOne += "01";
        } else {
            codeOne += "00";
        }

        if (code.length() < 10) {
            codeOne += "0" + code.length();
        } else {
            codeOne += code.length();
        }
        MLog.i("6块写入的内容:" + initData(codeOne));
        if (authenticationKey(6, CardSerialNo)) {
            try {
                rfCardModule.writeDataBlock(6, initData(codeOne));
                if (authenticationKey(5, CardSerialNo)) {
                    rfCardModule.writeDataBlock(5, initData(code));
                    if (authenticationKey(4, CardSerialNo)) {
                        // Block 4 receives writeData through initData's code conversion; for "A1"
                        // the bytes are 06 51 followed by zeros.
                        rfCardModule.writeDataBlock(4, initData(writeData));
                        // WriteSuccess is posted only after all three blocks were written.
                        handler.sendEmptyMessage(WriteSuccess);
                    }
                }
            } catch (Exception e) {
                // Also catches the ArrayIndexOutOfBoundsException initData throws when the
                // converted content needs more than 32 digits.
                handler.sendEmptyMessage(ERROR_2);
            }
        }
    }

    /**
     * 将卡号转换出可写入的数据
     */
    private byte[] initData(String data) {
        byte[] bWriteMifare;
        // Null or empty input returns null instead of a block.
        if (data != null && !data.equals("")) {
            boolean isLetter = Pattern.compile("[a-zA-Z]").matcher(data).find();
            String newStrWriteMifare = "";
            if (isLetter) {
                char[] writeContentArr = data.toCharArray();
                for (int i = 0; i < writeContentArr.length; i++) {
                    if (Character.isDigit(writeContentArr[i])) {
                        newStrWriteMifare += writeContentArr[i];
                    } else {
                        int ascii = (int) writeContentArr[i];
                        newStrWriteMifare += ascii;
                    }
                }

            } else {
                newStrWriteMifare = data;
            }
            // Str2Bcd packs two digits per byte and the result is copied into a zero-filled
            // 16-byte block, so "0103" gives 01 03 and fourteen zero bytes; more than 16 packed
            // bytes throws at the copy.
            bWriteMifare = Str2Bcd(newStrWriteMifare);
            byte[] bytes = new byte[16];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = 0x00;
            }
            for (int i = 0; i < bWriteMifare.length; i++) {
                bytes[i] = bWriteMifare[i];
            }
            return bytes;
        } else {
            MLog.i("请输入要写的数据！");
            return null;
        }
    }

    /**
     * 验证密钥
     */
    private boolean authenticationKey(int block, String CardSerialNo) {
        RFKeyMode rfKeyMode ;                                                                              // 给密码模式
        // Key A mode, with the same Key_A for every block.
        rfKeyMode =  RFKeyMode.KEYA_0X60;
        byte[] snr = ISOUtils.hex2byte(CardSerialNo);                                                       // SNR 卡序列号
        byte[] key = ISOUtils.hex2byte(Key_A);                                                              // M1卡密码KeyA 6个Byte
        // A block outside 0 to 255, a key that is not 6 bytes or a serial that is not 4 bytes
        // returns false without posting any message.
        if (block < 0 || block > 255) {
        } else {
            try {
                if (key.length != 6 || snr.length != 4) {
                } else {
                    MLog.i("KEY模式:" + rfKeyMode);
                    MLog.i("SNR序列号:" + (snr == null ? "null" : ISOUtils.hexString(snr)));
                    MLog.i("认证块号:" + block + "\r\n");
                    MLog.i("外部密钥:" + (key != null ? ISOUtils.hexString(key) : "null"));
                    // Must succeed before the block can be read or written; callers authenticate
                    // again before each block.
                    rfCardModule.authenticateByExtendKey(rfKeyMode, snr, block, key);
                    MLog.i("非接卡使用外部密钥认证完成");
                    return true;
                }
            } catch (DeviceInvokeException e) {
                // Device errors post ERROR_2 and return false, which stops the caller's nested
                // chain.
                MLog.i(e.getMessage());
                handler.sendEmptyMessage(ERROR_2);
            } catch (Exception e) {
                MLog.i("非接卡外部密钥认证异常");
                e.printStackTrace();
                handler.sendEmptyMessage(ERROR_2);
            }
        }
        return false;
    }

    /**
     * 读块数据
     * Mifare1-S50卡有16个扇区，每个扇区有4个块，每个块的容量为16字节，此命令用来读取一个块
     */
    private String readDataBlock(int block) {
        String result = null;
        if (block < 0 || block > 255) {
        } else {
            try {
                byte[] output = rfCardModule.readDataBlock(block);                                             // 读块数据
                MLog.i("存储块:" + block);
                MLog.i("数据:" + (output == null ? "null" : ISOUtils.hexString(output)));
                MLog.i("读块数据完成");
                // Returns the block as hex text, or null when the device gives no data; callers
                // skip the rest of the read on null.
                return output != null ?                                                                        // 返回读块数据
                        ISOUtils.hexString(output) :
                        result;
            } catch (Exception e) {
                MLog.i("读块数据异常:" + e.getMessage());
                e.printStackTrace();
                // A failing read posts ERROR_2 and returns null.
                handler.sendEmptyMessage(ERROR_2);
                return null;
            }
        }
        return null;
    }

    /**
     * ASCII表转为BCD码
     */
    public static byte[] Str2Bcd(String asc) {
        // Odd-length input gets a leading '0' so the characters pair up, so "651" becomes "0651".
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
        // Each pair becomes one byte with the first character as high nibble: digits map to 0 to 9
        // and letters to 10 and up, so "0651" gives 06 51; empty input gives an empty array.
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

    /**
     * 非接卡下电
     */
    public void powerOff() {
        try {
            // Uses the module fetched by the last startRFConnect; if none was fetched, the null
            // access is caught and only logged.
            rfCardModule.powerOff(60);                                                       // 超时时间
            MLog.i("非接卡下电完成");
        } catch (Exception e) {
            MLog.i("非接卡下电异常:" + e);
        }
    }


    /**
     * 设备连接断开
     */
    public void disconnect() {
        // Runs on its own thread and clears the static deviceManager, after which isDeviceAlive
        // returns false.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (deviceManager != null) {
                        deviceManager.disconnect();
                        deviceManager = null;
                        MLog.i("设备断开成功...");
                    }
                } catch (Exception e) {
                    MLog.i("设备断开异常:" + e);
                }
            }
        }).start();
    }


    /**
     * 判断连接是否正常
     */
    public static boolean isDeviceAlive() {
        // False when no manager is set; otherwise asks the connected device.
        return deviceManager == null ? false : deviceManager.getDevice().isAlive();
    }

    /**
     * 获取非接卡操作对象
     */
    private RFCardModule getRFCardModule() {
        // Fetches the contactless module from deviceManager, which must be non-null here.
        return (RFCardModule) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_RFCARDREADER);
    }

}
