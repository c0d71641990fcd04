/*
 * Mutable record for one consumption order, carrying its codes, shop and customer details, car
 * data, staff, amounts, invoice fields and timestamps. Apart from the int OrderLabel and the
 * boolean InvoiceStatus, every field is a String, so money, rates, dates, flags and status codes
 * are all text that callers parse. Accessors copy values in and out without checks; the getters
 * for State, Remark and C_srddc_CarCode turn a null into an empty string, and only getState writes
 * that empty string back into its field. Fields with the _prddc_/_srddc_ prefixes and the
 * C_prddc_/C_srddc_ prefixes are separate storage even where their comments match, so setting one
 * never fills the other.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String null, OrderLabel
 * 0 and InvoiceStatus false until setters run; equals and hashCode are not overridden, so two
 * orders with the same ConsumptionId are still different objects.
 */
public class EShop_Consumption {
    private String ConsumptionId;

    /**
     * Returns the settler's ID only; the matching display names live in
     * _prddc_SettleAccountsOptionManName and C_prddc_SettleAccountsOptionManName and must be set
     * separately.
     */
    public String getSettleAccountsOptionManID() {
        return SettleAccountsOptionManID;
    }

    public void setSettleAccountsOptionManID(String settleAccountsOptionManID) {
        SettleAccountsOptionManID = settleAccountsOptionManID;
    }

    /**
     * An order whose label was never set reads 0, which matches none of the codes listed on the
     * field; 2 is also absent from that list. A caller checking for a wash order would test
     * getOrderLabel() == 4.
     */
    public int getOrderLabel() {
        return OrderLabel;
    }

    public void setOrderLabel(int orderLabel) {
        OrderLabel = orderLabel;
    }

    /**
     * 订单标识: 1=> 上门洗车 , 3=> 商城订单, 4=> 洗车单, 5=> 保养单， 6=> 维修单, 7=> 综合单
     */
    private int OrderLabel;
    /**
     * 商品名称
     */
    private String ProductName;
    /**
     * 服务名称
     */
    private String ServProdName;
    /**
     * 店名
     */
    private String ShopName;
    /**
     * 客户名字
     */
    private String CustomerName;
    /**
     * 员工列表
     */
    private String EmployeeList;

    /**
     * The staff list is one String, not a collection, so any separator or structure inside it is
     * whatever the producer wrote; no splitting happens here.
     */
    public String getEmployeeList() {
        return EmployeeList;
    }

    public void setEmployeeList(String employeeList) {
        EmployeeList = employeeList;
    }

    /**
     * 是否删除
     */
    private String IsDelete;

    /**
     * Deletion flag kept as text, so callers compare strings rather than test a boolean, and null
     * comes back when it was never set.
     */
    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getServProdName() {
        return ServProdName;
    }

    public void setServProdName(String servProdName) {
        ServProdName = servProdName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    /**
     * The parameter shadows the field, hence the this. qualifier; the setters that take a
     * lower-case parameter assign the field directly instead.
     */
    public void setConsumptionId(String ConsumptionId) {
        this.ConsumptionId = ConsumptionId;
    }
    public String getConsumptionId() {
        return ConsumptionId;
    }

    private String ConsumptionCode;
    public void setConsumptionCode(String ConsumptionCode) {
        this.ConsumptionCode = ConsumptionCode;
    }
    public String getConsumptionCode() {
        return ConsumptionCode;
    }

    private String ConsumptionType;
    public void setConsumptionType(String ConsumptionType) {
        this.ConsumptionType = ConsumptionType;
    }
    public String getConsumptionType() {
        return ConsumptionType;
    }

    private String Price;
    /**
     * Price is a String; arithmetic needs parsing first, and a null or non-numeric value passes
     * through unchecked.
     */
    public void setPrice(String Price) {
        this.Price = Price;
    }
    public String getPrice() {
        return Price;
    }

    private String CustomerCode;
    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }
    public String getCustomerCode() {
        return CustomerCode;
    }

    private String ShopCode;
    public void setShopCode(String ShopCode) {
        this.ShopCode = ShopCode;
    }
    public String getShopCode() {
        return ShopCode;
    }

    private String _prddc_ShopName;
    public void set_prddc_ShopName(String _prddc_ShopName) {
        this._prddc_ShopName = _prddc_ShopName;
    }
    /**
     * 门店名称
     * @return
     */
    public String get_prddc_ShopName() {
        return _prddc_ShopName;
    }

