/*
 * Per-employee performance summary holding sale, construction, card and other figures, commission
 * values and a selection flag. The figures are doubles, but TotalAmount and PercentageAmount are
 * Strings, so nothing here derives a total from the parts and each must be parsed on its own.
 * Unlike several neighbouring entities, it is not Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PerformanceAllStatistics {

    /**
     * Double fields start at 0.0 and EmployeeId at 0 when never set, so a missing value looks the
     * same as a real zero.
     */
    private double SaleC;
    private double ConstructionC;
    private double CardC;
    private double OtherC;
    private double PerConnissionAmount;
    private int EmployeeId;
    /**
     * Starts false on each new instance; only setSelect changes it, and isSelect() reads it back.
     */
    private boolean isSelect;
    private String EmployeeName;
    /**
     * Kept as text, for example "4.98", so it must be parsed before it is compared with the double
     * fields above.
     */
    private String TotalAmount;
    private String PercentageAmount;
    private double OtherAmount;

    public double getSaleC() {
        return SaleC;
    }

    public void setSaleC(double saleC) {
        SaleC = saleC;
    }

    public double getConstructionC() {
        return ConstructionC;
    }

    public void setConstructionC(int constructionC) {
        ConstructionC = constructionC;
    }

    public double getCardC() {
        return CardC;
    }

    public void setCardC(double cardC) {
        CardC = cardC;
    }

    public double getOtherC() {
        return OtherC;
    }

    public void setOtherC(double otherC) {
        OtherC = otherC;
    }

    public double getPerConnissionAmount() {
        return PerConnissionAmount;
    }

    public void setPerConnissionAmount(int perConnissionAmount) {
        PerConnissionAmount = perConnissionAmount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getPercentageAmount() {
        return PercentageAmount;
    }

    public void setPercentageAmount(String percentageAmount) {
        PercentageAmount = percentageAmount;
    }

    public double getOtherAmount() {
        return OtherAmount;
    }

    public void setOtherAmount(double otherAmount) {
        OtherAmount = otherAmount;
    }
}
