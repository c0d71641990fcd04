/*
 * Carries an insurance company's name, with a getter but no setter.
 */
package com.tordetra.palmeshopcarefree.entity;

public class InsuranceCompany {

    private String InsuranceCompanyName;

    public String getInsuranceCompanyName() {
        return InsuranceCompanyName;
    }
}
