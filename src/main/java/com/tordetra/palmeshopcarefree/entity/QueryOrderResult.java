/*
 * Carries an order query's Status as a String, with a getter only.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryOrderResult {

    private String Status;

    public String getStatus() {
        return Status;
    }
}
