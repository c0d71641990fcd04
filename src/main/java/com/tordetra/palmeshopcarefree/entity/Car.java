/*
 * Carries the details of one vehicle and its owner as a mutable, Serializable bean of String
 * fields, plus lists of reminders and images and a selection flag. Most accessors plainly get and
 * set one field, but a few reads combine or adjust fields. The two id getters fall back on each
 * other, and so do the two owner-id getters. The picture list is created on first read, a null oil
 * value is turned into an empty string, and the grade text is converted to an int through
 * Util.getInt. Setters store what they are given without checks, so these fallbacks apply only at
 * read time.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.text.TextUtils;

import com.tordetra.commonlib.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Car implements Serializable {
    public String getXiaciShachepian() {
        return XiaciShachepian;
    }

    public void setXiaciShachepian(String xiaciShachepian) {
        XiaciShachepian = xiaciShachepian;
    }

    /**
     * This is the fixed stream id for Java serialization, and changing it makes previously
     * serialized Car objects fail to deserialize with InvalidClassException. Every non-transient
     * field is written with the object, including the CustomerMaintain and picture lists, so their
     * elements must also be serializable or writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = -3575763477561489357L;

    /**
     * All these values are kept as text exactly as set, including numeric-looking ones such as
     * mileage, price and the counts, so callers must parse them before doing any arithmetic.
     */
    private String CarCode;
    private String VINCode;
    private String Mileage;
    private String LastCheckDate;
    private String BadNum;
    private String WatchNum;
    private String NoCheckNum;
    private String CheckOrderId;
    private String CarId;
    private String ChassisNo;
    private String GuidePrice;
    private String CarSaleName;
    private String CarSeries;
    private String ConsumerName;
    private String Mobile;
    private String ConsumerId;
    private String EngineCode;
    private String Color;
    private String Brand;
    private String Model;
    private String Gearbox;
    private String Displacement;
    private String InsuranceCompany;
    private String DrivingPermitOwnerName;
    private String DrivingPermitDueDate;
    private String InsuranceDueDate;
    private String BuyDate;
    private String AnnualDate;
    private String TCINo;
    private String VCINo;
    private String DrivingModel;
    private String GearPower;
    private String EngineModel;
    private String CylindersNum;
    private String BrandId;
    private String BrandImg;
    private String ModelId;
    private String GearboxId;
    private String Years;
    private String TCIDueDate;
    private String VCIDueDate;
    private String CreateId;
    private String Status;
    private String MileageUpdateTime;
    private String IntakeType;
    private String CreateTime;

    public List<CarRemindEntity> getCustomerMaintain() {
        return CustomerMaintain;
    }

    public void setCustomerMaintain(List<CarRemindEntity> customerMaintain) {
        CustomerMaintain = customerMaintain;
    }

    /**
     * Unlike picList, this list is not created on read, so getCustomerMaintain can return null.
     */
    private List<CarRemindEntity> CustomerMaintain;

    public String getCreateTime() {

        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * This is a second owner-id and owner-name pair beside ConsumerId and ConsumerName. Only the
     * ids are linked through fallback getters, and the two names are read independently.
     */
    private String ComsumerName;
    private String ComsumerId;

    private String CarGrade;

    /**
     * The selection flag defaults to false and, since it is not transient, is serialized with the
     * rest of the object.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    private String ImagePath;

    /**
     * Returns CarId unless TextUtils.isEmpty finds it null or empty, otherwise Id, which may
     * itself be null or empty. Example: CarId "" and Id "42" gives "42". It reads the Id field
     * directly rather than calling getId, so the two getters cannot recurse into each other.
     */
    public String getCarId() {
        if (!TextUtils.isEmpty(CarId)) {
            return CarId;
        }
        return Id;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getXiaciJiyou() {
        return XiaciJiyou;
    }

    public void setXiaciJiyou(String xiaciJiyou) {
        XiaciJiyou = xiaciJiyou;
    }

    public String getXiaciLuntai() {
        return XiaciLuntai;
    }

    public void setXiaciLuntai(String xiaciLuntai) {
        XiaciLuntai = xiaciLuntai;
    }

    /**
     * The three Xiaci values are stored and returned exactly as set, with no fallback or
     * defaulting.
     */
    private String XiaciJiyou;
    private String XiaciLuntai;
    private String XiaciShachepian;

    /**
     * Mirrors getCarId but prefers Id. With Id "7" and CarId "9", this returns "7" while getCarId
     * returns "9", so the two getters agree only when one field is empty or both hold the same
     * value.
     */
    public String getId() {
        if (!TextUtils.isEmpty(Id)) {
            return Id;
        }
        return CarId;
    }

    public void setId(String id) {
        Id = id;
    }

    private String Id;

    /**
     * Prefers ComsumerId and falls back on ConsumerId, while getConsumerId does the reverse, so
     * with both set the two getters return different values.
     */
    public String getComsumerId() {
        if (!TextUtils.isEmpty(ComsumerId)) {
            return ComsumerId;
        }
        return ConsumerId;
    }

    public void setComsumerId(String comsumerId) {
        ComsumerId = comsumerId;
    }

    public String getComsumerName() {
        return ComsumerName;
    }

    public void setComsumerName(String comsumerName) {
        ComsumerName = comsumerName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getVINCode() {
        return VINCode;
    }

    public void setVINCode(String VINCode) {
        this.VINCode = VINCode;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getEngineCode() {
        return EngineCode;
    }

    public void setEngineCode(String engineCode) {
        EngineCode = engineCode;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getGearbox() {
        return Gearbox;
    }

    public void setGearbox(String gearbox) {
        Gearbox = gearbox;
    }

    public String getDisplacement() {
        return Displacement;
    }

    public void setDisplacement(String displacement) {
        Displacement = displacement;
    }

    public String getInsuranceCompany() {
        return InsuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        InsuranceCompany = insuranceCompany;
    }

    public String getDrivingPermitOwnerName() {
        return DrivingPermitOwnerName;
    }

    public void setDrivingPermitOwnerName(String drivingPermitOwnerName) {
        DrivingPermitOwnerName = drivingPermitOwnerName;
    }

    public String getDrivingPermitDueDate() {
        return DrivingPermitDueDate;
    }

    public void setDrivingPermitDueDate(String drivingPermitDueDate) {
        DrivingPermitDueDate = drivingPermitDueDate;
    }

    public String getInsuranceDueDate() {
        return InsuranceDueDate;
    }

    public void setInsuranceDueDate(String insuranceDueDate) {
        InsuranceDueDate = insuranceDueDate;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(String buyDate) {
        BuyDate = buyDate;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    private List<ImageOfObj> picList;

    /**
     * Creates and stores an empty ArrayList when the field is null, so the result is never null
     * and items added to it stay on the car. After setPicList(null), the next read makes a new
     * empty list.
     */
    public List<ImageOfObj> getPicList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }

        return picList;
    }

    public void setPicList(List<ImageOfObj> picList) {
        this.picList = picList;
    }

    /**
     * Unlike picList, these two lists are not created on read, so their getters return null until
     * set, and code iterating them must check for null first.
     */
    private List<ImageOfObj> addpicList;
    private List<ImageOfObj> deletepicList;

    public List<ImageOfObj> getAddpicList() {
        return addpicList;
    }

    public void setAddpicList(List<ImageOfObj> addpicList) {
        this.addpicList = addpicList;
    }

    public List<ImageOfObj> getDeletepicList() {
        return deletepicList;
    }

    public void setDeletepicList(List<ImageOfObj> deletepicList) {
        this.deletepicList = deletepicList;
    }

    public String getVCIDueDate() {
        return VCIDueDate;
    }

    public void setVCIDueDate(String VCIDueDate) {
        this.VCIDueDate = VCIDueDate;
    }

    public String getTCIDueDate() {
        return TCIDueDate;
    }

    public void setTCIDueDate(String TCIDueDate) {
        this.TCIDueDate = TCIDueDate;
    }

    public String getAnnualDate() {
        return AnnualDate;
    }

    public void setAnnualDate(String annualDate) {
        AnnualDate = annualDate;
    }

    public String getMileageUpdateTime() {
        return MileageUpdateTime;
    }

    public void setMileageUpdateTime(String mileageUpdateTime) {
        MileageUpdateTime = mileageUpdateTime;
    }

    public String getVCINo() {
        return VCINo;
    }

    public void setVCINo(String VCINo) {
        this.VCINo = VCINo;
    }

    public String getTCINo() {
        return TCINo;
    }

    public void setTCINo(String TCINo) {
        this.TCINo = TCINo;
    }

    public String getDrivingModel() {
        return DrivingModel;
    }

    public void setDrivingModel(String drivingModel) {
        DrivingModel = drivingModel;
    }

    public String getGearPower() {
        return GearPower;
    }

    public void setGearPower(String gearPower) {
        GearPower = gearPower;
    }

    public String getCylindersNum() {
        return CylindersNum;
    }

    public void setCylindersNum(String cylindersNum) {
        CylindersNum = cylindersNum;
    }

    public String getEngineModel() {
        return EngineModel;
    }

    public void setEngineModel(String engineModel) {
        EngineModel = engineModel;
    }

    public String getYears() {
        return Years;
    }

    public void setYears(String years) {
        Years = years;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getModelId() {
        return ModelId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public String getGearboxId() {
        return GearboxId;
    }

    public void setGearboxId(String gearboxId) {
        GearboxId = gearboxId;
    }

    public String getIntakeType() {
        return IntakeType;
    }

    public void setIntakeType(String intakeType) {
        IntakeType = intakeType;
    }

    public String getBrandImg() {
        return BrandImg;
    }

    public void setBrandImg(String brandImg) {
        BrandImg = brandImg;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getLastCheckDate() {
        return LastCheckDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        LastCheckDate = lastCheckDate;
    }

    public String getBadNum() {
        return BadNum;
    }

    public void setBadNum(String badNum) {
        BadNum = badNum;
    }

    public String getWatchNum() {
        return WatchNum;
    }

    public void setWatchNum(String watchNum) {
        WatchNum = watchNum;
    }

    public String getNoCheckNum() {
        return NoCheckNum;
    }

    public void setNoCheckNum(String noCheckNum) {
        NoCheckNum = noCheckNum;
    }

    public String getCheckOrderId() {
        return CheckOrderId;
    }

    public void setCheckOrderId(String checkOrderId) {
        CheckOrderId = checkOrderId;
    }

    public String getCarSaleName() {
        return CarSaleName;
    }

    public void setCarSaleName(String carSaleName) {
        CarSaleName = carSaleName;
    }

    public String getCarSeries() {
        return CarSeries;
    }

    public void setCarSeries(String carSeries) {
        CarSeries = carSeries;
    }

    /**
     * Prefers ConsumerId and falls back on ComsumerId only when ConsumerId is null or empty. When
     * both are empty, it returns ComsumerId as it is, which may be null.
     */
    public String getConsumerId() {
        if (!TextUtils.isEmpty(ConsumerId)) {
            return ConsumerId;
        }
        return ComsumerId;
    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getChassisNo() {
        return ChassisNo;
    }

    public void setChassisNo(String chassisNo) {
        ChassisNo = chassisNo;
    }

    public String getGuidePrice() {
        return GuidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        GuidePrice = guidePrice;
    }

    /**
     * The grade is stored as text but returned as an int converted by Util.getInt, while the
     * setter takes a String, so the getter and setter types differ.
     */
    public int getCarGrade() {
        return Util.getInt(CarGrade);
    }

    public void setCarGrade(String carGrade) {
        CarGrade = carGrade;
    }

    /**
     * Replaces a null value with "" and writes it back into the field, so after the first read the
     * field itself is no longer null. An empty string set explicitly is returned unchanged.
     */
    public String getEngineOilRefilled() {
        if (EngineOilRefilled == null) {
            EngineOilRefilled = "";
        }
        return EngineOilRefilled;
    }

    public void setEngineOilRefilled(String engineOilRefilled) {
        EngineOilRefilled = engineOilRefilled;
    }

    public String getWorkOrderApproachName() {
        return WorkOrderApproachName;
    }

    public void setWorkOrderApproachName(String workOrderApproachName) {
        WorkOrderApproachName = workOrderApproachName;
    }

    public String getWorkOrderApproach() {
        return WorkOrderApproach;
    }

    public void setWorkOrderApproach(String workOrderApproach) {
        WorkOrderApproach = workOrderApproach;
    }

    /**
     * Only EngineOilRefilled is guarded against null in its getter; the two work-order fields are
     * returned exactly as stored.
     */
    private String EngineOilRefilled;
    private String WorkOrderApproachName;
    private String WorkOrderApproach;
}
