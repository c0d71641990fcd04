/*
 * Carries a request to push one coupon from a shop to a set of members, naming the coupon, the
 * shop, the merchant user creating the push and the configured sending tool name.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CouponPushRequest {
    /**
     * Member ids are ints while the other ids are Strings; the setter keeps the caller's array
     * itself, so later changes to that array show through the getter.
     */
    private int[] CustomerIdArr;// 会员ID
    private String CouponId;// 优惠券Id
    private String ShopId;// 门店Id
    private String CreateId;// 商家用户Id
    private String CreateName;// 商家用户姓名
    private String SendName;//设置的推送工具名称

    public int[] getCustomerIdArr() {
        return CustomerIdArr;
    }

    public void setCustomerIdArr(int[] customerIdArr) {
        CustomerIdArr = customerIdArr;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String couponId) {
        CouponId = couponId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getSendName() {
        return SendName;
    }

    public void setSendName(String sendName) {
        SendName = sendName;
    }
}
