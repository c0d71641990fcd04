/*
 * Pairs a card item id with its end time, stored as a string down to the second.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ItemModel  {
    /**
     * 项目库管项目ID
     */
    private String CustCardItemId;
    /**
     * 到年月日时分秒
     */
    private String EndTime;

    public String getCustCardItemId() {
        return CustCardItemId;
    }

    public void setCustCardItemId(String custCardItemId) {
        CustCardItemId = custCardItemId;
    }

    /**
     * The end time is returned as stored, with no date parsing or format check.
     */
    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
