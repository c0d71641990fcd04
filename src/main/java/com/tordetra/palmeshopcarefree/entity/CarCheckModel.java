/*
 * Holds one check template's header values as String fields together with its list of ModelItems,
 * exposed through plain getters and setters. Nothing is derived or validated, so each getter
 * returns exactly what was last set, or null. Unlike Car and CarCheckModelItem, it does not
 * implement Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/**
 * 模板
 */
public class CarCheckModel {

    /**
     * The explicit no-argument constructor leaves every field null, and callers fill the object
     * through the setters.
     */
    public CarCheckModel() {
    }

    /**
     * Counts such as UseCount and the later CheckCount are kept as Strings, so callers must parse
     * them before comparing or adding them.
     */
    private String ModelName;
    private String Identify;
    private String ModelType;
    private String Status;
    private String UseCount;

    public String getCheckCount() {
        return CheckCount;
    }

    public void setCheckCount(String checkCount) {
        CheckCount = checkCount;
    }

    private String CheckCount;
    private String Remark;
    private String CompanyId;
    private String ShopId;
    private String ShopName;
    private String CreateId;
    private String CreateName;
    private String CarCheckModelId;
    private String CreateTime;

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCarCheckModelId() {
        return CarCheckModelId;
    }

    public void setCarCheckModelId(String carCheckModelId) {
        CarCheckModelId = carCheckModelId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getModelType() {
        return ModelType;
    }

    public void setModelType(String modelType) {
        ModelType = modelType;
    }

    public String getUseCount() {
        return UseCount;
    }

    public void setUseCount(String useCount) {
        UseCount = useCount;
    }

    public String getIdentify() {
        return Identify;
    }

    public void setIdentify(String identify) {
        Identify = identify;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Returns the stored list directly with no empty-list fallback. It is null until setModelItems
     * is called, and changes made to the returned list change this model's own list.
     */
    public List<ModelItems> getModelItems() {
        return modelItems;
    }

    public void setModelItems(List<ModelItems> modelItems) {
        this.modelItems = modelItems;
    }

    private List<ModelItems> modelItems;
}
