/*
 * Serializable, fully settable plan with a start time, a stop time, a weekday list and an enable
 * flag; values are stored as given, and nothing here parses or checks their format.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 布防计划（萤石开放平台 device/defence/plan 的 data）：开始、结束时间（HH:mm，结束时间以 "n" 开头表示次日），
 * 重复的星期（"0".."6" 为周一到周日，逗号分隔），enable 1 为启用。
 */
public class DefencePlan implements Serializable {

    private String startTime;
    private String stopTime;
    /**
     * Comma-separated text; under the encoding above, e.g. "0,1,2" means Monday to Wednesday.
     */
    private String period;
    /**
     * A primitive int, so a new plan reads 0 until setEnable is called.
     */
    private int enable;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
