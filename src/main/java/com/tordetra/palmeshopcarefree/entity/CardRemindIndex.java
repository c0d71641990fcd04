/*
 * Holds a card's reminder settings as text. These are five switches saying whether each kind of
 * reminder is on, the card values and thresholds they refer to, and the matching reminder values.
 * The switch fields are public and also have getters and setters, so code may touch them either
 * way with the same effect. Every field is a String, so flags, counts and day numbers are stored
 * exactly as given and start as null. Nothing here parses them or ties one field to another.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CardRemindIndex {
    //==================是否提醒属性==========================
    public String NeedRemindCardExpired;//是否提醒计次卡到期提醒
    public String NeedRemindCardItemExpired;//是否提醒项目到期提醒
    public String NeedRemindCardExpiredRecently;//是否提醒计次卡即将到期提醒
    public String NeedRemindCardItemExpiredRecently;//是否提醒项目即将到期提醒
    public String NeedRemindCardBalanceNum;//是否提醒卡内次数不足提醒
    //==================是否提醒属性==========================

    private String CardBalance;//余额
    /**
     * The remaining count is held as text like the balance, and no comparison against any
     * threshold happens in this class.
     */
    private String CardBalanceNum;//卡内余量（次）
    private String CardExpired;//(卡)到期时提醒
    private String CardItemExpired;//(项目)到期时提醒
    private String CardExpiredRecently;//(卡）即将到期天数提醒
    private String CardItemExpiredRecently;//(项目）即将到期天数提醒
    /**
     * The day count sits beside the two Recently fields as a separate string, and this class does
     * not decide which of them a reminder uses.
     */
    private String CardExpiredDay;//(卡）即将到期天数
    /**
     * The five Remind fields share their suffixes with the five NeedRemind switches and with five
     * of the Card fields. The pairing exists only in the names, because no method reads one field
     * to set another.
     */
    private String RemindCardExpired;
    private String RemindCardItemExpired;
    private String RemindCardExpiredRecently;
    private String RemindCardItemExpiredRecently;
    private String RemindCardBalanceNum;//短信提醒的卡内次数不足临界值提醒

    /**
     * This returns the same public field that callers can read directly, so a direct write and a
     * setter call have the same effect.
     */
    public String getNeedRemindCardExpired() {
        return NeedRemindCardExpired;
    }

    public void setNeedRemindCardExpired(String needRemindCardExpired) {
        NeedRemindCardExpired = needRemindCardExpired;
    }

    public String getNeedRemindCardItemExpired() {
        return NeedRemindCardItemExpired;
    }

    public void setNeedRemindCardItemExpired(String needRemindCardItemExpired) {
        NeedRemindCardItemExpired = needRemindCardItemExpired;
    }

    public String getNeedRemindCardExpiredRecently() {
        return NeedRemindCardExpiredRecently;
    }

    public void setNeedRemindCardExpiredRecently(String needRemindCardExpiredRecently) {
        NeedRemindCardExpiredRecently = needRemindCardExpiredRecently;
    }

    public String getNeedRemindCardItemExpiredRecently() {
        return NeedRemindCardItemExpiredRecently;
    }

    public void setNeedRemindCardItemExpiredRecently(String needRemindCardItemExpiredRecently) {
        NeedRemindCardItemExpiredRecently = needRemindCardItemExpiredRecently;
    }

    public String getNeedRemindCardBalanceNum() {
        return NeedRemindCardBalanceNum;
    }

    public void setNeedRemindCardBalanceNum(String needRemindCardBalanceNum) {
        NeedRemindCardBalanceNum = needRemindCardBalanceNum;
    }

    public String getCardExpired() {
        return CardExpired;
    }

    public void setCardExpired(String cardExpired) {
        CardExpired = cardExpired;
    }

    public String getCardItemExpired() {
        return CardItemExpired;
    }

    public void setCardItemExpired(String cardItemExpired) {
        CardItemExpired = cardItemExpired;
    }

    public String getCardExpiredRecently() {
        return CardExpiredRecently;
    }

    public void setCardExpiredRecently(String cardExpiredRecently) {
        CardExpiredRecently = cardExpiredRecently;
    }

    public String getCardItemExpiredRecently() {
        return CardItemExpiredRecently;
    }

    public void setCardItemExpiredRecently(String cardItemExpiredRecently) {
        CardItemExpiredRecently = cardItemExpiredRecently;
    }

    public String getRemindCardExpired() {
        return RemindCardExpired;
    }

    public void setRemindCardExpired(String remindCardExpired) {
        RemindCardExpired = remindCardExpired;
    }

    public String getRemindCardItemExpired() {
        return RemindCardItemExpired;
    }

    public void setRemindCardItemExpired(String remindCardItemExpired) {
        RemindCardItemExpired = remindCardItemExpired;
    }

    public String getRemindCardExpiredRecently() {
        return RemindCardExpiredRecently;
    }

    public void setRemindCardExpiredRecently(String remindCardExpiredRecently) {
        RemindCardExpiredRecently = remindCardExpiredRecently;
    }

    public String getRemindCardItemExpiredRecently() {
        return RemindCardItemExpiredRecently;
    }

    public void setRemindCardItemExpiredRecently(String remindCardItemExpiredRecently) {
        RemindCardItemExpiredRecently = remindCardItemExpiredRecently;
    }

    public String getCardExpiredDay() {
        return CardExpiredDay;
    }

    public void setCardExpiredDay(String cardExpiredDay) {
        CardExpiredDay = cardExpiredDay;
    }

    /**
     * CardBalance and CardExpiredDay are the only Card fields with no matching NeedRemind switch
     * or Remind field.
     */
    public String getCardBalance() {
        return CardBalance;
    }

    public void setCardBalance(String cardBalance) {
        CardBalance = cardBalance;
    }

    public String getCardBalanceNum() {
        return CardBalanceNum;
    }

    public void setCardBalanceNum(String cardBalanceNum) {
        CardBalanceNum = cardBalanceNum;
    }

    /**
     * Like the other Remind values this is a string, so a threshold such as 3 is held as "3" and
     * any numeric comparison needs the caller to parse it.
     */
    public String getRemindCardBalanceNum() {
        return RemindCardBalanceNum;
    }

    public void setRemindCardBalanceNum(String remindCardBalanceNum) {
        RemindCardBalanceNum = remindCardBalanceNum;
    }
}
