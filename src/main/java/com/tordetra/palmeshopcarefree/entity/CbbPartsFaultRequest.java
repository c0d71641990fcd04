/*
 * Write-only pair of a domain name and an id; unset fields stay null.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CbbPartsFaultRequest {

    private String domainName;
    private String id;

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
