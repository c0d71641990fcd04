/*
 * Pairs a check order item id with a check item id as two plain string properties. Unlike its
 * neighbours, it is not Serializable and holds no other state.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CheckOrderItemImageUtil {
	private String CheckOrderItemId;

	public String getCheckOrderItemId() {
		return CheckOrderItemId;
	}

	public void setCheckOrderItemId(String checkOrderItemId) {
		CheckOrderItemId = checkOrderItemId;
	}

	public String getCarCheckItemId() {
		return CarCheckItemId;
	}

	public void setCarCheckItemId(String carCheckItemId) {
		CarCheckItemId = carCheckItemId;
	}

	private String CarCheckItemId ;
}
