/*
 * Wraps a single Vin string with a getter and setter and no validation.
 */
package com.tordetra.palmeshopcarefree.entity;

public class VinSub {
    private String Vin;

    public String getVin() {
        return Vin;
    }

    public void setVin(String vin) {
        Vin = vin;
    }
}
