package standin.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;

import com.minovel.VL.VLCardAPI;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the driving-licence (行驶证) recognition engine's native methods (libAndroidVLCard,
 * which no registry serves), as a Robolectric shadow of com.minovel.VL.VLCardAPI: the library is
 * not loaded, and VLRecognizeImageFileW reads the licence's ten fields, one a line, from a barcode
 * or QR code in the picture with ZXing, as the scanner reads codes (ScanActivity.decodeQRCode)
 * (0 plate, 1 vehicle type, 2 owner, 3 address, 4 use, 5 brand and model, 6 VIN, 7 engine number,
 * 8 registration date, 9 issue date). It recognises nothing else.
 * Licence: as ShadowPlateAPI, nothing is recognised until VLKernalInit found an unexpired licence
 * file at the path given (PlateInfoConfig.licenseId in the cache directory). No licence ships.
 */
@Implements(value = VLCardAPI.class, isInAndroidSdk = false)
public class ShadowVLCardAPI {

    private int initCode = ShadowPlateAPI.CODE_NOT_INIT;
    private String[] fields = new String[0];

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int VLKernalInit(String key, String licensePath, String licenseName, int vlCardType, int aultType,
                               TelephonyManager telephonyManager, Context context) {
        initCode = ShadowPlateAPI.licence(licensePath);
        return initCode;
    }

    /** 0 when the picture's code holds ten lines; VLGetResult then gives them. */
    @Implementation
    protected int VLRecognizeImageFileW(String imgFullPath) {
        if (initCode != 0) {
            return initCode;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imgFullPath);
        String read = bitmap == null ? null : ScanActivity.decodeQRCode(bitmap, false);
        String[] lines = read == null ? new String[0] : read.split("\r?\n", -1);
        if (lines.length != 10) {
            return ShadowPlateAPI.CODE_NOT_FOUND;
        }
        fields = lines;
        return 0;
    }

    @Implementation
    protected String VLGetResult(int paramInt) {
        return paramInt >= 0 && paramInt < fields.length ? fields[paramInt].trim() : "";
    }
}
