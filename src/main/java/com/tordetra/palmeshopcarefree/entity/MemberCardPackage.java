/*
 * Holds one member card package as a plain serializable bean: price and discount figures, shop
 * limits, validity settings, creator data and three child lists (items, discount items, discount
 * categories). Every field is private and is reached through a getter/setter pair that reads or
 * writes it directly, with no validation and no derived values. The three list getters create and
 * store an empty ArrayList when their field is null, so callers can read or append without a null
 * check. All other reference fields stay null until set. Money values are doubles and times are
 * strings, kept exactly as given.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity:会员卡
 * 
 */
public class MemberCardPackage implements Serializable {

	/**
	 * Fixed stream version id. Changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6632672455476016658L;

	/**
	 * Field names start with a capital letter while the accessors follow bean naming, so the bean
	 * property for this field is "id", not "Id".
	 */
	private int Id;

	/** 项目名称 */
	private String Name;

	private int CompanyID;

	private int ProdDiscount;
	
	private int PkgType;

	/**
	 * 折扣
	 */
	private int Discount;
	
	private int TopProdCateId;

	private int ShopId;
	private int ProdCateId;
	private int DisRate;

	/**
	 * Read through isLimitShop() and written through setLimitShop(), so its bean property is
	 * "limitShop" rather than the field name.
	 */
	private boolean IsLimitShop;
	/**
	 * 支持门店
	 */
	private String PkgUseShopName;

	/**
	 * 支持门店字符串
	 */
	private String PkgUseShopStr;

	/** 价格 */
	private double Price;
	
	/**
	 * 原价
	 */
	private double MarkPrice;

	private double CostPrice;
	
	private double AdvancesPrice;
	
	private double CalcPrice;

	private int Status;

	private double Amount;

	private double AllAmount;
	
	private double ccpAmount;

	/**
	 * CustCardPkgID and CustCardPkgId are two separate int fields that differ only in the case of
	 * the last letter. Each has its own accessor pair, and setting one leaves the other at its own
	 * value, 0 by default.
	 */
	private int CustCardPkgID;
	private int CustCardPkgId;

	private int CreateID;

	private String CreateTime;

	private String CreateName;

	private String Remark;

	private String CardRemark;
	
	private String EndTime;

	private double cPayAmount;

	private double bPayAmount;

	/**
	 * 0:会员卡 1:总部项目 
	 */
	private int ObjType; 
	
	/**
	 * Items, DisItems and DisCateList can be set to null. Their getters then replace the null with
	 * a new empty list on the next read.
	 */
	private List<MemberCardPackageItem> Items;

	private String ProdItemName;

	private String ItemOption;

	private String ItemOptionArr;
	
	private List<MemberCardPackageItem> DisItems;
	
	private List<CustCardDisCate> DisCateList;
	
	private boolean IsShowOnSmallApp;
	
	private int EndDay;
	
	private String UseRemark;
	
	/** 是否永久有效 */
	private boolean IsPermanent;
	
	private int ISContinueCard ;

	private int Num;

	private double GroupPayAmount;
	
	private String CompanyName;
	
	/** 卡赠送：赠送金额*/
	private double GiveAmount;
	
	/** 卡充值：充值金额*/
	private double RechargeAmount;
	
	public int getNum() {
		return Num;
	}

