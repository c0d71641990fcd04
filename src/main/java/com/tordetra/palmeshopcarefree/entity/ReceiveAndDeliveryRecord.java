/*
 * Read-only receive or delivery record that names the product itself by name, brand, spec and
 * model. It also holds a code, an int Type, ObjTypeName, quantities, the creator and the time.
 * Unlike the parts record, it is not Serializable and has no remark.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ReceiveAndDeliveryRecord {

    private String Code;
    /**
     * Type is the numeric kind and ObjTypeName its text; nothing in this class keeps the two in
     * step.
     */
    private int Type;
    private String ObjTypeName;
    private String ProductName;
    private String BrandName;
    private String Spec;
    private String Model;
    private String Num;
    private String SaleNum;
    private String CreateName;
    private String CreateTime;

    public String getCode() {
        return Code;
    }

    public int getType() {
        return Type;
    }

    public String getObjTypeName() {
        return ObjTypeName;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getSpec() {
        return Spec;
    }

    public String getModel() {
        return Model;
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
}
