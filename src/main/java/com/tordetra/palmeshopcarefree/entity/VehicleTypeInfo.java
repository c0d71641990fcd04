/*
 * Carries a flat record of vehicle-type attributes as plain mutable properties, from VehicleTypeId
 * and the brand and series names through engine, fuel and transmission details to BrandPicUrl.
 * Every field is a String, and each getter and setter only reads or writes its own field. Nothing
 * is parsed, trimmed or checked here, and an unset field reads back as null. Being Serializable,
 * instances can be written through Java object serialization. Fields and getters use the
 * capitalised property names, while setters take lower-camel parameters.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives the stream id from the class shape. Adding,
 * removing or retyping a field changes that id, and instances serialized before the change then
 * fail to deserialize.
 */
public class VehicleTypeInfo implements Serializable {
    /**
     * Counts and measures such as CylinderNum, ModelYear, Displacement and GearsNum are kept as
     * text. A caller doing arithmetic or comparisons must parse them and handle null or
     * non-numeric values itself.
     */
    private String CylinderNum;
    private String VehicleTypeId;
    private String BrandName;
    private String ManufactorName;
    private String VehicleSeriesName;
    private String VehicleTypeName;
    private String ModelYear;
    private String EngineTypeNo;
    private String ChassisNo;
    private String Displacement;
    private String IntakeForm;
    private String FuelType;
    private String TransmissionDes;
    private String GearsNum;
    private String BrandPicUrl;


    public String getCylinderNum() {
        return CylinderNum;
    }

    public void setCylinderNum(String cylinderNum) {
        CylinderNum = cylinderNum;
    }

    public String getVehicleTypeId() {
        return VehicleTypeId;
    }


    public void setVehicleTypeId(String vehicleTypeId) {
        VehicleTypeId = vehicleTypeId;
    }


    public String getBrandName() {
        return BrandName;
    }


    public void setBrandName(String brandName) {
        BrandName = brandName;
    }


    public String getManufactorName() {
        return ManufactorName;
    }


    public void setManufactorName(String manufactorName) {
        ManufactorName = manufactorName;
    }


    public String getVehicleSeriesName() {
        return VehicleSeriesName;
    }


    public void setVehicleSeriesName(String vehicleSeriesName) {
        VehicleSeriesName = vehicleSeriesName;
    }


    public String getVehicleTypeName() {
        return VehicleTypeName;
    }


    public void setVehicleTypeName(String vehicleTypeName) {
        VehicleTypeName = vehicleTypeName;
    }


    public String getModelYear() {
        return ModelYear;
    }


    public void setModelYear(String modelYear) {
        ModelYear = modelYear;
    }


    public String getEngineTypeNo() {
        return EngineTypeNo;
    }


    public void setEngineTypeNo(String engineTypeNo) {
        EngineTypeNo = engineTypeNo;
    }


    public String getChassisNo() {
        return ChassisNo;
    }


    public void setChassisNo(String chassisNo) {
        ChassisNo = chassisNo;
    }


    public String getDisplacement() {
        return Displacement;
    }


    public void setDisplacement(String displacement) {
        Displacement = displacement;
    }


    public String getIntakeForm() {
        return IntakeForm;
    }


    public void setIntakeForm(String intakeForm) {
        IntakeForm = intakeForm;
    }


    public String getFuelType() {
        return FuelType;
    }


    public void setFuelType(String fuelType) {
        FuelType = fuelType;
    }


    public String getTransmissionDes() {
        return TransmissionDes;
    }


    public void setTransmissionDes(String transmissionDes) {
        TransmissionDes = transmissionDes;
    }


    public String getGearsNum() {
        return GearsNum;
    }


    public void setGearsNum(String gearsNum) {
        GearsNum = gearsNum;
    }


    public String getBrandPicUrl() {
        return BrandPicUrl;
    }


    public void setBrandPicUrl(String brandPicUrl) {
        BrandPicUrl = brandPicUrl;
    }
}
