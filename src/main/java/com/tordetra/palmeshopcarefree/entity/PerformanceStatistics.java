/*
 * Performance totals for a period: overall, sale, construction, card and other amounts, plus the
 * total extract and commission amount. Every one is a String that is stored and returned as given.
 * The sample shows TotalExtract as 0.7452000000000001, so values can carry long unrounded decimals
 * and should be formatted before display.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 业绩统计
 */
public class PerformanceStatistics {
    /**
     * TotalAmount : 4.98
     * SaleAmount : 3.00  销售
     * ConstructionAmount : 1.98  施工
     * CardAmount : 0.00 开卡
     * OtherAmount : 0
     * TotalExtract : 0.7452000000000001
     */

    private String TotalAmount;
    private String SaleAmount;
    private String ConstructionAmount;
    private String CardAmount;
    private String OtherAmount;
    private String TotalExtract;

    /**
     * Unlike the double field of the same name in PerformanceAllStatistics, this one is held as
     * text.
     */
    public String getPerConnissionAmount() {
        return PerConnissionAmount;
    }

    public void setPerConnissionAmount(String perConnissionAmount) {
        PerConnissionAmount = perConnissionAmount;
    }

    private String PerConnissionAmount;

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getSaleAmount() {
        return SaleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        SaleAmount = saleAmount;
    }

    public String getConstructionAmount() {
        return ConstructionAmount;
    }

    public void setConstructionAmount(String constructionAmount) {
        ConstructionAmount = constructionAmount;
    }

    public String getCardAmount() {
        return CardAmount;
    }

    public void setCardAmount(String cardAmount) {
        CardAmount = cardAmount;
    }

    public String getOtherAmount() {
        return OtherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        OtherAmount = otherAmount;
    }

    public String getTotalExtract() {
        return TotalExtract;
    }

    /**
     * Whatever its parameter is called, the value is stored in TotalExtract and read back by
     * getTotalExtract.
     */
    public void setTotalExtract(String userTotalAmount) {
        TotalExtract = userTotalAmount;
    }
}
