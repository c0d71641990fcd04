/*
 * Describes one picture material by id, name and URL, with a selection flag that callers toggle.
 */
package com.tordetra.palmeshopcarefree.entity;

public class TencentPictureMaterial {

//	SysPictureMaterialId	系统图片素材ID	
	private String SysPictureMateriald;
//	PicName	图片名称	
	private String PicName;
//	PicUrl	图片Url	
	private String PicUrl;
	
	/**
	 * Public field with no accessor, read and written directly; false until set.
	 */
	public boolean isCheck;

	public String getSysPictureMateriald() {
		return SysPictureMateriald;
	}
	public void setSysPictureMateriald(String sysPictureMateriald) {
		SysPictureMateriald = sysPictureMateriald;
	}
	public String getPicName() {
		return PicName;
	}
	public void setPicName(String picName) {
		PicName = picName;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	
	
}
