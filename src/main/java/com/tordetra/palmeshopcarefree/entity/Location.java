package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Location implements Parcelable {

    private String LocationName;
    private String LocationAddress;
    private String Province;
    private String City;
    private String District;
    private double Latitude;
    private double Longitude;
    private boolean isCurrentAddress;

    public Location() {
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getLocationAddress() {
        return LocationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        LocationAddress = locationAddress;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public boolean isCurrentAddress() {
        return isCurrentAddress;
    }

    public void setCurrentAddress(boolean currentAddress) {
        isCurrentAddress = currentAddress;
    }

    protected Location(Parcel in) {
        LocationName = in.readString();
        LocationAddress = in.readString();
        Province = in.readString();
        City = in.readString();
        District = in.readString();
        Latitude = in.readDouble();
        Longitude = in.readDouble();
        isCurrentAddress = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LocationName);
        dest.writeString(LocationAddress);
        dest.writeString(Province);
        dest.writeString(City);
        dest.writeString(District);
        dest.writeDouble(Latitude);
        dest.writeDouble(Longitude);
        dest.writeByte((byte) (isCurrentAddress ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
