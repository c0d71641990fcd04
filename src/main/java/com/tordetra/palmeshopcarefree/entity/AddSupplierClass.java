/*
 * Pairs a CommonCateId with its CommonCateName; the setter parameters share the fields' names, so
 * each assignment uses this. to reach the field rather than the parameter.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddSupplierClass {
    private int CommonCateId;
    private String CommonCateName;

    public int getCommonCateId() {
        return CommonCateId;
    }

    public void setCommonCateId(int CommonCateId) {
        this.CommonCateId = CommonCateId;
    }

    public String getCommonCateName() {
        return CommonCateName;
    }

    public void setCommonCateName(String CommonCateName) {
        this.CommonCateName = CommonCateName;
    }
}
