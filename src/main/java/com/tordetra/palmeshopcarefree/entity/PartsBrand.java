/*
 * A parts brand with an id, name, status and sort letters, all Strings and all settable. It is
 * Serializable with a fixed serialVersionUID, so it can be passed as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class PartsBrand implements Serializable {

    private static final long serialVersionUID = 3822433807780722167L;

    private String BrandID;
    private String BrandName;
    private String Status;
    /**
     * SortLetters holds whatever letters the caller sets. The class never derives them from
     * BrandName, so the field stays null until setSortLetters is called.
     */
    private String SortLetters;

    public String getBrandID() {
        return BrandID;
    }

    public void setBrandID(String brandID) {
        BrandID = brandID;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSortLetters() {
        return SortLetters;
    }

    public void setSortLetters(String sortLetters) {
        SortLetters = sortLetters;
    }
}
