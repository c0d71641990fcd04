/*
 * Carries one maintenance project entry between screens and service calls: store and project
 * identifiers, name, cycle, mileage, price, validity times, paging and plate-number query fields,
 * and three grade-based price strings. Every value except the flags, the selection count and the
 * nested list is a String, and no accessor parses, validates or trims it. Only getModel, getSpec
 * and getBrandName guard against null; each writes an empty string back into its field on first
 * read, so after such a read the field stays non-null. ActiveList holds further entries of this
 * same type, so one instance can carry a tree of entries.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class MaintenanceProjectItem implements Serializable {
	/**
	 * A fixed serialVersionUID keeps instances serialized earlier readable after fields are added;
	 * changing the number makes those stored forms fail to deserialize.
	 */
	private static final long serialVersionUID = 7952931802384465192L;
	private String BrandName;//品牌
	/**
	 * Both flags default to false on a new instance and change only through their setters.
	 */
	private boolean isSelect;// 是否选择
	private boolean isEditor;// 添加保养时判断是否为编辑状态
	private String StoreID;// 门店ID
	private String ProdCateID;// 项目编号
	private String ProdCateName;// 项目名称
	private String ProductName;// 项目名称
	private String Cyclet;// 保养周期
	private String CateMileage;// 保养公里数
	private String Mileage;// 保养公里数
	private String ProductItemList;// 保养项目
	private String MaintainTime;// 保养时间
	private String ValidityEndTime;// 保养时间
	private String Price;// 项目价格
	private String ProdItemID;// 项目种类ID(优惠套餐) 用于接口查询
	/**
	 * Paging values stay strings here, so a caller passing a non-numeric value gets no error from
	 * this class.
	 */
	private String PageSize;// 每页条目数 用于接口查询
	private String PageIndex;// 当前页数 用于接口查询
	private String CarCode;// 车牌号 用于获取车牌号型
	private String Model;// 型号
	/**
	 * Defaults to 0 and is not derived from isSelect or ActiveList; it changes only when
	 * setSelectNum is called.
	 */
	private int SelectNum;// 选择的项目数
	/**
	 * May be null: getActiveList returns the field as is, without substituting an empty list.
	 */
	private List<MaintenanceProjectItem> ActiveList;
	//购买提醒
	private String MessageNews;

	private boolean CarGradeSetting;//车级别是否设置
	private String NormalPrice;//普通车价格
	private String MediumPrice;//中级车价格
	private String TopPrice;//高端车价格
	private String Spec;//规格

	/**
	 * The first call on a null field stores "" in it, so the null is gone for later reads and for
	 * serialization; for example a fresh item returns "" here, and setModel(null) brings null back
	 * until the next read.
	 */
	public String getModel() {
		if (Model == null) {
			Model = "";
		}
		return Model;
	}

	public void setModel(String model) {
		Model = model;
	}

	public String getSpec() {
		if (Spec == null) {
			Spec = "";
		}
		return Spec;
	}

	public void setSpec(String spec) {
		Spec = spec;
	}

	public String getBrandName() {
		if (BrandName == null) {
			BrandName = "";
		}
		return BrandName;
	}

	public void setBrandName(String brandName) {
		BrandName = brandName;
	}

	public boolean getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public boolean isEditor() {
		return isEditor;
	}

	public void setEditor(boolean isEditor) {
		this.isEditor = isEditor;
	}

	/**
	 * Unlike the model, spec and brand getters, this and the remaining getters return null when
	 * nothing was set.
	 */
	public String getProdCateID() {
		return ProdCateID;
	}

	public void setProdCateID(String projectNumber) {
		this.ProdCateID = projectNumber;
	}

	public String getProdCateName() {
		return ProdCateName;
	}

	public void setProdCateName(String projectName) {
		this.ProdCateName = projectName;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String projectPrice) {
		this.Price = projectPrice;
	}

	public String getProdItemID() {
		return ProdItemID;
	}

	public void setProdItemID(String projectCategory) {
		this.ProdItemID = projectCategory;
	}

	public String getPageSize() {
		return PageSize;
	}

	public void setPageSize(String pageSize) {
		PageSize = pageSize;
	}

	public String getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(String pageIndex) {
		PageIndex = pageIndex;
	}

	public String getCarCode() {
		return CarCode;
	}

	public void setCarCode(String carCode) {
		CarCode = carCode;
	}

	public String getStoreID() {
		return StoreID;
	}

	public void setStoreID(String storeID) {
		StoreID = storeID;
	}

	public String getMaintainTime() {
		return MaintainTime;
	}

	public void setMaintainTime(String maintainTime) {
		MaintainTime = maintainTime;
	}

	public String getProductItemList() {
		return ProductItemList;
	}

	public void setProductItemList(String productItemList) {
		ProductItemList = productItemList;
	}

	public String getCyclet() {
		return Cyclet;
	}

	public void setCyclet(String cyclet) {
		Cyclet = cyclet;
	}

	public String getCateMileage() {
		return CateMileage;
	}

	public void setCateMileage(String mileage) {
		CateMileage = mileage;
	}

	public String getMileage() {
		return Mileage;
	}

	public void setMileage(String mileage) {
		Mileage = mileage;
	}
	public int getSelectNum() {
		return SelectNum;
	}

	public void setSelectNum(int selectNum) {
		SelectNum = selectNum;
	}

	public List<MaintenanceProjectItem> getActiveList() {
		return ActiveList;
	}

	public void setActiveList(List<MaintenanceProjectItem> activeList) {
		ActiveList = activeList;
	}

	public String getMessageNews() {
		return MessageNews;
	}

	public void setMessageNews(String messageNews) {
		MessageNews = messageNews;
	}

	public String getValidityEndTime() {
		return ValidityEndTime;
	}

	public void setValidityEndTime(String validityEndTime) {
		ValidityEndTime = validityEndTime;
	}

	public boolean isCarGradeSetting() {
		return CarGradeSetting;
	}

	public void setCarGradeSetting(boolean carGradeSetting) {
		CarGradeSetting = carGradeSetting;
	}

	public String getNormalPrice() {
		return NormalPrice;
	}

	public void setNormalPrice(String normalPrice) {
		NormalPrice = normalPrice;
	}

	public String getMediumPrice() {
		return MediumPrice;
	}

	public void setMediumPrice(String mediumPrice) {
		MediumPrice = mediumPrice;
	}

	public String getTopPrice() {
		return TopPrice;
	}

	public void setTopPrice(String topPrice) {
		TopPrice = topPrice;
	}
}
