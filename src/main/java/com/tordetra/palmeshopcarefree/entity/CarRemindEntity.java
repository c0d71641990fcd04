/*
 * Carries one reminder entry for display: its home-page name, type code, reminder name, status and
 * time text, and a selection flag.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CarRemindEntity implements Serializable {
	/**
	 * A fixed serial version keeps earlier serialized instances readable as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = -4589337060034928441L;
	private String FirstMaintainName;// 首页名称
	private int MaintainType;// 类型
	private String MaintainName;// 提醒名称
	private String Status;// 状态描述
	private String MaintainTime;// 时间描述
	/**
	 * This field is public, has no accessor and is not set anywhere in this class. It starts
	 * false, callers read or flip it directly, and it is serialized with the other fields.
	 */
	public boolean isCheck;

	public String getFirstMaintainName() {
		return FirstMaintainName;
	}

	public void setFirstMaintainName(String firstMaintainName) {
		FirstMaintainName = firstMaintainName;
	}

	public int getMaintainType() {
		return MaintainType;
	}

	public void setMaintainType(int maintainType) {
		MaintainType = maintainType;
	}

	public String getMaintainName() {
		return MaintainName;
	}

	public void setMaintainName(String maintainName) {
		MaintainName = maintainName;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getMaintainTime() {
		return MaintainTime;
	}

	public void setMaintainTime(String maintainTime) {
		MaintainTime = maintainTime;
	}
}
