/*
 * Describes one group-buy: a remaining-time stamp, the members still needed, the status, the
 * payment time and the list of joined members. Like its wrapper, it is not Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/**
 * 拼团状态
 */

public class ActivitySpellGroupInfo {
    /**
     * A long that is 0 when unset; no unit or clock is fixed here.
     */
    private long GroupEndTime_Stamp;//拼团剩余时间 ：付款后过1小时未成团系统执行退款
    /**
     * A count kept as text, so parse it before comparing it.
     */
    private String NeedNum_MemberJoin;//需要参与人数
    /**
     * Compare this as text against "1" or "2". An unset null matches neither.
     */
    private String PinTuanStuatus;//状态 (1已成团 2 等待中) ---当 前用户是否是团系:状态为2时-----点击立即参团
    private String PayTime;//状态为1时与status为2时同时 显示■剩余时间
    //状态为1时直接显示已成团
    private List<ActivitySpellGroupJionInfo> PinTuanJoinList;//拼团已参与成员


    public long getGroupEndTime_Stamp() {
        return GroupEndTime_Stamp;
    }

    public void setGroupEndTime_Stamp(long groupEndTime_Stamp) {
        GroupEndTime_Stamp = groupEndTime_Stamp;
    }

    public String getNeedNum_MemberJoin() {
        return NeedNum_MemberJoin;
    }

    public void setNeedNum_MemberJoin(String needNum_MemberJoin) {
        NeedNum_MemberJoin = needNum_MemberJoin;
    }

    public String getPinTuanStuatus() {
        return PinTuanStuatus;
    }

    public void setPinTuanStuatus(String pinTuanStuatus) {
        PinTuanStuatus = pinTuanStuatus;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public List<ActivitySpellGroupJionInfo> getPinTuanJoinList() {
        return PinTuanJoinList;
    }

    /**
     * Stores the given list reference without copying it; the list is null until set.
     */
    public void setPinTuanJoinList(List<ActivitySpellGroupJionInfo> pinTuanJoinList) {
        PinTuanJoinList = pinTuanJoinList;
    }
}
