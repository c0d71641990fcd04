package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class StoreAddress implements Serializable {

    private static final long serialVersionUID = 891980364076566834L;

    public boolean isCheck;
    private String StoreExtendId;
    private String MapAddress;
    private String Latitude;
    private String Longitude;

    public String getStoreExtendId() {
        return StoreExtendId;
    }

    public void setStoreExtendId(String storeExtendId) {
        StoreExtendId = storeExtendId;
    }

    public String getMapAddress() {
        return MapAddress;
    }

    public void setMapAddress(String mapAddress) {
        MapAddress = mapAddress;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
