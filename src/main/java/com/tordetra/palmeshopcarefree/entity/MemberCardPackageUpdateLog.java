/*
 * Read-only record of who made a member card package change and when, with its LogItem entries.
 * getLogs returns null if Logs was never filled.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class MemberCardPackageUpdateLog {

    private String CreateUser;
    private String CreateTime;
    private List<LogItem> Logs;

    public String getCreateUser() {
        return CreateUser;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public List<LogItem> getLogs() {
        return Logs;
    }
}
