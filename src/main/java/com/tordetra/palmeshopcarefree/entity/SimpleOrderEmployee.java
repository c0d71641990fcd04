/*
 * Holds one employee's name, exposed read-only: no setter is declared.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SimpleOrderEmployee {

    private String EmployeeName;

    public String getEmployeeName() {
        return EmployeeName;
    }
}
