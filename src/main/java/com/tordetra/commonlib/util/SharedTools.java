/*
 * Wraps one shared SharedPreferences instance in static helpers keyed by the string constants
 * below, storing strings, booleans, ints and whole serializable objects. The sp field must be
 * assigned before any helper runs, because every call dereferences it. Writes go through apply(),
 * so they are visible to later reads at once while the disk write finishes in the background.
 * Objects are stored as Base64 text of their Java serialization form and read back the same way.
 */
package com.tordetra.commonlib.util;

import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.commons.codec.binary.Base64;

public class SharedTools {
    public static String Token = "AccessToken";
    /**
     * Must be set by application code before any method here is used; while it is null, every
     * method below throws NullPointerException.
     */
    public static SharedPreferences sp;
    public static String User = "User";
    public static String LoginData = "LoginData";
    public static String Brand = "Brand";
    public static String CarBag = "CarBag";
    public static String RegisterResult = "RegisterResult";
    public static String AuthorizeStatu = "AuthorizeStatu";
    public static String MerchantName = "MerchantName";
    public static String UserData = "UserData";
    public static String IsClickQuickOrder = "IsClickQuickOrder";
    public static String Permission = "Permission";
    public static String ResetMenu = "ResetMenusB";
    public static String OrderModel = "OrderModel";
    public static String Register = "Register";
    public static String IsTrafficERecord = "IsTrafficERecord";
    public static String splashAdvertisementImgUrl = "splashAdvertisementImgUrl";//闪屏广告图片链接
    public static String splashAdvertisementUrl = "splashAdvertisementUrl";//闪屏广告详情链接
    public static String IsCreateNotificationChannel = "IsCreateNotificationChannel";
    public static String UserName = "UserName";
    public static String Password = "Password";
    public static String ShopVersion = "ShopVersion";
    public static String NegativeStock = "NegativeStock";
    public static String IsOrderAssistant = "IsOrderAssistant";
    public static String isJumpNotOn = "isJumpNotOn";//是否未开启跳转  0:不需要 1:需要跳转到通知页面
    public static String IsOpenReceivingVoice = "IsOpenReceivingVoice";//是否开启收款播放语音
    public static String payCode = "payCode";//拉卡拉支付码
    public static String IsOpenLaKaLaPayment = "IsOpenLaKaLaPayment";//是否开启拉卡拉支付
    public static String IsOpenLaKaLaPaymentType = "IsOpenLaKaLaPaymentType";//是否开启拉卡拉收款 0 false 1 true
    public static String IsOpenNotification = "IsOpenNotification";//是否开启自己通知栏
    public static String PrivacyPolicy = "PrivacyPolicy";//是否同意隐私协议政策
    public static String IsFirstTimeStart = "IsFirstTimeStart";//是否为首次开启软件
    public static String IsFirstTimeWorkbench = "IsFirstTimeWorkbench";//是否为首次进入工作台启用
    public static String IsFirstTime401 = "IsFirstTime401";//是否为首次401跳转
    public static String IsFirstTimeMarketing = "IsFirstTimeMarketing";//是否为首次在营销中心启用
    public static String ShopCode = "ShopCode";
    public static String ShopImage = "ShopImage";
    public static String IsOpenLaKaLaCloudMis = "IsOpenLaKaLaCloudMis";

    public static void saveData(String key, String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveData(String key, boolean value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        // A missing key gives an empty string rather than null.
        return sp.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as true here, while getBooleanFalse reads it as false; pick the
        // getter whose default fits the flag.
        return sp.getBoolean(key, true);
    }

    public static boolean getBooleanFalse(String key) {
        return sp.getBoolean(key, false);
    }

    public static void saveData(String key, int value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        // A missing key gives -1, so a stored -1 can't be told apart from an absent value. As with
        // every typed getter here, reading a key that was saved under another type throws
        // ClassCastException.
        return sp.getInt(key, -1);
    }

    /**
     * 删除key对应的值
     * @param key
     */
    public static void deleteDate(String key) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 读取对象
     * @param key
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T readObject(String key) {
        // Reverses saveObject: the stored text is Base64-decoded and then deserialized. A missing
        // key, unreadable data or an unknown class is caught and printed, which leaves object
        // null, so callers must handle a null result.
        byte[] base64Bytes = Base64.decodeBase64(sp.getString(key, "").getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        Object object = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            try {
                object = ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The cast is unchecked. If T doesn't match the stored type, the ClassCastException
        // appears at the caller's assignment, not here.
        return (T) object;
    }

    /**
     * 保存对象
     * @param key
     * @param obj
     */
    public static void saveObject(String key, Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // obj and everything it references must be Serializable. Otherwise writeObject throws,
            // the error is printed and nothing is stored, so any earlier value under the key stays
            // in place.
            oos.writeObject(obj);
            // Base64 turns the binary serialized bytes into text that fits a string preference;
            // for example, 3 bytes become 4 characters.
            String stringBase64 = new String(Base64.encodeBase64(baos.toByteArray()));
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, stringBase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
