/*
 * Records one user's part in an activity: user id, mobile number, payment, card state, click time
 * and join count.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityListUser implements Serializable {
	private String Mid;//用户Id
	private String Mobile;//手机号
	/**
	 * The payment and join count are text, so they must be parsed before any arithmetic.
	 */
	private String PayFee;//支付费用
	/**
	 * This is 0 when unset, which matches neither listed state.
	 */
	private int CardUseType;//卡券状态 1未使用 2已使用
	private String ClickTime;//点击时间
	private String JoinNum;//参与次数


	public String getMid() {
		return Mid;
	}

	public void setMid(String mid) {
		Mid = mid;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getPayFee() {
		return PayFee;
	}

	public void setPayFee(String payFee) {
		PayFee = payFee;
	}

	public int getCardUseType() {
		return CardUseType;
	}

	public void setCardUseType(int cardUseType) {
		CardUseType = cardUseType;
	}

	public String getClickTime() {
		return ClickTime;
	}

	public void setClickTime(String clickTime) {
		ClickTime = clickTime;
	}

	public String getJoinNum() {
		return JoinNum;
	}

	public void setJoinNum(String joinNum) {
		JoinNum = joinNum;
	}
}
