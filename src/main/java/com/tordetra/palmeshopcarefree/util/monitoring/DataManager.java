/*
 * Gives process-wide lookup of per-device verify codes through a lazily made singleton.
 */
package com.tordetra.palmeshopcarefree.util.monitoring;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密设备播放用的验证码，按设备序列号保存。应用里没有地方存入验证码，查不到时为 null（播放时不带验证码）。
 */
public class DataManager {

    private static DataManager instance;

    private final Map<String, String> deviceSerialVerifyCodes = new HashMap<>();

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Returns null for any serial with no stored code, including a null serial, since HashMap
     * accepts null keys.
     */
    public String getDeviceSerialVerifyCode(String deviceSerial) {
        return deviceSerialVerifyCodes.get(deviceSerial);
    }
}
