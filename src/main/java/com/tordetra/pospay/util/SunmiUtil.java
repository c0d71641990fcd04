/*
 * Keeps one lazily created shared instance, whose init passes the Application on to the Sunmi
 * PaymentService.
 */
package com.tordetra.pospay.util;

import android.app.Application;

import com.sunmi.payment.PaymentService;

public class SunmiUtil {

    /**
     * volatile is needed for the double check below, so that other threads see a fully built
     * object.
     */
    private volatile static SunmiUtil sunmiUtil;

    private SunmiUtil() {
    }

    public static SunmiUtil getInstance() {
        // The check runs outside the lock and again inside it, so only one caller creates the
        // instance.
        if (sunmiUtil == null) {
            synchronized (SunmiUtil.class) {
                if (sunmiUtil == null) {
                    sunmiUtil = new SunmiUtil();
                }
            }
        }
        return sunmiUtil;
    }

    public void init(Application application) {
        PaymentService.getInstance().init(application);
    }

}
