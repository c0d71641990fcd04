/*
 * Write-only request holder of six strings, each set through its own setter and never read back
 * here; unlike most classes in this package, its fields are lower camel case.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CbbInfoRequest {

    private String partner;
    private String domainName;
    private String words;
    private String base;
    private String state;
    /**
     * Any field left unset stays null.
     */
    private String other;

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
