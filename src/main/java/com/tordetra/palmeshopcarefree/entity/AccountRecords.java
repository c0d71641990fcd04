/*
 * Plain record of one cashier entry: who handled it, the amount, the time and the customer's bank
 * account name. All values are strings with no parsing or validation, and unlike several sibling
 * entities it does not implement Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AccountRecords {

	private String CashierName;

	private String Amount;
	
	private String CashierTime;
	
	private String CustBankAccountName;

	public String getCustBankAccountName() {
		return CustBankAccountName;
	}

	public void setCustBankAccountName(String custBankAccountName) {
		CustBankAccountName = custBankAccountName;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getCashierName() {
		return CashierName;
	}

	public void setCashierName(String cashierName) {
		CashierName = cashierName;
	}

	public String getCashierTime() {
		return CashierTime;
	}

	public void setCashierTime(String cashierTime) {
		CashierTime = cashierTime;
	}

}
