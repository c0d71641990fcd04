/*
 * Read-only entry recording parts received or delivered. It holds a code, an int Type with its
 * name in ObjTypeName, the quantity and sale quantity, the creator, the time and a remark. It is
 * Serializable with a fixed serialVersionUID.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ReceiveAndDeliveryPartsRecord implements Serializable {

    private static final long serialVersionUID = 2428705195665885239L;

    private String Code;
    private int Type;
    private String ObjTypeName;
    /**
     * Num and SaleNum are Strings, so comparing or adding them needs parsing first.
     */
    private String Num;
    private String SaleNum;
    private String CreateName;
    private String CreateTime;
    private String Remark;

    public String getCode() {
        return Code;
    }

    public int getType() {
        return Type;
    }

    public String getObjTypeName() {
        return ObjTypeName;
    }

    public String getNum() {
        return Num;
    }

    public String getSaleNum() {
        return SaleNum;
    }

    public String getCreateName() {
        return CreateName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getRemark() {
        return Remark;
    }
}
