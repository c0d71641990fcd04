/*
 * Plain holder for a live-stream result: an Id, an hdAddress and a liveAddress string, each
 * reached only through its getter and setter, with no checks or defaults.
 */
package com.tordetra.palmeshopcarefree.util;

public class CreateLiveUrlResult {
    private String Id;

    public String getHdAddress() {
        return hdAddress;
    }

    public void setHdAddress(String hdAddress) {
        this.hdAddress = hdAddress;
    }

    private String hdAddress;
    private String liveAddress;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

}
