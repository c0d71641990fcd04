/*
 * Holds one accounting flow record: pay code, time, method and amount, record type, related code,
 * remark, object type, redirect id, revenue flag, account name and a list of RecordItem lines in
 * Content. It is a Serializable bean whose accessors only assign and return, and nothing checks
 * that the items add up to PayAmount.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class RecordModel implements Serializable{
    private static final long serialVersionUID = -8480083663902128644L;

    private String PayCode;//流水编号
    private String PayTime;//付款日期
    private String Payment;//付款方式
    private String PayAmount;//付款金额
    /**
     * Read and written through getEcordId and setEcordId; the setter needs this. because its
     * parameter has the same name as the field.
     */
    private String ecordId;//流水Id
    private String RecordType;
    private String RelatedCode;
    private String Remark;
    /**
     * Defaults to 0 when unset; the class gives its values no meaning of its own.
     */
    private int ObjType;
    private String RedirectID;
    /**
     * Read through getIsRevenue rather than an is-prefixed getter, and false until set.
     */
    private boolean IsRevenue;
    private String CustBankAccountRecordName;

    public String getCustBankAccountRecordName() {
        return CustBankAccountRecordName;
    }

    public void setCustBankAccountRecordName(String custBankAccountRecordName) {
        CustBankAccountRecordName = custBankAccountRecordName;
    }

    public String getRedirectID() {
        return RedirectID;
    }

    public void setRedirectID(String redirectID) {
        RedirectID = redirectID;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public String getEcordId() {
        return ecordId;
    }

    public void setEcordId(String ecordId) {
        this.ecordId = ecordId;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getPayCode() {
        return PayCode;
    }

    public void setPayCode(String payCode) {
        PayCode = payCode;
    }

    /**
     * Unlike QuotationSystem.getItems, getContent returns this field as it stands, so it is null
     * until setContent runs and callers must check before iterating.
     */
    private List<RecordItem> Content;


    public List<RecordItem> getContent() {
        return Content;
    }

    public void setContent(List<RecordItem> content) {
        Content = content;
    }

    public String getRecordType() {
        return RecordType;
    }

    public void setRecordType(String recordType) {
        RecordType = recordType;
    }

    public boolean getIsRevenue() {
        return IsRevenue;
    }

    public void setIsRevenue(boolean isRevenue) {
        IsRevenue = isRevenue;
    }

    public String getRelatedCode() {
        return RelatedCode;
    }

    public void setRelatedCode(String relatedCode) {
        RelatedCode = relatedCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
