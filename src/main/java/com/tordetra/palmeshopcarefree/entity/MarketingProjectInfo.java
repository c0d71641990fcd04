/*
 * Serializable holder for one marketing package offer: title, sale price, discount text, promotion
 * description and type, a purchase date split into year, month and day strings, and a per-day
 * price, with plain accessors that neither convert nor check values.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class MarketingProjectInfo implements Serializable {
	/**
	 * Kept fixed so stored serialized offers stay readable when fields change.
	 */
	private static final long serialVersionUID = -6770621142992453619L;
	private String TypeId;
	private String Title;// 套餐名称
	private String SalePrice;// 价格
	private String DiscountPrice;//折扣率 例如:9折
	private String SalesDes;// 优惠活动
	/**
	 * SaleType is an int and reads 0 until set, while the other fields read null.
	 */
	private int SaleType;// 优惠活动
	/**
	 * The three date parts are kept separately; nothing here joins them or checks them as a valid
	 * date.
	 */
	private String BuyYear;//购买年
	private String BuyMonth;//购买月
	private String BuyDay;//购买日
	private String OneDayPrice;//每日价格

	public String getTypeId() {
		return TypeId;
	}

	public void setTypeId(String typeId) {
		TypeId = typeId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getSalePrice() {
		return SalePrice;
	}

	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}

	public String getSalesDes() {
		return SalesDes;
	}

	public void setSalesDes(String salesDes) {
		SalesDes = salesDes;
	}

	public String getDiscountPrice() {
		return DiscountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		DiscountPrice = discountPrice;
	}

	public int getSaleType() {
		return SaleType;
	}

	public void setSaleType(int saleType) {
		SaleType = saleType;
	}

	public String getBuyYear() {
		return BuyYear;
	}

	public void setBuyYear(String buyYear) {
		BuyYear = buyYear;
	}

	public String getBuyMonth() {
		return BuyMonth;
	}

	public void setBuyMonth(String buyMonth) {
		BuyMonth = buyMonth;
	}

	public String getBuyDay() {
		return BuyDay;
	}

	public void setBuyDay(String buyDay) {
		BuyDay = buyDay;
	}

	public String getOneDayPrice() {
		return OneDayPrice;
	}

	public void setOneDayPrice(String oneDayPrice) {
		OneDayPrice = oneDayPrice;
	}
}
