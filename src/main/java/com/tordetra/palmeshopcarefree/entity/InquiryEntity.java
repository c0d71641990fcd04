/*
 * Summary of one price-inquiry order: id, order code, item count, status as code and text,
 * customer and asking party, a purchase flag, creator and two timestamps. Values are only stored
 * and returned.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class InquiryEntity implements Serializable {

    /**
     * Fixed serial version so serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -4349876970983343784L;
    private String Id; // 主键
    private String OrderCode; // 订单编号
    /**
     * Count kept as an int here, while InquiryDetail keeps its line quantity as a String.
     */
    private int PriceQueryOrderCount; // 询价总数量
    /**
     * The numeric status and its display text are separate fields; setting one does not update the
     * other.
     */
    private int PriceQueryStatus; // 询价单状态
    private String PriceQueryStatusText; // 询价单状态文字
    private String CustomerName; // 客户名称
    private String PriceQueryPerson; // 询价人
    private String PriceQueryCustomerName; // 询价客户
    /**
     * Yes/no flag stored as an int, not a boolean.
     */
    private int IsPriceQueryOrder; // 是否询价购车
    private String CreateName; // 创建人
    /**
     * Creation and audit times are kept as strings and are not parsed or checked here.
     */
    private String CreateTime; // 创建时间
    private String AuditingTime; // 审核时间

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }

    public String getPriceQueryPerson() {
        return PriceQueryPerson;
    }

    public void setPriceQueryPerson(String priceQueryPerson) {
        this.PriceQueryPerson = priceQueryPerson;
    }

    public int getPriceQueryOrderCount() {
        return PriceQueryOrderCount;
    }

    public void setPriceQueryOrderCount(int priceQueryOrderCount) {
        this.PriceQueryOrderCount = priceQueryOrderCount;
    }

    public String getPriceQueryCustomerName() {
        return PriceQueryCustomerName;
    }

    public void setPriceQueryCustomerName(String priceQueryCustomerName) {
        this.PriceQueryCustomerName = priceQueryCustomerName;
    }

    public int getIsPriceQueryOrder() {
        return IsPriceQueryOrder;
    }

    public void setIsPriceQueryOrder(int isPriceQueryOrder) {
        this.IsPriceQueryOrder = isPriceQueryOrder;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        this.OrderCode = orderCode;
    }

    public int getPriceQueryStatus() {
        return PriceQueryStatus;
    }

    public void setPriceQueryStatus(int priceQueryStatus) {
        this.PriceQueryStatus = priceQueryStatus;
    }

    public String getPriceQueryStatusText() {
        return PriceQueryStatusText;
    }

    public void setPriceQueryStatusText(String priceQueryStatusText) {
        this.PriceQueryStatusText = priceQueryStatusText;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        this.CreateName = createName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getAuditingTime() {
        return AuditingTime;
    }

    public void setAuditingTime(String auditingTime) {
        this.AuditingTime = auditingTime;
    }

}
