/*
 * Holds one boolean setting, false until setSupplierMobile changes it, and read back through
 * isSupplierMobile.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetSupplierMobileSettingResult {

    /**
     * SupplierMobile : false
     */

    private boolean SupplierMobile;

    public boolean isSupplierMobile() {
        return SupplierMobile;
    }

    public void setSupplierMobile(boolean SupplierMobile) {
        this.SupplierMobile = SupplierMobile;
    }
}
