/*
 * Groups the image links and QR code used for one activity's poster and sharing, each stored and
 * returned as given.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityPosterImage implements Serializable{
	private String AcBannerImgUrl;//用于活动海报接口：活动Banner广告图片转换成外链
	private String AcShareImageUrl;//活动分享小图片
	/**
	 * A separate QR code field; nothing here ties it to the QR code held in the other activity
	 * entities.
	 */
	private String QRCode;//用户二维码
	private String AcHaiBaoImgUrl;

	public String getAcBannerImgUrl() {
		return AcBannerImgUrl;
	}

	public void setAcBannerImgUrl(String acBannerImgUrl) {
		AcBannerImgUrl = acBannerImgUrl;
	}

	public String getAcShareImageUrl() {
		return AcShareImageUrl;
	}

	public void setAcShareImageUrl(String acShareImageUrl) {
		AcShareImageUrl = acShareImageUrl;
	}

	public String getQRCode() {
		return QRCode;
	}

	public void setQRCode(String QRCode) {
		this.QRCode = QRCode;
	}

	public String getAcHaiBaoImgUrl() {
		return AcHaiBaoImgUrl;
	}

	public void setAcHaiBaoImgUrl(String acHaiBaoImgUrl) {
		AcHaiBaoImgUrl = acHaiBaoImgUrl;
	}
}
