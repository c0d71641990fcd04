/*
 * Serializable record for an account label: its id, owning shop and company, creator, name,
 * remark, status, type and two flags, default and selected. All accessors store and return values
 * directly, with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class AccountLabel implements Serializable {

	/**
	 * Changing this value makes previously serialized labels fail to deserialize.
	 */
	private static final long serialVersionUID = 1814432511148216756L;
	
	private int AccountLabelId;
	
	/**
	 * Kept as text; no parsing or format check is done here.
	 */
	private String CreateTime;
	
	private int CreateId;
	
	private int ShopId;
	
	private int CompanyId;
	
	private String AccountLabelName;
	
	private String Remark;
	
	/**
	 * Status and AccountLabelType are plain ints that start at 0 and are not interpreted in this
	 * class.
	 */
	private int Status;
	
	/**
	 * IsDefault and IsSelected are independent flags; setting one does not change the other.
	 */
	private boolean IsDefault;
	
	private boolean IsSelected;
	
	private int AccountLabelType;
	
	public int getAccountLabelId() {
		return AccountLabelId;
	}

	public void setAccountLabelId(int accountLabelId) {
		AccountLabelId = accountLabelId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public int getCreateId() {
		return CreateId;
	}

	public void setCreateId(int createId) {
		CreateId = createId;
	}

	public int getShopId() {
		return ShopId;
	}

	public void setShopId(int shopId) {
		ShopId = shopId;
	}

	public int getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}

	public String getAccountLabelName() {
		return AccountLabelName;
	}

	public void setAccountLabelName(String accountLabelName) {
		AccountLabelName = accountLabelName;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public boolean getIsDefault() {
		return IsDefault;
	}

	public void setIsDefault(boolean isDefault) {
		IsDefault = isDefault;
	}

	public boolean getIsSelected() {
		return IsSelected;
	}

	public void setIsSelected(boolean isSelected) {
		IsSelected = isSelected;
	}

	public int getAccountLabelType() {
		return AccountLabelType;
	}

	public void setAccountLabelType(int accountLabelType) {
		AccountLabelType = accountLabelType;
	}
}
