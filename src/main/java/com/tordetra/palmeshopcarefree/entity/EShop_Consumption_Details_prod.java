/*
 * Holds one product line of a consumption order as mutable fields, with amounts, ids, dates and
 * counts all kept as text and never parsed or checked here. Most string getters turn a null field
 * into an empty string on read, getPrice turns it into "0", and several others, such as WorkHours,
 * CouponCode and the technician fields, return null as stored. The substitution happens only on
 * read: the field itself stays null, and setters store whatever they are given.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * With the serial warning suppressed and no serialVersionUID declared, Java derives the stream
 * version from the class shape, so adding, removing or retyping a field makes earlier serialised
 * instances unreadable.
 */
@SuppressWarnings("serial")
public class EShop_Consumption_Details_prod implements java.io.Serializable{
	private String Number;
	private String CompanyCode;
	private String DetailsProdId;
	private String ConsumptionId;
	private String ProductId;
	private String ShopCode;
	private String ProductName;
	private String RatePrice;//服务单价
	/**
	 * Read through getPrice, which yields "0" rather than "" when unset, so a caller that parses
	 * subtotals gets a number instead of a format error for a blank line.
	 */
	private String Price;//小计
	private String _srddc_MemberCardDiscount;
	private String _srddc_PurchasingPrice;//售价
	private String Remark;
	/**
	 * A separate field from the public SalesMan below; the two differ only in letter case and have
	 * their own accessors, getSalesman and getSalesMan, so picking the wrong one reads a different
	 * value.
	 */
	private String Salesman;
	private String State;
	private String ComDate;
	private String SubtotalShouldPay;//实付
	private String UseMemberServ;
	private String DetailsNumber;
	private String PresentedItem;
	/**
	 * A primitive, so an unset line reads as false rather than null.
	 */
	private boolean CardBenefit;//会员卡优惠
	/**
	 * Defaults to 0 when never set, since no getter maps it to another value.
	 */
	private int PromotionType;
	private String WorkHours;  //工时
	private String Moble;
	private String Operator;//业务员
	/**
	 * Defaults to 0, so lines that were never given an order value all compare equal.
	 */
	private int Sort;

	private String CouponCode;
	
	/**
	 * Public as well as exposed through getSalesMan, so direct writes and setter writes land on
	 * the same value; unlike Salesman, its getter returns null rather than "" when unset.
	 */
	public String SalesMan;//技师
	public String SalesManName;
	
	/**
	 * Reached through isExtra and setExtra, whose names drop the "Is" prefix; defaults to false.
	 */
	public boolean IsExtra;

	/**
	 * Its getter returns null when unset, unlike the "" fallback used by most getters here.
	 */
	private String ObjId;

	public String getObjId() {
		return ObjId;
	}

	public void setObjId(String objId) {
		ObjId = objId;
	}

	/**
	 * 是否改了价格
	 */
	private String haveChange;

	/**
	 * Returns "" for an unset flag, so a caller can compare with equals without a null check.
	 */
	public String getHaveChange() {
		return haveChange == null ? "" : haveChange;
	}
	public int getPromotionType() {
		return PromotionType;
	}
	public void setPromotionType(int PromotionType) {
		this.PromotionType = PromotionType;
	}

	public void setHaveChange(String haveChange) {
		this.haveChange = haveChange;
	}
	public String getOperator() {
		return Operator==null ? "" : Operator;
	}
	public void setOperator(String operator) {
		Operator = operator;
	}
	public String getMoble() {
		return Moble==null ? "" : Moble;
	}
	public void setMoble(String Moble) {
		this.Moble = Moble;
	}

	public String getRemark() {
		return Remark==null ? "" : Remark;
	}


	/**
	 * 配件规格
	 */
	private String Size;
	/**
	 * 配件品牌
	 */
	private String Brand;
	
