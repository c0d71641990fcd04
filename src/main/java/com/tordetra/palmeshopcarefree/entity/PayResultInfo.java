/*
 * Carries a payment result's Status as a String, with a getter only.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PayResultInfo {

    private String Status;

    public String getStatus() {
        return Status;
    }
}
