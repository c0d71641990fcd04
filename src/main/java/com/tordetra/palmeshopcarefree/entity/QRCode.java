/*
 * Wraps one QR code link as text in a Serializable bean.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class QRCode implements Serializable {

	/**
     * 二维码的链接地址
     */
    private String QRCodeUrl;

    public String getQRCodeUrl() {
        return QRCodeUrl;
    }

    /**
     * this. is needed because the parameter shares the field's name.
     */
    public void setQRCodeUrl(String QRCodeUrl) {
        this.QRCodeUrl = QRCodeUrl;
    }
}
