// Stand-in for com.mob.MobSDK of the Mob/ShareSDK platform (not served): init keeps the app key
// and secret it is given; nothing is registered anywhere.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static String appKey;
    private static String appSecret;

    public static void init(Context context, String key, String secret) {
        appKey = key;
        appSecret = secret;
    }
}
