/*
 * Wraps a list of inventory product items under OrderItems; the getter returns the stored list,
 * which is null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ShopGoodsInventory {
    private List<ShopGoodsInventoryProdItem> OrderItems;

    public List<ShopGoodsInventoryProdItem> getOrderItems() {
        return OrderItems;
    }

    public void setOrderItems(List<ShopGoodsInventoryProdItem> orderItems) {
        OrderItems = orderItems;
    }
}
