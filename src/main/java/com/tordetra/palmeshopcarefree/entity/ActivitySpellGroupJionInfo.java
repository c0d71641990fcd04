/*
 * Read-only record of one join: an amount as a double, with mobile, pay time and status kept as
 * unparsed strings.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ActivitySpellGroupJionInfo {

    private double Amount;
    private String Mobile;
    private String PayTime;
    private String PinTuanStatus;

    public double getAmount() {
        return Amount;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getPinTuanStatus() {
        return PinTuanStatus;
    }
}
