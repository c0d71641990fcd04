/*
 * Plain bean with no logic, holding Arid, ArExid and OrderNum as ints and orderPrice as text. The
 * int fields read 0 until set, and nothing multiplies OrderNum by orderPrice.
 */
package com.tordetra.palmeshopcarefree.entity;

public class DealerOrderDetailModel {

    private int Arid;
    private int ArExid;
    private int OrderNum;
    private String orderPrice;

    public int getArid() {
        return Arid;
    }

    public void setArid(int arid) {
        Arid = arid;
    }

    public int getArExid() {
        return ArExid;
    }

    public void setArExid(int arExid) {
        ArExid = arExid;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
