// Stand-in for com.videogo.openapi.EZOpenSDKListener (EZVIZ open SDK, not served by any
// registry): callbacks of the SDK. Called members only.
package com.videogo.openapi;

public class EZOpenSDKListener {
    /** Progress of startConfigWifi for one device. */
    public static abstract class EZStartConfigWifiCallback {
        public abstract void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status);
    }
}
