/*
 * Holds one row of a car's consumption history as plain String fields. The row covers product
 * values such as type, name, price, quantity and promotion, plus the values of the order it
 * belongs to. Every getter returns the field as last set, with no conversion, and the class is not
 * Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CarConsumeHis {
    private String ProdType;
    private String ProductName;
    /**
     * Price and SaleNum are stored independently of TotalAmount and nothing here multiplies them,
     * so TotalAmount reflects only what was set and may disagree with Price times SaleNum.
     */
    private String Price;
    private String SaleNum;
    private String PromotionType;

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getModelNum() {
        return ModelNum;
    }

    public void setModelNum(String modelNum) {
        ModelNum = modelNum;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    private String Spec;//规格
    private String ModelNum;//型号
    private String Brand;//品牌

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCurrentMileage() {
        return CurrentMileage;
    }

    public void setCurrentMileage(String currentMileage) {
        CurrentMileage = currentMileage;
    }

    /**
     * PayAmount, like TotalAmount, is text, and neither is derived from the other, so any sum over
     * rows must parse each value first.
     */
    private String OrderID;       //车单ID
    private String OrderCode;    //车单号
    private String PayAmount;    //付款金额
    private String CreateTime;   //消费时间(开单时间)
    private String CurrentMileage;//里程
    public String getProdType() {
        return ProdType;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(String saleNum) {
        SaleNum = saleNum;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(String promotionType) {
        PromotionType = promotionType;
    }

    /**
     * Returns the stored total unchanged; it is null until setTotalAmount is called.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    private String TotalAmount;
}
