/*
 * Groups a list of CheckStockItem entries under one order id. The list is null until set and is
 * stored and returned by reference, not copied.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class CheckSotck {
    private String OrderId;

    public List<CheckStockItem> getItems() {
        return Items;
    }

    public void setItems(List<CheckStockItem> items) {
        Items = items;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    private List<CheckStockItem> Items;
}
