/*
 * Carries an SMS send: the message text, a template ID and the list of recipients as
 * SMSToCustomerItem entries, through plain accessors with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class SMSToCustomerRequest {
	private String Content;
	private String TemplateID;
	private List<SMSToCustomerItem> SendSMSToCustItemDetialList;
	
	public String getContent() {
		return Content;
	}
	
	public void setContent(String content) {
		Content = content;
	}
	
	public String getTemplateID() {
		return TemplateID;
	}
	
	public void setTemplateID(String templateID) {
		TemplateID = templateID;
	}
	
	/**
	 * Returns the stored list itself, or null until the setter runs.
	 */
	public List<SMSToCustomerItem> getSendSMSToCustItemDetialList() {
		return SendSMSToCustItemDetialList;
	}
	
	public void setSendSMSToCustItemDetialList(List<SMSToCustomerItem> sendSMSToCustItemDetialList) {
		SendSMSToCustItemDetialList = sendSMSToCustItemDetialList;
	}
}
