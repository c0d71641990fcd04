/*
 * Holds one purchase order as a mutable, serializable bean: ids and codes, supplier, store and
 * company ids, people involved, dates, two status codes, a set of amounts, a parallel set of
 * recalculated amounts, a related credit order, and child lists of product lines and payment
 * records. Every member is a getter or setter, but both list getters create and keep an empty
 * ArrayList when their field is null, so they never return null. Amounts and dates are strings, so
 * parsing and formatting are left to callers.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderDetial implements Serializable {
    /**
     * Fixed serialization version; altering it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -8095257400907737874L;

    private String PurchaseOrderID;
    private String ContractCode;
    private String PurchaseOrderCode;
    /**
     * This and the other amount fields are independent strings; nothing here recomputes PayAmount
     * from PTAmount, DisAmount, FreightAmount or OtherAmount when one of them changes.
     */
    private String PayAmount;
    private String TelePhone;
    /**
     * Status and PayStatus are ints that default to 0 until set; this class defines no meaning for
     * their codes and checks no range.
     */
    private int Status;
    private String Remark;
    private String Title;
    private String PTAmount;
    private String CreateID;
    private String SupplierID;
    private String DisAmount;
    private String FreightAmount;
    private String OtherAmount;

    private String StoreID;
    private String ArriveDate;
    private String CreateTime;

    private String CreateName;
    private String RealName;
    private String CompanyID;
    private int PayStatus;
    private String Operator; // 经办人
    private String InCharge; // 负责人

    /**
     * The recalculated amounts sit beside the originals rather than replacing them, so both values
     * stay readable; ChangePayAmount and ChangeOtherAmount pair with PayAmount and OtherAmount the
     * same way, and none of them is derived here.
     */
    private String ChangePTAmount; // 重新计算总金额
    private String ChangeFreightAmount; //重新计算运费金额
    private String ChangeDisAmount; // 重新计算优惠金额
    private String ChangePayAmount;
    private String ChangeOtherAmount;

    private String BuyDate;    //采购时间

    public String getInChargeName() {
        return InChargeName;
    }

    public void setInChargeName(String inChargeName) {
        InChargeName = inChargeName;
    }

    /**
     * Stored separately from InCharge and not derived from it, so changing InCharge through
     * setInCharge leaves this name as it was.
     */
    private String InChargeName; // 负责人姓名

    private List<PurchaseOrderDetialItem> POProductDetialList;

    /**
     * When the field is null this creates an empty ArrayList and stores it before returning, so
     * payment entries a caller adds to the returned list stay on this order; after
     * setPayInfoListList(null) the next call starts a fresh empty list.
     */
    public List<PayInfoItem> getPayInfoListList() {
        if (PayInfoListList == null) {
            PayInfoListList = new ArrayList<>();
        }
        return PayInfoListList;
    }

    public void setPayInfoListList(List<PayInfoItem> payInfoListList) {
        PayInfoListList = payInfoListList;
    }

    private List<PayInfoItem> PayInfoListList;

    /**
     * Same lazy creation as getPayInfoListList; the returned list is the stored one, so adding or
     * removing lines through it changes this order directly.
     */
    public List<PurchaseOrderDetialItem> getPOProductDetialList() {
        if (POProductDetialList == null) {
            POProductDetialList = new ArrayList<>();
        }
        return POProductDetialList;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list are visible here;
     * passing null is allowed and the getter then replaces it with an empty list.
     */
    public void setPOProductDetialList(List<PurchaseOrderDetialItem> POProductDetialList) {
        this.POProductDetialList = POProductDetialList;
    }

    public String getPurchaseOrderID() {
        return PurchaseOrderID;
    }

    public void setPurchaseOrderID(String PurchaseOrderID) {
        this.PurchaseOrderID = PurchaseOrderID;
    }

    public String getPurchaseOrderCode() {
        return PurchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        PurchaseOrderCode = purchaseOrderCode;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getArriveDate() {
        return ArriveDate;
    }

    public void setArriveDate(String arriveDate) {
        ArriveDate = arriveDate;
    }

    public String getPTAmount() {
        return PTAmount;
    }

    public void setPTAmount(String PTAmount) {
        this.PTAmount = PTAmount;
    }

    public String getDisAmount() {
        return DisAmount;
    }

    public void setDisAmount(String disAmount) {
        DisAmount = disAmount;
    }

    public String getFreightAmount() {
        return FreightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        FreightAmount = freightAmount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getOtherAmount() {
        return OtherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        OtherAmount = otherAmount;
    }

    public String getContractCode() {
        return ContractCode;
    }

    public void setContractCode(String ContractCode) {
        this.ContractCode = ContractCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String CreateID) {
        this.CreateID = CreateID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getInCharge() {
        return InCharge;
    }

    public void setInCharge(String inCharge) {
        InCharge = inCharge;
    }

    public String getChangePTAmount() {
        return ChangePTAmount;
    }

    public void setChangePTAmount(String changePTAmount) {
        ChangePTAmount = changePTAmount;
    }

    public String getChangeFreightAmount() {
        return ChangeFreightAmount;
    }

    public void setChangeFreightAmount(String changeFreightAmount) {
        ChangeFreightAmount = changeFreightAmount;
    }

    public String getChangeDisAmount() {
        return ChangeDisAmount;
    }

    public void setChangeDisAmount(String changeDisAmount) {
        ChangeDisAmount = changeDisAmount;
    }

    public String getChangePayAmount() {
        return ChangePayAmount;
    }

    public void setChangePayAmount(String changePayAmount) {
        ChangePayAmount = changePayAmount;
    }

    public String getChangeOtherAmount() {
        return ChangeOtherAmount;
    }

    public void setChangeOtherAmount(String changeOtherAmount) {
        ChangeOtherAmount = changeOtherAmount;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(String buyDate) {
        BuyDate = buyDate;
    }

    public String getOrderTitle() {
        return OrderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        OrderTitle = orderTitle;
    }

    public String getCreditOrderID() {
        return CreditOrderID;
    }

    public void setCreditOrderID(String creditOrderID) {
        CreditOrderID = creditOrderID;
    }

    public String getCreditOrderCode() {
        return CreditOrderCode;
    }

    public void setCreditOrderCode(String creditOrderCode) {
        CreditOrderCode = creditOrderCode;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        ReceiveTime = receiveTime;
    }

    /**
     * Separate from Title; each has its own accessors and neither is copied into the other.
     */
    private String OrderTitle;
    /**
     * Id and code of a linked credit order, set independently like PurchaseOrderID and
     * PurchaseOrderCode; nothing here checks that they refer to the same order.
     */
    private String CreditOrderID;
    private String CreditOrderCode;
    private String ReceiveTime;
}
