/*
 * Describes one line of an order history entry: product naming, type, brand, spec and model,
 * quantities, prices, discount rate and work hours. All values are Strings, so numbers such as
 * price and quantity arrive as text and nothing here validates them. Only getPromotionType
 * supplies a default; every other getter may return null.
 */
package com.tordetra.palmeshopcarefree.entity;

public class OrderHistoryItme {
    private String ModelNum;
    private String Brand;
    private String Spec;
    private String TotalAmount;
    private String PromotionType;
    /**
     * SaleNum and Num are separate text fields; nothing in this class keeps them consistent.
     */
    private String SaleNum;
    private String Price;
    private String ProductName;
    private String ProdType;
    private String Num;
    private String DisRate;
    private String WorkHours;
    //原价
    private String OldPrice;
    public String getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(String oldPrice) {
        OldPrice = oldPrice;
    }

    public String getWorkHours() {
        return WorkHours;
    }

    public void setWorkHours(String workHours) {
        WorkHours = workHours;
    }

    public String getDisRate() {
        return DisRate;
    }

    public void setDisRate(String disRate) {
        DisRate = disRate;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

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
        // Replaces a missing promotion type with an empty string and writes that back to the
        // field, so this getter never returns null and later reads skip the branch; setting null
        // again repeats the substitution on the next read.
        if(PromotionType ==null){
            PromotionType= "";
        }
        return PromotionType;
    }

    public void setPromotionType(String promotionType) {
        PromotionType = promotionType;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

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
}
