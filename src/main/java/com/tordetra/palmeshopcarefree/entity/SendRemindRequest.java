/*
 * Carries a reminder request made of a car id, int arrays of maintenance ids and maintenance
 * types, and a send type string.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SendRemindRequest {
    private String CarId; //企业车辆档案Id 非必填
    /**
     * The accessors store and return the array reference itself. A caller that modifies the array
     * after setting it therefore changes the request as well.
     */
    private int[] MaintainIds; //保养Id
    private int[] MaintainTypes; //保养类型10:常规 20：首次 30：中期
    private String SendType; //发送方式 短信:1 微信:2 邮件:4

    public int[] getMaintainIds() {
        return MaintainIds;
    }

    public void setMaintainIds(int[] maintainIds) {
        MaintainIds = maintainIds;
    }

    public String getSendType() {
        return SendType;
    }

    public void setSendType(String sendType) {
        SendType = sendType;
    }

    public int[] getMaintainTypes() {
        return MaintainTypes;
    }

    public void setMaintainTypes(int[] maintainTypes) {
        MaintainTypes = maintainTypes;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }
}
