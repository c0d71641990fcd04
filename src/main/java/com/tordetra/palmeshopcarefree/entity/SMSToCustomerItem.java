/*
 * Wraps one mobile number as an element of an SMS send request's recipient list.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SMSToCustomerItem {
	private String Mobile;
	
	public String getMobile() {
		return Mobile;
	}
	
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
}
