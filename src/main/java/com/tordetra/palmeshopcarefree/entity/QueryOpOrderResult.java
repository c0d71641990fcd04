/*
 * Carries an order query's trans_status as an int, with a getter only; it reads 0 if unset.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryOpOrderResult {

    private int trans_status;

    public int getTrans_status() {
        return trans_status;
    }
}
