/*
 * Holds a set of int counters, each behind a getter and setter, plus one counter that is also
 * public. Every counter starts at 0, so a count that was never set cannot be told from a real
 * zero.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ConsumerHistoryInfo
{
    private int OrderCount;//  	int  	消费订单数量
    private int CardCount;//  	int  	卡项数量
    private int MaintainCount;//  	int  	维保数量
    private int CreditCount;//  	int  	积分数量
    private int CheckCarCount;//  	int  	检车数量
    private int ApptCount;//  	int  	预约数量
    private int UnfinishedOrderCount;//  	int  	未完成工单数量
    /**
     * Kept apart from CheckCarCount; neither setter updates the other.
     */
    private int CarInspectionCount;
    /**
     * Public, so code can read or write it directly or through the accessors below; both paths
     * reach the same field.
     */
    public int LastTimeCheckCarErrorCount;// 上次检车汇总错误数量
    public int getLastTimeCheckCarErrorCount() {
        return LastTimeCheckCarErrorCount;
    }
    public void setLastTimeCheckCarErrorCount(int lastTimeCheckCarErrorCount) {
        this.LastTimeCheckCarErrorCount = lastTimeCheckCarErrorCount;
    }
    public int getOrderCount() {
        return OrderCount;
    }
    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }
    public int getCardCount() {
        return CardCount;
    }
    public void setCardCount(int cardCount) {
        CardCount = cardCount;
    }
    public int getMaintainCount() {
        return MaintainCount;
    }
    public void setMaintainCount(int maintainCount) {
        MaintainCount = maintainCount;
    }
    public int getCreditCount() {
        return CreditCount;
    }
    public void setCreditCount(int creditCount) {
        CreditCount = creditCount;
    }
    public int getCheckCarCount() {
        return CheckCarCount;
    }
    public void setCheckCarCount(int checkCarCount) {
        CheckCarCount = checkCarCount;
    }
    public int getApptCount() {
        return ApptCount;
    }
    public void setApptCount(int apptCount) {
        ApptCount = apptCount;
    }
    /**
     * The accessor pair is named UnfinishedOrdersCount, with an s, while the field is
     * UnfinishedOrderCount, so tools that go by accessor names and tools that go by field names
     * see different property names for this one value.
     */
    public int getUnfinishedOrdersCount() {
        return UnfinishedOrderCount;
    }
    public void setUnfinishedOrdersCount(int unfinishedOrdersCount) {
        UnfinishedOrderCount = unfinishedOrdersCount;
    }
    public int getCarInspectionCount() {
        return CarInspectionCount;
    }
    public void setCarInspectionCount(int carInspectionCount) {
        CarInspectionCount = carInspectionCount;
    }
}
