/*
 * Holds an order id with two time values, DeityDate and PostDate, all as text, and nothing parses
 * or orders the two dates. No serialVersionUID is declared, so Java derives one from the fields,
 * and any field change breaks previously serialized forms.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class DeityOrReset implements Serializable {

    private String OrderId;   // Id
    private String DeityDate; // 核销时间
    private String PostDate;  // 过账时间

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getDeityDate() {
        return DeityDate;
    }

    public void setDeityDate(String deityDate) {
        DeityDate = deityDate;
    }

    public String getPostDate() {
        return PostDate;
    }

    public void setPostDate(String postDate) {
        PostDate = postDate;
    }
}
