/*
 * Holds two tag lists for activities, one for scenes and one for content, each a list of
 * AcTagName; the getters return the stored lists as they are, so either may be null when unset.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/**
 * 描述：活动的场景和内容分类
 */

public class AcTagEntity {

    private List<AcTagName> AcTemTagSceneList;//场景分类

    private List<AcTagName> AcTemTagContentList;//内容分类

    public List<AcTagName> getAcTemTagSceneList() {
        return AcTemTagSceneList;
    }

    public void setAcTemTagSceneList(List<AcTagName> acTemTagSceneList) {
        AcTemTagSceneList = acTemTagSceneList;
    }

    public List<AcTagName> getAcTemTagContentList() {
        return AcTemTagContentList;
    }

    public void setAcTemTagContentList(List<AcTagName> acTemTagContentList) {
        AcTemTagContentList = acTemTagContentList;
    }
}
