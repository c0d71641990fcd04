/*
 * Serializable record of one card, made of strings, ints, doubles and flags, with a nested
 * Serializable item type held in CustCardItemList. Each field is private and reached through
 * public accessors that store and return values as given, with no checks, defaults or copying, so
 * an unset object field stays null. A few members behave differently. getCreateTime(int) can
 * reformat the stored time. ISContinueCard and ISPresentedItem each have two getters.
 * IsSetCalcPrice has two getters and two setters. Because the nested bean is Serializable too, an
 * item list survives Java serialization together with the outer object.
 */
package com.tordetra.palmeshopcarefree.entity;

import com.tordetra.commonlib.util.Util;

import java.io.Serializable;
import java.util.List;

public class CardRemindModel implements Serializable {
    /**
     * A fixed serialVersionUID lets previously serialized instances still be read after compatible
     * field changes. Changing this number makes old serialized data fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6737480145042879933L;

    public String getCarBrand() {
        return CarBrand;
    }

    public void setCarBrand(String carBrand) {
        CarBrand = carBrand;
    }

    public String getCarModel() {
        return CarModel;
    }

    public void setCarModel(String carModel) {
        CarModel = carModel;
    }

    /**
     * The expiry is kept as a raw String; no date parsing, format check or comparison with the
     * current time happens here.
     */
    public String getCardExpired() {
        return CardExpired;
    }

    public void setCardExpired(String cardExpired) {
        CardExpired = cardExpired;
    }

    /**
     * CustCardID is a String here, while the nested bean's CustCardID is an int. Copying between
     * them needs a conversion, and a non-numeric string such as "A12" cannot make the trip.
     */
    private String CustCardID;
    private int CustomerID;
    private String ShopName;
    private String ConsumerName;
    private String Mobile;
    private int DiffNum;
    private String Name;
    private boolean ISContinueCard;
    /**
     * PkgStatus and PayStatus are ints while Status further down is a String; this class keeps no
     * mapping or consistency between them.
     */
    private int PkgStatus;
    private String ProductName;
    private String Num;
    private int CarId;
    private String CarCode;
    private int SalesMan;
    private int PkgCompanyID;
    private int CreateID;
    private String CreateTime;
    private String CreateName;
    /**
     * Money-like values are doubles, so an amount such as 0.1 is not stored exactly. Sums like
     * PayAmount plus NoPayAmount should be rounded or compared with a tolerance rather than with
     * ==.
     */
    private double Amount;
    private double ProdDiscount;
    private String Remark;
    private int CompanyID;
    private String Status;
    private String PayPassword;
    private String CardCode;
    private double Discount;
    private int PayStatus;
    private double PayAmount;
    private double NoPayAmount;
    private String PayTime;
    private int CustCardPkgID;
    private boolean ISPresentedItem;
    private String RenewTime;
    private String EndTime;
    private String CustCardPkgName;
    private double CalcPrice;
    /**
     * Read by both isIsSetCalcPrice and isSetCalcPrice, and written by both setIsSetCalcPrice and
     * setSetCalcPrice.
     */
    private boolean IsSetCalcPrice;
    private double Commission;
    private String CarBrand; //车辆品牌
    private String CarModel;//车辆型号
    private String CardExpired;//有效期
    /**
     * The only lower-case field of the outer class, its accessors are getIsCheck/setIsCheck rather
     * than the JavaBeans isX form, and it defaults to false.
     */
    private boolean isCheck;
    /**
     * The accessors hand this list out and take it in by reference. For Java serialization the
     * runtime list object must itself be serializable, as ArrayList is, and so must each element.
     */
    private List<CustCardItemListBean> CustCardItemList;
    private String RemindEventId;

    /**
     * 最后下单
     */
    private String LastOrderTime;
    /**
     * 最后提醒
     */
    private String LastRemindTime;
    /**
     * 最后车辆检修
     */
    private String LastCheckCarTime;

    private String Sendtime;
    private int SendType;



    public String getCustCardID() {
        return CustCardID;
    }

