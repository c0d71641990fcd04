/*
 * Read-only SMS counts: SmsCount, SendCount and MonthSendCount, each an int that reads 0 when not
 * filled.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SMSInfo {

    private int SmsCount;
    private int SendCount;
    private int MonthSendCount;

    public int getSmsCount() {
        return SmsCount;
    }

    public int getSendCount() {
        return SendCount;
    }

    public int getMonthSendCount() {
        return MonthSendCount;
    }
}
