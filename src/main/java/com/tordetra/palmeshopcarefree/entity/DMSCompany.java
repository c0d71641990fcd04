/*
 * Holds one Text string that can only be read here.
 */
package com.tordetra.palmeshopcarefree.entity;

public class DMSCompany {

    private String Text;

    public String getText() {
        return Text;
    }
}
