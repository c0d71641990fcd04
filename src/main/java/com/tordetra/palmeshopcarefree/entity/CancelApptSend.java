/*
 * Holds the two values sent to cancel an appointment, its id and a handling remark, each read and
 * written through a plain getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 预约取消接口参数
 */

public class CancelApptSend {
    private String APPTID;
    private String HandleRemark;

    public String getAPPTID() {
        return APPTID;
    }

    public void setAPPTID(String APPTID) {
        this.APPTID = APPTID;
    }

    public String getHandleRemark() {
        return HandleRemark;
    }

    public void setHandleRemark(String handleRemark) {
        HandleRemark = handleRemark;
    }

}
