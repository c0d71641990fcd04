/*
 * Collects the data for placing a goods order: shop and creator identity, order source and device,
 * payment-channel settings, three amounts, contact and delivery details, and a list of line items
 * of the nested AddOrderIn_VasOrderDetail type. Every field is a plain property. The only logic is
 * in getOrderDetail, which creates the item list on first read so callers can add lines without
 * setting a list first. Nothing in the class relates the order amounts to the line amounts, so
 * keeping them consistent is up to whoever fills the object.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsOrder {

    private String ShopCode;
    private String DMSCode;
    private String BusCreateId;
    private String BusCreateName;
    /**
     * OrderSource, OrderDevType, OrderType and TradeType are int codes that default to 0 until
     * set; the class attaches no meaning or range to any of them.
     */
    private int OrderSource;
    private int OrderDevType;
    private String OrderDevInfo;
    private int OrderType;
    private int TradeType;
    private String LaKaLaPayChlTyp;
    private String LaKaLaTradeType;
    private String AppId;
    private String OpenId;
    private String PayPlatformChannel;
    /**
     * These are doubles in binary floating point, so a total built by adding line amounts such as
     * 0.1 and 0.2 becomes 0.30000000000000004 and may differ in the last digits from one computed
     * another way.
     */
    private double TotalAmount;
    private double DiscountAmount;
    private double ActualAmount;
    private String Mobile;
    private String VerificationCode;
    private String ReceiveArea;
    private String ReceiveAddress;
    private String ReceivePerson;
    private String ReceiveTel;

    private List<AddOrderIn_VasOrderDetail> OrderDetail;

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getBusCreateId() {
        return BusCreateId;
    }

    public void setBusCreateId(String busCreateId) {
        BusCreateId = busCreateId;
    }

    public String getBusCreateName() {
        return BusCreateName;
    }

    public void setBusCreateName(String busCreateName) {
        BusCreateName = busCreateName;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getDMSCode() {
        return DMSCode;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the assignment would
     * write the parameter back to itself and leave the field null.
     */
    public void setDMSCode(String DMSCode) {
        this.DMSCode = DMSCode;
    }

    public int getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(int orderSource) {
        OrderSource = orderSource;
    }

    public int getOrderDevType() {
        return OrderDevType;
    }

    public void setOrderDevType(int orderDevType) {
        OrderDevType = orderDevType;
    }

    public String getOrderDevInfo() {
        return OrderDevInfo;
    }

    public void setOrderDevInfo(String orderDevInfo) {
        OrderDevInfo = orderDevInfo;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getTradeType() {
        return TradeType;
    }

    public void setTradeType(int tradeType) {
        TradeType = tradeType;
    }

    public String getLaKaLaPayChlTyp() {
        return LaKaLaPayChlTyp;
    }

    public void setLaKaLaPayChlTyp(String laKaLaPayChlTyp) {
        LaKaLaPayChlTyp = laKaLaPayChlTyp;
    }

    public String getLaKaLaTradeType() {
        return LaKaLaTradeType;
    }

    public void setLaKaLaTradeType(String laKaLaTradeType) {
        LaKaLaTradeType = laKaLaTradeType;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getPayPlatformChannel() {
        return PayPlatformChannel;
    }

    public void setPayPlatformChannel(String payPlatformChannel) {
        PayPlatformChannel = payPlatformChannel;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public double getActualAmount() {
        return ActualAmount;
    }

    public void setActualAmount(double actualAmount) {
        ActualAmount = actualAmount;
    }

    /**
     * Lazily creates and stores an empty list, so it never returns null and repeated calls return
     * the same list; even after setOrderDetail(null), the next call installs a fresh empty list.
     * For example, calling getOrderDetail().add(item) on a new order leaves a one-element list
     * held by the order.
     */
    public List<AddOrderIn_VasOrderDetail> getOrderDetail() {
        if (OrderDetail == null) {
            OrderDetail = new ArrayList<AddOrderIn_VasOrderDetail>();
        }
        return OrderDetail;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * change this order's lines.
     */
    public void setOrderDetail(List<AddOrderIn_VasOrderDetail> orderDetail) {
        OrderDetail = orderDetail;
    }

    public String getReceiveArea() {
        return ReceiveArea;
    }

    public void setReceiveArea(String receiveArea) {
        ReceiveArea = receiveArea;
    }

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public String getReceivePerson() {
        return ReceivePerson;
    }

    public void setReceivePerson(String receivePerson) {
        ReceivePerson = receivePerson;
    }

    public String getReceiveTel() {
        return ReceiveTel;
    }

    public void setReceiveTel(String receiveTel) {
        ReceiveTel = receiveTel;
    }

    /**
     * As a static nested type, a line can be created without an enclosing order. Its amount is
     * stored, not computed: with BuyNum 2 and ActualPrice 15.5 set, getActualAmount still returns
     * 0.0 until setActualAmount is called.
     */
    public static class AddOrderIn_VasOrderDetail {
        private int GoodsSPUId;
        /**
         * BuyNum is a double, so fractional quantities such as 1.5 are accepted as they are.
         */
        private double BuyNum;
        private double ActualPrice;
        private double ActualAmount;

        public int getGoodsSPUId() {
            return GoodsSPUId;
        }

        public void setGoodsSPUId(int goodsSPUId) {
            GoodsSPUId = goodsSPUId;
        }

        public double getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(double buyNum) {
            BuyNum = buyNum;
        }

        public double getActualPrice() {
            return ActualPrice;
        }

        public void setActualPrice(double actualPrice) {
            ActualPrice = actualPrice;
        }

        public double getActualAmount() {
            return ActualAmount;
        }

        public void setActualAmount(double actualAmount) {
            ActualAmount = actualAmount;
        }
    }
}
