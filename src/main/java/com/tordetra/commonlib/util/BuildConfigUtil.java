/*
 * Reads a public static field, named by the caller, from the class named by
 * BaseApplication.packageName using reflection and returns its toString(); any failure, including
 * a null value, yields "".
 */
package com.tordetra.commonlib.util;

import com.tordetra.commonlib.application.BaseApplication;

import java.lang.reflect.Field;

public class BuildConfigUtil {

    public static String getBuildConfigValue(String filedName){
        try {
            Class clazz = Class.forName( BaseApplication.packageName);
            Field field = clazz.getField(filedName);
            Object object = field.get(null);
            return object.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
