/*
 * Read-only holder of a nickname and a unionid; there are no setters, so both are filled from
 * outside.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetUserinfoResult {

    private String nickname;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }
}
