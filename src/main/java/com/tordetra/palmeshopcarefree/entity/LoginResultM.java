/*
 * Account record returned at login, holding account identity, status values, the platform and an
 * embedded UserData, plus creation and version fields. Int fields read 0 until set and String
 * fields read null; only Items gets a default. Nothing here checks values, so keeping fields such
 * as Status and the two account status values consistent is left to whoever fills the object.
 */
package com.tordetra.palmeshopcarefree.entity;

public class LoginResultM {

    //账号类型
    private int AccountType;
    //绑定的手机号或车主手机号
    private String Mobile;
    //用户名
    private String AccountCode;
    //账户密码
    private String AccountPwd;
    //状态
    private int Status;
    //自用品牌
    private int ApscmAccountStatus;
    //经销店
    private int DmsAccountStatus;
    //登陆手机终端号
    private int Platform;
    //身份证明
    private String UID;
    //车主信息
    private UserData Items;

    //车主编码（只做查询）
    private String Code;

    //创建者
    private String CreateUserCode;
    //创建时间
    private String CreateTime;
    //版本
    private int Versions;

    public int getAccountType() {
        return AccountType;
    }

    public void setAccountType(int accountType) {
        AccountType = accountType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAccountCode() {
        return AccountCode;
    }

    public void setAccountCode(String accountCode) {
        AccountCode = accountCode;
    }

    public String getAccountPwd() {
        return AccountPwd;
    }

    public void setAccountPwd(String accountPwd) {
        AccountPwd = accountPwd;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getApscmAccountStatus() {
        return ApscmAccountStatus;
    }

    public void setApscmAccountStatus(int apscmAccountStatus) {
        ApscmAccountStatus = apscmAccountStatus;
    }

    public int getDmsAccountStatus() {
        return DmsAccountStatus;
    }

    public void setDmsAccountStatus(int dmsAccountStatus) {
        DmsAccountStatus = dmsAccountStatus;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    /**
     * Creates an empty UserData on first read when none is set, so this getter never returns null;
     * a caller can fill the returned instance in place and the change stays on this object.
     */
    public UserData getItems() {
        if (Items == null) {
            Items = new UserData();
        }
        return Items;
    }

    /**
     * Accepts null; the next getItems call then replaces it with a fresh empty UserData.
     */
    public void setItems(UserData items) {
        Items = items;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCreateUserCode() {
        return CreateUserCode;
    }

    public void setCreateUserCode(String createUserCode) {
        CreateUserCode = createUserCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getVersions() {
        return Versions;
    }

    public void setVersions(int versions) {
        Versions = versions;
    }
}
