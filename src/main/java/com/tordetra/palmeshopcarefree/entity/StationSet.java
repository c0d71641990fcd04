/*
 * Holds three station values, for repair, cleaning and other work, as plain strings with getters
 * and setters and no defaults.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * Describe :工位设置
 */

public class StationSet {

    /**
     * Each of the three fields reads null until its setter is called.
     */
    private String RepairStation;
    private String CleanStation;
    private String OtherStation;

    public String getRepairStation() {
        return RepairStation;
    }

    public void setRepairStation(String repairStation) {
        RepairStation = repairStation;
    }

    public String getCleanStation() {
        return CleanStation;
    }

    public void setCleanStation(String cleanStation) {
        CleanStation = cleanStation;
    }

    public String getOtherStation() {
        return OtherStation;
    }

    public void setOtherStation(String otherStation) {
        OtherStation = otherStation;
    }
}
