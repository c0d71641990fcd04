/*
 * Pairs one list of ActivityListUser entries with a separate TotalCount; both are plain get/set
 * fields, and nothing ties TotalCount to the size of infoList.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class ActivityUser implements Serializable {
    private List<ActivityListUser> infoList;
    private int TotalCount;

    public List<ActivityListUser> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<ActivityListUser> infoList) {
        this.infoList = infoList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
}
