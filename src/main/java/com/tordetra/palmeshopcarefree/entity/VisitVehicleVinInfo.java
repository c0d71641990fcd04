/*
 * Holds one visit record for a vehicle: VinCode, VisitTime, VehicleId, LevelVehicleCode and
 * VehicleTypeName, all as Strings with plain accessors. VisitTime is text, so its format and any
 * ordering depend on what producers write into it.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing the field set changes the computed
 * stream id and breaks reading of older serialized instances.
 */
public class VisitVehicleVinInfo implements Serializable {
    private String VinCode;
    private String VisitTime;
    private String VehicleId;
    private String LevelVehicleCode;
    private String VehicleTypeName;

    public String getVinCode() {
        return VinCode;
    }

    public void setVinCode(String vinCode) {
        VinCode = vinCode;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String visitTime) {
        VisitTime = visitTime;
    }

    public String getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(String vehicleId) {
        VehicleId = vehicleId;
    }

    public String getLevelVehicleCode() {
        return LevelVehicleCode;
    }

    public void setLevelVehicleCode(String levelVehicleCode) {
        LevelVehicleCode = levelVehicleCode;
    }

    public String getVehicleTypeName() {
        return VehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        VehicleTypeName = vehicleTypeName;
    }
}
