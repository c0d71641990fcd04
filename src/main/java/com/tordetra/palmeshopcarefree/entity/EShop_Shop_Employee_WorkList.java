/*
 * Links one employee to one consumption detail as a serializable bean. Its only logic is that the
 * work id reads as the text "0" whenever it is unset.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class EShop_Shop_Employee_WorkList implements Serializable {
    /**
     * Fixed at 1, so Java deserialization keeps accepting older streams after field changes as
     * long as this stays the same.
     */
    private static final long serialVersionUID = 1L;

    private String WorkId;
    private String ConsumptionId;
    private String DetailId;
    private String Type;
    private String EmployeeId;


    public String getWorkId() {
        // A never-set or null WorkId reads back as "0", so callers cannot tell unset from an
        // explicit "0". An empty string is returned as is.
        if (WorkId == null) {
            return "0";
        } else {
            return WorkId;
        }
    }

    public void setWorkId(String workId) {
        WorkId = workId;
    }

    public String getConsumptionId() {
        return ConsumptionId;
    }

    public void setConsumptionId(String consumptionId) {
        ConsumptionId = consumptionId;
    }

    public String getDetailId() {
        return DetailId;
    }

    public void setDetailId(String detailId) {
        DetailId = detailId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.EmployeeId = employeeId;
    }


}
