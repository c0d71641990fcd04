/*
 * Holds one lazily fetched EZOpenSDK instance. initSDK turns on SDK logging, disables P2P,
 * initialises the library with the application and AppKey, then caches the instance.
 */
package com.tordetra.palmeshopcarefree.util.monitoring;

import android.app.Activity;

import com.videogo.openapi.EZOpenSDK;

public class EZOpenSDKUtil {

    private static String AppKey = "YOUR_EZVIZ_APP_KEY";

    private static EZOpenSDK ezOpenSDK;

    private EZOpenSDKUtil() {

    }

    public static EZOpenSDK getInstance() {
        if (ezOpenSDK == null)
            ezOpenSDK = EZOpenSDK.getInstance();
        return ezOpenSDK;
    }

    public static void initSDK(Activity activity) {
        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(activity.getApplication(), AppKey, "");
        getInstance();
    }
}
