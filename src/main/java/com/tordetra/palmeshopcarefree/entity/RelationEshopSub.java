/*
 * Groups the data for relating a shop account: a token, a real name, the shop name, a DMS code and
 * a province, city, district and detailed address. It is a plain bean with paired accessors that
 * only assign and return, and it does not implement Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

public class RelationEshopSub {

	private String AccountCentreToken;
	private String TrueName;
	private String ShopName;
	private String DMSCode;
	private String Province;
	private String City;
	private String Dist;
	/**
	 * Its accessors keep the underscore, as getAdd_Detail and setAdd_Detail.
	 */
	private String Add_Detail;
	
	public String getAccountCentreToken() {
		return AccountCentreToken;
	}
	public void setAccountCentreToken(String accountCentreToken) {
		AccountCentreToken = accountCentreToken;
	}
	public String getTrueName() {
		return TrueName;
	}
	public void setTrueName(String trueName) {
		TrueName = trueName;
	}
	public String getShopName() {
		return ShopName;
	}
	public void setShopName(String shopName) {
		ShopName = shopName;
	}
	public String getDMSCode() {
		return DMSCode;
	}
	public void setDMSCode(String dMSCode) {
		DMSCode = dMSCode;
	}
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getDist() {
		return Dist;
	}
	public void setDist(String dist) {
		Dist = dist;
	}
	public String getAdd_Detail() {
		return Add_Detail;
	}
	public void setAdd_Detail(String add_Detail) {
		Add_Detail = add_Detail;
	}

}
