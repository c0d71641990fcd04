/*
 * Three counts kept as strings (overall, for the month, for the day) with plain accessors and no
 * parsing.
 */
package com.tordetra.palmeshopcarefree.entity;

public class IONum {
	private String Num;
	private String NumMonth;
	private String NumDay;

	public String getNum() {
		return Num;
	}

	public void setNum(String num) {
		Num = num;
	}

	public String getNumMonth() {
		return NumMonth;
	}

	public void setNumMonth(String numMonth) {
		NumMonth = numMonth;
	}

	public String getNumDay() {
		return NumDay;
	}

	public void setNumDay(String numDay) {
		NumDay = numDay;
	}

}
