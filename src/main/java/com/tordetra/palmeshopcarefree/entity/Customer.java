/*
 * Holds one customer record that can be serialized whole, with contact, address, spending, label
 * and audit fields. All of them are strings apart from two boolean flags and the label list.
 * Several values can arrive under either of two names, and their getters fall back to the partner
 * field when their own is null or empty, so a record filled under either name reads the same. The
 * pairs are ConsumerId and Id, ConsumerName and Name, CarCode and carcode, PayNum and ConsumeNum,
 * PayAmt and Amount, CreditAmt and NoPayAmount, and LastConsumeTime and LastUpdateTime. Setters
 * store raw values, and only getConsumerType rewrites its field when read.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Customer implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized before
     * the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6019552553285699388L;

    /**
     * ConsumerId and Id hold the same identifier under two names; getConsumerId and getId each
     * return the other field when their own is null or "", so either one being set is enough.
     */
    private String ConsumerId;
    private String Id;
    private String ConsumerName;
    private String Name;
    private String Mobile;
    private String CarCode;
    private String Status;
    private String Sendtime;
    private String SendType;
    private String EventTime;
    private String Sex;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    private String Enterprise;
    private String ImgPath;
    private String ShopId;
    private String SpokesTime;
    private String Source;
    /**
     * The three count/amount pairs PayNum/ConsumeNum, PayAmt/Amount and CreditAmt/NoPayAmount are
     * mutual fallbacks in their getters; all are kept as text and never parsed here.
     */
    private String PayNum;
    private String PayAmt;
    private String CreditAmt;
    private String Amount;
    private String ConsumeNum;
    private String NoPayAmount;
    private String Remark;
    private boolean IsUpdateLabels;
    private List<ConsumerLabelEntity> Labels;
    private String LastOrderTime;
    private String ConsumerType;
    /**
     * Plain flag with no logic in this class, reached only through getIsCheck/setIsCheck.
     */
    private boolean isCheck;
    private String Birthday;
    private String RemindEventId;
    private String CustLabelName;
    private String LastConsumeTime;
    private String EmployeeName;
    private String Wechat;//微信号
    private String Email;//邮箱
    private String CarId; //车辆id
    private String IsVip;
    private String CardCode; //会员卡号
    private String CustCardId; //会员编号
    private String ShopName;
    private String CreateTime;
    private String CreateName;
    private String LastUpdateUserName;
    private String LastUpdateTime;
    private String AdviserId;//顾问id
    private String CreateId;//创建人id

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    /**
     * Falls back to LastUpdateTime, while getLastUpdateTime falls back to LastConsumeTime, so with
     * only one set both getters agree: LastConsumeTime null and LastUpdateTime "T" gives "T" from
     * each. TextUtils.isEmpty counts both null and "" as empty, but not whitespace.
     */
    public String getLastConsumeTime() {
        if (!TextUtils.isEmpty(LastConsumeTime)) {
            return LastConsumeTime;
        } else {
            return LastUpdateTime;
        }
    }

    public void setLastConsumeTime(String lastConsumeTime) {
        LastConsumeTime = lastConsumeTime;
    }

    public String getCustLabelName() {
        return CustLabelName;
    }

    public void setCustLabelName(String custLabelName) {
        CustLabelName = custLabelName;
    }

    /**
     * Reads ConsumeNum first and PayNum second, the reverse of getPayNum; they differ only when
     * both fields are non-empty and unequal.
     */
    public String getConsumeNum() {
        if (!TextUtils.isEmpty(ConsumeNum)) {
            return ConsumeNum;
        } else {
            return PayNum;
        }
    }

    public void setConsumeNum(String consumeNum) {
        ConsumeNum = consumeNum;
    }

    /**
     * Reads Amount first and PayAmt second, mirroring getPayAmt.
     */
    public String getAmount() {
        if (!TextUtils.isEmpty(Amount)) {
            return Amount;
        } else {
            return PayAmt;
        }
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * Reads NoPayAmount first and CreditAmt second, mirroring getCreditAmt.
     */
    public String getNoPayAmount() {
        if (!TextUtils.isEmpty(NoPayAmount)) {
            return NoPayAmount;
        } else {
            return CreditAmt;
        }
    }

    public void setNoPayAmount(String noPayAmount) {
        NoPayAmount = noPayAmount;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getSpokesTime() {
        return SpokesTime;
    }

    public void setSpokesTime(String spokesTime) {
        SpokesTime = spokesTime;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    /**
     * A separate field from CarCode, told apart only by case. getCarcode prefers this one and
     * getCarCode prefers CarCode, so if both are set and differ the getters disagree: carcode "A"
     * with CarCode "B" gives "A" and "B" respectively.
     */
    private String carcode;

    public String getCarcode() {
        if (!TextUtils.isEmpty(carcode)) {
            return carcode;
        } else {
            return CarCode;
        }
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    /**
     * One-way fallback to CreateName; getCreateName never falls back to EmployeeName.
     */
    public String getEmployeeName() {
        if (!TextUtils.isEmpty(EmployeeName)) {
            return EmployeeName;
        } else {
            return CreateName;
        }
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getPayNum() {
        if (!TextUtils.isEmpty(PayNum)) {
            return PayNum;
        } else {
            return ConsumeNum;
        }
    }

    public void setPayNum(String payNum) {
        PayNum = payNum;
    }

    public String getPayAmt() {
        if (!TextUtils.isEmpty(PayAmt)) {
            return PayAmt;
        } else {
            return Amount;
        }

    }

    public void setPayAmt(String payAmt) {
        PayAmt = payAmt;
    }

    public String getCreditAmt() {
        if (!TextUtils.isEmpty(CreditAmt)) {
            return CreditAmt;
        } else {
            return NoPayAmount;
        }
    }

    public void setCreditAmt(String creditAmt) {
        CreditAmt = creditAmt;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * The null-or-"" test here matches TextUtils.isEmpty used elsewhere, so a value of " " is
     * returned unchanged rather than replaced by Id.
     */
    public String getConsumerId() {
        if (ConsumerId == null || ConsumerId.equals("")) {
            return Id;
        } else {
            return ConsumerId;
        }

    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getId() {
        if (Id == null || Id.equals("")) {
            return ConsumerId;
        } else {
            return Id;
        }

    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * ConsumerName and Name are mutual fallbacks in the same way as ConsumerId and Id.
     */
    public String getConsumerName() {
        if (ConsumerName == null || ConsumerName.equals("")) {
            return Name;
        } else {
            return ConsumerName;
        }

    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getName() {
        if (Name == null || Name.equals("")) {
            return ConsumerName;
        } else {
            return Name;
        }

    }

    public void setName(String name) {
        Name = name;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getCarCode() {
        if (!TextUtils.isEmpty(CarCode)) {
            return CarCode;
        } else {
            return carcode;
        }

    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getCustCardId() {
        return CustCardId;
    }

    public void setCustCardId(String custCardId) {
        CustCardId = custCardId;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getIsVip() {
        return IsVip;
    }

    public void setIsVip(String isVip) {
        IsVip = isVip;
    }

    public String getLastOrderTime() {
        return LastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        LastOrderTime = lastOrderTime;
    }

    /**
     * Normalizes the field on every read and writes the result back, so the raw value is lost
     * after the first call. Empty gives "1"; "单位", "企业" or "2" give "2"; any other text gives "1".
     * For example, a stored "企业" becomes "2" and stays "2" in any later serialization.
     */
    public String getConsumerType() {
        if (TextUtils.isEmpty(ConsumerType)) {
            ConsumerType = "1";
        } else {
            if (ConsumerType.equals("单位") || ConsumerType.equals("企业") || ConsumerType.equals("2")) {
                ConsumerType = "2";
            } else {
                ConsumerType = "1";
            }

        }
        return ConsumerType;
    }

    /**
     * Stores the raw value; normalization to "1" or "2" happens only when getConsumerType is
     * called.
     */
    public void setConsumerType(String consumerType) {
        ConsumerType = consumerType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSendtime() {
        return Sendtime;
    }

    public void setSendtime(String sendtime) {
        Sendtime = sendtime;
    }

    public String getSendType() {
        return SendType;
    }

    public void setSendType(String sendType) {
        SendType = sendType;
    }

    public String getEventTime() {
        return EventTime;
    }

    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    public String getRemindEventId() {
        return RemindEventId;
    }

    public void setRemindEventId(String remindEventId) {
        RemindEventId = remindEventId;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getEnterprise() {
        return Enterprise;
    }

    public void setEnterprise(String enterprise) {
        Enterprise = enterprise;
    }

    public boolean getIsUpdateLabels() {
        return IsUpdateLabels;
    }

    public void setIsUpdateLabels(boolean updateLabels) {
        IsUpdateLabels = updateLabels;
    }

    /**
     * Returns the stored list reference itself, so callers that add to or remove from it change
     * this record; it may be null if never set.
     */
    public List<ConsumerLabelEntity> getLabels() {
        return Labels;
    }

    public void setLabels(List<ConsumerLabelEntity> labels) {
        Labels = labels;
    }

    public String getWechat() {
        return Wechat;
    }

    public void setWechat(String wechat) {
        Wechat = wechat;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getLastUpdateUserName() {
        return LastUpdateUserName;
    }

    public void setLastUpdateUserName(String lastUpdateUserName) {
        LastUpdateUserName = lastUpdateUserName;
    }

    public String getLastUpdateTime() {
        if (!TextUtils.isEmpty(LastUpdateTime)) {
            return LastUpdateTime;
        } else {
            return LastConsumeTime;
        }
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public String getAdviserId() {
        return AdviserId;
    }

    public void setAdviserId(String adviserId) {
        AdviserId = adviserId;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    /**
     * Label attached to a customer, holding a name, an id and a selection flag. Being a static
     * nested class with its own serialVersionUID, it serializes without needing an enclosing
     * Customer.
     */
    public static class ConsumerLabelEntity implements Serializable {

        private static final long serialVersionUID = 65230274344100633L;

        private String Name;
        private String Id;
        /**
         * Defaults to false; no logic here reads it, it is only stored and returned.
         */
        private boolean isSelected;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
