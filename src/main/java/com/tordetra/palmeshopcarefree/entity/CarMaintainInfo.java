/*
 * Holds one car's maintenance settings as a plain mutable bean: the model, the purchase and
 * last-service times, the service cycle, which unit the cycle counts in, and three mileage/month
 * limit pairs. Each getter returns its field and each setter overwrites it, with no checks,
 * parsing or derived values. Any rule linking these fields lives with whoever fills them.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CarMaintainInfo {

	private String CarModel;// 车型
	/**
	 * Both times are kept as text and nothing here parses or validates them, so the format is
	 * whatever the caller stored.
	 */
	private String CarBuyTime;// 购车时间
	private int MaintainCyclet;// 保养周期
	private String lastShopTime;// 上次保养时间
	/**
	 * Any int is accepted, so a value outside the three listed codes is stored and returned
	 * unchanged.
	 */
	private int Kilometre;// 1:公里,2:个月,3:公里加月
	// 第一次最大里程
	private int LastMaxMileage;
	// 第一次最大月份
	private int LastMaxCyclet;
	// 第二次最大里程
	private int CurrentMaxMileage;
	// 第二次最大月份
	private int CurrentMaxCyclet;
	// 第三次最大里程
	private int NextMaxMileage;
	// 第三次最大月份
	private int NetxtMaxCyclet;

	public String getCarModel() {
		return CarModel;
	}

	public void setCarModel(String carModel) {
		CarModel = carModel;
	}

	public String getCarBuyTime() {
		return CarBuyTime;
	}

	public void setCarBuyTime(String carBuyTime) {
		CarBuyTime = carBuyTime;
	}

	public int getMaintainCyclet() {
		return MaintainCyclet;
	}

	public void setMaintainCyclet(int maintainCyclet) {
		MaintainCyclet = maintainCyclet;
	}

	public String getLastShopTime() {
		return lastShopTime;
	}

	public void setLastShopTime(String lastShopTime) {
		this.lastShopTime = lastShopTime;
	}

	public int getKilometre() {
		return Kilometre;
	}

	/**
	 * The setter stores the code as given, without any range check.
	 */
	public void setKilometre(int kilometre) {
		Kilometre = kilometre;
	}

	public int getLastMaxMileage() {
		return LastMaxMileage;
	}

	public void setLastMaxMileage(int lastMaxMileage) {
		LastMaxMileage = lastMaxMileage;
	}

	public int getLastMaxCyclet() {
		return LastMaxCyclet;
	}

	public void setLastMaxCyclet(int lastMaxCyclet) {
		LastMaxCyclet = lastMaxCyclet;
	}

	public int getCurrentMaxMileage() {
		return CurrentMaxMileage;
	}

	public void setCurrentMaxMileage(int currentMaxMileage) {
		CurrentMaxMileage = currentMaxMileage;
	}

	public int getCurrentMaxCyclet() {
		return CurrentMaxCyclet;
	}

	public void setCurrentMaxCyclet(int currentMaxCyclet) {
		CurrentMaxCyclet = currentMaxCyclet;
	}

	public int getNextMaxMileage() {
		return NextMaxMileage;
	}

	public void setNextMaxMileage(int nextMaxMileage) {
		NextMaxMileage = nextMaxMileage;
	}

	public int getNetxtMaxCyclet() {
		return NetxtMaxCyclet;
	}

	public void setNetxtMaxCyclet(int netxtMaxCyclet) {
		NetxtMaxCyclet = netxtMaxCyclet;
	}
}
