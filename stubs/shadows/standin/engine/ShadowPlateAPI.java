package standin.engine;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.minovel.plate.PlateAPI;
import com.telnero.vin.VINAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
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
     * 0 when a plate was read: its number in resultData (dataTotal chars at most); posData (the
     * plate's box) is left as it is, no caller reads it.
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
        return 0;
    }

    /** The code ZXing finds in the picture, or null. */
    private static Result decode(LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (Exception e) {
            return null;
        }
    }

    /** 0 for a licence file whose endTime (through that day) is not past, else 21, 24 or 25, as the VIN engine's stand-in reads it. */
    static int licence(String path) {
        File file = new File(path);
        return file.isFile() ? VINAPI.licence(file, new Properties()) : CODE_NO_LICENSE;
    }
}
