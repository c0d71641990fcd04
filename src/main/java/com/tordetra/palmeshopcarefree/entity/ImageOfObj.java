/*
 * Describes one image tied to an object, with its URL, ids, a code and two int type fields. The
 * public constants 20001 to 20005 are the defined image kinds. Nothing in the class checks that a
 * type field holds one of them.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ImageOfObj implements Serializable {
	private static final long serialVersionUID = -4014765788462849805L;
	/**
	 *行驶证
	 */
	public static final int VehicleLicense=20001;
	/**
	 * 车架号
	 */
	public static final int ChassisNumber=20002;
	/**
	 * 保险公司
	 */
	public static final int InsCompany=20003;
	/**
	 * TCI has no comment of its own; its value continues the consecutive run of codes between
	 * InsCompany and VCI.
	 */
	public static final int TCI=20004;
	/**
	 * VCI Image 
	 */
	public static final int VCI=20005;
	
	private String Id;
	/**
	 * types and typeCode are separate fields, and setting one does not change the other.
	 */
	private int types;
	private String ObjId;
	private String Code;
	/**
	 * Public, unlike the other fields, so callers can change it directly as well as through
	 * setTypeCode.
	 */
	public int typeCode;
	private int KeyValue;
	private String imageUrl;
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public int getTypes() {
		return types;
	}
	public void setTypes(int types) {
		this.types = types;
	}
	public String getObjId() {
		return ObjId;
	}
	public void setObjId(String objId) {
		ObjId = objId;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public int getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(int typeCode) {
		this.typeCode = typeCode;
	}
	
	public int getKeyValue() {
		return KeyValue;
	}
	public void setKeyValue(int keyValue) {
		KeyValue = keyValue;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	
	
}
