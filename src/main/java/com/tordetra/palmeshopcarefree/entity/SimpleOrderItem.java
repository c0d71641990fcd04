/*
 * Describes one line of an order. It holds the product or service identity and category, prices
 * and amounts, quantities, discounts, coupon and card ids, station and working hours, the
 * employees on the line, and the salesman. Most money and quantity values are Strings, while ObjId
 * and PromotionType are ints. SalesMan, SalesManName and IsExtra are public and also have
 * accessors, so setting them either way has the same effect. The class is Serializable, and the
 * fixed version id must stay unchanged for saved instances to deserialize.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class SimpleOrderItem implements Serializable {

    /**
     * Changing this value makes previously serialized order lines unreadable, with
     * InvalidClassException.
     */
    private static final long   serialVersionUID = 419672177360997503L;
    /**
     * 业务员真实标志 String
     */
    public String SalesMan;
    /**
     * 业务员显示编码 String
     */
    public String SalesManName;
    /**
     * 参与该子项的技师信息列表
     */
    private List<EShop_Employee> Employees;
    /**
     * 次卡项目：项目ID ObjId (Number,false)
     */
    private int                  ObjId;
    /**
     * Integer promotion code, 0 when never set. Its setter sits at the end of the class.
     */
    private int                  PromotionType;
    /**
     * 折扣率 DisRate (Number,false)
     */
    private String DisRate;
    /**
     * 原价 OldPrice (Number,false)
     */
    private String OldPrice;
    /**
     * 折算后金额 TotalAmount (Number,false)
     */
    private String TotalAmount;
    /**
     * 子项明细ID OrderProductId	(String,false,40)
     */
    private String OrderProductId;
    /**
     * 订单ID OrderId (String,false,40)
     */
    private String OrderId;
    /**
     * 父ID ParentId (String,false,40)
     */
    private String ParentId;
    /**
     * 项目id ProdItemId (String,false,40)
     */
    private String ProdItemId;
    /**
     * 单位 Unit (String,false,250)
     */
    private String Unit;
    /**
     * JSON 扩展(说明) Spec (String,false,8000)
     */
    private String Spec;
    /**
     * 工位 Station (String,false,100)
     */
    private String Station;
    /**
     * 消费卡ID CustCardItemID (String,false,40)
     */
    private String CustCardItemID;
    private String ModelNum;//自定义分类

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * BrandName is declared below these accessors. Field position in the source does not affect
     * access.
     */
    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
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

    /**
     * 品牌 BrandName (String,false,500)
     */
    private String BrandName;
    /**
     * 赠送消费卡ID CardAmount (String,false,40)
     */
    private String CardAmount;
    /**
     * 优惠金额 Discount (String,false,40)
     */
    private String Discount;
    /**
     * 商品/服务名称 ProductName (String,false,250)
     */
    private String ProductName;
    /**
     * 销售数量 SaleNum (Number,false)
     */
    private String SaleNum;
    /**
     * 价格 Price (Number,false)
     */
    private String Price;
    /**
     * 说明 Remark (String,false,8000)
     */
    private String Remark;
    /**
     * 总工时 Workinghours (Number,false)
     */
    private String Workinghours;
    /**
     * 类别 ProdCateName (String,false,40)
     */
    private String ProdCateName;
    /**
     * 排序 Sort (String,false,40)
     */
    private String Sort;
    /**
     * 商品/服务类别（作为销售、提成进行条件查询）
     **/
    private String ProdCateId;
    /**
     * 使用的优惠券ID
     */
    private String CouponCode;
    /**
     * 是否为额外子项
     */
    public boolean IsExtra;

    /**
     * Returns the coupon id as stored, null until set.
     */
    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }

    /**
     * ObjId is an int, so an unset value reads as 0 rather than null, unlike the String ids.
     */
    public int getObjId() {
        return ObjId;
    }

    public void setObjId(int objId) {
        ObjId = objId;
    }

    public String getCardAmount() {
        return CardAmount;
    }

    public void setCardAmount(String cardAmount) {
        CardAmount = cardAmount;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    /**
     * Returns the rate text unparsed. Callers doing arithmetic must convert it first.
     */
    public String getDisRate() {
        return DisRate;
    }

    public void setDisRate(String disRate) {
        DisRate = disRate;
    }

    public String getCustCardItemID() {
        return CustCardItemID;
    }

    public void setCustCardItemID(String custCardItemID) {
        CustCardItemID = custCardItemID;
    }

    /**
     * Returns the stored list reference, not a copy. It is null until setEmployees runs, and
     * changes made through it change this item.
     */
    public List<EShop_Employee> getEmployees() {
        return Employees;
    }

    public void setEmployees(List<EShop_Employee> employees) {
        Employees = employees;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    /**
     * Sale quantity is kept as text, e.g. "2", and must be parsed before being multiplied by
     * Price.
     */
    public String getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(String saleNum) {
        SaleNum = saleNum;
    }

    /**
     * Returned exactly as stored. Nothing here recomputes it from Price, SaleNum or Discount.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getOrderProductId() {
        return OrderProductId;
    }

    public void setOrderProductId(String orderProductId) {
        OrderProductId = orderProductId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public int getPromotionType() {
        return PromotionType;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(String oldPrice) {
        OldPrice = oldPrice;
    }

    public String getWorkinghours() {
        return Workinghours;
    }

    public void setWorkinghours(String workinghours) {
        Workinghours = workinghours;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    /**
     * Reads the public IsExtra field. Writing that field directly has the same effect as setExtra.
     */
    public boolean isExtra() {
        return IsExtra;
    }

    public void setExtra(boolean extra) {
        IsExtra = extra;
    }

    /**
     * SalesMan is public, so this getter and direct field access see the same value.
     */
    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    /**
     * Pairs with getPromotionType above and writes the same int field.
     */
    public void setPromotionType(int promotionType) {
        PromotionType = promotionType;
    }
}
