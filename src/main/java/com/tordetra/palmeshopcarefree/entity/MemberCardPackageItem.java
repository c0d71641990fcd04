/*
 * Describes one item inside a card package as a serializable bean. All its values, numeric ones
 * included (price, amount, count, days), are stored as strings and returned unparsed. Each
 * accessor reads or writes its field directly. Unlike the list getters of MemberCardPackage,
 * getItemOption does no lazy creation and returns null until an option list is set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐项目
 * 
 */
public class MemberCardPackageItem implements Serializable {

	/**
	 * Fixed stream version id. Serializing an item also writes each PkgItemOption held in
	 * ItemOption, so those objects must be serializable too for writeObject to succeed.
	 */
	private static final long serialVersionUID = -193523247287498346L;

	private String CustCardPkgItemID;

	private String ProdItemName;

	private String CustCardPkgID;

	/** 项目类型 0：项目 1：商品 */
	private String ObjTyp;

	private String ObjID;

	/**
	 * Price, Amount, Num and CalcPrice are text, so callers parse them. A null or non-numeric
	 * value fails at the parse site, not here.
	 */
	private String Price;

	private String Amount;

	private String Num;

	private String EDay;
	
	private String TopProductId;
	
	private String CalcPrice;
	
	/**
	 * The only boolean field; its isSelected/setSelected pair gives the bean property "selected".
	 */
	private boolean isSelected;
	
	private List<PkgItemOption> ItemOption;
	
	private String CostPrice;
	
	private String EndTime;
	
	

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getProdItemName() {
		return ProdItemName;
	}

	public void setProdItemName(String prodItemName) {
		ProdItemName = prodItemName;
	}

	public String getCustCardPkgItemID() {
		return CustCardPkgItemID;
	}

	public void setCustCardPkgItemID(String custCardPkgItemID) {
		CustCardPkgItemID = custCardPkgItemID;
	}

	public String getCustCardPkgID() {
		return CustCardPkgID;
	}

	public void setCustCardPkgID(String custCardPkgID) {
		CustCardPkgID = custCardPkgID;
	}

	public String getObjTyp() {
		return ObjTyp;
	}

	public void setObjTyp(String objTyp) {
		ObjTyp = objTyp;
	}

	public String getObjID() {
		return ObjID;
	}

	public void setObjID(String objID) {
		ObjID = objID;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getNum() {
		return Num;
	}

	public void setNum(String num) {
		Num = num;
	}

	public String getEDay() {
		return EDay;
	}

	public void setEDay(String eDay) {
		EDay = eDay;
	}

	public String getTopProductId() {
		return TopProductId;
	}

	public void setTopProductId(String topProductId) {
		TopProductId = topProductId;
	}

	public String getCalcPrice() {
		return CalcPrice;
	}

	public void setCalcPrice(String calcPrice) {
		CalcPrice = calcPrice;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getCostPrice() {
		return CostPrice;
	}

	public void setCostPrice(String costPrice) {
		CostPrice = costPrice;
	}

	/**
	 * May return null, so callers that iterate must check first.
	 */
	public List<PkgItemOption> getItemOption() {
		return ItemOption;
	}

	public void setItemOption(List<PkgItemOption> itemOption) {
		ItemOption = itemOption;
	}

}
