package com.telnero.vin;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.telnero.utils.VinConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the VIN recognition engine (a native library that no registry serves). It reads
 * the VIN from the barcode printed beside it on the car's VIN label (Code 39, Code 128, QR or Data
 * Matrix) with ZXing, from a picture or a camera frame given to it, and checks that the text is a
 * VIN (17 characters, no I, O or Q).
 * Licence: like the engine, nothing is recognised until initVinKernal found the licence file
 * (VinConfig.licenseId in the cache directory, copied there from assets by StreamUtil) and its
 * endTime (yyyy-MM-dd, a properties file) is not past. No licence ships with the app.
 */
public class VINAPI {

    public final int VERSION_CODE = 1;

    /** 未读取到授权文件 */
    private static final int CODE_NO_LICENSE = 21;
    /** 授权信息验证失败 */
    private static final int CODE_BAD_LICENSE = 24;
    /** 授权已到期 */
    private static final int CODE_EXPIRED = 25;
    /** 未初始化 */
    private static final int CODE_NOT_INIT = -10;
    /** 未识别到VIN码 */
    private static final int CODE_NOT_FOUND = 1;

    private static VINAPI vinApi;

    private int initCode = CODE_NOT_INIT;
    private final Properties license = new Properties();
    private int[] roi;
    private int recogParam;
    private String result = "";
    private int ruleResult;

    public static VINAPI getVinInstance() {
        synchronized (VINAPI.class) {
            if (vinApi == null) {
                vinApi = new VINAPI();
            }
        }
        return vinApi;
    }

    public int initVinKernal(Context context) {
        license.clear();
        File file = new File(context.getCacheDir(), VinConfig.licenseId);
        if (VinConfig.licenseId.isEmpty() || !file.isFile()) {
            initCode = CODE_NO_LICENSE;
            return initCode;
        }
        initCode = licence(file, license);
        return initCode;
    }

    /**
     * Reads a licence file into license: 0 when its endTime (yyyy-MM-dd, good through that day) is
     * not past, else 25, or 24 when it can't be read. The plate and driving-licence engines'
     * stand-ins check theirs the same way.
     */
    public static int licence(File file, Properties license) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            license.load(in);
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(license.getProperty("endTime", ""));
            return end.getTime() + 24L * 3600 * 1000 > System.currentTimeMillis() ? 0 : CODE_EXPIRED;
        } catch (IOException | ParseException e) {
            return CODE_BAD_LICENSE;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public int getInitCode() {
        return initCode;
    }

    public void releaseKernal() {
        initCode = CODE_NOT_INIT;
        license.clear();
    }

    public String VinGetVersionInfo() {
        return "standin";
    }

    public String VinGetEndTime() {
        return license.getProperty("endTime", "");
    }

    public String VinGetLicType() {
        return license.getProperty("licType", "");
    }

    public String VinGetPlatFrom() {
        return license.getProperty("platFrom", "");
    }

    public String VinGetLicVersion() {
        return license.getProperty("licVersion", "");
    }

    public int VinGetLicProductCount() {
        String products = license.getProperty("products", "");
        return products.isEmpty() ? 0 : products.split(",").length;
    }

    public String VinGetLicProduct(int index) {
        return license.getProperty("products", "").split(",")[index];
    }

    public void VinSetRecogParam(int param) {
        recogParam = param;
    }

    /**
     * 识别框：{left, top, right, bottom} in scan orientation (see VinScanActivity.setIsVerticalRecog)
     */
    public void VinSetROI(int[] borders, int width, int height) {
        roi = borders.clone();
    }

    /**
     * 图片识别：0 when a VIN was read, then VinGetResult gives it.
     */
    public int VinRecognizeBitmapImage(Bitmap bitmap) {
        if (initCode != 0) {
            return initCode;
        }
        if (bitmap == null) {
            return CODE_NOT_FOUND;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    /**
     * 视频流识别：reads the ROI of an NV21 frame (turned upright when orientation is 1, the
     * vertical scan), writes the VIN into result (buffl chars at most) and a 400x80 grey picture of
     * the ROI into lineWarp.
     */
    public int VinRecognizeNV21Android(byte[] data, int width, int height, char[] resultChars, int buffl, int[] lineWarp, int orientation) {
        if (initCode != 0) {
            return initCode;
        }
        int left = 0, top = 0, right = width, bottom = height;
        if (roi != null) {
            if (orientation == 1) {
                left = roi[1];
                top = roi[0];
                right = roi[3];
                bottom = roi[2];
            } else {
                left = roi[0];
                top = roi[1];
                right = roi[2];
                bottom = roi[3];
            }
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(width, right);
        bottom = Math.min(height, bottom);
        int cw = right - left;
        int ch = bottom - top;
        if (cw <= 0 || ch <= 0) {
            return CODE_NOT_FOUND;
        }
        // Luminance of the ROI, turned clockwise for the vertical scan so the text runs left to right.
        int ow = orientation == 1 ? ch : cw;
        int oh = orientation == 1 ? cw : ch;
        byte[] lum = new byte[ow * oh];
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                byte v = data[(top + y) * width + left + x];
                if (orientation == 1) {
                    lum[x * ow + (ch - 1 - y)] = v;
                } else {
                    lum[y * ow + x] = v;
                }
            }
        }
        if (lineWarp != null) {
            int lw = 400, lh = Math.min(80, lineWarp.length / 400);
            for (int y = 0; y < lh; y++) {
                for (int x = 0; x < lw; x++) {
                    int g = lum[(y * oh / lh) * ow + x * ow / lw] & 0xff;
                    lineWarp[y * lw + x] = 0xff000000 | (g << 16) | (g << 8) | g;
                }
            }
        }
        int code = decode(new PlanarYUVLuminanceSource(lum, ow, oh, 0, 0, ow, oh, false));
        if (code == 0 && resultChars != null) {
            Arrays.fill(resultChars, '\0');
            result.getChars(0, Math.min(result.length(), Math.min(buffl, resultChars.length)), resultChars, 0);
        }
        return code;
    }

    public String VinGetResult() {
        return result;
    }

    /**
     * 1 when the VIN's check digit (the 9th character) matches the others, else 0.
     */
    public int VinGetVinRuleResult() {
        return ruleResult;
    }

    private int decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX));
        try {
            Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            String text = read.getText().trim().toUpperCase(Locale.US);
            if (!text.matches("[A-HJ-NPR-Z0-9]{17}")) {
                return CODE_NOT_FOUND;
            }
            result = text;
            ruleResult = checkDigitMatches(text) ? 1 : 0;
            return 0;
        } catch (NotFoundException e) {
            return CODE_NOT_FOUND;
        } catch (Exception e) {
            return CODE_NOT_FOUND;
        }
    }

    private static boolean checkDigitMatches(String vin) {
        String values = "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ";
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            int value = Character.isDigit(c) ? c - '0' : (values.indexOf(c) % 10);
            sum += value * weights[i];
        }
        int check = sum % 11;
        char expected = check == 10 ? 'X' : (char) ('0' + check);
        return vin.charAt(8) == expected;
    }
}
