/*
 * Holds the two paths returned for an uploaded file: a full URL and the relative one to store.
 */
package com.tordetra.palmeshopcarefree.entity;

public class UploadInfo {
		
//	FileUrl	返回的文件路径	
	private String FileUrl;
//	RelativeUrl	返回的文件相对路径(在数据库中要保存的文件相对路径)
	private String RelativeUrl;
	
	public String getFileUrl() {
		return FileUrl;
	}
	public void setFileUrl(String fileUrl) {
		FileUrl = fileUrl;
	}
	public String getRelativeUrl() {
		return RelativeUrl;
	}
	public void setRelativeUrl(String relativeUrl) {
		RelativeUrl = relativeUrl;
	}
	
	
}
