/*
 * Holds one activity's settings as a plain Serializable value object: limits and purchase counts,
 * payment state, schedule, store and display text, and group-buy prices and validity. Every field
 * has a getter and setter that read or assign it directly, with no checks, defaults or derived
 * values, so whatever the filler supplies is returned unchanged. Types are mixed: all prices and
 * several counts are String, status and type codes are int, and the two timestamps are long, so
 * callers parse text themselves and must expect null. No serialVersionUID is declared, so the
 * serialization ID is computed from the class shape, and adding, removing or renaming a field
 * changes it.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityInfo implements Serializable {
    /**
     * Kept as text, so a check must compare with "1" as a String. An unset instance holds null,
     * which matches neither code.
     */
    private String IsEnrollLimit;//是否限量(0否 1是)
    /**
     * Text, not a number, so a caller comparing it with BuyNum_All must parse both. For example,
     * "100" and "37" leave 63 before the limit.
     */
    private String LimitNum;//活动总限量
    private int IsLimitNumForPersonal;//是否限购(0否 1是)
    /**
     * There is no initializer, so an instance that is never set holds 0 rather than 1. Any default
     * has to come from whoever fills it.
     */
    private int LimitNumForPersonal;//限购每个用户最多购买数量(默认1)
    /**
     * This is a String while the per-user limit above is an int, so "1" must be parsed before it
     * can be compared with a limit of 1.
     */
    private String BuyNum_Mine;//当前用户已购买数量
    private String BuyNum_All;//该活动总共购买数量
    /**
     * Fee is text and needs parsing before any sum, with null handled.
     */
    private String Fee;//微信费用
    /**
     * An unset int is 0, which reads the same as the initial or failed code.
     */
    private int PayStatus;//支付下单状态(0初始状态或支付失败 1微信预下单 2微信支付成功(交易成功)3交易失败)
    /**
     * Times are kept as raw text; this class fixes no format and does not parse or order them.
     */
    private String CardOffBeginTime;//领取优惠开始时间
    private String CardOffendTime;//领取优惠结束时间
    private String ActOriginalPrice;//活动原价
    private String AcTemDetailId;//活动详情Id
    /**
     * Held as given; nothing here links it to AcTemDetailId or ActivityTemplateId.
     */
    private String ActivitysId;//主活动Id，一个主活动Id下有多个活动模板Id及详情Id子活动
    private String StoreId;//门店Id
    private String AcName;//活动名称
    private String QRCode;//用户二维码
    private String AdUrl;//广告链接
    private String AcTitle;//活动标题
    private String AcInfo;//活动详情
    private String ContractMobile;//联系电话
    private String StoreIntro;//门店介绍
    private String BeginTime;//活动开始时间
    private String EndTime;//活动结束时间
    /**
     * Defaults to 0, which is none of the listed codes, so an unset instance matches no status.
     */
    private int Status;//活动状态(1准备中2进行中3己结束4己暂停,5审核失败6 审核已提交)
    private String ActivityTemplateId;//活动模板Id
    private int ProfileAdded;//是否新增微官网(1新增或0不新增)
    /**
     * Also 0 when unset, which is outside the listed type codes.
     */
    private int AcType;//活动类型(1买赠 2快乐大转盘 3幸运刮刮刮 4免费座 5拼团 6抵押免费游 7欧乐家庭)
    /**
     * No unit is fixed here, and nothing keeps these stamps in step with the BeginTime and EndTime
     * text.
     */
    private long BeginTime_Stamp;//开始日期时间戳
    private long EndTime_Stamp;//结束日期时间戳

    private String FightGroupNum;//成团人数
    /**
     * Group-buy prices are text, so any arithmetic on them needs parsing first and must handle
     * null.
     */
    private String OriginalPrice;//原价
    private String FightGroupPrice;//拼团价格
    private String IsHeadOffer;//是否有开团优惠
    private String OfferPrice;//优惠金额
    private String GroupHeadPrice;//团长价格

    /**
     * Hour and Minute are separate ints. Read together, 1 and 30 give a 90-minute window, and both
     * are 0 when unset.
     */
    private int Hour;//拼团有效期(小时)
    private int Minute;//拼团有效期(分钟)
    private String CarOwnerInfo;//车主信息
    /**
     * A String flag, unlike the int flags above, so compare it as text.
     */
    private String IsJoinActByNewUser;//新用户是否参与(0 否， 1是)

    public String getIsEnrollLimit() {
        return IsEnrollLimit;
    }

    public void setIsEnrollLimit(String isEnrollLimit) {
        IsEnrollLimit = isEnrollLimit;
    }

    public String getLimitNum() {
        return LimitNum;
    }

    public void setLimitNum(String limitNum) {
        LimitNum = limitNum;
    }

    public int getIsLimitNumForPersonal() {
        return IsLimitNumForPersonal;
    }

    public void setIsLimitNumForPersonal(int isLimitNumForPersonal) {
        IsLimitNumForPersonal = isLimitNumForPersonal;
    }

    public int getLimitNumForPersonal() {
        return LimitNumForPersonal;
    }

    public void setLimitNumForPersonal(int limitNumForPersonal) {
        LimitNumForPersonal = limitNumForPersonal;
    }

    public String getBuyNum_Mine() {
        return BuyNum_Mine;
    }

    public void setBuyNum_Mine(String buyNum_Mine) {
        BuyNum_Mine = buyNum_Mine;
    }

    public String getBuyNum_All() {
        return BuyNum_All;
    }

    public void setBuyNum_All(String buyNum_All) {
        BuyNum_All = buyNum_All;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public String getCardOffBeginTime() {
        return CardOffBeginTime;
    }

    public void setCardOffBeginTime(String cardOffBeginTime) {
        CardOffBeginTime = cardOffBeginTime;
    }

    public String getCardOffendTime() {
        return CardOffendTime;
    }

    public void setCardOffendTime(String cardOffendTime) {
        CardOffendTime = cardOffendTime;
    }

    public String getActOriginalPrice() {
        return ActOriginalPrice;
    }

    public void setActOriginalPrice(String actOriginalPrice) {
        ActOriginalPrice = actOriginalPrice;
    }

    public String getAcTemDetailId() {
        return AcTemDetailId;
    }

    public void setAcTemDetailId(String acTemDetailId) {
        AcTemDetailId = acTemDetailId;
    }

    public String getActivitysId() {
        return ActivitysId;
    }

    public void setActivitysId(String activitysId) {
        ActivitysId = activitysId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getAcName() {
        return AcName;
    }

    public void setAcName(String acName) {
        AcName = acName;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        // The parameter shadows the field, so this. is needed. Without it the value would be
        // assigned to the parameter and the field would stay null.
        this.QRCode = QRCode;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    public String getAcTitle() {
        return AcTitle;
    }

    public void setAcTitle(String acTitle) {
        AcTitle = acTitle;
    }

    public String getAcInfo() {
        return AcInfo;
    }

    public void setAcInfo(String acInfo) {
        AcInfo = acInfo;
    }

    public String getContractMobile() {
        return ContractMobile;
    }

    public void setContractMobile(String contractMobile) {
        ContractMobile = contractMobile;
    }

    public String getStoreIntro() {
        return StoreIntro;
    }

    public void setStoreIntro(String storeIntro) {
        StoreIntro = storeIntro;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getActivityTemplateId() {
        return ActivityTemplateId;
    }

    public void setActivityTemplateId(String activityTemplateId) {
        ActivityTemplateId = activityTemplateId;
    }

    public int getProfileAdded() {
        return ProfileAdded;
    }

    public void setProfileAdded(int profileAdded) {
        ProfileAdded = profileAdded;
    }

    public int getAcType() {
        return AcType;
    }

    public void setAcType(int acType) {
        AcType = acType;
    }

    public long getBeginTime_Stamp() {
        return BeginTime_Stamp;
    }

    public void setBeginTime_Stamp(long beginTime_Stamp) {
        BeginTime_Stamp = beginTime_Stamp;
    }

    public long getEndTime_Stamp() {
        return EndTime_Stamp;
    }

    public void setEndTime_Stamp(long endTime_Stamp) {
        EndTime_Stamp = endTime_Stamp;
    }

    public String getFightGroupNum() {
        return FightGroupNum;
    }

    public void setFightGroupNum(String fightGroupNum) {
        FightGroupNum = fightGroupNum;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getFightGroupPrice() {
        return FightGroupPrice;
    }

    public void setFightGroupPrice(String fightGroupPrice) {
        FightGroupPrice = fightGroupPrice;
    }

    public String getIsHeadOffer() {
        return IsHeadOffer;
    }

    public void setIsHeadOffer(String isHeadOffer) {
        IsHeadOffer = isHeadOffer;
    }

    public String getOfferPrice() {
        return OfferPrice;
    }

    public void setOfferPrice(String offerPrice) {
        OfferPrice = offerPrice;
    }

    public String getGroupHeadPrice() {
        return GroupHeadPrice;
    }

    public void setGroupHeadPrice(String groupHeadPrice) {
        GroupHeadPrice = groupHeadPrice;
    }

    public int getHour() {
        return Hour;
    }

    public void setHour(int hour) {
        Hour = hour;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public String getCarOwnerInfo() {
        return CarOwnerInfo;
    }

    public void setCarOwnerInfo(String carOwnerInfo) {
        CarOwnerInfo = carOwnerInfo;
    }

    public String getIsJoinActByNewUser() {
        return IsJoinActByNewUser;
    }

    public void setIsJoinActByNewUser(String isJoinActByNewUser) {
        IsJoinActByNewUser = isJoinActByNewUser;
    }
}