	public String getSize() {
		return Size==null ? "" : Size;
	}
	public void setSize(String size) {
		Size = size;
	}
	public String getBrand() {
		return Brand==null ? "" : Brand;
	}
	public void setBrand(String brand) {
		Brand = brand;
	}
	public String getPrice() {
		return Price==null ? "0" : Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getRatePrice() {
		return RatePrice==null ? "" : RatePrice;
	}
	public void setRatePrice(String ratePrice) {
		RatePrice = ratePrice;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}



	public String getNumber() {
		return Number==null ? "" : Number;
	}
	public void setNumber(String number) {
		Number = number;
	}
	public String getProductId() {
		return ProductId==null ? "" : ProductId;
	}
	public void setProductId(String productId) {
		ProductId = productId;
	}
	public String getProductName() {
		return ProductName==null ? "" : ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getShopCode() {
		return ShopCode==null ? "" : ShopCode;
	}
	public void setShopCode(String shopCode) {
		ShopCode = shopCode;
	}
	public String getCompanyCode() {
		return CompanyCode==null ? "" : CompanyCode;
	}
	public void setCompanyCode(String companyCode) {
		CompanyCode = companyCode;
	}
	public String get_srddc_PurchasingPrice() {
		return _srddc_PurchasingPrice==null ? "" : _srddc_PurchasingPrice;
	}
	public void set_srddc_PurchasingPrice(String _srddc_PurchasingPrice) {
		this._srddc_PurchasingPrice = _srddc_PurchasingPrice;
	}
	public String get_srddc_MemberCardDiscount() {
		return _srddc_MemberCardDiscount==null ? "" : _srddc_MemberCardDiscount;
	}
	public void set_srddc_MemberCardDiscount(String _srddc_MemberCardDiscount) {
		this._srddc_MemberCardDiscount = _srddc_MemberCardDiscount;
	}
	public String getDetailsProdId() {
		return DetailsProdId==null ? "" : DetailsProdId;
	}
	public void setDetailsProdId(String detailsProdId) {
		DetailsProdId = detailsProdId;
	}
	public String getConsumptionId() {
		return ConsumptionId==null ? "" : ConsumptionId;
	}
	public void setConsumptionId(String consumptionId) {
		ConsumptionId = consumptionId;
	}
	public String getSalesman() {
		return Salesman==null ? "" : Salesman;
	}
	public void setSalesman(String salesman) {
		Salesman = salesman;
	}
	public String getState() {
		return State==null ? "" : State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getComDate() {
		return ComDate==null ? "" : ComDate;
	}
	public void setComDate(String comDate) {
		ComDate = comDate;
	}
	public String getSubtotalShouldPay() {
		return SubtotalShouldPay==null ? "" : SubtotalShouldPay;
	}
	public void setSubtotalShouldPay(String subtotalShouldPay) {
		SubtotalShouldPay = subtotalShouldPay;
	}
	/**
	 * Returns the raw field, so an unset value comes back as null rather than "", unlike the
	 * getters above.
	 */
	public String getUseMemberServ() {
		return UseMemberServ;
	}
	public void setUseMemberServ(String UseMemberServ) {
		this.UseMemberServ = UseMemberServ;
	}
	public String getDetailsNumber() {
		return DetailsNumber;
	}
	public void setDetailsNumber(String DetailsNumber) {
		this.DetailsNumber = DetailsNumber;
	}
	public String getPresentedItem() {
		return PresentedItem;
	}
	public void setPresentedItem(String PresentedItem) {
		this.PresentedItem = PresentedItem;
	}
	public boolean isCardBenefit() {
		return CardBenefit;
	}
	public void setCardBenefit(boolean CardBenefit) {
		this.CardBenefit = CardBenefit;
	}

	public String getWorkHours() {
		return WorkHours;
	}

	public void setWorkHours(String WorkHours) {
		this.WorkHours = WorkHours;
	}

	public int getSort() {
		return Sort;
	}
	public void setSort(int sort) {
		this.Sort = sort;
	}

	public boolean isExtra() {
		return IsExtra;
	}

	public void setExtra(boolean extra) {
		IsExtra = extra;
	}

	public String getSalesMan() {
		return SalesMan;
	}

	public void setSalesMan(String salesMan) {
		SalesMan = salesMan;
	}

	public String getSalesManName() {
		return SalesManName;
	}

	public void setSalesManName(String salesManName) {
		SalesManName = salesManName;
	}

	/**
	 * No fallback: a line without a coupon reads as null.
	 */
	public String getCouponCode() {
		return CouponCode;
	}

	public void setCouponCode(String couponCode) {
		CouponCode = couponCode;
	}
}
