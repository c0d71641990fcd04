/*
 * Holds a ToVoidTime string alongside ToVoidActList, a list of VerificationInvalidContentEntity
 * rows that each carry their own ToVoidTime as well.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class VerificationInvalidResult {
    private String ToVoidTime;
    /**
     * When unset, this list is null rather than empty, so callers iterating it must check for null
     * first.
     */
    private List<VerificationInvalidContentEntity> ToVoidActList;

    public String getToVoidTime() {
        return ToVoidTime;
    }

    public void setToVoidTime(String toVoidTime) {
        ToVoidTime = toVoidTime;
    }

    public List<VerificationInvalidContentEntity> getToVoidActList() {
        return ToVoidActList;
    }

    public void setToVoidActList(List<VerificationInvalidContentEntity> toVoidActList) {
        ToVoidActList = toVoidActList;
    }
}
