/*
 * Holds one item of a check order as a serializable bean. It keeps identifiers, remarks, advice
 * and reminder data as strings, three selection flags as booleans, and lists of elements, images
 * and integer status codes. The accessors only store and return values, without checking or
 * copying, so any list a caller passes in is shared. There are three separate image lists, and
 * nothing in the class relates their contents to one another.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class CheckOrderItem implements Serializable {
	private static final long serialVersionUID = -251001507594521501L;
	private String CheckOrderItemId;
	private String CarCheckItemId;
	private String Remark;
	private String ErrorDescription;
	private String NextMaintainTime;
	private String CheckItem;
	/**
	 * IsRemind is a string, not a boolean, so callers must interpret whatever flag-like text it
	 * holds.
	 */
	private String IsRemind;
	private String CheckOrderId;
	private String MaintainStatus;
	// 结论
	private String CheckAdvice;
	private String NextMileage;
	private String ParentId;
	/**
	 * IsChecked, isSelect and isWillCheck are independent flags, each false by default. isSelect
	 * is read through getIsSelect rather than an is-prefixed getter.
	 */
	private boolean IsChecked;
	private boolean isSelect;
	private String Video;
	private String CarCheckItemName;
	private List<CheckOrderItemElement> Elements;
	private List<ImageOfObj> picList;
	/**
	 * picList, addpicList and deletepicList are kept apart. Moving an image from one to another is
	 * left entirely to callers, since no method here touches more than one list.
	 */
	private List<ImageOfObj> addpicList;
	private List<ImageOfObj> deletepicList;
	/**
	 * The field is named Status, but its accessors are getState and setState. It holds Integer
	 * codes and stays null until set.
	 */
	private List<Integer> Status ;
	private boolean isWillCheck;


	public List<CheckOrderItemElement> getElements() {
		return Elements;
	}

	public void setElements(List<CheckOrderItemElement> elements) {
		Elements = elements;
	}

	public List<ImageOfObj> getPicList() {
		return picList;
	}

	public void setPicList(List<ImageOfObj> picList) {
		this.picList = picList;
	}

	public List<ImageOfObj> getAddpicList() {
		return addpicList;
	}

	public void setAddpicList(List<ImageOfObj> addpicList) {
		this.addpicList = addpicList;
	}

	public List<ImageOfObj> getDeletepicList() {
		return deletepicList;
	}

	public void setDeletepicList(List<ImageOfObj> deletepicList) {
		this.deletepicList = deletepicList;
	}

	public String getCheckOrderItemId() {
		return CheckOrderItemId;
	}

	public void setCheckOrderItemId(String checkOrderItemId) {
		CheckOrderItemId = checkOrderItemId;
	}

	public String getCarCheckItemId() {
		return CarCheckItemId;
	}

	public void setCarCheckItemId(String carCheckItemId) {
		CarCheckItemId = carCheckItemId;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getErrorDescription() {
		return ErrorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		ErrorDescription = errorDescription;
	}

	public String getNextMaintainTime() {
		return NextMaintainTime;
	}

	public void setNextMaintainTime(String nextMaintainTime) {
		NextMaintainTime = nextMaintainTime;
	}

	public String getCheckItem() {
		return CheckItem;
	}

	public void setCheckItem(String checkItem) {
		CheckItem = checkItem;
	}

	public String getIsRemind() {
		return IsRemind;
	}

	public void setIsRemind(String isRemind) {
		IsRemind = isRemind;
	}

	public String getCheckOrderId() {
		return CheckOrderId;
	}

	public void setCheckOrderId(String checkOrderId) {
		CheckOrderId = checkOrderId;
	}

	public String getCheckAdvice() {
		return CheckAdvice;
	}

	public void setCheckAdvice(String checkAdvice) {
		CheckAdvice = checkAdvice;
	}

	public String getNextMileage() {
		return NextMileage;
	}

	public void setNextMileage(String nextMileage) {
		NextMileage = nextMileage;
	}

	public String getParentId() {
		return ParentId;
	}

	public void setParentId(String parentId) {
		ParentId = parentId;
	}

	public boolean isChecked() {
		return IsChecked;
	}

	public void setChecked(boolean checked) {
		IsChecked = checked;
	}

	public String getVideo() {
		return Video;
	}

	public void setVideo(String video) {
		Video = video;
	}

	public String getCarCheckItemName() {
		return CarCheckItemName;
	}

	public void setCarCheckItemName(String carCheckItemName) {
		CarCheckItemName = carCheckItemName;
	}



	public String getMaintainStatus() {
		return MaintainStatus;
	}

	public void setMaintainStatus(String maintainStatus) {
		MaintainStatus = maintainStatus;
	}

	public boolean getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean select) {
		isSelect = select;
	}

	/**
	 * Returns the Status field even though the accessor is named for State.
	 */
	public List<Integer> getState() {
		return Status;
	}

	public void setState(List<Integer> state) {
		Status = state;
	}

	public boolean isWillCheck() {
		return isWillCheck;
	}

	public void setWillCheck(boolean willCheck) {
		isWillCheck = willCheck;
	}


}
