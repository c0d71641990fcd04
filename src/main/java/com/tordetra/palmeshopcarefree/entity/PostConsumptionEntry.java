/*
 * Bundles the data for one consumption entry: the main consumption record, product and service
 * detail lists, the member card and its details, brought items, an order extension, pictures, the
 * order type and several flags. The accessors only store and return values, except getPicList,
 * which creates an empty list on its first read. No flag is linked to the object it names, so
 * setting a flag doesn't fill or clear the matching object, and setting the object doesn't change
 * the flag.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class PostConsumptionEntry {
    private boolean IsOtherAmount;
    private boolean IsBringItems;
    /**
     * An int code with no range check; it defaults to 0 when never set.
     */
    private int OrderType;

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * Returns the list as stored, so it is null when never set, unlike getPicList.
     */
    public List<EShop_Customer_MemberCard_Details> getCardDetails() {
        return CardDetails;
    }

    public void setCardDetails(List<EShop_Customer_MemberCard_Details> cardDetails) {
        CardDetails = cardDetails;
    }

    private List<EShop_Customer_MemberCard_Details> CardDetails;
    public EShop_Consumption getMain() {
        return Main;
    }

    public void setMain(EShop_Consumption main) {
        Main = main;
    }

    public List<EShop_Consumption_Details_prod> getConsumptionPrdctMs() {
        return ConsumptionPrdctMs;
    }

    public void setConsumptionPrdctMs(List<EShop_Consumption_Details_prod> consumptionPrdctMs) {
        ConsumptionPrdctMs = consumptionPrdctMs;
    }

    public List<EShop_Consumption_Details_Serv> getConsumptionSrvMs() {
        return ConsumptionSrvMs;
    }

    public void setConsumptionSrvMs(List<EShop_Consumption_Details_Serv> consumptionSrvMs) {
        ConsumptionSrvMs = consumptionSrvMs;
    }

    private EShop_Consumption Main;
    private List<EShop_Consumption_Details_prod> ConsumptionPrdctMs;

    public List<String> getPicList() {
        // Creates and keeps an empty ArrayList on the first read, so callers can add to the
        // returned list directly; after setPicList(null), the next read creates a fresh list.
        if ( picList==null){
            picList=new ArrayList<>();
        }
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    private List<String> picList;
    private List<EShop_Consumption_Details_Serv> ConsumptionSrvMs;


    public EShop_Customer_MemberCard getCard() {
        return Card;
    }

    public void setCard(EShop_Customer_MemberCard card) {
        Card = card;
    }

    private EShop_Customer_MemberCard Card;

    /**
     * The field has the same name as the OrderBringItem type, and inside this class the simple
     * name resolves to the field. The type must be fully qualified to reach its static members;
     * the same holds for OrderExtend.
     */
    public List<OrderBringItem> getOrderBringItem() {
        return OrderBringItem;
    }

    public void setOrderBringItem(List<OrderBringItem> orderBringItem) {
        OrderBringItem = orderBringItem;
    }

    public OrderExtend getOrderExtend() {
        return OrderExtend;
    }

    public void setOrderExtend(OrderExtend orderExtend) {
        OrderExtend = orderExtend;
    }

    public boolean isUpdateOrderBringItem() {
        return IsUpdateOrderBringItem;
    }

    public void setUpdateOrderBringItem(boolean updateOrderBringItem) {
        IsUpdateOrderBringItem = updateOrderBringItem;
    }

    public boolean isUpdateOrderExtend() {
        return IsUpdateOrderExtend;
    }

    public void setUpdateOrderExtend(boolean updateOrderExtend) {
        IsUpdateOrderExtend = updateOrderExtend;
    }

    private boolean IsUpdateOrderExtend;
    private List<OrderBringItem> OrderBringItem;
    private boolean IsUpdateOrderBringItem;
    private OrderExtend OrderExtend;


    /**
     * These getters are named getIs… rather than is…, so JavaBeans introspection sees properties
     * called isOtherAmount and isBringItems, while the fields are IsOtherAmount and IsBringItems.
     */
    public boolean getIsOtherAmount() {
        return IsOtherAmount;
    }

    public void setIsOtherAmount(boolean otherAmount) {
        IsOtherAmount = otherAmount;
    }

    public boolean getIsBringItems() {
        return IsBringItems;
    }

    public void setIsBringItems(boolean bringItems) {
        IsBringItems = bringItems;
    }
}
