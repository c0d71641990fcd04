/*
 * Read-only answer naming a stationcode and whether it is bound; bind reads false when not filled.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ShopCodeByStationCode {

    private String stationcode;
    private boolean bind;

    public String getStationcode() {
        return stationcode;
    }

    public boolean isBind() {
        return bind;
    }
}
