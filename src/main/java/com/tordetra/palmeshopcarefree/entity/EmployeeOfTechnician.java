/*
 * Describes one employee as a serializable object made of string fields plus a single boolean
 * selection flag. Every accessor reads or overwrites its field directly, so callers handle all
 * parsing and checking. Dates, wage and yes/no flags all stay as text. No method ties one field to
 * another, so setters may be called in any order.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class EmployeeOfTechnician implements Serializable {
	/**
	 * Fixed rather than computed, so serialized instances stay readable after compatible edits
	 * such as adding a field; an incompatible change to the field set needs this value changed on
	 * purpose.
	 */
	private static final long serialVersionUID = -8695982942567168252L;
	private String UserStatus;
	
	private String EmployeeId;
	
	private String Mobile;
	
	private String RelatedId;
	
	/**
	 * Kept as text with no format enforced. The same holds for Birthday, LeaveTime and Hiredate,
	 * so comparing or sorting any of them needs parsing first.
	 */
	private String CreateTime;
	
	private String Email;
	
	private String Birthday;
	
	private String Province;
	
	/**
	 * Stored as a String, so arithmetic needs parsing first, and a null or non-numeric value only
	 * fails at that later step.
	 */
	private String Wage;
	
	private String EmployeeName;
	
	private String Remark;
	/**
	 * 区
	 */
	private String Area;
	/**
	 * 男/女
	 */
	private String Sex;
	
	private String LeaveTime;
	/**
	 * 部门
	 */
	private String Department;
	
	private String CreateId;
	/**
	 * 否为本人
	 */
	private String IsLoginUser;
	/**
	 * 店长/店员/技师
	 */
	private String EmployeeType;

	private String Position;

	private String IDCard;

	/**
	 * A string flag rather than a boolean, like IsLoginUser, so its accepted values are whatever
	 * callers agree on; nothing here restricts them.
	 */
	private String IsManager;

	private String CompanyId;

	private String City;

	private String ImageUrl;

	private String Hiredate;

	private String EmployeeCode;

	private String Status;

	private String Address;

	private String UserName;

	private String RelatedName;

	private String LoginUserId;

	/**
	 * The only boolean field and the only non-static field named in lower camel case. It defaults
	 * to false, and isSelect and setSelect follow the boolean property form.
	 */
	private boolean isSelect;

	public String getEmployeeId() {
		return EmployeeId;
	}

	public void setEmployeeId(String employeeId) {
		EmployeeId = employeeId;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getRelatedId() {
		return RelatedId;
	}

	public void setRelatedId(String relatedId) {
		RelatedId = relatedId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
	}

	public String getWage() {
		return Wage;
	}

	public void setWage(String wage) {
		Wage = wage;
	}

	public String getEmployeeName() {
		return EmployeeName;
	}

	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String area) {
		Area = area;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getLeaveTime() {
		return LeaveTime;
	}

	public void setLeaveTime(String leaveTime) {
		LeaveTime = leaveTime;
	}

	public String getDepartment() {
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	public String getCreateId() {
		return CreateId;
	}

	public void setCreateId(String createId) {
		CreateId = createId;
	}

	public String getIsLoginUser() {
		return IsLoginUser;
	}

	public void setIsLoginUser(String isLoginUser) {
		IsLoginUser = isLoginUser;
	}

	public String getEmployeeType() {
		return EmployeeType;
	}

	public void setEmployeeType(String employeeType) {
		EmployeeType = employeeType;
	}

	public String getPosition() {
		return Position;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public String getIDCard() {
		return IDCard;
	}

	/**
	 * Assigns through this. because the parameter has the field's exact name, IDCard, and would
	 * otherwise shadow it; the other setters avoid this by lower-casing the parameter.
	 */
	public void setIDCard(String IDCard) {
		this.IDCard = IDCard;
	}

	public String getIsManager() {
		return IsManager;
	}

	public void setIsManager(String isManager) {
		IsManager = isManager;
	}

	public String getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(String companyId) {
		CompanyId = companyId;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getHiredate() {
		return Hiredate;
	}

	public void setHiredate(String hiredate) {
		Hiredate = hiredate;
	}

	public String getEmployeeCode() {
		return EmployeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		EmployeeCode = employeeCode;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getRelatedName() {
		return RelatedName;
	}

	public void setRelatedName(String relatedName) {
		RelatedName = relatedName;
	}

	public String getLoginUserId() {
		return LoginUserId;
	}

	public void setLoginUserId(String loginUserId) {
		LoginUserId = loginUserId;
	}

	public String getUserStatus() {
		return UserStatus;
	}

	public void setUserStatus(String userStatus) {
		UserStatus = userStatus;
	}

	/**
	 * Because the field is not marked transient, the selection flag is written out with the rest
	 * of the record when the object is serialized.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}
}
