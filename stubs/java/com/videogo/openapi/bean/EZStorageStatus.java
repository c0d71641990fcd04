// Stand-in for com.videogo.openapi.bean.EZStorageStatus (EZVIZ open SDK, not served by any
// registry): a storage card of a device. status 0 normal, 1 error, 2 not formatted, 3 formatting;
// formatRate is the formatting progress. Called members only.
package com.videogo.openapi.bean;

public class EZStorageStatus {
    private int index;
    private String name;
    private int status;
    private int formatRate;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFormatRate() {
        return formatRate;
    }

    public void setFormatRate(int formatRate) {
        this.formatRate = formatRate;
    }
}
