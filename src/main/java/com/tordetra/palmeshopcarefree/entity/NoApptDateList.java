/*
 * Holds one setting record as plain serializable data: int IDs for the record, shop, company and
 * creator, a set type with a week value, three clock values, a closed time range kept as two
 * strings, an upper limit count, a remark and a status. Each getter and setter reads or writes one
 * field directly with no validation, so int fields read 0 and strings read null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * With serialVersionUID fixed, earlier serialized instances still load after fields are added or
 * removed, but changing a field's type, for example an int to a String, breaks reading them.
 */
public class NoApptDateList implements Serializable {
    /**
     * ID
     */
    private static final long serialVersionUID = 3981771931648205344L;

    private int ApptSetId; // 数据id

    private String Remark; // 时间间隔

    /**
     * Because an unset int is 0, an instance whose SetType was never assigned reads as type 0, the
     * first value listed beside it.
     */
    private int SetType; // 设置类型(0所有，1天，2星期)

    private int ShopId; // shopid

    private int CreateId; // 创建ID

    private String ClosedTimeE; // 时间间隔

    private int TopNum; // 上限数

    private int MaxClock; // 上午or下午结束时间

    private int Week; // 星期

    private String CreateTime; // 创建时间

    private int CompanyId; // 公司id

    private String ClosedTimeS; // 时间间隔开始时间

    private int MinClock; // 上午or下午开始时间

    private int Clock; // 全天的结束和开始时间

    /**
     * Status has no listed values here; it is stored and returned exactly as given, and reads 0
     * until set.
     */
    private int Status;

    public int getApptSetId() {
        return ApptSetId;
    }

    public void setApptSetId(int apptSetId) {
        ApptSetId = apptSetId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getSetType() {
        return SetType;
    }

    public void setSetType(int setType) {
        SetType = setType;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int createId) {
        CreateId = createId;
    }

    public String getClosedTimeE() {
        return ClosedTimeE;
    }

    public void setClosedTimeE(String closedTimeE) {
        ClosedTimeE = closedTimeE;
    }

    public int getTopNum() {
        return TopNum;
    }

    public void setTopNum(int topNum) {
        TopNum = topNum;
    }

    public int getMaxClock() {
        return MaxClock;
    }

    public void setMaxClock(int maxClock) {
        MaxClock = maxClock;
    }

    public int getWeek() {
        return Week;
    }

    public void setWeek(int week) {
        Week = week;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getClosedTimeS() {
        return ClosedTimeS;
    }

    public void setClosedTimeS(String closedTimeS) {
        ClosedTimeS = closedTimeS;
    }

    public int getMinClock() {
        return MinClock;
    }

    public void setMinClock(int minClock) {
        MinClock = minClock;
    }

    public int getClock() {
        return Clock;
    }

    public void setClock(int clock) {
        Clock = clock;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
