/*
 * Carries one activity's summary: id, image, name, period, prices, sold and total counts, audit
 * and run status, and page and QR code links. Each private field has a plain getter and setter.
 * isCheck is public and has neither, so it is read and written directly. A fixed serialVersionUID
 * pins the serialized form.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityListBean implements Serializable {

    /**
     * Keeping this value lets objects serialized before a compatible field change still load.
     * Changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5463680481531725447L;

    private String ActivityId;//活动id
    private String AdUrl;//活动图片
    private String AcName;//活动名称
    private String BeginTime;//开始时间
    private String EndTime;//结束时间
    private String OriginalPrice;//原价
    /**
     * Held as text like the price above, so it must be parsed before any calculation.
     */
    private String Fee;//实际费率
    /**
     * TotalNum is an int but SoldNum is a String, so comparing them needs SoldNum parsed first.
     * For example, 50 and "12" differ by 38, while a non-numeric SoldNum makes the parse fail.
     */
    private int TotalNum; //总限量数量
    private String SoldNum;//己售卖数量/(或【限时抢/限领优惠价【参照第7项】内容： 参加人次】
    /**
     * This is 0 when unset, which is none of 1, 2 or -1.
     */
    private int AuditStatus;//审核状态(1已提交 2通过 -1拒绝)
    /**
     * Defaults to false. As a public field with no accessor, it can only be set directly, and it
     * is still part of the serialized state.
     */
    public boolean isCheck;//拼团与单品
    private int IsTencentAdvertisement;//是否为微信广告(0不是 1是)
    private String AcInfo; //简介
    private String SpellGroup; //拼团
    private String QRCode; //二维码
    /**
     * 0 doubles as the unset value, so an instance never given a status reads as the "all" code.
     */
    private int Status; //状态 0 全部 1 准备中  2 进行中  3 已结束  4 已停止
    private String PageUrlH5; //H5页面
    private String AcQRCodeUrl; //VIP会员卡二维码转发图片
    private String QRCodeMaterialsUrl;//二维码物料展示链接(H5页面地址+门店代码)


    public int getIsTencentAdvertisement() {
        return IsTencentAdvertisement;
    }

    public void setIsTencentAdvertisement(int isTencentAdvertisement) {
        IsTencentAdvertisement = isTencentAdvertisement;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getPageUrlH5() {
        return PageUrlH5;
    }

    public void setPageUrlH5(String pageUrlH5) {
        PageUrlH5 = pageUrlH5;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getAcQRCodeUrl() {
        return AcQRCodeUrl;
    }

    public void setAcQRCodeUrl(String acQRCodeUrl) {
        AcQRCodeUrl = acQRCodeUrl;
    }

    public String getAcInfo() {
        return AcInfo;
    }

    public void setAcInfo(String acInfo) {
        AcInfo = acInfo;
    }

    public String getActivityId() {
        return ActivityId;
    }

    /**
     * Parameter names here match the fields, so each such setter needs this. to reach the field.
     */
    public void setActivityId(String ActivityId) {
        this.ActivityId = ActivityId;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String AdUrl) {
        this.AdUrl = AdUrl;
    }

    public String getAcName() {
        return AcName;
    }

    public void setAcName(String AcName) {
        this.AcName = AcName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String Fee) {
        this.Fee = Fee;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getSoldNum() {
        return SoldNum;
    }

    public void setSoldNum(String soldNum) {
        SoldNum = soldNum;
    }

    public String getSpellGroup() {
        return SpellGroup;
    }

    public void setSpellGroup(String spellGroup) {
        SpellGroup = spellGroup;
    }

    public String getQRCodeMaterialsUrl() {
        return QRCodeMaterialsUrl;
    }

    public void setQRCodeMaterialsUrl(String QRCodeMaterialsUrl) {
        this.QRCodeMaterialsUrl = QRCodeMaterialsUrl;
    }
}
