/*
 * Holds one activity's details as plain fields that are read and written through paired getters
 * and setters, with no logic or validation between them. Times are kept as strings and the two
 * limit switches as ints, so any parsing or range checks fall to the callers. The store list and
 * the store id string are separate fields that nothing here keeps in step.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class TencentActivitysDetail implements Serializable {

	/**
	 * Fixed serialization id, so copies written by Java serialization still read back after
	 * compatible class changes; changing it makes older serialized copies unreadable.
	 */
	private static final long serialVersionUID = 6290265846588226922L;

//	ActivityId	活动ID		
	private String ActivityId;
//	BeginTime	开始时间	
	private String BeginTime;
//	EndTime	结束时间	
	private String EndTime;
//	AcName	活动名称
	private String AcName;
//	AcInfo	活动描述	
	private String AcInfo;
//	AcContacts	活动联系人	
	private String AcContacts;		
	
	
//	IsValidityDayLimit	是否限制有效期限制	
	private int IsValidityDayLimit;
//	IsEnrollLimit	是否对参与人进行限制	
	private int IsEnrollLimit;
//	AdUrl	广告图片	
	private String AdUrl;
//	CardName	服务卡名称	
	private String CardName;
	
	
	
//	ValidityDay	有效期天数	
	private int ValidityDay;
//	LimitNum	单次购买限制
	private int LimitNum;
//	AcContactsMobile	活动联系人手机号码	
	private String AcContactsMobile;
//	SysPictureMaterialId	背景图样式Id(后台使用)	
	private String SysPictureMaterialId;
	/**
	 * Companion to SysPictureMaterialId, kept as a separate string with no check that the two
	 * belong together.
	 */
	private String SysPictureMaterialTypeId;	
//	StoreAddressIds	门店地址	
	private String StoreAddressIds;
	
	/**
	 * Holds whatever list the setter got and is null until set; it is not built from
	 * StoreAddressIds.
	 */
	private List<StoreAddress> StoreAddressList;
	
	private String StoreName;
	
	public String getActivityId() {
		return ActivityId;
	}
	public void setActivityId(String activityId) {
		ActivityId = activityId;
	}
	
	public String getAcName() {
		return AcName;
	}
	public void setAcName(String acName) {
		AcName = acName;
	}
	public String getBeginTime() {
		return BeginTime;
	}
	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	/**
	 * Returns the raw int flag; a fresh object holds 0, and nothing here limits it to any set of
	 * values.
	 */
	public int getIsValidityDayLimit() {
		return IsValidityDayLimit;
	}
	public void setIsValidityDayLimit(int isValidityDayLimit) {
		IsValidityDayLimit = isValidityDayLimit;
	}
	public int getValidityDay() {
		return ValidityDay;
	}
	public void setValidityDay(int validityDay) {
		ValidityDay = validityDay;
	}
	public String getAcInfo() {
		return AcInfo;
	}
	public void setAcInfo(String acInfo) {
		AcInfo = acInfo;
	}
	public String getCardName() {
		return CardName;
	}
	public void setCardName(String cardName) {
		CardName = cardName;
	}
	public int getIsEnrollLimit() {
		return IsEnrollLimit;
	}
	public void setIsEnrollLimit(int isEnrollLimit) {
		IsEnrollLimit = isEnrollLimit;
	}
	/**
	 * Per-purchase limit as given; 0 when never set, and nothing here ties it to IsEnrollLimit.
	 */
	public int getLimitNum() {
		return LimitNum;
	}
	public void setLimitNum(int limitNum) {
		LimitNum = limitNum;
	}
	
	public String getStoreAddressIds() {
		return StoreAddressIds;
	}
	public void setStoreAddressIds(String storeAddressIds) {
		StoreAddressIds = storeAddressIds;
	}
	public String getAcContacts() {
		return AcContacts;
	}
	public void setAcContacts(String acContacts) {
		AcContacts = acContacts;
	}
	public String getAcContactsMobile() {
		return AcContactsMobile;
	}
	public void setAcContactsMobile(String acContactsMobile) {
		AcContactsMobile = acContactsMobile;
	}
	public String getSysPictureMaterialId() {
		return SysPictureMaterialId;
	}
	public void setSysPictureMaterialId(String sysPictureMaterialId) {
		SysPictureMaterialId = sysPictureMaterialId;
	}
	public List<StoreAddress> getStoreAddressList() {
		return StoreAddressList;
	}
	public void setStoreAddressList(List<StoreAddress> storeAddressList) {
		StoreAddressList = storeAddressList;
	}
	public String getAdUrl() {
		return AdUrl;
	}
	public void setAdUrl(String adUrl) {
		AdUrl = adUrl;
	}
	public String getStoreName() {
		return StoreName;
	}
	public void setStoreName(String storeName) {
		StoreName = storeName;
	}
	public String getSysPictureMaterialTypeId() {
		return SysPictureMaterialTypeId;
	}
	public void setSysPictureMaterialTypeId(String sysPictureMaterialTypeId) {
		SysPictureMaterialTypeId = sysPictureMaterialTypeId;
	}
}
