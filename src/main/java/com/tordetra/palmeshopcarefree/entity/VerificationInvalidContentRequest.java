/*
 * Wraps a single ActivityMemId string so it can be sent as one element of the ActivityMemId_List
 * in VerificationInvalidRequest.
 */
package com.tordetra.palmeshopcarefree.entity;

public class VerificationInvalidContentRequest {
    private String ActivityMemId;

    public String getActivityMemId() {
        return ActivityMemId;
    }

    public void setActivityMemId(String activityMemId) {
        ActivityMemId = activityMemId;
    }

}
