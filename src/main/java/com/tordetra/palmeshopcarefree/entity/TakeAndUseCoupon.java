/*
 * Holds two coupon totals, the taken and used counts, as ints that default to 0; nothing here
 * keeps the used count at or below the taken count.
 */
package com.tordetra.palmeshopcarefree.entity;

public class TakeAndUseCoupon {

    private int TotalTakeCount;
    private int TotalUsedCount;

    public int getTotalTakeCount() {
        return TotalTakeCount;
    }

    public void setTotalTakeCount(int totalTakeCount) {
        TotalTakeCount = totalTakeCount;
    }

    public int getTotalUsedCount() {
        return TotalUsedCount;
    }

    public void setTotalUsedCount(int totalUsedCount) {
        TotalUsedCount = totalUsedCount;
    }
}
