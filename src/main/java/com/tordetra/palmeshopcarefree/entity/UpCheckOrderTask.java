/*
 * Pairs a check order id with the list of technicians assigned to it, both stored as given.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class UpCheckOrderTask {
	private String CheckOrderId;
	private List<CheckOrderOfObj> Technicians;
	public String getCheckOrderId() {
		return CheckOrderId;
	}
	public void setCheckOrderId(String checkOrderId) {
		CheckOrderId = checkOrderId;
	}
	/**
	 * Returns null until the setter runs.
	 */
	public List<CheckOrderOfObj> getTechnicians() {
		return Technicians;
	}
	public void setTechnicians(List<CheckOrderOfObj> technicians) {
		Technicians = technicians;
	}
}
