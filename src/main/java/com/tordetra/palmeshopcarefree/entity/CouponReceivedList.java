/*
 * Holds one recipient row for coupon push statistics: the mobile number plus receive and use times
 * as text; CouponReceived keeps separate lists of these rows for views, receipts and uses.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CouponReceivedList implements Serializable {
    private String Mobile;//手机号码
    private String GetDate;//接收时间
    private String CreateTime;//使用时间

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getGetDate() {
        return GetDate;
    }

    public void setGetDate(String getDate) {
        GetDate = getDate;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
