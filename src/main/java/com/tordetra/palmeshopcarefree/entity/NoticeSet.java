/*
 * Holds six notice setting values, each as a String with a plain getter and setter: the birthday,
 * car check month, maintenance day, insurance, card expiry and card balance settings. Nothing here
 * converts, validates or defaults them.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * No constructor is declared, so the implicit no-argument one leaves all six fields null.
 */
public class NoticeSet {
    private String Birthday;
    private String CarCheckRemindMonth;
    private String MaintainDay;
    private String CarInsurance;
    private String CardExpired;
    private String CardBalance;
    
    

    public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getCarCheckRemindMonth() {
        return CarCheckRemindMonth;
    }

    public void setCarCheckRemindMonth(String carCheckRemindMonth) {
        CarCheckRemindMonth = carCheckRemindMonth;
    }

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

    public String getCardExpired() {
        return CardExpired;
    }

    public void setCardExpired(String cardExpired) {
        CardExpired = cardExpired;
    }

    public String getCardBalance() {
        return CardBalance;
    }

    public void setCardBalance(String cardBalance) {
        CardBalance = cardBalance;
    }
}
