/*
 * Serializable member card record covering identity, owner, shop, amounts, discounts, status,
 * expiry, selection state and lists of items, applicable projects, category discounts and package
 * discounts. Money and discount values are Strings and pass through unconverted. The four list
 * getters for Items, DisItems, CardApplicables and CustCardDisCate create and store an empty
 * ArrayList when the field is null, so callers can add to the returned list and the card sees the
 * change; LimitCarCode and CarCodes are returned as is and can be null. CardType, RechargeAmount
 * and GiveAmount are public, so code can change them without their setters.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberCard implements Serializable {
	/**
	 * Kept fixed so previously serialized cards still deserialize; Java serialization of a card
	 * also needs every object in its lists to be serializable, otherwise writing it throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 8440743916733928834L;
	private String Id;
	private String CardCode;
	private String PackageName;
	private String PackageId;// 礼品卡包ID
	private String Amount;// 总金额
	private String SalesMan;// 销售人员
	private String ShopId;// shopId
	private String ShopName;// shopName
	private String ConsumerId;// consumerId
	private String PartsDiscount;// 组合套餐零配件折扣
	private String ServiceDiscount;// 工时套餐折扣
	private String ConsumerName;// 客户姓名
	private String ConsumerMobile;// 手机号
	private String Remark;// 备注
	private String ApplyDate;// 申请日期
	/**
	 * Defaults to false, so a card whose value was never set reads as not needing a password.
	 */
	private boolean NeedPassword;// 是否需要密码验证
	private String Status;// 状态
	private List<String> LimitCarCode;//指定车辆消费
	/**
	 * CardType defaults to 0, which is neither of the two codes in its comment, until it is set.
	 */
	public int CardType;  //1金额卡、2套餐卡
	public String RechargeAmount; //总充值数额
	public String GiveAmount; //赠送数额
	private List<CustCardDisCate> CustCardDisCate;//单独分类商品折扣
	private List<CardApplicables> CardApplicables;//折扣项目
	private List<CardItem> Items;// 项目列表
	private String ISContinueCard;// 是否连体卡
	private String PkgCompanyId;// 卡包绑定的公司Id
	private List<CustCardPkgItem> DisItems;//套餐卡折扣项目
	private String TermsOfUse;// 会员卡使用说明
	private String EndTime;// 卡截止日期
	private boolean Select;// 是否选中
	private String CustCardAmount;// 卡内金额
	private String CreateName;// 创建人
	private String CreateTime;// 创建时间
	private String MediaType;// 媒介类型
	/**
	 * Array reference shared with callers: getCarCodes hands out this same array, so writing into
	 * it changes the card.
	 */
	private String[] CarCodes;//连体车牌

	public String[] getCarCodes() {
		return CarCodes;
	}

	public void setCarCodes(String[] carCodes) {
		CarCodes = carCodes;
	}

	public String getTermsOfUse() {
		return TermsOfUse;
	}

	public void setTermsOfUse(String termsOfUse) {
		this.TermsOfUse = termsOfUse;
	}

	public String getCustCardAmount() {
		return CustCardAmount;
	}

	public void setCustCardAmount(String custCardAmount) {
		this.CustCardAmount = custCardAmount;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getCardCode() {
		return CardCode;
	}

	public void setCardCode(String cardCode) {
		CardCode = cardCode;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}


	public String getPackageId() {
		return PackageId;
	}

	public void setPackageId(String packageId) {
		PackageId = packageId;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getSalesMan() {
		return SalesMan;
	}

	public void setSalesMan(String salesMan) {
		SalesMan = salesMan;
	}

	public String getShopName() {
		return ShopName;
	}

	public void setShopName(String shopName) {
		ShopName = shopName;
	}

	public String getShopId() {
		return ShopId;
	}

	public void setShopId(String shopId) {
		ShopId = shopId;
	}

	public String getConsumerId() {
		return ConsumerId;
	}

	public void setConsumerId(String consumerId) {
		ConsumerId = consumerId;
	}

	public String getPartsDiscount() {
		return PartsDiscount;
	}

	public void setPartsDiscount(String partsDiscount) {
		this.PartsDiscount = partsDiscount;
	}

	public String getServiceDiscount() {
		return ServiceDiscount;
	}

	public void setServiceDiscount(String serviceDiscount) {
		this.ServiceDiscount = serviceDiscount;
	}

	public String getConsumerName() {
		return ConsumerName;
	}

	public void setConsumerName(String consumerName) {
		ConsumerName = consumerName;
	}

	public String getConsumerMobile() {
		return ConsumerMobile;
	}

	public void setConsumerMobile(String consumerMobile) {
		ConsumerMobile = consumerMobile;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getApplyDate() {
		return ApplyDate;
	}

	public void setApplyDate(String applyDate) {
		ApplyDate = applyDate;
	}

	public boolean getNeedPassword() {
		return NeedPassword;
	}

	public void setNeedPassword(boolean needPassword) {
		this.NeedPassword = needPassword;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	/**
	 * Returns null when unset; no empty list is substituted here.
	 */
	public List<String> getLimitCarCode() {
		return LimitCarCode;
	}

	public void setLimitCarCode(List<String> limitCarCode) {
		LimitCarCode = limitCarCode;
	}

	/**
	 * A null field, from a fresh card or after setItems(null), is replaced by a new empty list
	 * that is stored, so repeated calls return the same list and additions through it stay on the
	 * card.
	 */
	public List<CardItem> getItems() {
		if (Items == null) {
			Items = new ArrayList<CardItem>();
		}
		return Items;
	}

	public void setItems(List<CardItem> items) {
		Items = items;
	}

	public String getISContinueCard() {
		return ISContinueCard;
	}

	public void setISContinueCard(String ISContinueCard) {
		this.ISContinueCard = ISContinueCard;
	}

	public String getPkgCompanyId() {
		return PkgCompanyId;
	}

	public void setPkgCompanyId(String pkgCompanyId) {
		PkgCompanyId = pkgCompanyId;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public boolean getSelect() {
		return Select;
	}

	public void setSelect(boolean select) {
		Select = select;
	}


	/**
	 * Same lazy creation as getItems: the empty list is stored, so later calls return that same
	 * instance.
	 */
	public List<CustCardPkgItem> getDisItems() {
		if (DisItems==null){
			DisItems = new ArrayList<>();
		}
		return DisItems;
	}

	public void setDisItems(List<CustCardPkgItem> disItems) {
		DisItems = disItems;
	}

	public String getCreateName() {
		return CreateName;
	}

	public void setCreateName(String createName) {
		CreateName = createName;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getMediaType() {
		return MediaType;
	}

	public void setMediaType(String mediaType) {
		MediaType = mediaType;
	}


	public String getRechargeAmount() {
		return RechargeAmount;
	}

	public void setRechargeAmount(String rechargeAmount) {
		RechargeAmount = rechargeAmount;
	}

	public String getGiveAmount() {
		return GiveAmount;
	}

	public void setGiveAmount(String giveAmount) {
		GiveAmount = giveAmount;
	}

	public int getCardType() {
		return CardType;
	}

	public void setCardType(int cardType) {
		CardType = cardType;
	}

	/**
	 * Lazily creates and stores an empty list, so a caller checking this getter for null never
	 * sees it.
	 */
	public List<CardApplicables> getCardApplicables() {
		if (CardApplicables == null) {
			CardApplicables = new ArrayList<>();
		}
		return CardApplicables;
	}

	public void setCardApplicables(List<CardApplicables> cardApplicables) {
		CardApplicables = cardApplicables;
	}

	/**
	 * Like the other list getters, stores an empty list on the first null read, so it never
	 * returns null.
	 */
	public List<CustCardDisCate> getCustCardDisCate() {
		if (CustCardDisCate == null) {
			CustCardDisCate = new ArrayList<>();
		}
		return CustCardDisCate;
	}

	public void setCustCardDisCate(List<CustCardDisCate> custCardDisCate) {
		CustCardDisCate = custCardDisCate;
	}
}
