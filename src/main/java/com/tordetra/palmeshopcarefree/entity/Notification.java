/*
 * Holds one notice record and lets Android pass it between components as a Parcelable. Values go
 * into a Parcel through writeToParcel and come back through the protected Parcel constructor,
 * which CREATOR calls; both walk the same fields in the same order, since a Parcel keeps no names
 * and values are matched only by position. Every getter and setter reads or writes one field with
 * no validation, so codes such as NoticeType and Status are stored exactly as given.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Notification implements Parcelable {
    /**
     * Android finds this public static field by name when it rebuilds a Notification, or an array
     * of them, from a Parcel; renaming it or making it non-static stops unparcelling.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads from the Parcel's current
            // position onward.
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            // Creates an array of the requested size with every slot null; the caller fills it.
            return new Notification[size];
        }
    };
    /**
     * 消息ID
     */
    private int NoticeId;

    /**
     * 消息类型  1 预计保养信息 4结束施工消息 8 竣工报告发布提醒消息 12 提醒消息 16 车主在微信上申请预约单审批的通知消息 20 提醒生日消息 24 车辆-首次 年检提醒 28 车辆-保养提 醒 32 公告 36 回访
     */
    private int NoticeType;

    /**
     * 是否已审核  0 否，1 是
     */
    private int Status;

    /**
     * 创建时间
     */
    private String CreateTime;

    /**
     * 创建人ID
     */
    private int CreateId;

    /**
     * 消息发送时间
     */
    private String NoticeTime;

    /**
     * 门店ID
     */
    private int ShopId;

    /**
     * 消息标题
     */
    private String Title;

    /**
     * 消息详情地址
     */
    private String Url;

    /**
     * 客户姓名
     */
    private String CustName;

    /**
     * 客户手机号
     */
    private String CustMobile;

    /**
     * 客户生日
     */
    private String CustBirthday;

    /**
     * 车牌号
     */
    private String CarCode;

    /**
     * 预约时间
     */
    private String Appointment;

    /**
     * 取消时间
     */
    private String Cancel;

    /**
     * 供应商姓名
     */
    private String SupplierName;

    /**
     * 审核结果
     */
    private String Approval;

    /**
     * 审核时间
     */
    private String ApprovalTime;

    /**
     * 派工时间
     */
    private String Dispatching;

    /**
     * 所在工位
     */
    private String Station;

    /**
     * 维修技师
     */
    private String Technician;

    /**
     * 客户ID
     */
    private int CustId;

    /**
     * 车ID
     */
    private int CarId;

    /**
     * 预约ID
     */
    private int ApptId;

    /**
     * 供应商身份
     */
    private String SupplierIdentity;

    /**
     * 订单ID
     */
    private int OrderId;

    /**
     * 内部联系ID
     */
    private int MemorandumId;

    /**
     * 小程序消息是否已读
     */
    private boolean IsRead;

    /**
     * 回访时间
     */
    private String ReviewTime;

    private String SyncProdId;

    public String getSyncProdId() {
        return SyncProdId;
    }

    public void setSyncProdId(String syncProdId) {
        SyncProdId = syncProdId;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String reviewTime) {
        ReviewTime = reviewTime;
    }

    /**
     * 提醒事件ID
     */
    private String RemindEventId;
    /**
     * 提醒事件时间
     */
    private String RemindEventDate;

    /**
     * 会员卡剩余总金额
     */
    private String CustCardAmount;

    /**
     * 卡类型编码
     */
    private String CustCardItemNum;

    /**
     * 提醒事件ID
     */
    public String getRemindEventId() {
        return RemindEventId;
    }

    public void setRemindEventId(String remindEventId) {
        RemindEventId = remindEventId;
    }

    /**
     * 提醒事件时间
     */
    public String getRemindEventDate() {
        return RemindEventDate;
    }

    public void setRemindEventDate(String remindEventDate) {
        RemindEventDate = remindEventDate;
    }

    /**
     * 会员卡剩余总金额
     */
    public String getCustCardAmount() {
        return CustCardAmount;
    }

    public void setCustCardAmount(String custCardAmount) {
        CustCardAmount = custCardAmount;
    }

    /**
     * 卡类型编码
     */
    public String getCustCardItemNum() {
        return CustCardItemNum;
    }

    public void setCustCardItemNum(String custCardItemNum) {
        CustCardItemNum = custCardItemNum;
    }

    /**
     * 保养项ID
     */
    private String MaintainId;

    /**
     * 保养日期
     */
    private String MaintainDate;

    /**
     * 保养项ID
     */
    public String getMaintainId() {
        return MaintainId;
    }

    public void setMaintainId(String maintainId) {
        MaintainId = maintainId;
    }

    /**
     * 保养日期
     */
    public String getMaintainDate() {
        return MaintainDate;
    }

    public void setMaintainDate(String maintainDate) {
        MaintainDate = maintainDate;
    }

    /**
     * 摘要
     */
    private String Brief;

    /**
     * 摘要
     */
    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    /**
     * 购买身份  0S、O、S等
     */
    private String PurchaseIdentity;

    /**
     * 业务备注
     */
    private String Content;

    /**
     * 购买身份
     */
    public String getPurchaseIdentity() {
        return PurchaseIdentity;
    }

    public void setPurchaseIdentity(String purchaseIdentity) {
        PurchaseIdentity = purchaseIdentity;
    }

    /**
     * 业务备注
     */
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * 周年日期
     */
    private String AnnualDate;

    /**
     * 消息ID
     */
    public int getNoticeId() {
        return NoticeId;
    }

    public void setNoticeId(int noticeId) {
        NoticeId = noticeId;
    }

    /**
     * 消息类型  1 预计保养信息 4结束施工消息 8 竣工报告发布提醒消息 12 提醒消息 16 车主在微信上申请预约单审批的通知消息 20 提醒生日消息 24 车辆-首次 年检提醒 28 车辆-保养提 醒 32 公告 36 回访 40 周年提醒 
     */
    public int getNoticeType() {
        // Returns the raw code; nothing here checks it against the listed values, so any int given
        // to setNoticeType comes back unchanged, and a fresh instance reads 0, which is not a
        // listed code.
        return NoticeType;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    /**
     * 是否已审核  0 否，1 是
     */
    public int getStatus() {
        // Returns the stored int as is; values other than 0 and 1 are not rejected.
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * 创建时间
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * 创建人ID
     */
    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int createId) {
        CreateId = createId;
    }

    /**
     * 消息发送时间
     */
    public String getNoticeTime() {
        return NoticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        NoticeTime = noticeTime;
    }

    /**
     * 门店ID
     */
    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    /**
     * 消息标题
     */
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * 消息详情索引值（消息识别）
     */
    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * 客户姓名
     */
    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    /**
     * 客户手机号
     */
    public String getCustMobile() {
        return CustMobile;
    }

    public void setCustMobile(String custMobile) {
        CustMobile = custMobile;
    }

    /**
     * 客户生日
     */
    public String getCustBirthday() {
        return CustBirthday;
    }

    public void setCustBirthday(String custBirthday) {
        CustBirthday = custBirthday;
    }

    /**
     * 车牌号
     */
    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    /**
     * 预约时间
     */
    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String appointment) {
        Appointment = appointment;
    }

    /**
     * 取消时间
     */
    public String getCancel() {
        return Cancel;
    }

    public void setCancel(String cancel) {
        Cancel = cancel;
    }

    /**
     * 供应商姓名
     */
    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    /**
     * 审核结果
     */
    public String getApproval() {
        return Approval;
    }

    public void setApproval(String approval) {
        Approval = approval;
    }

    /**
     * 审核时间
     */
    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    /**
     * 派工时间
     */
    public String getDispatching() {
        return Dispatching;
    }

    public void setDispatching(String dispatching) {
        Dispatching = dispatching;
    }

    /**
     * 所在工位
     */
    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    /**
     * 维修技师
     */
    public String getTechnician() {
        return Technician;
    }

    public void setTechnician(String technician) {
        Technician = technician;
    }

    /**
     * 客户ID
     */
    public int getCustId() {
        return CustId;
    }

    public void setCustId(int custId) {
        CustId = custId;
    }

    /**
     * 车ID
     */
    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }

    /**
     * 预约ID
     */
    public int getApptId() {
        return ApptId;
    }

    public void setApptId(int apptId) {
        ApptId = apptId;
    }

    /**
     * 供应商身份
     */
    public String getSupplierIdentity() {
        return SupplierIdentity;
    }

    public void setSupplierIdentity(String supplierIdentity) {
        SupplierIdentity = supplierIdentity;
    }

    /**
     * 订单ID
     */
    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    /**
     * 内部联系ID
     */
    public int getMemorandumId() {
        return MemorandumId;
    }

    public void setMemorandumId(int memorandumId) {
        MemorandumId = memorandumId;
    }

    /**
     * 小程序消息是否已读
     */
    public boolean isRead() {
        // A fresh instance reads false until setRead is called or a Parcel supplies the flag.
        return IsRead;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    /**
     * 周年日期
     */
    public String getAnnualDate() {
        return AnnualDate;
    }

    public void setAnnualDate(String annualDate) {
        AnnualDate = annualDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 to tell Android the parcelled content holds no special objects such as file
        // descriptors; the values written are only ints, strings and one byte.
        return 0;
    }

    /**
     * Writes a fixed sequence of ints, strings and one byte, and the Parcel constructor must read
     * the same types in exactly this order, because a Parcel stores no field names. Swapping the
     * writes of CustId and CarId here without swapping their reads would silently exchange the two
     * IDs in every copy. A field of this class reaches the copy only if it is written here and
     * read back at the matching position; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // NoticeId, NoticeType and Status lead the sequence as ints; the constructor's first three
        // readInt calls depend on them staying first.
        dest.writeInt(this.NoticeId);
        dest.writeInt(this.NoticeType);
        dest.writeInt(this.Status);
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip as null.
        dest.writeString(this.CreateTime);
        dest.writeInt(this.CreateId);
        dest.writeString(this.NoticeTime);
        dest.writeInt(this.ShopId);
        dest.writeString(this.Title);
        dest.writeString(this.Url);
        dest.writeString(this.CustName);
        dest.writeString(this.CustMobile);
        dest.writeString(this.CustBirthday);
        dest.writeString(this.CarCode);
        dest.writeString(this.Appointment);
        dest.writeString(this.Cancel);
        dest.writeString(this.SupplierName);
        dest.writeString(this.Approval);
        dest.writeString(this.ApprovalTime);
        dest.writeString(this.Dispatching);
        dest.writeString(this.Station);
        dest.writeString(this.Technician);
        // Three int IDs sit between the strings; ints and strings are stored in different formats,
        // so reading one where the other was written misreads everything after it.
        dest.writeInt(this.CustId);
        dest.writeInt(this.CarId);
        dest.writeInt(this.ApptId);
        dest.writeString(this.SupplierIdentity);
        dest.writeInt(this.OrderId);
        dest.writeInt(this.MemorandumId);
        // IsRead goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsRead ? (byte) 1 : (byte) 0);
        // AnnualDate closes the sequence, and the constructor's last read takes it, so a value
        // appended after it here must also be read after it there.
        dest.writeString(this.AnnualDate);
    }

    /**
     * Leaves every int at 0, every String null and IsRead false; setters then fill it.
     */
    public Notification() {
    }

    /**
     * Reads values in the order writeToParcel wrote them, starting at the Parcel's current
     * position; any field this constructor does not read keeps its default of 0, null or false.
     */
    protected Notification(Parcel in) {
        this.NoticeId = in.readInt();
        this.NoticeType = in.readInt();
        this.Status = in.readInt();
        this.CreateTime = in.readString();
        this.CreateId = in.readInt();
        this.NoticeTime = in.readString();
        this.ShopId = in.readInt();
        this.Title = in.readString();
        this.Url = in.readString();
        this.CustName = in.readString();
        this.CustMobile = in.readString();
        this.CustBirthday = in.readString();
        this.CarCode = in.readString();
        this.Appointment = in.readString();
        this.Cancel = in.readString();
        this.SupplierName = in.readString();
        this.Approval = in.readString();
        this.ApprovalTime = in.readString();
        this.Dispatching = in.readString();
        this.Station = in.readString();
        this.Technician = in.readString();
        // CustId, CarId and ApptId are read back as ints at the same position they were written,
        // between Technician and SupplierIdentity.
        this.CustId = in.readInt();
        this.CarId = in.readInt();
        this.ApptId = in.readInt();
        this.SupplierIdentity = in.readString();
        this.OrderId = in.readInt();
        this.MemorandumId = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true comes back as true and the 0
        // as false.
        this.IsRead = in.readByte() != 0;
        // This is the last read; any values the Parcel holds beyond this point are left unread by
        // this constructor.
        this.AnnualDate = in.readString();
    }
}
