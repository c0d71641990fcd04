/*
 * Holds one line of a customer's card: its identity and naming, remaining and chosen use counts,
 * selection state, and product and price details. Money and quantity values such as Amount, Price,
 * CalcPrice and Num are kept as strings and never converted here. Every accessor except getNum
 * only reads or writes its field.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CardItem implements Serializable {

	private static final long serialVersionUID = 4950020624584909291L;
	private String Id;// 客户项目卡Id
	private String Name;// 名称
	private int remainingNumber;// 剩余次数
	private String DueDate;// 到期时间
	/**
	 * The setters take any int, and nothing here keeps selectNumber within remainingNumber or
	 * above zero.
	 */
	private int selectNumber;// 选择次数
	private boolean selected;// 是否选中
	private String Number;// 编号，计次卡为“无”
	private String TypeName;// 类型名称
	private String ShopId;// 门店ID
	private String Donate;// 散客金额（疯狂送卡特殊MPS字段）
	private String Workhours;
	private String ProductType;
	/**
	 * These amounts are text, so any arithmetic on them needs the caller to parse them first, and
	 * a value that does not parse fails there rather than here.
	 */
	private String Amount;
	private String Num;
	private String CalcPrice;
	private String Price;
	private String ProductName;
	private String ProdItemId;// 项目Id
	private String ProdCateId;
	private String replaceName;
	public String getWorkhours() {
		return Workhours;
	}

	public void setWorkhours(String workhours) {
		Workhours = workhours;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getDueDate() {
		return DueDate;
	}

	public void setDueDate(String dueDate) {
		DueDate = dueDate;
	}

	public String getNumber() {
		return Number;
	}

	public void setNumber(String number) {
		Number = number;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public String getShopId() {
		return ShopId;
	}

	public void setShopId(String shopId) {
		ShopId = shopId;
	}

	public String getDonate() {
		return Donate;
	}

	public void setDonate(String donate) {
		Donate = donate;
	}

	/**
	 * getIsSelected and isSelected both return the same selected field, so either name reads the
	 * state that setSelected wrote.
	 */
	public boolean getIsSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getSelectNumber() {
		return selectNumber;
	}

	public void setSelectNumber(int selectNumber) {
		this.selectNumber = selectNumber;
	}

	public int getRemainingNumber() {
		return remainingNumber;
	}

	public void setRemainingNumber(int remainingNumber) {
		this.remainingNumber = remainingNumber;
	}

	public String getProdItemId() {
		return ProdItemId;
	}

	public void setProdItemId(String prodItemId) {
		ProdItemId = prodItemId;
	}

	/**
	 * A null count is replaced with "0" and stored, so the first read changes the object. After
	 * that call the field is no longer null, and a later serialization or comparison sees "0"
	 * rather than null.
	 */
	public String getNum() {
		if (Num == null)
			Num = "0";
		return Num;
	}

	public void setNum(String num) {
		Num = num;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getProductType() {
		return ProductType;
	}

	public void setProductType(String productType) {
		ProductType = productType;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getProdCateId() {
		return ProdCateId;
	}

	public void setProdCateId(String prodCateId) {
		ProdCateId = prodCateId;
	}

	public String getCalcPrice() {
		return CalcPrice;
	}

	public void setCalcPrice(String calcPrice) {
		CalcPrice = calcPrice;
	}

	public String getReplaceName() {
		return replaceName;
	}

	public void setReplaceName(String replaceName) {
		this.replaceName = replaceName;
	}
}
