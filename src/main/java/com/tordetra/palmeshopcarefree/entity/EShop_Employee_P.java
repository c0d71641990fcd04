/*
 * Non-serializable employee entry like EShop_Employee, but with every field settable and an extra
 * SortLetters string.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EShop_Employee_P {

    /**
     * A public field with no accessor, so callers read and write it directly; it starts false.
     */
    public boolean isCheck;
    private String EmployeeId;
    private String EmployeeName;
    private String WorkerId;
    private String Status;
    /**
     * SortLetters is plain text set by the caller; nothing here derives it from EmployeeName, so
     * it stays null until set.
     */
    private String SortLetters;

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

    public void setWorkerId(String workerId) {
        WorkerId = workerId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSortLetters() {
        return SortLetters;
    }

    public void setSortLetters(String sortLetters) {
        SortLetters = sortLetters;
    }
}
