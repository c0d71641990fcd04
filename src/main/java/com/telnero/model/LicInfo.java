package com.telnero.model;

/**
 * 授权信息：what VinOcrUtils.getOcrInfo reads from the engine, passed on to SDKMessageUtil.
 */
public class LicInfo {
    /** 识别库版本 */
    public String ocrVersion;
    /** 授权到期时间 yyyy-MM-dd */
    public String endTime;
    /** 授权类型 */
    public String licType;
    /** 授权平台 */
    public String platFrom;
    /** 授权产品个数 */
    public int productCount;
    /** 授权文件版本 */
    public String licVersion;
    /** 授权产品，逗号分隔 */
    public String productStr;
}
