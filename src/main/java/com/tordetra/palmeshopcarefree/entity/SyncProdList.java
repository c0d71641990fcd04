/*
 * Holds one sync batch header: its id, code, creation and approval times, approving user name,
 * status, item count and remark, with plain accessors and no validation.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 同步商品
 */
public class SyncProdList implements Serializable {

    /**
     * Changing this id makes previously serialized SyncProdList instances unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 133877317828985978L;

    private int SyncProdId;
    private String SCode;
    private String CreateTime;
    private String ApprovalTime;
    private String ApprovalUserName;
    private int Status;
    /**
     * ItemCount is stored separately and is not counted from the item list in
     * SyncProdItemListData, so the two can disagree unless the caller sets it to match.
     */
    private int ItemCount;
    private String Remark;

    public int getSyncProdId() {
        return SyncProdId;
    }

    public void setSyncProdId(int syncProdId) {
        SyncProdId = syncProdId;
    }

    public String getSCode() {
        return SCode;
    }

    /**
     * Writes through this. because the parameter shares the field's exact name.
     */
    public void setSCode(String SCode) {
        this.SCode = SCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public String getApprovalUserName() {
        return ApprovalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        ApprovalUserName = approvalUserName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public void setItemCount(int itemCount) {
        ItemCount = itemCount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
