/*
 * Holds six summary figures for one view: transaction amounts for today, this week and this month
 * as doubles, and counts of orders, top-up cards sold and new customers as ints.
 */
package com.tordetra.palmeshopcarefree.entity;

public class HomeData {
    /**
     * Amounts are doubles, so values that are added together can show floating-point rounding.
     */
    private double TodayAmt; // 今日交易金额
    private double ThisWeekAmt; // 本周交易金额
    private double ThisMonthAmt; // 本月交易金额
    private int OrderNum; // 订单量
    private int CardNum; // 充值卡销售量
    private int NewCustNum; // 新增客户量

    public double getTodayAmt() {
        return TodayAmt;
    }

    public void setTodayAmt(double todayAmt) {
        this.TodayAmt = todayAmt;
    }

    public double getThisWeekAmt() {
        return ThisWeekAmt;
    }

    public void setThisWeekAmt(double thisWeekAmt) {
        this.ThisWeekAmt = thisWeekAmt;
    }

    public double getThisMonthAmt() {
        return ThisMonthAmt;
    }

    public void setThisMonthAmt(double thisMonthAmt) {
        this.ThisMonthAmt = thisMonthAmt;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        this.OrderNum = orderNum;
    }

    public int getCardNum() {
        return CardNum;
    }

    public void setCardNum(int cardNum) {
        this.CardNum = cardNum;
    }

    public int getNewCustNum() {
        return NewCustNum;
    }

    public void setNewCustNum(int newCustNum) {
        this.NewCustNum = newCustNum;
    }
}
