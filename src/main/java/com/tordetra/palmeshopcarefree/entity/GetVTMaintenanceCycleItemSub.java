/*
 * Bundles five string parameters, including a VIN and an item code, each with a plain getter and
 * setter and no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetVTMaintenanceCycleItemSub {
	/**
	 * Flags such as this one and IsShowDetail are Strings, so their accepted values are not
	 * enforced here.
	 */
	private String IsContainDetail;
	public String getIsContainDetail() {
		return IsContainDetail;
	}
	public void setIsContainDetail(String isContainDetail) {
		IsContainDetail = isContainDetail;
	}
	/**
     * 传空
     */
    private String Vin;
	public String getVin() {
		return Vin;
	}
	public void setVin(String vin) {
		Vin = vin;
	}
    private String CType;
	public String getCType() {
		return CType;
	}
	public void setCType(String cType) {
		CType = cType;
	}
	/**
     * 维护类型统一 标准保养（定检）：1001 ，上路：1002,出保：1005
     */
    private String ItemCode;
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		// Stores any string, so a code outside the documented ones passes through unchanged.
		ItemCode = itemCode;
	}
    private String IsShowDetail;
	public String getIsShowDetail() {
		return IsShowDetail;
	}
	public void setIsShowDetail(String isShowDetail) {
		IsShowDetail = isShowDetail;
	}
	
}
