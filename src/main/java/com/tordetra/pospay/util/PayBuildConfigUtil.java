/*
 * Uses reflection to read a public static field by name from the app's BuildConfig class and
 * returns it as text. If anything fails, including a missing field, it returns an empty string.
 */
package com.tordetra.pospay.util;

import java.lang.reflect.Field;

public class PayBuildConfigUtil {
    public static String getBuildConfigValue(String fieldName) {
        try {
            Class<?> clazz = Class.forName("com.tordetra.palmeshopcarefree.BuildConfig");
            Field field = clazz.getField(fieldName);
            return field.get(null).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
