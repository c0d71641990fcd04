/*
 * Classifies the model string from Util.getModel() against twelve fixed names by exact,
 * case-sensitive string comparison. IsPOS and ISPOS accept the same twelve names, and PosType
 * sorts them into numbered families, returning 5 exactly when IsPOS would return false.
 */
package com.tordetra.commonlib.util;

public class    ConstantsModel {
    public static final String SunMi_P1_4G="P1_4G";
    public static final String SunMi="P1N";
    public static final String SunMi_P1="P1";
    public static final String SunMi_P2="P2";
    public static final String SunMi_P2_PRO="P2_PRO";
    public static final String SunMi_V1s="V1s";
    public static final String SunMi_V2="V2";
    public static final String SunMi_V2_PRO="V2_PRO";
    public static final String SunMi_P2Lite="P2lite";
    public static final String MinShengPos="CPOS A8";
    public static final String LianDiPos="APOS A8";
    public static final String XinDaLuPos="N900";
    /**
     * A switch on a String throws NullPointerException when the value is null, so none of these
     * three methods accepts a null model.
     */
    public static boolean  IsPOS(){
        switch (Util.getModel()){
            case SunMi:
            case SunMi_P1_4G:
            case SunMi_P1:
            case SunMi_P2:
            case SunMi_P2_PRO:
            case SunMi_V1s:
            case SunMi_V2:
            case SunMi_P2Lite:
            case SunMi_V2_PRO:
            case MinShengPos:
            case LianDiPos:
            case XinDaLuPos:
                return true;
            default:
                return false;
        }
    }

    public static boolean  ISPOS(){
        switch (Util.getModel()){
            case SunMi:
            case SunMi_P1_4G:
            case SunMi_P1:
            case SunMi_V1s:
            case SunMi_P2:
            case SunMi_P2Lite:
            case SunMi_V2:
            case SunMi_V2_PRO:
            case SunMi_P2_PRO:
            case MinShengPos:
            case LianDiPos:
            case XinDaLuPos:
                return true;
            default:
                return false;
        }
    }

    /**
     * All nine SunMi names map to 1, LianDiPos to 2, XinDaLuPos to 3 and MinShengPos to 4; for
     * example "CPOS A8" gives 4, while "p2" in lower case gives 5.
     */
    public static int  PosType(){
        switch (Util.getModel()){
            case SunMi:
            case SunMi_P2:
            case SunMi_P2Lite:
            case SunMi_V2:
            case SunMi_V2_PRO:
            case SunMi_P2_PRO:
            case SunMi_P1_4G:
            case SunMi_P1:
            case SunMi_V1s:
                return 1;
            case LianDiPos:
                return 2;
            case XinDaLuPos:
                return 3;
            case MinShengPos:
                return 4;
            default:
                return 5;
        }
    }
}
