/*
 * Static helpers used across the app: text-to-number conversion and money formatting, permission
 * checks against a code list saved at login, keyboard and screen helpers, and QR code rendering.
 * They also cover package, process and network queries, payment code classification, Base64 object
 * restore, and slicing or reformatting date text, with most date work forwarded to DateUtils. The
 * one piece of shared state is the last accepted click time used by isDoubleClick. getDouble,
 * getInt and getLong never throw on bad text and return a fixed fallback instead.
 */
package com.tordetra.commonlib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用工具：金额和数字的换算与格式、权限、软键盘、版本、日期文字等。
 */
public class Util {

    // ---------------- 数字与金额 ----------------

    /**
     * 保留两位小数（四舍五入），如 12.5 -> "12.50"。
     */
    public static String doubleTwo(double value) {
        // The double goes through Double.toString so BigDecimal sees its shortest decimal form:
        // 2.675 becomes "2.675" and rounds to "2.68", where new BigDecimal(2.675) would hold
        // 2.67499… and give "2.67". NaN and infinities make the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String doubleTwo(String value) {
        // Blank or non-numeric text becomes 0 first, so the result is "0.00".
        return doubleTwo(getDouble(value));
    }

    /**
     * 保留一位小数（四舍五入），如 "8.5" -> "8.5"、"8" -> "8.0"。
     */
    public static String doubleOne(double value) {
        return new BigDecimal(Double.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String doubleOne(String value) {
        return doubleOne(getDouble(value));
    }

    /**
     * 金额文字，两位小数，如 871.25 -> "871.25"、0 -> "0.00"。
     */
    public static String formatFloatNumber(double value) {
        // Unlike doubleTwo, this uses DecimalFormat's default half-even rounding on the binary
        // value, so 0.125 gives "0.12" where doubleTwo gives "0.13"; the decimal separator follows
        // the default locale.
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 文字转 double；空或不是数字时为 0。
     */
    public static double getDouble(String value) {
        if (value == null || value.trim().equals("")) {
            return 0;
        }
        try {
            // Trimmed text in any form Double.parseDouble accepts is taken, exponents such as
            // "1e3" included.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 文字转 int（带小数的取整数部分，如 "3.00" -> 3）；空或不是数字时为 -1（当作没有输入）。
     */
    public static int getInt(String value) {
        if (value == null || value.trim().equals("")) {
            return -1;
        }
        try {
            // Parsed as a double and then cast, so the fraction is dropped toward zero ("-2.7"
            // gives -2) and values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE. A
            // real "-1" cannot be told apart from blank input.
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 文字转 long；空或不是数字时为 0。
     */
    public static long getLong(String value) {
        if (value == null || value.trim().equals("")) {
            return 0;
        }
        try {
            // Same truncating cast as getInt, but blank or invalid text gives 0, not -1.
            return (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------- 权限 ----------------

    /**
     * 登录时把账号的权限码存成 "-码1-码2..."（SharedTools.Permission），这里查其中是否有 permission 的码。
     */
    public static boolean getPermission(Permission permission) {
        String permissions = SharedTools.getString(SharedTools.Permission);
        // Splitting "-12-34" yields "", "12" and "34". The empty first part matches no non-empty
        // code, and equals needs the whole code, so "3" does not match "34".
        for (String code : permissions.split("-")) {
            if (code.equals(permission.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 同上，没有权限时提示。
     */
    public static boolean getPermission(Permission permission, Context context) {
        boolean has = getPermission(permission);
        if (!has) {
            Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
        }
        return has;
    }

    // ---------------- 界面 ----------------

    public static Dialog createLoadingDialog(Context context, String msg) {
        return DialogUtil.createLoadingDialog(context, msg);
    }

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the cast rounds positive results to nearest: 10 dip at density 2.75 is
        // 27.5, plus 0.5 is 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, and nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(View view, Context context) {
        // The view is made focusable first because requestFocus fails on a view that cannot take
        // focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shared by every caller, so a tap on one control within a second of an accepted tap on
     * another also counts as a repeat.
     */
    private static long lastClickTime;

    /**
     * 距上次点击不到 1 秒时为 true（防重复点击）。
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        // Updated only on an accepted click, so a run of quick taps is measured from the last
        // accepted one, not from each tap.
        lastClickTime = time;
        return false;
    }

    public static boolean isActivityDestoryed(Activity activity) {
        // A null activity counts as destroyed, so callers can test a possibly released reference
        // in one call.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 字体不随系统字体大小变化。
     */
    public static void configFontScale(Resources resources, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        // The configuration is pushed back only when the scale differs, so most calls skip the
        // resource update.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * 打开拨号界面。
     */
    public static void call(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK allows starting the dialer from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 把 content 生成 width x height 的二维码图片。
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Margin 0 removes the quiet-zone border the writer would otherwise add around the code.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get takes (x, y), so j is the column and i the row; pixels are
                    // laid out row by row, as createBitmap with stride width expects.
                    pixels[i * width + j] = encode.get(j, i) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 has no alpha channel, which is enough for black and white.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null when encoding fails.
        return null;
    }

    // ---------------- 应用与设备 ----------------

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Empty text when the package lookup fails.
        return "";
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 是否开启热更新：BuildConfig 的 TordaVex 字段为 true 时。
     */
    public static boolean getTordaVex() {
        // Compared as a string, so a null value counts as false.
        return "true".equals(BuildConfigUtil.getBuildConfigValue("TordaVex"));
    }

    /**
     * 是否装了包名为 packageName 的应用。
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Walks every installed package and compares names exactly.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo info : packageInfos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isApplicationAvilible(Context context, String packageName) {
        return isAvilible(context, packageName);
    }

    public static boolean checkAliPayInstalled(Context context) {
        // Checks whether any activity handles the alipays scheme, rather than looking up a package
        // name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isIntentExisting(Intent intent, Context context) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Compares process names, which equal the package name only for an app's main
                // process.
                if (info.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWiFi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * ping 一次 host，通时为 true。
     */
    public static boolean ping(String host) {
        try {
            // Sends one echo request (-c 1) with a one-second deadline (-w 1). waitFor blocks the
            // calling thread until ping exits, and exit code 0 means a reply arrived.
            Process process = Runtime.getRuntime().exec("ping -c 1 -w 1 " + host);
            return process.waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 付款码的支付方式：18 位、10~15 开头为 "WECHAT"；16~24 位、25~30 开头为 "ALIPAY"；其他为 ""。
     */
    public static String PayCodeVerification(String code) {
        // The digits-only check runs before parseInt, so the two-digit prefix always parses.
        // Examples: 18 digits starting "13" give "WECHAT", 18 digits starting "28" give "ALIPAY",
        // and 18 digits starting "20" give "".
        if (code == null || !code.matches("\\d+") || code.length() < 2) {
            return "";
        }
        int prefix = Integer.parseInt(code.substring(0, 2));
        if (code.length() == 18 && prefix >= 10 && prefix <= 15) {
            return "WECHAT";
        }
        if (code.length() >= 16 && code.length() <= 24 && prefix >= 25 && prefix <= 30) {
            return "ALIPAY";
        }
        return "";
    }

    /**
     * 把 Base64 文字还原成对象（SharedTools.saveObject 的存法）；失败时为 null。
     */
    public static Object getBase64Object(String base64) {
        try {
            // Decodes Base64 to bytes and reads one serialized object; any failure, null input
            // included, returns null.
            byte[] bytes = Base64.decodeBase64(base64.getBytes());
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // ---------------- 日期文字 ----------------

    /**
     * 取日期部分：服务端的 "2020-01-01T10:00:00" 或 "2020-01-01 10:00:00" -> "2020-01-01"；null -> ""。
     */
    public static String getYYYYMMDD(String time) {
        if (time == null) {
            return "";
        }
        // Text with a 'T' after its first character is cut before it. Otherwise the first ten
        // characters are kept, so "2020-01-01 10:00:00" gives "2020-01-01" and shorter text such
        // as "2020-1-1" is returned whole.
        int t = time.indexOf('T');
        if (t > 0) {
            return time.substring(0, t);
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /**
     * 日期部分写成 yyyy/MM/dd。
     */
    public static String getYYYYMMDDOne(String time) {
        // Dashes are replaced after the time part is cut, so "2020-01-01T10:00:00" gives
        // "2020/01/01".
        return getYYYYMMDD(time).replace("-", "/");
    }

    /**
     * 年月部分 yyyy-MM。
     */
    public static String getYYYYMM(String time) {
        String date = getYYYYMMDD(time);
        // Keeps the first seven characters of the date part, e.g. "2020-01".
        return date.length() > 7 ? date.substring(0, 7) : date;
    }

    public static String getDate(String time, String pattern) {
        return DateUtils.getDate(time, pattern);
    }

    /**
     * 按 fromPattern 解析 time，写成 toPattern；认不出时原样返回。
     */
    public static String getDate(String fromPattern, String time, String toPattern) {
        // Argument order differs from DateUtils.convertDate: here fromPattern comes first and time
        // second.
        return DateUtils.convertDate(time, fromPattern, toPattern);
    }

    public static String getCurrentTime() {
        return DateUtils.getCurrentTime();
    }

    public static String getCurrentTime(String pattern) {
        return DateUtils.getCurrentTime(pattern);
    }

    public static String getNowTimeYYYYMMDDHHmmssSSS() {
        return DateUtils.getNowTimeYYYYMMDDHHmmssSSS();
    }

    public static String getCurrentMonthFirstDay(String pattern) {
        Calendar cal = Calendar.getInstance();
        // Only the day changes, so the current time of day remains in the result if pattern prints
        // it.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    public static String getCurrentMonthEndDay(String pattern) {
        Calendar cal = Calendar.getInstance();
        // getActualMaximum gives the current month's length, e.g. 29 in February 2020.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    /**
     * 今天加 month 个月。
     */
    public static String getSelectMonthDate(int month, String pattern) {
        Calendar cal = Calendar.getInstance();
        // The day is clamped to the target month, so 31 March minus one month gives the last day
        // of February.
        cal.add(Calendar.MONTH, month);
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    /**
     * 毫秒数写成 "X小时X分X秒"；负数为 "0小时0分0秒"。
     */
    public static String getHourMinuteSecond(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        // Example: 3725000 ms is 3725 s, giving "1小时2分5秒"; hours do not wrap at 24, so 90000000 ms
        // gives "25小时0分0秒".
        return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分" + seconds % 60 + "秒";
    }
}
