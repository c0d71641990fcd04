/*
 * Holds one vehicle's identification and specification values as strings, with a selection flag
 * and a list of engine oils. getBrand/setBrand and getBrandName/setBrandName read and write the
 * same BrandName field, so either pair can be used. Displacement and year appear twice, as
 * Displacement and ModelYear and again as carDisplacement and carYear, and each pair is stored
 * separately with nothing keeping it equal. The oil list is created on first read.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and any
 * field or method change makes older serialized copies unreadable.
 */
public class VIN implements Serializable {
	
//	车型编码
	private String ModelId;
	/**
	 * Stored separately from carDisplacement; setting one leaves the other unchanged.
	 */
	private String Displacement;
//	企业名称
	private String ManufactorName;
//	品牌名
	private String BrandId;
	private String BrandName;
//	车辆类型
	private String vehicleType;
//	车辆类别名称
	private String VehicleTypeName;
	private String VehicleTypeSaleName;
//	车系名称
	private String VehicleSeriesName;
//	国别名称
	private String CountryName;
//	车型名称
	private String ModelName;
//	年款
	private String ModelYear;
//	汽车档次ID
	private String levelId;
	
//	气缸数
	private String CylinderNum;
//	底盘号
	private String ChassisNo;
//	指导售价
	private String GuidePrice;
//	发动机型号
	private String EngineTypeNo;
//	变速器
	private String TransmissionType;
//	变速器描述
	private String TransmissionDes;
//	驱动方式
	private String DrivingMode;
//	档位数
	private String GearsNum;

	/**
	 * These three lowercase fields have their own accessor pairs and are not derived from
	 * ModelYear or Displacement.
	 */
	private String carYear;
	private String carDisplacement;
	private String salesCars;
//	进气方式
	private String intakeType;
	
	/**
	 * Selection state; false on a new object and, because it is not transient, included when the
	 * object is serialized.
	 */
	private boolean isSelect;

	private List<EngineOil> engineOil;

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	/**
	 * Alias for getBrandName: returns the same BrandName field.
	 */
	public String getBrand() {
		return BrandName;
	}

	/**
	 * Writes BrandName, exactly as setBrandName does.
	 */
	public void setBrand(String brandName) {
		this.BrandName = brandName;
	}

	public String getManufactorName() {
		return ManufactorName;
	}

	public void setManufactorName(String manufactorName) {
		ManufactorName = manufactorName;
	}

	public String getVehicleTypeName() {
		return VehicleTypeName;
	}

	public void setVehicleTypeName(String vehicleTypeName) {
		VehicleTypeName = vehicleTypeName;
	}

	public String getVehicleSeriesName() {
		return VehicleSeriesName;
	}

	public void setVehicleSeriesName(String vehicleSeriesName) {
		VehicleSeriesName = vehicleSeriesName;
	}

	public String getDisplacement() {
		return Displacement;
	}

	public void setDisplacement(String displacement) {
		Displacement = displacement;
	}

	public String getModelYear() {
		return ModelYear;
	}

	public void setModelYear(String modelYear) {
		ModelYear = modelYear;
	}

	public String getGuidePrice() {
		return GuidePrice;
	}

	public void setGuidePrice(String guidePrice) {
		GuidePrice = guidePrice;
	}

	public String getEngineTypeNo() {
		return EngineTypeNo;
	}

	public void setEngineTypeNo(String engineTypeNo) {
		EngineTypeNo = engineTypeNo;
	}

	public String getTransmissionType() {
		return TransmissionType;
	}

	public void setTransmissionType(String transmissionType) {
		TransmissionType = transmissionType;
	}

	public String getTransmissionDes() {
		return TransmissionDes;
	}

	public void setTransmissionDes(String transmissionDes) {
		TransmissionDes = transmissionDes;
	}

	public String getDrivingMode() {
		return DrivingMode;
	}

	public void setDrivingMode(String drivingMode) {
		DrivingMode = drivingMode;
	}

	public String getGearsNum() {
		return GearsNum;
	}

	public void setGearsNum(String gearsNum) {
		GearsNum = gearsNum;
	}

	public String getVehicleTypeSaleName() {
		return VehicleTypeSaleName;
	}

	public void setVehicleTypeSaleName(String vehicleTypeSaleName) {
		VehicleTypeSaleName = vehicleTypeSaleName;
	}

	public String getCountryName() {
		return CountryName;
	}

	public void setCountryName(String countryName) {
		CountryName = countryName;
	}

	public String getCylinderNum() {
		return CylinderNum;
	}

	public void setCylinderNum(String cylinderNum) {
		CylinderNum = cylinderNum;
	}

	public String getChassisNo() {
		return ChassisNo;
	}

	public void setChassisNo(String chassisNo) {
		ChassisNo = chassisNo;
	}

	/**
	 * The field is named vehicleType in lower case, unlike VehicleTypeName, and is returned as
	 * set.
	 */
	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getBrandName() {
		return BrandName;
	}

	public void setBrandName(String brandName) {
		BrandName = brandName;
	}

	/**
	 * Brand id and brand name are independent fields; setting one does not look up or change the
	 * other.
	 */
	public String getBrandId() {
		return BrandId;
	}

	public void setBrandId(String brandId) {
		this.BrandId = brandId;
	}

	public String getModelId() {
		return ModelId;
	}

	public void setModelId(String modelId) {
		this.ModelId = modelId;
	}

	public String getModelName() {
		return ModelName;
	}

	public void setModelName(String modelName) {
		this.ModelName = modelName;
	}

	public String getCarYear() {
		return carYear;
	}

	public void setCarYear(String carYear) {
		this.carYear = carYear;
	}

	public String getCarDisplacement() {
		return carDisplacement;
	}

	public void setCarDisplacement(String carDisplacement) {
		this.carDisplacement = carDisplacement;
	}

	public String getSalesCars() {
		return salesCars;
	}

	public void setSalesCars(String salesCars) {
		this.salesCars = salesCars;
	}

	public String getIntakeType() {
		return intakeType;
	}

	public void setIntakeType(String intakeType) {
		this.intakeType = intakeType;
	}

	/**
	 * Creates and keeps an empty ArrayList when the field is null, so callers can add oils
	 * straight away and later calls return the same list.
	 */
	public List<EngineOil> getEngineOil() {
		if (engineOil == null){
			engineOil = new ArrayList<>();
		}
		return engineOil;
	}

	/**
	 * A null here is replaced by a new empty list on the next getEngineOil call.
	 */
	public void setEngineOil(List<EngineOil> engineOil) {
		this.engineOil = engineOil;
	}
}
