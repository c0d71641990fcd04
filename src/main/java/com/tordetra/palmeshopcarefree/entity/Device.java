/*
 * Read-only device entry with serial, name and status strings and an isSelete flag.
 */
package com.tordetra.palmeshopcarefree.entity;

public class Device {

    private String DeviceSerial;
    private String DeviceName;
    private String Status;
    /**
     * Starts false; this class offers no way to change it.
     */
    private boolean isSelete;

    public String getDeviceSerial() {
        return DeviceSerial;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getStatus() {
        return Status;
    }

    public boolean isSelete() {
        return isSelete;
    }
}
