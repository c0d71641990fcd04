/*
 * Write-only holder for a brand name and an int status; no getters exist here.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddParts {

    private String BrandName;
    private int Status;

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
