/*
 * Holds the replenishment quantity and warning threshold for one product detail row, identified by
 * PDetailId. Both values are stored as doubles and read as truncated ints, so 5.9 reads as 5.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ShopGoodsReplenishSetEntity {
    private double ReplenishNum;

    private double ReplenishWarnNum;

    private String PDetailId;

    public String getPDetailId() {
        return PDetailId;
    }

    public void setPDetailId(String PDetailId) {
        this.PDetailId = PDetailId;
    }

    /**
     * A negative stored value truncates toward zero, e.g. -0.5 reads as 0.
     */
    public int getReplenishWarnNum() {
        return (int) ReplenishWarnNum;
    }

    public void setReplenishWarnNum(double replenishWarnNum) {
        ReplenishWarnNum = replenishWarnNum;
    }

    public int getReplenishNum() {
        return (int) ReplenishNum;
    }

    public void setReplenishNum(double replenishNum) {
        ReplenishNum = replenishNum;
    }
}
