/*
 * Represents one selectable project on a customer's card: its ids, product type, discount, price,
 * validity and selection state. Besides the card data, IsSelected and selectNumber record what has
 * been picked, so one object carries both the item's terms and the current selection progress. It
 * is Serializable with a fixed serialVersionUID, which ties compatibility of stored instances to
 * that value.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CustCardPkgItem implements Serializable {
    private static final long serialVersionUID = -2791813447694211838L;
    //卡ID
    private String CustCardId;
    //商品分类ID
    private String ProdCateId;
    //商品项目ID
    private String ProdItemId;
    //商品类型 1 商品 2商品分类
    private String ProdType;
    //是否被选中
    private boolean IsSelected;
    //有效期
    private String EndTime;
    //打折
    private String Discount;
    //项目名称
    private String ProductName;
    //卡项目ID
    private String CardItemDiscountId;
    //价格
    private String Price;
    //施工量
    private String Workhours;
    //已经选择此项目的数字
    private int selectNumber;

    /**
     * Workhours, Price and Discount are stored as text, so callers must parse them before any
     * arithmetic.
     */
    public String getWorkhours() {
        return Workhours;
    }

    public void setWorkhours(String workhours) {
        Workhours = workhours;
    }

    /**
     * selectNumber is a primitive int that starts at 0. Nothing here bounds it or keeps it
     * consistent with IsSelected.
     */
    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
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

    public String getCardItemDiscountId() {
        return CardItemDiscountId;
    }

    public void setCardItemDiscountId(String cardItemDiscountId) {
        CardItemDiscountId = cardItemDiscountId;
    }

    public String getCustCardId() {
        return CustCardId;
    }

    public void setCustCardId(String custCardId) {
        CustCardId = custCardId;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getProdType() {
        return ProdType;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    /**
     * This boolean getter uses the get prefix rather than is; JavaBeans accepts both, and with
     * this one the bean property is named isSelected.
     */
    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        IsSelected = isSelected;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }
}
