/*
 * Serializable reminder row about one customer and car, with contact, vehicle, birthday and send
 * fields that are all read-only here. Only isCheck can be changed through the class, so list code
 * can mark rows while the other fields keep the values they were loaded with.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class BirthdayRemindList implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1093592104777897933L;

    private int RemindEventId;
    private String ConsumerName;
    private String Mobile;
    private String CarCode;
    private String Brand;
    private String Model;
    private String Birthday;
    private String LastOrderTime;
    private String Sendtime;
    /**
     * SendType is an int code; the class gives no meaning to its values.
     */
    private int SendType;
    /**
     * isCheck is a primitive boolean, so a new row starts unchecked; it is not transient, so it is
     * serialized too.
     */
    private boolean isCheck;

    public int getRemindEventId() {
        return RemindEventId;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getCarCode() {
        return CarCode;
    }

    public String getBrand() {
        return Brand;
    }

    public String getModel() {
        return Model;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getLastOrderTime() {
        return LastOrderTime;
    }

    public String getSendtime() {
        return Sendtime;
    }

    public int getSendType() {
        return SendType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
