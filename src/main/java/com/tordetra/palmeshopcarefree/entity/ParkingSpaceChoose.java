/*
 * Serializable bean with three int station values that read 0 until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing members changes it.
 */
public class ParkingSpaceChoose  implements Serializable {
    private int CleanStation;
    private int RepairStation;
    private int OtherStation;
    public int getRepairStation() {
        return RepairStation;
    }

    public void setRepairStation(int repairStation) {
        RepairStation = repairStation;
    }

    public int getCleanStation() {
        return CleanStation;
    }

    public void setCleanStation(int CleanStation) {
        this.CleanStation = CleanStation;
    }

    public int getOtherStation() {
        return OtherStation;
    }

    public void setOtherStation(int otherStation) {
        OtherStation = otherStation;
    }

}
