/*
 * Summarizes how a pushed coupon was taken up: counts of uses, receipts and views as Strings, plus
 * one list of CouponReceivedList rows for each of those three groups. Accessors only store and
 * return the references they are given.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class CouponReceived implements Serializable {
    /**
     * Counts are text, and nothing ties them to the sizes of the lists below; a list may still be
     * null while its count is set.
     */
    private String UsedCount;//已使用张数
    private String ReceivedCount;//接受推送张数
    private String ViewsCount;//浏览推送人数
    /**
     * All three lists share one row type, so the row's GetDate and CreateTime carry meaning only
     * for the group the row sits in.
     */
    private List<CouponReceivedList> ViewsList;//浏览推送集合
    private List<CouponReceivedList> ReceivedList;//接受推送集合
    private List<CouponReceivedList> UsedList;//已使用集合

    public String getUsedCount() {
        return UsedCount;
    }

    public void setUsedCount(String usedCount) {
        UsedCount = usedCount;
    }

    public String getReceivedCount() {
        return ReceivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        ReceivedCount = receivedCount;
    }

    public String getViewsCount() {
        return ViewsCount;
    }

    public void setViewsCount(String viewsCount) {
        ViewsCount = viewsCount;
    }

    public List<CouponReceivedList> getViewsList() {
        return ViewsList;
    }

    public void setViewsList(List<CouponReceivedList> viewsList) {
        ViewsList = viewsList;
    }

    public List<CouponReceivedList> getReceivedList() {
        return ReceivedList;
    }

    public void setReceivedList(List<CouponReceivedList> receivedList) {
        ReceivedList = receivedList;
    }

    public List<CouponReceivedList> getUsedList() {
        return UsedList;
    }

    public void setUsedList(List<CouponReceivedList> usedList) {
        UsedList = usedList;
    }
}
