/*
 * Groups three values, a list and two nested data objects, each exposed only through a getter; any
 * that was never set returns null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ActivityBean {

    private List<ActivityListBean> ActivityList;
    private ActivityStatistics ActivityStatisticsData;
    private TencentActiveData TencentActivitysData;

    public List<ActivityListBean> getActivityList() {
        return ActivityList;
    }

    public ActivityStatistics getActivityStatisticsData() {
        return ActivityStatisticsData;
    }

    public TencentActiveData getTencentActivitysData() {
        return TencentActivitysData;
    }
}
