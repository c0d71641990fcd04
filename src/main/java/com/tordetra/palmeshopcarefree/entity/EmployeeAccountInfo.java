/*
 * Reports an employee's figures for today: the achievement as text and the number sold as an int.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmployeeAccountInfo {
    private String TodayAchievement;
    /**
     * Primitive int, so it reads as 0 when unset, while TodayAchievement stays null.
     */
    private int TodaySell;

    public String getTodayAchievement() {
        return TodayAchievement;
    }

    public void setTodayAchievement(String todayAchievement) {
        TodayAchievement = todayAchievement;
    }

    public int getTodaySell() {
        return TodaySell;
    }

    public void setTodaySell(int todaySell) {
        TodaySell = todaySell;
    }
}
