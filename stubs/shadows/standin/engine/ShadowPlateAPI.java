package standin.engine;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.minovel.plate.PlateAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * Stand-in for the plate recognition engine's native methods (libAndroidPlate, which no registry
 * serves), as a Robolectric shadow of com.minovel.plate.PlateAPI: the library is not loaded, and
 * RecognizePlateNV21 reads the plate number from a barcode or QR code in the frame (its grey
 * plane) with ZXing. It recognises nothing else: no printed plate, only the code's text when it is
 * a plate number.
 * Licence: like the engine, nothing is recognised until ETInitPlateKernal found the licence file
 * at the path given (PlateAPI copies PlateInfoConfig.licenseId there from assets) and its endTime
 * (yyyy-MM-dd, a properties file) is not past. No licence ships with the app.
 */
@Implements(value = PlateAPI.class, isInAndroidSdk = false)
public class ShadowPlateAPI {

    /** 未读取到授权文件 */
    static final int CODE_NO_LICENSE = 21;
    /** 授权信息验证失败 */
    static final int CODE_BAD_LICENSE = 24;
    /** 授权已到期 */
    static final int CODE_EXPIRED = 25;
    /** 未初始化 */
    static final int CODE_NOT_INIT = -10;
    /** 未识别到 */
    static final int CODE_NOT_FOUND = 1;

    private int initCode = CODE_NOT_INIT;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int ETInitPlateKernal(String key, String licensePath, String licenseName, int nPlateType, int type,
                                    TelephonyManager telephonyManager, Context context) {
        initCode = licence(licensePath);
        return initCode;
    }

    /**
     * 0 when a plate was read: its number in resultData (dataTotal chars at most) and the code's
     * box {left, top, right, bottom} in posData.
     */
    @Implementation
    protected int RecognizePlateNV21(byte[] yuvData, int nWidth, int nHeight, int rotate, char[] resultData, int dataTotal, int[] posData) {
        if (initCode != 0) {
            return initCode;
        }
        Result read = decode(new PlanarYUVLuminanceSource(yuvData, nWidth, nHeight, 0, 0, nWidth, nHeight, false));
        String plate = read == null ? "" : read.getText().trim().toUpperCase(Locale.US);
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]")) {
            return CODE_NOT_FOUND;
        }
        Arrays.fill(resultData, '\0');
        plate.getChars(0, Math.min(plate.length(), Math.min(dataTotal, resultData.length)), resultData, 0);
        if (posData != null && posData.length >= 4) {
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = 0, bottom = 0;
            for (ResultPoint point : read.getResultPoints()) {
                left = Math.min(left, point.getX());
                top = Math.min(top, point.getY());
                right = Math.max(right, point.getX());
                bottom = Math.max(bottom, point.getY());
            }
            posData[0] = (int) left;
            posData[1] = (int) top;
            posData[2] = (int) right;
            posData[3] = (int) bottom;
        }
        return 0;
    }

    /** The code ZXing finds in the picture, or null. */
    static Result decode(LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (Exception e) {
            return null;
        }
    }

    /** 0 for a licence file whose endTime (through that day) is not past, else 21, 24 or 25. */
    static int licence(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return CODE_NO_LICENSE;
        }
        Properties license = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            license.load(in);
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(license.getProperty("endTime", ""));
            return end.getTime() + 24L * 3600 * 1000 > System.currentTimeMillis() ? 0 : CODE_EXPIRED;
        } catch (IOException | ParseException e) {
            return CODE_BAD_LICENSE;
        }
    }
}
