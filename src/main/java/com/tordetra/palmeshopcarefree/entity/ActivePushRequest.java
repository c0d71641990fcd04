/*
 * Request body for pushing a shop activity to chosen customers: activity id, name and time range,
 * creator, sender name, shop id, the customer id array and the push mode. It is not Serializable,
 * and every id except the customer ids is a string.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ActivePushRequest {

    private String CarShopActiveId;//活动id
    private String CarShopActiveName;//活动名字
    /**
     * Begin and end times are text; nothing checks their order or format.
     */
    private String CarShopActiveBeginTime;//活动开始时间
    /**
     * CreateId is a string here, while the customer ids are ints.
     */
    private String CreateId;
    private String CreateName;
    private String CarShopActiveEndTime;//活动结束时间
    /**
     * The setter stores and the getter returns the same array reference, so changing the array
     * after setting it changes the request.
     */
    private int[] CustomerIdArr;//选择的用户
    private String SendName;//导购名字
    private String ShopId;//门店ID
    /**
     * An unset request holds 0, which matches neither mode named in the field comment.
     */
    private int CarShopActiveType;//推送方式 2实时 4定时

    public int[] getCustomerIdArr() {
        return CustomerIdArr;
    }

    public void setCustomerIdArr(int[] customerIdArr) {
        CustomerIdArr = customerIdArr;
    }

    public String getSendName() {
        return SendName;
    }

    public void setSendName(String sendName) {
        SendName = sendName;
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

    public String getCarShopActiveId() {
        return CarShopActiveId;
    }

    public void setCarShopActiveId(String carShopActiveId) {
        CarShopActiveId = carShopActiveId;
    }

    public String getCarShopActiveName() {
        return CarShopActiveName;
    }

    public void setCarShopActiveName(String carShopActiveName) {
        CarShopActiveName = carShopActiveName;
    }

    public String getCarShopActiveBeginTime() {
        return CarShopActiveBeginTime;
    }

    public void setCarShopActiveBeginTime(String carShopActiveBeginTime) {
        CarShopActiveBeginTime = carShopActiveBeginTime;
    }

    public String getCarShopActiveEndTime() {
        return CarShopActiveEndTime;
    }

    public void setCarShopActiveEndTime(String carShopActiveEndTime) {
        CarShopActiveEndTime = carShopActiveEndTime;
    }

    public int getCarShopActiveType() {
        return CarShopActiveType;
    }

    public void setCarShopActiveType(int carShopActiveType) {
        CarShopActiveType = carShopActiveType;
    }
}
