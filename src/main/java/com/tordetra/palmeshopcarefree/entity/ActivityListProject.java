/*
 * Holds one service item with its waiting-to-use and sold counts. Both counts are Strings, so
 * callers parse them and must handle null or non-numeric text.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityListProject implements Serializable {
	private String GiftName;//服务项目
	private String WaitUseNum;//待使用数量
	private String SoldNum;//已售数量

	public String getGiftName() {
		return GiftName;
	}

	public void setGiftName(String giftName) {
		GiftName = giftName;
	}

	public String getWaitUseNum() {
		return WaitUseNum;
	}

	public void setWaitUseNum(String waitUseNum) {
		WaitUseNum = waitUseNum;
	}

	public String getSoldNum() {
		return SoldNum;
	}

	public void setSoldNum(String soldNum) {
		SoldNum = soldNum;
	}
}
