/*
 * Describes one check item of a template and the result recorded against it, as a Serializable
 * bean of String, boolean and int fields with plain getters and setters. The flags CheckMethod and
 * CheckNumber sit beside their text values CheckMethodValue and CheckNumberValue, and the boolean
 * CheckResult sits beside the int CheckResultValue. No accessor links the members of any pair, so
 * callers must keep each pair consistent themselves.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CarCheckModelItem implements Serializable {

    /**
     * This is the fixed serialization id, and changing it makes objects serialized under the old
     * value fail to read back.
     */
    private static final long serialVersionUID = 5518214764694713893L;

    private String ElementName;
    private String CarCheckItemId;
    /**
     * ParentId, like the other ids here, is a plain String, with no lookup or check that it refers
     * to an existing item.
     */
    private String ParentId;
    private String CarCheckItemName;
    private String Unit;

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getCarCheckItemId() {
        return CarCheckItemId;
    }

    public void setCarCheckItemId(String carCheckItemId) {
        CarCheckItemId = carCheckItemId;
    }

    public String getElementName() {
        return ElementName;
    }

    public void setElementName(String elementName) {
        ElementName = elementName;
    }

    public String getCarCheckItemName() {
        return CarCheckItemName;
    }

    public void setCarCheckItemName(String carCheckItemName) {
        CarCheckItemName = carCheckItemName;
    }

    public String getBigItemName() {
        return BigItemName;
    }

    public void setBigItemName(String bigItemName) {
        BigItemName = bigItemName;
    }

    private String BigItemName;
    private String Id;
    private String CarCheckModelId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCarCheckModelId() {
        return CarCheckModelId;
    }

    public void setCarCheckModelId(String carCheckModelId) {
        CarCheckModelId = carCheckModelId;
    }

    /**
     * Returns the stored flag, which is false until set because primitive boolean fields default
     * to false.
     */
    public boolean getCheckMethod() {
        return CheckMethod;
    }

    public void setCheckMethod(boolean checkMethod) {
        CheckMethod = checkMethod;
    }

    public boolean getCheckNumber() {
        return CheckNumber;
    }

    public void setCheckNumber(boolean checkNumber) {
        CheckNumber = checkNumber;
    }

    private boolean CheckMethod;
    private boolean CheckNumber;


    /**
     * CheckResult defaults to false and CheckResultValue to 0 until set. Nothing keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private String CarCheckElementId;
    private boolean CheckResult;
    /**
     * The number and method values, and the Standard below, are held as text, so a numeric reading
     * must be parsed before it can be compared with anything.
     */
    private String CheckNumberValue;
    private String CheckMethodValue;
    private String CheckMethodName;
    private String Standard;
    private int CheckResultValue;

    public String getCarCheckElementId() {
        return CarCheckElementId;
    }

    public void setCarCheckElementId(String carCheckElementId) {
        CarCheckElementId = carCheckElementId;
    }

    public boolean getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(boolean checkResult) {
        CheckResult = checkResult;
    }

    public String getCheckMethodName() {
        return CheckMethodName;
    }

    public void setCheckMethodName(String checkMethodName) {
        CheckMethodName = checkMethodName;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public int getCheckResultValue() {
        return CheckResultValue;
    }

    public void setCheckResultValue(int checkResultValue) {
        CheckResultValue = checkResultValue;
    }

    public String getCheckNumberValue() {
        return CheckNumberValue;
    }

    public void setCheckNumberValue(String checkNumberValue) {
        CheckNumberValue = checkNumberValue;
    }

    public String getCheckMethodValue() {
        return CheckMethodValue;
    }

    public void setCheckMethodValue(String checkMethodValue) {
        CheckMethodValue = checkMethodValue;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }
}
