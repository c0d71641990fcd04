package com.tordetra.palmeshopcarefree.util;

import com.google.gson.Gson;

/**
 * One shared Gson for the whole app: callers write GsonUtil.getInstance().toJson(..) and
 * GsonUtil.getInstance().fromJson(json, type).
 */
public class GsonUtil {
    private static volatile Gson gson;

    private GsonUtil() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonUtil.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
