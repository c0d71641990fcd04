/*
 * Holds one item of a car check in a form that Java serialization can save and restore: text
 * fields for its identity, result, remark, advice and next-maintenance values, three boolean
 * flags, a list of sub-elements and a list of pictures. Every accessor reads or writes one field
 * directly with no checks, so strings and lists stay null and flags stay false until a setter
 * runs.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because serialVersionUID is fixed, adding or removing fields keeps earlier serialized instances
 * readable, with missing fields taking defaults, but changing a field's type breaks reading them.
 * Elements and picList are serialized together with their contents, so their element objects must
 * be Serializable whenever those lists hold any.
 */
public class ModelItems implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 925070166064420948L;

    private String ParentId;
    private String CarCheckItemId;
    private String ItemName;
    private String Results;
    private String Remark;
    private boolean Status;
    private boolean IsChecked; // 子选项是否选中具体参数值
    private boolean isWillCheck; // 子选项是否选中未提交
    private boolean ResultsImage;
    private String CheckAdvice;
    private List<CarCheckModelItem> Elements;

    private List<ImageOfObj> picList;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this item; getElements behaves the same way.
     */
    public List<ImageOfObj> getPicList() {
        return picList;
    }

    public void setPicList(List<ImageOfObj> picList) {
        this.picList = picList;
    }

    public String getResults() {
        return Results;
    }

    public void setResults(String results) {
        Results = results;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }

    public String getCheckAdvice() {
        return CheckAdvice;
    }

    public void setCheckAdvice(String checkAdvice) {
        CheckAdvice = checkAdvice;
    }

    public String getNextMaintainTime() {
        return NextMaintainTime;
    }

    public void setNextMaintainTime(String nextMaintainTime) {
        NextMaintainTime = nextMaintainTime;
    }

    public String getNextMileage() {
        return NextMileage;
    }

    public void setNextMileage(String nextMileage) {
        NextMileage = nextMileage;
    }

    private String ErrorDescription;
    private String NextMaintainTime;
    private String NextMileage;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public boolean isResultsImage() {
        return ResultsImage;
    }

    public void setResultsImage(boolean resultsImage) {
        ResultsImage = resultsImage;
    }

    public String getCarCheckItemId() {

        return CarCheckItemId;
    }

    public void setCarCheckItemId(String carCheckItemId) {
        CarCheckItemId = carCheckItemId;
    }

    /**
     * Reads IsChecked only; setChecked leaves isWillCheck alone, so the two flags can be set in
     * any combination.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public List<CarCheckModelItem> getElements() {
        return Elements;
    }

    public void setElements(List<CarCheckModelItem> elements) {
        Elements = elements;
    }

    public boolean isWillCheck() {
        return isWillCheck;
    }

    public void setWillCheck(boolean willCheck) {
        isWillCheck = willCheck;
    }
}
