/*
 * Holds store details for saving through plain accessors: contact mobile, city, address, name,
 * shop code, platform type, a token and a list of store images.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class SaveStoreInfo {
	private String ContractMobile;
	private String LocationCity;
	private String StoreAddress;
	private String Token;
	private String PlatformType;
	private String ShopCode;
	private String StoreName;
	/**
	 * The field and its element type share the name StoreImgUrl, and in List<StoreImgUrl> the bare
	 * name is read as the type.
	 */
	private List<StoreImgUrl> StoreImgUrl;
	
	/**
	 * Creates and stores an empty ArrayList on first read when the list is null, so callers can
	 * add entries directly and get the same list on later calls. Setting null makes the next read
	 * build a new one.
	 */
	public List<StoreImgUrl> getStoreImgUrl() {
		if(StoreImgUrl==null)
		{
			StoreImgUrl=new ArrayList<>();
		}
		return StoreImgUrl;
	}
	
	public void setStoreImgUrl(List<StoreImgUrl> storeImgUrl) {
		StoreImgUrl = storeImgUrl;
	}
	
	public String getStoreName() {
		return StoreName;
	}
	
	public void setStoreName(String storeName) {
		StoreName = storeName;
	}
	
	public String getContractMobile() {
		return ContractMobile;
	}
	
	public void setContractMobile(String contractMobile) {
		ContractMobile = contractMobile;
	}
	
	public String getLocationCity() {
		return LocationCity;
	}
	
	public void setLocationCity(String locationCity) {
		LocationCity = locationCity;
	}
	
	public String getStoreAddress() {
		return StoreAddress;
	}
	
	public void setStoreAddress(String storeAddress) {
		StoreAddress = storeAddress;
	}
	
	public String getToken() {
		return Token;
	}
	
	public void setToken(String token) {
		Token = token;
	}
	
	public String getPlatformType() {
		return PlatformType;
	}
	
	public void setPlatformType(String platformType) {
		PlatformType = platformType;
	}
	
	public String getShopCode() {
		return ShopCode;
	}
	
	public void setShopCode(String shopCode) {
		ShopCode = shopCode;
	}
}
