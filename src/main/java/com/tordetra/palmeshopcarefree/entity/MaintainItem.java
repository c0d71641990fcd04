/*
 * Maintenance item row with an id, a product category name and id, mileage, cycle and creation
 * time as strings, plus a selection flag that starts false.
 */
package com.tordetra.palmeshopcarefree.entity;

public class MaintainItem {
    private String ID;
    private String ProdCateName;
    private String ProdCateID;
    private String Mileage;
    private String Cyclet;
    private String CreateTime;

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter shares the field's name, so this. is needed for the value to reach the field
     * instead of being assigned to itself.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProdCateID() {
        return ProdCateID;
    }

    public void setProdCateID(String prodCateID) {
        ProdCateID = prodCateID;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getCyclet() {
        return Cyclet;
    }

    public void setCyclet(String cyclet) {
        Cyclet = cyclet;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * The selection flag starts with a lowercase letter, unlike the other fields, and its
     * accessors are getIsSelect and setIsSelect, so JavaBeans introspection reports the property
     * as isSelect.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    private boolean isSelect;
}
