/*
 * Groups inventory product items under one DMainId with a free-text remark, forming a single
 * replenishment batch. The item list getter returns the stored reference, so changes made through
 * it alter this object.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ShopGoodsReplenish {

    private String DMainId;
    private String Remark;
    private List<ShopGoodsInventoryProdItem> Items;

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public List<ShopGoodsInventoryProdItem> getItems() {
        return Items;
    }

    public void setItems(List<ShopGoodsInventoryProdItem> items) {
        Items = items;
    }

}
