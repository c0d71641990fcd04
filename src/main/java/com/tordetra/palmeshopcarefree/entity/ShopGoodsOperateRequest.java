/*
 * Carries an operation on one order as a mutable bean: an int order id, a DMainId string, an int
 * order type, a remark and the product items to apply.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ShopGoodsOperateRequest {

    /**
     * OrderId and OrderType default to 0 when never set, so a request built without them carries 0
     * for both.
     */
    private int OrderId;
    private String DMainId;
    private int OrderType;
    private String OrderRemark;
    private List<ShopGoodsProdItem> ProdItems;


    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public List<ShopGoodsProdItem> getProdItems() {
        return ProdItems;
    }

    public void setProdItems(List<ShopGoodsProdItem> prodItems) {
        ProdItems = prodItems;
    }
}
