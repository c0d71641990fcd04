package com.telnero.model;

/**
 * Keys of the extras that the VIN scan screens (VinScanActivity, VinRecogActivity) put in their
 * result intent.
 */
public class VinKeyDatas {
    /** 识别结果：VIN码 */
    public static final String RECOG_RESULT_VIN = "recog_result_vin";
    /** 识别返回码，0为识别成功 */
    public static final String RECOG_CODE = "recog_code";
    /** VIN码区域的缩略图路径 */
    public static final String THUMB_PATH = "thumb_path";
    /** 识别框内图像路径 */
    public static final String AREA_PATH = "area_path";
    /** VIN码校验位规则结果 */
    public static final String RECOG_RESULT_RULE = "recog_result_rule";
}
