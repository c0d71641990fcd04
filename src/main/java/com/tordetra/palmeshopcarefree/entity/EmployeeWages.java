/*
 * Holds one employee's wage record for a year and month: identifiers and dates, the wage
 * components, two int type selectors and the totals. Every getter and setter only stores or
 * returns its field, so no figure is computed or checked here. A total keeps whatever value was
 * last set, even if the components change afterwards.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmployeeWages {
    private String EmployeeWagesId;
    /**
     * An int here, while EmployeeOfTechnician keeps its employee id as a String, so matching the
     * two records needs a conversion; when never set it reads 0.
     */
    private int EmployeeId;
    private int Year;
    /**
     * Year is an int but Month is a String, so "3" and "03" compare as unequal months, while Year
     * needs no such care.
     */
    private String Month;
    private String CreateTime;
    private int CreateId;
    /**
     * 基本工资
     */
    private String BaseWages;
    /**
     * 提成
     */
    private String Commission;
    /**
     * 加班工资
     */
    private String OAmount;
    /**
     * 加班时长
     */
    private String OtherC;
    /**
     * 卡券提成
     */
    private String CardC;
    /**
     * 施工提成
     */
    private String ConstructionC;
    /**
     * 销售提成
     */
    private String SaleC;
    /**
     * 每单提成
     */
    private String PerConnissionAmount;
    /**
     * 奖惩
     */
    private String AddAmount;
    /**
     * 社保&公积金扣款
     */
    private String SubAmount;
    /**
     * 实领工资
     */
    private String TotalExtract;
    /**
     * 备注
     */
    private String Remark;
    /**
     * 开单数量
     */
    private String ProjectNum;
    /**
     * 基本提成类型，1，单提成，2销售提成
     */
    private int CommissionType;
    /**
     * 销售基本提成
     */
    private String Amount;
    /**
     * 绩效/超时工时
     */
    private String Amount2;
    /**
     * 1，基础提成，2，绩效
     */
    private int PerformanceType;
    /**
     * 合计工资
     */
    private String Total;
    /**
     * 姓名
     */
    private String EmployeeName;

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        // Total and TotalExtract are separate fields with no link between them, so setting one
        // leaves the other unchanged.
        Total = total;
    }

    public int getPerformanceType() {
        return PerformanceType;
    }

    public void setPerformanceType(int performanceType) {
        // Accepts any int. Nothing outside the two values named in the field comment is rejected,
        // and an unset type reads 0, which matches neither of them.
        PerformanceType = performanceType;
    }

    public int getCommissionType() {
        return CommissionType;
    }

    public void setCommissionType(int commissionType) {
        // Like PerformanceType, any int is stored as given, and the default of 0 matches neither
        // documented type.
        CommissionType = commissionType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCommission() {
        return Commission;
    }

    public void setCommission(String commission) {
        Commission = commission;
    }

    public String getProjectNum() {
        return ProjectNum;
    }

    public void setProjectNum(String projectNum) {
        ProjectNum = projectNum;
    }

    public String getOAmount() {
        return OAmount;
    }

    /**
     * Assigns through this. because the parameter keeps the field's exact name, OAmount, and would
     * otherwise shadow it.
     */
    public void setOAmount(String OAmount) {
        this.OAmount = OAmount;
    }

    public String getAmount2() {
        return Amount2;
    }

    public void setAmount2(String amount2) {
        Amount2 = amount2;
    }

    public String getTotalExtract() {
        return TotalExtract;
    }

    public void setTotalExtract(String totalExtract) {
        // Amounts are held as text, so summing components means parsing them first: "3000" + "500"
        // in Java gives "3000500", not 3500. A null or blank part fails only when it is parsed.
        TotalExtract = totalExtract;
    }

    public String getEmployeeWagesId() {
        return EmployeeWagesId;
    }

    public void setEmployeeWagesId(String employeeWagesId) {
        EmployeeWagesId = employeeWagesId;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCardC() {
        return CardC;
    }

    public void setCardC(String cardC) {
        CardC = cardC;
    }

    public String getConstructionC() {
        return ConstructionC;
    }

    public void setConstructionC(String constructionC) {
        ConstructionC = constructionC;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAddAmount() {
        return AddAmount;
    }

    public void setAddAmount(String addAmount) {
        AddAmount = addAmount;
    }

    public String getSubAmount() {
        return SubAmount;
    }

    public void setSubAmount(String subAmount) {
        SubAmount = subAmount;
    }

    public String getOtherC() {
        return OtherC;
    }

    public void setOtherC(String otherC) {
        OtherC = otherC;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public String getBaseWages() {
        return BaseWages;
    }

    public void setBaseWages(String baseWages) {
        BaseWages = baseWages;
    }

    public String getSaleC() {
        return SaleC;
    }

    public void setSaleC(String saleC) {
        SaleC = saleC;
    }

    public String getPerConnissionAmount() {
        return PerConnissionAmount;
    }

    public void setPerConnissionAmount(String perConnissionAmount) {
        PerConnissionAmount = perConnissionAmount;
    }

    public int getCreateId() {
        return CreateId;
    }

    /**
     * An int like EmployeeId, while EmployeeOfTechnician keeps CreateId as a String.
     */
    public void setCreateId(int createId) {
        CreateId = createId;
    }
}
