/*
 * Holds one category entry with its id, name, type, parent id, owning shop and company ids,
 * creator and creation time, plus a boolean selection flag. Accessors only read or write fields;
 * int fields default to 0, CreateTime to null and the flag to false.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * Type:供应商品相关
 */
public class SupplierCate implements Serializable {

    /**
     * Changing this serialization id stops previously serialized SupplierCate instances from being
     * read back.
     */
    private static final long serialVersionUID = -190416677308676030L;

    private int CommonCateId;
    private int ShopId;
    private int CreateId;
    private String CommonCateName;
    private String CreateTime;
    private int CommonCateType;
    /**
     * Under JavaBeans naming, isSelect() and setSelect(boolean) form a property called select
     * rather than isSelect, so anything mapping by bean properties sees that name.
     */
    private boolean isSelect;
    private int CompanyId;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * ParentID is stored as given, with no check that it refers to another entry.
     */
    private int ParentID;

    public int getCommonCateId() {
        return CommonCateId;
    }

    public void setCommonCateId(int commonCateId) {
        CommonCateId = commonCateId;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int createId) {
        CreateId = createId;
    }

    public String getCommonCateName() {
        return CommonCateName;
    }

    public void setCommonCateName(String commonCateName) {
        CommonCateName = commonCateName;
    }

    public int getCommonCateType() {
        return CommonCateType;
    }

    public void setCommonCateType(int commonCateType) {
        CommonCateType = commonCateType;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }
}
