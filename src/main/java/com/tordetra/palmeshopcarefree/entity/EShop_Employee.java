/*
 * Serializable employee entry whose id and name can be set, whose worker id and status can only be
 * read, and which has a selection flag.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class EShop_Employee implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized entries readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 3130463264617691240L;

    /**
     * Public and also set through setCheck; both routes change the same field, it starts false,
     * and it is serialized with the rest because it is not transient.
     */
    public boolean isCheck;
    private String EmployeeId;
    private String EmployeeName;
    private String WorkerId;
    private String Status;

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getWorkerId() {
        return WorkerId;
    }

    public String getStatus() {
        return Status;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
