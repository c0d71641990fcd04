/*
 * Groups what one order holds: a customer, a car, OrderHelper intake details, a single MemberCard
 * plus a list of them, a String-keyed map of ProdItemModel entries, OrderBringItem entries and an
 * OrderExtend. It is Serializable, and OrderRecordDBUtil wraps it with an int id. Every getter
 * returns the stored reference itself and nothing is created lazily, so unset parts read as null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 记录订单信息
 */

public class OrderRecord implements Serializable {

    /**
     * Explicit version id keeps serialized records readable only as long as it stays unchanged.
     */
    private static final long serialVersionUID = 8870126934020098845L;
    private Customer customer;
    private Car car;
    private OrderHelper orderHelper;
    private MemberCard memberCard;
    /**
     * Declared as HashMap rather than Map; the getter returns this same instance, so callers edit
     * the record's map in place.
     */
    private HashMap<String, ProdItemModel> prodItemModelMap;

    private List<OrderBringItem> orderBringItems;

    public List<MemberCard> getMemberCardList() {
        return memberCardList;
    }

    public void setMemberCardList(List<MemberCard> memberCardList) {
        this.memberCardList = memberCardList;
    }

    /**
     * Declared after its own accessors; like every other field here it stays null until set.
     */
    private List<MemberCard> memberCardList;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public OrderHelper getOrderHelper() {
        return orderHelper;
    }

    public void setOrderHelper(OrderHelper orderHelper) {
        this.orderHelper = orderHelper;
    }

    public MemberCard getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(MemberCard memberCard) {
        this.memberCard = memberCard;
    }

    public HashMap<String, ProdItemModel> getProdItemModelMap() {
        return prodItemModelMap;
    }

    public void setProdItemModelMap(HashMap<String, ProdItemModel> prodItemModelMap) {
        this.prodItemModelMap = prodItemModelMap;
    }

    public List<OrderBringItem> getOrderBringItems() {
        return orderBringItems;
    }

    public void setOrderBringItems(List<OrderBringItem> orderBringItems) {
        this.orderBringItems = orderBringItems;
    }

    private OrderExtend orderExtend;

    public OrderExtend getOrderExtend() {
        return orderExtend;
    }

    public void setOrderExtend(OrderExtend orderExtend) {
        this.orderExtend = orderExtend;
    }

}
