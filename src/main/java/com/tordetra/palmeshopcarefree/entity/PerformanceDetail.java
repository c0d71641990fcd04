/*
 * Flat row of performance and commission detail for an employee and a project, with ids and type
 * codes as ints and amounts, names, times and the period as Strings. Each accessor only reads or
 * writes its own field; nothing is computed, validated or kept in sync. Related values, such as a
 * type code and its name or the three creation-time strings, must therefore be filled consistently
 * by whoever builds the row. Fields are declared in several places between the accessors, which
 * has no effect on behaviour, and the class is not Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PerformanceDetail {

    /**
     * Separate from CreateTimeF and CreateTimeOther; setting this one leaves the other two
     * unchanged.
     */
    private String CreateTime;
    private String EmployeeName;
    /**
     * The int ids default to 0 when never set, so an unset id can't be told apart from a real id
     * of 0.
     */
    private int PerformanceDetailId;
    private int RelatedId;
    /**
     * Amount, Amount1 and Amount2 are independent strings that all start as null; none of them is
     * computed from the others.
     */
    private String Amount;
    private String Amount1;
    private String Amount2;

    /**
     * CTitle and Title are two distinct fields with separate accessors; writing one doesn't touch
     * the other.
     */
    public String getCTitle() {
        return CTitle;
    }

    public void setCTitle(String CTitle) {
        this.CTitle = CTitle;
    }

    private String CTitle;

    /**
     * The name is stored apart from the PerformanceType code, and updating one doesn't change the
     * other.
     */
    public String getPerformanceTypeName() {
        return PerformanceTypeName;
    }

    public void setPerformanceTypeName(String performanceTypeName) {
        PerformanceTypeName = performanceTypeName;
    }

    /**
     * As above, CommissionTypeName is independent of the CommissionType code.
     */
    public String getCommissionTypeName() {
        return CommissionTypeName;
    }

    public void setCommissionTypeName(String commissionTypeName) {
        CommissionTypeName = commissionTypeName;
    }

    private String PerformanceTypeName;
    private String CommissionTypeName;

    public String getAmount1() {
        return Amount1;
    }

    public void setAmount1(String amount1) {
        Amount1 = amount1;
    }

    public String getAmount2() {
        return Amount2;
    }

    public void setAmount2(String amount2) {
        Amount2 = amount2;
    }

    public String getCreateTimeF() {
        return CreateTimeF;
    }

    public void setCreateTimeF(String createTimeF) {
        CreateTimeF = createTimeF;
    }

    public String getCreateTimeOther() {
        return CreateTimeOther;
    }

    public void setCreateTimeOther(String createTimeOther) {
        CreateTimeOther = createTimeOther;
    }

    private String CreateTimeF;
    private String CreateTimeOther;

    /**
     * EmployeeName holds one string and EmployeeNames another; neither is built from the other.
     */
    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public int getPerformanceDetailId() {
        return PerformanceDetailId;
    }

    public void setPerformanceDetailId(int performanceDetailId) {
        PerformanceDetailId = performanceDetailId;
    }

    public int getRelatedId() {
        return RelatedId;
    }

    public void setRelatedId(int relatedId) {
        RelatedId = relatedId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    /**
     * ProjectAmount and ProjectNum are both text, so any arithmetic on them needs parsing first,
     * and parsing a non-numeric value throws NumberFormatException.
     */
    public String getProjectAmount() {
        return ProjectAmount;
    }

    public void setProjectAmount(String projectAmount) {
        ProjectAmount = projectAmount;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getMRemark() {
        return MRemark;
    }

    public void setMRemark(String MRemark) {
        this.MRemark = MRemark;
    }

    public String getCommission() {
        return Commission;
    }

    public void setCommission(String commission) {
        Commission = commission;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getOAmount() {
        return OAmount;
    }

    public void setOAmount(String OAmount) {
        // The parameter has the same name as the field, so "this." is needed; without it the
        // parameter would be assigned to itself and the field would stay unchanged. MAmount,
        // MRemark and CTitle follow the same pattern.
        this.OAmount = OAmount;
    }

    public String getRelatedCode() {
        return RelatedCode;
    }

    public void setRelatedCode(String relatedCode) {
        RelatedCode = relatedCode;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    /**
     * PerformanceType and CommissionType accept any int, with no range check.
     */
    public int getPerformanceType() {
        return PerformanceType;
    }

    public void setPerformanceType(int performanceType) {
        PerformanceType = performanceType;
    }

    public int getCommissionType() {
        return CommissionType;
    }

    public void setCommissionType(int commissionType) {
        CommissionType = commissionType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getEmployeeNames() {
        return EmployeeNames;
    }

    public void setEmployeeNames(String employeeNames) {
        EmployeeNames = employeeNames;
    }

    public String getProjectNum() {
        return ProjectNum;
    }

    public void setProjectNum(String projectNum) {
        ProjectNum = projectNum;
    }

    public String getMAmount() {
        return MAmount;
    }

    public void setMAmount(String MAmount) {
        this.MAmount = MAmount;
    }

    /**
     * SaleAmount, ConstructionAmount, CardAmount, OtherAmount and ActivementAmount are separate
     * texts, and this class never totals them into Amount.
     */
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

    public String getActivementAmount() {
        return ActivementAmount;
    }

    public void setActivementAmount(String activementAmount) {
        ActivementAmount = activementAmount;
    }

    /**
     * Field block for the accessors above; the primitive ints default to 0 and the Strings to
     * null.
     */
    private int ShopId;
    private String ProjectAmount;
    private String ProjectName;
    private String MRemark;
    private String Commission;
    private String Title;
    private int EmployeeId;
    private String OAmount;
    private String RelatedCode;
    private int ProjectId;
    private int PerformanceType;
    private int CommissionType;
    private String EmployeeNames;
    private String ProjectNum;
    private String MAmount;
    private String SaleAmount;
    private String ConstructionAmount;
    private String CardAmount;
    private String OtherAmount;
    private String ActivementAmount;

    /**
     * Plain String pair with no logic; the value is returned exactly as it was given.
     */
    public String getFalg() {
        return Falg;
    }

    public void setFalg(String falg) {
        Falg = falg;
    }

    private String Falg;

    /**
     * Month and Year are Strings, so "3" and "03" count as different values unless the caller
     * normalises them.
     */
    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    private String Month;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    private String Year;


}
