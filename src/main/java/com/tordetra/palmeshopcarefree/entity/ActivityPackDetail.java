/*
 * Describes one package line by name, description, count, working hours, prices, type and fitting
 * id, all through plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityPackDetail implements Serializable {
	private String PackDesc;
	private String PackName;
	/**
	 * PackNum is an int while Prices and WorkingHours are Strings, so a total needs parsing: 2
	 * packs at "50" give 100.
	 */
	private int PackNum;
	private String WorkingHours;
	private String Prices;
	/**
	 * The type is text, so compare it with "1" or "2" as a String. It is null when unset.
	 */
	private String PackType; //1是普通 2是险

	public String getPackDesc() {
		return PackDesc;
	}

	public void setPackDesc(String packDesc) {
		PackDesc = packDesc;
	}

	public String getPackName() {
		return PackName;
	}

	public void setPackName(String packName) {
		PackName = packName;
	}

	public int getPackNum() {
		return PackNum;
	}

	public void setPackNum(int packNum) {
		PackNum = packNum;
	}

	public String getWorkingHours() {
		return WorkingHours;
	}

	public void setWorkingHours(String workingHours) {
		WorkingHours = workingHours;
	}

	public String getPrices() {
		return Prices;
	}

	public void setPrices(String prices) {
		Prices = prices;
	}

	public String getPackType() {
		return PackType;
	}

	public void setPackType(String packType) {
		PackType = packType;
	}

	/**
	 * Declared below the accessors, but it is an ordinary instance field and is serialized like
	 * the rest.
	 */
	private String EshopFittingId;

	public String getEshopFittingId() {
		return EshopFittingId;
	}

	public void setEshopFittingId(String eshopFittingId) {
		EshopFittingId = eshopFittingId;
	}
}
