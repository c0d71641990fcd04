/*
 * Holds one product sync approval entry: the sync id, supplier name and remark. The item count is
 * kept as a String, so callers must parse it before doing any arithmetic.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ShowSyncProdApproval {

    /**
     * Text rather than a number, and null until set.
     */
    private String ItemCount;
    private String Remark;
    private String SupplierName;
    private String SyncProdId;

    public String getSyncProdId() {
        return SyncProdId;
    }

    public void setSyncProdId(String syncProdId) {
        SyncProdId = syncProdId;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
