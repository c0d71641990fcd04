/*
 * Carries three aggregate figures for customer cards: a count in CarcCount and two amounts, Amt
 * and AllAmt. All are primitives, so each reads 0 until set.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CustCardStatistics {

    private int CarcCount;
    private double Amt;
    private double AllAmt;

    public int getCarcCount() {
        return CarcCount;
    }

    public void setCarcCount(int carcCount) {
        CarcCount = carcCount;
    }

    public double getAmt() {
        return Amt;
    }

    public void setAmt(double amt) {
        Amt = amt;
    }

    public double getAllAmt() {
        return AllAmt;
    }

    public void setAllAmt(double allAmt) {
        AllAmt = allAmt;
    }
}
