/*
 * Holds the content of one popup: a type code, HTML text, an image address with the link it leads
 * to, and button text with its text and background colours. It is neither Serializable nor
 * Parcelable, every accessor reads or writes one field with no checks, and the colours stay as
 * strings with no parsing here.
 */
package com.tordetra.palmeshopcarefree.entity;

public class NoticeHomePagePopup {

    /**
     * 类型1：H5，2：图片
     */
    private int NotictType;

    /**
     * 弹窗内容
     */
    private String HtmlContent;

    /**
     * 图片地址
     */
    private String ImgUrl;

    /**
     * 图片跳转链接
     */
    private String RedirectUrl;

    /**
     * 按钮文字
     */
    private String BtnText;

    /**
     * 按钮文字颜色
     */
    private String FontColor;

    /**
     * 按钮背景颜色
     */
    private String BtnColor;

    public String getFontColor() {
        return FontColor;
    }

    public void setFontColor(String fontColor) {
        FontColor = fontColor;
    }

    public int getNotictType() {
        // Reads 0 until setNotictType runs, a value that matches neither type listed on the field.
        return NotictType;
    }

    public void setNotictType(int notictType) {
        NotictType = notictType;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public String getBtnText() {
        return BtnText;
    }

    public void setBtnText(String btnText) {
        BtnText = btnText;
    }

    public String getBtnColor() {
        return BtnColor;
    }

    public void setBtnColor(String btnColor) {
        BtnColor = btnColor;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }
}
