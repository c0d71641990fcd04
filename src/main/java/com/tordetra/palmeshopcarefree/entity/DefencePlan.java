package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class DefencePlan implements Serializable {

    private static final long serialVersionUID = 2778730867704314862L;

    private String StartTime;
    private String StopTime;
    private String Period;
    private int Enable;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String stopTime) {
        StopTime = stopTime;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public int getEnable() {
        return Enable;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }
}
