/*
 * Flat holder of a vehicle's care summary, with every value held as a String. It groups
 * part-category counts with Yes and Need variants, maintenance totals with Yes variants, and due
 * counts for the annual check, VCI, TCI and driving permit with Yes and Need variants. It also
 * keeps insurance totals and a few single values such as the next maintenance day and the check
 * remind month. Each accessor reads or writes only its own field, so no value is computed from
 * another and nothing keeps a total in step with its parts. Some fields are declared between
 * accessors; Java does not care where in the class body a field appears.
 */
package com.tordetra.palmeshopcarefree.entity;

public class MaintainInfo {
    /**
     * Eight part categories, Body through LightElectronic; each has a Yes and a Need counterpart
     * declared further down, and Oil follows the same three-way pattern. The three values are set
     * independently, so Body 8, YesBody 5 and NeedBody 4 are stored as given, with no check that
     * they fit together.
     */
    private String Body;
    private String Engine;
    private String Braking;
    private String Transfer;
    private String Driving;
    private String Exhaust;
    private String Final;
    private String LightElectronic;
    //车保养总数
    private String TotalNum;
    //机油保养次数
    private String OilMaintenanceNum;
    //轮胎保养次数
    private String TireMaintenanceNum;
    //刹车保养次数
    private String BrakeliningMaintenanceNum;
    //自定义保养次数
    private String CustomMTNum;
    //已经车辆总保养次数
    private String YesTotalNum;
    //已经机油保养次数
    private String YesOilMaintenanceNum;
    //已经轮胎保养次数
    private String YesTireMaintenanceNum;
    //已经刹车保养次数
    private String YesBrakeliningMaintenanceNum;
    //已经自定义保养次数
    private String YesCustomMTNum;
    //下次进场保养时间
    private String MaintainDay;
    //保险总数
    private String InsuranceTotalNum;
    //年检总数
    private String AnnualDueNum;
    /**
     * VCIDueNum and TCIDueNum join AnnualDueNum and DrivingPermitDueNum as the four due-count
     * families; each has a Yes and a Need form, while the insurance counts use prefix-style names
     * and have no Need form.
     */
    private String VCIDueNum;
    private String TCIDueNum;
    /**
     * Single insurance value with no Yes or Need form.
     */
    private String CarInsurance;
    //保险过期数
    private String InsuranceYesTotalNum;
    //年检过期数
    private String YesAnnualDueNum;
    /**
     * Yes forms of the VCI and TCI due counts; the driving-permit one is declared further down,
     * after its accessors.
     */
    private String YesVCIDueNum;
    private String YesTCIDueNum;

    /**
     * Yes forms of the five maintenance counters: TotalNum, OilMaintenanceNum, TireMaintenanceNum,
     * BrakeliningMaintenanceNum and CustomMTNum. These families have no Need form, and YesTotalNum
     * is stored on its own rather than summed from the other Yes counts, so a caller that wants
     * them consistent must set each one.
     */
    public String getYesTotalNum() {
        return YesTotalNum;
    }

    public void setYesTotalNum(String yesTotalNum) {
        YesTotalNum = yesTotalNum;
    }

    public String getYesOilMaintenanceNum() {
        return YesOilMaintenanceNum;
    }

    public void setYesOilMaintenanceNum(String yesOilMaintenanceNum) {
        YesOilMaintenanceNum = yesOilMaintenanceNum;
    }

    public String getYesTireMaintenanceNum() {
        return YesTireMaintenanceNum;
    }

    public void setYesTireMaintenanceNum(String yesTireMaintenanceNum) {
        YesTireMaintenanceNum = yesTireMaintenanceNum;
    }

    public String getYesBrakeliningMaintenanceNum() {
        return YesBrakeliningMaintenanceNum;
    }

    public void setYesBrakeliningMaintenanceNum(String yesBrakeliningMaintenanceNum) {
        YesBrakeliningMaintenanceNum = yesBrakeliningMaintenanceNum;
    }

    public String getYesCustomMTNum() {
        return YesCustomMTNum;
    }

    public void setYesCustomMTNum(String yesCustomMTNum) {
        YesCustomMTNum = yesCustomMTNum;
    }

    /**
     * Stored exactly as received; no date format is checked or parsed here, so an empty or
     * malformed value comes back unchanged.
     */
    public String getMaintainDay() {
        return MaintainDay;
    }

    public void setMaintainDay(String maintainDay) {
        MaintainDay = maintainDay;
    }

    public String getCarInsurance() {
        return CarInsurance;
    }

    public void setCarInsurance(String carInsurance) {
        CarInsurance = carInsurance;
    }

    public String getInsuranceTotalNum() {
        return InsuranceTotalNum;
    }

    public void setInsuranceTotalNum(String insuranceTotalNum) {
        InsuranceTotalNum = insuranceTotalNum;
    }

    public String getAnnualDueNum() {
        return AnnualDueNum;
    }