    private String CompanyCode;
    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }
    public String getCompanyCode() {
        return CompanyCode;
    }

    private String IsPay;
    /**
     * Payment flag stored as text, like IsDelete and IsRefund.
     */
    public void setIsPay(String IsPay) {
        this.IsPay = IsPay;
    }
    public String getIsPay() {
        return IsPay;
    }


    private String State;
    /**
     * Accepts null; the next getState call will then replace it with an empty string.
     */
    public void setState(String State) {
        this.State = State;
    }

    /**
     * 订单状态：1=> 打开单据，2=> 分派员工，3=> 开始作业，4=> 完成单据，5=> 已结账，6=> 已开发票，7=> 已提取，8=> 已送出，9=> 已出库
     * @return
     */
    public String getState() {
        // Lazily normalises State: a null field is set to "" and that value returned, so after the
        // first call the field is no longer null. The codes in the comment above are text, so a
        // settled order is detected with "5".equals(getState()), not an integer comparison.
        return State == null ? State = "" : State;
    }
    /**
     * Plain text slot with no accessor logic; nothing here links it to State.
     */
    private String Tmp_PersonalWorkState;

    /**
     * Getter for one of the C_ fields declared further down; it returns null when unset, unlike
     * getC_srddc_CarCode.
     */
    public String getC_prddc_CustomerName() {
        return C_prddc_CustomerName;
    }

    public void setC_prddc_CustomerName(String c_prddc_CustomerName) {
        C_prddc_CustomerName = c_prddc_CustomerName;
    }

    public void setTmp_PersonalWorkState(String Tmp_PersonalWorkState) {
        this.Tmp_PersonalWorkState = Tmp_PersonalWorkState;
    }
    public String getTmp_PersonalWorkState() {
        return Tmp_PersonalWorkState;
    }

    private String CarId;
    public void setCarId(String CarId) {
        this.CarId = CarId;
    }
    public String getCarId() {
        return CarId;
    }

    private String _srddc_CarCode;
    /**
     * The underscored car code is independent of C_srddc_CarCode; its getter returns null when
     * unset, while the C_ getter returns an empty string.
     */
    public void set_srddc_CarCode(String _srddc_CarCode) {
        this._srddc_CarCode = _srddc_CarCode;
    }
    public String get_srddc_CarCode() {
        return _srddc_CarCode;
    }

    private String _srddc_ProRate;
    public void set_srddc_ProRate(String _srddc_ProRate) {
        this._srddc_ProRate = _srddc_ProRate;
    }
    /**
     * 商品调佣比例
     * @return
     */
    public String get_srddc_ProRate() {
        // Rates are text: a value such as "0.1" must be parsed before being multiplied into a
        // price, and no range is enforced.
        return _srddc_ProRate;
    }

    private String _srddc_SerRate;
    public void set_srddc_SerRate(String _srddc_SerRate) {
        this._srddc_SerRate = _srddc_SerRate;
    }
    /**
     * 服务调佣比例
     * @return
     */
    public String get_srddc_SerRate() {
        return _srddc_SerRate;
    }

    private String CreateDate;
    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }
    public String getCreateDate() {
        return CreateDate;
    }

    private String CreateUser;
    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }
    public String getCreateUser() {
        return CreateUser;
    }

    private String Remark;
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
    public String getRemark() {
        // Returns "" for a null Remark but, unlike getState, leaves the field itself null.
        return Remark == null ? "" : Remark;
    }

    private String _prddc_ServiceHotline;
    public void set_prddc_ServiceHotline(String _prddc_ServiceHotline) {
        this._prddc_ServiceHotline = _prddc_ServiceHotline;
    }
    public String get_prddc_ServiceHotline() {
        return _prddc_ServiceHotline;
    }

    private String _prddc_ShopAddress;
    public void set_prddc_ShopAddress(String _prddc_ShopAddress) {
        this._prddc_ShopAddress = _prddc_ShopAddress;
    }
    /**
     * 门店地址
     * @return
     */
    public String get_prddc_ShopAddress() {
        return _prddc_ShopAddress;
    }

    private String _prddc_CustomerName;
    /**
     * Separate from CustomerName and C_prddc_CustomerName; the three customer-name fields are
     * never synchronised here.
     */
    public void set_prddc_CustomerName(String _prddc_CustomerName) {
        this._prddc_CustomerName = _prddc_CustomerName;
    }
    public String get_prddc_CustomerName() {
        return _prddc_CustomerName;
    }

    private String _srddc_CarOwnerName;
    public void set_srddc_CarOwnerName(String _srddc_CarOwnerName) {
        this._srddc_CarOwnerName = _srddc_CarOwnerName;
    }
    public String get_srddc_CarOwnerName() {
        return _srddc_CarOwnerName;
    }

    private String _srddc_CarOwnerMobilePhone;
    public void set_srddc_CarOwnerMobilePhone(String _srddc_CarOwnerMobilePhone) {
        this._srddc_CarOwnerMobilePhone = _srddc_CarOwnerMobilePhone;
    }
    public String get_srddc_CarOwnerMobilePhone() {
        return _srddc_CarOwnerMobilePhone;
    }

    private String _prddc_SettleAccountsOptionManName;
    public void set_prddc_SettleAccountsOptionManName(String _prddc_SettleAccountsOptionManName) {
        this._prddc_SettleAccountsOptionManName = _prddc_SettleAccountsOptionManName;
    }
    /**
     * 结账人名称
     * @return
     */
    public String get_prddc_SettleAccountsOptionManName() {
        return _prddc_SettleAccountsOptionManName;
    }

    /**
     * 会员卡号
     */
    private String MembershipCardCode;

    public String getMembershipCardCode() {
        return MembershipCardCode;
    }

    public void setMembershipCardCode(String membershipCardCode) {
        MembershipCardCode = membershipCardCode;
    }
    /**
     * 完成时间：
     */
    private String ComTime;
    /**
     * 作业时间：
     */
    private String WorkTime;

    /**
     * UpdateDate and FetchDate, like ComTime and WorkTime above, hold times as unparsed text with
     * no format check.
     */
    private String UpdateDate;


    private String FetchDate;

    /**
     * 客户评价
     */
    private String CusAppraise;

    /**
     * 建议
     */
    private String Advice;

    /**
     * 责任人id
     */
    private String ResponsibleId;
    /**
     * 快修结账人
     */
    private String SettleAccountsOptionManID;
    /**
     * 是否退款
     */
    private String IsRefund;
    /**
     * 送出时间
     */
    private String DeliveryTime;
    /**
     * 会员卡有效期
     */
    private String _prddc_MemberCardValidPeriod;
    /**
     * 厂商计数 名称
     */
    private String C_prddc_ShopName;
    /**
     * 计时调佣比例
     */
    private String C_srddc_ProRate;
    /**
     * 服务调佣比例
     */
    private String C_srddc_SerRate;
    /**
     * 结账人名称
     */
    private String C_prddc_SettleAccountsOptionManName;
    /**
     * 厂商计数 热线
     */
    private String C_prddc_ServiceHotline;
    /**
     * 厂商计数 地址
     */
    private String C_prddc_ShopAddress;
    /**
     * 厂商计数 客户名称
     */
    private String C_prddc_CustomerName;
    /**
     * 车牌号
     */
    private String C_srddc_CarCode;
    /**
     * 车主名称
     */
    private String C_srddc_CarOwnerName;
    /**
     * 车主电话
     */
    private String C_srddc_CarOwnerMobilePhone;

    /**
     * 计数会员卡有效期
     */
    private String C_prddc_MemberCardValidPeriod;
    /**
     * 派工员工
     */
    private String WorkerName;
    /**
     * 业务员;
     */
    private String SalesMan;
    /**
     * 业务员名称
     */
    private String SalesManName;
    /**
     * 当前里程
     */
    private String CurrentMileage;
    /**
     * 当前油量
     */
    private String CurrentOilMass;
    /**
     * 发票状态
     */
    private boolean InvoiceStatus;
    /**
     * 发票抬头
     */
    private String InvoiceTitle;
    /**
     * 申请开票金额
     */
    private String InvoiceAmount;
    /**
     * 创建人 编号
     */
    private String CreateId;
    /**
     * 创建人 名字
     */
    private String CreateName;

    /**
     * Receivable and received amounts are separate Strings; an outstanding balance, e.g. "100.00"
     * receivable and "80.00" received giving 20.00, has to be computed by parsing both.
     */
    public String getFAmount() {
        return FAmount;
    }

    /**
     * 项目应收金额
     */
    private String FAmount;
    /**
     * 实收金额
     */
    private String OAmount;

    public String getOAmount() {
        return OAmount;
    }

    public void setOAmount(String OAmount) {
        this.OAmount = OAmount;
    }

    public void setFAmount(String FAmount) {
        this.FAmount = FAmount;
    }
    /**
     * CreateId and CreateName are stored apart from CreateUser; nothing keeps them consistent with
     * each other.
     */
    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }



    /**
     * Requested invoice amount is text and is not compared with FAmount or OAmount.
     */
    public String getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    /**
     * The boolean accessor uses the is prefix; an unset invoice status reads false, which looks
     * the same as one explicitly set to false.
     */
    public boolean isInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(boolean invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    public String getCurrentOilMass() {
        return CurrentOilMass;
    }

    public void setCurrentOilMass(String currentOilMass) {
        CurrentOilMass = currentOilMass;
    }

    /**
     * Mileage is stored as text, so no numeric range or unit is enforced.
     */
    public String getCurrentMileage() {
        return CurrentMileage;
    }

    public void setCurrentMileage(String currentMileage) {
        CurrentMileage = currentMileage;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    /**
     * Worker name is a single String beside EmployeeList; neither is derived from the other.
     */
    public String getWorkerName() {
        return WorkerName;
    }

    public void setWorkerName(String workerName) {
        WorkerName = workerName;
    }

    public String getC_prddc_MemberCardValidPeriod() {
        return C_prddc_MemberCardValidPeriod;
    }

    public void setC_prddc_MemberCardValidPeriod(String c_prddc_MemberCardValidPeriod) {
        C_prddc_MemberCardValidPeriod = c_prddc_MemberCardValidPeriod;
    }

    public String getC_srddc_CarCode() {
        // Null-safe like getRemark: returns "" without writing it back, so the field can still be
        // null.
        return C_srddc_CarCode == null ? "" : C_srddc_CarCode;
    }

    public void setC_srddc_CarCode(String c_srddc_CarCode) {
        C_srddc_CarCode = c_srddc_CarCode;
    }

    public String getC_srddc_CarOwnerName() {
        return C_srddc_CarOwnerName;
    }

    public void setC_srddc_CarOwnerName(String c_srddc_CarOwnerName) {
        C_srddc_CarOwnerName = c_srddc_CarOwnerName;
    }

    public String getC_srddc_CarOwnerMobilePhone() {
        return C_srddc_CarOwnerMobilePhone;
    }

    public void setC_srddc_CarOwnerMobilePhone(String c_srddc_CarOwnerMobilePhone) {
        C_srddc_CarOwnerMobilePhone = c_srddc_CarOwnerMobilePhone;
    }

    public String getC_prddc_ShopAddress() {
        return C_prddc_ShopAddress;
    }

    public void setC_prddc_ShopAddress(String c_prddc_ShopAddress) {
        C_prddc_ShopAddress = c_prddc_ShopAddress;
    }

    public String getC_prddc_ServiceHotline() {
        return C_prddc_ServiceHotline;
    }

    public void setC_prddc_ServiceHotline(String c_prddc_ServiceHotline) {
        C_prddc_ServiceHotline = c_prddc_ServiceHotline;
    }

    public String getC_prddc_SettleAccountsOptionManName() {
        return C_prddc_SettleAccountsOptionManName;
    }

    public void setC_prddc_SettleAccountsOptionManName(String c_prddc_SettleAccountsOptionManName) {
        C_prddc_SettleAccountsOptionManName = c_prddc_SettleAccountsOptionManName;
    }

    public String getC_srddc_SerRate() {
        return C_srddc_SerRate;
    }

    public void setC_srddc_SerRate(String c_srddc_SerRate) {
        C_srddc_SerRate = c_srddc_SerRate;
    }

    public String getC_srddc_ProRate() {
        return C_srddc_ProRate;
    }

    public void setC_srddc_ProRate(String c_srddc_ProRate) {
        C_srddc_ProRate = c_srddc_ProRate;
    }

    public String getC_prddc_ShopName() {
        return C_prddc_ShopName;
    }

    public void setC_prddc_ShopName(String c_prddc_ShopName) {
        C_prddc_ShopName = c_prddc_ShopName;
    }

    /**
     * This card validity field and C_prddc_MemberCardValidPeriod are distinct; callers choose
     * which one to read.
     */
    public String get_prddc_MemberCardValidPeriod() {
        return _prddc_MemberCardValidPeriod;
    }

    public void set_prddc_MemberCardValidPeriod(String _prddc_MemberCardValidPeriod) {
        this._prddc_MemberCardValidPeriod = _prddc_MemberCardValidPeriod;
    }

    public String getDeliveryTime() {
        return DeliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        DeliveryTime = deliveryTime;
    }

    /**
     * Refund flag is text; returns null when unset.
     */
    public String getIsRefund() {
        return IsRefund;
    }

    public void setIsRefund(String isRefund) {
        IsRefund = isRefund;
    }

    public String getResponsibleId() {
        return ResponsibleId;
    }

    public void setResponsibleId(String responsibleId) {
        ResponsibleId = responsibleId;
    }



    public String getAdvice() {
        return Advice;
    }

    public void setAdvice(String advice) {
        Advice = advice;
    }

    public String getCusAppraise() {
        return CusAppraise;
    }

    public void setCusAppraise(String cusAppraise) {
        CusAppraise = cusAppraise;
    }

    public String getFetchDate() {
        return FetchDate;
    }

    public void setFetchDate(String fetchDate) {
        FetchDate = fetchDate;
    }

    /**
     * Update time returned exactly as stored, possibly null.
     */
    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public String getComTime() {
        return ComTime;
    }

    public void setComTime(String comTime) {
        ComTime = comTime;
    }

}
