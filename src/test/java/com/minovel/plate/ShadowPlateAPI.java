package com.minovel.plate;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.telephony.TelephonyManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the native plate recognition engine behind PlateAPI (libAndroidPlate, which no
 * registry serves), for the JVM: PlateAPI's native methods run here and its System.loadLibrary is
 * skipped. Like the VIN engine's stand-in (com.telnero.vin.VINAPI) it reads the text of a barcode
 * (QR or Code 128) in the ROI of the NV21 frame given to it and accepts it when it has the form
 * of a Chinese plate (province, letter, five or six letters and digits).
 * Licence: nothing is recognised until ETInitPlateKernal found the licence file that PlateAPI
 * copied from assets (a properties file with endTime=yyyy-MM-dd) and it has not expired. No
 * licence ships with the app.
 */
@Implements(PlateAPI.class)
public class ShadowPlateAPI {
    private static final int CODE_NOT_FOUND = 1;
    private static final int CODE_NO_LICENSE = 21;
    private static final int CODE_BAD_LICENSE = 24;
    private static final int CODE_EXPIRED = 25;
    private static final int CODE_NOT_INIT = -10;

    private int initCode = CODE_NOT_INIT;
    private final Properties license = new Properties();
    private int[] roi;
    private String plate = "";
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;

    @Implementation
    protected static void __staticInitializer__() {
        // The engine is this class: no library to load.
    }

    @Implementation
    protected int ETInitPlateKernal(String key, String licensePath, String licenseName, int nPlateType, int type,
                                    TelephonyManager telephonyManager, Context context) {
        license.clear();
        File file = new File(licensePath);
        if (!file.isFile() || file.length() == 0) {
            initCode = CODE_NO_LICENSE;
            return initCode;
        }
        try (InputStream in = new FileInputStream(file)) {
            license.load(in);
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(license.getProperty("endTime", ""));
            initCode = end.getTime() + 24L * 3600 * 1000 > System.currentTimeMillis() ? 0 : CODE_EXPIRED;
        } catch (Exception e) {
            initCode = CODE_BAD_LICENSE;
        }
        return initCode;
    }

    @Implementation
    protected void ETUnInitPlateKernal() {
        initCode = CODE_NOT_INIT;
        license.clear();
    }

    /** 识别框 {left, top, right, bottom} in the frame. */
    @Implementation
    protected void ETSetPlateROI(int[] cropRectData, int yuvWidth, int yuvHeight) {
        roi = cropRectData.clone();
    }

    /**
     * 0 when a plate was read: its characters go into resultData (dataTotal at most), the corners
     * of the barcode into posData (left, top, right, bottom), and GetRecogResult(0) gives it.
     */
    @Implementation
    protected int RecognizePlateNV21(byte[] yuvData, int nWidth, int nHeight, int rotate, char[] resultData, int dataTotal, int[] posData) {
        if (initCode != 0) {
            return initCode;
        }
        frame = yuvData;
        frameWidth = nWidth;
        frameHeight = nHeight;
        int left = 0, top = 0, right = nWidth, bottom = nHeight;
        if (roi != null) {
            left = Math.max(0, roi[0]);
            top = Math.max(0, roi[1]);
            right = Math.min(nWidth, roi[2]);
            bottom = Math.min(nHeight, roi[3]);
        }
        if (right <= left || bottom <= top) {
            return CODE_NOT_FOUND;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128));
        try {
            Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(yuvData, nWidth, nHeight, left, top, right - left, bottom - top, false))), hints);
            String text = read.getText().trim().toUpperCase(Locale.US);
            if (!text.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
                return CODE_NOT_FOUND;
            }
            plate = text;
            if (resultData != null) {
                Arrays.fill(resultData, '\0');
                text.getChars(0, Math.min(text.length(), Math.min(dataTotal, resultData.length)), resultData, 0);
            }
            if (posData != null && posData.length >= 4 && read.getResultPoints().length > 0) {
                float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = 0, maxY = 0;
                for (ResultPoint p : read.getResultPoints()) {
                    minX = Math.min(minX, p.getX());
                    minY = Math.min(minY, p.getY());
                    maxX = Math.max(maxX, p.getX());
                    maxY = Math.max(maxY, p.getY());
                }
                posData[0] = left + (int) minX;
                posData[1] = top + (int) minY;
                posData[2] = left + (int) maxX;
                posData[3] = top + (int) maxY;
            }
            return 0;
        } catch (Exception e) {
            return CODE_NOT_FOUND;
        }
    }

    /** 0: the plate number; the engine's other fields (colour, ...) are not read here. */
    @Implementation
    protected String GetRecogResult(int type) {
        return type == 0 ? plate : "";
    }

    /** Saves the last frame as a JPEG; 0 when written. */
    @Implementation
    protected int SavePlateImg(String filename, int type) {
        if (frame == null) {
            return -1;
        }
        try (OutputStream out = new FileOutputStream(filename)) {
            new YuvImage(frame, android.graphics.ImageFormat.NV21, frameWidth, frameHeight, null)
                    .compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 90, out);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    @Implementation
    protected String GetEndTime() {
        return license.getProperty("endTime", "");
    }
}
