/*
 * Bundles one AcitivityTotalInfo object with two lists of EmployeeAchievements. Both lists share
 * one element type, so only the setter that filled a list tells the two apart.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class CommissionEntity {
    /**
     * The field shares its name with its type. The getter's return type still resolves to the
     * class.
     */
    private AcitivityTotalInfo AcitivityTotalInfo;
    private List<EmployeeAchievements> EmployeeAchievementsList;
    /**
     * Null until set. The setters store the given list reference without copying it.
     */
    private List<EmployeeAchievements> EmployeePerformanceIncomeList;

    public AcitivityTotalInfo getAcitivityTotalInfo() {
        return AcitivityTotalInfo;
    }

    public void setAcitivityTotalInfo(AcitivityTotalInfo acitivityTotalInfo) {
        AcitivityTotalInfo = acitivityTotalInfo;
    }

    public List<EmployeeAchievements> getEmployeeAchievementsList() {
        return EmployeeAchievementsList;
    }

    public void setEmployeeAchievementsList(List<EmployeeAchievements> employeeAchievementsList) {
        EmployeeAchievementsList = employeeAchievementsList;
    }

    public List<EmployeeAchievements> getEmployeePerformanceIncomeList() {
        return EmployeePerformanceIncomeList;
    }

    public void setEmployeePerformanceIncomeList(List<EmployeeAchievements> employeePerformanceIncomeList) {
        EmployeePerformanceIncomeList = employeePerformanceIncomeList;
    }
}
