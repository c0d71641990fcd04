/*
 * Carries three int counters with plain accessors, each starting at 0. The OrderCount setter takes
 * a parameter named salesOrderCount and stores it in OrderCount.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CheckOrderStatistics {
	public int getCheckOrderCount() {
		return CheckOrderCount;
	}
	public void setCheckOrderCount(int checkOrderCount) {
		CheckOrderCount = checkOrderCount;
	}
	public int getBadCount() {
		return BadCount;
	}
	public void setBadCount(int badCount) {
		BadCount = badCount;
	}
	public int getOrderCount() {
		return OrderCount;
	}
	public void setOrderCount(int salesOrderCount) {
		OrderCount = salesOrderCount;
	}
	private int CheckOrderCount;
	private int BadCount;
	private int OrderCount;
}
