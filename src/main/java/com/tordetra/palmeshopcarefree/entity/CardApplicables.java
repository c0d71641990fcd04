/*
 * Describes one object that a customer card applies to: its type code, its id as text, a display
 * name and the owning card id.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing its
 * members makes earlier serialized forms incompatible.
 */
public class CardApplicables implements Serializable {
    private int ObjType;
    private String ObjID;
    private String Display;//可用 项目名称
    private int CustCardId;//客户卡id

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public String getObjID() {
        return ObjID;
    }

    public void setObjID(String objID) {
        ObjID = objID;
    }

    public String getDisplay() {
        return Display;
    }

    public void setDisplay(String display) {
        Display = display;
    }

    public int getCustCardId() {
        return CustCardId;
    }

    public void setCustCardId(int custCardId) {
        CustCardId = custCardId;
    }
}
