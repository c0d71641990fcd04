/*
 * Pairs two consumer ids for a merge request: ConsumerId is the one kept and DiappearingConsumerId
 * is the one merged away. Both are plain strings, with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class MergeConsumerModel  {
	
	/**
	 * 请求合并正式消费号码
	 */
	private String ConsumerId;
	/**
	 * 请求消失消费号码
	 */
	private String DiappearingConsumerId;
	
	public String getConsumerId() {
		return ConsumerId;
	}
	public void setConsumerId(String consumerId) {
		ConsumerId = consumerId;
	}
	public String getDiappearingConsumerId() {
		return DiappearingConsumerId;
	}
	public void setDiappearingConsumerId(String diappearingConsumerId) {
		DiappearingConsumerId = diappearingConsumerId;
	}

}
