/*
 * Holds one quotation as a mutable bean: customer, vehicle, shop, staff and amount fields, all as
 * strings, plus a list of QuotationSystemItem lines. Every field is private and reached through
 * its own getter and setter pair, and these assign and return values without checks or conversion.
 * getItems creates an empty list on first use, so callers can add lines straight to what it
 * returns. The class is Serializable with a fixed serialVersionUID.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报价单
 */

public class QuotationSystem implements Serializable {
    /**
     * Fixed stream identifier: changing it makes Java serialization reject objects written with
     * the old value, and because serialization records field names, renaming or removing a field
     * also affects reading older data.
     */
    private static final long serialVersionUID = 7624645573444015674L;
    private String CustCardID;//身份证号

    //车辆信息
    private String CarID;
    private String QuotationSystemId;//报价单Id
    private String ConsumerId;//客户Id
    private String OrderCode;//工单编号
    private String CarCode;//车架号
    private String CarModel;
    private String ShopId;//门店编号


    private String CreateTime;//创建时间
    private String LastUpdateTime;//最后更新时间
    private String ConsumerName;//客户姓名
    private String EmployeeName;//员工姓名
    /**
     * Order amount is kept as text, not a number, so callers must parse it and handle null before
     * any arithmetic.
     */
    private String Amount;//订单金额
    private String CreateId;//创建人Id
    private String CompanyId;//公司Id
    private String Mobile;//手机号码
    private String Mileage;
    private String LastUpdateId;//最后更新人Id
    private String QuoteContent;//报价内容
    /**
     * Separate from the CarID field declared above: getCarId and setCarId touch only this one,
     * getCarID and setCarID only the other, and setting one never changes the other.
     */
    private String CarId;//车辆Id
    private List<QuotationSystemItem> Items;

    public String getCustCardID() {
        return CustCardID;
    }

    public void setCustCardID(String custCardID) {
        CustCardID = custCardID;
    }

    public String getQuotationSystemId() {
        return QuotationSystemId;
    }

    public void setQuotationSystemId(String quotationSystemId) {
        QuotationSystemId = quotationSystemId;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCarModel() {
        return CarModel;
    }

    public void setCarModel(String carModel) {
        CarModel = carModel;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getLastUpdateId() {
        return LastUpdateId;
    }

    public void setLastUpdateId(String lastUpdateId) {
        LastUpdateId = lastUpdateId;
    }

    public String getQuoteContent() {
        return QuoteContent;
    }

    public void setQuoteContent(String quoteContent) {
        QuoteContent = quoteContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    /**
     * Never returns null: when Items is null it stores a new empty ArrayList and returns it, so
     * lines added to the result stay on this quotation. Example: a fresh quotation returns a list
     * of size 0, and after add(item) a second call returns that same list, now of size 1.
     */
    public List<QuotationSystemItem> getItems() {
        if (Items == null) {
            Items = new ArrayList<>();
        }
        return Items;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference show
     * through getItems; passing null makes the next getItems call build a fresh empty list.
     */
    public void setItems(List<QuotationSystemItem> items) {
        Items = items;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getConsumerId() {
        return ConsumerId;
    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }
}
