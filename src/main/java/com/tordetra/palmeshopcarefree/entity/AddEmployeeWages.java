/*
 * Carries one employee's figures for a year and month: the period and the employee id as strings,
 * and five double amounts, each exposed through a plain getter and setter with no validation.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddEmployeeWages {

    private String Year;
    private String EmployeeId;
    private String Month;
    /**
     * The five amounts start at 0.0, so an unset one cannot be told apart from a real zero; as
     * doubles they carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004 if
     * callers add them.
     */
    private double SaleC;
    private double ConstructionC;
    private double CardC;
    private double OtherC;
    private double PerConnissionAmount;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public double getSaleC() {
        return SaleC;
    }

    public void setSaleC(double saleC) {
        SaleC = saleC;
    }

    public double getConstructionC() {
        return ConstructionC;
    }

    public void setConstructionC(double constructionC) {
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

    public void setPerConnissionAmount(double perConnissionAmount) {
        PerConnissionAmount = perConnissionAmount;
    }
}
