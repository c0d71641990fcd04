/*
 * Describes one employee entry for an achievements-by-activity request, carrying a member id, an
 * int HasRole value and a Princom string.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmpAchievementsByActiveItem {
    private String MemID;
    /**
     * Primitive int, so an unset HasRole reads as 0, not null.
     */
    private int HasRole;
    private String Princom;

    public int getHasRole() {
        return HasRole;
    }

    public void setHasRole(int hasRole) {
        HasRole = hasRole;
    }

    public String getMemID() {
        return MemID;
    }

    public void setMemID(String memID) {
        MemID = memID;
    }

    public String getPrincom() {
        return Princom;
    }

    public void setPrincom(String princom) {
        Princom = princom;
    }
}
