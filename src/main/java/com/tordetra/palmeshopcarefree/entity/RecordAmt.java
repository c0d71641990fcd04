/*
 * Carries an income amount and an expense amount as text, each with one getter and setter and no
 * arithmetic between them; it is Serializable but declares no serialVersionUID, so the JVM derives
 * one from the class shape.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class RecordAmt implements Serializable{
    private String InAmt;//收入的金额
    private String OutAmt;//支出的金额

    public String getInAmt() {
        return InAmt;
    }

    public void setInAmt(String inAmt) {
        InAmt = inAmt;
    }

    public String getOutAmt() {
        return OutAmt;
    }

    public void setOutAmt(String outAmt) {
        OutAmt = outAmt;
    }
}
