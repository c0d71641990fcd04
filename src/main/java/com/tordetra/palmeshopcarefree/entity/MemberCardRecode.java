/*
 * Holds one card consumption record: order id and code, card payment amounts, creation data and a
 * list of line items. getItems creates and stores an empty list when none is set, so items can be
 * appended through the getter. The line item type is a non-static inner class, so each item is
 * tied to an enclosing record and is created with record.new MemberCarRecodeItem(). Neither class
 * implements Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity: 消费记录
 */
public class MemberCardRecode {
	private int OrderId;

	private String OrderCode;
	
	private double CardPayAmt;
	
	private double CardAmount;
	
	private String CreateTime;
	
	private String CreateName;
	
	/**
	 * Null until it is set or until getItems first runs.
	 */
	private List<MemberCarRecodeItem> Items;

	public int getOrderId() {
		return OrderId;
	}

	public void setOrderId(int orderId) {
		OrderId = orderId;
	}

	public String getOrderCode() {
		return OrderCode;
	}

	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}

	public double getCardPayAmt() {
		return CardPayAmt;
	}

	public void setCardPayAmt(double cardPayAmt) {
		CardPayAmt = cardPayAmt;
	}

	public double getCardAmount() {
		return CardAmount;
	}

	public void setCardAmount(double cardAmount) {
		CardAmount = cardAmount;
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

	public List<MemberCarRecodeItem> getItems() {
		if (Items == null) {
			Items = new ArrayList<>();
		}
		return Items;
	}

	public void setItems(List<MemberCarRecodeItem> items) {
		Items = items;
	}

	/**
	 * Being non-static, each instance holds a hidden reference to the record that created it. Code
	 * outside the record needs an enclosing instance to construct one.
	 */
	public class MemberCarRecodeItem{
		private int ProdItemID;
		
		private String ProdItemName;
		
		private double OldPrice;
		
		/**
		 * Num and CardItemNum are doubles, so fractional quantities are stored as given.
		 */
		private double Num;
		
		private double Discount;
		
		private double Amount;
		
		private double CardItemNum;
		
		private int PromotionType;
		

		public int getProdItemID() {
			return ProdItemID;
		}

		public void setProdItemID(int prodItemID) {
			ProdItemID = prodItemID;
		}

		public String getProdItemName() {
			return ProdItemName;
		}

		public void setProdItemName(String prodItemName) {
			ProdItemName = prodItemName;
		}

		public double getOldPrice() {
			return OldPrice;
		}

		public void setOldPrice(double oldPrice) {
			OldPrice = oldPrice;
		}

		public double getNum() {
			return Num;
		}

		public void setNum(double num) {
			Num = num;
		}

		public double getDiscount() {
			return Discount;
		}

		public void setDiscount(double discount) {
			Discount = discount;
		}

		public double getAmount() {
			return Amount;
		}

		public void setAmount(double amount) {
			Amount = amount;
		}

		public double getCardItemNum() {
			return CardItemNum;
		}

		public void setCardItemNum(double cardItemNum) {
			CardItemNum = cardItemNum;
		}

		public int getPromotionType() {
			return PromotionType;
		}

		public void setPromotionType(int promotionType) {
			PromotionType = promotionType;
		}
		
	}
}
