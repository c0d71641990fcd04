// Stand-in for com.videogo.openapi.bean.EZProbeDeviceInfo (EZVIZ open SDK, not served by any
// registry): what the cloud knows of a device before it is added (serial, online status 1/2).
// Called members only.
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private String fullSerial;
    private int status;

    public String getFullSerial() {
        return fullSerial;
    }

    public void setFullSerial(String fullSerial) {
        this.fullSerial = fullSerial;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
