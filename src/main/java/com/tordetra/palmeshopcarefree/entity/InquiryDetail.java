/*
 * One line of a price-inquiry quote: ids linking it to its quote and its source inquiry, and the
 * part's brand, class, unit, spec, model, fitting vehicle, pictures, quantity and prices. Every
 * field is a String, including quantities, prices and times, so any arithmetic or date handling
 * needs parsing first.
 */
package com.tordetra.palmeshopcarefree.entity;

public class InquiryDetail {
	private String Id; //报价单明细Auto
	private String InquiryOrderId; //报价单Auto
	private String CreateTime; //创建时间
	private String OrderCode; //单据编号
	private String OrderID; //原采购询价表
	/**
	 * Quantity kept as text; it has to be parsed before it can be multiplied by Price.
	 */
	private String Num; //询价配件数量
	private String ProductID; //车零件
	private String ProductBrandName; //零件品牌
	private String ProductClassName; //零件分类
	/**
	 * Price, Amount and OfferPrice are separate strings; the class does not derive Amount from
	 * Price and Num or keep them consistent.
	 */
	private String Price; //零件单价
	private String Amount; //零件金额
	private String OfferPrice; //团报价或促销价
	private String ProductUnit; //零件单位
	private String SpecAndSize; //规格型号
	/**
	 * Several picture URLs and remarks share one string; splitting it is up to the caller.
	 */
	private String ProductPicUrls; //零件图片包含备注
	private String AdapProductName; // 适应车型
	private String ProductModel; //零件类型

	public String getProductModel() {
		return ProductModel;
	}

	public void setProductModel(String productModel) {
		ProductModel = productModel;
	}

	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getInquiryOrderId() {
		return InquiryOrderId;
	}
	public void setInquiryOrderId(String inquiryOrderId) {
		InquiryOrderId = inquiryOrderId;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getOrderCode() {
		return OrderCode;
	}
	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}
	public String getOrderID() {
		return OrderID;
	}
	public void setOrderID(String orderID) {
		OrderID = orderID;
	}
	public String getNum() {
		return Num;
	}
	public void setNum(String num) {
		Num = num;
	}
	public String getProductID() {
		return ProductID;
	}
	public void setProductID(String productID) {
		ProductID = productID;
	}
	public String getProductBrandName() {
		return ProductBrandName;
	}
	public void setProductBrandName(String productBrandName) {
		ProductBrandName = productBrandName;
	}
	public String getProductClassName() {
		return ProductClassName;
	}
	public void setProductClassName(String productClassName) {
		ProductClassName = productClassName;
	}
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getOfferPrice() {
		return OfferPrice;
	}
	public void setOfferPrice(String offerPrice) {
		OfferPrice = offerPrice;
	}
	public String getProductUnit() {
		return ProductUnit;
	}
	public void setProductUnit(String productUnit) {
		ProductUnit = productUnit;
	}
	public String getSpecAndSize() {
		return SpecAndSize;
	}
	public void setSpecAndSize(String specAndSize) {
		SpecAndSize = specAndSize;
	}
	public String getProductPicUrls() {
		return ProductPicUrls;
	}
	public void setProductPicUrls(String productPicUrls) {
		ProductPicUrls = productPicUrls;
	}
	public String getAdapProductName() {
		return AdapProductName;
	}
	public void setAdapProductName(String adapProductName) {
		AdapProductName = adapProductName;
	}


}
