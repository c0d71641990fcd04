/*
 * Holds one settlement record as a plain serializable bean. It records the car, customer, shop and
 * company it belongs to, and the table and row that were settled. It records how the payment was
 * split across cash, bank card, member card, coupons, transfers and a third party, plus discounts,
 * invoicing, and who settled and when. Every value except InvoiceStatus is kept as an unparsed
 * String, so callers must parse before doing any arithmetic or comparison. The methods only read
 * and write their own field; none validates, converts or relates one field to another.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes that id, and objects serialized before
 * the change then fail to deserialize. Default serialization also writes fields by name, so
 * renaming a field has the same effect.
 */
public class EShop_Finance_SettleAccountsRecords implements Serializable {

    /**
     * Key of this settlement record itself, kept separate from EntityID, which points at the
     * settled row in the table named by TableName.
     */
    private String ID;
    /**
     * CarId and CarCode are stored independently; setting one never updates the other, so the
     * caller has to keep them describing the same car.
     */
    private String CarId;
    private String CarCode;
    // 本次结算后，客户待支付余额
    private String Receivable;
    // 记录表名（结算单据所在的表名）
    private String TableName;
    // 记录所在表记录实体ID
    private String EntityID;
    // _prddc_BusinessSheetNum 结算单号（根据配置生成的字串）
    private String _prddc_BusinessSheetNum;
    //  本次实际支出合计
    private String _cpt_ThisTimeReceive;
    // 上次结算后累计待支付金额
    private String LastTotalReceive;
    // 本次现金结算金额
    private String CashReceive;
    // 本次银行卡结算金额
    private String BankCardReceive;
    // 本次会员卡结算金额
    private String MemberCardReceive;
    // 会员卡号（第一个使用的卡的卡号）
    private String MemberCode;
    // 所有使用的消费卡合计
    private String ConsumptionCouponCode;
    /**
     * Name and discount of the coupons whose codes are in ConsumptionCouponCode; all three are
     * free text and no format or count is enforced here.
     */
    private String ConsumptionCouponName;
    private String ConsumptionCouponDiscount;
    //  欠款补足现金
    private String HangingPayMoney;
    //  折扣
    private String DiscountMoney;
    //  折扣授权人
    private String DiscountAuthorizerID;
    /**
     * Filled separately from DiscountAuthorizerID; nothing looks the name up from the id.
     */
    private String DiscountAuthorizerName;
    // 结算人
    private String SettleAccountsManID;
    /**
     * Filled separately from SettleAccountsManID, in the same way as the discount authorizer pair
     * above.
     */
    private String SettleAccountsManName;
    // 记录录入时间
    private String InputTime;
    // 是否已经打印发票
    private String IsInvoiced;
    // 已经开票金额
    private String InvoicedMoney;
    //客戶名称
    private String CustomerName;
    //客戶代碼
    private String CustomerCode;
    // _cpt_ServiceMoney    本次结算后累计服务项目结算金额
    private String _cpt_ServiceMoney;
    //  _cpt_PartsMoney    本次结算后累计零件（商品）结算金额
    private String _cpt_PartsMoney;
    //  _cpt_OtherMoney    本次结算后累计其它项目结算金额
    private String _cpt_OtherMoney;
    // _prddc_ShopCode    分店代码
    private String _prddc_ShopCode;
    // _prddc_CompanyCode    公司代码（总店标识）
    private String _prddc_CompanyCode;

    /**
     * CheckType and CheckSum are stored exactly as given; nothing in this class computes or
     * verifies the checksum against the other fields.
     */
    private String CheckType;
    private String CheckSum;

    /**
     * Like every other amount here it is a String, so an unset value reads back as null rather
     * than zero.
     */
    private String LongestPayMoney;
    /**
     * Third-party payment group: name, account, business number, amount and time, each a String
     * with no unit or time format enforced here.
     */
    private String ThirdPartyName;
    private String ThirdPartyAccount;
    private String ThirdPartyBusinessNumber;
    private String ThirdPartyPaySum;
    private String ThirdPartyPayTime;

    //记录来源  1,保养结算  2,电商结算 3,工时卡
    private String ReceiveSource;
    //扫码支付记录的收银类型
    private String CashierType;
    /**
     * AccountLabelId and AccountLabelName are independent fields; nothing keeps the name matching
     * the id.
     */
    private String AccountLabelId;
    private String AccountLabelName;
    /**
     * Cashier and CashTime are kept apart from SettleAccountsManID/Name and InputTime, and each
     * pair is written on its own.
     */
    private String Cashier;
    private String CashTime;
    private String Remark;
    /**
     * TransReceive and TransferReceive are two distinct fields with separate accessors; writing
     * one leaves the other unchanged, so both may need setting.
     */
    private String TransReceive;
    private String TransferReceive;
    //  单品折扣
    private String SingleDiscount;
    // 是否开发票
    private boolean InvoiceStatus;
    // 发票抬头
    private String InvoiceTitle;
    // 开票金额
    private String InvoiceAmount;
    // 纳税识别号
    private String TaxNo;

