/*
 * An item listed with an order, holding its name, quantity and unit, all Strings and all settable.
 * It is Serializable with a fixed serialVersionUID.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class OrderBringItem implements Serializable {

    private static final long serialVersionUID = 1569674242333161251L;

    private String ItemName;
    /**
     * Num is text rather than a number, so any arithmetic on it needs parsing by the caller first.
     */
    private String Num;
    private String Unit;

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }
}
