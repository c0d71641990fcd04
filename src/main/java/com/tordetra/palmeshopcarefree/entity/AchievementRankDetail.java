/*
 * Serializable row for one employee in a performance ranking: member and store ids, nickname,
 * name, head image URL, rank position, and totals for achievement, score and sales. Every value,
 * including rank and totals, is a string, so callers must parse it before comparing or summing.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/*******************************************************************
 * Description：员工绩效的排名详情
 ****************************************************************** */

public class AchievementRankDetail implements Serializable{
	/**
	 * Changing this value makes previously serialized rows fail to deserialize.
	 */
	private static final long serialVersionUID = -5294030217678927763L;
	/**
	 * NickName and MemName are separate fields; setting one leaves the other unchanged.
	 */
	private String NickName;// 员工昵称
	private String WeChatHeadUrl;// 微信头像
	/**
	 * Rank is text, so sorting by this field orders lexically, and "10" comes before "9".
	 */
	private String EmployeeRank;//员工排行
	private String AchievementTotal;//员工业绩
	private String ScoreTotal;//积分总数
	private String SellTotal;//出售商品总价
	private String MemId;//员工id
	private String StoreId;//门店id
	private String MemName;//员工昵称


	public String getMemName() {
		return MemName;
	}

	public void setMemName(String memName) {
		MemName = memName;
	}

	public String getStoreId() {
		return StoreId;
	}

	public void setStoreId(String storeId) {
		StoreId = storeId;
	}

	public String getMemId() {
		return MemId;
	}

	public void setMemId(String memId) {
		MemId = memId;
	}

	public String getEmployeeRank() {
		return EmployeeRank;
	}

	public void setEmployeeRank(String employeeRank) {
		EmployeeRank = employeeRank;
	}

	public String getWeChatHeadUrl() {
		return WeChatHeadUrl;
	}

	public void setWeChatHeadUrl(String weChatHeadUrl) {
		WeChatHeadUrl = weChatHeadUrl;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public String getAchievementTotal() {
		return AchievementTotal;
	}

	public void setAchievementTotal(String achievementTotal) {
		AchievementTotal = achievementTotal;
	}

	public String getScoreTotal() {
		return ScoreTotal;
	}

	public void setScoreTotal(String scoreTotal) {
		ScoreTotal = scoreTotal;
	}

	public String getSellTotal() {
		return SellTotal;
	}

	public void setSellTotal(String sellTotal) {
		SellTotal = sellTotal;
	}
}
