/*
 * Holds a price as text, an int count and a boolean flag for an SMS package, through plain
 * accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SMSPackage {
    private String Amount;
    private int Num;
    private boolean IsHot;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    /**
     * The accessors are named isHot and setHot, so JavaBeans tools see the property as hot, not
     * IsHot.
     */
    public boolean isHot() {
        return IsHot;
    }

    public void setHot(boolean hot) {
        IsHot = hot;
    }
}
