/*
 * Serializable category record whose fields are all strings with getters and setters, except
 * CarSeries, which can only be read, and the public isCheck selection flag. No field is derived
 * from another; each holds exactly what was set or loaded.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CarBrand implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored copies readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 594131773489990069L;

    /**
     * Public and primitive: it starts false, has no accessors, is set directly by list code, and
     * is serialized with the other fields because it is not transient.
     */
    public boolean isCheck;
    private String CarInfoCateId;
    /**
     * ParentId is a string like the other ids, so compare it with equals, not ==.
     */
    private String ParentId;
    private String CateName;
    private String CateCode;
    private String CateType;
    private String CreateId;
    private String CreateName;
    private String ImgPath;
    /**
     * Creation time is kept as text; nothing here parses or checks its format.
     */
    private String CreateTime;
    private String Remark;
    /**
     * SortNum is a string, so comparing it as text puts "10" before "9"; parse it first if numeric
     * order is needed.
     */
    private String SortNum;
    private String Status;
    /**
     * CarSeries has a getter but no setter in this class.
     */
    private String CarSeries;
    /**
     * SortLetters stays null until setSortLetters is called; nothing here computes it from
     * CateName.
     */
    private String SortLetters;

    public String getCarInfoCateId() {
        return CarInfoCateId;
    }

    public void setCarInfoCateId(String carInfoCateId) {
        CarInfoCateId = carInfoCateId;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    public String getCateCode() {
        return CateCode;
    }

    public void setCateCode(String cateCode) {
        CateCode = cateCode;
    }

    public String getCateType() {
        return CateType;
    }

    public void setCateType(String cateType) {
        CateType = cateType;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCarSeries() {
        return CarSeries;
    }

    public String getSortLetters() {
        return SortLetters;
    }

    public void setSortLetters(String sortLetters) {
        SortLetters = sortLetters;
    }
}
