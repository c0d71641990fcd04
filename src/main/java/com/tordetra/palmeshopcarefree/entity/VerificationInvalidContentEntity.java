/*
 * Holds one row of the list that VerificationInvalidResult carries, pairing names with a
 * ToVoidTime and an ActivityMemId. That ActivityMemId is the same kind of field
 * VerificationInvalidContentRequest wraps. All values are plain fields behind direct getters and
 * setters, with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class VerificationInvalidContentEntity {
    private String NickName;
    private String MemName;
    /**
     * IsStoreMem is an int rather than a boolean, so an unset instance reads 0, and the meaning of
     * other values is left to callers.
     */
    private int IsStoreMem;
    private String AcName;
    private String ToVoidTime;
    private String ActivityMemId;
    private String CarerMobile;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getMemName() {
        return MemName;
    }

    public void setMemName(String memName) {
        MemName = memName;
    }

    public int getIsStoreMem() {
        return IsStoreMem;
    }

    public void setIsStoreMem(int isStoreMem) {
        IsStoreMem = isStoreMem;
    }

    public String getAcName() {
        return AcName;
    }

    public void setAcName(String acName) {
        AcName = acName;
    }

    public String getToVoidTime() {
        return ToVoidTime;
    }

    public void setToVoidTime(String toVoidTime) {
        ToVoidTime = toVoidTime;
    }

    public String getActivityMemId() {
        return ActivityMemId;
    }

    public void setActivityMemId(String activityMemId) {
        ActivityMemId = activityMemId;
    }

    public String getCarerMobile() {
        return CarerMobile;
    }

    public void setCarerMobile(String carerMobile) {
        CarerMobile = carerMobile;
    }
}