    public void setCustCardID(String CustCardID) {
        this.CustCardID = CustCardID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String ConsumerName) {
        this.ConsumerName = ConsumerName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public int getDiffNum() {
        return DiffNum;
    }

    public void setDiffNum(int DiffNum) {
        this.DiffNum = DiffNum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the same field as ISContinueCard() further down, so the two can never disagree.
     */
    public boolean isISContinueCard() {
        return ISContinueCard;
    }

    public void setISContinueCard(boolean ISContinueCard) {
        this.ISContinueCard = ISContinueCard;
    }

    public int getPkgStatus() {
        return PkgStatus;
    }

    public void setPkgStatus(int PkgStatus) {
        this.PkgStatus = PkgStatus;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int CarId) {
        this.CarId = CarId;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String CarCode) {
        this.CarCode = CarCode;
    }

    public int getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(int SalesMan) {
        this.SalesMan = SalesMan;
    }

    public int getPkgCompanyID() {
        return PkgCompanyID;
    }

    public void setPkgCompanyID(int PkgCompanyID) {
        this.PkgCompanyID = PkgCompanyID;
    }

    public int getCreateID() {
        return CreateID;
    }

    public void setCreateID(int CreateID) {
        this.CreateID = CreateID;
    }

    /**
     * Only type 1 returns the stored string untouched. Any other value, such as 0, 2 or -1, passes
     * it through Util.getYYYYMMDD. So getCreateTime(1) equals getCreateTime(), while
     * getCreateTime(0) returns the helper's result, and a null CreateTime is handed to the helper
     * as is.
     */
    public String getCreateTime(int type) {
        if (type == 1) {
            return CreateTime;
        } else {
            return Util.getYYYYMMDD(CreateTime);
        }
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public double getProdDiscount() {
        return ProdDiscount;
    }

    public void setProdDiscount(double ProdDiscount) {
        this.ProdDiscount = ProdDiscount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getPayPassword() {
        return PayPassword;
    }

    public void setPayPassword(String PayPassword) {
        this.PayPassword = PayPassword;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String CardCode) {
        this.CardCode = CardCode;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int PayStatus) {
        this.PayStatus = PayStatus;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double PayAmount) {
        this.PayAmount = PayAmount;
    }

    public double getNoPayAmount() {
        return NoPayAmount;
    }

    public void setNoPayAmount(double NoPayAmount) {
        this.NoPayAmount = NoPayAmount;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public int getCustCardPkgID() {
        return CustCardPkgID;
    }

    public void setCustCardPkgID(int CustCardPkgID) {
        this.CustCardPkgID = CustCardPkgID;
    }

    /**
     * Returns the same field as ISPresentedItem() further down.
     */
    public boolean isISPresentedItem() {
        return ISPresentedItem;
    }

    public void setISPresentedItem(boolean ISPresentedItem) {
        this.ISPresentedItem = ISPresentedItem;
    }

    public String getRenewTime() {
        return RenewTime;
    }

    public void setRenewTime(String RenewTime) {
        this.RenewTime = RenewTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getCustCardPkgName() {
        return CustCardPkgName;
    }

    public void setCustCardPkgName(String CustCardPkgName) {
        this.CustCardPkgName = CustCardPkgName;
    }

    public double getCalcPrice() {
        return CalcPrice;
    }

    public void setCalcPrice(double CalcPrice) {
        this.CalcPrice = CalcPrice;
    }

    /**
     * Two getters share this flag. A value written through setIsSetCalcPrice or setSetCalcPrice is
     * seen by both isIsSetCalcPrice and isSetCalcPrice.
     */
    public boolean isIsSetCalcPrice() {
        return IsSetCalcPrice;
    }

    public void setIsSetCalcPrice(boolean IsSetCalcPrice) {
        this.IsSetCalcPrice = IsSetCalcPrice;
    }

    public double getCommission() {
        return Commission;
    }

    public void setCommission(double Commission) {
        this.Commission = Commission;
    }

    public List<CustCardItemListBean> getCustCardItemList() {
        return CustCardItemList;
    }

    /**
     * Keeps the caller's list itself, so later additions or removals on that list show through
     * getCustCardItemList. Passing null leaves the object with no list rather than an empty one.
     */
    public void setCustCardItemList(List<CustCardItemListBean> CustCardItemList) {
        this.CustCardItemList = CustCardItemList;
    }

    /**
     * Plain read of isCheck; false until setIsCheck(true) is called.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Alias of isISContinueCard with a non-bean name; a bean-based reader will not list it as a
     * property.
     */
    public boolean ISContinueCard() {
        return ISContinueCard;
    }

    /**
     * Returns the raw stored value, the same as getCreateTime(1), with no reformatting.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Alias of isISPresentedItem; both read the single ISPresentedItem field.
     */
    public boolean ISPresentedItem() {
        return ISPresentedItem;
    }

    /**
     * Second getter for IsSetCalcPrice; its name forms a bean property called setCalcPrice,
     * distinct from isSetCalcPrice.
     */
    public boolean isSetCalcPrice() {
        return IsSetCalcPrice;
    }

    /**
     * Writes the same field as setIsSetCalcPrice, so whichever of the two runs last wins.
     */
    public void setSetCalcPrice(boolean setCalcPrice) {
        IsSetCalcPrice = setCalcPrice;
    }

    /**
     * Static nested class, so items can be built, serialized and read without an outer
     * CardRemindModel instance. Like the outer class, it only stores and returns values.
     */
    public static class CustCardItemListBean implements Serializable {

        /**
         * Its own fixed serialVersionUID keeps item data readable independently of the outer
         * class's number.
         */
        private static final long serialVersionUID = 7311551684789275041L;

        public int getAddNum() {
            return AddNum;
        }

        public void setAddNum(int addNum) {
            AddNum = addNum;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        /**
         * AddNum, RemainNum and LockNum are independent ints. Nothing here bounds RemainNum or
         * ties it to AddNum or LockNum, so a remaining count larger than the added count is
         * accepted.
         */
        private int AddNum;

        private String ProductName;
        private int CustCardItemID;
        private int CustCardID;
        private int ObjTyp;
        private int ObjID;
        private double Amount;
        /**
         * Num is a String although the count-like fields beside it are ints, so it is carried as
         * text with no numeric check.
         */
        private String Num;
        private int RemainNum;
        private String StartTime;
        private String EndTime;
        private int CreateID;
        private String CreateTime;
        private String CreateName;
        private String Remark;
        private int Status;
        private int TopProdCateID;
        /**
         * PresentedItem is an int here, while the outer class keeps a boolean ISPresentedItem;
         * converting between them is left to the caller.
         */
        private int PresentedItem;
        private int LockNum;

        public int getCustCardItemID() {
            return CustCardItemID;
        }

        public void setCustCardItemID(int CustCardItemID) {
            this.CustCardItemID = CustCardItemID;
        }

        public int getCustCardID() {
            return CustCardID;
        }

        public void setCustCardID(int CustCardID) {
            this.CustCardID = CustCardID;
        }

        public int getObjTyp() {
            return ObjTyp;
        }

        public void setObjTyp(int ObjTyp) {
            this.ObjTyp = ObjTyp;
        }

        public int getObjID() {
            return ObjID;
        }

        public void setObjID(int ObjID) {
            this.ObjID = ObjID;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public int getRemainNum() {
            return RemainNum;
        }

        public void setRemainNum(int RemainNum) {
            this.RemainNum = RemainNum;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getCreateID() {
            return CreateID;
        }

        public void setCreateID(int CreateID) {
            this.CreateID = CreateID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getTopProdCateID() {
            return TopProdCateID;
        }

        public void setTopProdCateID(int TopProdCateID) {
            this.TopProdCateID = TopProdCateID;
        }

        public int getPresentedItem() {
            return PresentedItem;
        }

        public void setPresentedItem(int PresentedItem) {
            this.PresentedItem = PresentedItem;
        }

        public int getLockNum() {
            return LockNum;
        }

        public void setLockNum(int LockNum) {
            this.LockNum = LockNum;
        }

        public double getCalcPrice() {
            return CalcPrice;
        }

        public void setCalcPrice(double CalcPrice) {
            this.CalcPrice = CalcPrice;
        }

        /**
         * This field is declared after its accessors, which Java allows. This CalcPrice is
         * separate from the outer class's CalcPrice and IsSetCalcPrice.
         */
        private double CalcPrice;
    }

    /**
     * These three times and Sendtime are raw Strings returned unformatted, unlike the int overload
     * of getCreateTime.
     */
    public String getLastOrderTime() {
        return LastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        LastOrderTime = lastOrderTime;
    }

    public String getLastRemindTime() {
        return LastRemindTime;
    }

    public void setLastRemindTime(String lastRemindTime) {
        LastRemindTime = lastRemindTime;
    }

    public String getLastCheckCarTime() {
        return LastCheckCarTime;
    }

    public void setLastCheckCarTime(String lastCheckCarTime) {
        LastCheckCarTime = lastCheckCarTime;
    }

    public String getSendtime() {
        return Sendtime;
    }

    public void setSendtime(String sendtime) {
        Sendtime = sendtime;
    }

    /**
     * SendType is a bare int that defaults to 0 when unset; any value is accepted.
     */
    public int getSendType() {
        return SendType;
    }

    public void setSendType(int sendType) {
        SendType = sendType;
    }

    /**
     * RemindEventId is a String, unlike the int id fields, and is returned exactly as stored.
     */
    public String getRemindEventId() {
        return RemindEventId;
    }

    public void setRemindEventId(String remindEventId) {
        RemindEventId = remindEventId;
    }
}
