/*
 * Holds a picked place's region names, its name and address, its coordinates and a current-address
 * flag, and moves between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the fields in the same order: five strings, then two doubles, then one byte.
 * A Parcel is read back by position, so any change to one side must be made at the same spot on
 * the other. The framework rebuilds instances through CREATOR.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the shop location screen: the device's own fix (currentAddress) or a nearby
 * point from the map search. Sent back to ImproveInformationActivity as the "location" extra.
 */
public class Location implements Parcelable {

    private String province;
    private String city;
    private String district;
    private String locationName;
    private String locationAddress;
    private double latitude;
    private double longitude;
    private boolean currentAddress;

    /**
     * No-argument constructor for building a Location with setters; the protected Parcel
     * constructor is only for unparceling.
     */
    public Location() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(boolean currentAddress) {
        this.currentAddress = currentAddress;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.locationName);
        dest.writeString(this.locationAddress);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.currentAddress ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A field added to one method
     * must go in at the same position in the other.
     */
    protected Location(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.locationName = in.readString();
        this.locationAddress = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // Any non-zero byte reads back as true, so the 1 or 0 written above round-trips.
        this.currentAddress = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR field; without it, unparceling a Location fails.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
