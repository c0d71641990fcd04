/*
 * Holds an end-date string and an integer expiry flag, which defaults to 0, with plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

public class MarkeingInfo {
	private String EndDate;
	private int IsExpire;

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public int getIsExpire() {
		return IsExpire;
	}

	public void setIsExpire(int isExpire) {
		IsExpire = isExpire;
	}
}
