/*
 * Static helpers around the VINAPI recognition engine: reading its license details into a LicInfo
 * and passing them to SDKMessageUtil for logging, rejecting clicks that come too soon after the
 * last accepted one, and building expiry warning text from a yyyy-MM-dd end date. getLicStopDate
 * relies on getDays, which relies on isLeap. The click timestamp is the only shared state.
 */
package com.telnero.utils;

import android.content.Context;
import android.text.format.Time;

import com.telnero.model.LicInfo;
import com.telnero.vin.VINAPI;

/**
 *  车架号识别辅助类
 */
public class VinOcrUtils {

    /**
     * Time of the last accepted click, shared by all callers and guarded by the class lock in
     * isFastClick.
     */
    private static long lastClickTime = 0;


    /**
     *  获取OCR信息
     */
    public static void getOcrInfo(Context context, VINAPI vinapi) {
        LicInfo licInfo = new LicInfo();
        licInfo.ocrVersion = vinapi.VinGetVersionInfo();
        licInfo.endTime = vinapi.VinGetEndTime();
        licInfo.licType = vinapi.VinGetLicType();
        licInfo.platFrom = vinapi.VinGetPlatFrom();
        licInfo.productCount = vinapi.VinGetLicProductCount();
        licInfo.licVersion = vinapi.VinGetLicVersion();
        StringBuilder productStr = new StringBuilder();
        // Appends a comma after each product name, so two products give "A,B,", and zero products
        // give an empty string.
        for (int i = 0; i < licInfo.productCount; i++) {
            productStr.append(vinapi.VinGetLicProduct(i));
            productStr.append(",");
        }
        licInfo.productStr = productStr.toString();
        SDKMessageUtil.logSDKMassage(context, licInfo, 3, VinConfig.licenseId, VINAPI.getVinInstance().VERSION_CODE);
    }

    /**
     * 判断是否快速点击
     */
    public static synchronized boolean isFastClick() {

        long time = System.currentTimeMillis();

        // A rejected click leaves the timestamp unchanged, so taps keep being rejected until 500
        // ms have passed since the last accepted one.
        if (time - lastClickTime < 500) {
            return true;
        }

        lastClickTime = time;

        return false;
    }

    /**
     * 计算剩余天数
     */
    public static String getLicStopDate(String endTime, int licDays) {  // 授权时间 yyyy-MM-dd

        // Input with fewer than three dash-separated parts throws, and so do non-numeric parts.
        String[] endEs = endTime.split("-");
        int endYears = Integer.parseInt(endEs[0]);
        int endMonth = Integer.parseInt(endEs[1]);
        int endDay = Integer.parseInt(endEs[2]);
        Time time = new Time();
        time.setToNow();
        int nowYear = time.year;
        // Time.month counts from zero, so one is added to match the parsed month.
        int nowMonth = time.month + 1;
        int nowDay = time.monthDay;
        if (endYears == nowYear && endMonth == nowMonth) {
            // Today counts as a day: an end on the 20th seen on the 18th gives 3.
            int days = endDay - nowDay + 1;

            if (days <= licDays && days > 0) {

                return days + "天后授权到期，请您及时更换授权";

            } else if (days <= 0) {

                return "您的授权已经到期，请您及时更换授权";
            }

        } else if (endYears == nowYear && endMonth - nowMonth == 1 && endDay < licDays) {

            // Next-month case: today March 28, end April 5 and licDays 10 give 31 + 5 − 28 + 1 = 9
            // days.
            int nowMonthDays = getDays(nowYear, nowMonth);

            int days = nowMonthDays + endDay - nowDay + 1;
            if (days <= licDays && days > 0) {

                return days + "天后授权到期，请您及时更换授权";

            } else if (days <= 0) {

                return "您的授权已经到期，请您及时更换授权";
            }

        } else if (endYears - nowYear == 1 && endMonth == 1 && endDay < licDays) {

            // December has 31 days, so 31 + endDay − nowDay + 1 reduces to endDay + 32 − nowDay.
            int days = endDay + 32 - nowDay;
            if (days <= licDays && days > 0) {

                return days + "天后授权到期，请您及时更换授权";

            } else if (days <= 0) {

                return "您的授权已经到期，请您及时更换授权";
            }

        }
        // Empty when no branch matched or the day count exceeds licDays.
        return "";
    }

    /**
     * 计算当前月天数
     * @param y  年份
     * @param m  月份
     * @return   天数
     */
    public static int getDays(int y, int m) {

        int d = 0;

        int FebDay = 28;

        if (isLeap(y)) {

            FebDay = 29;
        }

        // Months outside 1–12 fall to default and yield 0.
        switch (m) {

            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                d = 31;

                break;

            case 4:
            case 6:
            case 9:
            case 11:
                d = 30;

                break;

            case 2:
                d = FebDay;

                break;

            default:

                break;
        }
        return d;
    }

    private static boolean isLeap(int y) {

        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
        return (y % 100 == 0 && y % 400 == 0) || (y % 100 != 0 && y % 4 == 0);
    }
}