	public void setNum(int num) {
		Num = num;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public double getGroupPayAmount() {
		return GroupPayAmount;
	}

	public void setGroupPayAmount(double groupPayAmount) {
		GroupPayAmount = groupPayAmount;
	}

	public double getAllAmount() {
		return AllAmount;
	}

	public void setAllAmount(double allAmount) {
		AllAmount = allAmount;
	}

	public double getCcpAmount() {
		return ccpAmount;
	}

	public void setCcpAmount(double ccpAmount) {
		this.ccpAmount = ccpAmount;
	}

	public String getCardRemark() {
		return CardRemark;
	}

	public void setCardRemark(String cardRemark) {
		CardRemark = cardRemark;
	}

	public double getbPayAmount() {
		return bPayAmount;
	}

	public void setbPayAmount(double bPayAmount) {
		this.bPayAmount = bPayAmount;
	}

	public double getcPayAmount() {
		return cPayAmount;
	}

	public void setcPayAmount(double cPayAmount) {
		this.cPayAmount = cPayAmount;
	}

	public int getObjType() {
		return ObjType;
	}

	public void setObjType(int objType) {
		ObjType = objType;
	}

	/**
	 * Creates and keeps an empty list on the first read when Items is null. The returned list is
	 * the stored one, so additions made through it stay in this object. After setItems(null), the
	 * next call makes a fresh list.
	 */
	public List<MemberCardPackageItem> getItems() {
		if (Items == null) {
			Items = new ArrayList<MemberCardPackageItem>();
		}
		return Items;
	}

	public void setItems(List<MemberCardPackageItem> items) {
		Items = items;
	}

	public String getProdItemName() {
		return ProdItemName;
	}

	public void setProdItemName(String prodItemName) {
		ProdItemName = prodItemName;
	}

	public String getItemOption() {
		return ItemOption;
	}

	public void setItemOption(String itemOption) {
		ItemOption = itemOption;
	}

	public String getItemOptionArr() {
		return ItemOptionArr;
	}

	public void setItemOptionArr(String itemOptionArr) {
		ItemOptionArr = itemOptionArr;
	}

	public double getCostPrice() {
		return CostPrice;
	}

	public void setCostPrice(double costPrice) {
		CostPrice = costPrice;
	}

	public double getAdvancesPrice() {
		return AdvancesPrice;
	}

	public void setAdvancesPrice(double advancesPrice) {
		AdvancesPrice = advancesPrice;
	}

	/**
	 * Uses the same lazy creation as getItems: a null DisItems becomes a new empty ArrayList,
	 * which later calls return.
	 */
	public List<MemberCardPackageItem> getDisItems() {
		if (DisItems == null) {
			DisItems = new ArrayList<MemberCardPackageItem>();
		}
		return DisItems;
	}

	public void setDisItems(List<MemberCardPackageItem> disItems) {
		DisItems = disItems;
	}

	/**
	 * Creates the discount category list lazily in the same way, so callers never receive null.
	 */
	public List<CustCardDisCate> getDisCateList() {
		if (DisCateList == null) {
			DisCateList = new ArrayList<CustCardDisCate>();
		}
		return DisCateList;
	}

	public void setDisCateList(List<CustCardDisCate> disCateList) {
		DisCateList = disCateList;
	}

	public int getTopProdCateId() {
		return TopProdCateId;
	}

	public void setTopProdCateId(int topProdCateId) {
		TopProdCateId = topProdCateId;
	}

	public int getDisRate() {
		return DisRate;
	}

	public void setDisRate(int disRate) {
		DisRate = disRate;
	}

	public int getProdCateId() {
		return ProdCateId;
	}

	public void setProdCateId(int prodCateId) {
		ProdCateId = prodCateId;
	}

	public boolean isLimitShop() {
		return IsLimitShop;
	}

	public void setLimitShop(boolean limitShop) {
		IsLimitShop = limitShop;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getShopId() {
		return ShopId;
	}

	public void setShopId(int shopId) {
		ShopId = shopId;
	}

	public int getCustCardPkgId() {
		return CustCardPkgId;
	}

	public void setCustCardPkgId(int custCardPkgId) {
		CustCardPkgId = custCardPkgId;
	}

	public String getPkgUseShopStr() {
		return PkgUseShopStr;
	}

	public void setPkgUseShopStr(String pkgUseShopStr) {
		PkgUseShopStr = pkgUseShopStr;
	}

	public String getPkgUseShopName() {
		return PkgUseShopName;
	}

	public void setPkgUseShopName(String pkgUseShopName) {
		PkgUseShopName = pkgUseShopName;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public int getCustCardPkgID() {
		return CustCardPkgID;
	}

	public void setCustCardPkgID(int custCardPkgID) {
		CustCardPkgID = custCardPkgID;
	}

	public int getCreateID() {
		return CreateID;
	}

	public void setCreateID(int createID) {
		CreateID = createID;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCreateName() {
		return CreateName;
	}

	public void setCreateName(String createName) {
		CreateName = createName;
	}

	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
		Amount = amount;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getCompanyID() {
		return CompanyID;
	}

	public void setCompanyID(int companyID) {
		CompanyID = companyID;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public int getDiscount() {
		return Discount;
	}

	public void setDiscount(int discount) {
		Discount = discount;
	}

	public int getProdDiscount() {
		return ProdDiscount;
	}

	public void setProdDiscount(int prodDiscount) {
		ProdDiscount = prodDiscount;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public double getMarkPrice() {
		return MarkPrice;
	}

	public void setMarkPrice(double markPrice) {
		MarkPrice = markPrice;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public double getGiveAmount() {
		return GiveAmount;
	}

	public void setGiveAmount(double giveAmount) {
		GiveAmount = giveAmount;
	}

	public double getRechargeAmount() {
		return RechargeAmount;
	}

	public void setRechargeAmount(double rechargeAmount) {
		RechargeAmount = rechargeAmount;
	}

	public double getCalcPrice() {
		return CalcPrice;
	}

	public void setCalcPrice(double calcPrice) {
		CalcPrice = calcPrice;
	}

	public int getEndDay() {
		return EndDay;
	}

	public void setEndDay(int endDay) {
		EndDay = endDay;
	}

	public int getPkgType() {
		return PkgType;
	}

	public void setPkgType(int pkgType) {
		PkgType = pkgType;
	}

	/**
	 * Despite the is-prefix, returns the int stored by setISContinueCard unchanged.
	 */
	public int isISContinueCard() {
		return ISContinueCard;
	}

	public void setISContinueCard(int iSContinueCard) {
		ISContinueCard = iSContinueCard;
	}

	/**
	 * The isPermanent/setPermanent pair maps to the bean property "permanent", not to the field
	 * name IsPermanent.
	 */
	public boolean isPermanent() {
		return IsPermanent;
	}

	public void setPermanent(boolean isPermanent) {
		IsPermanent = isPermanent;
	}

	public String getUseRemark() {
		return UseRemark;
	}

	public void setUseRemark(String useRemark) {
		UseRemark = useRemark;
	}

	/**
	 * The isShowOnSmallApp/setShowOnSmallApp pair maps to the bean property "showOnSmallApp", not
	 * to the field name.
	 */
	public boolean isShowOnSmallApp() {
		return IsShowOnSmallApp;
	}

	public void setShowOnSmallApp(boolean isShowOnSmallApp) {
		IsShowOnSmallApp = isShowOnSmallApp;
	}

}
