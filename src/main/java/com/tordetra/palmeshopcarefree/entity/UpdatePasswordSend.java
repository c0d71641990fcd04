/*
 * Carries the four values of a password-change request and lets Android pass it between components
 * as a Parcelable.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 代表
 * 发送修改密码请求的请求
 */
public class UpdatePasswordSend implements Parcelable {

    /**
     * 账号对应的手机号
     */
    private String Mobile;

    /**
     * 随机验证码
     */
    private String SecurityCode;

    /**
     * 新的账户名称
     */
    private String AccountName;

    /**
     * 新设定的密码
     */
    private String AccountPwd;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getSecurityCode() {
        return SecurityCode;
    }

    public void setSecurityCode(String securityCode) {
        SecurityCode = securityCode;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountPwd() {
        return AccountPwd;
    }

    public void setAccountPwd(String accountPwd) {
        AccountPwd = accountPwd;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings in a fixed order that the Parcel constructor reads back in the
        // same order; reordering either side shifts values into the wrong fields.
        dest.writeString(this.Mobile);
        dest.writeString(this.SecurityCode);
        dest.writeString(this.AccountName);
        dest.writeString(this.AccountPwd);
    }

    public UpdatePasswordSend() {
    }

    /**
     * Rebuilds an object from a parcel, reading the fields in the order writeToParcel wrote them;
     * null strings come back as null.
     */
    protected UpdatePasswordSend(Parcel in) {
        this.Mobile = in.readString();
        this.SecurityCode = in.readString();
        this.AccountName = in.readString();
        this.AccountPwd = in.readString();
    }

    /**
     * Static CREATOR that Android's Parcelable mechanism looks up to rebuild single instances and
     * arrays from a parcel.
     */
    public static final Creator<UpdatePasswordSend> CREATOR = new Creator<UpdatePasswordSend>() {
        @Override
        public UpdatePasswordSend createFromParcel(Parcel source) {
            return new UpdatePasswordSend(source);
        }

        @Override
        public UpdatePasswordSend[] newArray(int size) {
            return new UpdatePasswordSend[size];
        }
    };
}
