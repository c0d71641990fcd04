/*
 * Holds one element of a check order item as a serializable bean: its own id, the id of the item
 * it belongs to, and text for method, standard, name, result, remark and a count. Every value is a
 * string with a plain getter and setter and no checks, so each stays null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CheckOrderItemElement implements Serializable {
    private static final long serialVersionUID = 5150190925017649272L;
	private String Id;
    /**
     * Links the element to its parent item by id only. There is no object reference back to
     * CheckOrderItem.
     */
    private String CheckOrderItemId;
    private String Method;
    private String Standard;
    private String CarCheckElementId;
    private String Name;
    private String Result;
    private String Remark;
    private String CheckNumber; // 数量

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCheckOrderItemId() {
        return CheckOrderItemId;
    }

    public void setCheckOrderItemId(String checkOrderItemId) {
        CheckOrderItemId = checkOrderItemId;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public String getCarCheckElementId() {
        return CarCheckElementId;
    }

    public void setCarCheckElementId(String carCheckElementId) {
        CarCheckElementId = carCheckElementId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }


    /**
     * The count is kept as text, so a value such as "3" must be parsed before any arithmetic.
     */
    public String getCheckNumber() {
        return CheckNumber;
    }

    public void setCheckNumber(String checkNumber) {
        CheckNumber = checkNumber;
    }
}
