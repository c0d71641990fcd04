/*
 * Request body for adding a price inquiry: details of the asking customer and contact, tax
 * settings, a callback URL, a subordinate shop code and the list of product lines. It holds data
 * only, with plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class InquiryAddRequest {
	private String PriceQueryCustomerName; //询价客户名称
	private String PriceQueryPerson; //询价人姓名
	private String PriceQueryPhone; //询价人电话
	private String CustomerName; //客户名称
	private String CustomerDMSCode; //客户Code
	private String CallBackURL; //回调URL地址
	/**
	 * Tax-inclusion flag stored as an int, not a boolean.
	 */
	private int IsTax; //是否含税
	/**
	 * Int field, so only whole-number rates fit; a fractional rate would need a different type.
	 */
	private int TaxRate; //税率
	// 报价车零件信息 此处必须集合
	private List<InquiryListRequest> PriceQueryOrderProduct;
	private String SubordinateShopCode;


	public String getSubordinateShopCode() {
		return SubordinateShopCode;
	}

	public void setSubordinateShopCode(String subordinateShopCode) {
		SubordinateShopCode = subordinateShopCode;
	}

	public String getCallBackURL() {
		return CallBackURL;
	}

	public void setCallBackURL(String callBackURL) {
		CallBackURL = callBackURL;
	}

	public int getIsTax() {
		return IsTax;
	}
	public void setIsTax(int isTax) {
		IsTax = isTax;
	}
	public int getTaxRate() {
		return TaxRate;
	}
	public void setTaxRate(int taxRate) {
		TaxRate = taxRate;
	}

	public String getPriceQueryCustomerName() {
		return PriceQueryCustomerName;
	}
	public void setPriceQueryCustomerName(String priceQueryCustomerName) {
		PriceQueryCustomerName = priceQueryCustomerName;
	}
	public String getPriceQueryPerson() {
		return PriceQueryPerson;
	}
	public void setPriceQueryPerson(String priceQueryPerson) {
		PriceQueryPerson = priceQueryPerson;
	}
	public String getPriceQueryPhone() {
		return PriceQueryPhone;
	}
	public void setPriceQueryPhone(String priceQueryPhone) {
		PriceQueryPhone = priceQueryPhone;
	}
	public String getCustomerName() {
		return CustomerName;
	}
	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}
	public String getCustomerDMSCode() {
		return CustomerDMSCode;
	}
	public void setCustomerDMSCode(String customerDMSCode) {
		CustomerDMSCode = customerDMSCode;
	}
	/**
	 * Returns the stored list itself, so changes made through it show up in this request.
	 */
	public List<InquiryListRequest> getPriceQueryOrderProduct() {
		return PriceQueryOrderProduct;
	}
	public void setPriceQueryOrderProduct(
			List<InquiryListRequest> priceQueryOrderProduct) {
		PriceQueryOrderProduct = priceQueryOrderProduct;
	}
}
