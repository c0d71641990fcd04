/*
 * Write-only holder of four strings (domain name, main, base and other), each set separately; any
 * field left unset stays null.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CbbStateRequest {

    private String domainName;
    private String main;
    private String base;
    private String other;

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