    public void setAnnualDueNum(String annualDueNum) {
        AnnualDueNum = annualDueNum;
    }

    public String getVCIDueNum() {
        return VCIDueNum;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field; without it the parameter would be assigned to itself and the field would stay null.
     */
    public void setVCIDueNum(String VCIDueNum) {
        this.VCIDueNum = VCIDueNum;
    }

    public String getTCIDueNum() {
        return TCIDueNum;
    }

    public void setTCIDueNum(String TCIDueNum) {
        this.TCIDueNum = TCIDueNum;
    }

    public String getDrivingPermitDueNum() {
        return DrivingPermitDueNum;
    }

    public void setDrivingPermitDueNum(String drivingPermitDueNum) {
        DrivingPermitDueNum = drivingPermitDueNum;
    }

    /**
     * Declared after its accessors; methods may refer to a field declared later in the class, and
     * with no initializers here the declaration order has no effect.
     */
    private String DrivingPermitDueNum;

    public String getInsuranceYesTotalNum() {
        return InsuranceYesTotalNum;
    }

    public void setInsuranceYesTotalNum(String insuranceYesTotalNum) {
        InsuranceYesTotalNum = insuranceYesTotalNum;
    }

    public String getYesAnnualDueNum() {
        return YesAnnualDueNum;
    }

    public void setYesAnnualDueNum(String yesAnnualDueNum) {
        YesAnnualDueNum = yesAnnualDueNum;
    }

    public String getYesVCIDueNum() {
        return YesVCIDueNum;
    }

    public void setYesVCIDueNum(String yesVCIDueNum) {
        YesVCIDueNum = yesVCIDueNum;
    }

    public String getYesTCIDueNum() {
        return YesTCIDueNum;
    }

    public void setYesTCIDueNum(String yesTCIDueNum) {
        YesTCIDueNum = yesTCIDueNum;
    }

    public String getYesDrivingPermitDueNum() {
        return YesDrivingPermitDueNum;
    }

    public void setYesDrivingPermitDueNum(String yesDrivingPermitDueNum) {
        YesDrivingPermitDueNum = yesDrivingPermitDueNum;
    }

    /**
     * Yes form of the driving-permit due count; its Need form is declared with the other Need due
     * fields near the end.
     */
    private String YesDrivingPermitDueNum;
    //现车身项目数
    private String YesBody;
    //需要做车身项目数
    private String NeedBody;
    /**
     * Yes and Need forms for the remaining part categories, paired in the same order as the plain
     * fields above; Oil's pair is declared later, beside its accessors.
     */
    private String YesEngine;
    private String NeedEngine;
    private String YesBraking;
    private String NeedBraking;
    private String YesTransfer;
    private String NeedTransfer;
    private String YesDriving;
    private String NeedDriving;
    private String YesExhaust;
    private String NeedExhaust;
    private String YesFinal;
    private String NeedFinal;
    private String YesLightElectronic;
    private String NeedLightElectronic;

    public String getLightElectronic() {
        return LightElectronic;
    }

    public void setLightElectronic(String lightElectronic) {
        LightElectronic = lightElectronic;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getEngine() {
        return Engine;
    }

    public void setEngine(String engine) {
        Engine = engine;
    }

    public String getBraking() {
        return Braking;
    }

    public void setBraking(String braking) {
        Braking = braking;
    }

    public String getTransfer() {
        return Transfer;
    }

    public void setTransfer(String transfer) {
        Transfer = transfer;
    }

    public String getDriving() {
        return Driving;
    }

    public void setDriving(String driving) {
        Driving = driving;
    }

    public String getExhaust() {
        return Exhaust;
    }

    public void setExhaust(String exhaust) {
        Exhaust = exhaust;
    }

    public String getFinal() {
        return Final;
    }

    /**
     * The parameter is named aFinal because final is a reserved word; the field Final is legal
     * only because Java names are case-sensitive.
     */
    public void setFinal(String aFinal) {
        Final = aFinal;
    }

    public String getYesLightElectronic() {
        return YesLightElectronic;
    }

    public void setYesLightElectronic(String yesLightElectronic) {
        YesLightElectronic = yesLightElectronic;
    }

    public String getYesBody() {
        return YesBody;
    }

    public void setYesBody(String yesBody) {
        YesBody = yesBody;
    }

    public String getYesEngine() {
        return YesEngine;
    }

    public void setYesEngine(String yesEngine) {
        YesEngine = yesEngine;
    }

    public String getYesBraking() {
        return YesBraking;
    }

    public void setYesBraking(String yesBraking) {
        YesBraking = yesBraking;
    }

    public String getYesTransfer() {
        return YesTransfer;
    }

    public void setYesTransfer(String yesTransfer) {
        YesTransfer = yesTransfer;
    }

    public String getYesDriving() {
        return YesDriving;
    }

    public void setYesDriving(String yesDriving) {
        YesDriving = yesDriving;
    }

    public String getYesExhaust() {
        return YesExhaust;
    }

    public void setYesExhaust(String yesExhaust) {
        YesExhaust = yesExhaust;
    }

    public String getYesFinal() {
        return YesFinal;
    }

    public void setYesFinal(String yesFinal) {
        YesFinal = yesFinal;
    }

    /**
     * Oil, YesOil and NeedOil form the part-category triple for oil and are separate from
     * OilMaintenanceNum and YesOilMaintenanceNum; setting one group leaves the other untouched.
     */
    public String getOil() {
        return Oil;
    }

    public void setOil(String oil) {
        Oil = oil;
    }

    private String Oil;

    public String getYesOil() {
        return YesOil;
    }

    public void setYesOil(String yesOil) {
        YesOil = yesOil;
    }

    private String YesOil;

    public String getNeedLightElectronic() {
        return NeedLightElectronic;
    }

    public void setNeedLightElectronic(String needLightElectronic) {
        NeedLightElectronic = needLightElectronic;
    }

    public String getNeedBody() {
        return NeedBody;
    }

    public void setNeedBody(String needBody) {
        NeedBody = needBody;
    }

    public String getNeedEngine() {
        return NeedEngine;
    }

    public void setNeedEngine(String needEngine) {
        NeedEngine = needEngine;
    }

    public String getNeedBraking() {
        return NeedBraking;
    }

    public void setNeedBraking(String needBraking) {
        NeedBraking = needBraking;
    }

    public String getNeedTransfer() {
        return NeedTransfer;
    }

    public void setNeedTransfer(String needTransfer) {
        NeedTransfer = needTransfer;
    }

    public String getNeedDriving() {
        return NeedDriving;
    }

    public void setNeedDriving(String needDriving) {
        NeedDriving = needDriving;
    }

    public String getNeedExhaust() {
        return NeedExhaust;
    }

    public void setNeedExhaust(String needExhaust) {
        NeedExhaust = needExhaust;
    }

    public String getNeedFinal() {
        return NeedFinal;
    }

    public void setNeedFinal(String needFinal) {
        NeedFinal = needFinal;
    }

    public String getNeedOil() {
        return NeedOil;
    }

    public void setNeedOil(String needOil) {
        NeedOil = needOil;
    }

    private String NeedOil;

    /**
     * Need forms of the four due-count families, declared below their accessors; each reads null
     * until its setter is called.
     */
    public String getNeedAnnualDueNum() {
        return NeedAnnualDueNum;
    }

    public void setNeedAnnualDueNum(String needAnnualDueNum) {
        NeedAnnualDueNum = needAnnualDueNum;
    }

    public String getNeedVCIDueNum() {
        return NeedVCIDueNum;
    }

    public void setNeedVCIDueNum(String needVCIDueNum) {
        NeedVCIDueNum = needVCIDueNum;
    }

    public String getNeedTCIDueNum() {
        return NeedTCIDueNum;
    }

    public void setNeedTCIDueNum(String needTCIDueNum) {
        NeedTCIDueNum = needTCIDueNum;
    }

    public String getNeedDrivingPermitDueNum() {
        return NeedDrivingPermitDueNum;
    }

    public void setNeedDrivingPermitDueNum(String needDrivingPermitDueNum) {
        NeedDrivingPermitDueNum = needDrivingPermitDueNum;
    }

    private String NeedAnnualDueNum;
    private String NeedVCIDueNum;
    private String NeedTCIDueNum;
    private String NeedDrivingPermitDueNum;

    /**
     * Single value with no Yes or Need form; like the other fields it reads null until set, so
     * callers must handle a missing value.
     */
    public String getCarCheckRemindMonth() {
        return CarCheckRemindMonth;
    }

    public void setCarCheckRemindMonth(String carCheckRemindMonth) {
        CarCheckRemindMonth = carCheckRemindMonth;
    }

    private String CarCheckRemindMonth;

    /**
     * Plain maintenance counters, paired with the Yes forms above; all are text, so arithmetic on
     * them needs parsing, and a null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getOilMaintenanceNum() {
        return OilMaintenanceNum;
    }

    public void setOilMaintenanceNum(String oilMaintenanceNum) {
        OilMaintenanceNum = oilMaintenanceNum;
    }

    public String getTireMaintenanceNum() {
        return TireMaintenanceNum;
    }

    public void setTireMaintenanceNum(String tireMaintenanceNum) {
        TireMaintenanceNum = tireMaintenanceNum;
    }

    public String getBrakeliningMaintenanceNum() {
        return BrakeliningMaintenanceNum;
    }

    public void setBrakeliningMaintenanceNum(String brakeliningMaintenanceNum) {
        BrakeliningMaintenanceNum = brakeliningMaintenanceNum;
    }

    public String getCustomMTNum() {
        return CustomMTNum;
    }

    public void setCustomMTNum(String customMTNum) {
        CustomMTNum = customMTNum;
    }
}
