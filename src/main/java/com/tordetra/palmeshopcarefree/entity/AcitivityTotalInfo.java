/*
 * Serializable summary of one activity: title, fee, join type, begin and end time, consumption and
 * achievement totals, and a list of EmployeeAchievementsInfo entries in SettingList. Every scalar
 * value is a string, and nothing is parsed here.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

/*******************************************************************
 * Description：活动统计详情
 ****************************************************************** */

public class AcitivityTotalInfo implements Serializable{
	private static final long serialVersionUID = -2355865780699813609L;
	private String AcName;//活动标题
	private String Fee;//活动费用
	/**
	 * AcType is text, and its values are not interpreted in this class.
	 */
	private String AcType;// 是否加入


	/**
	 * Times are stored as text; nothing here checks that BeginTime precedes EndTime.
	 */
	private String BeginTime;//开始时间
	private String EndTime;//结束时间
	private String AcitivityTotal;//活动消费
	private String AchievementsTotal;//活动业绩
	private List<EmployeeAchievementsInfo> SettingList;

	/**
	 * Unlike getPackDetailList in ActInfoByHeXiao, this returns null when no list was set.
	 */
	public List<EmployeeAchievementsInfo> getSettingList() {
		return SettingList;
	}

	public void setSettingList(List<EmployeeAchievementsInfo> settingList) {
		SettingList = settingList;
	}

	public String getAcName() {
		return AcName;
	}

	public void setAcName(String acName) {
		AcName = acName;
	}

	public String getBeginTime() {
		return BeginTime;
	}

	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getAcitivityTotal() {
		return AcitivityTotal;
	}

	public void setAcitivityTotal(String acitivityTotal) {
		AcitivityTotal = acitivityTotal;
	}

	public String getAchievementsTotal() {
		return AchievementsTotal;
	}

	public void setAchievementsTotal(String achievementsTotal) {
		AchievementsTotal = achievementsTotal;
	}

	public String getFee() {
		return Fee;
	}

	public void setFee(String fee) {
		Fee = fee;
	}

	public String getAcType() {
		return AcType;
	}

	public void setAcType(String acType) {
		AcType = acType;
	}
}
