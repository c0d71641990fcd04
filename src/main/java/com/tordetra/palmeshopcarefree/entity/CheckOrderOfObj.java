/*
 * Holds one link between a check order and the object named by ObjId, together with its own id, a
 * remark and an employee name. All values are strings with plain getters and setters and no
 * checks.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CheckOrderOfObj implements Serializable {
	private static final long serialVersionUID = 3999527778235247560L;
	private String CheckOrderOfObjId;
	private String Remark;
	private String ObjId;
	private String CheckOrderId;

	public String getEmployeeName() {
		return EmployeeName;
	}

	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}

	/**
	 * Declared after its accessors, which Java allows. This name is stored beside ObjId, and
	 * nothing here keeps the two consistent.
	 */
	private String EmployeeName;

	public String getCheckOrderOfObjId() {
		return CheckOrderOfObjId;
	}

	public void setCheckOrderOfObjId(String checkOrderOfObjId) {
		CheckOrderOfObjId = checkOrderOfObjId;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getObjId() {
		return ObjId;
	}

	public void setObjId(String objId) {
		ObjId = objId;
	}

	public String getCheckOrderId() {
		return CheckOrderId;
	}

	public void setCheckOrderId(String checkOrderId) {
		CheckOrderId = checkOrderId;
	}

}
