/*
 * Pairs an int id with an OrderRecord in one Serializable object; the id reads 0 and the record
 * null until their setters run.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class OrderRecordDBUtil implements Serializable {
    private static final long serialVersionUID = -527155221579688951L;

    private int id;
    private OrderRecord orderRecor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public OrderRecord getOrderRecor() {
        return orderRecor;
    }

    public void setOrderRecor(OrderRecord orderRecor) {
        this.orderRecor = orderRecor;
    }

}
