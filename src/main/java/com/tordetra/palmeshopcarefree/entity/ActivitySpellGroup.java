/*
 * Wraps a list of group-buy status entries. It does not implement Serializable, unlike most
 * sibling entities, so Java serialization cannot write it.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/**
 * 查询拼团状态
 */

public class ActivitySpellGroup {
    private List<ActivitySpellGroupInfo> infoList;

    public List<ActivitySpellGroupInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<ActivitySpellGroupInfo> infoList) {
        this.infoList = infoList;
    }
}
