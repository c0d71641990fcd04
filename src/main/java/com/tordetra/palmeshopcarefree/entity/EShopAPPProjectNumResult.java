/*
 * Result bean pairing the ObjIds text with an int SurplusNum. SurplusNum reads 0 if it was never
 * filled, which looks the same as a count of zero remaining.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EShopAPPProjectNumResult {

    /**
     * ObjIds  顾客自动提取服务Id
     * SurplusNum 剩余核销次数
     */


    private String ObjIds;
    private int SurplusNum;

    public String getObjIds() {
        return ObjIds;
    }

    public void setObjIds(String objIds) {
        ObjIds = objIds;
    }

    public int getSurplusNum() {
        return SurplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        SurplusNum = surplusNum;
    }
}
