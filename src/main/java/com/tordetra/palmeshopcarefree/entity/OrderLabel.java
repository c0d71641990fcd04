/*
 * Bean for an order label record with int ids for the label, shop, company and creator, an int
 * status and sort value, and String name, remark and creation time. The int fields default to 0
 * until set, so an unset id reads the same as one explicitly set to zero.
 */
package com.tordetra.palmeshopcarefree.entity;

public class OrderLabel {

    private int OrderLabelId;

    private String CreateTime;

    private int ShopId;

    private String Remark;

    private int Status;

    private int CreateId;

    private int CompanyId;

    private int Sort;

    private String OrderLabelName;

    public int getOrderLabelId() {
        return OrderLabelId;
    }

    /**
     * The parameter has exactly the field's name, so this. is required; without it the setter
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setOrderLabelId(int OrderLabelId) {
        this.OrderLabelId = OrderLabelId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int CreateId) {
        this.CreateId = CreateId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getOrderLabelName() {
        return OrderLabelName;
    }

    public void setOrderLabelName(String OrderLabelName) {
        this.OrderLabelName = OrderLabelName;
    }
}