    /**
     * Setters store the reference exactly as passed, with no trimming, null check or format check.
     * Getters return the stored value, which is null for any String never set.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setCarId(String CarId) {
        this.CarId = CarId;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarCode(String CarCode) {
        this.CarCode = CarCode;
    }

    public String getCarCode() {
        return CarCode;
    }

    /**
     * Accepts any string; the values 1, 2 and 3 listed beside the field are not checked here.
     */
    public void setReceiveSource(String ReceiveSource) {
        this.ReceiveSource = ReceiveSource;
    }

    public String getReceiveSource() {
        return ReceiveSource;
    }

    public void set_cpt_ServiceMoney(String _cpt_ServiceMoney) {
        this._cpt_ServiceMoney = _cpt_ServiceMoney;
    }

    public String get_cpt_ServiceMoney() {
        return _cpt_ServiceMoney;
    }

    public void set_cpt_PartsMoney(String _cpt_PartsMoney) {
        this._cpt_PartsMoney = _cpt_PartsMoney;
    }

    public String get_cpt_PartsMoney() {
        return _cpt_PartsMoney;
    }

    public void set_cpt_OtherMoney(String _cpt_OtherMoney) {
        this._cpt_OtherMoney = _cpt_OtherMoney;
    }

    public String get_cpt_OtherMoney() {
        return _cpt_OtherMoney;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public String getTableName() {
        return TableName;
    }

    public void setEntityID(String EntityID) {
        this.EntityID = EntityID;
    }

    public String getEntityID() {
        return EntityID;
    }

    public void set_prddc_BusinessSheetNum(String _prddc_BusinessSheetNum) {
        this._prddc_BusinessSheetNum = _prddc_BusinessSheetNum;
    }

    public String get_prddc_BusinessSheetNum() {
        return _prddc_BusinessSheetNum;
    }

    /**
     * Receivable is set directly by the caller. This class does not derive the new balance from
     * LastTotalReceive and this time's payments.
     */
    public void setReceivable(String Receivable) {
        this.Receivable = Receivable;
    }

    public String getReceivable() {
        return Receivable;
    }

    /**
     * The total is not computed from the cash, bank card, member card, transfer or third-party
     * amounts. The caller must keep it equal to their sum if that matters downstream.
     */
    public void set_cpt_ThisTimeReceive(String _cpt_ThisTimeReceive) {
        this._cpt_ThisTimeReceive = _cpt_ThisTimeReceive;
    }

    public String get_cpt_ThisTimeReceive() {
        return _cpt_ThisTimeReceive;
    }

    /**
     * Holds the previous cumulative amount as given. Example: a caller passing "100.00" here and
     * "30.00" as this time's receipt still has to set Receivable itself.
     */
    public void setLastTotalReceive(String LastTotalReceive) {
        this.LastTotalReceive = LastTotalReceive;
    }

    public String getLastTotalReceive() {
        return LastTotalReceive;
    }

    public void setCashReceive(String CashReceive) {
        this.CashReceive = CashReceive;
    }

    public String getCashReceive() {
        return CashReceive;
    }

    public void setBankCardReceive(String BankCardReceive) {
        this.BankCardReceive = BankCardReceive;
    }

    public String getBankCardReceive() {
        return BankCardReceive;
    }

    public void setMemberCardReceive(String MemberCardReceive) {
        this.MemberCardReceive = MemberCardReceive;
    }

    public String getMemberCardReceive() {
        return MemberCardReceive;
    }

    public void setMemberCode(String MemberCode) {
        this.MemberCode = MemberCode;
    }

    public String getMemberCode() {
        return MemberCode;
    }


    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }
    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCustomerName() {
        return CustomerName;
    }


    public void setConsumptionCouponDiscount(String ConsumptionCouponDiscount) {
        this.ConsumptionCouponDiscount = ConsumptionCouponDiscount;
    }

    public String getConsumptionCouponDiscount() {
        return ConsumptionCouponDiscount;
    }

    public void setConsumptionCouponName(String ConsumptionCouponName) {
        this.ConsumptionCouponName = ConsumptionCouponName;
    }

    public String getConsumptionCouponName() {
        return ConsumptionCouponName;
    }

    public void setConsumptionCouponCode(String ConsumptionCouponCode) {
        this.ConsumptionCouponCode = ConsumptionCouponCode;
    }

    public String getConsumptionCouponCode() {
        return ConsumptionCouponCode;
    }

    public void setHangingPayMoney(String HangingPayMoney) {
        this.HangingPayMoney = HangingPayMoney;
    }

    public String getHangingPayMoney() {
        return HangingPayMoney;
    }

    public void setDiscountMoney(String DiscountMoney) {
        this.DiscountMoney = DiscountMoney;
    }

    public String getDiscountMoney() {
        return DiscountMoney;
    }

    public void setDiscountAuthorizerID(String DiscountAuthorizerID) {
        this.DiscountAuthorizerID = DiscountAuthorizerID;
    }

    public String getDiscountAuthorizerID() {
        return DiscountAuthorizerID;
    }

    public void setDiscountAuthorizerName(String DiscountAuthorizerName) {
        this.DiscountAuthorizerName = DiscountAuthorizerName;
    }

