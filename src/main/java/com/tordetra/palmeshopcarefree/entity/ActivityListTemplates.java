/*
 * Holds one activity template's id, title, image, type and two participation counts, each with a
 * plain getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityListTemplates implements Serializable {
	/**
	 * This is 0 when unset, which is outside the listed type codes 1 to 7.
	 */
	private int AcType;//类型(1买赠 2快乐大转盘 3幸运刮刮刮 4免费座 5拼团 6抵押免费游 7欧乐家庭活动)
	/**
	 * Both counts here are int, unlike the String counts in the sibling entities, and they default
	 * to 0.
	 */
	private int CollectionCount;//成功领券人数
	private String ActivityTemplateId;
	private String AcTitle;
	private String AdUrl;
	private int UserNum; //活动模板参与总人次

	public int getAcType() {
		return AcType;
	}

	public void setAcType(int acType) {
		AcType = acType;
	}

	public int getCollectionCount() {
		return CollectionCount;
	}

	public void setCollectionCount(int collectionCount) {
		CollectionCount = collectionCount;
	}

	public String getActivityTemplateId() {
		return ActivityTemplateId;
	}

	public void setActivityTemplateId(String activityTemplateId) {
		ActivityTemplateId = activityTemplateId;
	}

	public String getAcTitle() {
		return AcTitle;
	}

	public void setAcTitle(String acTitle) {
		AcTitle = acTitle;
	}

	public String getAdUrl() {
		return AdUrl;
	}

	public void setAdUrl(String adUrl) {
		AdUrl = adUrl;
	}

	public int getUserNum() {
		return UserNum;
	}

	public void setUserNum(int userNum) {
		UserNum = userNum;
	}
}
