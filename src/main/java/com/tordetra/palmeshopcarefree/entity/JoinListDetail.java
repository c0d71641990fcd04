/*
 * Serializable pair of text values, a pay fee and a click time, kept as Strings with no parsing or
 * checking done here.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class JoinListDetail implements Serializable {

    private String PayFee;
    private String ClickTime;

    public String getPayFee() {
        return PayFee;
    }

    public void setPayFee(String payFee) {
        PayFee = payFee;
    }

    public String getClickTime() {
        return ClickTime;
    }

    public void setClickTime(String clickTime) {
        ClickTime = clickTime;
    }
}