    public String getDiscountAuthorizerName() {
        return DiscountAuthorizerName;
    }

    public void setSettleAccountsManID(String SettleAccountsManID) {
        this.SettleAccountsManID = SettleAccountsManID;
    }

    public String getSettleAccountsManID() {
        return SettleAccountsManID;
    }

    public void setSettleAccountsManName(String SettleAccountsManName) {
        this.SettleAccountsManName = SettleAccountsManName;
    }

    public String getSettleAccountsManName() {
        return SettleAccountsManName;
    }

    public void setInputTime(String InputTime) {
        this.InputTime = InputTime;
    }

    public String getInputTime() {
        return InputTime;
    }

    /**
     * IsInvoiced is a String while InvoiceStatus is a boolean, and the two are not linked, so
     * updating one never changes the other.
     */
    public void setIsInvoiced(String IsInvoiced) {
        this.IsInvoiced = IsInvoiced;
    }

    public String getIsInvoiced() {
        return IsInvoiced;
    }

    /**
     * InvoicedMoney and InvoiceAmount are separate fields; neither setter touches the other.
     */
    public void setInvoicedMoney(String InvoicedMoney) {
        this.InvoicedMoney = InvoicedMoney;
    }

    public String getInvoicedMoney() {
        return InvoicedMoney;
    }

    /**
     * Shop and company codes are stored separately; nothing here checks that the shop belongs to
     * the company.
     */
    public void set_prddc_ShopCode(String _prddc_ShopCode) {
        this._prddc_ShopCode = _prddc_ShopCode;
    }

    public String get_prddc_ShopCode() {
        return _prddc_ShopCode;
    }

    public void set_prddc_CompanyCode(String _prddc_CompanyCode) {
        this._prddc_CompanyCode = _prddc_CompanyCode;
    }

    public String get_prddc_CompanyCode() {
        return _prddc_CompanyCode;
    }

    /**
     * From here on, parameters start lower-case, so the unqualified assignment in each setter
     * still targets the field. A parameter spelled exactly like its field would shadow it and make
     * the assignment a no-op.
     */
    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    public String getCheckSum() {
        return CheckSum;
    }

    public void setCheckSum(String checkSum) {
        CheckSum = checkSum;
    }

    public String getLongestPayMoney() {
        return LongestPayMoney;
    }

    public void setLongestPayMoney(String longestPayMoney) {
        LongestPayMoney = longestPayMoney;
    }

    public String getThirdPartyName() {
        return ThirdPartyName;
    }

    public void setThirdPartyName(String thirdPartyName) {
        ThirdPartyName = thirdPartyName;
    }

    public String getThirdPartyAccount() {
        return ThirdPartyAccount;
    }

    public void setThirdPartyAccount(String thirdPartyAccount) {
        ThirdPartyAccount = thirdPartyAccount;
    }

    public String getThirdPartyBusinessNumber() {
        return ThirdPartyBusinessNumber;
    }

    public void setThirdPartyBusinessNumber(String thirdPartyBusinessNumber) {
        ThirdPartyBusinessNumber = thirdPartyBusinessNumber;
    }

    public String getThirdPartyPaySum() {
        return ThirdPartyPaySum;
    }

    public void setThirdPartyPaySum(String thirdPartyPaySum) {
        ThirdPartyPaySum = thirdPartyPaySum;
    }

    public String getThirdPartyPayTime() {
        return ThirdPartyPayTime;
    }

    public void setThirdPartyPayTime(String thirdPartyPayTime) {
        ThirdPartyPayTime = thirdPartyPayTime;
    }

    public String getCashierType() {
        return CashierType;
    }

    public void setCashierType(String cashierType) {
        CashierType = cashierType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }

    public String getCashTime() {
        return CashTime;
    }

    public void setCashTime(String cashTime) {
        CashTime = cashTime;
    }

    public String getAccountLabelId() {
        return AccountLabelId;
    }

    public void setAccountLabelId(String accountLabelId) {
        AccountLabelId = accountLabelId;
    }

    public String getAccountLabelName() {
        return AccountLabelName;
    }

    public void setAccountLabelName(String accountLabelName) {
        AccountLabelName = accountLabelName;
    }

    public String getTransferReceive() {
        return TransferReceive;
    }

    public void setTransferReceive(String transferReceive) {
        TransferReceive = transferReceive;
    }

    public String getTransReceive() {
        return TransReceive;
    }

    public void setTransReceive(String transReceive) {
        TransReceive = transReceive;
    }

    /**
     * SingleDiscount is kept apart from DiscountMoney, and neither is applied to any amount in
     * this class.
     */
    public String getSingleDiscount() {
        return SingleDiscount;
    }

    public void setSingleDiscount(String singleDiscount) {
        SingleDiscount = singleDiscount;
    }

    /**
     * Uses the is-prefix that JavaBeans expects for a primitive boolean, unlike the get-prefixed
     * String accessors.
     */
    public boolean isInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(boolean invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public String getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public String getTaxNo() {
        return TaxNo;
    }

    public void setTaxNo(String taxNo) {
        TaxNo = taxNo;
    }
}
