/*
 * Groups what a preview of one activity shows into a mutable bean with plain getters and setters:
 * introduction entries, the activity info, other store info, the pack detail list and a total
 * price string. Nothing is computed here, and TotalProjectPrice is stored exactly as given rather
 * than derived from the pack details.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class SecondsKillPreview implements Serializable {

    private List<ActivityIntroduce> AcInfoList;
    /**
     * Three fields share their simple names with their own types, so the accessors use fully
     * qualified type names to refer to the classes explicitly.
     */
    private ActivityInfo ActivityInfo;
    private StoreOtherInfo StoreOtherInfo;
    private List<ActivityPackDetail> ActivityPackDetail;
    private String TotalProjectPrice;

    public List<com.tordetra.palmeshopcarefree.entity.ActivityIntroduce> getAcInfoList() {
        return AcInfoList;
    }

    public void setAcInfoList(List<com.tordetra.palmeshopcarefree.entity.ActivityIntroduce> acInfoList) {
        AcInfoList = acInfoList;
    }

    public com.tordetra.palmeshopcarefree.entity.ActivityInfo getActivityInfo() {
        return ActivityInfo;
    }

    public void setActivityInfo(com.tordetra.palmeshopcarefree.entity.ActivityInfo activityInfo) {
        ActivityInfo = activityInfo;
    }

    public com.tordetra.palmeshopcarefree.entity.StoreOtherInfo getStoreOtherInfo() {
        return StoreOtherInfo;
    }

    public void setStoreOtherInfo(com.tordetra.palmeshopcarefree.entity.StoreOtherInfo storeOtherInfo) {
        StoreOtherInfo = storeOtherInfo;
    }

    public List<com.tordetra.palmeshopcarefree.entity.ActivityPackDetail> getActivityPackDetail() {
        return ActivityPackDetail;
    }

    public void setActivityPackDetail(List<com.tordetra.palmeshopcarefree.entity.ActivityPackDetail> activityPackDetail) {
        ActivityPackDetail = activityPackDetail;
    }

    public String getTotalProjectPrice() {
        return TotalProjectPrice;
    }

    public void setTotalProjectPrice(String totalProjectPrice) {
        TotalProjectPrice = totalProjectPrice;
    }
}
