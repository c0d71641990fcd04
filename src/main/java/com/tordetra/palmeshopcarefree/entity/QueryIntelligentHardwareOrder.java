/*
 * Holds one hardware order for querying: shop, promoter, product, payment, status, delivery and
 * order-number fields, plus a list of OrderDetails lines, each with a product, an amount, a
 * picture link and a count. Almost every value is text, while SendStatus and each line's
 * GoodsSPUId and Cnt are ints that default to 0. Each status code has a matching name field that
 * is stored separately, so nothing here keeps a code and its name in step. The outer class and its
 * inner line class are both Serializable with fixed version ids.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 物联智能硬件的订单实体
 */

public class QueryIntelligentHardwareOrder implements Serializable {

	/**
	 * A fixed id keeps previously serialized orders readable; changing it makes them fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3736019028075148916L;
	
	private String SendTime;//地推发货时间 String 类型统一时间格式
    private String PayPlatCallBackTime;
    private String ShopCode;
    private String ShopName;
    private String BusCreateName;//地推人姓名
    private String BusCreateTime;//地推人推广时间
    private String GoodsSPUId;//商品id
    private String GoodsSPUName;//商品名称
    /**
     * ActualAmount and TotalAmount are separate strings; neither is computed from the other or
     * from the lines' amounts.
     */
    private String ActualAmount;//订单支付实际金额
    private String PayType;//支付方式
    private String PayTypeName;//支付方式名称
    private String OrderStatus;//订单状态
    private String OrderStatusName;//订单状态名称
    private String OrderCustomStatus;//订单自定义状态
    private String OrderCustomStatusName;//订单自定义状态名称
    private String OCRemark;//订单自定义备注
    private String ReceiveArea;//收货地区
    private String ReceiveAddress;//收货地址
    private String ReceivePerson;//收货人
    private String ReceiveTel;//收货人电话
    private String VasOrderNo;
    private String VasOrderGuid;
    private String TotalAmount;
    /**
     * Null until it is set or first read through the getter.
     */
    private List<OrderDetails> OrderDetails;
    /**
     * Because an int defaults to 0, a newly created order reads as not yet shipped until
     * SendStatus is set.
     */
    private int SendStatus;//是否已发货(固件状态) 0 为未发货 1为已发货
    /**
     * Not derived from SendStatus; a caller that changes one must update the other.
     */
    private String SendStatusName;//发货状态名称

    public String getSendStatusName() {
        return SendStatusName;
    }

    public void setSendStatusName(String sendStatusName) {
        SendStatusName = sendStatusName;
    }

    public int getSendStatus() {
        return SendStatus;
    }

    public void setSendStatus(int sendStatus) {
        SendStatus = sendStatus;
    }

    public String getPayPlatCallBackTime() {
        return PayPlatCallBackTime;
    }

    public void setPayPlatCallBackTime(String payPlatCallBackTime) {
        PayPlatCallBackTime = payPlatCallBackTime;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    /**
     * Never returns null: on a null field it stores and returns a new empty ArrayList, so lines
     * added to the returned list stay on the order.
     */
    public List<QueryIntelligentHardwareOrder.OrderDetails> getOrderDetails() {
        if(OrderDetails==null){
            OrderDetails=new ArrayList<>();
        }
        return OrderDetails;
    }

    /**
     * Keeps the caller's list reference itself; setting null makes the next getter call create a
     * new empty list.
     */
    public void setOrderDetails(List<QueryIntelligentHardwareOrder.OrderDetails> orderDetails) {
        OrderDetails = orderDetails;
    }

    public String getVasOrderGuid() {
        return VasOrderGuid;
    }

    public void setVasOrderGuid(String vasOrderGuid) {
        VasOrderGuid = vasOrderGuid;
    }

    public String getVasOrderNo() {
        return VasOrderNo;
    }

    public void setVasOrderNo(String vasOrderNo) {
        VasOrderNo = vasOrderNo;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getBusCreateName() {
        return BusCreateName;
    }

    public void setBusCreateName(String busCreateName) {
        BusCreateName = busCreateName;
    }

    public String getBusCreateTime() {
        return BusCreateTime;
    }

    public void setBusCreateTime(String busCreateTime) {
        BusCreateTime = busCreateTime;
    }


    public String getGoodsSPUId() {
        return GoodsSPUId;
    }

    public void setGoodsSPUId(String goodsSPUId) {
        GoodsSPUId = goodsSPUId;
    }

    public String getGoodsSPUName()
    {
        return GoodsSPUName;
    }

    public void setGoodsSPUName(String goodsSPUName)
    {
        GoodsSPUName = goodsSPUName;
    }

    public String getActualAmount() {
        return ActualAmount;
    }

    public void setActualAmount(String actualAmount) {
        ActualAmount = actualAmount;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getOrderCustomStatus() {
        return OrderCustomStatus;
    }

    public void setOrderCustomStatus(String orderCustomStatus) {
        OrderCustomStatus = orderCustomStatus;
    }

    public String getOrderCustomStatusName() {
        return OrderCustomStatusName;
    }

    public void setOrderCustomStatusName(String orderCustomStatusName) {
        OrderCustomStatusName = orderCustomStatusName;
    }

    public String getOCRemark() {
        return OCRemark;
    }

    /**
     * The parameter shares the field's name, so this. is what writes the field.
     */
    public void setOCRemark(String OCRemark) {
        this.OCRemark = OCRemark;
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
     * OrderDetails is an inner, non-static class, so an instance can only be made through an
     * existing order, for example order.new OrderDetails(), and each line holds a hidden reference
     * to that order; serializing a line therefore also writes the enclosing order.
     */
    public class OrderDetails implements Serializable{
		private static final long serialVersionUID = 1363054531383905409L;
		/**
		 * Here the product id is an int, unlike the outer order's String GoodsSPUId, so copying
		 * between the two needs a conversion.
		 */
		private int GoodsSPUId;
        private String GoodsSPUName;
        private String ActualAmount;
        private String GoodsFirstShowPicUrl;//物品图标
        /**
         * Cnt defaults to 0, and nothing multiplies it into ActualAmount.
         */
        private int Cnt;

        public int getGoodsSPUId() {
            return GoodsSPUId;
        }

        public void setGoodsSPUId(int goodsSPUId) {
            GoodsSPUId = goodsSPUId;
        }

        public String getGoodsSPUName()
        {
            return GoodsSPUName;
        }

        public void setGoodsSPUName(String goodsSPUName)
        {
            GoodsSPUName = goodsSPUName;
        }

        public String getActualAmount() {
            return ActualAmount;
        }

        public void setActualAmount(String actualAmount) {
            ActualAmount = actualAmount;
        }

        public String getGoodsFirstShowPicUrl() {
            return GoodsFirstShowPicUrl;
        }

        public void setGoodsFirstShowPicUrl(String goodsFirstShowPicUrl) {
            GoodsFirstShowPicUrl = goodsFirstShowPicUrl;
        }

        public int getCnt() {
            return Cnt;
        }

        public void setCnt(int cnt) {
            Cnt = cnt;
        }
    }
}
