/*
 * Insurance state for a shop: whether the user may buy insurance, whether the shop has it, and its
 * start, end and last renewal dates as strings.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class InsureByShopCode implements Serializable {
	private static final long serialVersionUID = 47689758977119786L;
	private boolean IsInsurePower;//：用户是否有购买保险权限
	private boolean IsHasInsure;//：门店是否有购买保险：true 有购买；false无购买
	/**
	 * According to the field comments, the start and end dates only apply when IsHasInsure is
	 * true; the class does not enforce this.
	 */
	private String StartDate;//：有购买时，保险的开始日期
	private String EndDate;//：有购买时保险的结束日期
	private String RenewalDate;//：续保的最后日期
	/**
	 * Boolean accessors drop the Is prefix of the field: isInsurePower/setInsurePower and
	 * isHasInsure/setHasInsure.
	 */
	public boolean isInsurePower() {
		return IsInsurePower;
	}
	public void setInsurePower(boolean isInsurePower) {
		IsInsurePower = isInsurePower;
	}
	public boolean isHasInsure() {
		return IsHasInsure;
	}
	public void setHasInsure(boolean isHasInsure) {
		IsHasInsure = isHasInsure;
	}
	public String getStartDate() {
		return StartDate;
	}
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getRenewalDate() {
		return RenewalDate;
	}
	public void setRenewalDate(String renewalDate) {
		RenewalDate = renewalDate;
	}
	
}
