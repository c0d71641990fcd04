/*
 * Holds one order record as a mutable bean, with a getter and setter for each field and no
 * validation or logic linking one field to another. Amounts, times, mileage and most ids are
 * strings, so callers do any parsing, arithmetic or date handling. Four getters create a default
 * on first read and store it in the field: empty lists for pictures and pay records, an empty
 * string for status, and a new OrderExtend. The other list getters return null until a setter
 * runs. Because the class implements Serializable, any lists and OrderExtend it holds are
 * serialized with it, so their element types must be serializable as well.
 */
package com.tordetra.palmeshopcarefree.entity;

import com.tordetra.commonlib.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SimpleOrderModel implements Serializable {
    /**
     * Fixes the serialization stream version. Changing this value makes instances written under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4157743635556750229L;
    private String URemark;//备注
    private String AssignmentTime;//派工时间
    private String CompleteTime;//完工时间
    private String FinalAmount;//完工金额
    private String OAmount;//接车优惠
    /**
     * Stored separately from FinalAmount and read through its own accessor pair, so setting one
     * never changes the other.
     */
    private String FAmount;// 完工金额
    private String OrderId;
    private String CurrentMileage;//里程
    private String OrderCode;
    private String PayStatus;
    private String MeetCarRemark;
    private String ReceivableAmount;
    private String ReceivedAmount;
    private String Mobile;
    private String Status;
    private String ConsumerName;
    private String ConsumerId;
    private String CarCode;
    private String CarId;
    private String SalesMan;
    private String SalesManName;
    private String CreateTime;
    private String ShopId;
    private String ShopName;
    private String NoPayAmount;
    /**
     * Primitive int, unlike the string ids, so an order whose value was never set reads as 0
     * rather than null.
     */
    private int TrafficERecordId;
    private String CancelRemark;
    private String RepaymentDate;

    private String Amount;
    private String ChainId;
    private String Station;
    private String CarModel;
    private String CarBrand;
    /**
     * Primitive boolean, so it reads false until set. Its accessor is getInvoiceStatus rather than
     * an is-prefixed name.
     */
    private boolean InvoiceStatus;//0未开发票，1已开发票
    private String InvoiceTitle;//开票抬头
    private String InvoiceAmount;//开票金额
    private String CurrentOilMass;//油量
    private String CustCardReduction;
    /**
     * Starts null and is filled lazily by getPicList.
     */
    private List<ImageOfObj> picList;

    /**
     * Creates the empty list only once and stores it, so every later call returns the same list.
     * On a fresh model, getPicList().add(img) leaves a list of size 1 for the next reader.
     */
    public List<ImageOfObj> getPicList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    /**
     * Passing null here clears the list, and the next getPicList call creates a new empty one.
     */
    public void setPicList(List<ImageOfObj> picList) {
        this.picList = picList;
    }

    /**
     * Reads the IsAnonymous field declared below it, which is false until set.
     */
    public boolean isAnonymous() {
        return IsAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        IsAnonymous = anonymous;
    }

    private boolean IsAnonymous;

    /**
     * Has no lazy default, unlike getPicList, so callers must check for null before iterating.
     */
    public List<OReturnMode> getOReturnModelList() {
        return OReturnModelList;
    }

    public void setOReturnModelList(List<OReturnMode> OReturnModelList) {
        this.OReturnModelList = OReturnModelList;
    }

    private List<OReturnMode> OReturnModelList;

    public boolean isExistedSysIn() {
        return IsExistedSysIn;
    }

    public void setExistedSysIn(boolean existedSysIn) {
        IsExistedSysIn = existedSysIn;
    }

    /**
     * 是否存在生产中的工单
     */
    private boolean IsExistedSysIn;

    public String getNoPayAmount() {
        return NoPayAmount;
    }

    /**
     * The field is assigned without "this." and relies on the parameter having a different,
     * lowercase name. If the parameter were renamed to NoPayAmount, the assignment would only set
     * the parameter to itself. The same pattern runs through most setters here.
     */
    public void setNoPayAmount(String noPayAmount) {
        NoPayAmount = noPayAmount;
    }

    public String getAssignmentTime() {
        return AssignmentTime;
    }

    public void setAssignmentTime(String assignmentTime) {
        AssignmentTime = assignmentTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
    }

    public String getFinalAmount() {
        return FinalAmount;
    }

    public void setFinalAmount(String finalAmount) {
        FinalAmount = finalAmount;
    }

    public String getRepaymentDate() {
        return RepaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        RepaymentDate = repaymentDate;
    }

    public String getReturnAmount() {
        return ReturnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        ReturnAmount = returnAmount;
    }

    private String ReturnAmount;

    public String getFraction() {
        return Fraction;
    }

    public void setFraction(String fraction) {
        Fraction = fraction;
    }

    private String Fraction;

    public String getCustCardReduction() {
        return CustCardReduction;
    }

    public void setCustCardReduction(String custCardReduction) {
        CustCardReduction = custCardReduction;
    }

    /**
     * SingleDiscount, ServiceDiscount and ProdDiscount are three independent strings, and nothing
     * in this class combines them with the other amounts.
     */
    public String getSingleDiscount() {
        return SingleDiscount;
    }

    public void setSingleDiscount(String singleDiscount) {
        SingleDiscount = singleDiscount;
    }

    public String getServiceDiscount() {
        return ServiceDiscount;
    }

    public void setServiceDiscount(String serviceDiscount) {
        ServiceDiscount = serviceDiscount;
    }

    public String getProdDiscount() {
        return ProdDiscount;
    }

    public void setProdDiscount(String prodDiscount) {
        ProdDiscount = prodDiscount;
    }

    private String SingleDiscount;
    private String ServiceDiscount;
    private String ProdDiscount;

    public String getCancelRemark() {
        return CancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        CancelRemark = cancelRemark;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getTrafficERecordId() {
        return TrafficERecordId;
    }

    public void setTrafficERecordId(int trafficERecordId) {
        TrafficERecordId = trafficERecordId;
    }

    /**
     * Returns null until setItems runs.
     */
    public List<SimpleOrderItem> getItems() {
        return Items;
    }

    public void setItems(List<SimpleOrderItem> items) {
        Items = items;
    }

    private List<SimpleOrderItem> Items;

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    private String ImgPath;

    /**
     * Lazily creates and stores an empty list in the same way as getPicList, so records added to
     * the returned list stay on the model.
     */
    public List<PayRecordModel> getPayRecords() {
        if (PayRecords == null) PayRecords = new ArrayList<>();
        return PayRecords;
    }

    public void setPayRecords(List<PayRecordModel> payRecords) {
        PayRecords = payRecords;
    }

    private List<PayRecordModel> PayRecords;

    public String getOReturnOrderID() {
        return OReturnOrderID;
    }

    public void setOReturnOrderID(String OReturnOrderID) {
        this.OReturnOrderID = OReturnOrderID;
    }

    private String OReturnOrderID;//退单 id

    public String getMeetCarRemark() {
        return MeetCarRemark;
    }

    public void setMeetCarRemark(String meetCarRemark) {
        MeetCarRemark = meetCarRemark;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public String getReceivableAmount() {
        return ReceivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        ReceivableAmount = receivableAmount;
    }

    public String getReceivedAmount() {
        return ReceivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        ReceivedAmount = receivedAmount;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Replaces null with "" and writes it back into the field. Callers can then call methods such
     * as equals on the result without a null check, and a model that has been read once keeps ""
     * rather than null in later serialization.
     */
    public String getStatus() {
        if (Status == null) Status = "";
        return Status;
    }

    /**
     * Null is accepted here, and the next getStatus call turns it into "".
     */
    public void setStatus(String status) {
        Status = status;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getConsumerId() {
        return ConsumerId;
    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    /**
     * Only type 1 returns the raw stored string. Every other value, including 0 and negatives,
     * passes the string through Util.getYYYYMMDD, so getCreateTime(2) and getCreateTime(0) return
     * the same result.
     */
    public String getCreateTime(int type) {
        if (type == 1) {
            return CreateTime;
        } else {
            return Util.getYYYYMMDD(CreateTime);
        }
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    /**
     * Returns the raw string, the same value as getCreateTime(1).
     */
    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Stored independently of CustCardReduction and CardCode, each of which has its own accessors.
     */
    private String CustCardID;

    public String getCustCardID() {
        return CustCardID;
    }

    public void setCustCardID(String custCardID) {
        CustCardID = custCardID;
    }

    public String getURemark() {
        return URemark;
    }

    public void setURemark(String URemark) {
        this.URemark = URemark;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }


    public String getCurrentMileage() {
        return CurrentMileage;
    }

    public void setCurrentMileage(String currentMileage) {
        CurrentMileage = currentMileage;
    }

    /**
     * Lazily creates an OrderExtend and stores it, so changes made to the returned object stay on
     * this model. Inside this class the simple name OrderExtend, used as an expression, refers to
     * this field rather than the type.
     */
    public OrderExtend getOrderExtend() {
        if (OrderExtend == null) {
            OrderExtend = new OrderExtend();
        }
        return OrderExtend;
    }

    /**
     * Setting null makes the next getOrderExtend call create a new, empty OrderExtend.
     */
    public void setOrderExtend(OrderExtend orderExtend) {
        OrderExtend = orderExtend;
    }

    private OrderExtend OrderExtend;

    /**
     * Returns null until set. As with OrderExtend, the field shares its name with its element
     * type.
     */
    public List<OrderBringItem> getOrderBringItem() {
        return OrderBringItem;
    }

    public void setOrderBringItem(List<OrderBringItem> orderBringItem) {
        OrderBringItem = orderBringItem;
    }

    private List<OrderBringItem> OrderBringItem;

    public String getChainId() {
        return ChainId;
    }

    public void setChainId(String chainId) {
        ChainId = chainId;
    }

    public boolean getInvoiceStatus() {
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

    public String getFAmount() {
        return FAmount;
    }

    public void setFAmount(String FAmount) {
        this.FAmount = FAmount;
    }

    public String getOAmount() {
        return OAmount;
    }

    public void setOAmount(String OAmount) {
        this.OAmount = OAmount;
    }

    public String getCurrentOilMass() {
        return CurrentOilMass;
    }

    public void setCurrentOilMass(String currentOilMass) {
        CurrentOilMass = currentOilMass;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCashierName() {
        return CashierName;
    }

    public void setCashierName(String cashierName) {
        CashierName = cashierName;
    }

    public String getCashTime() {
        return CashTime;
    }

    public void setCashTime(String cashTime) {
        CashTime = cashTime;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    /**
     * Uses the getIsOtherAmount / setIsOtherAmount naming, whereas IsAnonymous uses isAnonymous /
     * setAnonymous.
     */
    public boolean getIsOtherAmount() {
        return IsOtherAmount;
    }

    public void setIsOtherAmount(boolean otherAmount) {
        IsOtherAmount = otherAmount;
    }

    /**
     * Primitive boolean, so it reads false until set. The strings below it read null until set.
     */
    private boolean IsOtherAmount;
    private String CardCode;
    private String CreateName;
    private String CreateUser;
    private String CashTime;
    private String CashierName;

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    /**
     * 订单类型
     */
    private String OrderType;

    /**
     * Kept apart from FinalAmount, FAmount and ReceivableAmount. No accessor here derives one
     * amount from another.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public String getCarBrand() {
        return CarBrand;
    }

    public void setCarBrand(String carBrand) {
        CarBrand = carBrand;
    }

    public String getCarModel() {
        return CarModel;
    }

    public void setCarModel(String carModel) {
        CarModel = carModel;
    }

}
