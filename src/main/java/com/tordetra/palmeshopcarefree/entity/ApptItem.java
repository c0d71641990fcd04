/*
 * Holds one item line with ids, type codes, a name, work hours, quantity and several price
 * strings, each behind a plain getter and setter with no checks or derived values. Prices and
 * counts stay as strings, except TotalNumber and SourceType, which are ints and default to 0. The
 * class is Serializable with a fixed serialVersionUID.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 预约项目
 */
public class ApptItem implements Serializable {
    /**
     * Fixing this id keeps instances written earlier readable after compatible changes such as
     * adding a field; changing it makes those stored forms fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6760524494533916567L;
    /**
     * TotalNumber is an int while Num is a string, and neither is computed from the other.
     */
    private int TotalNumber;
    private String ApptItemId;//项目id
    private String ApptId;//预约id
    private String ProdItemId;
    private String Type;//类型
    private int SourceType;
    private String ProductName;// 项目名称
    private String Workhours;// 工时
    private String Price;// 价格
    private String Num;// 数量
    /**
     * NormalPrice, MediumPrice and TopPrice sit beside Price, but the class never picks among them
     * or copies one into Price; whichever value should apply is set by callers.
     */
    private String NormalPrice;
    private String MediumPrice;
    private String TopPrice;
    private String ObjId;

    private boolean CarGradeSetting;//是否设置车型车级

    public int getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getObjId() {
        return ObjId;
    }

    public void setObjId(String objId) {
        ObjId = objId;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getWorkhours() {
        return Workhours;
    }

    public void setWorkhours(String workhours) {
        Workhours = workhours;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getApptItemId() {
        return ApptItemId;
    }

    public void setApptItemId(String apptItemId) {
        ApptItemId = apptItemId;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getApptId() {
        return ApptId;
    }

    public void setApptId(String apptId) {
        ApptId = apptId;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getNormalPrice() {
        return NormalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        NormalPrice = normalPrice;
    }

    public String getMediumPrice() {
        return MediumPrice;
    }

    public void setMediumPrice(String mediumPrice) {
        MediumPrice = mediumPrice;
    }

    public String getTopPrice() {
        return TopPrice;
    }

    public void setTopPrice(String topPrice) {
        TopPrice = topPrice;
    }

    /**
     * Named with is rather than get because the field is a primitive boolean, which JavaBeans
     * introspection recognises for this prefix; it returns false until set.
     */
    public boolean isCarGradeSetting() {
        return CarGradeSetting;
    }

    public void setCarGradeSetting(boolean carGradeSetting) {
        CarGradeSetting = carGradeSetting;
    }
}
