/*
 * Serializable holder that pairs a Mid and a mobile number with a list of JoinListDetail entries;
 * the list getter returns the stored list itself, so a caller's edits to it change this object.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class JoinDetail implements Serializable {

    private String Mid;
    private String Mobile;
    private List<JoinListDetail> MemJoinActivityInfo;

    public String getMid() {
        return Mid;
    }

    public void setMid(String mid) {
        Mid = mid;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public List<JoinListDetail> getMemJoinActivityInfo() {
        return MemJoinActivityInfo;
    }

    public void setMemJoinActivityInfo(List<JoinListDetail> memJoinActivityInfo) {
        MemJoinActivityInfo = memJoinActivityInfo;
    }

}
