/*
 * Carries one customer follow-up visit record and the plan for the next one, set and read through
 * plain accessors with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ReturnVisitRequest {
	private String ConsumerId; // 回访客户编号
	private String Content; // 回访内容
	private String ReviewEmployeeId; // 回访人员编号
	private String ReviewEmployee; // 回访人员
	private String ReviewTime; // 回访时间
	/**
	 * Mode and NextStatus are int, so unset ones read as 0 rather than null, and a caller cannot
	 * tell an unset value from an explicit 0.
	 */
	private int Mode; // 回访方式
	private int NextStatus; // 下次回访状态
	/**
	 * NextTime and NextContent are text, and nothing here ties them to the value of NextStatus.
	 */
	private String NextTime; // 下次回访时间
	private String NextContent; // 下次回访内容
	
	public String getConsumerId() {
		return ConsumerId;
	}
	public void setConsumerId(String consumerId) {
		ConsumerId = consumerId;
	}
	public String getReviewEmployeeId() {
		return ReviewEmployeeId;
	}
	public void setReviewEmployeeId(String reviewEmployeeId) {
		ReviewEmployeeId = reviewEmployeeId;
	}
	public String getReviewEmployee() {
		return ReviewEmployee;
	}
	public void setReviewEmployee(String reviewEmployee) {
		ReviewEmployee = reviewEmployee;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getReviewTime() {
		return ReviewTime;
	}
	public void setReviewTime(String reviewTime) {
		ReviewTime = reviewTime;
	}
	public int getMode() {
		return Mode;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	public int getNextStatus() {
		return NextStatus;
	}
	public void setNextStatus(int nextStatus) {
		NextStatus = nextStatus;
	}
	public String getNextTime() {
		return NextTime;
	}
	public void setNextTime(String nextTime) {
		NextTime = nextTime;
	}
	public String getNextContent() {
		return NextContent;
	}
	public void setNextContent(String nextContent) {
		NextContent = nextContent;
	}
	
}
