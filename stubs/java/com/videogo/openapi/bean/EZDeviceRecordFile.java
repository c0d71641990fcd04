// Stand-in for com.videogo.openapi.bean.EZDeviceRecordFile (EZVIZ open SDK, not served by any
// registry): one recording on the device's SD card, from its start to its stop time. Called members only.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class EZDeviceRecordFile implements Parcelable {
    private String deviceSerial;
    private int cameraNo;
    private Calendar startTime;
    private Calendar stopTime;

    public EZDeviceRecordFile() {
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeInt(cameraNo);
        dest.writeLong(startTime.getTimeInMillis());
        dest.writeLong(stopTime.getTimeInMillis());
    }

    public static final Creator<EZDeviceRecordFile> CREATOR = new Creator<EZDeviceRecordFile>() {
        @Override
        public EZDeviceRecordFile createFromParcel(Parcel source) {
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.deviceSerial = source.readString();
            file.cameraNo = source.readInt();
            file.startTime = Calendar.getInstance();
            file.startTime.setTimeInMillis(source.readLong());
            file.stopTime = Calendar.getInstance();
            file.stopTime.setTimeInMillis(source.readLong());
            return file;
        }

        @Override
        public EZDeviceRecordFile[] newArray(int size) {
            return new EZDeviceRecordFile[size];
        }
    };
}
