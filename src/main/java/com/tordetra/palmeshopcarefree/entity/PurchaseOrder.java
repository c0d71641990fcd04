/*
 * Read-only purchase order holding an id, supplier, amount, payment status, order status and
 * creation time, all as Strings. Its line items are kept as a list of ItemsBean.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class PurchaseOrder {

    private String PurchaseOrderId;
    private String SupplierName;
    private String Amount;
    private String PayStatus;
    private String Status;
    private String CreateTime;
    private List<ItemsBean> Items;

    public String getPurchaseOrderId() {
        return PurchaseOrderId;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public String getStatus() {
        return Status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    /**
     * Static nested class, so it needs no PurchaseOrder instance. Each one holds one line's name
     * and quantity, with Num kept as a String.
     */
    public static class ItemsBean {
        private String Name;
        private String Num;

        public String getName() {
            return Name;
        }

        public String getNum() {
            return Num;
        }
    }
}
