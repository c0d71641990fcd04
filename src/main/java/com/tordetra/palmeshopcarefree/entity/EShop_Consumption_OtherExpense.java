/*
 * Holds one custom expense attached to an order, with the amount and dates kept as text. Only
 * getMoney changes state: on a null amount it writes "0" into the field before returning it, so
 * every later read sees "0". Every other getter returns its field as stored, null included.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class EShop_Consumption_OtherExpense implements Serializable{
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
	private String ExpenseId;
	private String ConsumptionId;
	private String Money;
	private String ExpenseName;
	private String State;
	private String ComDate;
	private String ShopCode;
	private String CompanyCode;
	


	public void setExpenseId(String ExpenseId){
		this.ExpenseId = ExpenseId;
	}
	
	public String getExpenseId(){
		return this.ExpenseId;
	}

	public void setConsumptionId(String ConsumptionId){
		this.ConsumptionId = ConsumptionId;
	}
	
	public String getConsumptionId(){
		return this.ConsumptionId;
	}

	public void setMoney(String Money){
		this.Money = Money;
	}
	
	public String getMoney(){
		// Unlike the product line's getPrice, which substitutes "0" only in the return value, this
		// writes the default back, so merely reading the amount alters the object.
		if(this.Money == null){
			this.Money = "0";
		}
		return this.Money;
	}

	public String getExpenseName() {
		return ExpenseName;
	}
	public void setExpenseName(String expenseName) {
		ExpenseName = expenseName;
	}



	public String getState() {
		return State;
	}

	public void setState(String State) {
		this.State = State;
	}

	public String getComDate() {
		return ComDate;
	}

	public void setComDate(String ComDate) {
		this.ComDate = ComDate;
	}

	public String getShopCode() {
		return ShopCode;
	}

	public void setShopCode(String ShopCode) {
		this.ShopCode = ShopCode;
	}

	public String getCompanyCode() {
		return CompanyCode;
	}

	public void setCompanyCode(String CompanyCode) {
		this.CompanyCode = CompanyCode;
	}


}
